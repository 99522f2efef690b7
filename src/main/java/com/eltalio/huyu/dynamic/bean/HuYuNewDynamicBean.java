/*
 * Holds one post as a mutable bean that can travel as Serializable. Its setters let another bean's
 * values be copied in and let counts or flags be changed in place. The nested WaresBean describes
 * the goods, and topic entries are HuYuHotSpeakBean objects.
 */
package com.eltalio.huyu.dynamic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One dynamic (post) in the lists and the detail screen. relation: 0 not followed, 3 blocked,
 * 99 own post, other values followed. shops == 1 means the post sells the goods in wares.
 */
public class HuYuNewDynamicBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field makes instances serialized before the change fail to read back, with an
     * InvalidClassException.
     */
    private String id;
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private int age;
    private String content;
    /**
     * setPictures stores the caller's list by reference. That list object must itself be
     * serializable, or writing the bean throws NotSerializableException.
     */
    private List<String> pictures;
    private String releaseTime;
    /**
     * This field has a getter but no setter, so none of the shown code changes it, and a bean
     * built with new and setters keeps it null.
     */
    private String releaseTimeStr;
    /**
     * likes and like are independent: setLike(true) leaves likes at its old count, so each one has
     * to be updated through its own setter.
     */
    private int likes;
    private boolean like;
    private int comments;
    private int relation;
    private boolean delete;
    private int topType;
    private int shops;
    private int waresId;
    /**
     * Null when the post sells nothing. WaresBean implements Serializable itself, which writing
     * this bean requires.
     */
    private WaresBean wares;
    private String moreUrl;
    private int vipLevel;
    private int rankLevel;
    private int membershipLevel;
    /**
     * Needs a serializable list instance, for the same reason as pictures.
     */
    private List<HuYuHotSpeakBean> momentsTopicList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getReleaseTimeStr() {
        return releaseTimeStr;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Uses the get prefix for a boolean, like getDelete, while the detail bean names them isLike
     * and isDelete. Code written against one bean therefore does not compile against the other.
     */
    public boolean getLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    public int getShops() {
        return shops;
    }

    public void setShops(int shops) {
        this.shops = shops;
    }

    public int getWaresId() {
        return waresId;
    }

    public void setWaresId(int waresId) {
        this.waresId = waresId;
    }

    public WaresBean getWares() {
        return wares;
    }

    public void setWares(WaresBean wares) {
        this.wares = wares;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public void setRankLevel(int rankLevel) {
        this.rankLevel = rankLevel;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public List<HuYuHotSpeakBean> getMomentsTopicList() {
        return momentsTopicList;
    }

    public void setMomentsTopicList(List<HuYuHotSpeakBean> momentsTopicList) {
        this.momentsTopicList = momentsTopicList;
    }

    /**
     * The goods a post sells. goodsStatus 1 on sale, 2 sold; goodsType 7 is a pretty number.
     */
    public static class WaresBean implements Serializable {
        private int goodsType;
        private int goodsStatus;
        private String goodsName;
        private String goodsLabel;
        private String goodsPicture;
        /**
         * A whole int, with nothing here marking a currency or a smallest unit.
         */
        private int goodsPrice;
        private int goodsNum;
        private String goodsDescribe;
        /**
         * A long, unlike the post's releaseTime, which is a String.
         */
        private long createTime;

        public int getGoodsType() {
            return goodsType;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        /**
         * The only goods value with a setter, so the status is the one part of the goods that
         * shown code can change after building.
         */
        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsLabel() {
            return goodsLabel;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
