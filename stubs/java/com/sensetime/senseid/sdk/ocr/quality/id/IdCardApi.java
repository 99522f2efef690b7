// Stand-in for the SenseTime ID-card SDK: the licensed scanning engine. It checks that the licence and model files exist,
// but cannot validate a licence, so init always ends in onFailure with a licence (or missing-file) code; the engine then
// takes no frames.
package com.sensetime.senseid.sdk.ocr.quality.id;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;

import java.io.File;

public class IdCardApi {

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret,
                            OnIdCardScanListener listener) {
        final ResultCode code;
        if (licensePath == null || !new File(licensePath).isFile()) {
            code = ResultCode.STID_E_LICENSE_FILE_NOT_FOUND;
        } else if (modelPath == null || !new File(modelPath).isFile()) {
            code = ResultCode.STID_E_MODEL_FILE_NOT_FOUND;
        } else {
            code = ResultCode.STID_E_LICENSE_INVALID;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFailure(code, code.ordinal(), 0, code.name(), null));
        }
    }

    public static void setScanOptions(int scanMode, int side, boolean onlineCheck) {
    }

    public static void start() {
    }

    /** Frames are dropped: without a valid licence the engine never starts. */
    public static void inputData(Context context, byte[] data, int width, int height, Rect cropArea, int orientation) {
    }
}
