/*
 * Generic two-way outcome listener: a typed result on success, an int code on failure.
 */
package com.eltalio.huyu.rongIM.callback;

public interface SealMicResultCallback<Result>{
    public void onSuccess(Result result);

    public void onFail(int errorCode);
}
