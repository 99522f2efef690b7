/*
 * Delivers queued Messages to the listener one at a time. setEventMessage appends a message and
 * tries to dispatch. Only the head is sent, and only while the flag is clear. Calling
 * setLoadMicUser(false) afterwards drops that head and sends the next.
 */
package com.eltalio.huyu.main.utils;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知队列，主要应用于某些事件需要防重，例如上麦用户检测
 */
public class HuYuNotifyModel {

    private OnNotifyModelListener listener;
    private boolean isLoadMicUser = false;
    private List<Message> eventMicUser;

    public HuYuNotifyModel(OnNotifyModelListener listener) {
        this.listener = listener;
        eventMicUser = new ArrayList<>();
    }

    public void setLoadMicUser(boolean loadMicUser) {
        isLoadMicUser = loadMicUser;
        // The head is removed even when the argument is true. With true the flag stays set, so
        // loadMicUser then sends nothing.
        if (eventMicUser.size() > 0) {
            eventMicUser.remove(0);
        }
        loadMicUser();
    }

    public void setEventMessage(Message message) {

        if (null == message) {
            return;
        }
        eventMicUser.add(message);
        loadMicUser();
    }

    private void loadMicUser() {

        try {

            if (eventMicUser.size() > 0 && !isLoadMicUser) {

                isLoadMicUser = true;
                if (null != listener) {
                    listener.onMessage(eventMicUser.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnNotifyModelListener {

        void onMessage(Message message);

    }
}
