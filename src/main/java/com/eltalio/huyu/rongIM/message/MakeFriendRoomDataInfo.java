/*
 * Defines the RongCloud message tagged "HY:MakeFriendRoomDataInfo". It combines left and right int
 * values, a status, a mode, a schedule, punishment text, long start and end values, an int time
 * and a nested MvpDTO. It shares the leftValue, rightValue, status, punishment, start, end and
 * time fields with the "HY:MakeFriendRoomStatus" type and adds more. Some fields have setters so a
 * caller can update an instance in place, while mode, times, msg and id have getters only. The
 * NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MakeFriendRoomDataInfo", flag = MessageTag.NONE)
public class MakeFriendRoomDataInfo extends JsonMessage {
    private int schedule;
    /**
     * A nested object of the MvpDTO type that stays null unless assigned, so readers of getMvp
     * must check for null.
     */
    private MvpDTO mvp;
    private int leftValue;
    private int status;
    private int mode;
    private int rightValue;
    private String times;
    private String msg;
    private String punishment;
    /**
     * The end and start fields are longs while time is an int; this class neither converts between
     * them nor states their units.
     */
    private long end;
    private String id;
    private long start;
    private int time;

    public MakeFriendRoomDataInfo() {
    }

    public MakeFriendRoomDataInfo(byte[] data) {
        decode(data);
    }

    public MakeFriendRoomDataInfo(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MakeFriendRoomDataInfo> CREATOR = new Creator<MakeFriendRoomDataInfo>() {
        @Override
        public MakeFriendRoomDataInfo createFromParcel(Parcel source) {
            return new MakeFriendRoomDataInfo(source);
        }

        @Override
        public MakeFriendRoomDataInfo[] newArray(int size) {
            return new MakeFriendRoomDataInfo[size];
        }
    };

    public int getSchedule() {
        return schedule;
    }

    public void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public MvpDTO getMvp() {
        return mvp;
    }

    public void setMvp(MvpDTO mvp) {
        this.mvp = mvp;
    }

    public int getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(int leftValue) {
        this.leftValue = leftValue;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMode() {
        return mode;
    }

    public int getRightValue() {
        return rightValue;
    }

    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }

    public String getTimes() {
        return times;
    }

    public String getMsg() {
        return msg;
    }

    public String getPunishment() {
        return punishment;
    }

    public void setPunishment(String punishment) {
        this.punishment = punishment;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public String getId() {
        return id;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
