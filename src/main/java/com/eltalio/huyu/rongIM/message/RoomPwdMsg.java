/*
 * Carries the HY:RoomPwdMsg message, pairing a room id with an int named existPwd; decode sets
 * both and nothing else does.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomPwdMsg", flag = MessageTag.NONE)
public class RoomPwdMsg extends JsonMessage {
    /**
     * An int rather than a boolean, so the code reading it decides which values count as set; an
     * absent value reads as 0.
     */
    private int existPwd;
    private String roomId;

    public RoomPwdMsg() {
    }

    public RoomPwdMsg(byte[] data) {
        decode(data);
    }

    public RoomPwdMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomPwdMsg> CREATOR = new Creator<RoomPwdMsg>() {
        @Override
        public RoomPwdMsg createFromParcel(Parcel source) {
            return new RoomPwdMsg(source);
        }

        @Override
        public RoomPwdMsg[] newArray(int size) {
            return new RoomPwdMsg[size];
        }
    };

    public int getExistPwd() {
        return existPwd;
    }

    public String getRoomId() {
        return roomId;
    }
}
