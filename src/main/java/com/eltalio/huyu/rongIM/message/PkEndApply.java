/*
 * Defines the RongCloud message tagged "HY:PkEndApply", whose only content is a msg text read
 * through getMsg. Both non-default constructors hand their bytes to decode from JsonMessage, and
 * the NONE flag means the library neither stores nor counts it.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:PkEndApply", flag = MessageTag.NONE)
public class PkEndApply extends JsonMessage {
    private String msg;

    public PkEndApply() {
    }

    public PkEndApply(byte[] data) {
        decode(data);
    }

    public PkEndApply(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<PkEndApply> CREATOR = new Creator<PkEndApply>() {
        @Override
        public PkEndApply createFromParcel(Parcel source) {
            return new PkEndApply(source);
        }

        @Override
        public PkEndApply[] newArray(int size) {
            return new PkEndApply[size];
        }
    };

    public String getMsg() {
        return msg;
    }
}
