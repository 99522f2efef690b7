/*
 * Stores one user's profile, counters and nested objects as a mutable bean: Gson binds the
 * annotated fields by their @SerializedName keys and, under its default naming, the unannotated
 * ones by field name. Every accessor reads or writes its field directly and nothing is derived, so
 * values stay exactly as set or decoded. Most numbers are primitive ints, which read as 0 when a
 * key is missing, while Strings, Booleans, nested objects and lists read as null. Lists are stored
 * and returned as the same reference, so a caller that edits a returned list edits this object's
 * state.
 */
package com.eltalio.huyu.room.bean;

import com.eltalio.base_library.model.UserSonic;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.model.UsingTxk;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoomUserInfo {
    private String bubbleName; //气泡
    /**
     * Primitive count: a missing key reads as 0, the same as a real count of zero.
     */
    private int applyMicNum;// 申请上麦数量
    private int noType;
    /**
     * An int rather than a boolean; the class stores any int and attaches no meaning to particular
     * values.
     */
    private int isAdmin;//管理员标志
    private int isNewUser;//是否是新用户
    private int fansNum;//粉丝数量
//    魅力值数据
    private int charmValue;
    /**
     * Primitive here, unlike the boxed age in RoomKickInfo, so a missing age reads as 0 instead of
     * null and cannot be told apart from a real 0.
     */
    @SerializedName("age")
    private int age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("condition")
    private int condition;
    @SerializedName("gender")
    private String gender;
    @SerializedName("levelObj")
    private LevelObjDTO levelObj;
    /**
     * Primitive int, so an absent key also gives 0; the class assigns no meaning to particular
     * positions.
     */
    @SerializedName("position")
    private int position;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    /**
     * Uses this class's own RankDTO, whose level is a String, not RoomKickInfo.RankDTO, so rank
     * objects cannot be passed between the two beans.
     */
    @SerializedName("rank")
    private RankDTO rank;
    @SerializedName("relation")
    private int relation;
    @SerializedName("status")
    private String status;
    /**
     * Primitive here but boxed in RoomKickInfo; passing a null Integer from there to
     * setUserId(int) throws NullPointerException on unboxing.
     */
    @SerializedName("userId")
    private int userId;
    @SerializedName("username")
    private String username;
    @SerializedName("usingCar")
    private UsingCarDTO usingCar;
    /**
     * Typed as the shared UsingTxk model from base_library rather than a nested DTO, so it is a
     * different type from RoomKickInfo.UsingTxkDTO even though both read the key usingTxk.
     */
    @SerializedName("usingTxk")
    private UsingTxk usingTxk;
    /**
     * Null when the key is missing, not an empty list, so loops over getLabels() need a null
     * check.
     */
    @SerializedName("labels")
    private List<LabelsDTO> labels;
    /**
     * 用户标签
     */
    private List<UsingTags> usingTags;

    /**
     * Unannotated, so under default naming Gson reads it from a key spelled exactly userSonicVO.
     */
    private UserSonic userSonicVO;

    public String getBubbleName() {
        return bubbleName;
    }

    public void setBubbleName(String bubbleName) {
        this.bubbleName = bubbleName;
    }

    public int getNoType() {
        return noType;
    }

    public void setNoType(int noType) {
        this.noType = noType;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getApplyMicNum() {
        return applyMicNum;
    }

    public void setApplyMicNum(int applyMicNum) {
        this.applyMicNum = applyMicNum;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCondition() {
        return condition;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public LevelObjDTO getLevelObj() {
        return levelObj;
    }

    public void setLevelObj(LevelObjDTO levelObj) {
        this.levelObj = levelObj;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public RankDTO getRank() {
        return rank;
    }

    public void setRank(RankDTO rank) {
        this.rank = rank;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UsingCarDTO getUsingCar() {
        return usingCar;
    }

    public void setUsingCar(UsingCarDTO usingCar) {
        this.usingCar = usingCar;
    }

    public UsingTxk getUsingTxk() {
        return usingTxk;
    }

    public void setUsingTxk(UsingTxk usingTxk) {
        this.usingTxk = usingTxk;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing through it changes what
     * toString and later getters see.
     */
    public List<LabelsDTO> getLabels() {
        return labels;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setLabels(List<LabelsDTO> labels) {
        this.labels = labels;
    }

    @Override
    public String toString() {
        // References fields declared further down, such as membershipLevel and playTypeList, which
        // Java allows anywhere in the class body. Lists print through List.toString, as
        // labels=[LabelsDTO{...}, LabelsDTO{...}], and a null list prints as labels=null.
        return "RoomUserInfo{" +
                "bubbleName='" + bubbleName + '\'' +
                ", applyMicNum=" + applyMicNum +
                ", noType=" + noType +
                ", isAdmin=" + isAdmin +
                ", isNewUser=" + isNewUser +
                ", fansNum=" + fansNum +
                ", charmValue=" + charmValue +
                ", age=" + age +
                ", avatar='" + avatar + '\'' +
                ", condition=" + condition +
                ", gender='" + gender + '\'' +
                ", levelObj=" + levelObj +
                ", position=" + position +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", rank=" + rank +
                ", relation=" + relation +
                ", status='" + status + '\'' +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", usingCar=" + usingCar +
                ", usingTxk=" + usingTxk +
                ", labels=" + labels +
                ", usingTags=" + usingTags +
                ", userSonicVO=" + userSonicVO +
                ", membershipLevel=" + membershipLevel +
                ", membershipLevelEncryption='" + membershipLevelEncryption + '\'' +
                ", vipLevelEncryption='" + vipLevelEncryption + '\'' +
                ", rankLevelEncryption='" + rankLevelEncryption + '\'' +
                ", membershipLevelList=" + membershipLevelList +
                ", playTypeList=" + playTypeList +
                '}';
    }

    /**
     * One label entry; enable and sort are stored as plain ints, and nothing in this class filters
     * by enable or orders entries by sort.
     */
    public static class LabelsDTO {
        /**
         * 创建时间
         */
        @SerializedName("createTime")
        private String createTime;

        @SerializedName("enable")
        private int enable;

        /**
         * Primitive, so a missing labelId reads as 0.
         */
        @SerializedName("labelId")
        private int labelId;
        @SerializedName("labelKey")
        private String labelKey;

        @SerializedName("labelName")
        private String labelName;
        @SerializedName("sort")
        private int sort;
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getLabelKey() {
            return labelKey;
        }

        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            return "LabelsDTO{" +
                    "createTime='" + createTime + '\'' +
                    ", enable=" + enable +
                    ", labelId=" + labelId +
                    ", labelKey='" + labelKey + '\'' +
                    ", labelName='" + labelName + '\'' +
                    ", sort=" + sort +
                    '}';
        }
    }

    /**
     * Same keys as RoomKickInfo.RankDTO, but level is a String and the numeric fields are
     * primitives, so missing numbers become 0 here rather than null.
     */
    public static class RankDTO {
        /**
         * 过期时间
         */
        @SerializedName("expireTime")
        private String expireTime;

        /**
         * A String, yet Gson also accepts a JSON number for it and keeps the number's text, so
         * level 3 in the JSON arrives as "3".
         */
        @SerializedName("level")
        private String level;

        @SerializedName("rankId")
        private int rankId;

        @SerializedName("rankName")
        private String rankName;
        @SerializedName("rankPictureKey")
        private String rankPictureKey;
        @SerializedName("status")
        private int status;
        @SerializedName("userId")
        private int userId;

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getRankId() {
            return rankId;
        }

        public void setRankId(int rankId) {
            this.rankId = rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public String getRankPictureKey() {
            return rankPictureKey;
        }

        public void setRankPictureKey(String rankPictureKey) {
            this.rankPictureKey = rankPictureKey;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Prints level without quotes although it is a String, so level=3 looks like a number here
         * while rankName is quoted.
         */
        @Override
        public String toString() {
            return "RankDTO{" +
                    "expireTime='" + expireTime + '\'' +
                    ", level=" + level +
                    ", rankId=" + rankId +
                    ", rankName='" + rankName + '\'' +
                    ", rankPictureKey='" + rankPictureKey + '\'' +
                    ", status=" + status +
                    ", userId=" + userId +
                    '}';
        }
    }

    /**
     * Same keys as RoomKickInfo.UsingCarDTO, but expireDays and sort are primitive ints, so a
     * missing value reads as 0 here and null there; using stays a Boolean in both.
     */
    public static class UsingCarDTO {
        /**
         * 有效期天数
         */
        @SerializedName("expireDays")
        private int expireDays;

        /**
         * 过期时间
         */
        @SerializedName("expireTime")
        private String expireTime;

        /**
         * 灰度图
         */
        @SerializedName("greyPicture")
        private String greyPicture;

        /**
         * 原图
         */
        @SerializedName("heightPicture")
        private String heightPicture;

        /**
         * 商品ID
         */
        @SerializedName("id")
        private String id;

        /**
         * 商品名称
         */
        @SerializedName("name")
        private String name;

        /**
         * 排序
         */
        @SerializedName("sort")
        private int sort;

        /**
         * 是否使用中
         */
        @SerializedName("using")
        private Boolean using;

        public int getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(int expireDays) {
            this.expireDays = expireDays;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getGreyPicture() {
            return greyPicture;
        }

        public void setGreyPicture(String greyPicture) {
            this.greyPicture = greyPicture;
        }

        public String getHeightPicture() {
            return heightPicture;
        }

        public void setHeightPicture(String heightPicture) {
            this.heightPicture = heightPicture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * May return null when the key was absent; Boolean.TRUE.equals(getUsing()) avoids the
         * unboxing NullPointerException.
         */
        public Boolean getUsing() {
            return using;
        }

        public void setUsing(Boolean using) {
            this.using = using;
        }

        @Override
        public String toString() {
            return "UsingCarDTO{" +
                    "expireDays=" + expireDays +
                    ", expireTime='" + expireTime + '\'' +
                    ", greyPicture='" + greyPicture + '\'' +
                    ", heightPicture='" + heightPicture + '\'' +
                    ", id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", sort=" + sort +
                    ", using=" + using +
                    '}';
        }
    }

    private List<PlayTypeListDTO> playTypeList;

    public List<PlayTypeListDTO> getPlayTypeList() {
        return playTypeList;
    }

    public void setPlayTypeList(List<PlayTypeListDTO> playTypeList) {
        this.playTypeList = playTypeList;
    }

    public static class PlayTypeListDTO{
        private String playName;
        /**
         * Primitive count, so a missing key reads as 0.
         */
        private int acceptOrderNum;
        private int status;
        private String playPicture;

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public int getAcceptOrderNum() {
            return acceptOrderNum;
        }

        public void setAcceptOrderNum(int acceptOrderNum) {
            this.acceptOrderNum = acceptOrderNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPlayPicture() {
            return playPicture;
        }

        public void setPlayPicture(String playPicture) {
            this.playPicture = playPicture;
        }

        public String getClickTurnUrl() {
            return clickTurnUrl;
        }

        public void setClickTurnUrl(String clickTurnUrl) {
            this.clickTurnUrl = clickTurnUrl;
        }

        /**
         * Stored as given; nothing here checks its format.
         */
        private String clickTurnUrl;
    }

    /**
     * A plain int beside the three *Encryption strings below; each is set on its own, and nothing
     * in this class keeps them consistent with one another.
     */
    private int membershipLevel;

    /**
     * Opaque string kept exactly as set; this class neither reads nor transforms its content.
     */
    private String membershipLevelEncryption;

    private String vipLevelEncryption;

    private String rankLevelEncryption;

    /**
     * List of strings held by reference and null until set; element order is whatever the source
     * supplied.
     */
    private List<String> membershipLevelList;

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    /**
     * Returns the stored reference, so callers share it and can mutate it.
     */
    public List<String> getMembershipLevelList() {
        return membershipLevelList;
    }

    public void setMembershipLevelList(List<String> membershipLevelList) {
        this.membershipLevelList = membershipLevelList;
    }

    public String getMembershipLevelEncryption() {
        return membershipLevelEncryption;
    }

    public void setMembershipLevelEncryption(String membershipLevelEncryption) {
        this.membershipLevelEncryption = membershipLevelEncryption;
    }

    public String getVipLevelEncryption() {
        return vipLevelEncryption;
    }

    public void setVipLevelEncryption(String vipLevelEncryption) {
        this.vipLevelEncryption = vipLevelEncryption;
    }

    public String getRankLevelEncryption() {
        return rankLevelEncryption;
    }

    public void setRankLevelEncryption(String rankLevelEncryption) {
        this.rankLevelEncryption = rankLevelEncryption;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public List<UsingTags> getUsingTags() {
        return usingTags;
    }

    public void setUsingTags(List<UsingTags> usingTags) {
        this.usingTags = usingTags;
    }

    public UserSonic getUserSonicVO() {
        return userSonicVO;
    }

    public void setUserSonicVO(UserSonic userSonicVO) {
        this.userSonicVO = userSonicVO;
    }
}
