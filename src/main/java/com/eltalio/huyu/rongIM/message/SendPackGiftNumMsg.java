/*
 * Decodes the HY:SendPackGiftNumMsg message: a count, a total price and a gift id, all kept as
 * strings and set only through decode.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:SendPackGiftNumMsg", flag = MessageTag.NONE)
public class SendPackGiftNumMsg extends JsonMessage {
    private String num;
    /**
     * Stored as text, so arithmetic needs parsing first. Parsing a price into a floating type can
     * round it, while BigDecimal keeps it exact.
     */
    private String totalPrice;
    private String giftId;

    public SendPackGiftNumMsg() {
    }

    public SendPackGiftNumMsg(byte[] data) {
        decode(data);
    }

    public SendPackGiftNumMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendPackGiftNumMsg> CREATOR = new Creator<SendPackGiftNumMsg>() {
        @Override
        public SendPackGiftNumMsg createFromParcel(Parcel source) {
            return new SendPackGiftNumMsg(source);
        }

        @Override
        public SendPackGiftNumMsg[] newArray(int size) {
            return new SendPackGiftNumMsg[size];
        }
    };

    public String getNum() {
        return num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getGiftId() {
        return giftId;
    }
}
