/*
 * Single callback, fired when a gift animation ends, that hands over the resulting Drawable.
 */
package com.eltalio.base_library.callback;

import android.graphics.drawable.Drawable;

public interface OnGiftPlayListener {
    void onAnimationEnd(Drawable result);
}
