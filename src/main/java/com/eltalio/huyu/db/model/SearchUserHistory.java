package com.eltalio.huyu.db.model;

/**
 * One entry of the user-search history.
 */
public class SearchUserHistory {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
