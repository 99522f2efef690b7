// Stand-in for the SenseTime ID-card sample: the view that shows the camera picture (empty: no camera device here), and
// maps a rectangle on screen to the same area of the camera picture.
package idcard.com.sensetime.sample.common.idcard.quality.ui.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SenseCameraPreview extends FrameLayout {

    private SenseCamera camera;

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCamera(SenseCamera camera) {
        this.camera = camera;
    }

    /** Scales viewRect from this view's size to the (rotated) preview picture's size. */
    public Rect convertViewRectToPicture(Rect viewRect) {
        if (camera == null || getWidth() == 0 || getHeight() == 0) {
            return new Rect(viewRect);
        }
        // The preview is rotated by 90 degrees on screen, so the picture's height runs along the view's width.
        float scaleX = camera.getPreviewSize().getHeight() / (float) getWidth();
        float scaleY = camera.getPreviewSize().getWidth() / (float) getHeight();
        return new Rect((int) (viewRect.left * scaleX), (int) (viewRect.top * scaleY),
                (int) (viewRect.right * scaleX), (int) (viewRect.bottom * scaleY));
    }
}
