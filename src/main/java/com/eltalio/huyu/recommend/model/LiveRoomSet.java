package com.eltalio.huyu.recommend.model;

/**
 * An entry of a room settings grid: its id (what a click does) and its title.
 */
public class LiveRoomSet {
    private int itemId;
    private String itemTitle;

    public LiveRoomSet(int itemId, String itemTitle) {
        this.itemId = itemId;
        this.itemTitle = itemTitle;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }
}
