/*
 * Defines the RongCloud message tagged "HY:LuckMsg", which carries a roomId and a msg text through
 * getters only. Bytes and parcels are both handed to decode from JsonMessage, and the NONE flag
 * means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:LuckMsg", flag = MessageTag.NONE)
public class LuckMsg extends JsonMessage {
    private String roomId;
    private String msg;

    public LuckMsg() {
    }

    public LuckMsg(byte[] data) {
        decode(data);
    }

    public LuckMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<LuckMsg> CREATOR = new Creator<LuckMsg>() {
        @Override
        public LuckMsg createFromParcel(Parcel source) {
            return new LuckMsg(source);
        }

        @Override
        public LuckMsg[] newArray(int size) {
            return new LuckMsg[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getMsg() {
        return msg;
    }
}
