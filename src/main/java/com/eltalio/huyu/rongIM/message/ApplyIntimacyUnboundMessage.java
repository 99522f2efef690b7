/*
 * Custom IM message type carrying text, the avatars of a user and a target user, an apply id and
 * both user ids. It is tagged ISCOUNTED, so the IM library stores it and counts it as unread. It
 * is built like the other JsonMessage types: empty, from bytes through decode, or from a parcel's
 * byte array.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:ApplyIntimacyUnboundMessage", flag = MessageTag.ISCOUNTED)
public class ApplyIntimacyUnboundMessage extends JsonMessage {
    private String msg;
    private String userAvatar;
    private int applyId;
    private String tarUserAvatar;
    private int userId;
    private int tarUserId;

    /**
     * Leaves every field at its default: null strings and 0 for the ids.
     */
    public ApplyIntimacyUnboundMessage() {
    }

    public ApplyIntimacyUnboundMessage(byte[] data) {
        decode(data);
    }

    public ApplyIntimacyUnboundMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Parcelable creator used to rebuild the message from a parcel through the parcel constructor;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<ApplyIntimacyUnboundMessage> CREATOR = new Creator<ApplyIntimacyUnboundMessage>() {
        @Override
        public ApplyIntimacyUnboundMessage createFromParcel(Parcel source) {
            return new ApplyIntimacyUnboundMessage(source);
        }

        @Override
        public ApplyIntimacyUnboundMessage[] newArray(int size) {
            return new ApplyIntimacyUnboundMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getTarUserAvatar() {
        return tarUserAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public int getTarUserId() {
        return tarUserId;
    }
}
