/*
 * Wraps the HY:UpdateRoomMessage message, which carries only a room id as a string, decoded from
 * raw bytes or a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:UpdateRoomMessage", flag = MessageTag.NONE)
public class UpdateRoomMessage extends JsonMessage {
    private String roomId;

    public UpdateRoomMessage() {
    }

    public UpdateRoomMessage(byte[] data) {
        decode(data);
    }

    /**
     * Reads one byte array from the Parcel and decodes it, taking the same path as the byte-array
     * constructor.
     */
    public UpdateRoomMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<UpdateRoomMessage> CREATOR = new Creator<UpdateRoomMessage>() {
        @Override
        public UpdateRoomMessage createFromParcel(Parcel source) {
            return new UpdateRoomMessage(source);
        }

        @Override
        public UpdateRoomMessage[] newArray(int size) {
            return new UpdateRoomMessage[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }
}
