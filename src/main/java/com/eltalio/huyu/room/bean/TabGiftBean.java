package com.eltalio.huyu.room.bean;

/**
 * One tab of the gift panel: its title and the gift type whose gifts it lists.
 */
public class TabGiftBean {
    private int giftType;
    private String giftTypeName;

    public int getGiftType() {
        return giftType;
    }

    public String getGiftTypeName() {
        return giftTypeName;
    }
}
