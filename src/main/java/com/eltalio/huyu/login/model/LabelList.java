package com.eltalio.huyu.login.model;

/**
 * One interest label; select is the local choice state.
 */
public class LabelList {

    private int labelId;
    private String labelName;
    private boolean select;

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
