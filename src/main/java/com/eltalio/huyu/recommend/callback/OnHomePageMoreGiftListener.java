/*
 * Callback reporting a "see more" click with a room info string and the item position.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnHomePageMoreGiftListener {

    void onSeeMoreItemClick(String roomInf,int position);
}
