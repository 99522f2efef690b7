/*
 * Callback with seven room actions; only onJumpClick carries an argument, an int position.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnRoomRecommendClickListener {

    void onShareRoom();

    void onCollectRoom();

    void onExitRoom();

    void onCancelClick();

    void onReportRoom();

    void onCollectionRoom();

    void onJumpClick(int position);
}
