// Stand-in for the SenseTime liveness SDK: the outcome of a liveness check (code, kept frames, face crops, check data).
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.Collections;
import java.util.List;

public class LivenessResult {

    private final ResultCode resultCode;

    LivenessResult(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public List<VerifiedFrame> getFrameList() {
        return Collections.emptyList();
    }

    public List<SignedObject> getCroppedImages() {
        return Collections.emptyList();
    }

    public SignedObject getProtobufData() {
        return null;
    }
}
