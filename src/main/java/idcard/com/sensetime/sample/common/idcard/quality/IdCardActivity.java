/*
 * Runs the ID card scan step of a real-name check, then hands off to motion liveness. onCreate
 * fetches an upload token, and onPostCreate copies the OCR model and license out of assets and
 * starts IdCardApi with mListener. Once the listener's onInitialized sets mLibraryInitialized,
 * onPreviewFrame feeds each camera frame to the SDK. On success, the front image is checked for
 * age and source type, uploaded as JPEG with the token, and the returned path plus name and number
 * go to MotionLivenessActivity. Failures show a toast and close the activity.
 */
package idcard.com.sensetime.sample.common.idcard.quality;

import android.animation.Animator;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.qiniu.QinIuUpLoadListener;
import com.eltalio.base_library.qiniu.QinIuUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.TimeUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.util.PreferenceUtil;
import com.sensetime.senseid.sdk.ocr.quality.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.quality.common.util.FileUtil;
import com.sensetime.senseid.sdk.ocr.quality.common.util.ImageUtil;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.quality.id.OnIdCardScanListener;

import java.io.File;

import motion.com.sensetime.liveness.motion.MotionLivenessActivity;

public class IdCardActivity extends AbstractIdCardActivity {
    private static final String TAG = "IdCardActivity";

    static {
        try {
            // Runs once when the class loads. A link error is only printed, so the activity can
            // still be created.
            System.loadLibrary("nllvm1627294086");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // IdCardApi.init takes file paths, so the license and model are copied from assets into
        // app-specific external folders first.
        String licensePath = new File(getExternalFilesDir("license"),
                "SENSEID_OCR.lic").getAbsolutePath();
        final String modelName = "M_Ocr_Idcard_Detect_Align_Quality_Mobile_wp_half_2.4.3.model";
        String modelPath = new File(getExternalFilesDir("models"),
                modelName).getAbsolutePath();
        // Both copies must finish before init below, which reads these paths.
        FileUtil.copyAssetsToFile(this, modelName, modelPath);
        FileUtil.copyAssetsToFile(this, "SENSEID_OCR.lic", licensePath);
        // Results, including initialization, come back through mListener rather than from this
        // call.
        IdCardApi.init(licensePath, modelPath
                ,"YOUR_API_KEY","YOUR_API_SECRET",mListener);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive before onInitialized has run are dropped.
        if (!mLibraryInitialized) {
            return;
        }
        int orientation = mCamera.getRotationDegrees();
        // The overlay mask is mapped from view to picture coordinates, so the SDK gets the preview
        // size, the scan region and the rotation for this frame.
        IdCardApi.inputData(this, data, mCamera.getPreviewSize().getWidth(),
                mCamera.getPreviewSize().getHeight(),
                mCameraPreview.convertViewRectToPicture(mOverlayView.getMaskBounds()),
                orientation);
    }

    private OnIdCardScanListener mListener = new OnIdCardScanListener() {

        @Override
        public void onInitialized() {
            // The flag is set only after start(), so onPreviewFrame cannot feed frames to an API
            // that has not been started.
            IdCardApi.setScanOptions(mScanMode, mSide, false);
            IdCardApi.start();
            mLibraryInitialized = true;
        }

        @Override
        public void onOneSideSuccess(IdCardInfo info) {
            // The success text shows at once, then after 1000 ms the tip changes to the other
            // side. Side 1 leads to the back tip, and any other side leads to the front tip.
            mTipsView.post(new Runnable() {
                @Override
                public void run() {
                    mTipsView.setText(R.string.scan_success);
                }
            });
            mTipsView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipsView.setText(info.getSide() == 1 ? R.string.scan_tip_back : R.string.scan_tip_front);
                }
            }, 1000);
        }

        @Override
        public void onSuccess(int top, int left, String borderCode, IdCardInfo info) {
            if (info == null) {
                return;
            }
            LogUtils.i(TAG, info.toString());

            // The age check runs only on API 24 or later. Any exception, such as a non-numeric
            // birth field, is swallowed and the flow goes on without the check. An age below 18
            // shows a toast and returns before the upload.
            int Age = 0;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Age = TimeUtils.getInstance().getAgeFromBirthTime(
                            Integer.parseInt(info.getYearOfBirth()),
                            Integer.parseInt(info.getMonthOfBirth()),
                            Integer.parseInt(info.getDayOfBirth()));
                    if (Age < 18) {
                        ToastUtil.showToast(IdCardActivity.this, "未成年不能实名认证");
                        return;
                    }
                }
            } catch (Exception e) {
            }

            // Only a NORMAL front image goes on to the upload. Every other classification shows
            // its own message and closes the activity.
            switch (info.getFrontImageClassify()) {
                case NORMAL:

                    // The original front image is encoded as a JPEG at quality 100 for the upload.
                    byte [] cardBytes = ImageUtil.bitmapToJpeg(info.getOriginalFrontImage(),100);
                    qinIuUpLoad(cardBytes, info);
                    break;
                case REVERSION:
                    Toast.makeText(IdCardActivity.this, R.string.source_reversion, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case PHOTOCOPY:
                    Toast.makeText(IdCardActivity.this, R.string.source_photocopy, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case PS:
                    Toast.makeText(IdCardActivity.this, R.string.source_ps, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case UNKNOWN:
                    Toast.makeText(IdCardActivity.this, R.string.source_unknown, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case OTHER:
                    Toast.makeText(IdCardActivity.this, R.string.source_other, Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        }

        @Override
        public void onFailure(ResultCode resultcode, int errorCode, int type, String message, IdCardInfo infos) {
            // Codes as returned by ActivityUtils.convertResultCode
            switch (ActivityUtils.convertResultCode(resultcode)) {
                case 0:
                    Toast.makeText(IdCardActivity.this, R.string.canceled, Toast.LENGTH_LONG).show();
                    break;
                case 2:
                case 3:
                    Toast.makeText(IdCardActivity.this, R.string.error_camera, Toast.LENGTH_LONG).show();
                    break;
                case 4:
                    Toast.makeText(IdCardActivity.this, R.string.license_file_not_found, Toast.LENGTH_LONG).show();
                    break;
                case 5:
                    Toast.makeText(IdCardActivity.this, R.string.error_wrong_state, Toast.LENGTH_LONG).show();
                    break;
                case 6:
                    Toast.makeText(IdCardActivity.this, R.string.license_expire, Toast.LENGTH_LONG).show();
                    break;
                case 7:
                    Toast.makeText(IdCardActivity.this, R.string.error_package_name, Toast.LENGTH_LONG).show();
                    break;
                case 8:
                    Toast.makeText(IdCardActivity.this, R.string.license_invalid, Toast.LENGTH_LONG).show();
                    break;
                case 9:
                    Toast.makeText(IdCardActivity.this, R.string.timeout, Toast.LENGTH_LONG).show();
                    break;
                case 10:
                    Toast.makeText(IdCardActivity.this, R.string.model_fail, Toast.LENGTH_LONG).show();
                    break;
                case 11:
                    Toast.makeText(IdCardActivity.this, R.string.model_not_found, Toast.LENGTH_LONG).show();
                    break;
                case 12:
                    Toast.makeText(IdCardActivity.this, R.string.error_api_key_secret, Toast.LENGTH_LONG).show();
                    break;
                case 13:
                    Toast.makeText(IdCardActivity.this, R.string.model_expire, Toast.LENGTH_LONG).show();
                    break;
                case 14:
                    Toast.makeText(IdCardActivity.this, R.string.error_server, Toast.LENGTH_LONG).show();
                    break;
                case 15:
                    Toast.makeText(IdCardActivity.this, R.string.failed, Toast.LENGTH_LONG).show();
                    break;
                case 20:
                    Toast.makeText(IdCardActivity.this, R.string.network_timeout, Toast.LENGTH_LONG).show();
                    break;
                case 21:
                    Toast.makeText(IdCardActivity.this, R.string.invalid_arguments, Toast.LENGTH_LONG).show();
                    break;
                case 22:
                    Toast.makeText(IdCardActivity.this, R.string.capability_not_supported, Toast.LENGTH_LONG).show();
                    break;
                case 23:
                    Toast.makeText(IdCardActivity.this, R.string.message_detect_error_server_fail, Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
            finish();
        }

        @Override
        public void onQualityInfoUpdate(int errorCode, float vediocblur, float eyebluelevel, float specular, float bordergradient,
                                        float edgeclearity, float facecloseness) {

        }

        @Override
        public void onNetworkCheckBegin() {
            // Each 350 ms turn ends by resetting the rotation to 0 and starting another turn with
            // the same listener. The spinner loops, and nothing in this class stops it.
            mLoadingView.setVisibility(View.VISIBLE);
            final ViewPropertyAnimator animator = mLoadingView.animate()
                    .rotationBy(-360F)
                    .setDuration(350L)
                    .setInterpolator(new LinearInterpolator());
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mLoadingView.setRotation(0);
                    mLoadingView.animate()
                            .rotationBy(-360F)
                            .setDuration(350L).setListener(this).start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceUtil is set up before its getters are used in the upload path. The token
        // request starts early so it can finish before a scan succeeds.
        PreferenceUtil.init(this);
        getQiNiuToken();
    }

    /**
     * Set only by a successful token request that returns data. Otherwise it stays null and the
     * upload is refused.
     */
    private String qiNiuToken;

    private void getQiNiuToken() {
        HttpRequest.getInstance().getQiNiuYunBean(this, new HttpCallBack<QiNiuYunBean>() {
            @Override
            public void onSuccess(QiNiuYunBean data) {

                if (data != null) {
                    qiNiuToken = data.getToken();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed token request closes the activity, because a scan could not be uploaded
                // without the token.
                ToastUtil.showToast(IdCardActivity.this, msg);
                finish();
            }
        });
    }

    private void qinIuUpLoad(byte[] cardByte, IdCardInfo idCardInfo) {

        // If the token has not arrived yet or is empty, the upload is abandoned with a toast and
        // no handoff happens.
        if (TextUtils.isEmpty(qiNiuToken)) {
            ToastUtils.showToast("上传获取token失败");
            return;
        }
        QinIuUtils.qinIuUpLoad(cardByte, qiNiuToken, new QinIuUpLoadListener() {
            @Override
            public void upLoadSuccess(String imgPath) {
                Log.e(TAG, "upLoadSuccess = " + imgPath);

                // A null path leaves the activity open with no handoff.
                if (imgPath != null) {

                    Intent intent = new Intent(IdCardActivity.this,
                            MotionLivenessActivity.class);

                    // Liveness settings come from preferences. The card's name and number are
                    // passed along so the next step can use them.
                    intent.putExtra("extra_difficulty",
                            PreferenceUtil.getDifficulty());
                    intent.putExtra("extra_voice",
                            PreferenceUtil.isInteractiveLivenessVoiceOn());
                    intent.putExtra("extra_sequences",
                            PreferenceUtil.getSequence());

                    intent.putExtra("extra_name", idCardInfo.getName());
                    intent.putExtra("extra_number",idCardInfo.getNumber());

                    //识别活体传过去
                    intent.putExtra("cardPath", imgPath);
                    startActivity(intent);
                    // Finishing here removes the scan screen, so going back from liveness does not
                    // return to it.
                    finish();
                }
            }

            @Override
            public void upLoadFail(String msg) {
                // An upload failure only shows a toast, and the activity stays open.
                ToastUtils.showToast("图片上传失败:" + msg);
            }
        });
    }
}
