package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.PlayInfo;

import java.util.List;

/**
 * The "已认证资质" section of a user's home page: its title and the certified plays.
 */
public class HomePageWallList {
    private String leftTitle;
    private List<PlayInfo> stringList;

    public String getLeftTitle() {
        return leftTitle;
    }

    public List<PlayInfo> getStringList() {
        return stringList;
    }
}
