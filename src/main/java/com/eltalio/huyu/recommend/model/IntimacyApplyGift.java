package com.eltalio.huyu.recommend.model;

/**
 * The gift an intimacy application costs, and the hint for the application's remark.
 */
public class IntimacyApplyGift {
    private GiftList gift;
    private String remark;

    public GiftList getGift() {
        return gift;
    }

    public String getRemark() {
        return remark;
    }
}
