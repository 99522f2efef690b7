/*
 * Holds a received "HY:HeatValueMsg" with roomId and heatValue strings filled by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:HeatValueMsg", flag = MessageTag.NONE)
public class HeatValueMsg extends JsonMessage {
    private String roomId;
    /**
     * Kept as text: a JSON 12345 arrives as "12345", so numeric use needs parsing and a null
     * check.
     */
    private String heatValue;

    public HeatValueMsg() {
    }

    /**
     * Null bytes return early, leaving both fields null.
     */
    public HeatValueMsg(byte[] data) {
        decode(data);
    }

    public HeatValueMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<HeatValueMsg> CREATOR = new Creator<HeatValueMsg>() {
        @Override
        public HeatValueMsg createFromParcel(Parcel source) {
            return new HeatValueMsg(source);
        }

        @Override
        public HeatValueMsg[] newArray(int size) {
            return new HeatValueMsg[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }

    public String getHeatValue() {
        return heatValue;
    }
}
