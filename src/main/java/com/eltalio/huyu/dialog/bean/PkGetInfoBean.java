/*
 * Carries the server's answer to RoomPkGetInfo for one PK setup. The class has only getters, so no
 * shown code can change its values once it is built.
 */
package com.eltalio.huyu.dialog.bean;

/**
 * Both sides of a PK about to be sent: unprefixed fields for the own room, target-prefixed ones for
 * the challenged room. times is a comma-separated list of durations in minutes, timeDef the default.
 */
public class PkGetInfoBean {
    private String title;
    private String roomNo;
    /**
     * The numeric type id and its display name arrive as separate fields on both sides, and
     * nothing here keeps the two consistent.
     */
    private int typeId;
    private String typeName;
    private String coverPictureKey;
    private String profilePictureKey;
    /**
     * Only the challenged side carries a user id. An int field the answer leaves out stays 0.
     */
    private int targetUserId;
    private String targetTitle;
    private String targetRoomNo;
    private int targetTypeId;
    private String targetTypeName;
    private String targetCoverPictureKey;
    private String targetProfilePictureKey;
    /**
     * Kept as one raw string: this class does no splitting, and a missing value stays null.
     */
    private String times;
    private String timeDef;

    public String getTitle() {
        return title;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTargetRoomNo() {
        return targetRoomNo;
    }

    public int getTargetTypeId() {
        return targetTypeId;
    }

    public String getTargetTypeName() {
        return targetTypeName;
    }

    public String getTargetCoverPictureKey() {
        return targetCoverPictureKey;
    }

    public String getTargetProfilePictureKey() {
        return targetProfilePictureKey;
    }

    public String getTimes() {
        return times;
    }

    public String getTimeDef() {
        return timeDef;
    }
}
