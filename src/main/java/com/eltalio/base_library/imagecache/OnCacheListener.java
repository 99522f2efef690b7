/*
 * Receives a loaded bitmap, or null, together with its target view.
 */
package com.eltalio.base_library.imagecache;

import android.graphics.Bitmap;
import android.view.View;

public interface OnCacheListener {
    public void onBitmap(View iv,Bitmap bitmap);
}
