/*
 * Represents the HY:RoomFriendMiaiLovePublic message with a single text field. It is decoded from
 * bytes or a Parcel and is not stored locally because its flag is NONE.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomFriendMiaiLovePublic", flag = MessageTag.NONE)
public class RoomFriendMiaiLovePublic extends JsonMessage {
    private String msg;

    public RoomFriendMiaiLovePublic() {
    }

    public RoomFriendMiaiLovePublic(byte[] data) {
        decode(data);
    }

    public RoomFriendMiaiLovePublic(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Android finds this field by the name CREATOR when unparceling. newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<RoomFriendMiaiLovePublic> CREATOR = new Creator<RoomFriendMiaiLovePublic>() {
        @Override
        public RoomFriendMiaiLovePublic createFromParcel(Parcel source) {
            return new RoomFriendMiaiLovePublic(source);
        }

        @Override
        public RoomFriendMiaiLovePublic[] newArray(int size) {
            return new RoomFriendMiaiLovePublic[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
