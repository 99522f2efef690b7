package com.eltalio.base_library.model;

/**
 * The head frame a user wears: type "1" plays svga as an animation, other types show it as an image.
 */
public class UsingTxk {

    private String svgaType;
    private String svga;

    public String getSvgaType() {
        return svgaType;
    }

    public String getSvga() {
        return svga;
    }

    @Override
    public String toString() {
        return "UsingTxk{svgaType=" + svgaType + ", svga=" + svga + "}";
    }
}
