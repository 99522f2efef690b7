package com.eltalio.huyu.rongIM.model;

/**
 * The background music last set for a room.
 */
public class BgmBean {
    private String roomId;
    private String bgm;

    public BgmBean(String roomId, String bgm) {
        this.roomId = roomId;
        this.bgm = bgm;
    }
}
