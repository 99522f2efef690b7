package com.eltalio.huyu.login.model;

/**
 * One default avatar offered when the profile is completed.
 */
public class DefaultImageList {

    private String pictureKey;

    public String getPictureKey() {
        return pictureKey;
    }
}
