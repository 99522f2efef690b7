/*
 * Holds a received "HY:CharmValueStateMessage" with a status and a roomId, both strings filled by
 * decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:CharmValueStateMessage", flag = MessageTag.NONE)
public class CharmValueStateMessage extends JsonMessage {
    /**
     * status is kept as given: a JSON true arrives as "true" and a JSON 1 as "1".
     */
    private String status;
    private String roomId;

    public CharmValueStateMessage() {
    }

    public CharmValueStateMessage(byte[] data) {
        decode(data);
    }

    /**
     * Reads back the bytes writeToParcel stored; malformed bytes are logged and leave the fields
     * null.
     */
    public CharmValueStateMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<CharmValueStateMessage> CREATOR = new Creator<CharmValueStateMessage>() {
        @Override
        public CharmValueStateMessage createFromParcel(Parcel source) {
            return new CharmValueStateMessage(source);
        }

        @Override
        public CharmValueStateMessage[] newArray(int size) {
            return new CharmValueStateMessage[size];
        }
    };

    public String getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }
}
