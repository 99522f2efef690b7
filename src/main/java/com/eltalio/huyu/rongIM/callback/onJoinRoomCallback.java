/*
 * Room join listener: success passes a boolean, failure an RTCErrorCode, and isHost returns a flag
 * the implementer decides.
 */
package com.eltalio.huyu.rongIM.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface onJoinRoomCallback {
    /**
     * 成功
     * @param isSpeaker 是否是主播
     */
    void onSuccess(boolean isSpeaker);

    /**
     * 失败
     */
    void onFail(RTCErrorCode rtcErrorCode);

    boolean isHost();
}
