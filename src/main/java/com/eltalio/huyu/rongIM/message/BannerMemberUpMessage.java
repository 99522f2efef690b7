/*
 * Holds a received "HY:BannerMemberUpMessage" banner: a membership level plus name, msg, pic and
 * userId strings, filled only by decode from the byte[] or Parcel constructor.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerMemberUpMessage", flag = MessageTag.NONE)
public class BannerMemberUpMessage extends JsonMessage {
    /**
     * An int, so a missing key leaves 0, and a quoted value such as "3" still decodes to 3.
     */
    private int membershipLevel;
    private String name;
    private String msg;
    private String pic;
    private String userId;

    public BannerMemberUpMessage() {
    }

    public BannerMemberUpMessage(byte[] data) {
        decode(data);
    }

    /**
     * Reads the bytes writeToParcel wrote, so the copy decodes to the same fields.
     */
    public BannerMemberUpMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BannerMemberUpMessage> CREATOR = new Creator<BannerMemberUpMessage>() {
        @Override
        public BannerMemberUpMessage createFromParcel(Parcel source) {
            return new BannerMemberUpMessage(source);
        }

        @Override
        public BannerMemberUpMessage[] newArray(int size) {
            return new BannerMemberUpMessage[size];
        }
    };

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public String getPic() {
        return pic;
    }

    public String getUserId() {
        return userId;
    }
}
