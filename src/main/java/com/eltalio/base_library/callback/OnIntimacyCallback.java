/*
 * Single no-argument callback asking the receiver to refresh.
 */
package com.eltalio.base_library.callback;

public interface OnIntimacyCallback {
    void onRefresh();
}
