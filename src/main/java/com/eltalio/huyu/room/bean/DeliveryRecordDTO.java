package com.eltalio.huyu.room.bean;

/**
 * The dispatch order running in the room: the qualification asked for, the wanted gender (0 all,
 * 1 male, 2 female), the price range per unit and the remark.
 */
public class DeliveryRecordDTO {
    private String deliveryId;
    private String qualificaName;
    private int gender;
    private int minPrice;
    private int maxPrice;
    private String priceUnit;
    private String remark;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getQualificaName() {
        return qualificaName;
    }

    public int getGender() {
        return gender;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getRemark() {
        return remark;
    }
}
