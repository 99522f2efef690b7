// Stand-in for the SVGA player: one parsed animation file (kept as its raw bytes; this stand-in renders no frames).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    byte[] getData() {
        return data;
    }
}
