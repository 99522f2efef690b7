/*
 * Generic listener with three outcomes: a typed result, an int failure code, or a RongIMClient
 * error code.
 */
package com.eltalio.huyu.rongIM.common;

import io.rong.imlib.RongIMClient;

public interface ResultCallback<Result> {
    public void onSuccess(Result result);

    public void onFail(int errorCode);

    public void onError(final RongIMClient.ErrorCode errorCode);
}
