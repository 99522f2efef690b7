// Stand-in for the SVGA player: the ImageView that plays an SVGA animation. It draws no frames (no renderer here):
// a started animation runs one pass of PASS_MS, reporting onStep, then onRepeat, then onFinished; stopAnimation ends it at once.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** Length of one pass of an animation in this stand-in. */
    private static final long PASS_MS = 1000L;

    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private boolean animating;
    /** Counts started passes, so a pass that ends does not stop one started from its own callbacks. */
    private int pass;
    private final Runnable passEnd = this::onPassEnd;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SVGAParser.Companion.shareParser().initIfNeeded(context);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable instanceof SVGADrawable) {
            videoItem = ((SVGADrawable) drawable).getVideoItem();
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Starts a pass of the current animation; without an animation nothing happens. */
    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        removeCallbacks(passEnd);
        animating = true;
        pass++;
        post(() -> {
            if (animating && callback != null) {
                callback.onStep(1, 0d);
            }
        });
        postDelayed(passEnd, PASS_MS);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        } else if (callback != null && videoItem != null) {
            callback.onStep(frame, 0d);
        }
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /** Ends the animation and reports onFinished; clear also removes the picture. */
    public void stopAnimation(boolean clear) {
        removeCallbacks(passEnd);
        if (clear) {
            super.setImageDrawable(null);
        }
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /** Drops the animation and its picture without reporting anything. */
    public void clear() {
        removeCallbacks(passEnd);
        animating = false;
        videoItem = null;
        super.setImageDrawable(null);
    }

    private void onPassEnd() {
        if (!animating) {
            return;
        }
        int current = pass;
        if (callback != null) {
            callback.onStep(2, 1d);
            callback.onRepeat();
        }
        if (animating && pass == current) {
            stopAnimation(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation(false);
        super.onDetachedFromWindow();
    }
}
