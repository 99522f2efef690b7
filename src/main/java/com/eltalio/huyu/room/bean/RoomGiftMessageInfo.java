/*
 * Holds one gift record. Giver and receiver are each an int id plus a nickname, and the gift's
 * name, count, picture and creation time are strings. It has only getters, setters and a toString.
 */
package com.eltalio.huyu.room.bean;

/**
 * des:房间活动-打赏排行榜 信封
 */
public class RoomGiftMessageInfo {

    private int accepter;
    /**
     * Spelled NickName, while giverNickname uses Nickname; any name-based mapping must match each
     * spelling exactly.
     */
    private String accepterNickName;
    /**
     * The creation time is held as ready-made text, so no parsing happens here.
     */
    private String createTimeStr;
    private String giftName;
    /**
     * The count is a String, not a number, so callers must parse it before adding or comparing. As
     * text, "10" sorts before "9".
     */
    private String giftNum;
    private String giftPicture;
    /**
     * int id that reads 0 until set, matching accepter.
     */
    private int giver;
    private String giverNickname;

    public int getAccepter() {
        return accepter;
    }

    public void setAccepter(int accepter) {
        this.accepter = accepter;
    }

    public String getAccepterNickName() {
        return accepterNickName;
    }

    public void setAccepterNickName(String accepterNickName) {
        this.accepterNickName = accepterNickName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftPicture() {
        return giftPicture;
    }

    public void setGiftPicture(String giftPicture) {
        this.giftPicture = giftPicture;
    }

    public int getGiver() {
        return giver;
    }

    public void setGiver(int giver) {
        this.giver = giver;
    }

    public String getGiverNickname() {
        return giverNickname;
    }

    public void setGiverNickname(String giverNickname) {
        this.giverNickname = giverNickname;
    }

    @Override
    public String toString() {
        // giftNum is printed without quotes, unlike the other String fields, so it shows as
        // giftNum=10 rather than giftNum='10'.
        return "RoomGiftMessageInfo{" +
                "accepter=" + accepter +
                ", accepterNickName='" + accepterNickName + '\'' +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftNum=" + giftNum +
                ", giftPicture='" + giftPicture + '\'' +
                ", giver=" + giver +
                ", giverNickname='" + giverNickname + '\'' +
                '}';
    }
}
