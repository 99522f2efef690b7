// Stand-in for the SenseTime liveness SDK: events of a motion liveness check.
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.List;

public interface OnAdvancedLivenessListener {
    void onInitialized();

    void onStatusUpdate(int trackingStatus, FaceOcclusion faceOcclusion, int distanceStatus, int lightingStatus);

    void onAligned();

    void onMotionSet(int index, int motionType);

    void onSuccess(int protocolVersion, int cloudResultCode, String cloudResultLog, byte[] imageData,
                   List<byte[]> imageDataList);

    void onFailure(ResultCode sdkResultCode, int sdkResultLog, int cloudResultCode, String cloudResultLog,
                   byte[] imageData, List<byte[]> imageDataList);

    void onOnlineCheckBegin();

    void onFailure(LivenessResult cloudResult, CloudInfo cloudInfo);

    void onSuccess(LivenessResult cloudResult, CloudInfo cloudInfo);
}
