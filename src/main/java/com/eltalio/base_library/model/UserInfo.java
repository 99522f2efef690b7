package com.eltalio.base_library.model;

import android.text.TextUtils;

import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.SPUtils;

import java.util.List;

/**
 * The logged-in user (static part) and the user profile the server answers with (login and
 * user-info calls; JSON names are the property names below).
 * <p>
 * setUserInfo keeps the user in SharedPreferences ({@link SPUtils}), so a later launch finds the
 * saved token: "token" (the user token sent with every call), "im_token" (the IM token),
 * "user_id", "completed" (profile filled in) and the whole profile as JSON under "user_info".
 */
public class UserInfo {

    private static final String KEY_TOKEN = "token";
    private static final String KEY_IM_TOKEN = "im_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_COMPLETED = "completed";
    private static final String KEY_USER_INFO = "user_info";

    private static UserInfo current;
    private String token;
    private String rongToken;
    private int userId;
    private String username;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private int age;
    private String status;
    private String distance;
    private boolean completed;
    private int newUser;
    private int isNewUser;
    private int homeIndex;
    private int isAdmin;
    private int noType;
    private int relation;
    private int onlineStatus;
    private int liveStatus;
    private int roomId;
    private String liveRoomTitle;
    private String coverPictureKey;
    private int createRoomPermission;
    private int membershipLevel;
    private String membershipLevelEncryption;
    private int vipLevel;
    private String vipLevelEncryption;
    private int rankLevel;
    private String rankLevelEncryption;
    private UserRankInfo rank;
    private UserLevelInfo levelObj;
    private FamilyLevel familyLevel;
    private String familyName;
    private String guildName;
    private int fansNum;
    private int followNum;
    private int visitNum;
    private int momentNum;
    private int qmNum;
    private String qmUserProfilePictureKey;
    private int giftCount;
    private UsingTxk usingTxk;
    private UserSonic userSonicVO;
    private int condition;
    private List<UsingTags> usingTags;
    private List<PlayInfo> plays;
    private List<UserInterestList> labelList;
    private List<String> backgroundPictureKeys;
    private List<GiftAndCarList> gifts;
    private List<GiftAndCarList> cars;
    private List<GiftAndCarList> decorations;
    private List<ThirdBindUserInfo> userProviders;
    private String mobile;
    private int undefinedPwd;
    private int undefinedExchangePwd;
    private String publicChatRoomId;
    private int isPublicChatAdmin;
    private boolean stealth;
    private boolean rechargePublishHide;
    private boolean hideLocation;
    private boolean membershipOnlineStatus;

    /**
     * The token of the logged-in user, "" when nobody is logged in.
     */
    public static String getUserToken() {
        return SPUtils.getString(KEY_TOKEN);
    }

    /**
     * The logged-in user: the one last set, or the one saved by an earlier launch; an empty
     * UserInfo when there is none.
     */
    public static synchronized UserInfo getUserInfo() {
        if (current == null) {
            String json = SPUtils.getString(KEY_USER_INFO);
            current = TextUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, UserInfo.class);
            if (current == null) current = new UserInfo();
        }
        return current;
    }

    /**
     * Makes info the logged-in user and saves it. A profile without tokens (a user-info answer)
     * for the same user keeps the tokens already held; an empty UserInfo (user id 0) logs out
     * and clears them.
     */
    public static synchronized void setUserInfo(UserInfo info) {
        if (info == null) info = new UserInfo();
        UserInfo old = getUserInfo();
        if (info.userId != 0 && info.userId == old.userId) {
            if (TextUtils.isEmpty(info.token)) info.token = old.token;
            if (TextUtils.isEmpty(info.rongToken)) info.rongToken = old.rongToken;
        }
        current = info;
        SPUtils.set(KEY_TOKEN, info.token == null ? "" : info.token);
        SPUtils.set(KEY_IM_TOKEN, info.rongToken == null ? "" : info.rongToken);
        SPUtils.set(KEY_USER_ID, String.valueOf(info.userId));
        SPUtils.set(KEY_COMPLETED, info.completed);
        SPUtils.set(KEY_USER_INFO, info.userId == 0 ? "" : GsonUtils.toJson(info));
    }

    public String getToken() {
        return token;
    }

    public String getRongToken() {
        return rongToken;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getStatus() {
        return status;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getNewUser() {
        return newUser;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getHomeIndex() {
        return homeIndex;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getNoType() {
        return noType;
    }

    public int getRelation() {
        return relation;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getLiveRoomTitle() {
        return liveRoomTitle;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public int getCreateRoomPermission() {
        return createRoomPermission;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public String getMembershipLevelEncryption() {
        return membershipLevelEncryption;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVipLevelEncryption() {
        return vipLevelEncryption;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public String getRankLevelEncryption() {
        return rankLevelEncryption;
    }

    public UserRankInfo getRank() {
        return rank;
    }

    public UserLevelInfo getLevelObj() {
        return levelObj;
    }

    public FamilyLevel getFamilyLevel() {
        return familyLevel;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGuildName() {
        return guildName;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public int getMomentNum() {
        return momentNum;
    }

    public int getQmNum() {
        return qmNum;
    }

    public String getQmUserProfilePictureKey() {
        return qmUserProfilePictureKey;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public UsingTxk getUsingTxk() {
        return usingTxk;
    }

    public UserSonic getUserSonicVO() {
        return userSonicVO;
    }

    /**
     * The user's state in the room: 0 normal, 2 muted, 3 banned from the mic, 4 both.
     */
    public int getCondition() {
        return condition;
    }

    public List<UsingTags> getUsingTags() {
        return usingTags;
    }

    public List<PlayInfo> getPlays() {
        return plays;
    }

    public List<UserInterestList> getLabelList() {
        return labelList;
    }

    public List<String> getBackgroundPictureKeys() {
        return backgroundPictureKeys;
    }

    public List<GiftAndCarList> getGifts() {
        return gifts;
    }

    public List<GiftAndCarList> getCars() {
        return cars;
    }

    public List<GiftAndCarList> getDecorations() {
        return decorations;
    }

    public List<ThirdBindUserInfo> getUserProviders() {
        return userProviders;
    }

    /** The bound phone number (own profile only). */
    public String getMobile() {
        return mobile;
    }

    /** 1 while no login password is set (own profile only). */
    public int getUndefinedPwd() {
        return undefinedPwd;
    }

    /** 1 while no exchange password is set (own profile only). */
    public int getUndefinedExchangePwd() {
        return undefinedExchangePwd;
    }

    /** The public hall's IM chat room id (own profile only). */
    public String getPublicChatRoomId() {
        return publicChatRoomId;
    }

    /** 1 when the user is a public-hall admin (own profile only). */
    public int getIsPublicChatAdmin() {
        return isPublicChatAdmin;
    }

    /** The privacy switches as the server stored them (own profile only): stealth room entry, hidden recharge notices, hidden location, member online notice. */
    public boolean isStealth() {
        return stealth;
    }

    public boolean isRechargePublishHide() {
        return rechargePublishHide;
    }

    public boolean isHideLocation() {
        return hideLocation;
    }

    public boolean isMembershipOnlineStatus() {
        return membershipOnlineStatus;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", username='" + username + "', avatar='" + avatar
                + "', gender='" + gender + "', age=" + age + ", completed=" + completed
                + ", newUser=" + newUser + ", homeIndex=" + homeIndex + "}";
    }

    /**
     * The level of the user's family.
     */
    public static class FamilyLevel {
        private int familyLevel;

        public int getFamilyLevel() {
            return familyLevel;
        }
    }
}
