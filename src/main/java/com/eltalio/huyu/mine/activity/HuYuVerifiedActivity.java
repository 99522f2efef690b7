/*
 * Entry point of real-name verification. initData asks the server for the current status. Status 1
 * or 0 opens HuYuVerifiedSuccessActivity with that status and closes this screen. Any other
 * status, a null answer or a failed request leaves the explanation showing, with the button that
 * opens HyClassifyVerifyActivity.
 */
package com.eltalio.huyu.mine.activity;

import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityVerifiedBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;

/**
 * 实名认证 entry: explains the verification and leads to the choice of verification way
 * (HyClassifyVerifyActivity); a user already verified or under review sees the status screen.
 */
public class HuYuVerifiedActivity extends BaseBindActivity<ActivityVerifiedBinding> {

    @Override
    public void initView() {
        mBinding.titleView.setTitle("实名认证");
        mBinding.tvVerifiedHint.setText("根据相关规定，创建房间等功能需要先完成实名认证");
        setOnClick(R.id.tvGoVerified);
    }

    @Override
    public void initData() {
        HttpRequest.getInstance().getVerifiedStatus(this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus data) {
                if (data != null && (data.getStatus() == 1 || data.getStatus() == 0)) {
                    HuYuVerifiedSuccessActivity.start(mContext, data.getStatus());
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGoVerified) {
            startActivity(HyClassifyVerifyActivity.class);
            // This screen is finished, so back from the verification choice does not return here.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verified;
    }
}
