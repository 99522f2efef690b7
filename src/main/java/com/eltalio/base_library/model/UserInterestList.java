/*
 * Holds a single interest label name, which has a getter and no setter.
 */
package com.eltalio.base_library.model;

public class UserInterestList {

    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
