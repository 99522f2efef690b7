/*
 * Mutable holder with a getter and setter for each of its twelve fields and no other logic. Every
 * field starts at Java's default (null, 0 or false) until its setter is called. Nothing here
 * checks a value or ties one field to another.
 */
package com.eltalio.base_library.gift;

/**
 * One gift sending shown in the gift panel: who sent what to whom, how many, and the combo count.
 */
public class GiftModel {

    private String giftId;
    private String giftName;
    /**
     * A plain int with no range check, so the setter stores zero or negative counts exactly as
     * given.
     */
    private int giftCount;
    private String giftPic;
    /**
     * Sender and receiver each have their own id and name fields (sendUserId with sendUserName,
     * acceptUserId with receiveUserName). Nothing links an id to its name, so a caller must set
     * both sides of each pair.
     */
    private String sendUserId;
    private String acceptUserId;
    private String sendUserName;
    private String receiveUserName;
    private String sendUserPic;
    /**
     * Kept as a long, but no unit or clock is fixed here, so the code that writes it and the code
     * that reads it must agree on what it means.
     */
    private long sendGiftTime;
    /**
     * Stays false until setCurrentStart(true) is called, and no method in this class resets it.
     */
    private boolean currentStart;
    /**
     * Stored separately from giftCount; the class never works out one value from the other.
     */
    private int jumpCombo;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getAcceptUserId() {
        return acceptUserId;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getSendUserPic() {
        return sendUserPic;
    }

    public void setSendUserPic(String sendUserPic) {
        this.sendUserPic = sendUserPic;
    }

    public long getSendGiftTime() {
        return sendGiftTime;
    }

    public void setSendGiftTime(long sendGiftTime) {
        this.sendGiftTime = sendGiftTime;
    }

    public boolean isCurrentStart() {
        return currentStart;
    }

    public void setCurrentStart(boolean currentStart) {
        this.currentStart = currentStart;
    }

    public int getJumpCombo() {
        return jumpCombo;
    }

    public void setJumpCombo(int jumpCombo) {
        this.jumpCombo = jumpCombo;
    }
}
