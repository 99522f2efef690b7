/*
 * RecyclerView that decides from the overall direction of the current gesture whether its parent
 * may take the touch stream, so it can scroll inside a ViewPager2. On down it blocks parent
 * interception. On each move it compares the total displacement since the down and keeps the block
 * only while the list can still scroll that way. On up or cancel it releases the block, and every
 * event still goes through normal RecyclerView dispatch.
 */
package com.eltalio.base_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 在ViewPager2界面中能够正常使用RecyclerView
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int startX;
    private int startY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:  //1.手指按下的时候
                //2.通知父容器不要拦截自己的事件
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Blocking here keeps the parent from taking the gesture before any move has been
                // judged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:  //2.手指滑动的时候
                int endX = (int) event.getX();
                int endY = (int) event.getY();

                // Horizontal wins only when strictly larger, so ties count as vertical.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {   //左右滑动
                    // Direction is start minus current, so a finger moving left gives a positive
                    // value, asking whether content can scroll toward its end; e.g. start 200 and
                    // now 150 gives 50, and at the end of the list the parent may intercept and
                    // switch pages.
                    if(canScrollHorizontally(startX - endX)){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    if(canScrollVertically(startY - endY)){   //上下滑动
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }
                break;
            case MotionEvent.ACTION_UP:  //3.手指离开的时候
            case MotionEvent.ACTION_CANCEL:  //3.手指离开的时候
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
