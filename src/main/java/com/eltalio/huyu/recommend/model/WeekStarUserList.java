/*
 * Read-only model of the weekly star ranking: a list of entries, each pairing a user with the
 * week's score. Every field is private and has a getter only. An unset instance reads null for the
 * list and the objects and 0 for the score.
 */
package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;

import java.util.List;

/**
 * The weekly star ranking: the users ranked by the week's score (charm or contribution).
 */
public class WeekStarUserList {
    /**
     * Null until set, and may also be empty. The getter returns this same list object, so a caller
     * that changes the returned list changes the ranking held here.
     */
    private List<GiftARankingBean> giftARanking;

    public List<GiftARankingBean> getGiftARanking() {
        return giftARanking;
    }

    /**
     * A ranked user and the week's score.
     */
    public static class GiftARankingBean {
        private UserInfoBean userInfo;
        private int score;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getScore() {
            return score;
        }

        /**
         * The ranked user.
         */
        public static class UserInfoBean {
            /**
             * Holds the same five fields as ToadyUserList.UserInfoBean but is a separate class, so
             * one cannot be passed where the other is expected.
             */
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
    }
}
