/*
 * Presents the first consent prompt: a body text with two tappable policy titles, plus agree and
 * disagree buttons. The back key and outside touches cannot cancel the dialog, so one of the
 * buttons decides. Agreeing stores true under "privacyPolicy" via SPUtils, dismisses, and calls
 * onCancelClick on the listener if one was set. Disagreeing dismisses and opens
 * PrivacyPolicyAgainDialog with the same context and listener, so a later agreement there reaches
 * the same caller. Tapping either title starts HuYuWebActivity with code 0 or 1 from the context
 * passed to the constructor.
 */
package com.eltalio.huyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.util.RecordClickSpan;
import com.eltalio.huyu.web.HuYuWebActivity;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept from construction and used both to start the web page from the spans and to build the
     * follow-up dialog.
     */
    private Context mContext;
    private String title;
    private TextView tvPrivacyDisagree;
    private TextView tvPrivacyAgree;
    private TextView tvPrivacyInfo;
    private OnHitCenterClickListener onHitCenterClickListener;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;

    }

    public PrivacyPolicyDialog(Context context, String title) {
        super(context, R.style.DialogFragmentStyle);
        this.mContext = context;
        this.title = title;
    }

    public PrivacyPolicyDialog setOnHitCenterClickListener(OnHitCenterClickListener onHitCenterClickListener) {
        this.onHitCenterClickListener = onHitCenterClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy_dialog);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(params);
        setCancelableThat(false);
        initViews();
    }

    public PrivacyPolicyDialog setCancelableThat(boolean canceled) {
        setCancelable(canceled);
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    public void initViews() {
        tvPrivacyDisagree = findViewById(R.id.tvPrivacyDisagree);
        tvPrivacyAgree = findViewById(R.id.tvPrivacyAgree);
        tvPrivacyInfo = findViewById(R.id.tvPrivacyInfo);
        tvPrivacyDisagree.setOnClickListener(this);
        tvPrivacyAgree.setOnClickListener(this);
        // Each title is its own SpannableString so one click span can cover it whole; the
        // identical titles inside the plain body text are not clickable.
        SpannableString textOne= new SpannableString("《互遇用户政策协议》");
        SpannableString textTwo= new SpannableString("《隐私协议》");
        RecordClickSpan span1=new RecordClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HuYuWebActivity.start(mContext,0);
            }

        };
        RecordClickSpan span2=new RecordClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HuYuWebActivity.start(mContext,1);

            }

        };

        // End indices equal the full title lengths, 10 characters for the first and 6 for the
        // second, so a tap anywhere on a title triggers its span.
        textOne.setSpan(span1,0,10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textTwo.setSpan(span2,0,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The text is built by successive appends: plain body, first title span, separator, second
        // title span, closing sentence; this order decides where the links appear.
        tvPrivacyInfo.append("欢迎使用互遇语音APP! \n在您使用互遇语音前，请你务必阅读，并充分理解互遇语音平台《互遇用户政策协议》、《隐私协议》包括但不限于：\n " +
                "1.为帮助您使用浏览推荐、发布信息、互动交流、注册验证等相关服务，互遇语音平台会取得与使用服务相关的个人信息（可能包括联系方式、地理位置、交易记录等敏感信息）；\n" +
                " 2.互遇语音平台部分服务可能通过互遇语音关联方提供，为此，你的个人信息（包括个人敏感信息);会传输至该互遇语音关联方，包括但不限于示例企业； \n" +
                " 3.未经您同意，互遇语音平台不会出售或出租您的任何个人信息；\n " +
                "4.您可以在“设置”中访问、更正、删除您的个人信息； " +
                "您可以通过阅读完整版。");
        tvPrivacyInfo.append(textOne);
        tvPrivacyInfo.append("、");
        tvPrivacyInfo.append(textTwo);
        tvPrivacyInfo.append("了解详细信息。感谢您的信任！");
        // Without LinkMovementMethod the TextView would not route touches to the click spans, and
        // the titles would not respond.
        tvPrivacyInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPrivacyAgree: {
                SPUtils.set("privacyPolicy",true);
                dismiss();
                if (onHitCenterClickListener != null)
                    onHitCenterClickListener.onCancelClick();
            }
            break;
            case R.id.tvPrivacyDisagree: {
                // Dismisses first, then shows the second prompt and passes on the listener, so
                // onCancelClick fires only once consent is finally given there.
                dismiss();
                new PrivacyPolicyAgainDialog(mContext).setOnHitCenterClickListener(onHitCenterClickListener).show();
            }
            break;

        }

    }
}
