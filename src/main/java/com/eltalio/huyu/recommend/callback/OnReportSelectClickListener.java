/*
 * Callback reporting the selected report item by its string ID.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnReportSelectClickListener {

    void onReportItemSelect(String id);
}
