/*
 * Holds one flag, set and read through its accessors, saying whether play is shown.
 */
package com.eltalio.huyu.main.model;

public class HuYuIsHidePlayBean {

    private boolean isShowPlay;

    public boolean isShowPlay() {
        return isShowPlay;
    }

    public void setShowPlay(boolean showPlay) {
        isShowPlay = showPlay;
    }
}
