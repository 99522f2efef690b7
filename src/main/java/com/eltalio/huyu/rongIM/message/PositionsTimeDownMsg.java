/*
 * Represents the HY:PositionsTimeDownMsg message. Its three values arrive only through decode,
 * whether from raw bytes or a Parcel, and are read back through getters.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PositionsTimeDownMsg", flag = MessageTag.NONE)
public class PositionsTimeDownMsg extends JsonMessage {
    /**
     * All three are kept as strings, so a caller needing a number for position or time has to
     * parse it and handle null or non-numeric text.
     */
    private String position;
    private String roomId;
    private String time;

    public PositionsTimeDownMsg() {
    }

    public PositionsTimeDownMsg(byte[] data) {
        decode(data);
    }

    public PositionsTimeDownMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PositionsTimeDownMsg> CREATOR = new Creator<PositionsTimeDownMsg>() {
        @Override
        public PositionsTimeDownMsg createFromParcel(Parcel source) {
            return new PositionsTimeDownMsg(source);
        }

        @Override
        public PositionsTimeDownMsg[] newArray(int size) {
            return new PositionsTimeDownMsg[size];
        }
    };

    public String getPosition() {
        return position;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTime() {
        return time;
    }
}
