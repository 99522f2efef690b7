package com.eltalio.huyu.home.adapter;

/**
 * One seat of a party card's room; userInfo is null while the seat is empty.
 */
public class MicPositionInfoListDTO {

    private UserInfoDTO userInfo;

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public static class UserInfoDTO {

        private String profilePictureKey;
        private String avatar;

        public String getProfilePictureKey() {
            return profilePictureKey;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
