/*
 * Carries a Rong IM custom message tagged HY:PlatformFriendMvpUser with flag NONE, so the SDK does
 * not keep it in local history. Incoming bytes reach the inherited decode either directly or after
 * being read out of a Parcel. CREATOR lets Android rebuild instances from a Parcel through that
 * same path, and the getters expose whatever decode left in the fields.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PlatformFriendMvpUser", flag = MessageTag.NONE)
public class PlatformFriendMvpUser extends JsonMessage {
    /**
     * None of these fields is assigned in this class, so each stays null or 0 unless the inherited
     * decode fills it.
     */
    private String msg;
    private String gender;
    private int hatType;
    private String name;
    private String profilePictureKey;
    private int userId;
    private int value;

    public PlatformFriendMvpUser() {
    }

    public PlatformFriendMvpUser(byte[] data) {
        decode(data);
    }

    /**
     * Reads exactly one byte array at the Parcel's current position, so the writing side must have
     * stored the encoded payload as a single writeByteArray entry there.
     */
    public PlatformFriendMvpUser(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PlatformFriendMvpUser> CREATOR = new Creator<PlatformFriendMvpUser>() {
        @Override
        public PlatformFriendMvpUser createFromParcel(Parcel source) {
            return new PlatformFriendMvpUser(source);
        }

        @Override
        public PlatformFriendMvpUser[] newArray(int size) {
            return new PlatformFriendMvpUser[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public String getGender() {
        return gender;
    }

    public int getHatType() {
        return hatType;
    }

    public String getName() {
        return name;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public int getUserId() {
        return userId;
    }

    public int getValue() {
        return value;
    }
}
