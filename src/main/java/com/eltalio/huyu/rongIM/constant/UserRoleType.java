package com.eltalio.huyu.rongIM.constant;

/**
 * The current user's role in a room: host (on the host mic), connected on a mic, or audience.
 */
public enum UserRoleType {
    HOST(0),
    CONNECT_MIC(1),
    AUDIENCE(2);

    private final int value;

    UserRoleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isHost(int value) {
        return value == HOST.value;
    }

    public boolean isConnectMic(int value) {
        return value == CONNECT_MIC.value;
    }

    public boolean isAudience(int value) {
        return value == AUDIENCE.value;
    }
}
