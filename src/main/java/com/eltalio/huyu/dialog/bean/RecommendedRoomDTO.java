/*
 * Describes one recommended room with read-only fields and a toString that lists every field.
 */
package com.eltalio.huyu.dialog.bean;

/**
 * One room in the recommendation dialog's lists.
 */
public class RecommendedRoomDTO {
    /**
     * An int, which is also the type joinLiveRoom takes for roomId.
     */
    private int roomId;
    private String title;
    private String coverPictureKey;
    private String labelPic;
    private int heatValue;
    private int typeId;
    private boolean existPwd;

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

    public int getHeatValue() {
        return heatValue;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isExistPwd() {
        return existPwd;
    }

    @Override
    public String toString() {
        // Builds text such as RecommendedRoomDTO{roomId=7, title='Night', ...}. A null string
        // field prints as 'null' inside the quotes, so it looks the same as the literal text null.
        return "RecommendedRoomDTO{" +
                "roomId=" + roomId +
                ", title='" + title + '\'' +
                ", coverPictureKey='" + coverPictureKey + '\'' +
                ", labelPic='" + labelPic + '\'' +
                ", heatValue=" + heatValue +
                ", typeId=" + typeId +
                ", existPwd=" + existPwd +
                '}';
    }
}
