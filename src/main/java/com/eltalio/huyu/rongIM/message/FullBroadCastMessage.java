/*
 * Holds a received "HY:FullBroadCastMessage" with a msg string and an int status, both filled only
 * by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:FullBroadCastMessage", flag = MessageTag.NONE)
public class FullBroadCastMessage extends JsonMessage {
    private String msg;
    /**
     * A missing or null status stays 0, so 0 is also what an absent status reads as.
     */
    private int status;

    public FullBroadCastMessage() {
    }

    public FullBroadCastMessage(byte[] data) {
        decode(data);
    }

    /**
     * Decodes the byte array written by writeToParcel.
     */
    public FullBroadCastMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<FullBroadCastMessage> CREATOR = new Creator<FullBroadCastMessage>() {
        @Override
        public FullBroadCastMessage createFromParcel(Parcel source) {
            return new FullBroadCastMessage(source);
        }

        @Override
        public FullBroadCastMessage[] newArray(int size) {
            return new FullBroadCastMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
