/*
 * Two-button confirm dialog built on the include_kick_out_dialog_layout layout, with its buttons
 * relabelled 同意 and 拒绝. The setters write to views that initView looks up, so initView must have
 * run before any of them is called. Each setter ignores null or empty input and keeps the current
 * text. Either button reports to the optional OnHitCenterClickListener and then closes the dialog.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class EndPKDialog extends BaseDialogView {

    private TextView tvDialogTitle;
    private TextView tvDialogInfo;
    private TextView tvCancel;
    private TextView tvDetermine;
    private OnHitCenterClickListener onHitCenterClickListener;

    public EndPKDialog(Context context) {
        super(context);
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_kick_out_dialog_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvDialogTitle = (TextView) get(R.id.tvDialogTitle);
        tvDialogInfo = (TextView) get(R.id.tvDialogInfo);
        // The info line is recoloured here; setDialogInfo also forces it visible whenever it sets
        // text.
        tvDialogInfo.setTextColor(getContext().getResources().getColor(R.color.c99));
        tvCancel = (TextView) get(R.id.tvCancel);
        tvCancel.setText("同意");
        // Both buttons route through onViewClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this::onViewClick);
        tvDetermine = (TextView) get(R.id.tvDetermine);
        tvDetermine.setText("拒绝");
        tvDetermine.setOnClickListener(this::onViewClick);
    }

    public void setDialogTitle(String title){
        if (!TextUtils.isEmpty(title)) {
            tvDialogTitle.setText(title);
        }

    }

    public void setDialogInfo(String info){
        if (!TextUtils.isEmpty(info)) {
            tvDialogInfo.setVisibility(View.VISIBLE);
            tvDialogInfo.setText(info);
        }
    }

    /**
     * Changes only the label; the view with id tvCancel still calls onDetermineClick whatever text
     * it shows.
     */
    public void setCancelText(String info){
        if (!TextUtils.isEmpty(info)) {
            tvCancel.setText(info);
        }
    }

    /**
     * Changes only the label; the view with id tvDetermine still calls onCancelClick whatever text
     * it shows.
     */
    public void setDetermineText(String info){
        if (!TextUtils.isEmpty(info)) {
            tvDetermine.setText(info);
        }
    }

    @Override
    public void onViewClick(View view) {
        // tvCancel shows "同意" and tvDetermine shows "拒绝"
        switch (view.getId()){
            // The ids are crossed with the callback names: tvCancel calls onDetermineClick and
            // tvDetermine calls onCancelClick, matching the 同意 and 拒绝 meanings on
            // OnHitCenterClickListener.
            case R.id.tvCancel:
                if (onHitCenterClickListener!=null) onHitCenterClickListener.onDetermineClick();
                break;
            case R.id.tvDetermine:
                if (onHitCenterClickListener!=null) onHitCenterClickListener.onCancelClick();
                break;
        }
        // Dismiss runs after either button, even when no listener is set.
        dismiss();
    }
}
