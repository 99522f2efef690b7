/*
 * Translates liveness SDK ResultCode values into the plain integer codes declared here, so a
 * failure can travel as one int. The constants are fixed public numbers, and convertResultCode is
 * the single mapping from the SDK enum to them; it holds no state and depends only on its
 * argument.
 */
package motion.com.sensetime.liveness.motion;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

public class ActivityUtils {

    /**
     * The codes run from 2 to 28 with 12 left out, and each value is distinct, so a returned int
     * points to exactly one constant.
     */
    public static final int RESULT_CODE_NO_PERMISSIONS = 2;

    public static final int RESULT_CODE_CAMERA_ERROR = 3;

    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = 4;

    public static final int RESULT_CODE_WRONG_STATE = 5;

    public static final int RESULT_CODE_LICENSE_EXPIRE = 6;

    public static final int RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH = 7;

    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = 8;

    public static final int RESULT_CODE_TIMEOUT = 9;

    public static final int RESULT_CODE_CHECK_MODEL_FAIL = 10;

    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = 11;

    public static final int RESULT_CODE_MODEL_EXPIRE = 13;

    public static final int RESULT_CODE_SERVER = 14;

    public static final int RESULT_CODE_DETECT_FAIL = 15;

    public static final int RESULT_CODE_FACE_STATE = 16;

    public static final int RESULT_CODE_SDK_VERSION_MISMATCH = 17;

    public static final int RESULT_CODE_PLATFORM_NOTSUPPORTED = 18;

    public static final int RESULT_CODE_FACE_COVERED = 19;

    public static final int RESULT_CODE_NETWORK_TIMEOUT = 20;

    public static final int RESULT_CODE_INVALID_ARGUMENTS = 21;

    public static final int RESULT_CODE_NETWORK_UNAVAILABLE = 22;

    public static final int RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND = 23;

    public static final int RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND = 24;

    public static final int RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND = 25;

    public static final int RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND = 26;

    public static final int RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND = 27;

    public static final int RESULT_CODE_CAPABILITY_NOT_SUPPORTED = 28;

    /**
     * Maps one ResultCode to a constant through a switch, where several SDK codes can share one
     * target and any code not listed falls to the default and leaves -1. For example,
     * STID_E_UNSAFE_ENVIRONMENT reaches the grouped branch and returns 15, while an unlisted code
     * returns -1. A null argument throws NullPointerException, since switching on a null enum does
     * so. It is package-private, so only classes in this package can call it.
     */
    static int convertResultCode(ResultCode resultCode) {
        // -1 matches none of the constants above, so a caller can tell an unmapped code from a
        // mapped one.
        int error = -1;
        switch (resultCode) {
            case STID_E_MODEL_FILE_NOT_FOUND:
                error = RESULT_CODE_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_LICENSE_FILE_NOT_FOUND:
                error = RESULT_CODE_LICENSE_FILE_NOT_FOUND;
                break;
            case STID_E_CALL_API_IN_WRONG_STATE:
                error = RESULT_CODE_WRONG_STATE;
                break;
            case STID_E_TIMEOUT:
                error = RESULT_CODE_TIMEOUT;
                break;
            // A license version mismatch from the SDK is reported under the SDK version code 17,
            // not under a license code.
            case STID_E_LICENSE_VERSION_MISMATCH:
                error = RESULT_CODE_SDK_VERSION_MISMATCH;
                break;
            case STID_E_LICENSE_EXPIRE:
                error = RESULT_CODE_LICENSE_EXPIRE;
                break;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                error = RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH;
                break;
            case STID_E_LICENSE_INVALID:
                error = RESULT_CODE_CHECK_LICENSE_FAIL;
                break;
            // Four different SDK failures collapse into the one detect-fail code 15, so a caller
            // cannot tell them apart after conversion.
            case STID_E_HACK:
            case STID_E_DETECT_FAIL:
            case STID_E_CHECK_CONFIG_FAIL:
            case STID_E_UNSAFE_ENVIRONMENT:
                error = RESULT_CODE_DETECT_FAIL;
                break;
            case STID_E_MODEL_INVALID:
                error = RESULT_CODE_CHECK_MODEL_FAIL;
                break;
            case STID_E_MODEL_EXPIRE:
                error = RESULT_CODE_MODEL_EXPIRE;
                break;
            case STID_E_SERVER_ACCESS:
                error = RESULT_CODE_SERVER;
                break;
            // No face detected is reported as the face-state code 16.
            case STID_E_NOFACE_DETECTED:
                error = RESULT_CODE_FACE_STATE;
                break;
            case STID_E_FACE_COVERED:
                error = RESULT_CODE_FACE_COVERED;
                break;
            case STID_E_SERVER_TIMEOUT:
                error = RESULT_CODE_NETWORK_TIMEOUT;
                break;
            case STID_E_INVALID_ARGUMENTS:
                error = RESULT_CODE_INVALID_ARGUMENTS;
                break;
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
                error = RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
                error = RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
                error = RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                error = RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
                error = RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                error = RESULT_CODE_CAPABILITY_NOT_SUPPORTED;
                break;
            // NO_PERMISSIONS, CAMERA_ERROR, PLATFORM_NOTSUPPORTED and NETWORK_UNAVAILABLE are
            // never produced by this switch.
            default:
                break;

        }

        return error;
    }
}
