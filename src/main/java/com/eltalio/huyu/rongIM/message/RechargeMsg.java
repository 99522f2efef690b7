/*
 * Models the HY:RechargeMsg message, which is not stored in local history because its flag is
 * NONE. Its fields are filled only by the inherited decode, reached from both the byte-array and
 * Parcel constructors, and exposed through plain getters.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

@MessageTag(value = "HY:RechargeMsg", flag = MessageTag.NONE)
public class RechargeMsg extends JsonMessage {
    private String avatar;
    private String msg;
    /**
     * Primitive int, so a payload without this value reads back as 0 rather than null.
     */
    private int userId;
    private String remark;

    public RechargeMsg() {
    }

    public RechargeMsg(byte[] data) {
        decode(data);
    }

    public RechargeMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<RechargeMsg> CREATOR = new Creator<RechargeMsg>() {
        @Override
        public RechargeMsg createFromParcel(Parcel source) {
            return new RechargeMsg(source);
        }

        @Override
        public RechargeMsg[] newArray(int size) {
            return new RechargeMsg[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }

    public int getUserId() {
        return userId;
    }

    public String getRemark() {
        return remark;
    }
}
