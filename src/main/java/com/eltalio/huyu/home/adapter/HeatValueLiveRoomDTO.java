package com.eltalio.huyu.home.adapter;

/**
 * The room shown on a party card: cover, type name, title and id.
 */
public class HeatValueLiveRoomDTO {

    private int roomId;
    private String title;
    private String typeName;
    private String coverPictureKey;

    public int getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }
}
