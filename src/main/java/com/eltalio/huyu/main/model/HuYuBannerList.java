package com.eltalio.huyu.main.model;

/**
 * One banner: its picture and where it leads (goType 2: url is a room id; otherwise a web page).
 */
public class HuYuBannerList {

    private String pictureKey;
    private int goType;
    private String url;

    public String getPictureKey() {
        return pictureKey;
    }

    public int getGoType() {
        return goType;
    }

    public String getUrl() {
        return url;
    }
}
