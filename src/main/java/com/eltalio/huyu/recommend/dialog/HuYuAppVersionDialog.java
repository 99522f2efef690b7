/*
 * Shows an app update prompt. setDialogTitle supplies the content text, and setCoerce shows or
 * hides the close button. Pressing the update button reveals the progress bar and tip text, hides
 * the button and notifies the listener; the caller then drives the bar through setProgress. The
 * close button notifies the listener and dismisses the dialog. The setters depend on views found
 * in initView.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltalio.base_library.base.BaseDialogView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class HuYuAppVersionDialog extends BaseDialogView {

    private ProgressBar version_layout_progress;
    private ImageView version_layout_close;
    private TextView version_layout_tips;
    private TextView version_layout_content;
    private TextView version_layout_but;

    private OnHitCenterClickListener onHitCenterClickListener;

    public HuYuAppVersionDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        version_layout_tips = get(R.id.version_layout_tips);
        version_layout_progress = get(R.id.version_layout_progress);
        version_layout_content = get(R.id.version_layout_content);
        version_layout_close = get(R.id.version_layout_close);
        version_layout_close.setOnClickListener(this::onViewClick);
        version_layout_but = get(R.id.version_layout_but);
        version_layout_but.setOnClickListener(this::onViewClick);
    }

    @Override
    public void initData() {

    }

    public void setProgress(int progress) {
        version_layout_progress.setProgress(progress);
    }

    /**
     * A coerce value of 0 shows the close button, and any other value hides it.
     */
    public void setCoerce(int coerce) {
        version_layout_close.setVisibility(coerce == 0 ? View.VISIBLE : View.GONE);
    }

    public void setDialogTitle(String dialogTitle) {
        // A null title leaves the layout's content text in place; an empty string still replaces
        // it.
        if (dialogTitle != null) {
            version_layout_content.setText(dialogTitle);
        }
    }

    public void setListener(OnHitCenterClickListener listener) {
        onHitCenterClickListener = listener;
    }

    /**
     * The close button reports onDetermineClick and the update button reports onCancelClick, so a
     * listener here must follow that pairing.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.version_layout_close:
                if (onHitCenterClickListener != null) {
                    onHitCenterClickListener.onDetermineClick();
                }
                dismiss();
                break;
            case R.id.version_layout_but:
                // The dialog stays open after the update button so download progress can be shown;
                // only the close button dismisses it.
                version_layout_progress.setVisibility(View.VISIBLE);
                version_layout_tips.setVisibility(View.VISIBLE);
                version_layout_but.setVisibility(View.GONE);
                if (onHitCenterClickListener != null) {
                    onHitCenterClickListener.onCancelClick();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_version_layout;
    }
}
