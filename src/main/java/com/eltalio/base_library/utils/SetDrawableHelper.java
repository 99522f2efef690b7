/*
 * Sets a left icon on a text view that switches with a selected flag.
 */
package com.eltalio.base_library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SetDrawableHelper {

    /**
     * Puts selectedRes (when selected) or normalRes at the text's left, paddingDp away from it.
     */
    public static void setLeftDrawable(Context context, TextView view, boolean selected, int paddingDp, int selectedRes, int normalRes) {
        Drawable drawable = ContextCompat.getDrawable(context, selected ? selectedRes : normalRes);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first. A missing resource gives null, which clears the left icon.
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(drawable, null, null, null);
        view.setCompoundDrawablePadding(DpUtils.dip2px(context, paddingDp));
    }
}
