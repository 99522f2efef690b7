/*
 * Decodes the HY:RoomTotalPeopleNum message, which reports a room id, several count values and a
 * text. Decode fills them from raw bytes or a Parcel, and the getters return them unchanged.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RoomTotalPeopleNum", flag = MessageTag.NONE)
public class RoomTotalPeopleNum extends JsonMessage {
    /**
     * Every count is kept as a string, so the reading code must parse each one and decide what to
     * do with null or non-numeric text. For example, an absent num makes getNum return null rather
     * than 0.
     */
    private String firstOnline;
    private String roomId;
    private String secondOnline;
    private String num;
    private String membershipNum;
    private String msg;

    public RoomTotalPeopleNum() {
    }

    public RoomTotalPeopleNum(byte[] data) {
        decode(data);
    }

    public RoomTotalPeopleNum(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomTotalPeopleNum> CREATOR = new Creator<RoomTotalPeopleNum>() {
        @Override
        public RoomTotalPeopleNum createFromParcel(Parcel source) {
            return new RoomTotalPeopleNum(source);
        }

        @Override
        public RoomTotalPeopleNum[] newArray(int size) {
            return new RoomTotalPeopleNum[size];
        }
    };

    public String getFirstOnline() {
        return firstOnline;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSecondOnline() {
        return secondOnline;
    }

    public String getNum() {
        return num;
    }

    public String getMembershipNum() {
        return membershipNum;
    }

    public String getMsg() {
        return msg;
    }
}
