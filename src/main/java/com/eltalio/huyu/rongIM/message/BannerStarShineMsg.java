/*
 * Holds a received "HY:BannerStarShineMsg" banner: gift picture, giver name and picture, a count
 * and the room's number and id, all strings filled by decode from the byte[] or Parcel
 * constructor.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerStarShineMsg", flag = MessageTag.NONE)
public class BannerStarShineMsg extends JsonMessage {
    private String giftPic;
    private String giverName;
    private String giverPic;
    /**
     * num is text: a JSON 99 decodes to "99", and a missing key leaves null rather than 0.
     */
    private String num;
    private String roomId;
    private String roomNo;

    public BannerStarShineMsg() {
    }

    public BannerStarShineMsg(byte[] data) {
        decode(data);
    }

    public BannerStarShineMsg(Parcel in) {
        decode(in.createByteArray());
    }

    /**
     * Rebuilds a message from a Parcel through the Parcel constructor; newArray only allocates an
     * empty typed array.
     */
    public static final Creator<BannerStarShineMsg> CREATOR = new Creator<BannerStarShineMsg>() {
        @Override
        public BannerStarShineMsg createFromParcel(Parcel source) {
            return new BannerStarShineMsg(source);
        }

        @Override
        public BannerStarShineMsg[] newArray(int size) {
            return new BannerStarShineMsg[size];
        }
    };

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiverName() {
        return giverName;
    }

    public String getGiverPic() {
        return giverPic;
    }

    public String getNum() {
        return num;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
