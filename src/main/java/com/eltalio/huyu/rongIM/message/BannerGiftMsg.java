/*
 * Custom IM message type describing a gift sent: giver and accepter names, the giver's picture,
 * the gift picture, a count, a room number and a room id. Tagged NONE, it is not stored and not
 * counted as unread. The class has no setters; only the constructors that call decode can fill its
 * fields.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerGiftMsg", flag = MessageTag.NONE)
public class BannerGiftMsg extends JsonMessage {
    private String accepterName;
    private String giverName;
    /**
     * num is text, not a number; parse it before doing any arithmetic.
     */
    private String num;
    /**
     * roomNo and roomId are kept as two separate fields; neither is derived from the other here.
     */
    private String roomNo;
    private String giftPic;
    private String giverPic;
    private String roomId;

    public BannerGiftMsg() {
    }

    public BannerGiftMsg(byte[] data) {
        decode(data);
    }

    public BannerGiftMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BannerGiftMsg> CREATOR = new Creator<BannerGiftMsg>() {
        @Override
        public BannerGiftMsg createFromParcel(Parcel source) {
            return new BannerGiftMsg(source);
        }

        @Override
        public BannerGiftMsg[] newArray(int size) {
            return new BannerGiftMsg[size];
        }
    };

    public String getAccepterName() {
        return accepterName;
    }

    public String getGiverName() {
        return giverName;
    }

    public String getNum() {
        return num;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiverPic() {
        return giverPic;
    }

    public String getRoomId() {
        return roomId;
    }
}
