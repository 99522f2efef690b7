package com.eltalio.huyu.mine.model;

/**
 * A recharge or exchange option: topTitle the amount received, bottomTitle the amount paid.
 */
public class HuYuRechargeList {
    private String topTitle;
    private int bottomTitle;

    public HuYuRechargeList(String topTitle, int bottomTitle) {
        this.topTitle = topTitle;
        this.bottomTitle = bottomTitle;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public int getBottomTitle() {
        return bottomTitle;
    }
}
