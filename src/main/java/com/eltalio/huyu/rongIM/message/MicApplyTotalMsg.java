/*
 * Defines the RongCloud message tagged "HY:MicApplyTotalMsg", which holds a roomId and a total,
 * both as Strings read through getters. Construction goes through decode from JsonMessage, and the
 * NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MicApplyTotalMsg", flag = MessageTag.NONE)
public class MicApplyTotalMsg extends JsonMessage {
    private String roomId;
    /**
     * The total is text, not a number, so a caller must parse it and handle non-numeric content.
     */
    private String total;

    public MicApplyTotalMsg() {
    }

    public MicApplyTotalMsg(byte[] data) {
        decode(data);
    }

    public MicApplyTotalMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MicApplyTotalMsg> CREATOR = new Creator<MicApplyTotalMsg>() {
        @Override
        public MicApplyTotalMsg createFromParcel(Parcel source) {
            return new MicApplyTotalMsg(source);
        }

        @Override
        public MicApplyTotalMsg[] newArray(int size) {
            return new MicApplyTotalMsg[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getTotal() {
        return total;
    }
}
