/*
 * Holds one received "HY:BannerLuckyBagMsg" banner as ten string fields: giver and accepter names
 * and pictures, gift name and picture, price, msg, roomNo and roomId. The fields have no setters,
 * so only decode, called from the byte[] and Parcel constructors, fills them from the JSON keys of
 * the same names.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * Flag NONE: the IM library neither stores this message locally nor counts it as unread.
 */
@MessageTag(value = "HY:BannerLuckyBagMsg", flag = MessageTag.NONE)
public class BannerLuckyBagMsg extends JsonMessage {
    private String accepterName;
    private String giftName;
    private String giverName;
    private String roomNo;
    private String giftPic;
    private String msg;
    /**
     * Kept as text: Gson reads a JSON number such as 520 into the string "520".
     */
    private String price;
    private String accepterPic;
    private String giverPic;
    private String roomId;

    public BannerLuckyBagMsg() {
    }

    public BannerLuckyBagMsg(byte[] data) {
        decode(data);
    }

    public BannerLuckyBagMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BannerLuckyBagMsg> CREATOR = new Creator<BannerLuckyBagMsg>() {
        @Override
        public BannerLuckyBagMsg createFromParcel(Parcel source) {
            return new BannerLuckyBagMsg(source);
        }

        @Override
        public BannerLuckyBagMsg[] newArray(int size) {
            return new BannerLuckyBagMsg[size];
        }
    };

    public String getAccepterName() {
        return accepterName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiverName() {
        return giverName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrice() {
        return price;
    }

    public String getAccepterPic() {
        return accepterPic;
    }

    public String getGiverPic() {
        return giverPic;
    }

    public String getRoomId() {
        return roomId;
    }
}
