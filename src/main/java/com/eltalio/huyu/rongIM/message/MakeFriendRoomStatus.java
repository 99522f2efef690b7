/*
 * Defines the RongCloud message tagged "HY:MakeFriendRoomStatus". It holds left and right int
 * values, an int status, punishment and msg text, start and end as longs, and an int time. Every
 * field is read through a getter and this class adds no setters. The NONE flag means the library
 * neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MakeFriendRoomStatus", flag = MessageTag.NONE)
public class MakeFriendRoomStatus extends JsonMessage {
    private int leftValue;
    private int rightValue;
    private String msg;
    private String punishment;
    /**
     * A raw int with no named values in this class; it reads 0 if never assigned.
     */
    private int status;
    private long end;
    private long start;
    private int time;

    public MakeFriendRoomStatus() {
    }

    public MakeFriendRoomStatus(byte[] data) {
        decode(data);
    }

    public MakeFriendRoomStatus(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MakeFriendRoomStatus> CREATOR = new Creator<MakeFriendRoomStatus>() {
        @Override
        public MakeFriendRoomStatus createFromParcel(Parcel source) {
            return new MakeFriendRoomStatus(source);
        }

        @Override
        public MakeFriendRoomStatus[] newArray(int size) {
            return new MakeFriendRoomStatus[size];
        }
    };

    public int getLeftValue() {
        return leftValue;
    }

    public int getRightValue() {
        return rightValue;
    }

    public String getMsg() {
        return msg;
    }

    public String getPunishment() {
        return punishment;
    }

    public int getStatus() {
        return status;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public int getTime() {
        return time;
    }
}
