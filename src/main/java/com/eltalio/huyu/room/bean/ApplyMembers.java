/*
 * Holds one member record as parsed by Gson from JSON, with each field bound to its JSON key by
 * @SerializedName and nested objects for level, rank and two equipped items. Numeric and boolean
 * fields are boxed, so a key missing from the JSON leaves them null instead of 0 or false.
 * membershipLevel is the one field without an annotation and is a primitive int, so it reads 0
 * unless the JSON carries a key with that exact field name or a caller sets it. toString prints
 * every field, calling the nested classes' own toString methods.
 */
package com.eltalio.huyu.room.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyMembers {

    /**
     * Boxed, so an absent or JSON null age stays null, and unboxing getAge() into an int then
     * throws NullPointerException.
     */
    @SerializedName("age")
    private Integer age;
    /**
     * avatar and profilePictureKey come from separate keys and both are kept; nothing in this
     * class chooses between them.
     */
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private String gender;
    /**
     * Refers to the nested ApplyMembers.LevelObjDTO, whose level is an Integer, not the top-level
     * LevelObjDTO in the same package, whose level is a String. Inside this class the member class
     * name shadows the package class.
     */
    @SerializedName("levelObj")
    private LevelObjDTO levelObj;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    @SerializedName("rank")
    private RankDTO rank;
    /**
     * Kept as raw text; no allowed values are checked here.
     */
    @SerializedName("status")
    private String status;
    /**
     * Boxed, so compare ids with equals after a null check rather than with ==, which compares
     * Integer references and can fail outside the small cached range.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("username")
    private String username;
    @SerializedName("usingCar")
    private UsingCarDTO usingCar;
    @SerializedName("usingTxk")
    private UsingTxkDTO usingTxk;

    private int membershipLevel;

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    /**
     * String fields are wrapped in single quotes and nulls print as null, so a missing field shows
     * as username='null' or age=null.
     */
    @Override
    public String toString() {
        return "ApplyMembers{" +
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
                ", membershipLevel=" + membershipLevel +
                '}';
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

    /**
     * Null when the levelObj key is missing, so callers must check before reading the level from
     * it.
     */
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

    /**
     * Null when the usingCar key is absent from the parsed JSON.
     */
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

    /**
     * Level details with a numeric level and start and end experience values; all four fields are
     * boxed and are null when their keys are absent.
     */
    public static class LevelObjDTO {

        @SerializedName("color")
        private String color;
        @SerializedName("endExpValue")
        private Integer endExpValue;
        @SerializedName("level")
        private Integer level;
        @SerializedName("startExpValue")
        private Integer startExpValue;

        @Override
        public String toString() {
            return "LevelObjDTO{" +
                    "color='" + color + '\'' +
                    ", endExpValue=" + endExpValue +
                    ", level=" + level +
                    ", startExpValue=" + startExpValue +
                    '}';
        }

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
    }

    /**
     * Rank record with its own userId and an Integer status, unlike the outer String status.
     * expireTime is left as text and is not parsed into a date.
     */
    public static class RankDTO {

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
        @SerializedName("status")
        private Integer status;
        /**
         * Parsed separately from the outer userId; nothing here checks that the two match.
         */
        @SerializedName("userId")
        private Integer userId;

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
    }

    /**
     * Equipped item record. UsingTxkDTO below has exactly the same keys and types, but the two are
     * distinct classes, so a value of one can't be passed where the other is expected without
     * copying fields.
     */
    public static class UsingCarDTO {

        @SerializedName("expireDays")
        private Integer expireDays;
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("greyPicture")
        private String greyPicture;
        @SerializedName("heightPicture")
        private String heightPicture;
        /**
         * A String here, unlike the numeric ids elsewhere in this class.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Boxed and may be null, so sorting on it needs a null check.
         */
        @SerializedName("sort")
        private Integer sort;
        /**
         * Boolean rather than boolean: getUsing() returns null when the key is absent, and using
         * that null directly in an if condition throws NullPointerException on unboxing.
         */
        @SerializedName("using")
        private Boolean using;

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
    }

    /**
     * Same key set as UsingCarDTO, filled from the usingTxk key of the outer object.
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
        @SerializedName("using")
        private Boolean using;

        /**
         * Prints under the UsingTxkDTO label, so log output tells the two item types apart despite
         * their identical fields.
         */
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
    }
}
