package com.eltalio.huyu.recommend.model;

/**
 * A category a new room can be created in.
 */
public class RoomCategory {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
