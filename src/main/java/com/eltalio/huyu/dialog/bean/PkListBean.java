/*
 * Holds one row of the searchRoomPkList answer, which arrives as a plain list with no paging
 * wrapper. Its fields are read-only once built.
 */
package com.eltalio.huyu.dialog.bean;

/**
 * A room that can be challenged to a PK, as listed by searchRoomPkList.
 */
public class PkListBean {
    /**
     * An int id, the same type RoomPkGetInfo takes for its roomId field.
     */
    private int roomId;
    private String roomNo;
    private String title;
    private String coverPictureKey;
    private int heatValue;
    private int typeId;
    private String typeName;

    public int getRoomId() {
        return roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public int getHeatValue() {
        return heatValue;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
