/*
 * Shows a modal loading indicator. The constructor only stores the context, and
 * createLoadingDialog builds the content and sets up the animator. Each show() starts the rotation
 * through the show listener, and stopAnimator or onStop cancels it.
 */
package com.eltalio.base_library.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltalio.base_library.utils.SizeUtils;

/**
 * The "loading" dialog: a spinner and a message on a dark rounded card.
 */
public class LoadProgressDialog extends Dialog {

    private final Context context;
    /**
     * Created in createLoadingDialog and null until then, so calling stopAnimator earlier does
     * nothing.
     */
    private ObjectAnimator animator;

    public LoadProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Builds the dialog's content with the message and returns the dialog to show.
     */
    public LoadProgressDialog createLoadingDialog(String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(20);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(SizeUtils.dp2px(10));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40)));
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setText(msg);
        message.setPadding(0, SizeUtils.dp2px(10), 0, 0);
        layout.addView(message);

        // One full turn every 1000 ms at constant speed, repeated until cancelled.
        animator = ObjectAnimator.ofFloat(progressBar, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());

        setContentView(layout);
        // The back key closes the dialog, but a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // A transparent window so only the rounded dark card is visible.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Starting here rather than in createLoadingDialog keeps the animator idle until the
        // dialog is on screen, and restarts it on each show.
        setOnShowListener(dialog -> {
            if (animator != null) animator.start();
        });
        return this;
    }

    public void stopAnimator() {
        if (animator != null) animator.cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopAnimator();
    }
}
