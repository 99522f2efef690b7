/*
 * Represents the HY:RoomSelfOperationMessage message, flagged ISPERSISTED so the SDK keeps it in
 * local history. Unlike most messages here, its one field has a setter. An instance can therefore
 * be built empty and given content before use, or be filled by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomSelfOperationMessage", flag = MessageTag.ISPERSISTED)
public class RoomSelfOperationMessage extends JsonMessage {
    private String content;

    public RoomSelfOperationMessage() {
    }

    public RoomSelfOperationMessage(byte[] data) {
        decode(data);
    }

    public RoomSelfOperationMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomSelfOperationMessage> CREATOR = new Creator<RoomSelfOperationMessage>() {
        @Override
        public RoomSelfOperationMessage createFromParcel(Parcel source) {
            return new RoomSelfOperationMessage(source);
        }

        @Override
        public RoomSelfOperationMessage[] newArray(int size) {
            return new RoomSelfOperationMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    /**
     * Replaces content without any check, so null is accepted.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
