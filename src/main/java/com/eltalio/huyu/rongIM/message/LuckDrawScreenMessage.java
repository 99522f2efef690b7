/*
 * Defines the RongCloud message tagged "hy:luck:room:message". It holds two avatars, prefix,
 * suffix and msg text, gift and luck names, an int type, an int user id and a String room id, and
 * exposes all of them through getters only. The ISPERSISTED flag has the library store it locally
 * without adding it to the unread count. Both non-default constructors feed decode from
 * JsonMessage, and CREATOR routes parcel rebuilding through the Parcel constructor.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "hy:luck:room:message", flag = MessageTag.ISPERSISTED)
public class LuckDrawScreenMessage extends JsonMessage {
    private String avatar;
    private String prefixMsg;
    /**
     * An integer code that this class gives no named values; it is 0 if never assigned.
     */
    private int type;
    private String suffixMsg;
    private String accepterAvatar;
    private int userId;
    private String giftName;
    private String luckName;
    private String msg;
    private String roomId;

    public LuckDrawScreenMessage() {
    }

    public LuckDrawScreenMessage(byte[] data) {
        decode(data);
    }

    public LuckDrawScreenMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<LuckDrawScreenMessage> CREATOR = new Creator<LuckDrawScreenMessage>() {
        @Override
        public LuckDrawScreenMessage createFromParcel(Parcel source) {
            return new LuckDrawScreenMessage(source);
        }

        @Override
        public LuckDrawScreenMessage[] newArray(int size) {
            return new LuckDrawScreenMessage[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getPrefixMsg() {
        return prefixMsg;
    }

    public int getType() {
        return type;
    }

    public String getSuffixMsg() {
        return suffixMsg;
    }

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getLuckName() {
        return luckName;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }
}
