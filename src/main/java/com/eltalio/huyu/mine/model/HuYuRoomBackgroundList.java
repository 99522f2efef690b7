package com.eltalio.huyu.mine.model;

/**
 * A room background a room owner can choose: its id and picture.
 */
public class HuYuRoomBackgroundList {
    private int id;
    private String pictureKey;

    public int getId() {
        return id;
    }

    public String getPictureKey() {
        return pictureKey;
    }
}
