/*
 * Holds the fields the list rows read. The user's name is displayed from avatar, and the only
 * setter changes relation.
 */
package com.eltalio.huyu.mine.model;

/**
 * A user row in the follow, fan, visitor and blacklist lists. relation: 1 one-way, 2 mutual.
 */
public class HuYuAttentionUserList {
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private int age;
    private int relation;
    private String createTime;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * Lets a row's follow state change without reloading, and the adapter reads it again on the
     * next bind.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getCreateTime() {
        return createTime;
    }
}
