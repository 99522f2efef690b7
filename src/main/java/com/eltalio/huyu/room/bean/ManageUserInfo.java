/*
 * Gson maps one player record from JSON into these fields; @SerializedName pins most JSON keys,
 * and the four fields without it are matched by their own names under Gson's default naming. Four
 * static nested classes hold the car, Txk, rank and level sub-objects. Each is filled the same way
 * and printed by its own toString inside the outer one. Boxed Integer and Boolean fields stay null
 * when a key is absent, while int fields fall back to 0, so callers must check the boxed ones
 * before unboxing. The only logic is getCharmValue, which turns a missing charm value into 0.
 */
package com.eltalio.huyu.room.bean;

import com.eltalio.base_library.model.UsingTags;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 管理页，玩家列表，实体类
 */
public class ManageUserInfo{

    /**
     * Kept as Integer rather than int, so a record without an age leaves it null and getAge
     * returns null. Unboxing that into an int, as in int a = getAge(), throws
     * NullPointerException.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("gender")
    private String gender;
    /**
     * Nested object that stays null when levelObj is absent or null in the JSON, so
     * getLevelObj().getLevel() needs a null check first.
     */
    @SerializedName("levelObj")
    private LevelObjDTO levelObj;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    /**
     * Another nested object that can be null for the same reason as levelObj.
     */
    @SerializedName("rank")
    private RankDTO rank;
    /**
     * The top-level status is a String, while RankDTO.status is an Integer read from a key of the
     * same name; they are separate values and nothing here links them.
     */
    @SerializedName("status")
    private String status;
    /**
     * A primitive int, so a record missing userId reads as 0 rather than null, and that cannot be
     * told apart here from a real id of 0.
     */
    @SerializedName("userId")
    private int userId;
    @SerializedName("username")
    private String username;
    /**
     * usingCar and usingTxk use two separate nested classes with identical keys, so each JSON
     * object is parsed by its own type, and editing one class leaves the other unchanged.
     */
    @SerializedName("usingCar")
    private UsingCarDTO usingCar;
    @SerializedName("usingTxk")
    private UsingTxkDTO usingTxk;
    private List<UsingTags> usingTags;
    /**
     * Matched by field name like usingTags; a missing key leaves 0.
     */
    private int isNewUser;//查询玩家是否是新用户

    /**
     * Also matched by field name, and also 0 when the key is missing.
     */
    private int membershipLevel;//会员等级
    /**
     * Boxed, so a missing or null value stays visible as null inside the object even though
     * getCharmValue hides it from callers.
     */
    private Integer charmValue;

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    /**
     * This returns 0 when the JSON had no charmValue or sent it as null.
     */
    public int getCharmValue() {
        return charmValue == null ? 0 : charmValue;
    }

    /**
     * Takes a primitive and autoboxes it, so once set the field cannot go back to null through
     * this class. For example, setCharmValue(0) makes toString show charmValue=0 where it showed
     * charmValue=null before.
     */
    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    @Override
    public String toString() {
        // Prints raw fields, so charmValue shows null where getCharmValue would give 0. String
        // fields are wrapped in single quotes, so a null String prints as 'null'. Nested objects
        // and the tag list print through their own toString, and a null one prints as null.
        return "ManageUserInfo{" +
                "charmValue=" + charmValue +
                ", age=" + age +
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
                ", usingTags=" + usingTags +
                ", isNewUser=" + isNewUser +
                ", membershipLevel=" + membershipLevel +
                '}';
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this object's
     * tags.
     */
    public List<UsingTags> getUsingTags() {
        return usingTags;
    }

    public void setUsingTags(List<UsingTags> usingTags) {
        this.usingTags = usingTags;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    /**
     * May return null, as noted on the field.
     */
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

    public UsingTxkDTO getUsingTxk() {
        return usingTxk;
    }

    public void setUsingTxk(UsingTxkDTO usingTxk) {
        this.usingTxk = usingTxk;
    }

    /**
     * Static, so Gson can build it without an enclosing ManageUserInfo. Every field is boxed or a
     * String, so any absent key leaves null.
     */
    public static class UsingTxkDTO {

        /**
         * The expiry comes as two values, a day count and a time string, and this class never
         * parses or cross-checks them.
         */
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
         * Boolean, not boolean, so getUsing() can return null, and if (getUsing()) on a record
         * without the key throws NullPointerException.
         */
        @SerializedName("using")
        private Boolean using;

        @Override
        public String toString() {
            // Boxed fields print as null when absent; the String fields print in quotes.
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

    /**
     * Same fields and JSON keys as UsingTxkDTO but a distinct type, so an instance of one cannot
     * be passed where the other is expected.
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
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sort")
        private Integer sort;
        /**
         * Same null rule as UsingTxkDTO.using: check it before unboxing.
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
     * Mixes primitives and boxes. level is an int that reads 0 when absent, while rankId, status
     * and userId are Integers that read null.
     */
    public static class RankDTO {

        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("level")
        private int level;
        @SerializedName("rankId")
        private Integer rankId;
        @SerializedName("rankName")
        private String rankName;
        @SerializedName("rankPictureKey")
        private String rankPictureKey;
        @SerializedName("status")
        private Integer status;
        /**
         * Its own userId, held as Integer, separate from the outer int userId; nothing here keeps
         * the two equal.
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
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
     * level is an int, but startExpValue and endExpValue are Integers, so they can be null and
     * need checks before arithmetic such as endExpValue - startExpValue.
     */
    public static class LevelObjDTO {

        /**
         * Kept as the raw string from the JSON; this class does no colour parsing.
         */
        @SerializedName("color")
        private String color;
        @SerializedName("endExpValue")
        private Integer endExpValue;
        @SerializedName("level")
        private int level;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public Integer getStartExpValue() {
            return startExpValue;
        }

        public void setStartExpValue(Integer startExpValue) {
            this.startExpValue = startExpValue;
        }
    }
}
