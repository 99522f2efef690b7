/*
 * Callback that receives either typed result data or an error code and message.
 */
package com.eltalio.base_library.http;

public abstract class HttpCallBack<T> {

    public HttpCallBack() {}


    public abstract void onSuccess(T data);

    public abstract void onFail(int code, String msg);
}
