package com.eltalio.huyu.http;

import com.eltalio.base_library.http.ApiException;
import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.rongIM.model.Event;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server call: the unwrapped data goes to onSuccess, a server error code or a
 * network failure to onFail(code, msg).
 */
public abstract class ApiObserver<T> implements Observer<T> {

    /** Code passed to onFail when the request failed before the server answered. */
    public static final int NETWORK_ERROR = -1;

    public abstract void onSuccess(T t);

    public abstract void onFail(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        // RxSchedulers hands on the envelope where the server sent no data; only an observer of
        // Object or ApiResponse takes it as it is, the others get null.
        onSuccess(RxSchedulers.isEmptyData(t) && !takesEnvelope() ? null : t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFail(((ApiException) e).getCode(), ((ApiException) e).getMsg());
            return;
        }
        if (e instanceof UnknownHostException) {
            EventBus.getDefault().post(new Event.EventUnknownHost());
        }
        onFail(NETWORK_ERROR, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private boolean takesEnvelope() {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return true;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        return arg == Object.class || arg == ApiResponse.class;
    }
}
