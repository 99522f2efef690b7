// Stand-in for the SenseTime liveness sample: the shared state and helpers of the motion-liveness screen (motion
// sequence, difficulty, views, step list, error notices). A camera is a device this build does not have, so no frames
// are read; the screen shows what the liveness engine reports.
package motion.com.sensetime.liveness.motion;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.eltalio.huyu.R;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.ArrayList;
import java.util.List;

import motion.com.sensetime.liveness.motion.fragment.MotionStepControlFragment;
import motion.com.sensetime.liveness.motion.type.StepBean;
import motion.com.sensetime.liveness.motion.ui.camera.SenseCamera;
import motion.com.sensetime.liveness.motion.ui.camera.SenseCameraPreview;
import motion.com.sensetime.liveness.motion.util.MediaController;
import motion.com.sensetime.liveness.motion.view.AbstractOverlayView;

public abstract class AbstractCommonMotionLivingActivity extends FragmentActivity {

    /** Motion types, as the engine numbers them. */
    private static final String[] MOTION_NAMES = {"眨眼", "张嘴", "点头", "摇头"};
    private static final String[] MOTION_DESCRIPTIONS = {"请眨眨眼", "请张张嘴", "请上下点头", "请左右摇头"};

    protected int[] mSequences = {0, 1, 2, 3};
    protected int mDifficulty = 2;
    protected boolean mIsVoiceOn = true;
    protected int mCurrentMotionIndex = -1;
    protected boolean mMotionDetecting;
    protected boolean mStartInputData;
    protected boolean mIsCanceled = true;

    protected TextView mTipsView;
    protected View mLoadingView;
    protected AbstractOverlayView mOverlayView;
    protected SenseCameraPreview mCameraPreviewView;
    protected SenseCamera mSenseCamera;
    protected MotionStepControlFragment mMotionStepControlFragment;
    protected final List<StepBean> mCurrentStepBeans = new ArrayList<>();

    /** Restarts the check after a recoverable failure. */
    abstract void rebegin(ResultCode code);

    protected boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Shows the message and closes the screen once the current work (e.g. setting the result) is done. */
    protected void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        new Handler(Looper.getMainLooper()).post(this::finish);
    }

    protected String getMotionName(int motionType) {
        return motionType >= 0 && motionType < MOTION_NAMES.length ? MOTION_NAMES[motionType] : "";
    }

    protected String getMotionDescription(int motionType) {
        return motionType >= 0 && motionType < MOTION_DESCRIPTIONS.length ? MOTION_DESCRIPTIONS[motionType] : "";
    }

    protected String getErrorNotice(ResultCode resultCode) {
        switch (ActivityUtils.convertResultCode(resultCode)) {
            case ActivityUtils.RESULT_CODE_LICENSE_FILE_NOT_FOUND:
                return getString(R.string.license_file_not_found);
            case ActivityUtils.RESULT_CODE_CHECK_LICENSE_FAIL:
            case ActivityUtils.RESULT_CODE_SDK_VERSION_MISMATCH:
                return getString(R.string.license_invalid);
            case ActivityUtils.RESULT_CODE_LICENSE_EXPIRE:
                return getString(R.string.license_expire);
            case ActivityUtils.RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH:
                return getString(R.string.error_package_name);
            case ActivityUtils.RESULT_CODE_WRONG_STATE:
                return getString(R.string.error_wrong_state);
            case ActivityUtils.RESULT_CODE_TIMEOUT:
                return getString(R.string.timeout);
            case ActivityUtils.RESULT_CODE_CHECK_MODEL_FAIL:
                return getString(R.string.model_fail);
            case ActivityUtils.RESULT_CODE_MODEL_EXPIRE:
                return getString(R.string.model_expire);
            case ActivityUtils.RESULT_CODE_MODEL_FILE_NOT_FOUND:
            case ActivityUtils.RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND:
            case ActivityUtils.RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND:
            case ActivityUtils.RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND:
            case ActivityUtils.RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
            case ActivityUtils.RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
                return getString(R.string.model_not_found);
            case ActivityUtils.RESULT_CODE_SERVER:
                return getString(R.string.error_server);
            case ActivityUtils.RESULT_CODE_NETWORK_TIMEOUT:
                return getString(R.string.network_timeout);
            case ActivityUtils.RESULT_CODE_INVALID_ARGUMENTS:
                return getString(R.string.invalid_arguments);
            case ActivityUtils.RESULT_CODE_CAPABILITY_NOT_SUPPORTED:
                return getString(R.string.capability_not_supported);
            default:
                return getString(R.string.failed);
        }
    }

    @Override
    protected void onDestroy() {
        InteractiveLivenessApi.stop();
        MediaController.getInstance().release();
        super.onDestroy();
    }
}
