/*
 * Holds a received "HY:BannerRankUpMsg" banner with level, name, rankName and pic, all strings
 * that decode fills from same-named JSON keys.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:BannerRankUpMsg", flag = MessageTag.NONE)
public class BannerRankUpMsg extends JsonMessage {
    /**
     * level is a string, so a numeric JSON value such as 5 reads as "5", and comparing levels as
     * numbers needs a parse first.
     */
    private String level;
    private String name;
    private String rankName;
    private String pic;

    /**
     * Leaves every field null, and encode omits null fields from the JSON it writes.
     */
    public BannerRankUpMsg() {
    }

    public BannerRankUpMsg(byte[] data) {
        decode(data);
    }

    public BannerRankUpMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<BannerRankUpMsg> CREATOR = new Creator<BannerRankUpMsg>() {
        @Override
        public BannerRankUpMsg createFromParcel(Parcel source) {
            return new BannerRankUpMsg(source);
        }

        @Override
        public BannerRankUpMsg[] newArray(int size) {
            return new BannerRankUpMsg[size];
        }
    };

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getRankName() {
        return rankName;
    }

    public String getPic() {
        return pic;
    }
}
