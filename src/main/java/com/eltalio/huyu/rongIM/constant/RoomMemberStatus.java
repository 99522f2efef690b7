package com.eltalio.huyu.rongIM.constant;

/**
 * Member lists of a room: online members, members queued for the mic, banned members.
 */
public enum RoomMemberStatus {
    ONLINE("online"),
    ENQUEUE_MIC("enqueue_mic"),
    BAN("ban");

    private final String status;

    RoomMemberStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
