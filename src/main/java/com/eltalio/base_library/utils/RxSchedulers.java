package com.eltalio.base_library.utils;

import com.eltalio.base_library.http.ApiException;
import com.eltalio.base_library.http.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Runs the call on the io scheduler, delivers on the main thread and unwraps the envelope:
     * a code other than 200 becomes an {@link ApiException} (code, msg) on the error path.
     * <p>
     * RxJava cannot emit null, so a success whose data is null (calls answered with no payload:
     * Object, Integer, void, and the raw ApiResponse of cancelMicApply/roomMicApply) emits the
     * envelope itself, cast unchecked. Callers that take Object or ApiResponse receive it as it
     * is. An observer typed with anything else must not hand that envelope on to its typed
     * callback (it would be a ClassCastException there): it recognises it with
     * {@link #isEmptyData(Object)} and passes null instead.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<ApiResponse<T>, T> io_main() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.getCode() != ApiResponse.SUCCESS) {
                        return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
                    }
                    T data = response.getData();
                    return Observable.just(data != null ? data : (T) response);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True when the value is the envelope emitted in place of null data (see io_main).
     */
    public static boolean isEmptyData(Object value) {
        return value instanceof ApiResponse && ((ApiResponse<?>) value).getData() == null;
    }
}
