/*
 * Builds its whole layout in code: a vertical white card holding the message above a row of two
 * text buttons, shown on a transparent window.
 */
package com.eltalio.base_library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.base_library.callback.OnCenterHitMessageListener;
import com.eltalio.base_library.utils.SizeUtils;

/**
 * A centred question with "取消" and "确定"; each button closes the dialog, then passes it to the
 * listener.
 */
public class CenterHitMessageDialog extends Dialog {

    public CenterHitMessageDialog(Context context, String message, OnCenterHitMessageListener listener) {
        super(context);
        int padding = SizeUtils.dp2px(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The padding is 20 dp on three sides. The bottom gets half, 10 dp, because the buttons
        // carry their own vertical padding.
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(SizeUtils.dp2px(12));
        root.setBackground(background);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        messageView.setGravity(Gravity.CENTER);
        // The fixed 240 dp message width sets the card's width. Longer messages wrap and stay
        // centred.
        root.addView(messageView, new LinearLayout.LayoutParams(SizeUtils.dp2px(240), LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setPadding(0, padding, 0, 0);
        TextView negative = new TextView(context);
        negative.setText("取消");
        negative.setGravity(Gravity.CENTER);
        negative.setPadding(0, padding / 2, 0, padding / 2);
        // The dialog is dismissed before the listener runs, so the listener sees a closed dialog
        // it may show again. A null listener only closes it.
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onNegativeClick(this);
        });
        TextView positive = new TextView(context);
        positive.setText("确定");
        // Only the positive label gets an accent colour. The negative one keeps the theme's
        // default text colour.
        positive.setTextColor(0xFF8C86FA);
        positive.setGravity(Gravity.CENTER);
        positive.setPadding(0, padding / 2, 0, padding / 2);
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPositiveClick(this);
        });
        // Width 0 with weight 1 on each button splits the row evenly between the two.
        buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
        // The window background is made transparent so only the rounded card shows, not the
        // dialog's default frame.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
