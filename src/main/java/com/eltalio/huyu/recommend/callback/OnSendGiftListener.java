/*
 * Callback with two send paths, one to a single user ID with gift details and one by count, type,
 * state and room ID, plus onCustom passing a show flag.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnSendGiftListener {

    void onSendGiftSingle(int userId, int giftId, String giftName, String giftImage, String giftNumber);

    void onSendGift(int giftId, int count, String giftNumber, String type, String state, String roomId);

    void onCustom(boolean show);
}
