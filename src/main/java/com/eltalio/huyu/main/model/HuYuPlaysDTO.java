package com.eltalio.huyu.main.model;

/**
 * One play of a play-more category; linkType "1" opens link as a web page. unit is the price
 * unit shown when a dispatch is published for it.
 */
public class HuYuPlaysDTO {

    private int playId;
    private String unit;
    private String playName;
    private String pic;
    private String linkType;
    private String link;

    public int getPlayId() {
        return playId;
    }

    public String getUnit() {
        return unit;
    }

    public String getPlayName() {
        return playName;
    }

    public String getPic() {
        return pic;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}
