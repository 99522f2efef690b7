/*
 * Holds a received "HY:GuardLevelIm" with a msg string and an int guardLevel, filled only by
 * decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:GuardLevelIm", flag = MessageTag.NONE)
public class GuardLevelIm extends JsonMessage {
    private String msg;
    /**
     * A missing key leaves 0 and a quoted "3" decodes to 3; a non-numeric value makes decode log
     * the error.
     */
    private int guardLevel;

    public GuardLevelIm() {
    }

    public GuardLevelIm(byte[] data) {
        decode(data);
    }

    /**
     * Decodes the byte array writeToParcel stored.
     */
    public GuardLevelIm(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<GuardLevelIm> CREATOR = new Creator<GuardLevelIm>() {
        @Override
        public GuardLevelIm createFromParcel(Parcel source) {
            return new GuardLevelIm(source);
        }

        @Override
        public GuardLevelIm[] newArray(int size) {
            return new GuardLevelIm[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public int getGuardLevel() {
        return guardLevel;
    }
}
