/*
 * Holds one int level, which stays 0 until filled and is read through getLevel.
 */
package com.eltalio.base_library.model;

public class UserLevelInfo {

    private int level;

    public int getLevel() {
        return level;
    }
}
