/*
 * Takes the user out of the current voice room. dropOutRoom reads the cached room id and resets
 * the cache to "0". It clears the held mic data, closes the room activity and sends two HTTP
 * requests: leave the mic seat and withdraw a mic application. It then asks RoomManager to quit
 * the room. Success and error of that quit run the same handling: the floating ball view is
 * removed and a suspension event is posted on EventBus from the type arguments. One shared
 * instance, created on first getInstance call, keeps a mic map and a MicBean between calls for
 * other code to read.
 */
package com.eltalio.huyu.room.presenter;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.suspension.FloatWindowManager;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.manager.RoomManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.view.RoomFrameActivity;

import io.rong.imlib.RongIMClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DropRoomUtils {

    private String TAG = "DropRoomUtils";
    private static DropRoomUtils inst;
    /**
     * Kept across room exits unless dropOutRoom gets type 5 or cancel is called.
     */
    private Map<Integer, MicBean> localMicBeanMap;
    private MicBean micBean;

    public static DropRoomUtils getInstance() {
        if (inst == null) {
            inst = new DropRoomUtils();
        }
        return inst;
    }


    public Map<Integer, MicBean> getLocalMicBeanMap() {
        return localMicBeanMap;
    }

    /**
     * Clears both held mic values; dropOutRoom calls it only when the first type is 5.
     */
    public void cancel() {
        setLocalMicBeanMap(null);
        setMicBean(null);
    }

    public void setLocalMicBeanMap(Map<Integer, MicBean> localMicBeanMap) {
        this.localMicBeanMap = localMicBeanMap;
    }

    public MicBean getMicBean() {
        return micBean;
    }

    public void setMicBean(MicBean micBean) {
        this.micBean = micBean;
    }

    /**
     * type must hold at least one value, because type[0] is read without a length check; calling
     * with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public void dropOutRoom(Context context, int... type) {
        // The id is read before the cache is overwritten with "0", because the seat, application
        // and quit calls below still need the room being left.
        String roomId = CacheManager.getInstance().getRoomId();
        CacheManager.getInstance().cacheRoomId("0");
        if (type[0] == 5) {
            cancel();
        }
        // The MicBean is cleared for every type, while the mic map is dropped only on type 5
        // above.
        setMicBean(null);
        ActivityManager.getAppInstance().finishActivity(RoomFrameActivity.class);
        //取消上麦申请
        micQuit(context, roomId);
        // Both requests use the saved room id and cast context to LifecycleOwner, so context must
        // be one or a ClassCastException is thrown.
        cancelMicApply(context, roomId);
        //离开房间
        RoomManager.getInstance().micQuitRoom(roomId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e(TAG, "micQuitRoom = onSuccess = " + s);
                FloatWindowManager.getInstance().removeBallView(context);
                // With two or more values, an event is posted only for type 6, 10 or 4 with a
                // nonzero second value, carrying both: (6, 3) posts, while (6, 0) or (5, 3) posts
                // nothing. With one value, that value alone is posted.
                if (type.length > 1) {
                    if (type[0] == 6 || type[0] == 10 || type[0] == 4) {
                        if (type[1] != 0) {
                            EventBus.getDefault().post(new Event.EventSuspension(type[0], type[1]));
                        }
                    }
                } else {
                    EventBus.getDefault().post(new Event.EventSuspension(type[0]));
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Same handling as onSuccess, so the ball view is removed and the event posted
                // even when quitting fails.
                Log.e(TAG, "micQuitRoom = onError = " + errorCode.getValue());
                FloatWindowManager.getInstance().removeBallView(context);
                if (type.length > 1) {
                    if (type[0] == 6 || type[0] == 10 || type[0] == 4) {
                        if (type[1] != 0) {
                            EventBus.getDefault().post(new Event.EventSuspension(type[0], type[1]));
                        }
                    }
                } else {
                    EventBus.getDefault().post(new Event.EventSuspension(type[0]));
                }
            }
        });
    }


    public void cancelMicApply(Context context, String roomId) {
        // Both outcomes are ignored, so a failed withdrawal is not reported to the caller.
        HttpRequest.getInstance().cancelMicApply((LifecycleOwner) context, roomId, new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    public void micQuit(Context context, String roomId) {
        // Sends the seat index from RoomDataModel.onWheatPosition() with the room id; the result
        // is ignored either way.
        HttpRequest.getInstance().downWheat((LifecycleOwner) context, roomId, RoomDataModel.getInstance().onWheatPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {

            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }


}
