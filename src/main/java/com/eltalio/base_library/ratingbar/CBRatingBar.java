/*
 * Draws five stars side by side. Each star is drawn first in the empty paint and then in the fill
 * paint, clipped to its filled fraction, so a rating can stop partway across a star.
 * setStarProgress stores the clamped rating and triggers a redraw; onMeasure asks for a fixed row
 * size, and onDraw takes the star size from the actual height.
 */
package com.eltalio.base_library.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.eltalio.base_library.utils.SizeUtils;

/**
 * Five stars filled up to the rating (0-5, fractions fill part of a star).
 */
public class CBRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starProgress;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(0xFFCFCFCF);
        fillPaint.setColor(0xFFFCDE23);
    }

    public void setStarProgress(float progress) {
        // Clamped to 0..5: 7 becomes 5, and -1 becomes 0.
        starProgress = Math.max(0, Math.min(STAR_COUNT, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = SizeUtils.dp2px(14);
        int gap = SizeUtils.dp2px(3);
        // The wanted size is 5 stars of 14dp plus 4 gaps of 3dp, so 82dp wide by 14dp high;
        // resolveSize lets an exact or at-most spec from the parent override it.
        setMeasuredDimension(resolveSize(STAR_COUNT * size + (STAR_COUNT - 1) * gap, widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star fills a square whose side is the view's height, and each one is shifted right
        // by that side plus the gap.
        float size = getHeight();
        float gap = SizeUtils.dp2px(3);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            canvas.drawPath(star, emptyPaint);
            // The fraction of star i to fill: a progress of 3.5 gives 1 for stars 0 to 2, 0.5 for
            // star 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, starProgress - i));
            if (fill > 0) {
                // save/restore undoes the clip, so the next star's empty shape is drawn whole.
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float size) {
        star.reset();
        float cx = left + size / 2;
        float cy = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        // Ten vertices, 36 degrees apart and starting straight up, alternate between the outer
        // radius and an inner radius 0.4 of it. y is subtracted because screen y grows downward.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
