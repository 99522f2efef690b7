/*
 * Callback that reports whether a ping reached its target, as a boolean.
 */
package com.eltalio.base_library.callback;

public interface OnPingConnectListener {

    void onRequest(boolean isReachable);
}
