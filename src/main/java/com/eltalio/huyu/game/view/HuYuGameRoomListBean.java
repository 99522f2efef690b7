package com.eltalio.huyu.game.view;

/**
 * Declares no fields or methods, so it holds no room data.
 */
public class HuYuGameRoomListBean {
}
