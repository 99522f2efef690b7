/*
 * Holds two lists of RecommendedRoomDTO, bestRoom and recommendedRoom. Both stay null until their
 * setters are called, and the getters hand back the stored references.
 */
package com.eltalio.huyu.dialog.bean;

import java.util.List;

public class RoomRecommendBean {
    private List<RecommendedRoomDTO> bestRoom;
    private List<RecommendedRoomDTO> recommendedRoom;

    public List<RecommendedRoomDTO> getBestRoom() {
        return bestRoom;
    }

    public void setBestRoom(List<RecommendedRoomDTO> bestRoom) {
        this.bestRoom = bestRoom;
    }

    public List<RecommendedRoomDTO> getRecommendedRoom() {
        return recommendedRoom;
    }

    public void setRecommendedRoom(List<RecommendedRoomDTO> recommendedRoom) {
        this.recommendedRoom = recommendedRoom;
    }

}
