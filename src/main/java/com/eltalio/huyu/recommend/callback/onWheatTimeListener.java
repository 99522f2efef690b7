/*
 * Callback delivering an int time value, plus a cancel action.
 */
package com.eltalio.huyu.recommend.callback;

public interface onWheatTimeListener {

    void onTime(int time);

    void onCancelClick();
}
