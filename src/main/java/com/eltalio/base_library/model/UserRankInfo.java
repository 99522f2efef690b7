/*
 * Read-only rank data: a numeric level, a display name and a picture key, which default to 0 or
 * null.
 */
package com.eltalio.base_library.model;

public class UserRankInfo {

    private int level;
    private String rankName;
    private String rankPictureKey;

    public int getLevel() {
        return level;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankPictureKey() {
        return rankPictureKey;
    }
}
