/*
 * Logs a user in with the SMS code sent to the phone number passed by start. When the code field
 * reports a full code, appLogin sends login type 1 with the number and the code. On success the
 * returned UserInfo is stored in several caches; users with incomplete profiles then go to the
 * nickname screen, and the rest go through connectIM. connectIM connects to IM when a token exists
 * and, whatever the outcome, routes to the main screen or the youth-mode screen depending on the
 * cached youth-mode password, then finishes all activities.
 */
package com.eltalio.huyu.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityVerificationCodeBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.longer.verifyedittext.IPhoneCode;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * @Package com.eltalio.huyu.login.activity
 * @Description: 验证码页面
 */
public class HuYuVerificationCodeActivity extends BaseBindActivity<ActivityVerificationCodeBinding> {
    /**
     * 电话号
     */
    private String phoneNumber;



    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, HuYuVerificationCodeActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

        // Read once here and reused as the first login parameter.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        mBinding.tvCodePhone.setText("短信已发送到"+ phoneNumber);
        // Only a completed code triggers login; partial input is ignored.
        mBinding.phoneCode.setOnVCodeCompleteListener(new IPhoneCode.OnVCodeInputListener() {
            @Override
            public void vCodeComplete(String code) {
                clickLoginOrGetCode(code);
            }

            @Override
            public void vCodeIncomplete(String code) {

            }
        });

    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initImmersionBar() {

        ImmersionBar.with(this)
                .init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }


    /**
     * 使用验证码登录
     */
    private void clickLoginOrGetCode(String code) {
        showLoadDialog();
        appLogin(1, phoneNumber, code);
    }
    private void connectIM(final UserInfo userInfo) {

        // Any existing connection is dropped before connecting with this user's token.
        RongIM.getInstance().disconnect();//先断开已有连接
        String token = userInfo.getRongToken();
        // Without a token, the IM step is skipped and the user is routed at once, using the same
        // rule as the connect callbacks.
        if (TextUtils.isEmpty(token)) {
            // A non-empty cached youth-mode password, such as the one stored by the
            // forgot-password flow, sends the user to the youth-mode screen instead of the main
            // screen.
            if (CacheManager.getInstance().getUserPass().equals("")) {
                startActivity(MainActivity.class);
            } else {
                HuYuYouthModeActivity.start(mContext, true);
            }
            ActivityManager.getAppInstance().finishAllActivity();
            return;
        }
        RongIM.connect(token, 0, new RongIMClient.ConnectCallback() {
            /**
             * 连接融云成功
             * @param userId 当前用户 id
             */
            @Override
            public void onSuccess(String userId) {
                LogUtils.e(getTAG(), "连接IM Success,userId:" + userId);
                if (CacheManager.getInstance().getUserPass().equals("")) {
                    // Only this branch, a successful connection with no cached youth-mode
                    // password, writes isTeenagersMode as true.
                    SPUtil.put(HuYuVerificationCodeActivity.this, "isTeenagersMode", true);
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext, true);
                }
                ActivityManager.getAppInstance().finishAllActivity();

            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                // A connection error does not stop login; the user is routed as on success, but
                // without the preference write.
                LogUtils.e(getTAG(), "连接IM Error:" + errorCode.getValue());
                if (CacheManager.getInstance().getUserPass().equals("")) {
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext, true);
                }
                ActivityManager.getAppInstance().finishAllActivity();

            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {

            }
        });
    }

    /**
     * @param loginType 1 手机号：[phoneNumber, verifyCode]
     */
    public void appLogin(final int loginType, final String... parameter) {
        // parameter is passed on as the request's varargs; from clickLoginOrGetCode it holds the
        // phone number and the code.
        HttpRequest.getInstance().appLogin(this, loginType, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissLoadDialog();
                // A null userInfo skips all caching and navigation, so the user stays on this
                // screen.
                if (loginType == 1 && userInfo != null && userInfo.getNewUser() == 1) {
                    ToastUtil.showToast(mContext, "注册成功，请完善资料！！");
                }
                if (userInfo != null) {
                    LogUtils.i(getTAG(), userInfo.toString());
                    // The user is cached in UserInfo, CacheManager and IMManager before any
                    // navigation.
                    UserInfo.setUserInfo(userInfo);
                    CacheManager.getInstance().setHomeIndex(userInfo.getHomeIndex());
                    IMManager.getInstance().setUserCache(userInfo);
                    //判断是否完善信息
                    if (userInfo.isCompleted()) {
                        connectIM(userInfo);
                    } else {
                        startActivity(HuYuEditNickNameActivity.class);
                        ActivityManager.getAppInstance().finishActivity();
                    }

                }

            }

            @Override
            public void onFail(int errorCode, String message) {
                dismissLoadDialog();
                switch (errorCode) {
                    case 5004:
                        // Error 5004 with at least three parameters, read as openId, numeric type
                        // and nickname, opens the phone-binding screen. Phone login passes only
                        // two parameters, so here it just shows the message. parseInt throws if
                        // the second parameter is not a number.
                        if (parameter.length < 3) {
                            ToastUtil.showToast(HuYuVerificationCodeActivity.this, message);
                            break;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("openId", parameter[0]);
                        bundle.putString("nickname", parameter[2]);
                        bundle.putInt("type", Integer.parseInt(parameter[1]));
                        bundle.putInt("binding", 0);
                        startActivity(HuYuBindPhoneActivity.class, bundle);
                        break;
                    default:
                        ToastUtil.showToast(HuYuVerificationCodeActivity.this, message);
                }

            }
        }, parameter);
    }
}
