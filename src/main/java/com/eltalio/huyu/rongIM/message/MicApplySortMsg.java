/*
 * Defines the RongCloud message tagged "HY:MicApplySortMsg", which holds a roomId and a sort
 * value, both as Strings read through getters. Construction goes through decode from JsonMessage,
 * and the NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MicApplySortMsg", flag = MessageTag.NONE)
public class MicApplySortMsg extends JsonMessage {
    private String roomId;
    /**
     * The sort value is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String sort;

    public MicApplySortMsg() {
    }

    public MicApplySortMsg(byte[] data) {
        decode(data);
    }

    public MicApplySortMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MicApplySortMsg> CREATOR = new Creator<MicApplySortMsg>() {
        @Override
        public MicApplySortMsg createFromParcel(Parcel source) {
            return new MicApplySortMsg(source);
        }

        @Override
        public MicApplySortMsg[] newArray(int size) {
            return new MicApplySortMsg[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getSort() {
        return sort;
    }
}
