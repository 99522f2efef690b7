package com.eltalio.huyu.publicRoom.model;

/**
 * The public room's current headline: who holds it (avatar is the holder's display name), their
 * message, and startTime/timeLength in seconds, which bound how long the headline stays.
 */
public class HuYuHeadLineInfo {
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private int level;
    private int rankLevel;
    private String message;
    private long startTime;
    private long timeLength;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public int getLevel() {
        return level;
    }

    public int getRankLevel() {
        return rankLevel;
    }

    public String getMessage() {
        return message;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTimeLength() {
        return timeLength;
    }
}
