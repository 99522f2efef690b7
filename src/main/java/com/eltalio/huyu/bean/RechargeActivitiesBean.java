/*
 * Carries two int codes and three strings with plain getters and setters and no checks; until set,
 * the ints read 0 and the strings null.
 */
package com.eltalio.huyu.bean;

public class RechargeActivitiesBean {
    /**
     * An int field cannot be null, so a value never set reads the same as an explicit 0.
     */
    private int giftType;
    private int popUpsType;
    private String popUpsUrl;
    private String rechargeGif;
    private String turnUrl;

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getPopUpsType() {
        return popUpsType;
    }

    public void setPopUpsType(int popUpsType) {
        this.popUpsType = popUpsType;
    }

    public String getPopUpsUrl() {
        return popUpsUrl;
    }

    public void setPopUpsUrl(String popUpsUrl) {
        this.popUpsUrl = popUpsUrl;
    }

    public String getRechargeGif() {
        return rechargeGif;
    }

    public void setRechargeGif(String rechargeGif) {
        this.rechargeGif = rechargeGif;
    }

    public String getTurnUrl() {
        return turnUrl;
    }

    public void setTurnUrl(String turnUrl) {
        this.turnUrl = turnUrl;
    }
}
