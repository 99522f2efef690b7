/*
 * Wraps a single TextView built in code: white 12sp text on one line, centred, with an ellipsis
 * when it is too long. Callers get the view through getTextView to set its text or style it
 * further.
 */
package com.eltalio.base_library.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The name line under a mic seat: one centred line of text, cut off at the end.
 */
public class MicTextLayout extends FrameLayout {

    private final TextView textView;

    public MicTextLayout(Context context) {
        this(context, null);
    }

    public MicTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.WHITE);
        // The one-argument setTextSize is in sp.
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }
}
