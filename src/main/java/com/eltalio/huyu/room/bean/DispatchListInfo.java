package com.eltalio.huyu.room.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltalio.huyu.main.model.HuYuPlaysDTO;

/**
 * One cell of the dispatch dialog's play grid. Type 1 is a title cell (itemTitle is the play
 * category, or empty for padding), type 2 a play cell whose play is userInfoList. current marks the
 * chosen play.
 */
public class DispatchListInfo implements MultiItemEntity {
    private int itemType;
    private String itemTitle;
    private HuYuPlaysDTO userInfoList;
    private boolean current;

    public DispatchListInfo(int itemType, String itemTitle, HuYuPlaysDTO userInfoList, boolean current) {
        this.itemType = itemType;
        this.itemTitle = itemTitle;
        this.userInfoList = userInfoList;
        this.current = current;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public HuYuPlaysDTO getUserInfoList() {
        return userInfoList;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
