/*
 * Centered, cancelable dialog for sending a server-wide broadcast from a chat room. onCreate sizes
 * the window and calls initViews, which wires the close, rule and send controls, keeps a live
 * character counter and at once requests the per-message price for the label. Sending, from the
 * button or the keyboard's send action, runs the text through HelperUtils.removeSpace, rejects an
 * empty result and posts it with roomId; only success dismisses the dialog. Both requests cast
 * mContext to LifecycleOwner, so the context given to the constructor has to implement it.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.callback.OnTextChangedListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.FullBroadcastRequire;
import com.eltalio.huyu.dynamic.bean.HuYuReceiveSendDynamicBean;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.HelperUtils;

/**
 * 聊天室全服广播的dialog
 */
public class ChatRoomBroadcastDialog extends Dialog implements View.OnClickListener {
    private ImageView chatRoomBroadcastClose;
    private ImageView ruleImg;
    private OnHitCenterClickListener onHitCenterClickListener;
    private Context mContext;
    private TextView tvBroadcastMoney;
    private EditText etBroadcast;

    private int fullBroadCastAmount;
    private String roomId;

    /**
     * Sets neither mContext nor roomId, and leaves fullBroadCastAmount at 0, while the requests in
     * getMoney and SendInfo still read those fields.
     */
    public ChatRoomBroadcastDialog(@NonNull Context context) {
        super(context, R.style.DialogFragmentStyle);
    }

    /**
     * The price label is filled from getMoney's server response rather than from the
     * fullBroadCastAmount argument stored here.
     */
    public ChatRoomBroadcastDialog(@NonNull Context context, int fullBroadCastAmount, String roomId) {
        super(context, R.style.DialogFragmentStyle);
        this.fullBroadCastAmount = fullBroadCastAmount;
        this.mContext = context;
        this.roomId = roomId;
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_broadcast_layout);
        // The attributes are changed after setContentView so that the window spans the full screen
        // width at its content height and is centered.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//可设置dialog的位置
        getWindow().setAttributes(params);
        //是否可以点击空白或者返回按钮取消dialog
        setCancelableThat(true);
        initViews();
    }

    /**
     * 设置取消
     */
    public ChatRoomBroadcastDialog setCancelableThat(boolean bool) {
        // setCancelable governs the back button and setCanceledOnTouchOutside governs taps outside
        // the window; both take the same flag.
        setCancelable(bool);
        setCanceledOnTouchOutside(bool);
        return this;
    }

    public void initViews() {
        chatRoomBroadcastClose = findViewById(R.id.chatRoomBroadcastClose);
        tvBroadcastMoney = findViewById(R.id.tvBroadcastMoney);
        TextView etBroadcastNum = findViewById(R.id.etBroadcastNum);
        TextView tvBroadcastSend = findViewById(R.id.tvBroadcastSend);

        etBroadcast = findViewById(R.id.etBroadcast);
        ruleImg = findViewById(R.id.ruleImg);
        chatRoomBroadcastClose.setOnClickListener(this);
        ruleImg.setOnClickListener(this);
        //广播内容字数
        etBroadcast.addTextChangedListener(new OnTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Shows the current length of the whole text wherever the edit happened:
                // 5 characters give "5/20".
                etBroadcastNum.setText(text.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etBroadcast.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, not only send. Returning false
                // leaves the action to the default handling.
                KeyboardUtils.hideSoftInput(etBroadcast);
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    SendInfo();
                }
                return false;
            }
        });

        tvBroadcastSend.setOnClickListener(v -> SendInfo());
        getMoney();
    }

    public void SendInfo() {
        // The text after removeSpace is the value that is both checked and sent, so the raw input
        // never reaches the server.
        String removeSpace = HelperUtils.getInstance().removeSpace(etBroadcast.getText().toString());
        if (removeSpace == null || removeSpace.isEmpty()) {
            ToastUtil.showToast(mContext, "全服广播内容不能为空！");
            return;
        }
        // On failure the dialog stays open and shows the server's message, so the text can be
        // edited and sent again.
        HttpRequest.getInstance().submitChatRoomBroadcast((LifecycleOwner) mContext, roomId, removeSpace, new HttpCallBack<HuYuReceiveSendDynamicBean>() {
            @Override
            public void onSuccess(HuYuReceiveSendDynamicBean myNoticeBean) {
                dismiss();
                ToastUtils.showCustomToast(mContext, "全服广播内容发送成功！");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustomToast(mContext, msg);
            }
        });
    }

    public void getMoney() {
        HttpRequest.getInstance().chatRoomBroadcastRequest((LifecycleOwner) mContext, new HttpCallBack<FullBroadcastRequire>() {
            @Override
            public void onSuccess(FullBroadcastRequire fullBroadcastRequire) {
                // The label is the server amount followed by "星钻/条" (per message); an amount of
                // 100 shows "100星钻/条".
                tvBroadcastMoney.setText(fullBroadcastRequire.getFullBroadCastAmount() + "星钻/条");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustomToast(mContext, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The send button has its own lambda, so only the close and rule views reach this switch.
        switch (v.getId()) {
            case R.id.chatRoomBroadcastClose:
                dismiss();
                break;

            case R.id.ruleImg:
                // Each tap on the rule icon builds and shows a new PkCenterRuleDialog on top of
                // this one.
                PkCenterRuleDialog pkCenterRuleDialog = new PkCenterRuleDialog(mContext);
                pkCenterRuleDialog.show();
                break;
        }
    }
}
