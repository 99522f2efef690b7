/*
 * Callbacks by which a room request reports a room number or an error.
 */
package com.eltalio.huyu.game.listener;

public interface onGameListener {

    void onSuccess(int roomId);

    void onFail(int code, String errMsg);

    void onGetRoomId(int roomId);
}
