/*
 * Wraps SmartRefreshLayout so it claims a touch gesture only when the gesture is mainly vertical.
 * Each ACTION_DOWN resets the travel counters and records the start point. Every later event adds
 * its absolute movement on each axis. Once either total reaches 3 pixels, the layout intercepts if
 * vertical travel is at least horizontal travel. Otherwise the events are left to the child, which
 * lets horizontally scrolling children work inside it.
 */
package com.eltalio.huyu.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomSmartRefreshLayout extends SmartRefreshLayout {
    public CustomSmartRefreshLayout(Context context) {
        super(context);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Pointer position from the previous event of the current gesture, used to compute the next
     * step.
     */
    private float mLastPosX;
    private float mLastPosY;
    /**
     * Sums of absolute movement since ACTION_DOWN, so moving back and forth still adds up rather
     * than cancelling out.
     */
    private float mOffsetX;
    private float mOffsetY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean intercept = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mOffsetX = 0;
                mOffsetY = 0;
                mLastPosX = ev.getX();
                mLastPosY = ev.getY();
                // Only the down event goes to the base class, so it can record its own gesture
                // start; later events never reach super.onInterceptTouchEvent.
                intercept = super.onInterceptTouchEvent(ev);
                break;
            default:
                // Intercept unless the gesture is mainly horizontal
                float newPosX = ev.getX();
                float newPosY = ev.getY();
                // Example: steps of (2,1) then (2,3) pixels give totals of 4 and 4, and since Y >=
                // X the gesture is intercepted.
                mOffsetX += Math.abs(newPosX - mLastPosX);
                mOffsetY += Math.abs(newPosY - mLastPosY);
                mLastPosY = newPosY;
                mLastPosX = newPosX;
                // Below 3 pixels on both axes the direction is still unknown, so the events stay
                // with the child.
                if (mOffsetX < 3 && mOffsetY < 3) {
                    intercept = false;
                } else if (mOffsetY >= mOffsetX) {
                    intercept = true;
                }
                break;
        }

        return intercept;
    }
}
