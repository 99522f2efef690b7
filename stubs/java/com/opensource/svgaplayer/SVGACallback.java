// Stand-in for the SVGA player: playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** Called when playback stops or ends. */
    void onFinished();

    /** Called when a pass of the animation ends and another would begin. */
    void onRepeat();

    void onStep(int frame, double percentage);
}
