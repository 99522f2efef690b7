/*
 * Callback for NestedScrollView scrolling, either with the old and new offsets or with only the
 * vertical offset.
 */
package com.eltalio.base_library.callback;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollViewListener {

    void onScrollChanged(NestedScrollView v, int scrollX, int scrollY,
                         int oldScrollX, int oldScrollY);

    void onScroll(int scrollY);
}
