/*
 * Custom RongIM message tagged HY:UserDiamondMsg that carries a count; it is rebuilt through the
 * inherited decode, either from raw bytes or from a Parcel's byte array.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:UserDiamondMsg", flag = MessageTag.NONE)
public class UserDiamondMsg extends JsonMessage {
    /**
     * Kept as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values.
     */
    private String num;

    public UserDiamondMsg() {
    }

    public UserDiamondMsg(byte[] data) {
        decode(data);
    }

    public UserDiamondMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<UserDiamondMsg> CREATOR = new Creator<UserDiamondMsg>() {
        @Override
        public UserDiamondMsg createFromParcel(Parcel source) {
            return new UserDiamondMsg(source);
        }

        @Override
        public UserDiamondMsg[] newArray(int size) {
            return new UserDiamondMsg[size];
        }
    };

    public String getNum() {
        return num;
    }
}
