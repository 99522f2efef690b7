/*
 * Carries a "luck:gift:message" with giver and accepter ids and avatars, a gift's name, image and
 * count, a msg and an int starStatus. Every field has a getter and setter, so the message can be
 * built before sending as well as decoded from received bytes; encode writes the non-null fields
 * under their own names.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * ISPERSISTED: the IM library stores it locally without counting it as unread.
 */
@MessageTag(value = "luck:gift:message", flag = MessageTag.ISPERSISTED)
public class GiftLuckMessage extends JsonMessage {
    private String giverAvatar;
    private String acceptAvatar;
    private String msg;
    private String giftImage;
    private String giftName;
    /**
     * giftNum and the ids are strings, so JSON numbers such as 10 and 2001 decode to "10" and
     * "2001".
     */
    private String giftNum;
    private String giverId;
    private String acceptId;
    /**
     * An int, so encode writes it even when never set, as 0, since Gson leaves out only nulls.
     */
    private int starStatus;

    public GiftLuckMessage() {
    }

    public GiftLuckMessage(byte[] data) {
        decode(data);
    }

    public GiftLuckMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Rebuilds the message from a Parcel through the byte array it carries.
     */
    public static final Creator<GiftLuckMessage> CREATOR = new Creator<GiftLuckMessage>() {
        @Override
        public GiftLuckMessage createFromParcel(Parcel source) {
            return new GiftLuckMessage(source);
        }

        @Override
        public GiftLuckMessage[] newArray(int size) {
            return new GiftLuckMessage[size];
        }
    };

    public String getGiverAvatar() {
        return giverAvatar;
    }

    public void setGiverAvatar(String giverAvatar) {
        this.giverAvatar = giverAvatar;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiverId() {
        return giverId;
    }

    public void setGiverId(String giverId) {
        this.giverId = giverId;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public int getStarStatus() {
        return starStatus;
    }

    public void setStarStatus(int starStatus) {
        this.starStatus = starStatus;
    }
}
