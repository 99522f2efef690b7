/*
 * Callback with two no-argument methods: an item select and a clear action.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnRowWheatClickListener {

    void onRowWheatItemSelect();

    void onClearRowWheat();
}
