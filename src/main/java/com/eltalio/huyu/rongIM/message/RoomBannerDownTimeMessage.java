/*
 * Wraps the HY:RoomBannerDownTimeMessage message, which carries one text value; decode fills it
 * from raw bytes or from a byte array read out of a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomBannerDownTimeMessage", flag = MessageTag.NONE)
public class RoomBannerDownTimeMessage extends JsonMessage {
    private String msg;

    /**
     * Leaves msg null, so getMsg on an instance made this way returns null.
     */
    public RoomBannerDownTimeMessage() {
    }

    public RoomBannerDownTimeMessage(byte[] data) {
        decode(data);
    }

    public RoomBannerDownTimeMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomBannerDownTimeMessage> CREATOR = new Creator<RoomBannerDownTimeMessage>() {
        @Override
        public RoomBannerDownTimeMessage createFromParcel(Parcel source) {
            return new RoomBannerDownTimeMessage(source);
        }

        @Override
        public RoomBannerDownTimeMessage[] newArray(int size) {
            return new RoomBannerDownTimeMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
