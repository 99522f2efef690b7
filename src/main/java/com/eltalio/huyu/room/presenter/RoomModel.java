/*
 * Queues four kinds of room events so the listener gets one item of each kind at a time: mic
 * users, lock-mic items, key-value speak messages and screen messages. Each kind has a FIFO list
 * and a busy flag. Adding an item calls the matching load method, which hands the head to the
 * listener only while the flag is false and then sets it. When the listener is done, the caller
 * makes the matching set call with false, which removes the head and delivers the next one. clear
 * empties the lists and resets the flags. close also nulls the lists, so the model must not be
 * used after close.
 */
package com.eltalio.huyu.room.presenter;

import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.listener.onRoomModelListener;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class RoomModel {


    private List<MicBean> eventMicUser;//麦上用户
    private List<MicBean> lockMicList;
    private List<Event.EventKvMessage> speakList;
    private List<Message> messageList;//更新屏幕
    private onRoomModelListener listener;
    /**
     * Busy flags, one per list; each is true from delivery of that list's head until its done
     * call.
     */
    private boolean isLoadMicUser = false;
    private boolean isSpeak = false;
    private boolean isLockMic = false;
    private boolean isUpdateScreen = false;

    public RoomModel(onRoomModelListener listener) {
        this.listener = listener;
        eventMicUser = new ArrayList<>();
        lockMicList = new ArrayList<>();
        messageList = new ArrayList<>();
        speakList = new ArrayList<>();
        clear();
    }

    public void clear() {
        if (eventMicUser != null) {
            eventMicUser.clear();
        }
        if (lockMicList != null) {
            lockMicList.clear();
        }
        if (speakList != null) {

            speakList.clear();
        }
        if (messageList != null) {
            messageList.clear();
        }
        isUpdateScreen = false;
        isLockMic = false;
        isSpeak = false;
        isLoadMicUser = false;
    }

    public void close() {
        if (eventMicUser != null) {
            eventMicUser.clear();
        }
        if (lockMicList != null) {
            lockMicList.clear();
        }
        if (speakList != null) {

            speakList.clear();
        }
        if (messageList != null) {
            messageList.clear();
        }
        isUpdateScreen = false;
        isLockMic = false;
        isSpeak = false;
        isLoadMicUser = false;

        eventMicUser = null;
        messageList = null;
        lockMicList = null;
        speakList = null;
    }

    /**
     * Must follow a delivered item: remove(0) on an empty list throws IndexOutOfBoundsException
     * outside the try. Passing false lets the next queued user be delivered; passing true keeps
     * the queue waiting.
     */
    public void setLoadMicUser(boolean isLoadMicUser) {
        this.isLoadMicUser = isLoadMicUser;
        eventMicUser.remove(0);
        loadMicUser();
    }

    public void setEventMicUser(MicBean eventMicUser) {
        this.eventMicUser.add(eventMicUser);
        loadMicUser();
    }

    private void loadMicUser() {
        try {
            if (eventMicUser.size() > 0) {
                // Example: add A then B; A is delivered and the flag set while B waits;
                // setLoadMicUser(false) removes A and delivers B.
                if (!isLoadMicUser) {
                    isLoadMicUser = true;
                    // The flag is set even with no listener, so the queue stays blocked until a
                    // done call.
                    if (listener != null)
                        listener.onMicUser(eventMicUser.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as setLoadMicUser, for speak messages.
     */
    public void setSpeak(boolean speak) {
        isSpeak = speak;
        speakList.remove(0);
        loadKvSpeak();
    }

    public void setListSpeak(Event.EventKvMessage speakList) {
        this.speakList.add(speakList);
        loadKvSpeak();
    }

    private void loadKvSpeak() {
        try {
            if (speakList.size() > 0) {
                if (!isSpeak) {
                    isSpeak = true;
                    if (listener != null)
                        listener.onKvSpeak(speakList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same contract as setLoadMicUser, for lock-mic items.
     */
    public void setLockMic(boolean lockMic) {
        isLockMic = lockMic;
        lockMicList.remove(0);
        loadLockMic();
    }

    public void setLockMicList(MicBean lockMicList) {
        this.lockMicList.add(lockMicList);
        loadLockMic();
    }

    private void loadLockMic() {
        try {
            if (lockMicList.size() > 0) {
                if (!isLockMic) {
                    isLockMic = true;
                    if (listener != null)
                        listener.onLockMic(lockMicList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only this done call checks for a null list. After close, loadScreen then hits the null list,
     * and the NullPointerException is caught and printed.
     */
    public void setUpdateScreen(boolean updateScreen) {
        isUpdateScreen = updateScreen;
        if (messageList != null)
            messageList.remove(0);
        loadScreen();
    }

    public void setMessageList(Message message) {
        this.messageList.add(message);
        loadScreen();
    }

    /**
     * Same head-and-flag rule as loadMicUser; a message waits here until setUpdateScreen(false)
     * removes the one before it.
     */
    private void loadScreen() {
        try {
            if (messageList.size() > 0) {
                if (!isUpdateScreen) {
                    isUpdateScreen = true;
                    if (listener != null)
                        listener.onLoadScreen(messageList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
