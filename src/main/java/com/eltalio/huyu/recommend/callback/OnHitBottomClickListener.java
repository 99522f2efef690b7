/*
 * Callback with a choose action that carries a string value, plus a cancel action.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnHitBottomClickListener {

    void onChooseClick(String value);

    void onCancelClick();
}
