/*
 * SwipeRefreshLayout that stops intercepting a gesture once it becomes mainly horizontal, leaving
 * it to a nested horizontal pager, and otherwise keeps the normal pull-to-refresh interception.
 * The down position is saved on ACTION_DOWN, each move checks the total distance from it, and a
 * horizontal decision holds until the gesture ends.
 */
package com.eltalio.base_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.eltalio.base_library.R;

/**
 * 自定义SwipeRefreshLayout - 横向滑动超过最小滑动距离时不拦截事件，便于嵌套ViewPager左右切换
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private int mTouchSlop;

    private float startY;

    private float startX;

    /**
     * Set when the gesture is judged horizontal; cleared on down, up and cancel, so it lasts for
     * one gesture.
     */
    private boolean mIsVpDragger;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.color_8c86fa, R.color.color_8c86fa, R.color.color_8c86fa);
        // Platform touch slop in pixels for this display; only this constructor sets it and the
        // refresh colors.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(endY - startY);

                // Needs both more than the slop and more horizontal than vertical distance; e.g.
                // with a slop of 24, a move of 30 across and 10 down hands off, while 30 across
                // and 40 down does not.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
