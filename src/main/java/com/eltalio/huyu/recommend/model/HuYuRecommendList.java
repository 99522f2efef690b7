/*
 * Describes one chat room. Implementing Serializable lets the whole object be written into an
 * Intent or Bundle extra. roomId is a primitive int, while roomNo and owner are Integer and may be
 * null. Only mode, guardConstellationStatus and last have setters, so those are the values that
 * can be changed on the device after the data arrives.
 */
package com.eltalio.huyu.recommend.model;

import java.util.List;

/**
 * A chat room as the room lists, the room search and room creation return it.
 * mode 2 is the make-friends mode; existPwd tells a locked room; last marks the list's last row.
 */
public class HuYuRecommendList implements java.io.Serializable {
    private int roomId;
    /**
     * roomNo and owner are boxed, so a missing value stays null. Comparing either one or assigning
     * it to an int without a null check throws a NullPointerException.
     */
    private Integer roomNo;
    private Integer owner;
    private String title;
    private int typeId;
    private String typeName;
    private int mode;
    private String coverPictureKey;
    private String backgroundPictureKey;
    private String labelPic;
    private String heatValue;
    private boolean existPwd;
    private boolean open;
    private boolean pk;
    private int guardConstellationStatus;
    private String presenterName;
    private String presenterGender;
    private String presenterProfilePicture;
    private List<String> positionProfilePicture;
    private List<String> headImgList;
    private boolean last;

    public int getRoomId() {
        return roomId;
    }

    public Integer getRoomNo() {
        return roomNo;
    }

    public Integer getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getMode() {
        return mode;
    }

    /**
     * mode can be switched on the device, for example to 2 for make-friends, without fetching the
     * room again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public String getBackgroundPictureKey() {
        return backgroundPictureKey;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public String getHeatValue() {
        return heatValue;
    }

    public boolean getExistPwd() {
        return existPwd;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isPk() {
        return pk;
    }

    public int getGuardConstellationStatus() {
        return guardConstellationStatus;
    }

    /**
     * guardConstellationStatus can be changed after the data arrives, so the value a screen reads
     * may differ from what the server sent.
     */
    public void setGuardConstellationStatus(int guardConstellationStatus) {
        this.guardConstellationStatus = guardConstellationStatus;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getPresenterGender() {
        return presenterGender;
    }

    public String getPresenterProfilePicture() {
        return presenterProfilePicture;
    }

    public List<String> getPositionProfilePicture() {
        return positionProfilePicture;
    }

    public List<String> getHeadImgList() {
        return headImgList;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    @Override
    public String toString() {
        // toString prints roomId, roomNo, title, typeId, mode and existPwd. A null roomNo appears
        // as "null" through string concatenation.
        return "HuYuRecommendList{roomId=" + roomId + ", roomNo=" + roomNo + ", title='" + title
                + "', typeId=" + typeId + ", mode=" + mode + ", existPwd=" + existPwd + '}';
    }
}
