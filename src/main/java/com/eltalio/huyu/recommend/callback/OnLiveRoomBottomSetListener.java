/*
 * Callback with two click methods, each receiving the clicked item's position.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnLiveRoomBottomSetListener {

    void onTitleOneClick(int position);

    void onTitleTwoClick(int position);
}
