/*
 * Holds one page entry with an id, name, picture, an h5 address, update metadata, an open type, a
 * progress picture and status, and a nested PageProgress. It can be built in one call with the
 * eleven-argument constructor, or built empty and filled through the setters.
 */
package com.eltalio.huyu.room.bean;

public class LuckPageInfo {
    private String id;
    private String name;
    private String pic;
    private String h5;
    private String updateTime;
    private String status;
    private String updateUser;
    /**
     * openType and progressStatus are ints, so an unset value reads 0 and can't be told from an
     * explicit 0; every other field is a reference and reads null until set.
     */
    private int openType;
    private String progressPicture;
    private int progressStatus;
    /**
     * The setter and the constructor store the PageProgress reference they are given, so later
     * changes to that object show through this field.
     */
    private PageProgress pageProgress;

    /**
     * Arguments are assigned in parameter order, so swapping two String arguments such as pic and
     * h5 still compiles but puts each value in the other's field.
     */
    public LuckPageInfo(String id, String name, String pic, String h5, String updateTime, String status, String updateUser, int openType, String progressPicture, int progressStatus, PageProgress pageProgress) {
        this.id = id;
        this.name = name;
        this.pic = pic;
        this.h5 = h5;
        this.updateTime = updateTime;
        this.status = status;
        this.updateUser = updateUser;
        this.openType = openType;
        this.progressPicture = progressPicture;
        this.progressStatus = progressStatus;
        this.pageProgress = pageProgress;
    }

    /**
     * Leaves every field at its default, ready to be filled through the setters.
     */
    public LuckPageInfo() {
    }

    /**
     * Prints pageProgress through its own toString, or as null when it is unset.
     */
    @Override
    public String toString() {
        return "LuckPageInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", h5='" + h5 + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", status='" + status + '\'' +
                ", updateUser='" + updateUser + '\'' +
                ", openType=" + openType +
                ", progressPicture='" + progressPicture + '\'' +
                ", progressStatus=" + progressStatus +
                ", pageProgress=" + pageProgress +
                '}';
    }

    public PageProgress getPageProgress() {
        return pageProgress;
    }

    public void setPageProgress(PageProgress pageProgress) {
        this.pageProgress = pageProgress;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getProgressPicture() {
        return progressPicture;
    }

    public void setProgressPicture(String progressPicture) {
        this.progressPicture = progressPicture;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}
