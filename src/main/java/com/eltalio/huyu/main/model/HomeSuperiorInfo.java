package com.eltalio.huyu.main.model;

/**
 * A home-page entry: picture or animation, and where it leads (linkType 1 web page, 2 room id,
 * 3 and 4 app screens).
 */
public class HomeSuperiorInfo {

    private String pic;
    private String cartoonJson;
    private int linkType;
    private String link;

    public String getPic() {
        return pic;
    }

    public String getCartoonJson() {
        return cartoonJson;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }
}
