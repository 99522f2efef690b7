/*
 * Runs an interactive face liveness check with the front camera and, once the cloud check passes,
 * submits an identity verification. onCreate reads the motion sequence and options from the
 * intent, copies the model and license files out of the assets, starts the liveness SDK with
 * mLivenessListener and fetches an upload token in the background. The listener drives the screen:
 * it shows face position tips, starts the motion sequence when the face is aligned, advances the
 * step indicator for each motion, and on cloud success uploads the first verified frame. The
 * returned URL is then posted together with the name, ID number, card path and liveness data.
 * Cloud failures go to onFailDetect, which sets a result and closes the screen, while rebegin
 * resets the UI and restarts detection.
 */
package motion.com.sensetime.liveness.motion;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.sensetime.senseid.sdk.liveness.interactive.CloudInfo;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.LivenessResult;
import com.sensetime.senseid.sdk.liveness.interactive.OnAdvancedLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.VerifiedFrame;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.type.ImageCropRule;
import com.sensetime.senseid.sdk.liveness.interactive.type.ImageProcessRule;
import com.sensetime.senseid.sdk.ocr.quality.common.util.FileUtil;

import java.io.File;
import java.util.List;

import motion.com.sensetime.liveness.motion.fragment.MotionStepControlFragment;
import motion.com.sensetime.liveness.motion.type.StepBean;
import motion.com.sensetime.liveness.motion.ui.camera.SenseCamera;
import motion.com.sensetime.liveness.motion.ui.camera.SenseCameraPreview;
import motion.com.sensetime.liveness.motion.util.MediaController;
import motion.com.sensetime.liveness.motion.util.NetworkUtil;
import motion.com.sensetime.liveness.motion.util.ToastUtil;
import motion.com.sensetime.liveness.motion.view.AbstractOverlayView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 动作活体界面，包括图像采集，活体检测动作等交互功能。
 */
public class MotionLivenessActivity extends AbstractCommonMotionLivingActivity {
    private static final String TAG = "MotionLivenessActivity";
    /**
     * Upload token, filled in asynchronously by getQiNiuToken; it stays null until that request
     * succeeds with non-null data.
     */
    private String qiNiuToken;
    private String extra_name;//用户真实姓名
    private String extra_number;//用户身份证
    private String cardPath;//身份证正面照（临时）

    /**
     * Receives the SDK callbacks and shares state with the base class (mStartInputData,
     * mMotionDetecting, mCurrentMotionIndex, mSequences) to move the screen from alignment through
     * the motions to the cloud result.
     */
    private OnAdvancedLivenessListener mLivenessListener = new OnAdvancedLivenessListener() {

        // Time, from elapsedRealtime, of the last tip refresh in onStatusUpdate; it starts at 0.
        private long mLastStatusUpdateTime;

        @Override
        public void onInitialized() {

            // The SDK has reported it is ready, so the input flag is raised; it is lowered again
            // when the online check begins or a cloud result arrives.
            mStartInputData = true;

            // 配置图像剪裁规则
            float expandRatio = 2.0f;
            // The crop rule is built from the expand ratio and 1.2, with a vertical offset of -40
            // and cropping on, and is then installed through setImageProcessRule.
            ImageCropRule cropRule = new ImageCropRule(expandRatio, 1.2f)
                    .setOffsetX(0).setOffsetY(-40).setCrop(true);
            ImageProcessRule imageProcessRule = new ImageProcessRule.Configure()
                    .setImageCropRule(cropRule)
                    .build();
            InteractiveLivenessApi.setImageProcessRule(imageProcessRule);
        }

        @Override
        public void onStatusUpdate(int trackingStatus, FaceOcclusion faceOcclusion,
                                   int distanceStatus, int lightingStatus) {

            // 未进入动作检测时，300ms 内只在检测正常时刷新提示
            if (mMotionDetecting ||
                    SystemClock.elapsedRealtime() - mLastStatusUpdateTime >= 300
                    || trackingStatus == 0) {
                // Only one tip is shown, chosen in a fixed priority: distance, lost tracking,
                // lighting, occlusion, then the normal case. For example, distanceStatus 0,
                // trackingStatus 0 and lightingStatus -1 give the too-dark tip even if occlusion
                // is also reported. Before any motion has started, a status arriving 120 ms after
                // the last refresh with trackingStatus 2 is skipped, but one with trackingStatus 0
                // is shown.
                if (distanceStatus == -1) {
                    mTipsView.setText(R.string.common_face_too_close);
                } else if (distanceStatus == 1) {
                    mTipsView.setText(R.string.common_face_too_far);
                } else if (trackingStatus == 2) {
                    mTipsView.setText(R.string.common_tracking_missed);
                } else if (lightingStatus == -1) {
                    mTipsView.setText(R.string.common_face_light_dark_align);
                } else if (lightingStatus == 1) {
                    mTipsView.setText(R.string.common_face_light_bright_align);
                } else if (faceOcclusion != null && faceOcclusion.isOcclusion()) {
                    // 展示面部遮挡信息

                    StringBuffer occlusionParts = new StringBuffer();
                    // Records whether a part has been appended yet. The eye, nose and mouth entries
                    // get a "、" prefix only when it is set.
                    boolean hasSplitter = false;

                    // Only parts whose status is exactly 2 are listed; other values leave that
                    // part out.
                    if (faceOcclusion.getBrowOcclusionStatus() == 2) {
                        occlusionParts.append(getString(R.string.common_covered_brow));
                        hasSplitter = true;
                    }

                    if (faceOcclusion.getEyeOcclusionStatus() == 2) {
                        occlusionParts.append(hasSplitter ? "、" : "");
                        occlusionParts.append(getString(R.string.common_covered_eye));
                        hasSplitter = true;
                    }

                    if (faceOcclusion.getNoseOcclusionStatus() == 2) {
                        occlusionParts.append(hasSplitter ? "、" : "");
                        occlusionParts.append(getString(R.string.common_covered_nose));
                        hasSplitter = true;
                    }

                    if (faceOcclusion.getMouthOcclusionStatus() == 2) {
                        occlusionParts.append(hasSplitter ? "、" : "");
                        occlusionParts.append(getString(R.string.common_covered_mouth));
                    }

                    // The joined parts go into the covered-face format string; with brow and mouth
                    // at 2 the argument is the brow text, "、", then the mouth text.
                    mTipsView.setText(getString(R.string.common_face_covered,
                            occlusionParts.toString()));
                } else {
                    // Tracking 0 shows the current motion's description while a motion is running,
                    // or the generic detecting text before that; any other tracking value not
                    // caught above shows the tracking-missed tip.
                    if (trackingStatus == 0) {
                        String tips = mMotionDetecting ?
                                getMotionDescription(mSequences[mCurrentMotionIndex])
                                : getString(R.string.common_detecting);
                        mTipsView.setText(tips);
                    } else {
                        mTipsView.setText(R.string.common_tracking_missed);
                    }
                }

                // The timestamp is moved only when a tip was actually refreshed, so the 300 ms
                // window is measured from the last shown tip.
                mLastStatusUpdateTime = SystemClock.elapsedRealtime();

            }
        }

        @Override
        public void onAligned() {
            // Once the face is aligned, the mask turns ginger yellow, the tip is cleared and the
            // SDK is started again, this time with the real motion sequence and difficulty; the
            // start in onCreate passed no sequence.
            mOverlayView.setMaskPathColor(mOverlayView.getResources()
                    .getColor(R.color.common_interaction_ginger_yellow));

            mTipsView.setText(null);
            InteractiveLivenessApi.start(mSequences, mDifficulty);
        }

        @Override
        public void onMotionSet(int index, int motionType) {
            // Marks the new motion as current and the one before it as completed. For index 2,
            // step 2 becomes current and step 1 completed; for index 0 no step is marked
            // completed.
            mCurrentMotionIndex = index;
            mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex,
                    StepBean.StepState.STEP_CURRENT);
            if (mCurrentMotionIndex > 0) {
                mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex - 1,
                        StepBean.StepState.STEP_COMPLETED);
            }
            mTipsView.setText(getMotionDescription(mSequences[mCurrentMotionIndex]));
            // From here on the 300 ms throttle in onStatusUpdate no longer applies, until rebegin
            // clears the flag.
            mMotionDetecting = true;
            if (mIsVoiceOn) {
                MediaController.getInstance().playNotice(MotionLivenessActivity.this,
                        mSequences[mCurrentMotionIndex]);
            }
        }

        @Override
        public void onSuccess(int protocolVersion, int cloudResultCode, String cloudResultLog,
                              byte[] imageData, List<byte[]> imageDataList) {

        }

        @Override
        public void onFailure(ResultCode sdkResultCode, int sdkResultLog, int cloudResultCode,
                              String cloudResultLog, byte[] imageData, List<byte[]> imageDataList) {

        }

        @Override
        public void onOnlineCheckBegin() {
            // The online check has begun: frame input stops, the preview and overlay are hidden
            // and a spinning loading view is shown in their place; voice prompts are released only
            // when voice is on.
            mStartInputData = false;
            mCameraPreviewView.setVisibility(View.GONE);
            mOverlayView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            if (mIsVoiceOn) {
                MediaController.getInstance().release();
            }
            Animation rotate = AnimationUtils.loadAnimation(MotionLivenessActivity.this,
                    R.anim.anim_rotate);
            rotate.setInterpolator(new LinearInterpolator());
            mLoadingView.startAnimation(rotate);
        }

        @Override
        public void onFailure(LivenessResult cloudResult, CloudInfo cloudInfo) {
            // Forwards the SDK result code and the cloud code to onFailDetect, which sets the
            // activity result and finishes.
            mStartInputData = false;
            onFailDetect(cloudResult.getResultCode(), cloudInfo.getCloudCode());
        }

        @Override
        public void onSuccess(LivenessResult cloudResult, CloudInfo cloudInfo) {

            mStartInputData = false;

            // The upload happens only when the result holds at least one frame; otherwise this
            // callback does nothing further.
            if (cloudResult != null && cloudResult.getFrameList() != null
                    && cloudResult.getFrameList().size() > 0) {

                List<VerifiedFrame> frameList = cloudResult.getFrameList();

                // 取第一帧图像上传
                VerifiedFrame firstFrame = frameList.get(0);
                // The first frame's image is uploaded, and the protobuf content is carried along
                // so it can be sent with the verification request afterwards.
                qinIuUpLoad(firstFrame.getImage().getContent(),
                        cloudResult.getProtobufData().getContent());
            }

        }
    };

    /**
     * 初始化相关数据。
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The camera permission is checked before any layout is set; without it an error is shown
        // and result 2 is set, with the inner-error flag true.
        if (!checkPermission(Manifest.permission.CAMERA)) {
            LogUtils.e(TAG, "=======================================");
            Intent intent = new Intent();
            intent.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_error_no_camera_permission));
            setResult(2, intent);
            return;
        }

        // The same handling applies when there is no network, with result 22.
        if (!NetworkUtil.isNetworkConnected(this)) {
            LogUtils.e(TAG, "------------------------------------------------");
            Intent intent = new Intent();
            intent.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_error_no_internet_permission));
            setResult(22, intent);
            return;
        }

        setContentView(R.layout.common_activity_liveness_motion);

        // Voice defaults to on and difficulty to 2 when the intent does not supply them.
        mIsVoiceOn = getIntent().getBooleanExtra("extra_voice", true);
        mDifficulty = getIntent().getIntExtra("extra_difficulty", 2);

        int[] sequenceArray = getIntent().getIntArrayExtra("extra_sequences");
        // The intent's sequence replaces the inherited mSequences only when it is non-null and
        // non-empty; otherwise the inherited sequence is kept.
        if (sequenceArray != null && sequenceArray.length > 0) {
            mSequences = sequenceArray;
        }
        // One step bean per motion, all starting as STEP_UNDO, so the step list lines up index for
        // index with mSequences as used by onMotionSet.
        for (int sequence : mSequences) {
            mCurrentStepBeans.add(new StepBean(getMotionName(sequence), StepBean.StepState.STEP_UNDO));
        }

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button closes the screen with RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        TextView titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText(getString(R.string.common_interactive_liveness));

        mOverlayView = (AbstractOverlayView) findViewById(R.id.overlay_interactive);
        mTipsView = (TextView) findViewById(R.id.tips);
        mLoadingView = findViewById(R.id.img_loading);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.camera_preview);

        // The step beans are handed to the fragment before the transaction commits, so the
        // fragment is created with the full step list.
        mMotionStepControlFragment = MotionStepControlFragment.newInstance();
        mMotionStepControlFragment.addMotionStepBeans(mCurrentStepBeans);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.layout_motion_steps, mMotionStepControlFragment,
                "MotionStep");
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commitAllowingStateLoss();

        // Each model and the license are copied from assets into files/assets so the SDK can be
        // given absolute file paths.
        File DATA_MODEL_DIR = new File(getFilesDir(), "assets");
        final String MODEL_FD = new File(DATA_MODEL_DIR, "M_Detect_Hunter_SmallFace.model").getAbsolutePath();
        FileUtil.copyAssetsToFile(this, "M_Detect_Hunter_SmallFace.model",MODEL_FD);
        final String MODEL_FA = new File(DATA_MODEL_DIR, "M_Align_occlusion.model").getAbsolutePath();
        FileUtil.copyAssetsToFile(this, "M_Align_occlusion.model",MODEL_FA);
        final String MODEL_FIQA = new File(DATA_MODEL_DIR, "M_Face_Quality_Assessment.model").getAbsolutePath();
        FileUtil.copyAssetsToFile(this, "M_Face_Quality_Assessment.model",MODEL_FIQA);
        final String MODEL_LIVE = new File(DATA_MODEL_DIR, "M_Liveness_Cnn_half.model").getAbsolutePath();
        FileUtil.copyAssetsToFile(this, "M_Liveness_Cnn_half.model",MODEL_LIVE);
        String DATA_LIC_DIR = new File(DATA_MODEL_DIR, "SenseID_Liveness_Interactive.lic").getAbsolutePath();
        FileUtil.copyAssetsToFile(this, "SenseID_Liveness_Interactive.lic",DATA_LIC_DIR);

        // The SDK receives the license path, the model paths (one slot passed as null) and
        // mLivenessListener, which gets every callback handled above.
        InteractiveLivenessApi.init(MotionLivenessActivity.this,DATA_LIC_DIR,
                MODEL_FD,
                MODEL_FA,
                null,
                MODEL_LIVE,
                mLivenessListener);
        // Detection first starts without a motion sequence; onAligned starts it again with
        // mSequences once the face is in place.
        InteractiveLivenessApi.start(null, mDifficulty);

        // Front camera with a requested 640x480 preview.
        mSenseCamera = new SenseCamera.Builder(this)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setRequestedPreviewSize(640, 480)
                .build();

        mStartInputData = false;

        // The name, ID number and card path are kept here for submitUserVerifiedInfo, which runs
        // after a successful upload.
        Intent intent = getIntent();
        extra_name = intent.getStringExtra("extra_name");
        extra_number = intent.getStringExtra("extra_number");
        cardPath = intent.getStringExtra("cardPath");
        // The upload token is fetched asynchronously. If the request fails, the screen shows its
        // message and closes; if it has not arrived yet, qinIuUpLoad stops with a toast.
        getQiNiuToken();
    }

    @Override
    void rebegin(com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode code) {
        Toast.makeText(this,
                getString(R.string.common_interactive_detect_again, code),
                Toast.LENGTH_SHORT).show();

        InteractiveLivenessApi.stop();

        mMotionDetecting = false;
        // -1 means no motion is current, so the next onMotionSet with index 0 marks step 0 current
        // without marking any step completed.
        mCurrentMotionIndex = -1;
        if (mLoadingView != null) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }
        mMotionStepControlFragment.resetMotionStep();
        mTipsView.setText(null);
        mOverlayView.setMaskPathColor(mOverlayView.getResources()
                .getColor(R.color.common_interaction_light_gray));
        MediaController.getInstance().release();

        mCameraPreviewView.setVisibility(View.VISIBLE);
        mOverlayView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);

        // The restart again passes no sequence, so the face must be aligned again before the
        // motions resume.
        InteractiveLivenessApi.start(null, mDifficulty);
        mStartInputData = true;
    }

    /**
     * Puts the SDK code name and the cloud code into the result intent, sets the result mapped by
     * ActivityUtils.convertResultCode and finishes in every branch.
     */
    private void onFailDetect(ResultCode resultCode, int cloudCode) {
        mIsCanceled = false;
        Intent data = new Intent();
        data.putExtra("result_sdk_error_code", resultCode.name());
        data.putExtra("result_cloud_internal_error", cloudCode);
        // Server, timeout, access, detect-fail and hack codes return with the inner-error flag
        // false and show nothing here; any other code first shows its notice on this screen and
        // sets the flag true.
        switch (resultCode) {
            case STID_E_SERVER_DETECT_FAIL:
            case STID_E_SERVER_TIMEOUT:
            case STID_E_SERVER_ACCESS:
            case STID_E_DETECT_FAIL:
                data.putExtra("result_deal_error_inner", false);
                setResult(ActivityUtils.convertResultCode(resultCode), data);
                finish();
                break;
            case STID_E_HACK:
                data.putExtra("result_deal_error_inner", false);
                setResult(ActivityUtils.convertResultCode(resultCode), data);
                finish();
                break;
            default:
                showError(getErrorNotice(resultCode));
                data.putExtra("result_deal_error_inner", true);
                setResult(ActivityUtils.convertResultCode(resultCode), data);
                finish();
                break;
        }
    }

    private void getQiNiuToken() {
        // On success the token is stored for qinIuUpLoad; on failure the message is shown and the
        // screen closes.
        HttpRequest.getInstance().getQiNiuYunBean(this, new HttpCallBack<QiNiuYunBean>() {
            @Override
            public void onSuccess(QiNiuYunBean data) {
                // Null data leaves the token unset, so a later upload stops with the token toast.
                if (data != null) {
                    qiNiuToken = data.getToken();
                }
            }

            @Override
            public void onFail(int status, String message) {
                ToastUtil.show(MotionLivenessActivity.this, message);
                finish();
            }
        });
    }

    /**
     * 上传图片到七牛
     */
    private void qinIuUpLoad(byte[] content, byte[] ProtobufData) {
        // The token is empty when its request has not completed yet.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("上传获取token失败");
            return;
        }
        // The upload helper gets the image bytes and the token and reports back through the
        // listener.
        QinIuUtils.qinIuUpLoad(content,qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String url) {
                // Only a non-null URL leads to the verification request; a null URL ends the flow
                // silently.
                if (url != null) {
                    submitUserVerifiedInfo(url, ProtobufData);
                    LogUtils.e(TAG, "upLoadSuccess = " + url);
                }
            }

            @Override
            public void upLoadFail(String msg) {
                // A failed upload shows a toast only; the screen is not closed here.
                ToastUtils.showToast("图片上传失败:" + msg);
            }
        });
    }

    /**
     * Builds a multipart form of five parts, passes its parts list to submitUserVerified, and on
     * success opens MainActivity; either outcome finishes this screen.
     */
    private void submitUserVerifiedInfo(String qinIuUrl, byte[] ProtobufData) {
        File files = new File(Environment.getExternalStorageDirectory() + "/xingyu/saveDataToFile");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The liveness protobuf bytes become the body of the file part named livenessFile, sent
        // with the filename saveDataToFile.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), ProtobufData);
        // cardPath is sent as a plain text form value, not as file contents.
        multipartBodyBuilder.addFormDataPart("frontPicture", cardPath);
        multipartBodyBuilder.addFormDataPart("holdPicture", qinIuUrl);
        multipartBodyBuilder.addFormDataPart("idCardNo", extra_number);
        multipartBodyBuilder.addFormDataPart("realName", extra_name);
        multipartBodyBuilder.addFormDataPart("livenessFile", "saveDataToFile", requestBody);
        MultipartBody multipartBody = multipartBodyBuilder.build();
        // Only the parts are passed on, so the request helper receives the form fields without the
        // built body.
        List<MultipartBody.Part> multipartBodyParts = multipartBody.parts();
        HttpRequest.getInstance().submitUserVerified(this, multipartBodyParts, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // On success the user is told the verification passed, MainActivity is opened and
                // this screen finishes.
                ToastUtil.show(MotionLivenessActivity.this, "身份验证成功");
                startActivity(new Intent(MotionLivenessActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onFail(int status, String message) {
                // On failure the server message is shown and this screen finishes without opening
                // another.
                ToastUtil.show(MotionLivenessActivity.this, message);
                finish();
            }
        });
    }
}
