/*
 * Custom RongIM message tagged HY:WheatDownTimeMessage with no fields of its own: receiving this
 * type is the whole signal, though the constructors still run decode on the payload.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:WheatDownTimeMessage", flag = MessageTag.NONE)
public class WheatDownTimeMessage extends JsonMessage {
    public WheatDownTimeMessage() {
    }

    public WheatDownTimeMessage(byte[] data) {
        decode(data);
    }

    public WheatDownTimeMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * createFromParcel and newArray let Android rebuild the message, or an array of it, after it
     * crosses a Parcel.
     */
    public static final Creator<WheatDownTimeMessage> CREATOR = new Creator<WheatDownTimeMessage>() {
        @Override
        public WheatDownTimeMessage createFromParcel(Parcel source) {
            return new WheatDownTimeMessage(source);
        }

        @Override
        public WheatDownTimeMessage[] newArray(int size) {
            return new WheatDownTimeMessage[size];
        }
    };
}
