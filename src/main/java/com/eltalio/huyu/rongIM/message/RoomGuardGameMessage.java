/*
 * Models the HY:RoomGuardGameMessage message: a room id, a status and a text, all strings that
 * decode fills and getters read back.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomGuardGameMessage", flag = MessageTag.NONE)
public class RoomGuardGameMessage extends JsonMessage {
    private String roomId;
    /**
     * Held as a string, so comparisons against expected status values must use equals and guard
     * against null.
     */
    private String status;
    private String msg;

    public RoomGuardGameMessage() {
    }

    public RoomGuardGameMessage(byte[] data) {
        decode(data);
    }

    public RoomGuardGameMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomGuardGameMessage> CREATOR = new Creator<RoomGuardGameMessage>() {
        @Override
        public RoomGuardGameMessage createFromParcel(Parcel source) {
            return new RoomGuardGameMessage(source);
        }

        @Override
        public RoomGuardGameMessage[] newArray(int size) {
            return new RoomGuardGameMessage[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
