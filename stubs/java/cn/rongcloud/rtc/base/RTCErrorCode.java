// Stand-in for RongCloud RTC: the error an RTC call reports (code and reason).
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    UnknownError(-1, "unknown error"),
    RongRTCCodeParameterError(50001, "parameter error"),
    RongRTCCodeNotInRoom(50010, "not in a room");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "RTCErrorCode{" + value + ", " + reason + "}";
    }
}
