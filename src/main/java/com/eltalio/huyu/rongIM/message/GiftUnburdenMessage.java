/*
 * Holds a received "HY:GiftUnburdenMessage" with giver and accepter avatars and picture keys, a
 * room id, an svg string, a msg and unburdenContent, all filled only by decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:GiftUnburdenMessage", flag = MessageTag.NONE)
public class GiftUnburdenMessage extends JsonMessage {
    private String accepterAvatar;
    private String giverAvatar;
    private String accepterProfilePictureKey;
    private String giverProfilePictureKey;
    /**
     * Boxed Integer, so a missing or null roomId stays null rather than 0, and unboxing that null
     * throws NullPointerException; a quoted "88" still decodes to 88.
     */
    private Integer roomId;
    /**
     * Holds whatever string the JSON carries under svg; null if absent.
     */
    private String svg;
    private String msg;
    private String unburdenContent;

    public GiftUnburdenMessage() {
    }

    public GiftUnburdenMessage(byte[] data) {
        decode(data);
    }

    /**
     * Decodes the bytes writeToParcel wrote, so roomId keeps its null or numeric value across the
     * Parcel.
     */
    public GiftUnburdenMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<GiftUnburdenMessage> CREATOR = new Creator<GiftUnburdenMessage>() {
        @Override
        public GiftUnburdenMessage createFromParcel(Parcel source) {
            return new GiftUnburdenMessage(source);
        }

        @Override
        public GiftUnburdenMessage[] newArray(int size) {
            return new GiftUnburdenMessage[size];
        }
    };

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public String getGiverAvatar() {
        return giverAvatar;
    }

    public String getAccepterProfilePictureKey() {
        return accepterProfilePictureKey;
    }

    public String getGiverProfilePictureKey() {
        return giverProfilePictureKey;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public String getSvg() {
        return svg;
    }

    public String getMsg() {
        return msg;
    }

    public String getUnburdenContent() {
        return unburdenContent;
    }
}
