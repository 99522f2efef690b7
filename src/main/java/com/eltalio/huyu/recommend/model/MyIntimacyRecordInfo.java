package com.eltalio.huyu.recommend.model;

/**
 * An intimacy application of the user. type 1 is a couple (CP), other types friends; flag 1 means
 * the user applied (else received); totalStatus 0 pending, 4 unbound.
 */
public class MyIntimacyRecordInfo {
    private int id;
    private int type;
    private int flag;
    private int totalStatus;
    private String gender;
    private String applyAvatar;
    private String applyProfilePictureKey;
    private String receiveAvatar;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }

    public int getTotalStatus() {
        return totalStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getApplyAvatar() {
        return applyAvatar;
    }

    public String getApplyProfilePictureKey() {
        return applyProfilePictureKey;
    }

    public String getReceiveAvatar() {
        return receiveAvatar;
    }
}
