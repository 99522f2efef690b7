/*
 * Plain holder for nine status values: four ints and five strings. Each value is read and written
 * only through its own getter and setter. toString lists all nine in one line. Nothing here
 * validates, parses or links the values to each other.
 */
package com.eltalio.huyu.main.model;

/**
 * 红点提示绑定信息
 */
public class HuYuPointStatus {

    /**
     * Status values are raw ints that default to zero. This class gives no meaning to particular
     * values and does not check their range.
     */
    private int systemMessageStatus;
    private int noticeStatus;
    private int momentNewsStatus;
    /**
     * Unlike the status fields, this is an unread count. It is an int and stays zero until it is
     * set.
     */
    private int orderNoReadMsgNum;
    /**
     * The time and count values from here on are stored as strings, exactly as supplied. Nothing
     * here parses or compares them, so any format is accepted, and each stays null until it is
     * set.
     */
    private String orderTime;
    private String lastMessageTime;
    private String lastMessageCount;
    private String lastMomentsUserNewsCount;
    private String lastMomentsUserNewsTime;

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public String getLastMessageCount() {
        return lastMessageCount;
    }

    public void setLastMessageCount(String lastMessageCount) {
        this.lastMessageCount = lastMessageCount;
    }

    public String getLastMomentsUserNewsCount() {
        return lastMomentsUserNewsCount;
    }

    public void setLastMomentsUserNewsCount(String lastMomentsUserNewsCount) {
        this.lastMomentsUserNewsCount = lastMomentsUserNewsCount;
    }

    public String getLastMomentsUserNewsTime() {
        return lastMomentsUserNewsTime;
    }

    public void setLastMomentsUserNewsTime(String lastMomentsUserNewsTime) {
        this.lastMomentsUserNewsTime = lastMomentsUserNewsTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public int getOrderNoReadMsgNum() {
        return orderNoReadMsgNum;
    }

    public void setOrderNoReadMsgNum(int orderNoReadMsgNum) {
        this.orderNoReadMsgNum = orderNoReadMsgNum;
    }

    public int getMomentNewsStatus() {
        return momentNewsStatus;
    }

    public void setMomentNewsStatus(int momentNewsStatus) {
        this.momentNewsStatus = momentNewsStatus;
    }

    @Override
    public String toString() {
        // The label reads PointStatus, not the class name. String fields are wrapped in single
        // quotes, so an unset one prints as 'null' inside the quotes.
        return "PointStatus{" +
                "systemMessageStatus=" + systemMessageStatus +
                ", noticeStatus=" + noticeStatus +
                ", momentNewsStatus=" + momentNewsStatus +
                ", orderNoReadMsgNum=" + orderNoReadMsgNum +
                ", orderTime='" + orderTime + '\'' +
                ", lastMessageTime='" + lastMessageTime + '\'' +
                ", lastMessageCount='" + lastMessageCount + '\'' +
                ", lastMomentsUserNewsCount='" + lastMomentsUserNewsCount + '\'' +
                ", lastMomentsUserNewsTime='" + lastMomentsUserNewsTime + '\'' +
                '}';
    }

    public int getSystemMessageStatus() {
        return systemMessageStatus;
    }

    public void setSystemMessageStatus(int systemMessageStatus) {
        this.systemMessageStatus = systemMessageStatus;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }
}
