/*
 * Holds a received "HY:CharmValueChangeMessage" with an int target and a roomId string, both
 * filled only by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:CharmValueChangeMessage", flag = MessageTag.NONE)
public class CharmValueChangeMessage extends JsonMessage {
    /**
     * A missing or null target stays 0; a value Gson cannot read as an int makes decode log the
     * error instead of throwing.
     */
    private int target;
    private String roomId;

    public CharmValueChangeMessage() {
    }

    public CharmValueChangeMessage(byte[] data) {
        decode(data);
    }

    public CharmValueChangeMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Used by the Parcel machinery to rebuild the message from its encoded bytes.
     */
    public static final Creator<CharmValueChangeMessage> CREATOR = new Creator<CharmValueChangeMessage>() {
        @Override
        public CharmValueChangeMessage createFromParcel(Parcel source) {
            return new CharmValueChangeMessage(source);
        }

        @Override
        public CharmValueChangeMessage[] newArray(int size) {
            return new CharmValueChangeMessage[size];
        }
    };

    public int getTarget() {
        return target;
    }

    public String getRoomId() {
        return roomId;
    }
}
