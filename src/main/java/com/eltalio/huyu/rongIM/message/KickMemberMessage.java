/*
 * Defines the RongCloud custom message tagged "HY:KickMemberMessage", which carries only a roomId.
 * Raw bytes and parcels are both handed to decode from JsonMessage. The NONE flag means the
 * library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:KickMemberMessage", flag = MessageTag.NONE)
public class KickMemberMessage extends JsonMessage {
    private String roomId;

    public KickMemberMessage() {
    }

    public KickMemberMessage(byte[] data) {
        decode(data);
    }

    public KickMemberMessage(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Android looks this field up by name to rebuild the message from a Parcel.
     */
    public static final Creator<KickMemberMessage> CREATOR = new Creator<KickMemberMessage>() {
        @Override
        public KickMemberMessage createFromParcel(Parcel source) {
            return new KickMemberMessage(source);
        }

        @Override
        public KickMemberMessage[] newArray(int size) {
            return new KickMemberMessage[size];
        }
    };

    public String getRoomId() {
        return roomId;
    }
}
