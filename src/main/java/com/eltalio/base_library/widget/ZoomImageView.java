/*
 * Zooms by changing the view's own scale and translation properties, so the whole view grows
 * rather than the image inside it. Each event goes to a ScaleGestureDetector first, which updates
 * the shared scale field. The switch then pans with one finger while zoomed in, and treats a lift
 * at normal size as a click. lastX, lastY and pointerChanged carry state from one event to the
 * next within a gesture.
 */
package com.eltalio.base_library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can pinch to zoom (1x to 4x); zoomed in, one finger pans it.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;
    private float lastX;
    private float lastY;
    private boolean pointerChanged;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: scale 3.5 and a pinch factor of 1.5 gives 5.25, which is clamped to 4;
                // zooming out never goes below 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x, any pan offset is dropped so the view returns to its place.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointerChanged = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the raw position read next can belong to the
                // other finger, so one pan step is skipped to avoid a jump.
                pointerChanged = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scale > 1f && event.getPointerCount() == 1 && !pointerChanged) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                }
                // After that skipped step, lastX and lastY hold the remaining finger's position,
                // so the flag can clear.
                if (event.getPointerCount() == 1) pointerChanged = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // At 1x, every lift counts as a click, including the end of a pinch that ended at
                // 1x; while zoomed in, lifts never click.
                if (scale == 1f) performClick();
                break;
            default:
                break;
        }
        // Always consuming the event keeps the rest of each gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
