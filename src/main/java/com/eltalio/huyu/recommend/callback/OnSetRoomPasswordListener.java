/*
 * Callback delivering a room password string.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnSetRoomPasswordListener {

    void onSetRoomPassword(String pwd);
}
