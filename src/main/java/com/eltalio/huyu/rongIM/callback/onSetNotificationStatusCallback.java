/*
 * Outcome listener for setting a status: plain success, or a RongIMClient error code.
 */
package com.eltalio.huyu.rongIM.callback;

import io.rong.imlib.RongIMClient;

public interface onSetNotificationStatusCallback {
    void onSuccess();
    void onError(RongIMClient.ErrorCode errorCode);
}
