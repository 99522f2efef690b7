/*
 * Holds a received "HY:ChatRoomGameStatusMessage" with gameStatus, userId and msg strings that
 * decode fills from the JSON keys of the same names.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:ChatRoomGameStatusMessage", flag = MessageTag.NONE)
public class ChatRoomGameStatusMessage extends JsonMessage {
    /**
     * A string: the numeric JSON 1 decodes to "1", so comparisons against it must use string
     * values.
     */
    private String gameStatus;
    private String userId;
    private String msg;

    public ChatRoomGameStatusMessage() {
    }

    public ChatRoomGameStatusMessage(byte[] data) {
        decode(data);
    }

    public ChatRoomGameStatusMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Rebuilds the message from a Parcel by decoding the byte array written by writeToParcel.
     */
    public static final Creator<ChatRoomGameStatusMessage> CREATOR = new Creator<ChatRoomGameStatusMessage>() {
        @Override
        public ChatRoomGameStatusMessage createFromParcel(Parcel source) {
            return new ChatRoomGameStatusMessage(source);
        }

        @Override
        public ChatRoomGameStatusMessage[] newArray(int size) {
            return new ChatRoomGameStatusMessage[size];
        }
    };

    public String getGameStatus() {
        return gameStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getMsg() {
        return msg;
    }
}
