/*
 * Decodes the HY:RoomClose message from raw bytes or a Parcel; its only payload is a room id kept
 * as a string.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomClose", flag = MessageTag.NONE)
public class RoomClose extends JsonMessage {
    private String roomId;

    public RoomClose() {
    }

    public RoomClose(byte[] data) {
        decode(data);
    }

    /**
     * createByteArray returns null when the Parcel holds a negative length marker, and that null
     * goes straight to decode.
     */
    public RoomClose(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomClose> CREATOR = new Creator<RoomClose>() {
        @Override
        public RoomClose createFromParcel(Parcel source) {
            return new RoomClose(source);
        }

        @Override
        public RoomClose[] newArray(int size) {
            return new RoomClose[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }
}
