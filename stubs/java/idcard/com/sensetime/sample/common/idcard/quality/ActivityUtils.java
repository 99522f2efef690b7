// Stand-in for the SenseTime ID-card sample: turns the scanner's result codes into the screen's numeric error codes
// (4 licence file missing, 8 licence invalid, 11 model missing; -1 for anything else).
package idcard.com.sensetime.sample.common.idcard.quality;

import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;

public class ActivityUtils {

    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = 4;
    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = 8;
    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = 11;

    public static int convertResultCode(ResultCode resultCode) {
        switch (resultCode) {
            case STID_E_LICENSE_FILE_NOT_FOUND:
                return RESULT_CODE_LICENSE_FILE_NOT_FOUND;
            case STID_E_LICENSE_INVALID:
                return RESULT_CODE_CHECK_LICENSE_FAIL;
            case STID_E_MODEL_FILE_NOT_FOUND:
                return RESULT_CODE_MODEL_FILE_NOT_FOUND;
            default:
                return -1;
        }
    }
}
