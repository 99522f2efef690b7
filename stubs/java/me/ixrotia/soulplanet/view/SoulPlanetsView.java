// Stand-in for SoulPlanet: a 3D tag cloud. The adapter's views sit on a sphere (evenly spread), are projected onto the
// view with depth-dependent size and opacity, turn with the finger, and with auto-scroll turn on their own.
package me.ixrotia.soulplanet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import me.ixrotia.soulplanet.R;
import me.ixrotia.soulplanet.adapter.PlanetAdapter;

public class SoulPlanetsView extends ViewGroup {

    public static final int MODE_DISABLE = 0;
    public static final int MODE_UNIFORM = 1;
    public static final int MODE_DECELERATE = 2;

    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private PlanetAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int autoScrollMode;
    private float radiusPercent = 0.9f;
    private boolean manualScroll = true;
    /** Points on the unit sphere, one per tag: x, y, z. */
    private float[][] points = new float[0][];
    /** Rotation per frame (radians) about the x and y axes. */
    private float speedX = 0.004f;
    private float speedY = 0.006f;
    private float lastX;
    private float lastY;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (autoScrollMode == MODE_DISABLE || !isAttachedToWindow()) {
                return;
            }
            rotate(speedX, speedY);
            if (autoScrollMode == MODE_DECELERATE) {
                speedX *= 0.98f;
                speedY *= 0.98f;
            }
            // One step a frame (~16 ms), not again within the same frame.
            postOnAnimationDelayed(this, 16);
        }
    };

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SoulPlanetsView);
            autoScrollMode = a.getInt(R.styleable.SoulPlanetsView_autoScrollMode, MODE_DISABLE);
            radiusPercent = a.getFloat(R.styleable.SoulPlanetsView_radiusPercent, radiusPercent);
            manualScroll = a.getBoolean(R.styleable.SoulPlanetsView_manualScroll, manualScroll);
            a.recycle();
        }
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        points = new float[count][];
        for (int i = 0; i < count; i++) {
            // Fibonacci sphere: evenly spread points from pole to pole.
            float y = count == 1 ? 0f : 1f - 2f * i / (count - 1);
            float ring = (float) Math.sqrt(Math.max(0f, 1f - y * y));
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) Math.cos(angle) * ring, y, (float) Math.sin(angle) * ring};
            final View child = adapter.getView(getContext(), i, this);
            final int position = i;
            child.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onItemClick(SoulPlanetsView.this, v, position);
                }
            });
            addView(child);
        }
        requestLayout();
    }

    public void setAutoScrollMode(int mode) {
        autoScrollMode = mode;
        removeCallbacks(frame);
        if (mode != MODE_DISABLE) {
            postOnAnimation(frame);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollMode != MODE_DISABLE) {
            postOnAnimation(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * radiusPercent;
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            float[] p = points[i];
            int left = (int) (cx + p[0] * radius - child.getMeasuredWidth() / 2f);
            int top = (int) (cy + p[1] * radius - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // z = 1 faces the viewer: near tags are larger and opaque, far ones smaller and faint.
            float depth = (p[2] + 1f) / 2f;
            child.setScaleX(0.5f + 0.5f * depth);
            child.setScaleY(0.5f + 0.5f * depth);
            child.setAlpha(0.3f + 0.7f * depth);
            child.setZ(depth);
        }
    }

    private void rotate(float ax, float ay) {
        double sinX = Math.sin(ax);
        double cosX = Math.cos(ax);
        double sinY = Math.sin(ay);
        double cosY = Math.cos(ay);
        for (float[] p : points) {
            float y = (float) (p[1] * cosX - p[2] * sinX);
            float z = (float) (p[1] * sinX + p[2] * cosX);
            float x = (float) (p[0] * cosY + z * sinY);
            p[2] = (float) (-p[0] * sinY + z * cosY);
            p[0] = x;
            p[1] = y;
        }
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        }
        return manualScroll && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(ev.getX() - lastX, ev.getY() - lastY) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!manualScroll) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float radius = Math.max(1f, Math.min(getWidth(), getHeight()) / 2f);
            float dx = ev.getX() - lastX;
            float dy = ev.getY() - lastY;
            rotate(dy / radius, dx / radius);
            speedX = dy / radius / 4f;
            speedY = dx / radius / 4f;
        }
        lastX = ev.getX();
        lastY = ev.getY();
        return true;
    }
}
