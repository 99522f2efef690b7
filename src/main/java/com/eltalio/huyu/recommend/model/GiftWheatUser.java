package com.eltalio.huyu.recommend.model;

import com.eltalio.base_library.model.UserInfo;

/**
 * A seat a gift can be sent to: its position and the user on it. selector is the local choice,
 * allMikeStar marks the "all seats" choice.
 */
public class GiftWheatUser {
    private String userId;
    private int position;
    private UserInfo userInfo;
    private boolean selector;
    private boolean allMikeStar;

    public String getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public boolean isAllMikeStar() {
        return allMikeStar;
    }

    public void setAllMikeStar(boolean allMikeStar) {
        this.allMikeStar = allMikeStar;
    }
}
