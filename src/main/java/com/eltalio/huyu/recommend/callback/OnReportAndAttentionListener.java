/*
 * Callback reporting a click as a single int type code.
 */
package com.eltalio.huyu.recommend.callback;

public interface OnReportAndAttentionListener {

    void onItemClick(int type);
}
