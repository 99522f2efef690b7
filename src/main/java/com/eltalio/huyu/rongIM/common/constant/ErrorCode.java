package com.eltalio.huyu.rongIM.common.constant;

/**
 * Error kinds of the room layer with their numeric codes; ToastUtil turns each into its message.
 */
public enum ErrorCode {
    NETWORK_ERROR(-1),
    RESULT_FAILED(-2),
    RESULT_ERROR(-3),
    IM_ERROR(-4),
    RTC_ERROR(-5),
    ROOM_SEND_MSG_ERROR(-6),
    ROOM_NOT_JOIN_TO_ROOM(-7),
    ROOM_CREATE_ROOM_OVER_LIMIT(-8),
    ROOM_JOIN_MEMBER_OVER_LIMIT(-9),
    MIC_POSITION_HAS_BEEN_HOLD(-10),
    MIC_USER_ALREADY_ON_OTHER_POSITION(-11),
    /** Any code not listed above. */
    UNKNOWN_ERROR(-100);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ErrorCode fromCode(int code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN_ERROR;
    }
}
