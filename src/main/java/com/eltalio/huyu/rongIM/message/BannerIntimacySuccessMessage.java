/*
 * Custom IM message type pairing a user with a target user. It holds a type, a remark, text, a
 * room id, each side's avatar and picture key, an apply id and both ids. Tagged NONE, it is
 * neither stored nor counted as unread. Unlike the other banner messages, it carries picture keys
 * for both users and holds roomId as an int.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerIntimacySuccessMessage", flag = MessageTag.NONE)
public class BannerIntimacySuccessMessage extends JsonMessage {
    private int type;
    private String remark;
    /**
     * An int room id, while BannerGiftMsg and the other banners hold roomId as a String; convert
     * with String.valueOf before comparing with those.
     */
    private int roomId;
    private String tarUserAvatar;
    /**
     * Each user has both an avatar and a picture key. The getters return them as stored, so either
     * can be null when absent.
     */
    private String tarUserProfilePictureKey;
    private String userAvatar;
    private String userProfilePictureKey;
    private int applyId;
    private String msg;
    private int tarUserId;
    private int userId;

    public BannerIntimacySuccessMessage() {
    }

    public BannerIntimacySuccessMessage(byte[] data) {
        decode(data);
    }

    /**
     * Relies on the parcel's next item being the message's byte array.
     */
    public BannerIntimacySuccessMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BannerIntimacySuccessMessage> CREATOR = new Creator<BannerIntimacySuccessMessage>() {
        @Override
        public BannerIntimacySuccessMessage createFromParcel(Parcel source) {
            return new BannerIntimacySuccessMessage(source);
        }

        @Override
        public BannerIntimacySuccessMessage[] newArray(int size) {
            return new BannerIntimacySuccessMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTarUserAvatar() {
        return tarUserAvatar;
    }

    public String getTarUserProfilePictureKey() {
        return tarUserProfilePictureKey;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserProfilePictureKey() {
        return userProfilePictureKey;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getMsg() {
        return msg;
    }

    public int getTarUserId() {
        return tarUserId;
    }

    public int getUserId() {
        return userId;
    }
}
