/*
 * Mutable holder for one gift record: who received it, who gave it, which gift, how many, and a
 * star status value, with a getter and setter per field and a text form for logging. No setter
 * checks its argument, so ids, counts and status take any int, including zero or negatives.
 */
package com.eltalio.huyu.rongIM.bean;

public class AcceptListDTO {

    /**
     * Until a setter runs, the strings stay null and the ints stay 0, and the getters return those
     * defaults unchanged.
     */
    private String acceptAvatar;
    private int acceptId;
    private int giftId;
    private String giftImage;
    private String giftName;
    private int giftNum;
    private String giverAvatar;
    private String giverHeadImage;
    private int giverId;
    /**
     * Only its own getter and setter read or write it.
     */
    private int starStatus;

    public int getStarStatus() {
        return starStatus;
    }

    public void setStarStatus(int starStatus) {
        this.starStatus = starStatus;
    }

    /**
     * Builds the text by plain concatenation, so a null string shows as null inside quotes. It
     * lists nine fields in an order unlike their declaration, and starStatus is not among them.
     */
    @Override
    public String toString() {
        return "AcceptListDTO{" +
                "acceptAvatar='" + acceptAvatar + '\'' +
                ", giftImage='" + giftImage + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftNum=" + giftNum +
                ", giverAvatar='" + giverAvatar + '\'' +
                ", giverHeadImage='" + giverHeadImage + '\'' +
                ", acceptId=" + acceptId +
                ", giftId=" + giftId +
                ", giverId=" + giverId +
                '}';
    }

    public int getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(int acceptId) {
        this.acceptId = acceptId;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiverId() {
        return giverId;
    }

    public void setGiverId(int giverId) {
        this.giverId = giverId;
    }
    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiverAvatar() {
        return giverAvatar;
    }

    public void setGiverAvatar(String giverAvatar) {
        this.giverAvatar = giverAvatar;
    }

    public String getGiverHeadImage() {
        return giverHeadImage;
    }

    public void setGiverHeadImage(String giverHeadImage) {
        this.giverHeadImage = giverHeadImage;
    }
}
