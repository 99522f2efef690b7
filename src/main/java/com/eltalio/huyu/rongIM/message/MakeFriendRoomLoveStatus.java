/*
 * Defines the RongCloud message tagged "HY:MakeFriendRoomLoveStatus", whose only content is a msg
 * text read through getMsg. Both non-default constructors hand their bytes to decode from
 * JsonMessage, and the NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MakeFriendRoomLoveStatus", flag = MessageTag.NONE)
public class MakeFriendRoomLoveStatus extends JsonMessage {
    private String msg;

    public MakeFriendRoomLoveStatus() {
    }

    public MakeFriendRoomLoveStatus(byte[] data) {
        decode(data);
    }

    /**
     * Expects a single byte array at the parcel's current position.
     */
    public MakeFriendRoomLoveStatus(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MakeFriendRoomLoveStatus> CREATOR = new Creator<MakeFriendRoomLoveStatus>() {
        @Override
        public MakeFriendRoomLoveStatus createFromParcel(Parcel source) {
            return new MakeFriendRoomLoveStatus(source);
        }

        @Override
        public MakeFriendRoomLoveStatus[] newArray(int size) {
            return new MakeFriendRoomLoveStatus[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
