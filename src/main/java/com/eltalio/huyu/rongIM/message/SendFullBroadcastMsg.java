/*
 * Models the full:service:broadcast message, flagged ISPERSISTED so the SDK keeps it locally. Its
 * ten fields are filled only by decode from raw bytes or a Parcel and are exposed through getters.
 * Two of them, serverTime and fullBroadCastEndTime, are long values.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "full:service:broadcast", flag = MessageTag.ISPERSISTED)
public class SendFullBroadcastMsg extends JsonMessage {
    private String msg;
    /**
     * Primitive int, so an absent id decodes to 0 rather than null.
     */
    private int userId;
    private String remark;
    private String avatar;
    private String roomId;
    private String gender;
    private int level;
    private String profilePictureKey;
    /**
     * Longs with no unit attached in this class. Code comparing them should take both from the
     * same message and keep the arithmetic in long so large values do not wrap.
     */
    private long serverTime;
    private long fullBroadCastEndTime;

    public SendFullBroadcastMsg() {
    }

    public SendFullBroadcastMsg(byte[] data) {
        decode(data);
    }

    public SendFullBroadcastMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendFullBroadcastMsg> CREATOR = new Creator<SendFullBroadcastMsg>() {
        @Override
        public SendFullBroadcastMsg createFromParcel(Parcel source) {
            return new SendFullBroadcastMsg(source);
        }

        @Override
        public SendFullBroadcastMsg[] newArray(int size) {
            return new SendFullBroadcastMsg[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public int getUserId() {
        return userId;
    }

    public String getRemark() {
        return remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public long getServerTime() {
        return serverTime;
    }

    public long getFullBroadCastEndTime() {
        return fullBroadCastEndTime;
    }
}
