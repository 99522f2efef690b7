/*
 * Holds a received "HY:CharmValueMessage": position, value, roomId and userId, all kept as strings
 * and filled by decode from same-named JSON keys.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:CharmValueMessage", flag = MessageTag.NONE)
public class CharmValueMessage extends JsonMessage {
    /**
     * position and value are strings, so JSON numbers such as 2 and 1500 decode to "2" and "1500".
     */
    private String position;
    private String value;
    private String roomId;
    private String userId;

    public CharmValueMessage() {
    }

    /**
     * Receives the raw content bytes; null bytes make decode return at once and leave every field
     * null.
     */
    public CharmValueMessage(byte[] data) {
        decode(data);
    }

    public CharmValueMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<CharmValueMessage> CREATOR = new Creator<CharmValueMessage>() {
        @Override
        public CharmValueMessage createFromParcel(Parcel source) {
            return new CharmValueMessage(source);
        }

        @Override
        public CharmValueMessage[] newArray(int size) {
            return new CharmValueMessage[size];
        }
    };

    public String getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }
}
