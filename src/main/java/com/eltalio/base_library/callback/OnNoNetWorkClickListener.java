/*
 * Single no-argument click callback for a no-network view.
 */
package com.eltalio.base_library.callback;

public interface OnNoNetWorkClickListener {

    void onDurationClick();
}
