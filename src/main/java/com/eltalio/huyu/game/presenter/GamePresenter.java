/*
 * Runs two room-number requests through HttpRequest and hands the results to an onGameListener.
 * getRoomID reports a new room number through onGetRoomId and shows any failure as a toast.
 * getUserGameRoom reports the user's current room through onSuccess and passes errors to onFail.
 * The context is cast to LifecycleOwner for each request, so it must be an activity or other
 * lifecycle owner.
 */
package com.eltalio.huyu.game.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.game.listener.onGameListener;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.util.ToastUtil;

public class GamePresenter {

    private Context context;

    private onGameListener listener;

    public GamePresenter(Context context, onGameListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //获取新房间号
    public void getRoomID() {
        // The cast throws ClassCastException when the context passed to the constructor is not a
        // LifecycleOwner.
        HttpRequest.getInstance().getRoomID((LifecycleOwner) context, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // A null or zero room number counts as failure here and only produces a toast, so
                // the listener is never told.
                if (data != null && data != 0) {
                    if (listener != null) {
                        listener.onGetRoomId(data);
                    }
                } else {
                    ToastUtil.showToast(context, "获取房间号失败");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }

    //获取当前用户所在房间
    public void getUserGameRoom() {
        HttpRequest.getInstance().getUserGameRoom((LifecycleOwner) context, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // A null or zero result is dropped without a word: neither onSuccess nor onFail
                // reaches the listener.
                if (data != null && data != 0) {
                    if (listener != null) {
                        listener.onSuccess(data);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onFail(errCode, errMsg);
                }
            }
        });
    }
}
