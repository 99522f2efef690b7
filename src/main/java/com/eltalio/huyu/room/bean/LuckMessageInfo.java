package com.eltalio.huyu.room.bean;

/**
 * Plain holder for one message record: sender and accepter ids and nicknames, gift text, a count,
 * a type, a remark, and prefix and suffix text. No field carries an annotation; the int fields
 * read 0 and the strings read null until their setters are called.
 */
public class LuckMessageInfo {
    private int accepter;
    private String accepterNickName;
    private String giftInfo;
    private String nickName;
    /**
     * num and type are plain ints, so an unset value can't be told apart from an explicit 0.
     */
    private int num;
    private String remark;
    private int type;
    private int userId;
    /**
     * Stored separately from remark and giftInfo; nothing in this class joins the pieces into one
     * message.
     */
    private String prefixMsg;
    private String suffixMsg;

    /**
     * Lists every field including the prefix and suffix text; a null string prints as 'null'
     * inside quotes.
     */
    @Override
    public String toString() {
        return "LuckMessageInfo{" +
                "accepter=" + accepter +
                ", accepterNickName='" + accepterNickName + '\'' +
                ", giftInfo='" + giftInfo + '\'' +
                ", nickName='" + nickName + '\'' +
                ", num=" + num +
                ", remark='" + remark + '\'' +
                ", type=" + type +
                ", userId=" + userId +
                ", prefixMsg='" + prefixMsg + '\'' +
                ", suffixMsg='" + suffixMsg + '\'' +
                '}';
    }

    public String getPrefixMsg() {
        return prefixMsg;
    }

    public void setPrefixMsg(String prefixMsg) {
        this.prefixMsg = prefixMsg;
    }

    public String getSuffixMsg() {
        return suffixMsg;
    }

    public void setSuffixMsg(String suffixMsg) {
        this.suffixMsg = suffixMsg;
    }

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

    public String getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
