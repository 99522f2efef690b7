/*
 * Shows a second consent prompt that cannot be cancelled and leads to only two outcomes. Agreeing
 * stores true under the "privacyPolicy" key through SPUtils, closes the dialog and then calls
 * onCancelClick on the optional OnHitCenterClickListener. Disagreeing ends the whole process.
 * Layout, window size and click wiring are all set up in onCreate, so the buttons exist only once
 * the dialog has been shown. Attach the listener with the chained setter before show if the caller
 * needs to learn of agreement.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;

public class PrivacyPolicyAgainDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String title;
    private TextView tvPrivacyAgreeAgain;
    private TextView tvPrivacyDisagreeAgain;
    private OnHitCenterClickListener onHitCenterClickListener;

    public PrivacyPolicyAgainDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;

    }

    public PrivacyPolicyAgainDialog(Context context, String title) {
        super(context, R.style.DialogFragmentStyle);
        this.title = title;
    }

    public PrivacyPolicyAgainDialog setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_again_dialog);
        // Stretches the window to the full screen width, keeps its height to the content and
        // centers it.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(params);
        // Blocks both the back key and outside touches, so the user can leave only through one of
        // the two buttons.
        setCancelableThat(false);
        initViews();
    }

    /**
     * Applies one flag to both back-key and outside-touch cancelling and returns this so calls can
     * be chained.
     */
    public PrivacyPolicyAgainDialog setCancelableThat(boolean canceled) {
        setCancelable(canceled);
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    public void initViews() {
        tvPrivacyAgreeAgain = findViewById(R.id.tvPrivacyAgreeAgain);
        tvPrivacyDisagreeAgain = findViewById(R.id.tvPrivacyDisagreeAgain);
        tvPrivacyAgreeAgain.setOnClickListener(this);
        tvPrivacyDisagreeAgain.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPrivacyAgreeAgain: {
                // Consent is recorded before dismissing, so the stored flag is already set when
                // the listener runs.
                SPUtils.set("privacyPolicy",true);
                dismiss();
                if (onHitCenterClickListener != null)
                    onHitCenterClickListener.onCancelClick();
            }
            break;
            case R.id.tvPrivacyDisagreeAgain: {
                // Terminates the process with status 0 instead of dismissing, and no listener call
                // is made on this path.
                System.exit(0);
            }
            break;

        }

    }
}
