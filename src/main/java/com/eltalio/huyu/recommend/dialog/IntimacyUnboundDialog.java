/*
 * Shows a dialog that confirms the end of an intimacy relationship and sends the matching request
 * when the user confirms. Callers chain the setters to supply the relationship kind, the unbind
 * mode, the day count, the ids and the fee config. initView reads these values to pick the title,
 * background, texts and fee, so they must be set before it runs. The right button sends an apply
 * request when unboundType is 0 and a direct unbind request otherwise, and the left button only
 * dismisses. On success the optional callback refreshes the caller and the dialog closes, and on
 * failure the server message is toasted.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.callback.OnIntimacyCallback;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.model.IntimacyConfig;
import com.eltalio.huyu.rongIM.util.ToastUtil;

public class IntimacyUnboundDialog extends BaseDialog {

    /**
     * A value of 1 selects the CP wording in the title and text, and any other value selects the
     * friend wording.
     */
    private int type;
    /**
     * Drives both the layout branch in initView and the request in onViewClick. The view treats
     * only 1 as forced, while the click sends the direct unbind for any non-zero value.
     */
    private int unboundType;
    /**
     * Compared against the config's unbind window, counted in whole days, to choose which fee to
     * show.
     */
    private int day;
    /**
     * Sent only with the apply request, while applyId goes with both requests.
     */
    private int id;
    private int applyId;
    private OnIntimacyCallback callback;
    private RelativeLayout intimacy_apply_unbound_dialog_back;
    private TextView intimacy_unbound_dialog_left_content;
    private TextView intimacy_unbound_dialog_day;
    private TextView intimacy_unbound_dialog_number;
    private TextView intimacy_unbound_dialog_hint;
    private TextView intimacy_unbound_dialog_left_number;
    private TextView intimacy_unbound_dialog_title;
    /**
     * Read without a null check in initView, so an unset config makes it throw
     * NullPointerException.
     */
    private IntimacyConfig intimacyConfig;

    public IntimacyUnboundDialog setIntimacyConfig(IntimacyConfig intimacyConfig) {
        this.intimacyConfig = intimacyConfig;
        return this;
    }

    public IntimacyUnboundDialog setType(int type) {
        this.type = type;
        return this;
    }

    public IntimacyUnboundDialog setUnboundType(int unboundType) {
        this.unboundType = unboundType;
        return this;
    }

    public IntimacyUnboundDialog setDay(int day) {
        this.day = day;
        return this;
    }

    public IntimacyUnboundDialog setId(int id) {
        this.id = id;
        return this;
    }

    public IntimacyUnboundDialog setApplyId(int applyId) {
        this.applyId = applyId;
        return this;
    }

    public IntimacyUnboundDialog setCallback(OnIntimacyCallback callback) {
        this.callback = callback;
        return this;
    }

    public IntimacyUnboundDialog(Context context) {
        super(context);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Fixes the window at 280 dp by 280 dp, converted to pixels and truncated to int.
        layoutParams.width = (int) SizeUtils.dp2px(280);
        layoutParams.height = (int) SizeUtils.dp2px(280);
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void initView() {
        intimacy_apply_unbound_dialog_back = (RelativeLayout) rootView.findViewById(R.id.intimacy_apply_unbound_dialog_back);
        intimacy_unbound_dialog_left_content = (TextView) rootView.findViewById(R.id.intimacy_unbound_dialog_left_content);
        intimacy_unbound_dialog_day = (TextView) rootView.findViewById(R.id.intimacy_unbound_dialog_day);
        intimacy_unbound_dialog_number = (TextView) rootView.findViewById(R.id.intimacy_unbound_dialog_number);
        intimacy_unbound_dialog_hint = (TextView) rootView.findViewById(R.id.intimacy_unbound_dialog_hint);
        intimacy_unbound_dialog_left_number = (TextView) rootView.findViewById(R.id.intimacy_unbound_dialog_left_number);
        intimacy_unbound_dialog_title = (TextView) rootView.findViewById(R.id.intimacy_unbound_dialog_title);
        // A forced unbind takes the forced title whatever type is, so type only affects the title
        // when unboundType is not 1.
        intimacy_unbound_dialog_title.setText(unboundType == 1 ? "强制解绑挚友" : (type == 1 ? "解绑CP" : "解绑挚友"));
        intimacy_apply_unbound_dialog_back.setBackgroundResource(unboundType == 1 ? R.drawable.intimacy_apply_unbound_dialog_back : R.drawable.intimacy_apply_unbound_dialog_top_cp_back);
        // unboundType 1 is a forced unbind at a multiple of the base amount
        if (unboundType == 1) {
            intimacy_unbound_dialog_left_content.setText("但需要支付" + intimacyConfig.getMultipleNum() + "倍解绑金额");
            intimacy_unbound_dialog_day.setText("强制解除关系无需对方同意");
            intimacy_unbound_dialog_hint.setVisibility(View.GONE);
            intimacy_unbound_dialog_left_number.setVisibility(View.GONE);
            intimacy_unbound_dialog_number.setVisibility(View.VISIBLE);
            // The product is computed before string concatenation, so an amount of 100 and a
            // multiple of 3 show "300(100x3)".
            intimacy_unbound_dialog_number.setText(intimacyConfig.getUnboundLtAmount() * intimacyConfig.getMultipleNum() + "(" + intimacyConfig.getUnboundLtAmount() + "x" + intimacyConfig.getMultipleNum() + ")");
        } else {
            intimacy_unbound_dialog_day.setText((type == 1 ? "CP" : "挚友") + "解除绑定，您需要支付星钻解绑");
            intimacy_unbound_dialog_left_number.setVisibility(View.VISIBLE);
            // Days past the window show the Gt amount, and otherwise the Lt amount is shown. With
            // 72 hours the limit is 3, so day 4 shows Gt, and day 3, equal to the limit, shows Lt.
            if (day > intimacyConfig.getUnboundHours() / 24) {
                intimacy_unbound_dialog_left_number.setText(intimacyConfig.getUnboundGtAmount() + "");
            } else {
                intimacy_unbound_dialog_left_number.setText(intimacyConfig.getUnboundLtAmount() + "");
            }
            // The calm-period length from the config is shown only in this non-forced branch. The
            // forced branch hides the hint instead.
            intimacy_unbound_dialog_hint.setText("确定解除关系后即进入" + intimacyConfig.getCalmTime() + "天冷静期");
            intimacy_unbound_dialog_hint.setVisibility(View.VISIBLE);
            intimacy_unbound_dialog_number.setVisibility(View.GONE);
        }

    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.intimacy_unbound_dialog_layout;
    }


    @Override
    public void initListener() {
        setOnClick(R.id.intimacy_unbound_dialog_left_but, R.id.intimacy_unbound_dialog_right_but);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.intimacy_unbound_dialog_left_but:
                this.dismiss();
                break;
            case R.id.intimacy_unbound_dialog_right_but:
                // Only 0 takes the apply path, and every other value, including 1, calls
                // intimacyUnbound.
                if (unboundType == 0) {
                    intimacyApplyUnbound();
                } else {
                    intimacyUnbound();
                }
                break;
        }
    }

    private void intimacyUnbound() {
        // Casts mContext to LifecycleOwner, so the dialog must be built with a context that is
        // one, or this throws ClassCastException.
        HttpRequest.getInstance().intimacyUnbound((LifecycleOwner) mContext, 3, applyId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onRefresh();
                }
                // Dismissal happens only after success, and a null callback skips just the
                // refresh.
                IntimacyUnboundDialog.this.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                // On failure the dialog stays open, so the user can confirm again or cancel.
                ToastUtil.showToast(mContext, message);
            }
        });
    }

    private void intimacyApplyUnbound() {
        // Unlike intimacyUnbound, this sends the relationship id together with applyId, and both
        // share the same success and failure handling.
        HttpRequest.getInstance().intimacyApplyUnbound((LifecycleOwner) mContext, id, applyId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onRefresh();
                }
                IntimacyUnboundDialog.this.dismiss();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(mContext, message);
            }
        });
    }
}
