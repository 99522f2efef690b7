/*
 * Plain data holder with one set of fields for a room and its user, and a matching
 * "target"-prefixed set for a second room and user, plus shared result fields (two scores, a
 * punishment text, its time and an end time). Every field is read and written through a getter and
 * setter with no checks. Unset int and long fields read as 0 and unset String fields read as null.
 */
package com.eltalio.huyu.dialog.bean;

public class PkVictoryBean {
    /**
     * coverPictureKey, profilePictureKey, roomId, roomNo, title and userId each have a
     * target-prefixed counterpart below, and the two sets are filled independently.
     */
    private String coverPictureKey;
    /**
     * This is the only long field. The other numeric fields are int, so a time value stored
     * elsewhere as a long must not be narrowed into them.
     */
    private long endTime;
    /**
     * isC is kept as an int rather than a boolean, so callers compare it against numbers and an
     * unset value reads as 0.
     */
    private int isC;
    private String profilePictureKey;
    private String punishment;
    private int punishmentTime;
    private int roomId;
    private String roomNo;
    private String targetCoverPictureKey;
    private String targetProfilePictureKey;
    private int targetRoomId;
    private String targetRoomNo;
    private String targetTitle;
    private int targetUserId;
    private String title;
    private int userId;
    /**
     * value and valueTarget are paired the same way as the other own and target fields.
     */
    private int value;
    private int valueTarget;

    /**
     * The accessors for the target-side fields come first, ahead of the own-side ones. The order
     * has no effect on behaviour.
     */
    public int getTargetRoomId() {
        return targetRoomId;
    }

    public void setTargetRoomId(int targetRoomId) {
        this.targetRoomId = targetRoomId;
    }

    public String getTargetRoomNo() {
        return targetRoomNo;
    }

    public void setTargetRoomNo(String targetRoomNo) {
        this.targetRoomNo = targetRoomNo;
    }

    public String getTargetCoverPictureKey() {
        return targetCoverPictureKey;
    }

    public void setTargetCoverPictureKey(String targetCoverPictureKey) {
        this.targetCoverPictureKey = targetCoverPictureKey;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public String getTargetProfilePictureKey() {
        return targetProfilePictureKey;
    }

    public void setTargetProfilePictureKey(String targetProfilePictureKey) {
        this.targetProfilePictureKey = targetProfilePictureKey;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public void setCoverPictureKey(String coverPictureKey) {
        this.coverPictureKey = coverPictureKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValueTarget() {
        return valueTarget;
    }

    public void setValueTarget(int valueTarget) {
        this.valueTarget = valueTarget;
    }

    public String getPunishment() {
        return punishment;
    }

    public void setPunishment(String punishment) {
        this.punishment = punishment;
    }

    public int getPunishmentTime() {
        return punishmentTime;
    }

    public void setPunishmentTime(int punishmentTime) {
        this.punishmentTime = punishmentTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getIsC() {
        return isC;
    }

    public void setIsC(int isC) {
        this.isC = isC;
    }
}
