/*
 * Adds no behaviour to AppCompatTextView. Its three constructors pass their arguments straight
 * through, so it acts as a plain text view whether inflated or created in code.
 */
package com.eltalio.base_library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a chat-room screen message.
 */
public class ChatRoomScreenTextView extends AppCompatTextView {

    public ChatRoomScreenTextView(Context context) {
        super(context);
    }

    public ChatRoomScreenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomScreenTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
