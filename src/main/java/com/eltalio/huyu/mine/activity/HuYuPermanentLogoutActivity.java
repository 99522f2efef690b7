/*
 * Cancels the signed-in account in two steps. The cancel button starts disabled and is enabled
 * only when the getChatOff request succeeds; a failure leaves it disabled and shows the server
 * message. The user requests an SMS code to the cached mobile number and types it. logout then
 * sends number and code through longTimeOutLogin, and on success the screen drops all session
 * state and opens the code-login screen.
 */
package com.eltalio.huyu.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.PhoneUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityPermanentLogoutBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.main.model.HuYuChatOffInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.model.RoomDataModel;

/**
 * 账号注销: the server first says whether the account may be cancelled; the user then confirms
 * with an SMS code to the bound phone, and is signed out.
 */
public class HuYuPermanentLogoutActivity extends BaseBindActivity<ActivityPermanentLogoutBinding> {

    /**
     * The cached bound number is read once in initView and reused for both the code request and
     * the cancel request.
     */
    private String mobile;

    @Override
    public void initView() {
        mBinding.titleView.setTitle("账号注销");
        mobile = CacheManager.getInstance().getMobileNum();
        mBinding.tvLogoutMobile.setText(PhoneUtils.hitCenterMobilNumber(mobile));
        mBinding.tvLogout.setEnabled(false);
        setOnClick(R.id.tvGetLogoutCode, R.id.tvLogout);
    }

    @Override
    public void initData() {
        HttpRequest.getInstance().getChatOff(this, new HttpCallBack<HuYuChatOffInfo>() {
            @Override
            public void onSuccess(HuYuChatOffInfo data) {
                mBinding.tvLogout.setEnabled(true);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGetLogoutCode) {
            // Code type 6 is passed unchanged to getVerificationCode; HuYuYouthModeActivity makes
            // the same call with 5.
            HttpRequest.getInstance().getVerificationCode(this, 6, mobile, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showToast("验证码已发送");
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtils.showToast(msg);
                }
            });
        } else if (v.getId() == R.id.tvLogout) {
            logout();
        }
    }

    private void logout() {
        String code = mBinding.editLogoutCode.getText().toString().trim();
        // An empty code stops here without a request; whether a non-empty code is accepted is
        // decided by the response.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        showLoadDialog();
        HttpRequest.getInstance().longTimeOutLogin(this, mobile, code, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                ToastUtils.showToast("账号已注销");
                // Session state is dropped before navigating: the room data, the IM login, the
                // global UserInfo (replaced by an empty one) and CacheManager.
                RoomDataModel.getInstance().cancel(getTAG()).onDestroy();
                IMClient.getInstance().outLogin(getTAG());
                UserInfo.setUserInfo(new UserInfo());
                CacheManager.getInstance().cancel();
                // MainActivity is finished so back from the login screen cannot return to it; this
                // activity ends itself last, after the login screen is started.
                ActivityManager.getAppInstance().finishActivity(MainActivity.class);
                ActivityManager.getAppInstance().finishOtherTopActivity(HuYuPermanentLogoutActivity.class);
                startActivity(HuYuVerificationCodeLoginActivity.class);
                finish();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // The typed code stays in the field, so the user can retry or request a new one.
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permanent_logout;
    }
}
