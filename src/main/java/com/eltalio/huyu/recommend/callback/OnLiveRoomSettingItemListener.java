/*
 * Callback reporting an item click with its position and a room ID string.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnLiveRoomSettingItemListener {

    void onLiveRoomItemClick(int position, String roomId);
}
