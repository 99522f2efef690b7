/*
 * Confirmation screen for authorizing a payment check opened from a deep link. init reads the
 * check and userId extras forwarded by the splash screen and AES-encrypts the check value with a
 * constant key. Confirm sends the encrypted value with the userId through authorPay, while cancel
 * skips the request. Both buttons, and both outcomes of the request, end in jumpActivity, which
 * picks the next screen from the cached user pass.
 */
package com.eltalio.huyu.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityWebPayCheckBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.model.CheckPayInfo;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;

import java.nio.charset.StandardCharsets;

public class WebPayCheckActivity extends BaseBindActivity<ActivityWebPayCheckBinding> {
    /**
     * Encrypted form of the check extra, computed once in init and sent unchanged on confirm.
     */
    private String encrypt;
    private String userId;

    @Override
    public void init() {
        String check;
        Intent intent = getIntent();
        check = intent.getStringExtra("check");
        userId = intent.getStringExtra("userId");

        // Encrypts the UTF-8 bytes of check with a key made from the UTF-8 bytes of a constant
        // string; check must be present in the intent for this call.
        encrypt = AESUtils.encrypt(check.getBytes(StandardCharsets.UTF_8),
                "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_pay_check;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both buttons are routed to onClick below.
        setOnClick(R.id.web_pay_check_confirm, R.id.web_pay_check_cancel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_pay_check_confirm:
                authorPay();
                break;
            case R.id.web_pay_check_cancel:
                jumpActivity();
                break;
            default:
                break;
        }
    }

    private void authorPay() {
        // Success and failure both lead to jumpActivity, the failure after showing the server's
        // message, so no second attempt is offered here.
        HttpRequest.getInstance().authorPay(this, new CheckPayInfo(encrypt, userId), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(mContext, "授权成功!");
                jumpActivity();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(mContext, msg);
                jumpActivity();
            }
        });
    }

    private void jumpActivity() {
        // Same rule as the splash screen: an empty user pass opens MainActivity, and anything else
        // opens HuYuYouthModeActivity with type set to true.
        if (CacheManager.getInstance().getUserPass()
                .equals("")) {
            startActivity(MainActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("type", true);
            startActivity(HuYuYouthModeActivity.class, bundle);
        }
    }

}
