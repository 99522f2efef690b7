package com.eltalio.huyu.rongIM.common.listener;

/**
 * Click on one button of a dialog's button list; content is the button's text.
 */
public interface OnDialogButtonListClickListener {
    void onClick(String content);
}
