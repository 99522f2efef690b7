package com.eltalio.huyu.recommend.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltalio.base_library.model.UserInfo;

/**
 * A row of the room-administrator list: item type 1 is a section title (itemTitle), item type 2
 * an administrator (userInfoList).
 */
public class AdminInfoList implements MultiItemEntity {
    private int itemType;
    private String itemTitle;
    private UserInfo userInfoList;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public UserInfo getUserInfoList() {
        return userInfoList;
    }
}
