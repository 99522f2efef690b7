/*
 * Holds a received "HY:DispatchOrderMessage" with content, msg, playName and turnUrl strings, all
 * filled by decode from the same-named JSON keys.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:DispatchOrderMessage", flag = MessageTag.NONE)
public class DispatchOrderMessage extends JsonMessage {
    private String content;
    private String msg;
    private String playName;
    /**
     * Returned exactly as decoded; null when the key is absent.
     */
    private String turnUrl;

    public DispatchOrderMessage() {
    }

    /**
     * decode sets the private fields by reflection on this same instance, which is why they need
     * no setters.
     */
    public DispatchOrderMessage(byte[] data) {
        decode(data);
    }

    public DispatchOrderMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<DispatchOrderMessage> CREATOR = new Creator<DispatchOrderMessage>() {
        @Override
        public DispatchOrderMessage createFromParcel(Parcel source) {
            return new DispatchOrderMessage(source);
        }

        @Override
        public DispatchOrderMessage[] newArray(int size) {
            return new DispatchOrderMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getPlayName() {
        return playName;
    }

    public String getTurnUrl() {
        return turnUrl;
    }
}
