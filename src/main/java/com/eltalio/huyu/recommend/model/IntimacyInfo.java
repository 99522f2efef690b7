/*
 * Holds one intimacy-relationship record as a mutable bean of 16 fields. It can be built empty and
 * filled by setters, or in one step through the all-fields constructor. Getters return the stored
 * values, except that getValue turns a null value into an empty string. The user ids, level, value
 * and createTime are Strings here, while id, applyId, status, type and shDay are ints.
 */
package com.eltalio.huyu.recommend.model;

public class IntimacyInfo {
    //id
    private int id;

    //用户ID
    private String userId;

    //用户头像
    private String userAvatar;

    //用户头像地址
    private String userProfilePictureKey;

    //对方用户id
    private String tarUserId;

    //对方用户昵称
    private String tarUsername;

    //对方用户头像
    private String tarUserAvatar;

    //对方用户图片地址
    private String tarUserProfilePictureKey;

    //当前级别
    private String level;

    //当前值
    private String value;

    //相识天数
    private int shDay;

    //创建时间
    private String createTime;

    //关联ID
    private int applyId;

    //申请关系状态
    private int status;

    //亲密关系状态
    private int type;

    /**
     * Defaults to false. Its accessors are isDelete and setDelete, so JavaBeans introspection
     * names the property delete rather than isDelete.
     */
    private boolean isDelete;


    /**
     * Leaves every int at 0, every String null and isDelete false; getValue still returns "" on
     * such an instance.
     */
    public IntimacyInfo() {

    }

    /**
     * Parameters follow the field declaration order one to one. Adjacent parameters often share a
     * type (a run of Strings, then ints), so swapping two of them still compiles without any
     * error.
     */
    public IntimacyInfo(int id, String userId, String userAvatar, String userProfilePictureKey, String tarUserId, String tarUsername, String tarUserAvatar, String tarUserProfilePictureKey, String level, String value, int shDay, String createTime, int applyId, int status, int type, boolean isDelete) {
        this.id = id;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userProfilePictureKey = userProfilePictureKey;
        this.tarUserId = tarUserId;
        this.tarUsername = tarUsername;
        this.tarUserAvatar = tarUserAvatar;
        this.tarUserProfilePictureKey = tarUserProfilePictureKey;
        this.level = level;
        this.value = value;
        this.shDay = shDay;
        this.createTime = createTime;
        this.applyId = applyId;
        this.status = status;
        this.type = type;
        this.isDelete = isDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * userId and tarUserId are Strings while id and applyId are ints, so matching these ids
     * against int ids elsewhere needs a conversion.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserProfilePictureKey() {
        return userProfilePictureKey;
    }

    public void setUserProfilePictureKey(String userProfilePictureKey) {
        this.userProfilePictureKey = userProfilePictureKey;
    }

    public String getTarUserId() {
        return tarUserId;
    }

    public void setTarUserId(String tarUserId) {
        this.tarUserId = tarUserId;
    }

    public String getTarUsername() {
        return tarUsername;
    }

    public void setTarUsername(String tarUsername) {
        this.tarUsername = tarUsername;
    }

    public String getTarUserAvatar() {
        return tarUserAvatar;
    }

    public void setTarUserAvatar(String tarUserAvatar) {
        this.tarUserAvatar = tarUserAvatar;
    }

    public String getTarUserProfilePictureKey() {
        return tarUserProfilePictureKey;
    }

    public void setTarUserProfilePictureKey(String tarUserProfilePictureKey) {
        this.tarUserProfilePictureKey = tarUserProfilePictureKey;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * This is the only getter that substitutes for null. After setValue(null) it returns "", while
     * getLevel and the other String getters return null unchanged, and toString still shows
     * value='null'.
     */
    public String getValue() {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getShDay() {
        return shDay;
    }

    public void setShDay(int shDay) {
        this.shDay = shDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike status and type, id and applyId are printed inside quotes even though they are ints,
     * for example id='7'; unset Strings print as 'null'.
     */
    @Override
    public String toString() {
        return "IntimacyInfo{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userProfilePictureKey='" + userProfilePictureKey + '\'' +
                ", tarUserId='" + tarUserId + '\'' +
                ", tarUsername='" + tarUsername + '\'' +
                ", tarUserAvatar='" + tarUserAvatar + '\'' +
                ", tarUserProfilePictureKey='" + tarUserProfilePictureKey + '\'' +
                ", level='" + level + '\'' +
                ", value='" + value + '\'' +
                ", shDay=" + shDay +
                ", createTime='" + createTime + '\'' +
                ", applyId='" + applyId + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", isDelete=" + isDelete +
                '}';
    }
}
