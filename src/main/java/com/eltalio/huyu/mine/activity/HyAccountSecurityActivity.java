/*
 * Account security screen that shows the stored mobile number, passed through
 * PhoneUtils.hitCenterMobilNumber, and opens a different screen for each of five rows. Taps on the
 * rows for password management and trade password management both open HuYuSetPasswordActivity,
 * with mode 1 and mode 3 respectively.
 */
package com.eltalio.huyu.mine.activity;

import android.view.KeyEvent;
import android.view.View;

import com.eltalio.base_library.utils.PhoneUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityAccountSecurityBinding;
import com.eltalio.huyu.rongIM.manager.CacheManager;

/**
 * 账号安全
 */
public class HyAccountSecurityActivity extends BaseBindActivity<ActivityAccountSecurityBinding> {

    @Override
    public void initView() {
        // These five row ids are the same ones onClick switches on below; a row left out here
        // would get no click handling.
        setOnClick(R.id.clChangePhoneNumber, R.id.clPasswordManagement, R.id.clAccountLogout, R.id.clPasswordExchangeManagement, R.id.account_security_third_login);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume rather than initData so that, on returning from the change-phone screen,
        // the number is read again from CacheManager.
        mBinding.tvUserMobile.setText(PhoneUtils.hitCenterMobilNumber(CacheManager.getInstance().getMobileNum()));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by finishing directly and returning true, which consumes the event so
        // the superclass handler never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clChangePhoneNumber:/*更换手机号*/
                startActivity(HyChangeMobilePhoneActivity.class);
                break;
            case R.id.clPasswordManagement:/*密码管理*/
                HuYuSetPasswordActivity.start(mContext, 1);
                break;
            case R.id.clAccountLogout:/*账号注销*/
                startActivity(HuYuPermanentLogoutActivity.class);
                break;
            case R.id.clPasswordExchangeManagement:/*交易密码管理*/
                HuYuSetPasswordActivity.start(mContext, 3);
                break;
            case R.id.account_security_third_login:/*第三方登录*/
                startActivity(HuYuThirdLoginActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }
}
