// Stand-in for the SenseTime liveness SDK: the licensed motion-liveness engine. It checks that the licence and model
// files exist, but cannot validate a licence, so init always ends in onFailure(LivenessResult, CloudInfo) with a licence
// (or missing-file) code; the engine never starts a check.
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.type.ImageProcessRule;

import java.io.File;

public class InteractiveLivenessApi {

    public static void init(Context context, String licensePath, String detectionModelPath, String alignmentModelPath,
                            String frameSelectorModelPath, String antiSpoofingModelPath,
                            OnAdvancedLivenessListener listener) {
        final ResultCode code;
        if (!exists(licensePath)) {
            code = ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
        } else if (!exists(detectionModelPath)) {
            code = ResultCode.STID_E_DETECTION_MODEL_FILE_NOT_FOUND;
        } else if (!exists(alignmentModelPath)) {
            code = ResultCode.STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND;
        } else if (!exists(antiSpoofingModelPath)) {
            code = ResultCode.STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND;
        } else {
            code = ResultCode.STID_E_LICENSE_INVALID;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFailure(new LivenessResult(code), new CloudInfo(0)));
        }
    }

    private static boolean exists(String path) {
        return path != null && new File(path).isFile();
    }

    /** Without a valid licence there is no check to start. */
    public static void start(int[] motionSequence, int difficulty) {
    }

    public static void stop() {
    }

    public static void setImageProcessRule(ImageProcessRule rule) {
    }
}
