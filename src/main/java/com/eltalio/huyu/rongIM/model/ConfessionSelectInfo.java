package com.eltalio.huyu.rongIM.model;

/**
 * One confession pair chosen in a dating room: the left and the right user's nickname and picture.
 */
public class ConfessionSelectInfo {
    private String leftAvatar;
    private String leftProfilePictureKey;
    private String rightAvatar;
    private String rightProfilePictureKey;

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public String getLeftProfilePictureKey() {
        return leftProfilePictureKey;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public String getRightProfilePictureKey() {
        return rightProfilePictureKey;
    }
}
