/*
 * Represents the HY:SendBannerStarShineMsg message with one text field. It is decoded from raw
 * bytes or a Parcel and is not kept in local history because its flag is NONE.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SendBannerStarShineMsg", flag = MessageTag.NONE)
public class SendBannerStarShineMsg extends JsonMessage {
    private String msg;

    public SendBannerStarShineMsg() {
    }

    public SendBannerStarShineMsg(byte[] data) {
        decode(data);
    }

    /**
     * Passes the Parcel's byte array to decode without inspecting it.
     */
    public SendBannerStarShineMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendBannerStarShineMsg> CREATOR = new Creator<SendBannerStarShineMsg>() {
        @Override
        public SendBannerStarShineMsg createFromParcel(Parcel source) {
            return new SendBannerStarShineMsg(source);
        }

        @Override
        public SendBannerStarShineMsg[] newArray(int size) {
            return new SendBannerStarShineMsg[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
