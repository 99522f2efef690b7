package com.eltalio.huyu.mine.model;

/**
 * A fixed entry of the "more" grid in the mine screen: an icon resource and its title.
 */
public class HuYuMineIconList {
    private int leftIcon;
    private String leftTitle;

    public HuYuMineIconList(int leftIcon, String leftTitle) {
        this.leftIcon = leftIcon;
        this.leftTitle = leftTitle;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public String getLeftTitle() {
        return leftTitle;
    }
}
