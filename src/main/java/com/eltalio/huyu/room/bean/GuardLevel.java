/*
 * Holds a single int guard level, which reads 0 until it is set.
 */
package com.eltalio.huyu.room.bean;

public class GuardLevel {

    private int guardLLevel;

    public int getGuardLLevel() {
        return guardLLevel;
    }

    public void setGuardLLevel(int guardLLevel) {
        this.guardLLevel = guardLLevel;
    }
}
