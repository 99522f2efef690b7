/*
 * Carries one billboard entry parsed by Gson: an avatar and a profile picture key, a rank picture
 * key, a boxed level and a value. value is kept as a String, so a numeric value arrives as text
 * and must be parsed by the caller before comparing or sorting.
 */
package com.eltalio.huyu.room.bean;

import com.google.gson.annotations.SerializedName;

public class BillboardInfo {

    @SerializedName("avatar")
    private String avatar;
    /**
     * Boxed, so null when the key is absent; unboxing it into an int then throws.
     */
    @SerializedName("level")
    private Integer level;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    @SerializedName("rankPictureKey")
    private String rankPictureKey;
    @SerializedName("value")
    private String value;

    /**
     * String fields print inside single quotes and the level prints bare, null included.
     */
    @Override
    public String toString() {
        return "BillboardInfo{" +
                "avatar='" + avatar + '\'' +
                ", level=" + level +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", rankPictureKey='" + rankPictureKey + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public String getRankPictureKey() {
        return rankPictureKey;
    }

    public void setRankPictureKey(String rankPictureKey) {
        this.rankPictureKey = rankPictureKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
