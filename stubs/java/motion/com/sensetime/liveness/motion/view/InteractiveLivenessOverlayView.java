// Stand-in for the SenseTime liveness sample: the round face frame over the camera picture.
package motion.com.sensetime.liveness.motion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class InteractiveLivenessOverlayView extends AbstractOverlayView {

    public InteractiveLivenessOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, maskPaint);
    }
}
