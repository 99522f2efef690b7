/*
 * Defines the RongCloud message tagged "HY:MikeStarMsg", whose roomId, msg, position and time are
 * all stored as Strings and read through getters only. Bytes and parcels both go through decode
 * from JsonMessage, and the NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MikeStarMsg", flag = MessageTag.NONE)
public class MikeStarMsg extends JsonMessage {
    private String roomId;
    private String msg;
    /**
     * The position and time fields are text, so callers must parse them before any arithmetic.
     */
    private String position;
    private String time;

    public MikeStarMsg() {
    }

    public MikeStarMsg(byte[] data) {
        decode(data);
    }

    public MikeStarMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MikeStarMsg> CREATOR = new Creator<MikeStarMsg>() {
        @Override
        public MikeStarMsg createFromParcel(Parcel source) {
            return new MikeStarMsg(source);
        }

        @Override
        public MikeStarMsg[] newArray(int size) {
            return new MikeStarMsg[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getMsg() {
        return msg;
    }

    public String getPosition() {
        return position;
    }

    public String getTime() {
        return time;
    }
}
