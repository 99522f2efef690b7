package com.eltalio.huyu.main.model;

/**
 * The newest app version the server offers: its code, download link, file name and notes.
 */
public class AppVersion {

    private int code;
    private String name;
    private String link;
    private String presentation;
    /** 1 when the update may not be skipped. */
    private int isCoerce;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getPresentation() {
        return presentation;
    }

    public int getIsCoerce() {
        return isCoerce;
    }
}
