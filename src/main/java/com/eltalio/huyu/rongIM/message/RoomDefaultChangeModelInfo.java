/*
 * Carries the HY:RoomDefaultChangeModelInfo message with a numeric mode and a text. Both come only
 * from decode, which is reached from either the byte-array or the Parcel constructor.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomDefaultChangeModelInfo", flag = MessageTag.NONE)
public class RoomDefaultChangeModelInfo extends JsonMessage {
    /**
     * An int, so once decoded, a missing value cannot be told apart from an explicit 0.
     */
    private int mode;
    private String msg;

    public RoomDefaultChangeModelInfo() {
    }

    public RoomDefaultChangeModelInfo(byte[] data) {
        decode(data);
    }

    public RoomDefaultChangeModelInfo(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomDefaultChangeModelInfo> CREATOR = new Creator<RoomDefaultChangeModelInfo>() {
        @Override
        public RoomDefaultChangeModelInfo createFromParcel(Parcel source) {
            return new RoomDefaultChangeModelInfo(source);
        }

        @Override
        public RoomDefaultChangeModelInfo[] newArray(int size) {
            return new RoomDefaultChangeModelInfo[size];
        }
    };

    public int getMode() {
        return mode;
    }

    public String getMsg() {
        return msg;
    }
}
