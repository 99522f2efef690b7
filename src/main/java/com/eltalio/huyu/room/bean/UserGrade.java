/*
 * Holds one sender's grade as plain fields, each with a getter and a setter, and no logic. Nothing
 * is checked, converted or decoded here, so each value comes back exactly as it was set or parsed.
 */
package com.eltalio.huyu.room.bean;

/**
 * The sender's grade carried as JSON in a chat message's user extra: encrypted level, rank and
 * member values, gender, admin and new-user flags, seat position, guard level, the host and order
 * label pictures, the chat bubble and the "@" mention (circle).
 */
public class UserGrade {
    private String level;
    private String rank;
    private String member;
    private String gender;
    /**
     * A field that is never given a value keeps the Java default. That is 0 for isAdmin,
     * isNewUser, position and guardLLevel, and null for the strings, so a reader cannot tell a
     * missing value from one sent as 0.
     */
    private int isAdmin;
    private int isNewUser;
    private int position;
    private int guardLLevel;
    private String hostLabel;
    private String orderLabel;
    private String bubble;
    private String circle;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getGuardLLevel() {
        return guardLLevel;
    }

    public void setGuardLLevel(int guardLLevel) {
        this.guardLLevel = guardLLevel;
    }

    public String getHostLabel() {
        return hostLabel;
    }

    public void setHostLabel(String hostLabel) {
        this.hostLabel = hostLabel;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    /**
     * bubble and circle stay plain strings, so an empty string and null remain distinct.
     */
    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }
}
