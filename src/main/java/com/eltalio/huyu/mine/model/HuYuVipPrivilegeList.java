package com.eltalio.huyu.mine.model;

/**
 * A VIP privilege: the level that unlocks it, its name, and its locked/unlocked pictures.
 */
public class HuYuVipPrivilegeList {
    private int level;
    private String name;
    private String greyPicture;
    private String heightPicture;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getGreyPicture() {
        return greyPicture;
    }

    public String getHeightPicture() {
        return heightPicture;
    }
}
