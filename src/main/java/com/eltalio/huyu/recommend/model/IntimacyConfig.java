/*
 * Carries intimacy-relationship settings as a mutable bean of 14 private fields, each with a
 * getter and setter, plus a toString that prints them all. With no declared constructor, a new
 * instance holds 0 in every int and null in the two remark Strings and in unboundHoursStr until
 * setters run. Nothing here validates ranges, converts units or relates one setting to another.
 */
package com.eltalio.huyu.recommend.model;

public class IntimacyConfig {

    /**
     * 客户端申请亲密关系邀请金币
     */
    private int applyAmount;

    /**
     * 申请CP亲密关系礼物
     */
    private int cpGiftId;

    /**
     * 申请自由师徒、父母，母子等关系礼物
     */
    private int zyGiftId;

    /**
     * 用户魅力扣除等级，魅力扣除阶梯
     */
    private int charmRate;

    /**
     * 解除CP亲密关系时长
     */
    private int unboundHours;

    /**
     * 申请解除CP亲密关系需扣除金币判断大于值
     */
    private int unboundGtAmount;

    /**
     * 申请解除CP亲密关系需扣除金币判断小于值
     */
    private int unboundLtAmount;

    /**
     * 申请CP关系提示文字信息
     */
    private String cpApplyRemark;

    /**
     * 申请自由关系提示文字信息
     */
    private String zyApplyRemark;

    /**
     * 申请解除CP冷静期时长
     */
    private int calmTime;

    /**
     * 申请CP关系与自由关系的数量对比
     */
    private int multipleNum;

    /**
     * 申请时间
     */
    private int applyTime;

    /**
     * 申请解除时间
     */
    private int applyUnboundTime;

    /**
     * 解除CP亲密关系时长提示
     */
    private String unboundHoursStr;

    /**
     * unboundHoursStr is held apart from the int unboundHours; setting either leaves the other
     * unchanged, so a caller that updates the hours must also refresh this text if both are shown.
     */
    public String getUnboundHoursStr() {
        return unboundHoursStr;
    }

    public void setUnboundHoursStr(String unboundHoursStr) {
        this.unboundHoursStr = unboundHoursStr;
    }

    public int getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(int applyAmount) {
        this.applyAmount = applyAmount;
    }

    public int getCpGiftId() {
        return cpGiftId;
    }

    public void setCpGiftId(int cpGiftId) {
        this.cpGiftId = cpGiftId;
    }

    public int getZyGiftId() {
        return zyGiftId;
    }

    public void setZyGiftId(int zyGiftId) {
        this.zyGiftId = zyGiftId;
    }

    public int getCharmRate() {
        return charmRate;
    }

    public void setCharmRate(int charmRate) {
        this.charmRate = charmRate;
    }

    public int getUnboundHours() {
        return unboundHours;
    }

    public void setUnboundHours(int unboundHours) {
        this.unboundHours = unboundHours;
    }

    /**
     * The class does not check that unboundGtAmount and unboundLtAmount form a sensible pair; for
     * example, it accepts gt=100 with lt=50 as given.
     */
    public int getUnboundGtAmount() {
        return unboundGtAmount;
    }

    public void setUnboundGtAmount(int unboundGtAmount) {
        this.unboundGtAmount = unboundGtAmount;
    }

    public int getUnboundLtAmount() {
        return unboundLtAmount;
    }

    public void setUnboundLtAmount(int unboundLtAmount) {
        this.unboundLtAmount = unboundLtAmount;
    }

    public String getCpApplyRemark() {
        return cpApplyRemark;
    }

    public void setCpApplyRemark(String cpApplyRemark) {
        this.cpApplyRemark = cpApplyRemark;
    }

    public String getZyApplyRemark() {
        return zyApplyRemark;
    }

    public void setZyApplyRemark(String zyApplyRemark) {
        this.zyApplyRemark = zyApplyRemark;
    }

    /**
     * calmTime, applyTime, applyUnboundTime and unboundHours are bare ints; the class attaches no
     * unit to them, so readers have to agree on one outside it.
     */
    public int getCalmTime() {
        return calmTime;
    }

    public void setCalmTime(int calmTime) {
        this.calmTime = calmTime;
    }

    /**
     * multipleNum accepts any int, including 0 or a negative value.
     */
    public int getMultipleNum() {
        return multipleNum;
    }

    public void setMultipleNum(int multipleNum) {
        this.multipleNum = multipleNum;
    }

    public int getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(int applyTime) {
        this.applyTime = applyTime;
    }

    public int getApplyUnboundTime() {
        return applyUnboundTime;
    }

    public void setApplyUnboundTime(int applyUnboundTime) {
        this.applyUnboundTime = applyUnboundTime;
    }

    /**
     * Lists all 14 fields in declaration order, ending with unboundHoursStr; String fields are
     * quoted and print as 'null' when unset.
     */
    @Override
    public String toString() {
        return "IntimacyConfig{" +
                "applyAmount=" + applyAmount +
                ", cpGiftId=" + cpGiftId +
                ", zyGiftId=" + zyGiftId +
                ", charmRate=" + charmRate +
                ", unboundHours=" + unboundHours +
                ", unboundGtAmount=" + unboundGtAmount +
                ", unboundLtAmount=" + unboundLtAmount +
                ", cpApplyRemark='" + cpApplyRemark + '\'' +
                ", zyApplyRemark='" + zyApplyRemark + '\'' +
                ", calmTime=" + calmTime +
                ", multipleNum=" + multipleNum +
                ", applyTime=" + applyTime +
                ", applyUnboundTime=" + applyUnboundTime +
                ", unboundHoursStr='" + unboundHoursStr + '\'' +
                '}';
    }
}
