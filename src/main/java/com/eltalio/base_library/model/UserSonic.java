package com.eltalio.base_library.model;

/**
 * The sound-wave effect a user wears on a mic.
 */
public class UserSonic {

    private int svgaType;
    private String svga;

    public int getSvgaType() {
        return svgaType;
    }

    public String getSvga() {
        return svga;
    }
}
