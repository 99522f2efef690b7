/*
 * Declares four callbacks that carry either a RongIM Message, an Event.EventKvMessage or a
 * MicBean.
 */
package com.eltalio.huyu.room.listener;

import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;

import io.rong.imlib.model.Message;

public interface onRoomModelListener {

    void onLoadScreen(Message message);

    void onKvSpeak(Event.EventKvMessage eventKvMessage);

    void onMicUser(MicBean micBean);

    void onLockMic(MicBean micBean);

}
