/*
 * Defines the RongCloud message tagged "hy:luck:current:room:message". It has the same ten fields
 * as the "hy:luck:room:message" type but is registered under its own tag. The ISPERSISTED flag has
 * the library store it locally without counting it as unread. Unlike most messages in this package
 * it also has setters for most fields, so a caller can fill one in place. Its msg, giftName and
 * luckName fields have getters only.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "hy:luck:current:room:message", flag = MessageTag.ISPERSISTED)
public class LuckScreenMessage extends JsonMessage {
    private String avatar;
    private String prefixMsg;
    private int type;
    private String msg;
    private String suffixMsg;
    private String accepterAvatar;
    private String giftName;
    private String luckName;
    private String roomId;
    private int userId;

    public LuckScreenMessage() {
    }

    public LuckScreenMessage(byte[] data) {
        decode(data);
    }

    /**
     * Reads one byte array at the parcel's current position, so the parcel must hold the encoded
     * message as a single byte array there.
     */
    public LuckScreenMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<LuckScreenMessage> CREATOR = new Creator<LuckScreenMessage>() {
        @Override
        public LuckScreenMessage createFromParcel(Parcel source) {
            return new LuckScreenMessage(source);
        }

        @Override
        public LuckScreenMessage[] newArray(int size) {
            return new LuckScreenMessage[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPrefixMsg() {
        return prefixMsg;
    }

    public void setPrefixMsg(String prefixMsg) {
        this.prefixMsg = prefixMsg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public String getSuffixMsg() {
        return suffixMsg;
    }

    public void setSuffixMsg(String suffixMsg) {
        this.suffixMsg = suffixMsg;
    }

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public void setAccepterAvatar(String accepterAvatar) {
        this.accepterAvatar = accepterAvatar;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getLuckName() {
        return luckName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
