// Stand-in for the SenseTime liveness sample: the front camera the check reads. There is no camera device here: the
// camera is only described (facing, preview size) and delivers no frames.
package motion.com.sensetime.liveness.motion.ui.camera;

import android.content.Context;

public class SenseCamera {

    private final int facing;
    private final int previewWidth;
    private final int previewHeight;

    private SenseCamera(Builder builder) {
        facing = builder.facing;
        previewWidth = builder.previewWidth;
        previewHeight = builder.previewHeight;
    }

    public static class Builder {
        private int facing;
        private int previewWidth = 640;
        private int previewHeight = 480;

        public Builder(Context context) {
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            previewWidth = width;
            previewHeight = height;
            return this;
        }

        public SenseCamera build() {
            return new SenseCamera(this);
        }
    }
}
