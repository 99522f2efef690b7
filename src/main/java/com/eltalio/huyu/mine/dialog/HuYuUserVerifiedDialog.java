/*
 * Reuses a shared two-button layout with this text. Only the confirm button reaches the listener,
 * and both buttons close the dialog.
 */
package com.eltalio.huyu.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.huyu.R;

/**
 * Tells the user that creating a room needs real-name verification and offers to go verify.
 */
public class HuYuUserVerifiedDialog extends BaseDialogView {

    private OnVerifiedButtonClickListener onVerifiedButtonClickListener;

    public HuYuUserVerifiedDialog(Context context) {
        super(context);
    }

    public void setOnVerifiedButtonClickListener(OnVerifiedButtonClickListener onVerifiedButtonClickListener) {
        this.onVerifiedButtonClickListener = onVerifiedButtonClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_kick_out_dialog_layout;
    }

    @Override
    public void initView() {
        ((TextView) get(R.id.tvDialogTitle)).setText("实名认证");
        TextView content = get(R.id.tvDialogContent);
        // The content view is made visible here because the layout is shared.
        content.setVisibility(View.VISIBLE);
        content.setText("创建房间需要先完成实名认证");
        ((TextView) get(R.id.tvCancel)).setText("取消");
        ((TextView) get(R.id.tvDetermine)).setText("去认证");
        setOnClick(R.id.tvCancel, R.id.tvDetermine);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewClick(View view) {
        // Cancel only dismisses, and there is no callback for it.
        if (view.getId() == R.id.tvDetermine && onVerifiedButtonClickListener != null) {
            onVerifiedButtonClickListener.onGoToVerified();
        }
        dismiss();
    }

    public interface OnVerifiedButtonClickListener {
        void onGoToVerified();
    }
}
