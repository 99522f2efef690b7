/*
 * Custom IM message type carrying a type, a status, a mold, text, the avatars of a user and a
 * target user, an apply id and both user ids. It can be built empty, from raw bytes handed to the
 * inherited decode, or from a parcel that holds those bytes. The class has no setters.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * The tag value is the name the IM library matches received content against, so it must equal the
 * name senders use. ISCOUNTED makes the message stored and counted as unread.
 */
@MessageTag(value = "HY:ApplyIntimacyStatusMessage", flag = MessageTag.ISCOUNTED)
public class ApplyIntimacyStatusMessage extends JsonMessage {
    private int type;
    private int status;
    private int mold;
    private String msg;
    private String tarUserAvatar;
    private String userAvatar;
    /**
     * applyId is a String here, while ApplyIntimacyUnboundMessage holds it as an int.
     */
    private String applyId;
    private int tarUserId;
    private int userId;

    public ApplyIntimacyStatusMessage() {
    }

    public ApplyIntimacyStatusMessage(byte[] data) {
        decode(data);
    }

    /**
     * Reads one byte array from the parcel and decodes it, so the parcel must hold the message
     * bytes as a single byte array at this point.
     */
    public ApplyIntimacyStatusMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<ApplyIntimacyStatusMessage> CREATOR = new Creator<ApplyIntimacyStatusMessage>() {
        @Override
        public ApplyIntimacyStatusMessage createFromParcel(Parcel source) {
            return new ApplyIntimacyStatusMessage(source);
        }

        @Override
        public ApplyIntimacyStatusMessage[] newArray(int size) {
            return new ApplyIntimacyStatusMessage[size];
        }
    };

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getMold() {
        return mold;
    }

    public String getMsg() {
        return msg;
    }

    public String getTarUserAvatar() {
        return tarUserAvatar;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getApplyId() {
        return applyId;
    }

    public int getTarUserId() {
        return tarUserId;
    }

    public int getUserId() {
        return userId;
    }
}
