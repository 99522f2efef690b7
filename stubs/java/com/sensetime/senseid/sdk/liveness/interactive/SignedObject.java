// Stand-in for the SenseTime liveness SDK: a block of bytes the engine produced (an image or the check's data).
package com.sensetime.senseid.sdk.liveness.interactive;

public class SignedObject {

    private final byte[] content;

    SignedObject(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }
}
