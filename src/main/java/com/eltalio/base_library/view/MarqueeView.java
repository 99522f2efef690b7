package com.eltalio.base_library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls sideways when it is longer than the view. With staticText
 * (setContent's flag, e.g. on slow devices) the text stands still, cut off at the end.
 */
public class MarqueeView extends AppCompatTextView {

    private boolean staticText;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    public void setContent(String content, boolean staticText) {
        this.staticText = staticText;
        setText(content);
        setEllipsize(staticText ? TextUtils.TruncateAt.END : TextUtils.TruncateAt.MARQUEE);
        setSelected(!staticText);
    }

    public void stopRoll() {
        setSelected(false);
    }

    public void continueRoll() {
        if (!staticText) setSelected(true);
    }
}
