// Stand-in for the SenseTime liveness SDK: one camera frame kept by a liveness check.
package com.sensetime.senseid.sdk.liveness.interactive;

public class VerifiedFrame {

    private final SignedObject image;

    VerifiedFrame(SignedObject image) {
        this.image = image;
    }

    public SignedObject getImage() {
        return image;
    }
}
