/*
 * Row holder that extends the adapter library's BaseViewHolder with a public CountDownTimer slot,
 * one per holder instance.
 */
package com.eltalio.huyu.dialog.bean;

import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class PKApplyListViewHolder extends BaseViewHolder {

    public CountDownTimer countDownTimer;

    public PKApplyListViewHolder(View itemView) {
        super(itemView);
    }

}
