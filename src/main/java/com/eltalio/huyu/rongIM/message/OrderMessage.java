/*
 * Defines the RongCloud message tagged "HY:OrderMessage". It carries a msg text, titles and
 * reasons for two parties, two turn URLs and an int user id, all read through getters only. The
 * ISCOUNTED flag has the library store it and count it toward unread messages, unlike the
 * NONE-flagged room messages. Construction from bytes or a parcel goes through decode from
 * JsonMessage.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:OrderMessage", flag = MessageTag.ISCOUNTED)
public class OrderMessage extends JsonMessage {
    private String msg;
    private String playUserReason;
    private String userReason;
    private int userId;
    /**
     * Both URLs are kept as plain Strings, and nothing here checks that they are well-formed.
     */
    private String acceptOrderTurnUrl;
    private String placeOrderTurnUrl;
    private String playUserTitle;
    private String userTitle;

    public OrderMessage() {
    }

    public OrderMessage(byte[] data) {
        decode(data);
    }

    public OrderMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<OrderMessage> CREATOR = new Creator<OrderMessage>() {
        @Override
        public OrderMessage createFromParcel(Parcel source) {
            return new OrderMessage(source);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }

    public String getPlayUserReason() {
        return playUserReason;
    }

    public String getUserReason() {
        return userReason;
    }

    public int getUserId() {
        return userId;
    }

    public String getAcceptOrderTurnUrl() {
        return acceptOrderTurnUrl;
    }

    public String getPlaceOrderTurnUrl() {
        return placeOrderTurnUrl;
    }

    public String getPlayUserTitle() {
        return playUserTitle;
    }

    public String getUserTitle() {
        return userTitle;
    }
}
