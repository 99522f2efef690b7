/*
 * Represents the RCMic:gift message, flagged ISPERSISTED so the SDK stores it. Its user id,
 * content and tag are strings that decode fills and getters read back.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "RCMic:gift", flag = MessageTag.ISPERSISTED)
public class SendGiftMessage extends JsonMessage {
    /**
     * A string here, unlike the int ids in several sibling messages, so matching it against those
     * needs a conversion.
     */
    private String userId;
    private String content;
    private String tag;

    public SendGiftMessage() {
    }

    public SendGiftMessage(byte[] data) {
        decode(data);
    }

    public SendGiftMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendGiftMessage> CREATOR = new Creator<SendGiftMessage>() {
        @Override
        public SendGiftMessage createFromParcel(Parcel source) {
            return new SendGiftMessage(source);
        }

        @Override
        public SendGiftMessage[] newArray(int size) {
            return new SendGiftMessage[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }
}
