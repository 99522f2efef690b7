// Stand-in for the SenseTime liveness sample: a view drawn over the camera picture with a coloured mask outline.
package motion.com.sensetime.liveness.motion.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class AbstractOverlayView extends View {

    protected final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbstractOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(6f);
        maskPaint.setColor(Color.LTGRAY);
    }

    public void setMaskPathColor(int color) {
        maskPaint.setColor(color);
        invalidate();
    }
}
