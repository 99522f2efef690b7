package com.eltalio.huyu.dynamic.bean;

import java.io.Serializable;

/**
 * A comment on a dynamic, or a reply to a comment. replyUser is the user a reply answers,
 * replyUserAvatar that user's nickname; comments is the number of replies under a comment.
 */
public class HuYuDynamicDetailMessageBean implements Serializable {
    private String id;
    private String momentId;
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private String content;
    private String createTime;
    private boolean delete;
    private Integer comments;
    private int replyUser;
    private String replyUserAvatar;

    public String getId() {
        return id;
    }

    public String getMomentId() {
        return momentId;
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

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean getDelete() {
        return delete;
    }

    public Integer getComments() {
        return comments;
    }

    public int getReplyUser() {
        return replyUser;
    }

    public String getReplyUserAvatar() {
        return replyUserAvatar;
    }
}
