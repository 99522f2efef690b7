/*
 * Shows a purchase confirmation with a title, an optional info line, a price and two buttons. Each
 * text comes from a setter that ignores null or empty input, so the layout's defaults remain. The
 * info line is recolored white in initView and made visible only when setDialogInfo gets text.
 * Either button reports to the optional OnHitCenterClickListener and then dismisses the dialog.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class HuYuBuyShopDialog extends BaseDialogView {

    private TextView tvDialogTitle;
    private TextView tvDialogInfo;
    private TextView tvBuyShopMoney;
    private TextView tvCancel;
    private TextView tvDetermine;
    private OnHitCenterClickListener onHitCenterClickListener;

    public HuYuBuyShopDialog(Context context) {
        super(context);
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    public void initView() {
        tvDialogTitle = get(R.id.tvBuyShopTitle);
        tvDialogInfo = get(R.id.tvBuyShopInfo);
        tvBuyShopMoney = get(R.id.tvBuyShopMoney);
        // The info text uses the white color resource whatever color the layout gives it.
        tvDialogInfo.setTextColor(getContext().getResources().getColor(R.color.white));
        tvCancel = get(R.id.tvCancel);
        tvCancel.setOnClickListener(this::onViewClick);
        tvDetermine = get(R.id.tvDetermine);
        tvDetermine.setOnClickListener(this::onViewClick);
    }

    @Override
    public void initData() {

    }

    public void setDialogTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }
    }

    /**
     * Null or empty money leaves the layout's price text unchanged.
     */
    public void setBuyMoney(String money) {
        if (!TextUtils.isEmpty(money)) {
            tvBuyShopMoney.setText(money);
        }
    }

    /**
     * Visibility is only ever switched on here, so a later call with empty text leaves the earlier
     * text showing.
     */
    public void setDialogInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            tvDialogInfo.setVisibility(View.VISIBLE);
            tvDialogInfo.setText(info);
        }
    }

    public void setCancelText(String cancel) {
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
    }

    public void setDetermineText(String determineText) {
        if (!TextUtils.isEmpty(determineText)) {
            tvDetermine.setText(determineText);
        }
    }

    /**
     * The listener is notified before dismiss for both buttons; any other view id dismisses
     * without a callback.
     */
    @Override
    public void onViewClick(final View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                if (onHitCenterClickListener != null) {
                    onHitCenterClickListener.onCancelClick();
                }
                break;
            case R.id.tvDetermine:
                if (onHitCenterClickListener != null) {
                    onHitCenterClickListener.onDetermineClick();
                }
                break;
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_buy_shop_dialog_layout;
    }
}
