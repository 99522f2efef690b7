/*
 * Models one pair of the guard ranking as nested objects. The outer class keeps only the score,
 * GiverBean holds the guarding user's pictures, gender, level and rank, and AccepterBean holds the
 * guarded user's gender and picture key. Nothing here sets defaults, so when the data lacks a
 * giver or an accepter, that getter returns null.
 */
package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;

/**
 * A pair of the guard ranking: the giver guarding the accepter, and the guard score.
 */
public class GuardUserList {
    private GiverBean giver;
    private AccepterBean accepter;
    private int score;

    public GiverBean getGiver() {
        return giver;
    }

    public AccepterBean getAccepter() {
        return accepter;
    }

    public int getScore() {
        return score;
    }

    /**
     * The guarding user.
     */
    public static class GiverBean {
        private String avatar;
        private String gender;
        private String profilePictureKey;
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

        public UserLevelInfo getLevelObj() {
            return levelObj;
        }

        public UserRankInfo getRank() {
            return rank;
        }
    }

    /**
     * The guarded user.
     */
    public static class AccepterBean {
        /**
         * The accepter carries fewer fields than the giver: there is no avatar, level or rank, so
         * only gender and profilePictureKey are available for the guarded side.
         */
        private String gender;
        private String profilePictureKey;

        public String getGender() {
            return gender;
        }

        public String getProfilePictureKey() {
            return profilePictureKey;
        }
    }
}
