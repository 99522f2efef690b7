/*
 * Holds a received "HY:HuYuBannerRoomGiftMsg" banner: giver name and picture, a title, a count, a
 * gift picture, a msg, the room's number and id, and a star user's int id and picture key. None of
 * the fields has a setter; decode fills them from the JSON keys of the same names.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:HuYuBannerRoomGiftMsg", flag = MessageTag.NONE)
public class HuYuBannerRoomGiftMsg extends JsonMessage {
    private String giverName;
    private String title;
    /**
     * num is a string: a JSON 3 decodes to "3".
     */
    private String num;
    private String roomNo;
    private String giftPic;
    private String giverPic;
    /**
     * The only int here: a missing key leaves 0, while the string fields stay null.
     */
    private int starUserId;
    private String starUserProfilePictureKey;
    private String msg;
    private String roomId;

    public HuYuBannerRoomGiftMsg() {
    }

    public HuYuBannerRoomGiftMsg(byte[] data) {
        decode(data);
    }

    public HuYuBannerRoomGiftMsg(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Rebuilds the banner from a Parcel by decoding the bytes it carries.
     */
    public static final Creator<HuYuBannerRoomGiftMsg> CREATOR = new Creator<HuYuBannerRoomGiftMsg>() {
        @Override
        public HuYuBannerRoomGiftMsg createFromParcel(Parcel source) {
            return new HuYuBannerRoomGiftMsg(source);
        }

        @Override
        public HuYuBannerRoomGiftMsg[] newArray(int size) {
            return new HuYuBannerRoomGiftMsg[size];
        }
    };

    public String getGiverName() {
        return giverName;
    }

    public String getTitle() {
        return title;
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

    public int getStarUserId() {
        return starUserId;
    }

    public String getStarUserProfilePictureKey() {
        return starUserProfilePictureKey;
    }

    public String getMsg() {
        return msg;
    }

    public String getRoomId() {
        return roomId;
    }
}
