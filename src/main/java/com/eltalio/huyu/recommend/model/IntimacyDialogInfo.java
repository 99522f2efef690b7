package com.eltalio.huyu.recommend.model;

/**
 * A user in the intimacy dialogs; status 0 means no intimacy relation yet, giftPrice the week's
 * gift total between the two users.
 */
public class IntimacyDialogInfo {
    private int userId;
    private String avatar;
    private String gender;
    private String profilePictureKey;
    private int status;
    private int giftPrice;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public int getStatus() {
        return status;
    }

    public int getGiftPrice() {
        return giftPrice;
    }
}
