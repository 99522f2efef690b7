/*
 * Shows a full-width, non-cancelable dialog where the user picks a PK duration from a horizontal
 * list, types a punishment, and then starts the PK for roomId through HttpRequest.startCombat. The
 * durations come from the comma-separated times string. setInfo turns each piece into a PkTimeBean
 * and selects the first, and the item-click handler keeps a single bean selected while timePos
 * holds its index. The send button reads the selected bean's time and the punishment text, and
 * submit dismisses the dialog only when the request succeeds.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.callback.OnPkListListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.adapter.PkTimeAdapter;
import com.eltalio.huyu.dialog.bean.PkTimeBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendPkSendDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private int roomId;
    private String times;
    /**
     * Index into mList of the selected duration; the send path reads mList.get(timePos), so it
     * must stay inside the list whenever the list is non-empty.
     */
    private int timePos = 0;
    private int targetUserId;

    private OnPkListListener onCenterHitMessageListener;
    private List<PkTimeBean> mList;
    private PkTimeAdapter adapter;
    private ImageView makeFriendPkSendClose;
    private RecyclerView makeFriendPkSendTimeRv;
    private EditText makeFriendPkSendInfoEt;
    private TextView makeFriendPkSend;

    /**
     * Leaves times null, so setInfo adds no durations, and pressing send with a punishment shows
     * the empty-time toast instead of submitting.
     */
    public MakeFriendPkSendDialog(Context context, int roomId, OnPkListListener onCenterHitMessageListener) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.onCenterHitMessageListener = onCenterHitMessageListener;
        this.roomId = roomId;
    }

    public MakeFriendPkSendDialog(Context context, int roomId, String times) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.roomId = roomId;
        this.times = times;
    }

    public void setOnCenterHitMessageListener(OnPkListListener onCenterHitMessageListener) {
        this.onCenterHitMessageListener = onCenterHitMessageListener;
    }

    /**
     * Applies one flag to both back-key cancel and touch-outside cancel, and returns this so calls
     * can be chained.
     */
    public MakeFriendPkSendDialog setCancelableThat(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friend_pk_send_layout);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        // With cancelling disabled, the dialog closes only through the close button or a
        // successful submit.
        setCancelableThat(false);
        initViews();

    }

    private void initViews() {
        makeFriendPkSendClose = findViewById(R.id.makeFriendPkSendClose);
        makeFriendPkSendTimeRv = findViewById(R.id.makeFriendPkSendTimeRv);
        makeFriendPkSendInfoEt = findViewById(R.id.makeFriendPkSendInfoEt);
        makeFriendPkSend = findViewById(R.id.makeFriendPkSend);

        makeFriendPkSendClose.setOnClickListener(this);
        makeFriendPkSend.setOnClickListener(this);

        // The adapter receives mList while it is still empty; setInfo at the end of this method
        // adds the durations and refreshes the adapter.
        mList = new ArrayList<>();
        adapter = new PkTimeAdapter(mContext);
        adapter.setNewData(mList);
        makeFriendPkSendTimeRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        makeFriendPkSendTimeRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps one selection. For
                // example, with times 5,10,15 and a tap on position 1, only the 10 entry is marked
                // and timePos becomes 1.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setSelect(false);
                }
                timePos = position;
                mList.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        setInfo();
    }

    /**
     * 隐藏键盘的方法
     */
    public void hideKeyboard() {
        // Uses the dialog window's decor-view token, so the keyboard shown for this dialog's
        // window is the one hidden.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.makeFriendPkSendClose://关闭
                dismiss();
                break;
            case R.id.makeFriendPkSend://确认
                String info = makeFriendPkSendInfoEt.getText().toString();
                // The punishment is checked before the list, so an empty punishment shows its
                // toast even when no durations exist.
                if (null != info && info.length() > 0) {
                    if (mList.size() > 0) {
                        // The selected time string must be a decimal integer, because
                        // Integer.parseInt throws NumberFormatException otherwise.
                        submit(Integer.parseInt(mList.get(timePos).getTime()), info);
                    } else {
                        ToastUtil.showToast(mContext, "pk时间不能为空！");
                    }
                } else {
                    ToastUtil.showToast(mContext, "惩罚不能为空！");
                }
                break;
        }
    }



    public void submit(int time, String info) {
        // The cast requires the dialog's context to implement LifecycleOwner, or a
        // ClassCastException is thrown. On failure the server message is toasted and the dialog
        // stays open for another try.
        HttpRequest.getInstance().startCombat((LifecycleOwner) mContext, roomId, time, info, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismiss();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 设置数据
     */
    public void setInfo() {
        // A null or empty times leaves mList empty. Otherwise "5,10,15" yields three beans with
        // times "5", "10" and "15", the first selected and timePos 0.
        if (null != times && times.length() > 0) {
            String[] strings = times.split(",");
            for (int i = 0; i < strings.length; i++) {
                PkTimeBean pkTimeBean = new PkTimeBean();
                if (i == 0) {
                    timePos = i;
                    pkTimeBean.setSelect(true);
                } else {
                    pkTimeBean.setSelect(false);
                }
                pkTimeBean.setTime(strings[i]);
                mList.add(pkTimeBean);
            }
            adapter.notifyDataSetChanged();
        }
    }


}
