// Stand-in for the SenseTime ID-card sample: the camera the screen reads frames from. There is no camera device here,
// so it reports a preview size and rotation but delivers no frames.
package idcard.com.sensetime.sample.common.idcard.quality.ui.camera;

import android.util.Size;

public class SenseCamera {

    private final Size previewSize;

    public SenseCamera(int previewWidth, int previewHeight) {
        previewSize = new Size(previewWidth, previewHeight);
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getRotationDegrees() {
        return 90;
    }
}
