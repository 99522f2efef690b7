/*
 * Lets the user replace the bound phone number after proving ownership of the old one with an SMS
 * code. The old number is read from CacheManager once in initView and is used for every request.
 * Submitting runs two requests in a chain: the code is checked against the old number first, and
 * only when that succeeds is the change sent. The new number is written back to the cache and the
 * screen closes only when the change succeeds.
 */
package com.eltalio.huyu.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.PhoneUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityChangeMobilePhoneBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.manager.CacheManager;

/**
 * 更换手机号: the user proves the bound number with an SMS code, then binds the new number.
 */
public class HyChangeMobilePhoneActivity extends BaseBindActivity<ActivityChangeMobilePhoneBinding> {

    /**
     * Set in initView before any click can happen. The code request and both verification calls
     * use this cached number, never anything the user typed.
     */
    private String oldMobile;

    @Override
    public void initView() {
        mBinding.titleView.setTitle("更换手机号");
        oldMobile = CacheManager.getInstance().getMobileNum();
        mBinding.tvOldMobile.setText(PhoneUtils.hitCenterMobilNumber(oldMobile));
        setOnClick(R.id.tvGetOldCode, R.id.tvChangeMobile);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGetOldCode) {
            // The code always goes to the old number, and the type argument 3 is passed as given.
            // Nothing disables the button, so each tap sends another request.
            HttpRequest.getInstance().getVerificationCode(this, 3, oldMobile, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showToast("验证码已发送");
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtils.showToast(msg);
                }
            });
        } else if (v.getId() == R.id.tvChangeMobile) {
            change();
        }
    }

    /**
     * The code must be non-empty. Only the new number's length is checked: "13800138000" (11
     * characters) passes and a 10-character entry is rejected.
     */
    private void change() {
        String code = mBinding.editOldCode.getText().toString().trim();
        String mobile = mBinding.editNewMobile.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (mobile.length() != 11) {
            ToastUtils.showToast("请输入正确的新手机号");
            return;
        }
        // One loading dialog covers both requests, and each of the three terminal callbacks below
        // dismisses it.
        showLoadDialog();
        // The String this returns is not used. The same code is sent again with the second
        // request.
        HttpRequest.getInstance().verifyMobileNumber(this, oldMobile, code, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                HttpRequest.getInstance().verifyChangeMobileNumber(HyChangeMobilePhoneActivity.this, oldMobile, code, mobile, new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoadDialog();
                        // Later reads of getMobileNum, such as the next time this screen opens,
                        // then show the new number.
                        CacheManager.getInstance().cacheMobileNum(mobile);
                        ToastUtils.showToast("手机号更换成功");
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        dismissLoadDialog();
                        ToastUtils.showToast(msg);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile_phone;
    }
}
