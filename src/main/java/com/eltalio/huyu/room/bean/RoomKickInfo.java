/*
 * Describes one user's profile, level, rank, usingCar and usingTxk data as a mutable bean, and
 * Gson binds each annotated field to the JSON key named in its @SerializedName. The four nested
 * static classes are plain holders reached through the outer getters, and the outer toString
 * prints them by calling their own toString. No accessor computes, copies or checks anything, so
 * values stay exactly as decoded or set. Boxed fields such as Integer and Boolean read as null
 * when a key is missing, while the one primitive, membershipLevel, reads as 0.
 */
package com.eltalio.huyu.room.bean;

import com.google.gson.annotations.SerializedName;

public class RoomKickInfo {

    /**
     * Boxed Integer, so a missing or null age stays null; assigning getAge() to an int unboxes it
     * and throws NullPointerException in that case.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private String gender;
    /**
     * Held by reference and null when the key is missing, so a chain like getLevelObj().getLevel()
     * needs a null check on the first call.
     */
    @SerializedName("levelObj")
    private LevelObjDTO levelObj;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    @SerializedName("rank")
    private RankDTO rank;
    /**
     * The outer status is a String while RankDTO.status below is an Integer; they are separate
     * values and cannot be compared directly.
     */
    @SerializedName("status")
    private String status;
    /**
     * Boxed id: compare two values with equals, because == on Integer objects matches by value
     * only inside the cached range -128 to 127, so ids 100 and 100 compare equal with == but 1000
     * and 1000 may not.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("username")
    private String username;
    /**
     * Typed as this class's nested UsingCarDTO, not RoomUserInfo.UsingCarDTO of the same simple
     * name; the two are distinct types and cannot be assigned to each other.
     */
    @SerializedName("usingCar")
    private UsingCarDTO usingCar;
    /**
     * UsingTxkDTO repeats UsingCarDTO key for key, yet it is its own class, so a UsingCarDTO value
     * cannot be stored in this field.
     */
    @SerializedName("usingTxk")
    private UsingTxkDTO usingTxk;
    /**
     * Kept as raw text; nothing here parses it into a date, so its format is whatever the JSON
     * supplied.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;

    private int membershipLevel;

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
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

    public UsingTxkDTO getUsingTxk() {
        return usingTxk;
    }

    public void setUsingTxk(UsingTxkDTO usingTxk) {
        this.usingTxk = usingTxk;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; String fields are wrapped in single
        // quotes and boxed numbers are not, so age 20 with no username prints age=20 and
        // username='null'. Nested objects print through their own toString, as
        // levelObj=LevelObjDTO{...}, or as levelObj=null when unset.
        return "RoomKickInfo{" +
                "age=" + age +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", levelObj=" + levelObj +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", rank=" + rank +
                ", status='" + status + '\'' +
                ", userId=" + userId +
                ", username='" + username + '\'' +
                ", usingCar=" + usingCar +
                ", usingTxk=" + usingTxk +
                ", createTime='" + createTime + '\'' +
                ", createUser='" + createUser + '\'' +
                ", membershipLevel=" + membershipLevel +
                '}';
    }

    /**
     * Holds level, color and the startExpValue and endExpValue bounds as received; no check keeps
     * startExpValue at or below endExpValue or ties level to either bound.
     */
    public static class LevelObjDTO {
        @SerializedName("color")
        private String color;

        /**
         * 结束经验值
         */
        @SerializedName("endExpValue")
        private Integer endExpValue;

        @SerializedName("level")
        private Integer level;

        /**
         * Boxed like endExpValue, so either bound may be null; a difference such as endExpValue -
         * startExpValue unboxes both and throws NullPointerException if one is missing, while
         * bounds 100 and 300 give 200.
         */
        @SerializedName("startExpValue")
        private Integer startExpValue;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Integer getEndExpValue() {
            return endExpValue;
        }

        public void setEndExpValue(Integer endExpValue) {
            this.endExpValue = endExpValue;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getStartExpValue() {
            return startExpValue;
        }

        public void setStartExpValue(Integer startExpValue) {
            this.startExpValue = startExpValue;
        }

        @Override
        public String toString() {
            // Prints color in quotes and the three Integers bare, so color red, level 2 and bounds
            // 100 and 300 give LevelObjDTO{color='red', endExpValue=300, level=2,
            // startExpValue=100}.
            return "LevelObjDTO{" +
                    "color='" + color + '\'' +
                    ", endExpValue=" + endExpValue +
                    ", level=" + level +
                    ", startExpValue=" + startExpValue +
                    '}';
        }
    }

    /**
     * Rank holder whose level is an Integer, whereas RoomUserInfo.RankDTO keeps level as a String;
     * the two same-named classes are not interchangeable.
     */
    public static class RankDTO {
        /**
         * 过期时间
         */
        @SerializedName("expireTime")
        private String expireTime;

        @SerializedName("level")
        private Integer level;

        @SerializedName("rankId")
        private Integer rankId;

        @SerializedName("rankName")
        private String rankName;
        @SerializedName("rankPictureKey")
        private String rankPictureKey;
        /**
         * Integer, so it may be null; this class gives no meaning to particular status numbers.
         */
        @SerializedName("status")
        private Integer status;
        /**
         * Carries its own userId; nothing here keeps it equal to the outer RoomKickInfo userId.
         */
        @SerializedName("userId")
        private Integer userId;

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public Integer getLevel() {
            return level;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public Integer getRankId() {
            return rankId;
        }

        public void setRankId(Integer rankId) {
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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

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
     * Item holder with the same eight keys as UsingTxkDTO; expireDays and expireTime are stored
     * separately and neither is derived from the other.
     */
    public static class UsingCarDTO {
        /**
         * 有效期天数
         */
        @SerializedName("expireDays")
        private Integer expireDays;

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
        private Integer sort;

        /**
         * 是否使用中
         */
        @SerializedName("using")
        private Boolean using;

        public Integer getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(Integer expireDays) {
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

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        /**
         * Returns a Boolean that is null when the key was absent; if (car.getUsing()) would unbox
         * it and throw NullPointerException, so Boolean.TRUE.equals(getUsing()) is the
         * null-tolerant test.
         */
        public Boolean getUsing() {
            return using;
        }

        public void setUsing(Boolean using) {
            this.using = using;
        }

        @Override
        public String toString() {
            // Same quoting rule as the outer toString: id, name, greyPicture and heightPicture are
            // quoted while numbers and using are not, so sort 3 and using true print as sort=3,
            // using=true.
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

    /**
     * Twin of UsingCarDTO with identical fields, keys and types, kept as a separate class, so an
     * edit to one leaves the other unchanged.
     */
    public static class UsingTxkDTO {
        @SerializedName("expireDays")
        private Integer expireDays;
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("greyPicture")
        private String greyPicture;
        @SerializedName("heightPicture")
        private String heightPicture;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sort")
        private Integer sort;
        /**
         * Boolean that may be null, like UsingCarDTO.using; unboxing it directly throws
         * NullPointerException.
         */
        @SerializedName("using")
        private Boolean using;

        public Integer getExpireDays() {
            return expireDays;
        }

        public void setExpireDays(Integer expireDays) {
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

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Boolean getUsing() {
            return using;
        }

        public void setUsing(Boolean using) {
            this.using = using;
        }

        @Override
        public String toString() {
            return "UsingTxkDTO{" +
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

}
