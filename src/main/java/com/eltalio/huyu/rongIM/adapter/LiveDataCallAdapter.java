/*
 * Turns a Retrofit call whose body is a NetResult into a NetStateLiveData that is returned at once
 * and filled in later. adapt enqueues the call asynchronously, and the callback posts a success
 * code, a value or an error code into the live data. After any response that has a body, the
 * body's code is also passed to SealMicErrorMsg.fromCode on the UI thread through ThreadManager. A
 * transport failure or a missing body posts the network error code instead.
 */
package com.eltalio.huyu.rongIM.adapter;

import android.content.Context;

import com.eltalio.huyu.rongIM.bean.repo.NetResult;
import com.eltalio.huyu.rongIM.common.NetStateLiveData;
import com.eltalio.huyu.rongIM.common.constant.ErrorCode;
import com.eltalio.huyu.rongIM.constant.SealMicErrorMsg;
import com.eltalio.huyu.rongIM.manager.ThreadManager;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * NetResult类型的返回值callAdapter
 */
public class LiveDataCallAdapter<R> implements CallAdapter<NetResult<R>, NetStateLiveData<R>> {
    private String TAG = "LiveDataCallAdapter";

    private Context context;
    private Type type;

    public LiveDataCallAdapter(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public Type responseType() {
        // Retrofit converts the response body to this type, which is whatever type the adapter was
        // built with.
        return type;
    }

    @Override
    public NetStateLiveData<R> adapt(Call<NetResult<R>> call) {
        NetStateLiveData netStateLiveData = new NetStateLiveData<>();
        AtomicBoolean isSuccess = new AtomicBoolean(false);
        if (isSuccess.compareAndSet(false, true)) {
            call.enqueue(new Callback<NetResult<R>>() {
                @Override
                public void onResponse(Call<NetResult<R>> call, Response<NetResult<R>> response) {
                    // Retrofit leaves body null for non-2xx responses, so those also take the
                    // NETWORK_ERROR path below.
                    NetResult body = response.body();
                    boolean isSuccessful = response.isSuccessful();
                    okhttp3.ResponseBody errorBody = response.raw().body();

                    if (body == null) {
                        netStateLiveData.postError(ErrorCode.NETWORK_ERROR.getCode());
                    } else {
                        if (isSuccessful) {
                            // Example: with data null and code NO_NEW_VERSION,
                            // postValueAndSuccess(code, null) runs. Any other code goes to
                            // postSuccess(code) and carries no value.
                            if (body.getData() == null) {
                                // 起条件作用，如果返回错误码，说明为没有最新版本。等数据要用。不能统一处理
                                if (body.getCode() == SealMicErrorMsg.NO_NEW_VERSION.getCode()) {
                                    netStateLiveData.postValueAndSuccess(body.getCode(), body.getData());
                                } else
                                    netStateLiveData.postSuccess(body.getCode());
                            } else {
                                // A list payload is posted as the whole NetResult rather than the
                                // bare list, so for list endpoints the observed value is the
                                // wrapper itself. Any other payload is posted unwrapped.
                                if (body.getData() instanceof List)
                                    netStateLiveData.postValueAndSuccess(body.getCode(), body);
                                else
                                    netStateLiveData.postValueAndSuccess(body.getCode(), body.getData());
                            }
                        } else {
                            netStateLiveData.postError(body.getCode());
                        }
                        // Runs for every response that has a body, successful or not, after the
                        // state has been posted.
                        ThreadManager.getInstance().runOnUIThread(new Runnable() {
                            @Override
                            public void run() {
                                SealMicErrorMsg.fromCode(context, body.getCode());

                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<NetResult<R>> call, Throwable t) {
                    netStateLiveData.postError(ErrorCode.NETWORK_ERROR.getCode());
                }
            });
        }

        return netStateLiveData;
    }
}
