package com.eltalio.huyu.recommend.model;

/**
 * One day of a room's bill: the date and the amount.
 */
public class RoomWaterList {
    private String date;
    private int amount;

    public String getDate() {
        return date;
    }

    public int getAmount() {
        return amount;
    }
}
