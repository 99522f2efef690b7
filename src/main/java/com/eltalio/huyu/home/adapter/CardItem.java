/*
 * Data for one card in CardPagerAdapter. status picks the room-type icon and background. The mic
 * list fills up to eight seats in order. partRoomView, read and written through
 * getHeatValueLiveRoom and setHeatValueLiveRoom, supplies the cover, title, type name and room id.
 */
package com.eltalio.huyu.home.adapter;

import java.util.List;

public class CardItem {

    private int status;

    private List<MicPositionInfoListDTO> micPositionInfoList;

    private HeatValueLiveRoomDTO partRoomView;

    public HeatValueLiveRoomDTO getHeatValueLiveRoom() {
        return partRoomView;
    }

    public void setHeatValueLiveRoom(HeatValueLiveRoomDTO heatValueLiveRoom) {
        this.partRoomView = heatValueLiveRoom;
    }

    public List<MicPositionInfoListDTO> getMicPositionInfoList() {
        return micPositionInfoList;
    }

    public void setMicPositionInfoList(List<MicPositionInfoListDTO> micPositionInfoList) {
        this.micPositionInfoList = micPositionInfoList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
