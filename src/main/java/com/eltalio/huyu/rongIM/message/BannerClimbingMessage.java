/*
 * Custom IM message type holding an avatar, a count, a gift picture key, a type, text, a room id
 * and a user id, all as strings. Tagged NONE, it is neither stored nor counted as unread by the IM
 * library. It is constructed empty, from bytes through decode, or from a parcel's byte array.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerClimbingMessage", flag = MessageTag.NONE)
public class BannerClimbingMessage extends JsonMessage {
    private String avatar;
    /**
     * The count is a String, so code that computes with it must parse it and handle null or
     * non-numeric text.
     */
    private String number;
    private String giftProfilePictureKey;
    /**
     * type is a String here, unlike the int type of BannerIntimacySuccessMessage, so comparisons
     * must use equals.
     */
    private String type;
    private String msg;
    private String roomId;
    private String userId;

    public BannerClimbingMessage() {
    }

    public BannerClimbingMessage(byte[] data) {
        decode(data);
    }

    public BannerClimbingMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BannerClimbingMessage> CREATOR = new Creator<BannerClimbingMessage>() {
        @Override
        public BannerClimbingMessage createFromParcel(Parcel source) {
            return new BannerClimbingMessage(source);
        }

        @Override
        public BannerClimbingMessage[] newArray(int size) {
            return new BannerClimbingMessage[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getNumber() {
        return number;
    }

    public String getGiftProfilePictureKey() {
        return giftProfilePictureKey;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }
}
