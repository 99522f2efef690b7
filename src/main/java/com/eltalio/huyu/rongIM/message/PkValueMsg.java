/*
 * Defines the RongCloud message tagged "HY:PkValueMsg", which carries a msg text, an int value and
 * an int roomId through getters only. Bytes and parcels go through decode from JsonMessage, and
 * the NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PkValueMsg", flag = MessageTag.NONE)
public class PkValueMsg extends JsonMessage {
    private String msg;
    private int value;
    /**
     * The roomId is an int here, not a String as in most messages of this package.
     */
    private int roomId;

    public PkValueMsg() {
    }

    public PkValueMsg(byte[] data) {
        decode(data);
    }

    public PkValueMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PkValueMsg> CREATOR = new Creator<PkValueMsg>() {
        @Override
        public PkValueMsg createFromParcel(Parcel source) {
            return new PkValueMsg(source);
        }

        @Override
        public PkValueMsg[] newArray(int size) {
            return new PkValueMsg[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public int getValue() {
        return value;
    }

    public int getRoomId() {
        return roomId;
    }
}
