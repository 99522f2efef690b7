/*
 * Holds one user's membership details (id, level, label, pictures and expiry), with a getter and
 * setter per field and a toString for logging. It carries no Gson annotations and no logic, so any
 * name-based mapping into it must use the field names as they stand.
 */
package com.eltalio.huyu.room.bean;

/**
 * 点击麦上头像，点击查询的会员信息
 */
public class MemberInfo {

    private String avatar;//头像 不用管
    /**
     * Kept as a String, so any date comparison or formatting is left to the caller.
     */
    private String expireTime;//过期时间
    private String gender;//性别 不用管
    private String membershipLabel;//会员等级标签
    /**
     * Primitive, so an unset level reads 0.
     */
    private int membershipLevel;//会员等级
    private String membershipPicture;//会员等级图片
    private String profilePictureKey;//会员等级图标
    /**
     * Reads 0 until set, like membershipLevel.
     */
    private int userId;

    @Override
    public String toString() {
        // Lists userId first rather than in declaration order; null Strings print as 'null' inside
        // quotes.
        return "MemberInfo{" +
                "userId=" + userId +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", avatar='" + avatar + '\'' +
                ", membershipLevel=" + membershipLevel +
                ", membershipPicture='" + membershipPicture + '\'' +
                ", membershipLabel='" + membershipLabel + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMembershipLevel() {
        return membershipLevel;
    }

    public void setMembershipLevel(int membershipLevel) {
        this.membershipLevel = membershipLevel;
    }

    public String getMembershipPicture() {
        return membershipPicture;
    }

    public void setMembershipPicture(String membershipPicture) {
        this.membershipPicture = membershipPicture;
    }

    public String getMembershipLabel() {
        return membershipLabel;
    }

    public void setMembershipLabel(String membershipLabel) {
        this.membershipLabel = membershipLabel;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
