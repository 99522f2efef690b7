/*
 * Mutable holder of one room's details, with a getter and a setter for each field, so any code
 * holding the object can change it in place. Unset strings read null, both flags read false and
 * the creation time reads 0.
 */
package com.eltalio.huyu.rongIM.bean.repo;

/**
 * The details of the room last entered, as CacheManager keeps them.
 */
public class RoomDetailRepo {
    private String roomId;
    private String roomName;
    private String themePictureUrl;
    private String creatorId;
    private boolean allowedFreeJoinMic;
    private boolean allowedJoinRoom;
    /**
     * Held as a long, so values past 2,147,483,647 (the int limit) still fit.
     */
    private long createDt;

    public String getRoomId() {
        return roomId;
    }

    /**
     * Setters store the argument exactly as given with no check, so null or empty values are kept
     * as they are.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getThemePictureUrl() {
        return themePictureUrl;
    }

    public void setThemePictureUrl(String themePictureUrl) {
        this.themePictureUrl = themePictureUrl;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isAllowedFreeJoinMic() {
        return allowedFreeJoinMic;
    }

    public void setAllowedFreeJoinMic(boolean allowedFreeJoinMic) {
        this.allowedFreeJoinMic = allowedFreeJoinMic;
    }

    public boolean isAllowedJoinRoom() {
        return allowedJoinRoom;
    }

    public void setAllowedJoinRoom(boolean allowedJoinRoom) {
        this.allowedJoinRoom = allowedJoinRoom;
    }

    public long getCreateDt() {
        return createDt;
    }

    public void setCreateDt(long createDt) {
        this.createDt = createDt;
    }
}
