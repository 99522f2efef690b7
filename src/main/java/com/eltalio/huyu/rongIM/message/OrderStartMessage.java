/*
 * Defines the RongCloud message tagged "HY:OrderStartMessage", whose only content is a msg text.
 * The ISCOUNTED flag makes the library store it and add it to the unread count, and bytes and
 * parcels both go through decode from JsonMessage.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:OrderStartMessage", flag = MessageTag.ISCOUNTED)
public class OrderStartMessage extends JsonMessage {
    private String msg;

    public OrderStartMessage() {
    }

    public OrderStartMessage(byte[] data) {
        decode(data);
    }

    public OrderStartMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<OrderStartMessage> CREATOR = new Creator<OrderStartMessage>() {
        @Override
        public OrderStartMessage createFromParcel(Parcel source) {
            return new OrderStartMessage(source);
        }

        @Override
        public OrderStartMessage[] newArray(int size) {
            return new OrderStartMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
