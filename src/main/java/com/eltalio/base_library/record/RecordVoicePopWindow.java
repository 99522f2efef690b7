/*
 * A PopupWindow whose whole content is one centred white tip on a dark translucent square at least
 * 160dp wide and high, telling the user to slide a finger up to cancel sending.
 */
package com.eltalio.base_library.record;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltalio.base_library.utils.SizeUtils;

/**
 * The window shown over the screen while a voice message is being recorded.
 */
public class RecordVoicePopWindow extends PopupWindow {

    public RecordVoicePopWindow(Context context) {
        super(context);
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.WHITE);
        tip.setText("手指上滑，取消发送");
        tip.setBackgroundColor(0xB3000000);
        int size = SizeUtils.dp2px(160);
        tip.setMinimumWidth(size);
        tip.setMinimumHeight(size);
        setContentView(tip);
        // Wrap content lets the tip's 160dp minimum set the window's size.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so the window beneath keeps input focus while the tip is shown.
        setFocusable(false);
    }
}
