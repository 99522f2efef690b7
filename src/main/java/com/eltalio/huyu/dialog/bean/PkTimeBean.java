package com.eltalio.huyu.dialog.bean;

/**
 * One selectable PK duration in minutes, as text, and whether it is the chosen one.
 */
public class PkTimeBean {
    private String time;
    private boolean select;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
