/*
 * Holds a Rong IM message tagged play:card:msg with flag ISPERSISTED, so the SDK keeps it in local
 * history, unlike the NONE-flagged messages beside it. Raw bytes and a Parcel both end in the
 * inherited decode, and the getters then hand out whatever decode left in the fields.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import com.eltalio.base_library.model.PlayCard;
import com.eltalio.base_library.model.UsingTags;
import io.rong.imlib.MessageTag;
import java.util.List;

@MessageTag(value = "play:card:msg", flag = MessageTag.ISPERSISTED)
public class PlayCardMessage extends JsonMessage {
    private int level;
    private List<UsingTags> usingTags;
    private int rankLevel;
    private String msg;
    /**
     * Boxed, unlike the int ids in sibling messages, so it can be null when the payload lacks it.
     * getUserId then returns null, and unboxing that value throws NullPointerException.
     */
    private Integer userId;
    private int membershipLevel;
    private int position;
    private String avatar;
    private List<PlayCard> cardList;

    public PlayCardMessage() {
    }

    public PlayCardMessage(byte[] data) {
        decode(data);
    }

    public PlayCardMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PlayCardMessage> CREATOR = new Creator<PlayCardMessage>() {
        @Override
        public PlayCardMessage createFromParcel(Parcel source) {
            return new PlayCardMessage(source);
        }

        @Override
        public PlayCardMessage[] newArray(int size) {
            return new PlayCardMessage[size];
        }
    };

    public int getLevel() {
        return level;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this message.
     */
    public List<UsingTags> getUsingTags() {
        return usingTags;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getUserId() {
        return userId;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public int getPosition() {
        return position;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<PlayCard> getCardList() {
        return cardList;
    }
}
