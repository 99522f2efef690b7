package com.eltalio.huyu.login.callback;

/**
 * Reports the interest labels chosen so far: how many, and their ids joined by commas.
 */
public interface OnLabelSelectListener {
    void labelItemSelect(int size, String labels);
}
