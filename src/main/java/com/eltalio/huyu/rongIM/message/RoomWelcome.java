/*
 * Models the room:welcome message, flagged ISPERSISTED so the SDK keeps it locally. Decode fills
 * every field from raw bytes or a Parcel. Only sendWelcome can be changed afterwards, through its
 * setter; the rest are read-only.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import com.eltalio.base_library.model.UsingTags;
import io.rong.imlib.MessageTag;
import java.util.List;

@MessageTag(value = "room:welcome", flag = MessageTag.ISPERSISTED)
public class RoomWelcome extends JsonMessage {
    /**
     * rankLevel and level are strings here, whereas PlayCardMessage holds them as ints, so code
     * shared between the two must convert.
     */
    private String rankLevel;
    private String level;
    private List<UsingTags> usingTags;
    private int membershipLevel;
    private String avatar;
    /**
     * Defaults to false when the payload omits it, and is the one field a caller can overwrite
     * after decoding.
     */
    private boolean sendWelcome;
    private String msg;
    private String roomId;
    private String userId;
    private String head;

    public RoomWelcome() {
    }

    public RoomWelcome(byte[] data) {
        decode(data);
    }

    public RoomWelcome(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RoomWelcome> CREATOR = new Creator<RoomWelcome>() {
        @Override
        public RoomWelcome createFromParcel(Parcel source) {
            return new RoomWelcome(source);
        }

        @Override
        public RoomWelcome[] newArray(int size) {
            return new RoomWelcome[size];
        }
    };

    public String getRankLevel() {
        return rankLevel;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Returns the list reference held by this message, not a copy.
     */
    public List<UsingTags> getUsingTags() {
        return usingTags;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSendWelcome() {
        return sendWelcome;
    }

    public void setSendWelcome(boolean sendWelcome) {
        this.sendWelcome = sendWelcome;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }
}
