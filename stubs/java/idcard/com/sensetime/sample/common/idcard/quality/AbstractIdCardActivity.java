// Stand-in for the SenseTime ID-card sample: the scan screen (activity_idcard: camera preview, card frame, tips, loading
// mark). A camera is a device this build does not have: the preview stays empty and no frames reach onPreviewFrame;
// what the scanner reports is shown by the subclass.
package idcard.com.sensetime.sample.common.idcard.quality;

import androidx.fragment.app.FragmentActivity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltalio.huyu.R;

import idcard.com.sensetime.sample.common.idcard.quality.ui.camera.SenseCamera;
import idcard.com.sensetime.sample.common.idcard.quality.ui.camera.SenseCameraPreview;

public abstract class AbstractIdCardActivity extends FragmentActivity implements Camera.PreviewCallback {

    /** Scan both sides of the card, front first. */
    protected int mScanMode = 0;
    /** The side looked for first: 1 = front. */
    protected int mSide = 1;

    protected boolean mLibraryInitialized;
    protected SenseCamera mCamera;
    protected SenseCameraPreview mCameraPreview;
    protected CardOverlayView mOverlayView;
    protected TextView mTipsView;
    protected View mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);
        mCameraPreview = findViewById(R.id.camera_preview);
        mOverlayView = findViewById(R.id.overlay);
        mTipsView = findViewById(R.id.tips);
        mLoadingView = findViewById(R.id.img_loading);
        mCamera = new SenseCamera(1280, 720);
        mCameraPreview.setCamera(mCamera);
        mTipsView.setText(R.string.scan_tip_front);
    }
}
