/*
 * Declares two callbacks: one receives a path string, the other takes no arguments.
 */
package com.eltalio.huyu.room.listener;

public interface onBannerListener {

    void showPath(String path);

    void onRoomSendGiftInfo();

}
