/*
 * Keeps the images of the latest liveness result in one process-wide instance: cacheImages copies
 * frame and cropped-face byte arrays out of a LivenessResult, and the getters return them later.
 * Each call replaces what the previous one stored.
 */
package motion.com.sensetime.liveness.motion;

import com.sensetime.senseid.sdk.liveness.interactive.LivenessResult;
import com.sensetime.senseid.sdk.liveness.interactive.SignedObject;
import com.sensetime.senseid.sdk.liveness.interactive.VerifiedFrame;

import java.util.ArrayList;
import java.util.List;

public class ImageManager {


    /**
     * The JVM initializes this holder once, when getInstance first touches it, so INSTANCE is
     * created lazily and only once.
     */
    public static class InstanceHolder {
        private static final ImageManager INSTANCE = new ImageManager();
    }

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private List<byte[]> mImageListData = new ArrayList<byte[]>();

    private List<byte[]> mCroppedImages = new ArrayList<byte[]>();


    public void cacheImages(LivenessResult livenessResult){
        // Clearing first means a result without frames or crops leaves the lists empty instead of
        // holding old images.
        mImageListData.clear();
        mCroppedImages.clear();
        // 单帧图片
        if (livenessResult.getFrameList() != null && !livenessResult.getFrameList().isEmpty()) {
            for (VerifiedFrame image : livenessResult.getFrameList()) {
                mImageListData.add(image.getImage().getContent());
            }
        }
        // 所有提取到的人脸图片(单帧图片中抠出的)
        if (livenessResult.getCroppedImages() != null && !livenessResult.getCroppedImages().isEmpty()){
            for (SignedObject croppedImage : livenessResult.getCroppedImages()) {
                mCroppedImages.add(croppedImage.getContent());
            }
        }

    }

    // 获取采集到的原始图片
    public List<byte[]> getImageResult(){
        // Returns the live list, not a copy, so a later cacheImages call changes what callers
        // hold.
        return mImageListData;
    }

    public List<byte[]> getCroppedImages(){
        return mCroppedImages;
    }

}
