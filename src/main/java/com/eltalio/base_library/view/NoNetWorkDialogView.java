/*
 * Builds its whole layout in code: a white vertical panel with rounded corners holding a message
 * text and, below it, a confirm text, set as the dialog's content. The message stays empty until
 * setHitTitleMessage fills it. The listener from setOnNoNetWorkClickListener is only stored, and
 * is called from the confirm click after the dialog has been dismissed. The constructor logs the
 * tag it is given and uses it for nothing else.
 */
package com.eltalio.base_library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.base_library.callback.OnNoNetWorkClickListener;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SizeUtils;

/**
 * A notice that cannot be dismissed by touching outside: a message and one "确定" button,
 * which closes it and tells the listener.
 */
public class NoNetWorkDialogView extends Dialog {

    private final TextView titleView;
    private OnNoNetWorkClickListener listener;

    public NoNetWorkDialogView(Context context, String tag) {
        super(context);
        LogUtils.e("NoNetWorkDialogView", "from " + tag);
        int padding = SizeUtils.dp2px(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is half the others (10dp when padding is 20dp) because the confirm
        // text below adds its own padding.
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(SizeUtils.dp2px(12));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        // A fixed 240dp width keeps the dialog the same width whatever the message is; longer
        // messages wrap onto more lines.
        root.addView(titleView, new LinearLayout.LayoutParams(SizeUtils.dp2px(240), LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFF8C86FA);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding, 0, padding / 2);
        // Dismiss runs first, so the dialog is already closing when the listener runs; with no
        // listener set, a click only closes it.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDurationClick();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // With cancelable off, the back key does not close the dialog either, so the confirm text
        // is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // A transparent window background lets the GradientDrawable's rounded corners show instead
        // of the window's own background.
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setHitTitleMessage(String message) {
        titleView.setText(message);
    }

    public void setOnNoNetWorkClickListener(OnNoNetWorkClickListener listener) {
        this.listener = listener;
    }
}
