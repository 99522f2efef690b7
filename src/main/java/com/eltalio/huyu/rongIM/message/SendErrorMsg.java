/*
 * Declares the HY:SendErrorMsg message with no fields of its own; its constructors only forward
 * bytes to the inherited decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SendErrorMsg", flag = MessageTag.NONE)
public class SendErrorMsg extends JsonMessage {
    /**
     * Creates an instance with nothing to set, since the class holds no state.
     */
    public SendErrorMsg() {
    }

    public SendErrorMsg(byte[] data) {
        decode(data);
    }

    public SendErrorMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendErrorMsg> CREATOR = new Creator<SendErrorMsg>() {
        @Override
        public SendErrorMsg createFromParcel(Parcel source) {
            return new SendErrorMsg(source);
        }

        @Override
        public SendErrorMsg[] newArray(int size) {
            return new SendErrorMsg[size];
        }
    };
}
