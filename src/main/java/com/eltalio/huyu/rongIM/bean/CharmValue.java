package com.eltalio.huyu.rongIM.bean;

/**
 * The charm value of one mic position in a room.
 */
public class CharmValue {
    private String position;
    private String value;

    public String getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }
}
