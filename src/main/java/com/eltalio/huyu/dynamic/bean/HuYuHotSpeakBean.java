package com.eltalio.huyu.dynamic.bean;

import java.io.Serializable;

/**
 * A topic ("话题") a dynamic can join; select is the local choice state in the release screen.
 */
public class HuYuHotSpeakBean implements Serializable {
    private int id;
    private String title;
    private int status;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
