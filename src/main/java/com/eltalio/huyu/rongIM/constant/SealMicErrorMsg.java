package com.eltalio.huyu.rongIM.constant;

import android.content.Context;
import android.widget.Toast;

/**
 * Answer codes of the room server that carry a message for the user.
 */
public enum SealMicErrorMsg {
    /** The app is up to date: an answer without data that still counts as a result. */
    NO_NEW_VERSION(10010, "已是最新版本");

    private final int code;
    private final String msg;

    SealMicErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /** Shows the message of a listed code; other codes show nothing. */
    public static void fromCode(Context context, int code) {
        for (SealMicErrorMsg errorMsg : values()) {
            if (errorMsg.code == code) {
                Toast.makeText(context, errorMsg.msg, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
