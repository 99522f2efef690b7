/*
 * Read-only model of one gift record: who gave, who received, which gift and how many. Each part
 * sits in its own nested class behind getters only. The giver carries avatar, gender, picture key,
 * level and rank. The accepter carries only gender and picture key, and the gift only its picture
 * key, so less can be shown about the receiver than about the giver.
 */
package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;

/**
 * A record of the true-love ranking: the giver, the accepter, the gift and how many were sent.
 */
public class ZABUserList {
    private GiverBean giver;
    private AccepterBean accepter;
    private GiftBean gift;
    /**
     * Count of gifts in this record; 0 when the field was never set.
     */
    private int number;

    public GiverBean getGiver() {
        return giver;
    }

    public AccepterBean getAccepter() {
        return accepter;
    }

    public GiftBean getGift() {
        return gift;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The sending user.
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
     * The receiving user.
     */
    public static class AccepterBean {
        /**
         * Unlike GiverBean, there is no avatar, level or rank here; showing them for the receiver
         * needs new fields and getters in this class.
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

    /**
     * The gift sent.
     */
    public static class GiftBean {
        private String giftPictureKey;

        public String getGiftPictureKey() {
            return giftPictureKey;
        }
    }
}
