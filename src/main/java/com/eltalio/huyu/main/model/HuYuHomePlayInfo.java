package com.eltalio.huyu.main.model;

/**
 * A play (game/activity) entry of the home page; linkType 1 opens link as a web page.
 */
public class HuYuHomePlayInfo {

    private String playName;
    private String pic;
    private int linkType;
    private String link;

    public String getPlayName() {
        return playName;
    }

    public String getPic() {
        return pic;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}
