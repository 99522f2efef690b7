package com.eltalio.base_library.model;

/**
 * A playing card drawn in a room: suit 1-4, count 1-13.
 */
public class PlayCard {

    private int suit;
    private int count;

    public int getSuit() {
        return suit;
    }

    public int getCount() {
        return count;
    }
}
