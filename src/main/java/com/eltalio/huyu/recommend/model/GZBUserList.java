/*
 * Holds one row of the nobility ranking. None of its six fields has a setter, so once filled they
 * are only read through the getters. avatar and profilePictureKey are separate image values, and
 * levelObj and rank are the level and rank objects from the base library.
 */
package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;

/**
 * A user of the nobility ranking; status is the nobility title shown beside the name.
 */
public class GZBUserList {
    private String avatar;
    private String gender;
    private String profilePictureKey;
    private String status;
    private UserLevelInfo levelObj;
    private UserRankInfo rank;

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public String getStatus() {
        return status;
    }

    public UserLevelInfo getLevelObj() {
        return levelObj;
    }

    public UserRankInfo getRank() {
        return rank;
    }
}
