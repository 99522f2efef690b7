/*
 * Defines the RongCloud message tagged "HY:MakeFriendRoomResult", whose only content is a msg text
 * read through getMsg. Raw bytes and parcels both go through decode from JsonMessage, and the NONE
 * flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MakeFriendRoomResult", flag = MessageTag.NONE)
public class MakeFriendRoomResult extends JsonMessage {
    private String msg;

    public MakeFriendRoomResult() {
    }

    public MakeFriendRoomResult(byte[] data) {
        decode(data);
    }

    public MakeFriendRoomResult(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MakeFriendRoomResult> CREATOR = new Creator<MakeFriendRoomResult>() {
        @Override
        public MakeFriendRoomResult createFromParcel(Parcel source) {
            return new MakeFriendRoomResult(source);
        }

        @Override
        public MakeFriendRoomResult[] newArray(int size) {
            return new MakeFriendRoomResult[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
