// Stand-in for the SenseTime liveness sample: the area that shows the camera picture (empty: no camera device here).
package motion.com.sensetime.liveness.motion.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SenseCameraPreview extends FrameLayout {

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
