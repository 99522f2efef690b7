// Stand-in for the SenseTime ID-card SDK: events of an ID-card scan.
package com.sensetime.senseid.sdk.ocr.quality.id;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;

public interface OnIdCardScanListener {
    void onInitialized();

    void onOneSideSuccess(IdCardInfo info);

    void onSuccess(int top, int left, String borderCode, IdCardInfo info);

    void onFailure(ResultCode resultCode, int errorCode, int type, String message, IdCardInfo info);

    void onQualityInfoUpdate(int errorCode, float videoBlur, float eyeBlueLevel, float specular, float borderGradient,
                             float edgeClarity, float faceCloseness);

    void onNetworkCheckBegin();
}
