package com.eltalio.huyu.rongIM.model;

/**
 * A mic's speaking entry from the room KV: speaking is above 0 while the user on it talks.
 */
public class SpeakBean {
    private int speaking;

    public int getSpeaking() {
        return speaking;
    }
}
