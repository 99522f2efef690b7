/*
 * Holds one record of an intimacy change and has no setters. status, changeValue, remark and
 * createTime describe the change, with createTime kept as plain text. userAvatar and tarUserAvatar
 * are the pictures of the two users involved.
 */
package com.eltalio.huyu.recommend.model;

/**
 * A change of intimacy value between two users; status 1 is an increase.
 */
public class IntimacyValueInfo {
    private int status;
    private int changeValue;
    private String remark;
    private String createTime;
    private String userAvatar;
    private String tarUserAvatar;

    public int getStatus() {
        return status;
    }

    public int getChangeValue() {
        return changeValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getTarUserAvatar() {
        return tarUserAvatar;
    }
}
