/*
 * Carries a "collect:room" message with an avatar, a msg and four ints: rankLevel,
 * membershipLevel, vipLevel and userId, all filled only by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * ISPERSISTED: stored locally by the IM library but not counted as unread.
 */
@MessageTag(value = "collect:room", flag = MessageTag.ISPERSISTED)
public class CollectRoomMessage extends JsonMessage {
    private String avatar;
    private int rankLevel;
    private int membershipLevel;
    private String msg;
    private int vipLevel;
    /**
     * userId is an int here, so a JSON "10086" decodes to 10086 while a non-numeric id fails
     * decode, which logs the error; a missing id stays 0.
     */
    private int userId;

    public CollectRoomMessage() {
    }

    public CollectRoomMessage(byte[] data) {
        decode(data);
    }

    public CollectRoomMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<CollectRoomMessage> CREATOR = new Creator<CollectRoomMessage>() {
        @Override
        public CollectRoomMessage createFromParcel(Parcel source) {
            return new CollectRoomMessage(source);
        }

        @Override
        public CollectRoomMessage[] newArray(int size) {
            return new CollectRoomMessage[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public String getMsg() {
        return msg;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getUserId() {
        return userId;
    }
}
