/*
 * Takes every touch from its children and turns each gesture into either a drag or a click. On
 * down it records the finger's screen position and its own position. Moves beyond the system touch
 * slop switch it into dragging, and from then on it follows the finger's offset, clamped inside
 * the parent. An up that never became a drag calls performClick, which calls the listener set
 * through the overloaded setOnClickListener.
 */
package com.eltalio.base_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A floating entry (e.g. a recharge or release button) the user can drag anywhere inside its
 * parent; a tap that is not a drag is a click.
 */
public class RemoveAbleLinearLayout extends LinearLayout {

    /**
     * The view's own listener type, separate from View.OnClickListener; the setOnClickListener
     * overload below takes this one.
     */
    public interface onClickListener {
        void onClick();
    }

    private onClickListener listener;
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public RemoveAbleLinearLayout(Context context) {
        this(context, null);
    }

    public RemoveAbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop is how far, in pixels, a finger may wander before a touch counts as a move,
        // so small jitter during a tap does not start a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The framework click runs first (click sound, accessibility event, any
        // View.OnClickListener); when our listener is set, the result is always true.
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onClick();
            return true;
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepting means child views never receive touches, so a child cannot take the
        // drag or the tap.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves during the drag, and
                // view-local coordinates would shift under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example with a slop of 8px: a move of 5px right and 5px down gives about 7.07,
                // still a tap; 6 and 6 gives about 8.49, and dragging stays on until the next
                // down.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    View parent = (View) getParent();
                    float x = startX + dx;
                    float y = startY + dy;
                    if (parent instanceof ViewGroup) {
                        // Keeps the view between 0 and parent width minus its own width; if the
                        // view is wider than its parent, max wins and x becomes 0.
                        x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                        y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    }
                    setX(x);
                    setY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
