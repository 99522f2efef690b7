package com.eltalio.huyu.recommend.model;

/**
 * A room category tab of the home page.
 */
public class HomeCategory {
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
