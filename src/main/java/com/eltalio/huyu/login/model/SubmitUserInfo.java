/*
 * Holds the profile fields as plain strings, each with a getter and a setter and no checks or
 * conversion, so every value stays null until its setter runs and is passed on exactly as given.
 * Nothing here ties fields together: birthday and constellation are stored separately, and avatar
 * and profilePictureKey are two independent fields.
 */
package com.eltalio.huyu.login.model;

/**
 * The profile collected step by step before the first submit.
 */
public class SubmitUserInfo {

    private String avatar;
    private String birthday;
    private String constellation;
    private String gender;
    /**
     * Kept as one string rather than a list, so any joining of several values must happen before
     * setLabels is called.
     */
    private String labels;
    private String profilePictureKey;
    private String bindingCode;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public String getBindingCode() {
        return bindingCode;
    }

    public void setBindingCode(String bindingCode) {
        this.bindingCode = bindingCode;
    }
}
