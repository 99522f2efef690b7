package com.eltalio.base_library.model;

/**
 * A label a user wears.
 */
public class UsingTags {

    private String picture;

    public String getPicture() {
        return picture;
    }
}
