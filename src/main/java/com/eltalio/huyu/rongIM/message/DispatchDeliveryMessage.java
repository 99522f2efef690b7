/*
 * Holds a received "HY:DispatchDeliveryMessage" whose only own field is msg.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * The only type here with ISCOUNTED: the IM library stores it and counts it toward the unread
 * total.
 */
@MessageTag(value = "HY:DispatchDeliveryMessage", flag = MessageTag.ISCOUNTED)
public class DispatchDeliveryMessage extends JsonMessage {
    private String msg;

    public DispatchDeliveryMessage() {
    }

    /**
     * Fills msg from the JSON; null bytes leave it null.
     */
    public DispatchDeliveryMessage(byte[] data) {
        decode(data);
    }

    public DispatchDeliveryMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<DispatchDeliveryMessage> CREATOR = new Creator<DispatchDeliveryMessage>() {
        @Override
        public DispatchDeliveryMessage createFromParcel(Parcel source) {
            return new DispatchDeliveryMessage(source);
        }

        @Override
        public DispatchDeliveryMessage[] newArray(int size) {
            return new DispatchDeliveryMessage[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
