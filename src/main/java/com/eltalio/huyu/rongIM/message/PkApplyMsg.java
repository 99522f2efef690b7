/*
 * Defines the RongCloud message tagged "HY:PkApplyMsg". It carries ids, a room id and number, a
 * title, picture keys, punishment and time text, a type id and name, a long createTime and an int
 * downTime. Most fields are read through getters only, but click and pos also have setters, so a
 * caller can mark a received instance and record its position. The NONE flag means the library
 * neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PkApplyMsg", flag = MessageTag.NONE)
public class PkApplyMsg extends JsonMessage {
    /**
     * Reads false until setClick sets it, and this class changes it nowhere else.
     */
    private boolean click;
    private long createTime;
    private int downTime;
    private long id;
    private String coverPictureKey;
    private int pos;
    private String msg;
    private String roomId;
    private String roomNo;
    private String title;
    /**
     * The userId is a String here, while several other messages in this package use an int, so
     * comparisons across them need a conversion.
     */
    private String userId;
    private String profilePictureKey;
    private String punishment;
    private String time;
    private int typeId;
    private String typeName;

    public PkApplyMsg() {
    }

    public PkApplyMsg(byte[] data) {
        decode(data);
    }

    public PkApplyMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PkApplyMsg> CREATOR = new Creator<PkApplyMsg>() {
        @Override
        public PkApplyMsg createFromParcel(Parcel source) {
            return new PkApplyMsg(source);
        }

        @Override
        public PkApplyMsg[] newArray(int size) {
            return new PkApplyMsg[size];
        }
    };

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDownTime() {
        return downTime;
    }

    public long getId() {
        return id;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public String getPunishment() {
        return punishment;
    }

    public String getTime() {
        return time;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
