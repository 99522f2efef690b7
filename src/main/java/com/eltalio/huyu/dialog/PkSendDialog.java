/*
 * Shows a PK invitation form: on creation it asks the server for both rooms' details, fills the
 * left panel from the own-room fields and the right panel from the target fields, and turns a
 * comma-separated list of durations into a horizontal row of selectable items. mList and timePos
 * are shared by setInfo, the item-tap handler and onClick, while targetUserId is written by
 * setInfo and read by submit. Sending first checks the punishment text and the duration list, then
 * sends an RTC invite and, once that succeeds, posts the application to the server. Each HTTP call
 * casts the context to LifecycleOwner.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.adapter.PkTimeAdapter;
import com.eltalio.huyu.dialog.bean.PkGetInfoBean;
import com.eltalio.huyu.dialog.bean.PkTimeBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * pk发出、受邀中
 */
public class PkSendDialog extends Dialog implements View.OnClickListener {
    /**
     * Used for views, the adapter and toasts, and cast to LifecycleOwner for every HTTP call, so
     * it has to be an Activity or other LifecycleOwner or the cast throws ClassCastException.
     */
    Context mContext;
    private ImageView pkSendClose;
    private RecyclerView pkSendTimeRv;
    private TextView pkLeftSendType, pkRightSendType;
    private TextView pkSendLeftName, pkSendRightName, pkSendLeftId, pkSendRightId, pkSend;
    private RoundedImageView pkSendLeftPic, pkSendRightPic, pkSendLeftHeader, pkSendRightHeader;
    private EditText pkSendInfoEt;
    private OnPkListListener onCenterHitMessageListener;
    private PkTimeAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so changing its items and calling
     * notifyDataSetChanged is how the duration row updates.
     */
    private List<PkTimeBean> mList;
    /**
     * Stays 0 until setInfo runs with the server reply; submit sends whatever value it holds at
     * that moment.
     */
    private int targetUserId;
    int roomId, pkRoomId;
    /**
     * Index into mList of the chosen duration, set to the default entry by setInfo and to the
     * tapped row by the item listener, then read by onClick.
     */
    private int timePos = 0;

    /**
     * This constructor leaves roomId and pkRoomId at 0 and sets no listener, so setData requests
     * info with zero ids.
     */
    public PkSendDialog(Context context) {
        super(context);
        mContext = context;
    }

    public PkSendDialog(Context context, int roomId, int pkRoomId, OnPkListListener listener) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
        onCenterHitMessageListener = listener;
        this.roomId = roomId;
        this.pkRoomId = pkRoomId;
    }

    public void setOnCenterHitMessageListener(OnPkListListener listener) {
        onCenterHitMessageListener = listener;
    }

    /**
     * Applies one flag to both back-key cancelling and outside-touch cancelling, and returns the
     * dialog so calls can be chained.
     */
    public PkSendDialog setCancelableThat(boolean isCanceled) {
        setCancelable(isCanceled);
        setCanceledOnTouchOutside(isCanceled);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_send_layout);
        // Window attributes are set after setContentView so the dialog spans the full width, wraps
        // its content in height and sits centered.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Made non-cancelable so back presses and outside touches don't close the form.
        setCancelableThat(false);
        initViews();
    }

    private void initViews() {
        pkSendClose = findViewById(R.id.pkSendClose);
        pkSendTimeRv = findViewById(R.id.pkSendTimeRv);
        pkLeftSendType = findViewById(R.id.pkLeftSendType);
        pkRightSendType = findViewById(R.id.pkRightSendType);
        pkSendLeftName = findViewById(R.id.pkSendLeftName);
        pkSendRightName = findViewById(R.id.pkSendRightName);
        pkSendLeftId = findViewById(R.id.pkSendLeftId);
        pkSendRightId = findViewById(R.id.pkSendRightId);
        pkSendLeftPic = findViewById(R.id.pkSendLeftPic);
        pkSendRightPic = findViewById(R.id.pkSendRightPic);
        pkSendLeftHeader = findViewById(R.id.pkSendLeftHeader);
        pkSendRightHeader = findViewById(R.id.pkSendRightHeader);
        pkSend = findViewById(R.id.pkSend);
        pkSendInfoEt = findViewById(R.id.pkSendInfoEt);

        pkSendClose.setOnClickListener(this);
        pkSend.setOnClickListener(this);
        mList = new ArrayList<>();
        adapter = new PkTimeAdapter(mContext);
        adapter.setNewData(mList);
        pkSendTimeRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        pkSendTimeRv.setAdapter(adapter);
        // Keeps a single choice: every flag is cleared, the tapped row is flagged and remembered,
        // and the whole list is redrawn because two rows change.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(false);
                }
                timePos = position;
                mList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        // Started last because its reply writes into mList and notifies the adapter, both of which
        // must exist by then.
        setData();
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pkSendClose:
                dismiss();
                break;
            case R.id.pkSend:
                String info = pkSendInfoEt.getText().toString();
                // The punishment text is checked first, so with both the text and the list empty
                // only the punishment toast appears.
                if (info != null && info.length() > 0) {
                    // mList stays empty until a reply with a non-empty times string arrives, and
                    // this guard keeps mList.get(timePos) in range.
                    if (mList.size() > 0) {
                        submit(mList.get(timePos).getTime(), info);
                    } else {
                        ToastUtil.showToast(mContext, "pk时间不能为空！");
                    }
                } else {
                    ToastUtil.showToast(mContext, "惩罚不能为空！");
                }
                break;
        }
    }

    /**
     * Runs two steps in order: an RTC invite to targetUserId in room pkRoomId, then, after it
     * succeeds, the server application with the time and punishment. The dialog dismisses only
     * when the HTTP call succeeds; either failure shows a toast and leaves the form open for
     * another try.
     */
    public void submit(String time, String info) {
        RTCClient.getInstance().invite(pkRoomId + "", targetUserId +
                "", new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // The invite callback is moved to the UI thread before the HTTP call and its
                // dismiss and toasts run.
                PictureThreadUtils.runOnUiThread(() -> {
                    HttpRequest.getInstance().sendPkApply((LifecycleOwner) mContext,
                            roomId, pkRoomId, time,
                            info, new HttpCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) {
                                    dismiss();
                                    ToastUtils.showToast("发送成功");
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg) {
                                    ToastUtils.showToast(errorMsg);
                                }
                            });
                });
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                PictureThreadUtils.runOnUiThread(() -> {
                    LogUtils.e("融云申请", rtcErrorCode.toString());
                    // HelperUtils.setPKErrorCode turns the numeric RTC error value into the toast
                    // text.
                    ToastUtils.showToast(HelperUtils.getInstance().setPKErrorCode(rtcErrorCode.getValue()));
                });
            }
        });
    }

    /**
     * A null reply changes nothing and a failure toasts the server message; neither fills the
     * panels or the duration row.
     */
    public void setData() {
        HttpRequest.getInstance().RoomPkGetInfo((LifecycleOwner) mContext, roomId,
                pkRoomId, new HttpCallBack<PkGetInfoBean>() {
                    @Override
                    public void onSuccess(PkGetInfoBean data) {
                        if (data != null) {
                            setInfo(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    /**
     * Fills the panels from the reply and builds the duration rows; the rows are appended to
     * mList, which is not cleared first.
     */
    public void setInfo(PkGetInfoBean data) {
        targetUserId = data.getTargetUserId();
        pkSendLeftName.setText(data.getTitle());
        pkSendRightName.setText(data.getTargetTitle());
        pkSendLeftId.setText("ID: " + data.getRoomNo());
        pkSendRightId.setText("ID: " + data.getTargetRoomNo());
        pkLeftSendType.setText(data.getTypeName());
        pkRightSendType.setText(data.getTargetTypeName());
        HelperUtils.getInstance().setRoomType(data.getTypeId(), pkLeftSendType);
        HelperUtils.getInstance().setRoomType(data.getTargetTypeId(), pkRightSendType);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getCoverPictureKey(), pkSendLeftPic);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getProfilePictureKey(), pkSendLeftHeader);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getTargetCoverPictureKey(), pkSendRightPic);
        GlideUtils.getInstance().loadObjectImage(mContext, data.getTargetProfilePictureKey(), pkSendRightHeader);
        String times = data.getTimes();
        if (times != null && times.length() > 0) {
            // Example: times "3,5,10" with timeDef "5" gives three rows, the second flagged and
            // timePos 1. If no entry matches, no row is flagged and timePos keeps its earlier
            // value, 0 at first. If several match, the last match sets timePos.
            String[] timeList = times.split(",");
            for (int i = 0; i < timeList.length; i++) {
                PkTimeBean bean = new PkTimeBean();
                if (timeList[i].equals(data.getTimeDef())) {
                    timePos = i;
                    bean.setSelect(true);
                } else {
                    bean.setSelect(false);
                }
                bean.setTime(timeList[i]);
                mList.add(bean);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
