/*
 * Holds a received "HY:GagMessage" with operationType and roomId strings filled by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:GagMessage", flag = MessageTag.NONE)
public class GagMessage extends JsonMessage {
    /**
     * Kept as text: a JSON 1 decodes to "1", and a missing key leaves null.
     */
    private String operationType;
    private String roomId;

    public GagMessage() {
    }

    public GagMessage(byte[] data) {
        decode(data);
    }

    public GagMessage(Parcel in) {
        // Reads the bytes writeToParcel stored; malformed JSON is logged and leaves both fields
        // null.
        decode(in.createByteArray());
    }

    public static final Creator<GagMessage> CREATOR = new Creator<GagMessage>() {
        @Override
        public GagMessage createFromParcel(Parcel source) {
            return new GagMessage(source);
        }

        @Override
        public GagMessage[] newArray(int size) {
            return new GagMessage[size];
        }
    };

    public String getOperationType() {
        return operationType;
    }

    public String getRoomId() {
        return roomId;
    }
}
