/*
 * Item callbacks from the mixing lists, implemented by HuYuMixingActivity.
 */
package com.eltalio.huyu.mixing.listener;

public interface onMixingDialogListener {

    void onMixingDialogListener(int position);

    void onDeleteLocal(int position);
}
