/*
 * Custom RongIM message tagged HY:UserBlockMsg that carries one user id. Its byte and Parcel
 * constructors both rebuild it through the inherited decode, and CREATOR lets Android recreate it
 * from a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:UserBlockMsg", flag = MessageTag.NONE)
public class UserBlockMsg extends JsonMessage {
    private String userId;

    public UserBlockMsg() {
    }

    public UserBlockMsg(byte[] data) {
        decode(data);
    }

    public UserBlockMsg(Parcel in) {
        // createByteArray expects a length-prefixed byte array in the Parcel, the form that
        // writeByteArray produces.
        decode(in.createByteArray());
    }

    public static final Creator<UserBlockMsg> CREATOR = new Creator<UserBlockMsg>() {
        @Override
        public UserBlockMsg createFromParcel(Parcel source) {
            return new UserBlockMsg(source);
        }

        @Override
        public UserBlockMsg[] newArray(int size) {
            return new UserBlockMsg[size];
        }
    };

    public String getUserId() {
        return userId;
    }
}
