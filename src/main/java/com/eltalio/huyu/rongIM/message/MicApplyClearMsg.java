/*
 * Defines the RongCloud message tagged "HY:MicApplyClearMsg", which holds only a roomId as a
 * String. Bytes and parcels are both handed to decode from JsonMessage, and the NONE flag means
 * the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MicApplyClearMsg", flag = MessageTag.NONE)
public class MicApplyClearMsg extends JsonMessage {
    private String roomId;

    public MicApplyClearMsg() {
    }

    public MicApplyClearMsg(byte[] data) {
        decode(data);
    }

    public MicApplyClearMsg(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator<MicApplyClearMsg> CREATOR = new Creator<MicApplyClearMsg>() {
        @Override
        public MicApplyClearMsg createFromParcel(Parcel source) {
            return new MicApplyClearMsg(source);
        }

        @Override
        public MicApplyClearMsg[] newArray(int size) {
            return new MicApplyClearMsg[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }
}
