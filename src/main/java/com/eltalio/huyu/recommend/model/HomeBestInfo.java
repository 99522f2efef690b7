/*
 * Holds a featured home-page room and has no setters. heatValue is a string rather than a number.
 * toString prints only roomId, title and heatValue, leaving out the cover and label pictures.
 */
package com.eltalio.huyu.recommend.model;

/**
 * A featured room of the home page: title, cover, label picture and heat.
 */
public class HomeBestInfo {
    private int roomId;
    private String title;
    private String coverPictureKey;
    private String labelPic;
    private String heatValue;

    public int getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public String getHeatValue() {
        return heatValue;
    }

    @Override
    public String toString() {
        return "HomeBestInfo{roomId=" + roomId + ", title='" + title + "', heatValue='" + heatValue + "'}";
    }
}
