/*
 * Holds a recommended user's profile, presence and level data. level, rankLevel and
 * membershipLevel are three separate integers, and distance is kept as text. relation is the only
 * field with a setter, so a follow or block made on the device can be written into an object
 * already held in a list, while every other value stays as received.
 */
package com.eltalio.huyu.recommend.model;

import java.util.List;

/**
 * A recommended user (home page, qualification lists, nearby). liveStatus 1 means the user is in
 * room roomId; relation 0 not followed, 3 blocked, 99 self; status is the user's signature.
 */
public class HomeExcellentUserInfo {
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private String status;
    private String distance;
    private int onlineStatus;
    private int liveStatus;
    private int roomId;
    private int relation;
    private int level;
    private int rankLevel;
    private int membershipLevel;
    private List<String> playLabel;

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

    public String getStatus() {
        return status;
    }

    public String getDistance() {
        return distance;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getRelation() {
        return relation;
    }

    /**
     * The setter only assigns the field and notifies nothing, so a caller that changes relation
     * must refresh any row showing this user itself.
     */
    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getLevel() {
        return level;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public List<String> getPlayLabel() {
        return playLabel;
    }

    /**
     * toString prints only userId, avatar, relation, liveStatus and roomId.
     */
    @Override
    public String toString() {
        return "HomeExcellentUserInfo{userId=" + userId + ", avatar='" + avatar + "', relation=" + relation
                + ", liveStatus=" + liveStatus + ", roomId=" + roomId + '}';
    }
}
