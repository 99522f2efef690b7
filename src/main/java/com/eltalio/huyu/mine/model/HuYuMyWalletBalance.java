package com.eltalio.huyu.mine.model;

/**
 * Wallet balances: diamonds (for gifts), charm value, star coins and star-coin income.
 */
public class HuYuMyWalletBalance {
    private int diamondNum;
    private int charmValue;
    private int starMoney;
    private int starIncome;

    public int getDiamondNum() {
        return diamondNum;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public int getStarMoney() {
        return starMoney;
    }

    public int getStarIncome() {
        return starIncome;
    }
}
