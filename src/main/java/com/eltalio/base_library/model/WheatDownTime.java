/*
 * The constructor sets a mic position and its remaining time once; no setters exist, so neither
 * value changes afterwards.
 */
package com.eltalio.base_library.model;

/**
 * The time left on a mic's countdown.
 */
public class WheatDownTime {

    private int position;
    /**
     * Kept as a String, so whoever builds the object does any formatting.
     */
    private String time;

    public WheatDownTime(int position, String time) {
        this.position = position;
        this.time = time;
    }

    public int getPosition() {
        return position;
    }

    public String getTime() {
        return time;
    }
}
