/*
 * Displays a status code, passed by start through the intent, as one line of text. It offers to
 * restart verification when the status is neither 1 nor 0, and makes no request of its own.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityVerifiedSuccessBinding;

/**
 * Shows the real-name verification state as the app reads it elsewhere (0 under review, 1 verified, 3 rejected,
 * any other not submitted);
 * when not verified and not under review it offers to verify (again).
 */
public class HuYuVerifiedSuccessActivity extends BaseBindActivity<ActivityVerifiedSuccessBinding> {

    public static void start(Context context, int status) {
        Intent intent = new Intent(context, HuYuVerifiedSuccessActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mBinding.titleView.setTitle("实名认证");
        // A missing extra defaults to 0, which shows the under-review text and hides the retry
        // button.
        int status = getIntent().getIntExtra("status", 0);
        String text;
        switch (status) {
            case 1:
                text = "已完成实名认证";
                break;
            case 0:
                text = "实名认证审核中";
                break;
            case 3:
                text = "实名认证未通过";
                break;
            default:
                text = "尚未实名认证";
                break;
        }
        mBinding.tvVerifiedStatus.setText(text);
        // Example: status 3 or 2 shows tvVerifiedAgain; 1 and 0 hide it, so a verified or pending
        // user cannot resubmit from here.
        mBinding.tvVerifiedAgain.setVisibility(status == 1 || status == 0 ? View.GONE : View.VISIBLE);
        setOnClick(R.id.tvVerifiedAgain);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvVerifiedAgain) {
            startActivity(HyClassifyVerifyActivity.class);
            // This screen closes, so back from the verification choice skips it.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified_success;
    }
}
