/*
 * Non-cancelable dialog for adding time to a room's PK. Preset durations from a comma-separated
 * times string fill a horizontal list with the first one selected, and the user may also type a
 * number of minutes. Send submits the typed value if there is one, capped at 20, otherwise the
 * selected preset. startCombatAddTime is called with roomId, and only success dismisses the
 * dialog.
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

import androidx.annotation.NonNull;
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

/**
 * pk加时的dialog
 */
public class MakeFriendPkAddTimeDialog extends Dialog implements View.OnClickListener {
    private ImageView makeFriendPkSendClose;
    private RecyclerView makeFriendPkSendTimeRv;
    private EditText makeFriendPkSendInfoEt;
    private TextView makeFriendPkSend;
    private OnPkListListener onCenterHitMessageListener;
    private Context mContext;
    private int targetUserId;
    private PkTimeAdapter adapter;
    private List<PkTimeBean> mList;
    private int roomId;
    private String times;
    /**
     * Index in mList of the selected preset. It starts at 0 and moves with each tap on an item.
     */
    private int timePos = 0;

    /**
     * Leaves times null, so setInfo adds no presets and an empty send shows the empty-time toast.
     */
    public MakeFriendPkAddTimeDialog(@NonNull Context context, int roomId, OnPkListListener onCenterHitMessageListener) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.onCenterHitMessageListener = onCenterHitMessageListener;
        this.roomId = roomId;
    }

    /**
     * A times value such as "5,10,15" becomes three presets, with "5" selected.
     */
    public MakeFriendPkAddTimeDialog(@NonNull Context context, int roomId, String times) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.roomId = roomId;
        this.times = times;
    }

    public void setOnCenterHitMessageListener(OnPkListListener onCenterHitMessageListener) {
        this.onCenterHitMessageListener = onCenterHitMessageListener;
    }

    /**
     * 设置取消
     */
    public MakeFriendPkAddTimeDialog setCancelableThat(boolean bool) {
        setCancelable(bool);
        setCanceledOnTouchOutside(bool);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.make_friend_pk_add_time_layout);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//可设置dialog的位置
        getWindow().setAttributes(params);
        //是否可以点击空白或者返回按钮取消dialog
        setCancelableThat(false);
        initViews();

    }

    private void initViews() {
        makeFriendPkSendClose = (ImageView) findViewById(R.id.makeFriendPkSendClose);
        makeFriendPkSendTimeRv = (RecyclerView) findViewById(R.id.makeFriendPkSendTimeRv);
        makeFriendPkSendInfoEt = (EditText) findViewById(R.id.makeFriendPkSendInfoEt);
        makeFriendPkSend = (TextView) findViewById(R.id.makeFriendPkSend);
        makeFriendPkSendClose.setOnClickListener(this);
        makeFriendPkSend.setOnClickListener(this);

        // setInfo adds the presets to mList after the adapter gets it, then calls
        // notifyDataSetChanged.
        mList = new ArrayList<>();
        //初始化recyclerview适配器
        adapter = new PkTimeAdapter(mContext);
        //给适配器加载数据
        adapter.setNewData(mList);
        makeFriendPkSendTimeRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        makeFriendPkSendTimeRv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so that exactly one preset stays selected after the tap.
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

    public void hideKeyboard() {
        // Uses this dialog window's token, so it hides the soft keyboard opened for this dialog.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.makeFriendPkSendClose:
                dismiss();
                break;
            case R.id.makeFriendPkSend:
                // Typed text takes priority over the selected preset.
                String s = makeFriendPkSendInfoEt.getText().toString();
                if (s != null && s.length() > 0) {
                    int time;
                    // Text that is not an int, such as "abc" or a number beyond int range, becomes
                    // Integer.MAX_VALUE. It then fails the 20-minute check and shows the toast
                    // instead of throwing.
                    try {
                        time = Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        time = Integer.MAX_VALUE;
                    }
                    if (time > 20) {
                        ToastUtil.showToast(mContext, "加时时长不能超过20分钟！");
                        // Leaves the switch without submitting, so the dialog stays open for
                        // correction.
                        break;
                    }
                    submit(time);
                } else {
                    if (mList.size() > 0) {
                        // The selected preset's text is parsed and submitted without the 20-minute
                        // check that typed input gets.
                        submit(Integer.parseInt(mList.get(timePos).getTime()));
                    } else {
                        ToastUtil.showToast(mContext, "pk时间不能为空！");
                    }
                }
                break;
        }
    }

    public void submit(int time) {
        // Casts mContext to LifecycleOwner, so the dialog must be built with a context that
        // implements it.
        HttpRequest.getInstance().startCombatAddTime((LifecycleOwner) mContext, roomId, time, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismiss();
                ToastUtils.showToast("加时成功");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void setInfo() {
        // A null or empty times value leaves the list empty.
        if (times != null && times.length() > 0) {
            String[] split = times.split(",");
            for (int i = 0; i < split.length; i++) {
                PkTimeBean pkTimeBean = new PkTimeBean();
                // The first entry is selected and timePos set to 0, so a send with no typed text
                // uses it.
                if (i == 0) {
                    timePos = i;
                    pkTimeBean.setSelect(true);
                } else {
                    pkTimeBean.setSelect(false);
                }
                pkTimeBean.setTime(split[i]);
                mList.add(pkTimeBean);
            }
            // Needed because the items are added after the adapter was given the list.
            adapter.notifyDataSetChanged();

        }

    }
}
