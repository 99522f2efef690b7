package com.eltalio.huyu.room.bean;

/**
 * Whether PK may be opened in this room (status, passed on to OnRoomListener.onOpenPk).
 */
public class liveOpenPkBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
