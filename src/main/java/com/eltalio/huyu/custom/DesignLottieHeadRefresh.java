/*
 * Provides a SmartRefreshLayout header that shows one looping Lottie animation, loaded from an
 * asset, centred at the top. Visibility follows onStateChanged: it is shown during
 * PullDownToRefresh and ReleaseToRefresh, and hidden on None, PullDownCanceled and RefreshFinish.
 * onPulling also hides it once the offset returns to zero. Playback starts in onStartAnimator and
 * stops in onFinish. The header takes the full size it is offered, and its single child is placed
 * in a fixed 300×150-pixel box.
 */
package com.eltalio.huyu.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.utils.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class DesignLottieHeadRefresh extends ViewGroup implements RefreshHeader {
    /**
     * Last state passed to onStateChanged.
     */
    private RefreshState mState;//状态

    private LottieAnimationView lav;
    private TextView textView;

    /**
     * Asset file name handed to setAnimation when the view is built.
     */
    private String asset_loading_json = "down_animation.json";

    public DesignLottieHeadRefresh(Context context) {
        this(context, null);
    }

    public DesignLottieHeadRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // lav must exist before any measure, layout or refresh callback, because those use it
        // without a null check.
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Guards against a layout pass that runs before the animation view has been added.
        if (getChildCount() == 0) {
            return;
        }
        int width = getMeasuredWidth();
        // Uses fixed raw pixels with no density scaling; on a view 1080 wide, left = 540 - 150 =
        // 390 and the box spans 390 to 690.
        int lav_w = 300;
        int lav_h = 150;
        int left = width / 2 - lav_w / 2;
        lav.layout(left, 0, left + lav_w, lav_h);
    }

    private void initView(Context context) {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Turns 100 dp into pixels; at density 3.0 this gives 300 px, the square size later used
        // in onMeasure.
        mCircleDiameter = (int) (CIRCLE_DIAMETER * metrics.density);
        lav = new LottieAnimationView(context);
        lav.setAnimation(asset_loading_json);
        lav.loop(true);
        addView(lav);
        // Starts hidden and only appears once a pull-down state arrives.
        lav.setVisibility(GONE);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
        LogUtils.e("123", offset + "");
        // A zero or negative offset means the header is fully closed, so the animation is hidden.
        if (offset <= 0) {
            lav.setVisibility(GONE);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // Because loop(true) was set, playback repeats until onFinish cancels it.
        lav.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (lav != null) {
            lav.cancelAnimation();
            lav.clearAnimation();
        }
        // The returned value is the delay in milliseconds the refresh layout waits after
        // finishing; 0 asks for no wait.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        mState = newState;
        // States with no case here, such as Refreshing, leave the visibility as it was.
        switch (newState) {
            case None:
                lav.setVisibility(GONE);
                // Rewinds to the start so the next pull begins from the first frame.
                lav.setFrame(0);
                lav.setProgress(0);
                break;
            case PullDownToRefresh://下拉刷新
                lav.setVisibility(View.VISIBLE);
                break;
            case PullDownCanceled://下拉取消
                lav.setVisibility(GONE);
                break;
            case ReleaseToRefresh://释放刷新
                lav.setVisibility(View.VISIBLE);
                break;
            case RefreshFinish://刷新完成
                lav.setVisibility(GONE);
                break;
        }
    }

    private static final int CIRCLE_DIAMETER = 100;
    /**
     * Side length in pixels, computed once in initView and used to measure the animation view.
     */
    private int mCircleDiameter;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        super.invalidateDrawable(drawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int _width = MeasureSpec.getSize(widthMeasureSpec);
        int _height = MeasureSpec.getSize(heightMeasureSpec);
        // The base measurement is replaced by the raw spec sizes, so the header fills whatever
        // size it is given, whatever the spec mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(_width, _height);

        // The child is measured as an exact square, but onLayout places it in its own fixed box
        // instead.
        lav.measure(MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
