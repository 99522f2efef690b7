/*
 * Custom RongIM message tagged HY:UserLevelUpMsg that carries two level values; both its byte and
 * Parcel constructors rebuild it through the inherited decode, and CREATOR serves Android's Parcel
 * machinery.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:UserLevelUpMsg", flag = MessageTag.NONE)
public class UserLevelUpMsg extends JsonMessage {
    private String level;
    /**
     * A separate value from level; both are Strings and must be parsed before any numeric
     * comparison.
     */
    private String rankLevel;

    public UserLevelUpMsg() {
    }

    public UserLevelUpMsg(byte[] data) {
        decode(data);
    }

    public UserLevelUpMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<UserLevelUpMsg> CREATOR = new Creator<UserLevelUpMsg>() {
        @Override
        public UserLevelUpMsg createFromParcel(Parcel source) {
            return new UserLevelUpMsg(source);
        }

        @Override
        public UserLevelUpMsg[] newArray(int size) {
            return new UserLevelUpMsg[size];
        }
    };

    public String getLevel() {
        return level;
    }

    public String getRankLevel() {
        return rankLevel;
    }
}
