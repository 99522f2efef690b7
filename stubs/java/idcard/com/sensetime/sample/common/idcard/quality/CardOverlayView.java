// Stand-in for the SenseTime ID-card sample: the frame drawn over the camera preview where the card should be held;
// the mask is a centred card-shaped rectangle (ID-1 proportions) across 80% of the width.
package idcard.com.sensetime.sample.common.idcard.quality;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CardOverlayView extends View {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect maskBounds = new Rect();

    public CardOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(4f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w * 4 / 5;
        int height = (int) (width / 1.586f);
        int left = (w - width) / 2;
        int top = (h - height) / 2;
        maskBounds.set(left, top, left + width, top + height);
    }

    /** Where the card must lie, in this view's coordinates. */
    public Rect getMaskBounds() {
        return maskBounds;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(maskBounds, borderPaint);
    }
}
