package com.eltalio.base_library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the input above the keyboard in full-screen screens: the content's height follows the
 * part of the window the keyboard leaves visible.
 */
public class SoftHideKeyBoardUtils {

    public static void assistActivity(Activity activity) {
        if (activity == null) return;
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildAt(0) == null) return;
        View child = content.getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
        int[] previous = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            child.getWindowVisibleDisplayFrame(rect);
            int usable = rect.bottom;
            if (usable == previous[0] || usable <= 0) return;
            int full = child.getRootView().getHeight();
            int hidden = full - usable;
            // A difference of more than a quarter of the screen is the keyboard.
            params.height = hidden > full / 4 ? full - hidden : FrameLayout.LayoutParams.MATCH_PARENT;
            child.requestLayout();
            previous[0] = usable;
        });
    }
}
