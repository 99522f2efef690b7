package com.eltalio.huyu.rongIM.bean.repo;

/**
 * Envelope of a room-server answer: a code and the data.
 */
public class NetResult<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
