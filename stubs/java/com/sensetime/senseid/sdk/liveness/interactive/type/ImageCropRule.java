// Stand-in for the SenseTime liveness SDK: how the face is cut out of the frames the check returns.
package com.sensetime.senseid.sdk.liveness.interactive.type;

public class ImageCropRule {

    private final float expandRatio;
    private final float heightRatio;
    private int offsetX;
    private int offsetY;
    private boolean crop;

    public ImageCropRule(float expandRatio, float heightRatio) {
        this.expandRatio = expandRatio;
        this.heightRatio = heightRatio;
    }

    public ImageCropRule setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public ImageCropRule setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public ImageCropRule setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }
}
