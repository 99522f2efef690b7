/*
 * Models the HY:RoomShenHaoUser message: a name, a picture value and a text, plus two long values.
 * Decode sets all of them from raw bytes or a Parcel, and the class exposes them read-only.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomShenHaoUser", flag = MessageTag.NONE)
public class RoomShenHaoUser extends JsonMessage {
    private String name;
    private String pic;
    private String msg;
    /**
     * Both are longs, and the class attaches no unit to either. Callers that combine startTime
     * with timeLength must use the same unit for both and keep the arithmetic in long to avoid int
     * overflow.
     */
    private long startTime;
    private long timeLength;

    public RoomShenHaoUser() {
    }

    public RoomShenHaoUser(byte[] data) {
        decode(data);
    }

    public RoomShenHaoUser(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomShenHaoUser> CREATOR = new Creator<RoomShenHaoUser>() {
        @Override
        public RoomShenHaoUser createFromParcel(Parcel source) {
            return new RoomShenHaoUser(source);
        }

        @Override
        public RoomShenHaoUser[] newArray(int size) {
            return new RoomShenHaoUser[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getMsg() {
        return msg;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTimeLength() {
        return timeLength;
    }
}
