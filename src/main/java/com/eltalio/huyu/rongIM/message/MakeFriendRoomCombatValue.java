/*
 * Defines the RongCloud message tagged "HY:MakeFriendRoomCombatValue", which pairs an int
 * leftValue and an int rightValue with a msg text. All three are read through getters only, and
 * construction goes through decode from JsonMessage. The NONE flag means the library neither
 * stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MakeFriendRoomCombatValue", flag = MessageTag.NONE)
public class MakeFriendRoomCombatValue extends JsonMessage {
    /**
     * Both sides are plain ints that read 0 if never assigned, so a 0 may be a real zero or an
     * unset value.
     */
    private int leftValue;
    private String msg;
    private int rightValue;

    public MakeFriendRoomCombatValue() {
    }

    public MakeFriendRoomCombatValue(byte[] data) {
        decode(data);
    }

    public MakeFriendRoomCombatValue(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MakeFriendRoomCombatValue> CREATOR = new Creator<MakeFriendRoomCombatValue>() {
        @Override
        public MakeFriendRoomCombatValue createFromParcel(Parcel source) {
            return new MakeFriendRoomCombatValue(source);
        }

        @Override
        public MakeFriendRoomCombatValue[] newArray(int size) {
            return new MakeFriendRoomCombatValue[size];
        }
    };

    public int getLeftValue() {
        return leftValue;
    }

    public String getMsg() {
        return msg;
    }

    public int getRightValue() {
        return rightValue;
    }
}
