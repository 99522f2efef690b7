/*
 * Wraps the HY:SendStarShineMsg message, whose single text field comes from decode on raw bytes or
 * a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SendStarShineMsg", flag = MessageTag.NONE)
public class SendStarShineMsg extends JsonMessage {
    private String msg;

    /**
     * Leaves msg null, and getMsg returns that null unchanged.
     */
    public SendStarShineMsg() {
    }

    public SendStarShineMsg(byte[] data) {
        decode(data);
    }

    public SendStarShineMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendStarShineMsg> CREATOR = new Creator<SendStarShineMsg>() {
        @Override
        public SendStarShineMsg createFromParcel(Parcel source) {
            return new SendStarShineMsg(source);
        }

        @Override
        public SendStarShineMsg[] newArray(int size) {
            return new SendStarShineMsg[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
