/*
 * Custom IM message type holding a name and a picture, a luck type, a gift's name and picture, a
 * count, text, a room number and a room id. Tagged NONE, it is neither stored nor counted as
 * unread. Construction follows the same pattern as the other message types: empty, from bytes
 * through decode, or from a parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerLuckDrawMsg", flag = MessageTag.NONE)
public class BannerLuckDrawMsg extends JsonMessage {
    private String name;
    /**
     * luckType is the only int; every other field is a String, including the count num.
     */
    private int luckType;
    private String giftPic;
    private String num;
    private String roomNo;
    private String pic;
    private String giftName;
    private String msg;
    private String roomId;

    public BannerLuckDrawMsg() {
    }

    public BannerLuckDrawMsg(byte[] data) {
        decode(data);
    }

    public BannerLuckDrawMsg(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Rebuilds the message through the parcel constructor; newArray returns an array of the given
     * size filled with nulls.
     */
    public static final Creator<BannerLuckDrawMsg> CREATOR = new Creator<BannerLuckDrawMsg>() {
        @Override
        public BannerLuckDrawMsg createFromParcel(Parcel source) {
            return new BannerLuckDrawMsg(source);
        }

        @Override
        public BannerLuckDrawMsg[] newArray(int size) {
            return new BannerLuckDrawMsg[size];
        }
    };

    public String getName() {
        return name;
    }

    public int getLuckType() {
        return luckType;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getNum() {
        return num;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getPic() {
        return pic;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }
}
