// Stand-in for the SenseTime ID-card SDK: result codes the scanner reports (only those this stand-in can produce).
package com.sensetime.senseid.sdk.ocr.quality.common.type;

public enum ResultCode {
    STID_E_LICENSE_FILE_NOT_FOUND,
    STID_E_LICENSE_INVALID,
    STID_E_MODEL_FILE_NOT_FOUND
}
