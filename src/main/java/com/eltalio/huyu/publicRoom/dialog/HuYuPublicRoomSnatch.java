/*
 * Bottom dialog for claiming the public room headline. The user types a message, and sending it
 * calls the seize endpoint, whose result goes to an OnPublicRoomListener. buildDialog inflates the
 * layout and keeps its views in fields. diamondNum, setSeizeAmount and setSeizeRule write into
 * those views, so buildDialog must run first. Inside the dialog, buttons switch between a seize
 * panel and a rules panel, and a recharge button opens HuYuWebActivity.
 */
package com.eltalio.huyu.publicRoom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.publicRoom.listener.OnPublicRoomListener;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.web.HuYuWebActivity;

public class HuYuPublicRoomSnatch extends BottomDialogFactory {
    private OnPublicRoomListener listener;
    private TextView public_room_snatch_charm_value;
    private TextView public_room_snatch_condition;
    private TextView public_room_seize_rule;
    private RelativeLayout public_room_seize_rule_layout;
    private RelativeLayout public_room_seize_layout;

    /**
     * Without a listener, a successful seize still shows no error but its result is not forwarded
     * anywhere.
     */
    public HuYuPublicRoomSnatch() {
    }

    /**
     * The listener receives the headline result and then a request to refresh the diamond count.
     */
    public HuYuPublicRoomSnatch(OnPublicRoomListener onPublicRoomListener) {
        this.listener = onPublicRoomListener;
    }

    @Override
    public Dialog buildDialog(Activity context) {
        final Dialog dialog = super.buildDialog(context);
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.public_room_snatch, null);
        public_room_seize_rule_layout = (RelativeLayout) layout.findViewById(R.id.public_room_seize_rule_layout);
        public_room_seize_layout = (RelativeLayout) layout.findViewById(R.id.public_room_seize_layout);
        public_room_snatch_condition = (TextView) layout.findViewById(R.id.public_room_snatch_condition);
        public_room_seize_rule = (TextView) layout.findViewById(R.id.public_room_seize_rule);
        public_room_snatch_charm_value = (TextView) layout.findViewById(R.id.public_room_snatch_charm_value);
        layout.findViewById(R.id.public_room_snatch_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //充值
        layout.findViewById(R.id.public_room_snatch_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HuYuWebActivity with code 12, then dismisses this dialog.
                HuYuWebActivity.start(context, 12);
                dialog.dismiss();
            }
        });
        layout.findViewById(R.id.public_room_snatch_back_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each panel button shows one panel and hides the other: back returns to seizing,
                // and introduce shows the rules.
                public_room_seize_layout.setVisibility(View.VISIBLE);
                public_room_seize_rule_layout.setVisibility(View.GONE);
            }
        });
        layout.findViewById(R.id.public_room_snatch_introduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                public_room_seize_layout.setVisibility(View.GONE);
                public_room_seize_rule_layout.setVisibility(View.VISIBLE);
            }
        });
        EditText public_room_snatch_input = (EditText) layout.findViewById(R.id.public_room_snatch_input);
        layout.findViewById(R.id.public_room_snatch_send_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = public_room_snatch_input.getText().toString();
                // Empty input only shows a toast and keeps the dialog open. Otherwise the request
                // starts and the dialog is dismissed at once, before any response, so a failure
                // appears only as a toast.
                if (content != null && !content.isEmpty()) {
                    getPublicRoomRestrict(context, content);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast(context, "发送不可为空");
                }

            }
        });
        // Not cancelable: only the close, recharge and valid send actions dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.width = metrics.widthPixels;
        params.height = DpUtils.dip2px(context, 275);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * 钻石
     *
     * @param diamond
     */
    public void diamondNum(int diamond) {
        // Concatenation with "" turns the int into text; for example, 120 shows "120".
        public_room_snatch_charm_value.setText("" + diamond);
    }

    /**
     * 设置最低抢占金额
     *
     * @param money
     */
    public void setSeizeAmount(int money) {
        // Appends the 星钻/条 unit; for example, 50 shows 50星钻/条.
        public_room_snatch_condition.setText(money + "星钻/条");
    }

    /**
     * 设置规则
     *
     * @param rule
     */
    public void setSeizeRule(String rule) {
        // Fills the text of the rules panel shown by the introduce button.
        public_room_seize_rule.setText(rule);
    }

    /**
     * 抢占
     *
     * @param context
     * @param content
     */
    public void getPublicRoomRestrict(Context context, String content) {
        // The context is cast to LifecycleOwner, so the Activity given to buildDialog must also be
        // a LifecycleOwner, or this throws ClassCastException.
        HttpRequest.getInstance().getPublicRoomSeizeHeadLine((LifecycleOwner) context, content, new HttpCallBack<HuYuHeadLineInfo>() {
            @Override
            public void onSuccess(HuYuHeadLineInfo data) {
                // On success the listener first receives the new headline and is then asked to
                // reload the diamond balance, in that order.
                if (listener != null) {
                    listener.onHeadLineInfo(data);
                }
                if (listener != null) {
                    listener.getDiamondNum();
                }
            }

            @Override
            public void onFail(int code, String msg) {

                // On failure the server message is shown as a toast and the listener is not
                // called.
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
