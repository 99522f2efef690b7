/*
 * Holds a received "HY:ChatRoomUpgradeHatMsg": an int hatType plus gender and msg strings, filled
 * only by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:ChatRoomUpgradeHatMsg", flag = MessageTag.NONE)
public class ChatRoomUpgradeHatMsg extends JsonMessage {
    /**
     * A missing key leaves 0; a quoted number such as "2" still decodes to 2.
     */
    private int hatType;
    /**
     * gender is a string, so a JSON 1 arrives as "1".
     */
    private String gender;
    private String msg;

    public ChatRoomUpgradeHatMsg() {
    }

    public ChatRoomUpgradeHatMsg(byte[] data) {
        decode(data);
    }

    /**
     * Decodes the byte array writeToParcel wrote, so a Parcel copy carries the same field values.
     */
    public ChatRoomUpgradeHatMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<ChatRoomUpgradeHatMsg> CREATOR = new Creator<ChatRoomUpgradeHatMsg>() {
        @Override
        public ChatRoomUpgradeHatMsg createFromParcel(Parcel source) {
            return new ChatRoomUpgradeHatMsg(source);
        }

        @Override
        public ChatRoomUpgradeHatMsg[] newArray(int size) {
            return new ChatRoomUpgradeHatMsg[size];
        }
    };

    public int getHatType() {
        return hatType;
    }

    public String getGender() {
        return gender;
    }

    public String getMsg() {
        return msg;
    }
}
