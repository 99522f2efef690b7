/*
 * Keeps a room's chat-room (IM) membership and its real-time audio/video (RTC) session in step
 * through one process-wide instance. Each IMClient or RTCClient call is started inside the
 * callback of the previous one, so a step begins only after the step before it reports back. Hosts
 * join the chat room and then the RTC room through RTCClient.micJoinRoom, and audiences join
 * through RTCClient.audienceJoinRoom. Switching between the two roles quits the RTC room and
 * rejoins it in the other role. initRTC must run first, because it stores the Context used for
 * toasts and initializes RTCClient. Mic-seat state is read from the chat room's key-value entries,
 * filtered, and then parsed into MicBean objects.
 */
package com.eltalio.huyu.rongIM.manager;

import android.content.Context;
import android.util.Log;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.rongIM.adapter.SendMessageAdapter;
import com.eltalio.huyu.rongIM.bean.kv.MicBean;
import com.eltalio.huyu.rongIM.callback.SealMicResultCallback;
import com.eltalio.huyu.rongIM.callback.onJoinRoomCallback;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.google.gson.Gson;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class RoomManager {
    public static final String LIVE_URL="liveUrl";
    /**
     * Held only in memory on the singleton; it stays null until setLiveUrl is called.
     */
    private String liveUrl=null;
    private RoomManager() { }


    /**
     * Holder idiom: the JVM creates INSTANCE lazily, exactly once, on the first getInstance call,
     * and class initialization makes that thread-safe without locking.
     */
    private static class RoomManagerHelper {
        private static final RoomManager INSTANCE = new RoomManager();
    }

    public static RoomManager getInstance() {
        return RoomManagerHelper.INSTANCE;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    /**
     * Set only by initRTC. micJoinRoom's failure toast uses it, so the toast gets a null Context
     * if initRTC has not run.
     */
    private Context context;

    public void initRTC(Context context) {
        this.context = context;
        RTCClient.getInstance().init(context);
    }

    public void unInitRTC() {
        RTCClient.getInstance().unInit();
    }

    /**
     * 主播加入聊天室并加入RTCClient
     *
     * @param roomId
     */
    public void micJoinRoom(String roomId, onJoinRoomCallback callback) {
        // The RTC join starts only after the chat room join succeeds. It uses the id string
        // returned by the IM callback, not the roomId argument.
        IMClient.getInstance().joinChatRoom(roomId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                RTCClient.getInstance().micJoinRoom(s, callback);
            }

            @Override
            public void onError(ErrorCode errorCode) {
                // On IM failure the RTC join is skipped and callback is never invoked. Only
                // RoomDataModel's online flag is written and a toast is shown.
                RoomDataModel.getInstance().setOnLineRoom(true);
                ToastUtil.showToast(context, "加入IM失败");
            }
        });
    }

    /**
     * 观众上麦/上台
     * @param roomId
     * @param joinRoomCallback
     */
    public void audienceGoMic(String roomId,onJoinRoomCallback joinRoomCallback) {
        LogUtils.e(MyApplication.getInstance().getTAG(), "audienceGoMic = " + roomId);
        // Changing role means leaving the RTC room first. The rejoin as host runs in both the
        // success and the failure callback, so joinRoomCallback still gets a result when the quit
        // fails.
        RTCClient.getInstance().micQuitRoom(roomId, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                RTCClient.getInstance().micJoinRoom(roomId, joinRoomCallback);
                Log.e(MyApplication.getInstance().getTAG(), "观众离开房间，准备上麦，即以主播的身份重新进入房间");
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                RTCClient.getInstance().micJoinRoom(roomId, joinRoomCallback);
                Log.e(MyApplication.getInstance().getTAG(), "观众端退出RTC房间失败: " + rtcErrorCode.toString());
            }
        });
    }

    /**
     * 主播退出聊天室并退出RTC
     *
     * @param roomId
     */
    public void micQuitRoom(String roomId, ResultCallback<String> imCallBack) {
        // The PK event is posted sticky, so subscribers that register later still receive it. The
        // online flag is cleared before any network call starts.
        EventBus.getDefault().postSticky(new Event.EventPkInfo(0));
        RoomDataModel.getInstance().setOnLineRoom(false);
        // imCallBack receives the chat room quit result whether the RTC quit succeeded or failed.
        // stopMix runs only after a successful RTC quit.
        RTCClient.getInstance().micQuitRoom(roomId, new IRCRTCResultCallback() {
            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                LogUtils.e(MyApplication.getInstance().getTAG(), "micQuitRoom   ===   onFailed = " + rtcErrorCode.getReason());
                IMClient.getInstance().quitChatRoom(roomId, imCallBack);
            }

            @Override
            public void onSuccess() {
                LogUtils.e(MyApplication.getInstance().getTAG(), "micQuitRoom === onSuccess");
                RTCClient.getInstance().stopMix();
                IMClient.getInstance().quitChatRoom(roomId, imCallBack);
            }
        });
    }

    /**
     * 观众加入聊天室并加入RTCClient
     *
     * @param roomId
     */
    public void audienceJoinRoom(String roomId, SealMicResultCallback<Boolean> callback) {
        IMClient.getInstance().joinChatRoom(roomId, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e(MyApplication.getInstance().getTAG(), "观众加入im直播间成功 = " + s);
                // This step uses the room id returned by the IM join. An RTC failure reports the
                // fixed code -2, while a chat room failure reports errorCode.getValue().
                RTCClient.getInstance().audienceJoinRoom(s, new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        // callback may be null, and every outcome checks for that before
                        // reporting.
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                        Log.e(MyApplication.getInstance().getTAG(), "观众加入RTC房间成功 = " + s);
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        if (callback != null) {
                            callback.onFail(-2);
                        }
                        Log.e(MyApplication.getInstance().getTAG(), "观众加入RTC房间失败，错误码为: " + rtcErrorCode.toString());
                    }
                });
            }

            @Override
            public void onError(ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFail(errorCode.getValue());
                }
                Log.e(MyApplication.getInstance().getTAG(), "观众加入聊天室失败: " + errorCode.toString());
            }
        });
    }

    /**
     * 主播下麦/下台，并加入到RTCClient直播间
     *
     * @param roomId
     */
    public void micGoDown(String roomId, SealMicResultCallback<Boolean> callback) {
        // This path never touches the chat room, so the host stays in IM and only changes RTC
        // role. The audience join follows both outcomes of the quit. Here RTC failures report
        // rtcErrorCode.getValue() instead of -2.
        RTCClient.getInstance().micQuitRoom(roomId, new IRCRTCResultCallback() {
            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                RTCClient.getInstance().audienceJoinRoom(roomId, new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                        Log.e(MyApplication.getInstance().getTAG(), "观众加入RTC房间成功 = " + roomId);
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        if (callback != null) {
                            callback.onFail(rtcErrorCode.getValue());
                        }
                        Log.e(MyApplication.getInstance().getTAG(), "观众加入RTC房间失败，错误码为: " + rtcErrorCode.toString());
                    }
                });
            }

            @Override
            public void onSuccess() {
                Log.e(MyApplication.getInstance().getTAG(), "主播退出RTC成功");
                RTCClient.getInstance().audienceJoinRoom(roomId, new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e(MyApplication.getInstance().getTAG(), "主播下麦成功");
                        if (callback != null) {
                            callback.onSuccess(true);
                        }
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        if (callback != null) {
                            callback.onFail(rtcErrorCode.getValue());
                        }
                        Log.e(MyApplication.getInstance().getTAG(), "主播下麦失败: " + rtcErrorCode.toString());
                    }
                });
            }
        });

    }

    /**
     * 获取聊天室信息
     */
    public void getAllChatRoomMic(String roomId, ResultCallback<Map<String, String>> callback) {
        // A fresh Timer runs the read once after 600 ms, and cancelling it inside run ends the
        // timer's thread after that single task. callback is invoked on whatever thread IMClient
        // calls back on, not on the UI thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                IMClient.getInstance().getAllChatRoomEntries(roomId, new ResultCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> result) {
                        Log.e(MyApplication.getInstance().getTAG(), "======================获取kv====onSuccess");
                        Map<String, String> micMap = new HashMap<>();
                        // Keeps entries whose key contains "position" anywhere: for example
                        // "position_3" is kept and "pkInfo" is dropped. An empty result still
                        // reaches callback as an empty map.
                        for (String key : result.keySet()) {
                            //只保留麦位信息
                            if (key.contains("position")) {
                                Log.e(MyApplication.getInstance().getTAG(), "key = " + key + "   ============ value = " + result.get(key));
                                micMap.put(key, result.get(key));
                            }
                        }

                        if (callback != null) {
                            callback.onSuccess(micMap);
                        }
                    }

                    @Override
                    public void onError(ErrorCode errorCode) {
                        Log.e(MyApplication.getInstance().getTAG(), "======================获取kv====onError==== " + errorCode.getValue());
                        if (callback != null) {
                            callback.onError(errorCode);
                        }
                    }
                });
            }
        }, 600);
    }

    /**
     * 解析为mic对象
     *
     * @param map
     */
    public void transMicBean(Map<String, String> map, SealMicResultCallback<MicBean> sealMicResultCallback) {
        // Each value is parsed as MicBean JSON, and one onSuccess per entry is posted to the UI
        // thread. A map of 4 seats therefore yields 4 calls, in HashMap iteration order, which is
        // unspecified. A null value gives a null MicBean. Malformed JSON makes Gson throw, which
        // ends the loop, but callbacks already posted still run.
        for (String key : map.keySet()) {
            MicBean micBean = new Gson().fromJson(map.get(key), MicBean.class);
            ThreadManager.getInstance().runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    sealMicResultCallback.onSuccess(micBean);
                }
            });
        }
    }

    /**
     * 发送消息
     *
     * @param roomId
     * @param text
     */
    public void sendMessage(String roomId, String text, SendMessageAdapter adapter) {
        // IMClient builds the text message addressed to roomId, and adapter receives the send
        // results.
        IMClient.getInstance().sendMessage(IMClient.getInstance().getTextMessage(roomId, text), adapter);
    }

    /**
     * 当前聊天室名字，获取消息记录。
     *
     * @param roomId
     * @param chatRoomHistoryMessageCallback
     */
    public void getHistoryMessage(String roomId, IRongCallback.IChatRoomHistoryMessageCallback chatRoomHistoryMessageCallback) {
        IMClient.getInstance().getHistoryMessage(roomId, chatRoomHistoryMessageCallback);
    }


}
