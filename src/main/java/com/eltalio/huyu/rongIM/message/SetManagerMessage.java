/*
 * Carries the HY:SetManagerMessage message: an int managerType and a room id, both set by decode
 * and exposed read-only.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SetManagerMessage", flag = MessageTag.NONE)
public class SetManagerMessage extends JsonMessage {
    /**
     * An int whose meaning the reading code decides. A payload without it decodes to 0, which then
     * cannot be told apart from a sent 0.
     */
    private int managerType;
    private String roomId;

    public SetManagerMessage() {
    }

    public SetManagerMessage(byte[] data) {
        decode(data);
    }

    public SetManagerMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SetManagerMessage> CREATOR = new Creator<SetManagerMessage>() {
        @Override
        public SetManagerMessage createFromParcel(Parcel source) {
            return new SetManagerMessage(source);
        }

        @Override
        public SetManagerMessage[] newArray(int size) {
            return new SetManagerMessage[size];
        }
    };

    public int getManagerType() {
        return managerType;
    }

    public String getRoomId() {
        return roomId;
    }
}
