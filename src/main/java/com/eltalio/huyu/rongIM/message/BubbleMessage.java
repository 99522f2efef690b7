/*
 * Declares the "HY:BubbleMessage" type with no fields of its own, so its JSON holds only the user
 * and mentionedInfo keys that encode adds.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BubbleMessage", flag = MessageTag.NONE)
public class BubbleMessage extends JsonMessage {
    public BubbleMessage() {
    }

    /**
     * Decoding only restores the user and mention info, if the JSON has them.
     */
    public BubbleMessage(byte[] data) {
        decode(data);
    }

    public BubbleMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BubbleMessage> CREATOR = new Creator<BubbleMessage>() {
        @Override
        public BubbleMessage createFromParcel(Parcel source) {
            return new BubbleMessage(source);
        }

        @Override
        public BubbleMessage[] newArray(int size) {
            return new BubbleMessage[size];
        }
    };
}
