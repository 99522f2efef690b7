/*
 * Registers the HY:SendBroadcastGiftMessage type with no fields of its own, so only its arrival
 * carries meaning. Any payload bytes still go through the inherited decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SendBroadcastGiftMessage", flag = MessageTag.NONE)
public class SendBroadcastGiftMessage extends JsonMessage {
    public SendBroadcastGiftMessage() {
    }

    public SendBroadcastGiftMessage(byte[] data) {
        decode(data);
    }

    public SendBroadcastGiftMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Rebuilds instances through the Parcel constructor, so this field-less type can be unparceled
     * like the others.
     */
    public static final Creator<SendBroadcastGiftMessage> CREATOR = new Creator<SendBroadcastGiftMessage>() {
        @Override
        public SendBroadcastGiftMessage createFromParcel(Parcel source) {
            return new SendBroadcastGiftMessage(source);
        }

        @Override
        public SendBroadcastGiftMessage[] newArray(int size) {
            return new SendBroadcastGiftMessage[size];
        }
    };
}
