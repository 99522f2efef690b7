/*
 * Holds a received "HY:ClearChatMessage" whose only own field is roomId, filled by decode from the
 * key of that name.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:ClearChatMessage", flag = MessageTag.NONE)
public class ClearChatMessage extends JsonMessage {
    /**
     * Null when the JSON lacks roomId or could not be decoded, which any room comparison must
     * allow for.
     */
    private String roomId;

    public ClearChatMessage() {
    }

    public ClearChatMessage(byte[] data) {
        decode(data);
    }

    public ClearChatMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<ClearChatMessage> CREATOR = new Creator<ClearChatMessage>() {
        @Override
        public ClearChatMessage createFromParcel(Parcel source) {
            return new ClearChatMessage(source);
        }

        @Override
        public ClearChatMessage[] newArray(int size) {
            return new ClearChatMessage[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }
}
