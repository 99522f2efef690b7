/*
 * Level details parsed by Gson: color, start and end experience values, and a level that is a
 * String here, unlike the Integer level in ApplyMembers' nested class of the same name. labelColor
 * has no @SerializedName, so it stays null unless the JSON has a key with that exact name or
 * setLabelColor is called.
 */
package com.eltalio.huyu.room.bean;

import com.google.gson.annotations.SerializedName;

public class LevelObjDTO {

    @SerializedName("color")
    private String color;
    @SerializedName("endExpValue")
    private Integer endExpValue;
    @SerializedName("level")
    private String level;
    @SerializedName("startExpValue")
    private Integer startExpValue;

    private String labelColor;

    /**
     * labelColor prints first, ahead of the fields bound to JSON keys.
     */
    @Override
    public String toString() {
        return "LevelObjDTO{" +
                "labelColor='" + labelColor + '\'' +
                ", color='" + color + '\'' +
                ", endExpValue=" + endExpValue +
                ", level=" + level +
                ", startExpValue=" + startExpValue +
                '}';
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getEndExpValue() {
        return endExpValue;
    }

    public void setEndExpValue(Integer endExpValue) {
        this.endExpValue = endExpValue;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Integer getStartExpValue() {
        return startExpValue;
    }

    public void setStartExpValue(Integer startExpValue) {
        this.startExpValue = startExpValue;
    }
}
