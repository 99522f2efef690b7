// Stand-in for the SenseTime liveness SDK: the cloud side's answer to a liveness check (its code).
package com.sensetime.senseid.sdk.liveness.interactive;

public class CloudInfo {

    private final int cloudCode;

    CloudInfo(int cloudCode) {
        this.cloudCode = cloudCode;
    }

    public int getCloudCode() {
        return cloudCode;
    }
}
