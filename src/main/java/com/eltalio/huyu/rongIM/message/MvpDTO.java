/*
 * Defines a data holder tagged "HY:MvpDTO" that also serves as the nested mvp field of the
 * "HY:MakeFriendRoomDataInfo" type. It holds gender and name text, a picture key, an int hat type,
 * an int user id and an int value. It can be built from bytes or a parcel through decode from
 * JsonMessage, or filled field by field with setters. The NONE flag means the library neither
 * stores nor counts it when sent on its own.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:MvpDTO", flag = MessageTag.NONE)
public class MvpDTO extends JsonMessage {
    private String gender;
    /**
     * A raw integer code with no named values in this class; it reads 0 if never set.
     */
    private int hatType;
    private String name;
    private String profilePictureKey;
    private int userId;
    private int value;

    public MvpDTO() {
    }

    public MvpDTO(byte[] data) {
        decode(data);
    }

    public MvpDTO(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<MvpDTO> CREATOR = new Creator<MvpDTO>() {
        @Override
        public MvpDTO createFromParcel(Parcel source) {
            return new MvpDTO(source);
        }

        @Override
        public MvpDTO[] newArray(int size) {
            return new MvpDTO[size];
        }
    };

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getHatType() {
        return hatType;
    }

    public void setHatType(int hatType) {
        this.hatType = hatType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
