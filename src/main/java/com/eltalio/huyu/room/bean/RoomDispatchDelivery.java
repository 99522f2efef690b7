/*
 * Holds a room's dispatch state: a status flag, a nested delivery record, a weekly count and
 * allBanWheat, each with a getter and setter and printed together by toString.
 */
package com.eltalio.huyu.room.bean;

/**
 * 唠唠派单大使的数据
 */
public class RoomDispatchDelivery {
    //status大厅的开关，0是关闭，1是显示
    private int status;//0是关闭，1是显示
    /**
     * Null until set, so callers must check it before reading from it.
     */
    private DeliveryRecordDTO deliveryRecord;
    private int weekDeliveryNum;//本房间周派单数量
    /**
     * Reads 0 until set.
     */
    private int allBanWheat;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DeliveryRecordDTO getDeliveryRecord() {
        return deliveryRecord;
    }

    public void setDeliveryRecord(DeliveryRecordDTO deliveryRecord) {
        this.deliveryRecord = deliveryRecord;
    }

    public int getWeekDeliveryNum() {
        return weekDeliveryNum;
    }

    public void setWeekDeliveryNum(int weekDeliveryNum) {
        this.weekDeliveryNum = weekDeliveryNum;
    }

    public int getAllBanWheat() {
        return allBanWheat;
    }

    public void setAllBanWheat(int allBanWheat) {
        this.allBanWheat = allBanWheat;
    }

    @Override
    public String toString() {
        // Prints deliveryRecord through its own toString, or as null when unset.
        return "RoomDispatchDelivery{" +
                "status=" + status +
                ", deliveryRecord=" + deliveryRecord +
                ", weekDeliveryNum=" + weekDeliveryNum +
                ", allBanWheat=" + allBanWheat +
                '}';
    }
}
