/*
 * Holds the read-only answer of dynamicDetailResultList. It has the same post fields as
 * HuYuNewDynamicBean and reuses its WaresBean type, but it has no releaseTimeStr and no setters.
 */
package com.eltalio.huyu.dynamic.bean;

import java.util.List;

/**
 * The dynamic shown by the detail screen; its values are copied into a HuYuNewDynamicBean.
 */
public class HuYuDynamicDetailBean {
    /**
     * The id is a String, while dynamicDetailMessageResultList takes momentId as an int, so a post
     * id has to fit in an int before its comments can be paged.
     */
    private String id;
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private int age;
    private String content;
    private List<String> pictures;
    private String releaseTime;
    /**
     * The like count and the comment count are plain ints and stay 0 when the answer leaves them
     * out.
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
     * Uses HuYuNewDynamicBean.WaresBean directly, so the goods object can be handed to the list
     * bean without conversion. It stays null when nothing sets it.
     */
    private HuYuNewDynamicBean.WaresBean wares;
    private String moreUrl;
    private int vipLevel;
    private int rankLevel;
    private int membershipLevel;
    /**
     * Each topic entry is a HuYuHotSpeakBean, which is Serializable, matching the list bean's
     * field of the same name.
     */
    private List<HuYuHotSpeakBean> momentsTopicList;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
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

    public String getContent() {
        return content;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getLikes() {
        return likes;
    }

    public boolean isLike() {
        return like;
    }

    public int getComments() {
        return comments;
    }

    public int getRelation() {
        return relation;
    }

    public boolean isDelete() {
        return delete;
    }

    public int getTopType() {
        return topType;
    }

    public int getShops() {
        return shops;
    }

    public int getWaresId() {
        return waresId;
    }

    public HuYuNewDynamicBean.WaresBean getWares() {
        return wares;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public List<HuYuHotSpeakBean> getMomentsTopicList() {
        return momentsTopicList;
    }
}
