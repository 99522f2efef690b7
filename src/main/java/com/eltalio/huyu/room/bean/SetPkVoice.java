/*
 * Holds one boolean, muteOtherRoom, which defaults to false and has a plain getter and setter.
 */
package com.eltalio.huyu.room.bean;

public class SetPkVoice {
    private boolean muteOtherRoom;

    public boolean isMuteOtherRoom() {
        return muteOtherRoom;
    }

    public void setMuteOtherRoom(boolean muteOtherRoom) {
        this.muteOtherRoom = muteOtherRoom;
    }
}
