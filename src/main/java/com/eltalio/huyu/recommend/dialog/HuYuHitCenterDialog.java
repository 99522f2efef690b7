/*
 * Shows a generic two-button prompt with a title, optional content and info lines, and cancel and
 * confirm labels. Every setter ignores null or empty text, so the layout's defaults stay in place.
 * Content and info lines become visible only when given text. Either button reports to the
 * optional OnHitCenterClickListener and then dismisses the dialog.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class HuYuHitCenterDialog extends BaseDialogView {

    private TextView tvDialogTitle;
    private TextView tvDialogContent;
    private TextView tvDialogInfo;
    private TextView tvCancel;
    private TextView tvDetermine;
    private OnHitCenterClickListener onHitCenterClickListener;

    public HuYuHitCenterDialog(Context context) {
        super(context);
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    public void initView() {
        tvDialogTitle = get(R.id.tvDialogTitle);
        tvDialogContent = get(R.id.tvDialogContent);
        tvDialogInfo = get(R.id.tvDialogInfo);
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
     * The content line becomes visible once non-empty text arrives and is never hidden again here,
     * so an empty later call keeps the earlier text.
     */
    public void setDialogContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvDialogContent.setVisibility(View.VISIBLE);
            tvDialogContent.setText(content);
        }
    }

    /**
     * The info line follows the same rule as content: it is shown on the first non-empty text and
     * stays shown afterwards.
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

    /**
     * Null or empty text keeps the confirm label from the layout.
     */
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
        return R.layout.include_kick_out_dialog_layout;
    }
}
