/*
 * Stands a horizontal seek bar upright. Width and height are swapped while measuring and sizing,
 * and the canvas is rotated before drawing. Touch is handled here rather than by the parent class,
 * and turns the finger's height into progress.
 */
package com.eltalio.base_library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright: the bottom is 0, the top is the maximum.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as if lying down and then swaps the result, so the parent class's track runs
        // along what is the height on screen.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The swapped sizes make the parent class compute its track length from the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90° and then shifting by the height puts the horizontal drawing inside the
        // upright box, with its start at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Calls the size hook again after each change, so the parent class redoes its size-based
        // layout with the swapped dimensions.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getHeight() > 0) {
                    // Example: max 100, height 400px, finger at y=100 gives 100 - 25 = 75. A
                    // finger above or below the bar gives values outside 0..max, and the next line
                    // clamps them.
                    int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                    setProgress(Math.max(0, Math.min(getMax(), progress)));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
