/*
 * Represents the HY:SetPkVoiceMsg message: a text plus a boolean muteOtherRoom, both filled by
 * decode from raw bytes or a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SetPkVoiceMsg", flag = MessageTag.NONE)
public class SetPkVoiceMsg extends JsonMessage {
    private String msg;
    /**
     * Primitive boolean, so a payload that omits it reads as false.
     */
    private boolean muteOtherRoom;

    public SetPkVoiceMsg() {
    }

    public SetPkVoiceMsg(byte[] data) {
        decode(data);
    }

    public SetPkVoiceMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SetPkVoiceMsg> CREATOR = new Creator<SetPkVoiceMsg>() {
        @Override
        public SetPkVoiceMsg createFromParcel(Parcel source) {
            return new SetPkVoiceMsg(source);
        }

        @Override
        public SetPkVoiceMsg[] newArray(int size) {
            return new SetPkVoiceMsg[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public boolean isMuteOtherRoom() {
        return muteOtherRoom;
    }
}
