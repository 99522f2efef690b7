package com.eltalio.huyu.recommend.model;

/**
 * A report reason; select is the local choice (one at a time).
 */
public class HuYuReportList {
    private int id;
    private String title;
    private boolean select;

    public HuYuReportList(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
