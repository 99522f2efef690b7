/*
 * Holds the front and back bitmaps of a card result in one shared instance. Passing null to a
 * setter recycles the stored bitmap.
 */
package idcard.com.sensetime.sample.common.idcard.quality;

import android.graphics.Bitmap;

public final class ResultImageHelper {
    private Bitmap mBackImage;
    private Bitmap mFrontImage;

    private ResultImageHelper() {
    }

    public static ResultImageHelper getInstance() {
        return InstanceHelper.INSTANCE;
    }

    public Bitmap getBackImage() {
        return mBackImage;
    }

    /**
     * A null argument recycles the current image. A non-null argument replaces it without
     * recycling the old one.
     */
    public void setBackImage(Bitmap backImage) {
        if (mBackImage != null && backImage == null) {
            mBackImage.recycle();
            mBackImage = null;
        }
        this.mBackImage = backImage;
    }

    public Bitmap getFrontImage() {
        return mFrontImage;
    }

    public void setFrontImage(Bitmap frontImage) {
        if (mFrontImage != null && frontImage == null) {
            mFrontImage.recycle();
            mFrontImage = null;
        } else {
            this.mFrontImage = frontImage;
        }
    }

    /**
     * INSTANCE is created when this class is first loaded, which happens on the first getInstance
     * call.
     */
    public static class InstanceHelper {
        private static final ResultImageHelper INSTANCE = new ResultImageHelper();
    }
}
