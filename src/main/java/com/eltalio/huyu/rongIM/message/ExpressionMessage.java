/*
 * Carries an "HY:ExpressionMessage" with content and extra strings; it can be built with a content
 * and an optional extra before sending, or decoded from received bytes.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * ISPERSISTED: stored locally, not counted as unread.
 */
@MessageTag(value = "HY:ExpressionMessage", flag = MessageTag.ISPERSISTED)
public class ExpressionMessage extends JsonMessage {
    private String content;
    /**
     * Optional; a null extra is left out of the encoded JSON.
     */
    private String extra;

    public ExpressionMessage() {
    }

    /**
     * Leaves extra null, so encode omits the extra key until setExtra is called.
     */
    public ExpressionMessage(String content) {
        this.content = content;
    }

    public ExpressionMessage(byte[] data) {
        decode(data);
    }

    public ExpressionMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<ExpressionMessage> CREATOR = new Creator<ExpressionMessage>() {
        @Override
        public ExpressionMessage createFromParcel(Parcel source) {
            return new ExpressionMessage(source);
        }

        @Override
        public ExpressionMessage[] newArray(int size) {
            return new ExpressionMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
