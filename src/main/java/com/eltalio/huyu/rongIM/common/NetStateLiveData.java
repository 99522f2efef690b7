package com.eltalio.huyu.rongIM.common;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of a network answer that also tells its state: the last code and whether it succeeded.
 * Posting works from any thread.
 */
public class NetStateLiveData<T> extends MutableLiveData<T> {
    private final MutableLiveData<Integer> code = new MutableLiveData<>();
    private final MutableLiveData<Boolean> success = new MutableLiveData<>();

    public void postValueAndSuccess(int code, T value) {
        postValue(value);
        postSuccess(code);
    }

    public void postSuccess(int code) {
        this.code.postValue(code);
        success.postValue(true);
    }

    public void postError(int code) {
        this.code.postValue(code);
        success.postValue(false);
    }
}
