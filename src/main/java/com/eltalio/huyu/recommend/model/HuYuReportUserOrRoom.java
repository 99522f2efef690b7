/*
 * Carries what the report screen shows about either a room or a user. It is Serializable, and each
 * of its nine fields has a getter and a setter, so a caller can fill it field by field before
 * passing it on. Room fields and user fields sit side by side with no field marking which kind is
 * reported, so the caller decides which group to fill and read.
 */
package com.eltalio.huyu.recommend.model;

import java.io.Serializable;

/**
 * What the report screen shows about the reported room or user.
 */
public class HuYuReportUserOrRoom implements Serializable {
    /**
     * roomId, userId and userAge are primitive ints, so an unset one reads as 0 rather than null.
     */
    private int roomId;
    private String roomTitle;
    private String roomType;
    private int userId;
    private String userNickName;
    private String userHeadPhoto;
    private String userGender;
    private int userAge;
    private String userMUNumber;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public String getUserMUNumber() {
        return userMUNumber;
    }

    public void setUserMUNumber(String userMUNumber) {
        this.userMUNumber = userMUNumber;
    }
}
