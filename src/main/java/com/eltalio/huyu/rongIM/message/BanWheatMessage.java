/*
 * Custom IM message type holding an operation type and a room id, both strings. Its NONE flag
 * tells the IM library neither to store it nor to count it as unread, so it leaves no entry in
 * conversation history.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BanWheatMessage", flag = MessageTag.NONE)
public class BanWheatMessage extends JsonMessage {
    private String operationType;
    private String roomId;

    public BanWheatMessage() {
    }

    public BanWheatMessage(byte[] data) {
        decode(data);
    }

    /**
     * Expects the parcel to hold the message bytes as one byte array.
     */
    public BanWheatMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BanWheatMessage> CREATOR = new Creator<BanWheatMessage>() {
        @Override
        public BanWheatMessage createFromParcel(Parcel source) {
            return new BanWheatMessage(source);
        }

        @Override
        public BanWheatMessage[] newArray(int size) {
            return new BanWheatMessage[size];
        }
    };

    public String getOperationType() {
        return operationType;
    }

    public String getRoomId() {
        return roomId;
    }
}
