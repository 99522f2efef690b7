/*
 * Wraps one AlertDialog built in the constructor: a list of minute options and a cancel button,
 * each reporting to onWheatTimeListener.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.eltalio.huyu.recommend.callback.onWheatTimeListener;

/**
 * Lets the host pick a seat countdown of 1, 3, 5 or 10 minutes; the listener gets the minutes.
 */
public class WheatTimeDialog {

    /**
     * The order of entries fixes both the row labels and the value returned for each row.
     */
    private static final int[] MINUTES = {1, 3, 5, 10};
    private final AlertDialog dialog;
    private onWheatTimeListener listener;

    public WheatTimeDialog(Context context) {
        String[] items = new String[MINUTES.length];
        for (int i = 0; i < MINUTES.length; i++) {
            items[i] = MINUTES[i] + "分钟";
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("设定时麦")
                .setItems(items, (d, which) -> {
                    // which is the tapped row index, e.g. row 2 gives MINUTES[2] = 5. The listener
                    // is read at click time, so it may be set after construction.
                    if (listener != null) listener.onTime(MINUTES[which]);
                })
                .setNegativeButton("取消", (d, which) -> {
                    // With no listener set, both the list and the cancel button only close the
                    // dialog.
                    if (listener != null) listener.onCancelClick();
                })
                .create();
    }

    public void setOnHitCenterClickListener(onWheatTimeListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
