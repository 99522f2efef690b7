/*
 * Defines the RongCloud message tagged "HY:PlaceOrderMessage". It carries an order number, a play
 * name and picture, a quantity and unit as text, three turn URLs, a msg and a user id, all through
 * getters only. The ISCOUNTED flag has the library store it and count it as unread. Construction
 * from bytes or a parcel goes through decode from JsonMessage.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PlaceOrderMessage", flag = MessageTag.ISCOUNTED)
public class PlaceOrderMessage extends JsonMessage {
    private String msg;
    private String playName;
    private String acceptOrderTurnUrl;
    private String detailTurnUrl;
    /**
     * The num field is a String, so a caller needing a count must parse it and handle non-numeric
     * text.
     */
    private String num;
    private String orderNo;
    private String placeOrderTurnUrl;
    private String playPicture;
    private String unit;
    /**
     * A boxed Integer, so getUserId can return null, and unboxing it straight into an int would
     * throw a NullPointerException.
     */
    private Integer userId;

    public PlaceOrderMessage() {
    }

    public PlaceOrderMessage(byte[] data) {
        decode(data);
    }

    public PlaceOrderMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PlaceOrderMessage> CREATOR = new Creator<PlaceOrderMessage>() {
        @Override
        public PlaceOrderMessage createFromParcel(Parcel source) {
            return new PlaceOrderMessage(source);
        }

        @Override
        public PlaceOrderMessage[] newArray(int size) {
            return new PlaceOrderMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public String getPlayName() {
        return playName;
    }

    public String getAcceptOrderTurnUrl() {
        return acceptOrderTurnUrl;
    }

    public String getDetailTurnUrl() {
        return detailTurnUrl;
    }

    public String getNum() {
        return num;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPlaceOrderTurnUrl() {
        return placeOrderTurnUrl;
    }

    public String getPlayPicture() {
        return playPicture;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getUserId() {
        return userId;
    }
}
