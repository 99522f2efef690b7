/*
 * Carries the HY:RoomUserIntimacyMessage message: a list of WheatIntimacyInfo entries, a text and
 * a room id, all filled by decode and read through getters.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import com.eltalio.huyu.rongIM.model.WheatIntimacyInfo;
import io.rong.imlib.MessageTag;
import java.util.List;

@MessageTag(value = "HY:RoomUserIntimacyMessage", flag = MessageTag.NONE)
public class RoomUserIntimacyMessage extends JsonMessage {
    /**
     * Null when the payload has no list, so callers must check it before looping.
     */
    private List<WheatIntimacyInfo> userCpZyMessageList;
    private String msg;
    /**
     * An int here, while other room messages keep roomId as a string, so comparing it with those
     * needs a conversion.
     */
    private int roomId;

    public RoomUserIntimacyMessage() {
    }

    public RoomUserIntimacyMessage(byte[] data) {
        decode(data);
    }

    public RoomUserIntimacyMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomUserIntimacyMessage> CREATOR = new Creator<RoomUserIntimacyMessage>() {
        @Override
        public RoomUserIntimacyMessage createFromParcel(Parcel source) {
            return new RoomUserIntimacyMessage(source);
        }

        @Override
        public RoomUserIntimacyMessage[] newArray(int size) {
            return new RoomUserIntimacyMessage[size];
        }
    };

    /**
     * Hands out the stored list itself, so changes a caller makes are seen by every other holder
     * of this message.
     */
    public List<WheatIntimacyInfo> getUserCpZyMessageList() {
        return userCpZyMessageList;
    }

    public String getMsg() {
        return msg;
    }

    public int getRoomId() {
        return roomId;
    }
}
