/*
 * Shows the PK rules in a centered, full-width dialog that back press or an outside touch can
 * close. When the views are built, a server request starts, and the returned rule text replaces
 * the view's content. If the request fails or returns no rule text, the text the layout defines
 * stays.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.publicRoom.model.HuYuPublicRoomChatRestrict;

public class PkCenterRuleDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Filled only from the request's success callback.
     */
    private TextView tvRuleInfo;
    private ImageView ruleClose;

    public PkCenterRuleDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pk_center_rule_dialog_layout);
        //获取width ，height
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);

        //初始化View
        setCancelableThat(true);
        initViews();
    }


    /**
     * 设置并返回当前dialog
     */
    public PkCenterRuleDialog setCancelableThat(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
        return this;
    }

    public void initViews() {
        tvRuleInfo = findViewById(R.id.tvRuleInfo);
        ruleClose = findViewById(R.id.ruleClose);
        // The method reference sends clicks to onClick, which closes the dialog only for the
        // ruleClose id.
        ruleClose.setOnClickListener(this::onClick);
        // The request starts only after tvRuleInfo has been found, because the success callback
        // writes to it.
        getBroadcastRestrict();

    }

    public void getBroadcastRestrict() {
        // mContext must implement LifecycleOwner, or this cast throws ClassCastException.
        HttpRequest.getInstance().getBroadcastRestrict((LifecycleOwner) mContext, new HttpCallBack<HuYuPublicRoomChatRestrict>() {
            @Override
            public void onSuccess(HuYuPublicRoomChatRestrict data) {
                // Null data, a null rule or an empty string all keep the existing text.
                if (data != null && data.getRule() != null && !data.getRule().isEmpty())
                    tvRuleInfo.setText(data.getRule());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ruleClose:
                dismiss();
                break;
        }
    }


}
