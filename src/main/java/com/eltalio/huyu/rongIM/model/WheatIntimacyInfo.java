package com.eltalio.huyu.rongIM.model;

/**
 * The intimacy (CP or friend) of the user on one mic position: position and relation type.
 */
public class WheatIntimacyInfo {
    private Integer position;
    private Integer type;

    public Integer getPosition() {
        return position;
    }

    public Integer getType() {
        return type;
    }
}
