// Stand-in for the SenseTime liveness SDK: the processing applied to returned frames (built through Configure).
package com.sensetime.senseid.sdk.liveness.interactive.type;

public class ImageProcessRule {

    private final ImageCropRule cropRule;

    private ImageProcessRule(ImageCropRule cropRule) {
        this.cropRule = cropRule;
    }

    public static class Configure {
        private ImageCropRule cropRule;

        public Configure setImageCropRule(ImageCropRule cropRule) {
            this.cropRule = cropRule;
            return this;
        }

        public ImageProcessRule build() {
            return new ImageProcessRule(cropRule);
        }
    }
}
