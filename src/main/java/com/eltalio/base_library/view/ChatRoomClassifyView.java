package com.eltalio.base_library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A tab of the chat room's message list: its icon, fully shown while selected and dimmed
 * otherwise.
 */
public class ChatRoomClassifyView extends AppCompatImageView {

    public ChatRoomClassifyView(Context context) {
        super(context);
    }

    public ChatRoomClassifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResourceId(int resId) {
        setImageResource(resId);
    }

    public void setSelector(boolean selected) {
        setSelected(selected);
        setAlpha(selected ? 1f : 0.5f);
    }
}
