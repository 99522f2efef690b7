/*
 * Defines the RongCloud message tagged "HY:PkChooseMsg", which pairs data for a room and a target
 * room. Each side has a room number, a title, cover and profile picture keys and a user name, and
 * both room ids plus an id are ints. It also carries an int status, a long start, an int time and
 * an isC value. All fields are exposed through getters only, and the NONE flag means the library
 * neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PkChooseMsg", flag = MessageTag.NONE)
public class PkChooseMsg extends JsonMessage {
    private int status;
    private String msg;
    /**
     * Room ids are ints here, unlike the String roomId in most messages of this package, so
     * matching them against those needs a conversion.
     */
    private int targetRoomId;
    private String coverPictureKey;
    private int id;
    /**
     * Held as an int, and this class gives no meaning to its values; it reads 0 if never assigned.
     */
    private int isC;
    private String profilePictureKey;
    private int roomId;
    private String roomNo;
    private long start;
    private String targetCoverPictureKey;
    private String targetProfilePictureKey;
    private String targetRoomNo;
    private String targetTitle;
    private String targetUserName;
    private int time;
    private String title;
    private String userName;

    public PkChooseMsg() {
    }

    public PkChooseMsg(byte[] data) {
        decode(data);
    }

    public PkChooseMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PkChooseMsg> CREATOR = new Creator<PkChooseMsg>() {
        @Override
        public PkChooseMsg createFromParcel(Parcel source) {
            return new PkChooseMsg(source);
        }

        @Override
        public PkChooseMsg[] newArray(int size) {
            return new PkChooseMsg[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getTargetRoomId() {
        return targetRoomId;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public int getId() {
        return id;
    }

    public int getIsC() {
        return isC;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public long getStart() {
        return start;
    }

    public String getTargetCoverPictureKey() {
        return targetCoverPictureKey;
    }

    public String getTargetProfilePictureKey() {
        return targetProfilePictureKey;
    }

    public String getTargetRoomNo() {
        return targetRoomNo;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public int getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }
}
