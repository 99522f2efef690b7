/*
 * Holds one intimacy-relationship application record as a mutable bean of 22 private fields, each
 * with its own getter and setter, plus a toString that prints them all. No constructor is
 * declared, so a new instance starts with every int and long at 0 and every String null until
 * setters fill it. The class checks nothing and derives nothing: ids, statuses, types and
 * timestamps are stored exactly as set.
 */
package com.eltalio.huyu.recommend.model;

public class ApplyIntimacyInfo {

    /**
     * Record id, separate from applyId and applyUserId; it stays 0 until setId is called.
     */
    private int id;

    /**
     * 亲密关系申请用户id
     */
    private int applyId;

    /**
     * Kept apart from applyId: both are plain ints and nothing in this class relates one to the
     * other, so each has to be set on its own.
     */
    private int applyUserId;

    /**
     * 亲密关系申请用户头像
     */
    private String applyAvatar;

    /**
     * Stored as a String next to applyAvatar; setting either one never changes the other.
     */
    private String applyProfilePictureKey;

    /**
     * 亲密关系接受用户id
     */
    private int receiveId;

    /**
     * 亲密关系接受用户头像
     */
    private String receiveAvatar;

    /**
     * Works the same way as on the applicant side: it is independent of receiveAvatar and null
     * until set.
     */
    private String receiveProfilePictureKey;

    /**
     * 亲密关系类型
     */
    private int type;

    /**
     * 类型
     */
    private int applyType;

    /**
     * 亲密关系申请状态
     */
    private int status;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 状态标示
     */
    private int flag;

    /**
     * 总的申请状态
     */
    private int totalStatus;

    /**
     * 性别
     */
    private String gender;

    /**
     * 申请提示词
     */
    private String remark;

    /**
     * 图片
     */
    private String heightPicture;

    /**
     * 出价金币
     */
    private int bidPrice;

    /**
     *  级别
     */
    private int level;

    /**
     *  积分
     */
    private int value;

    /**
     *  相处天数
     */
    private int shDay;


    public int getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(int applyUserId) {
        this.applyUserId = applyUserId;
    }

    /**
     * Prints fields in declaration order. String fields are wrapped in single quotes, and a null
     * String appears as 'null', while numbers are bare; a fresh instance shows, for example,
     * createTime=0 and gender='null'.
     */
    @Override
    public String toString() {
        return "ApplyIntimacyInfo{" +
                "id=" + id +
                ", applyId=" + applyId +
                ", applyUserId=" + applyUserId +
                ", applyAvatar='" + applyAvatar + '\'' +
                ", applyProfilePictureKey='" + applyProfilePictureKey + '\'' +
                ", receiveId=" + receiveId +
                ", receiveAvatar='" + receiveAvatar + '\'' +
                ", receiveProfilePictureKey='" + receiveProfilePictureKey + '\'' +
                ", type=" + type +
                ", applyType=" + applyType +
                ", status=" + status +
                ", createTime=" + createTime +
                ", updateTime='" + updateTime + '\'' +
                ", flag=" + flag +
                ", totalStatus=" + totalStatus +
                ", gender='" + gender + '\'' +
                ", remark='" + remark + '\'' +
                ", heightPicture='" + heightPicture + '\'' +
                ", bidPrice=" + bidPrice +
                ", level=" + level +
                ", value=" + value +
                ", shDay=" + shDay +
                '}';
    }

    /**
     * level, value and shDay are ints here, whereas IntimacyInfo keeps level and value as Strings,
     * so copying between the two needs an explicit conversion such as String.valueOf or
     * Integer.parseInt.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getShDay() {
        return shDay;
    }

    public void setShDay(int shDay) {
        this.shDay = shDay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeightPicture() {
        return heightPicture;
    }

    public void setHeightPicture(String heightPicture) {
        this.heightPicture = heightPicture;
    }

    /**
     * Stored as a plain int with no range check, so negative amounts are kept as given.
     */
    public int getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(int bidPrice) {
        this.bidPrice = bidPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getApplyAvatar() {
        return applyAvatar;
    }

    public void setApplyAvatar(String applyAvatar) {
        this.applyAvatar = applyAvatar;
    }

    public String getApplyProfilePictureKey() {
        return applyProfilePictureKey;
    }

    public void setApplyProfilePictureKey(String applyProfilePictureKey) {
        this.applyProfilePictureKey = applyProfilePictureKey;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveAvatar() {
        return receiveAvatar;
    }

    public void setReceiveAvatar(String receiveAvatar) {
        this.receiveAvatar = receiveAvatar;
    }

    public String getReceiveProfilePictureKey() {
        return receiveProfilePictureKey;
    }

    public void setReceiveProfilePictureKey(String receiveProfilePictureKey) {
        this.receiveProfilePictureKey = receiveProfilePictureKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * createTime is a long while updateTime is a String; this class does no conversion between the
     * two forms, and each is returned exactly as it was set.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * totalStatus, status and flag are independent ints; setting one never updates the others, so
     * keeping any combined state consistent is left to the caller.
     */
    public int getTotalStatus() {
        return totalStatus;
    }

    public void setTotalStatus(int totalStatus) {
        this.totalStatus = totalStatus;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
