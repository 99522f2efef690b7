/*
 * Wraps the HY:RoomWelcomeSvga message, whose single string field svga is set only by decode from
 * raw bytes or a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomWelcomeSvga", flag = MessageTag.NONE)
public class RoomWelcomeSvga extends JsonMessage {
    private String svga;

    /**
     * Leaves svga null, which getSvga then returns as is.
     */
    public RoomWelcomeSvga() {
    }

    public RoomWelcomeSvga(byte[] data) {
        decode(data);
    }

    public RoomWelcomeSvga(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomWelcomeSvga> CREATOR = new Creator<RoomWelcomeSvga>() {
        @Override
        public RoomWelcomeSvga createFromParcel(Parcel source) {
            return new RoomWelcomeSvga(source);
        }

        @Override
        public RoomWelcomeSvga[] newArray(int size) {
            return new RoomWelcomeSvga[size];
        }
    };

    public String getSvga() {
        return svga;
    }
}
