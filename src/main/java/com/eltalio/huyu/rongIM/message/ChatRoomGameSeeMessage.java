/*
 * Holds a received "HY:ChatRoomGameSeeMessage": an int count and a msg string, filled only by
 * decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:ChatRoomGameSeeMessage", flag = MessageTag.NONE)
public class ChatRoomGameSeeMessage extends JsonMessage {
    /**
     * Zero when the key is absent, so 0 cannot be told apart from a missing count.
     */
    private int count;
    private String msg;

    public ChatRoomGameSeeMessage() {
    }

    /**
     * decode hands this instance to Gson as its target, so the fields are set on the object being
     * constructed.
     */
    public ChatRoomGameSeeMessage(byte[] data) {
        decode(data);
    }

    public ChatRoomGameSeeMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<ChatRoomGameSeeMessage> CREATOR = new Creator<ChatRoomGameSeeMessage>() {
        @Override
        public ChatRoomGameSeeMessage createFromParcel(Parcel source) {
            return new ChatRoomGameSeeMessage(source);
        }

        @Override
        public ChatRoomGameSeeMessage[] newArray(int size) {
            return new ChatRoomGameSeeMessage[size];
        }
    };

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }
}
