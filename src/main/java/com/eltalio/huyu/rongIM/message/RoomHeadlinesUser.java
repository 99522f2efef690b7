/*
 * Wraps the HY:RoomHeadlinesUser message, whose one text field decode fills from raw bytes or a
 * Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomHeadlinesUser", flag = MessageTag.NONE)
public class RoomHeadlinesUser extends JsonMessage {
    private String msg;

    public RoomHeadlinesUser() {
    }

    public RoomHeadlinesUser(byte[] data) {
        decode(data);
    }

    /**
     * Decodes only the first byte array read from the Parcel, which matches a writer that stores
     * the whole payload as one array.
     */
    public RoomHeadlinesUser(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomHeadlinesUser> CREATOR = new Creator<RoomHeadlinesUser>() {
        @Override
        public RoomHeadlinesUser createFromParcel(Parcel source) {
            return new RoomHeadlinesUser(source);
        }

        @Override
        public RoomHeadlinesUser[] newArray(int size) {
            return new RoomHeadlinesUser[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
