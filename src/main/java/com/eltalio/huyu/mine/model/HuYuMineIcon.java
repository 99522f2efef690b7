package com.eltalio.huyu.mine.model;

/**
 * An entry of the "mine" menu as the server sends it. linkType 1 opens link in the web view;
 * otherwise code picks the screen (1 my rooms, 3 verified-only page, 7 verification, 8 youth mode).
 */
public class HuYuMineIcon {
    private int code;
    private String name;
    private String icon;
    private int linkType;
    private String link;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}
