/*
 * Defines the RongCloud message tagged "HY:MakeLoveChoose", which carries a msg text, two int
 * positions and a giveUp flag, all through getters. Construction from bytes or a parcel goes
 * through decode from JsonMessage, and the NONE flag means the library neither stores nor counts
 * it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MakeLoveChoose", flag = MessageTag.NONE)
public class MakeLoveChoose extends JsonMessage {
    private String msg;
    private int holdPosition;
    private int position;
    /**
     * A boolean defaults to false, so giveUp reads false whenever it was never assigned.
     */
    private boolean giveUp;

    public MakeLoveChoose() {
    }

    public MakeLoveChoose(byte[] data) {
        decode(data);
    }

    public MakeLoveChoose(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MakeLoveChoose> CREATOR = new Creator<MakeLoveChoose>() {
        @Override
        public MakeLoveChoose createFromParcel(Parcel source) {
            return new MakeLoveChoose(source);
        }

        @Override
        public MakeLoveChoose[] newArray(int size) {
            return new MakeLoveChoose[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public int getHoldPosition() {
        return holdPosition;
    }

    public int getPosition() {
        return position;
    }

    public boolean isGiveUp() {
        return giveUp;
    }
}
