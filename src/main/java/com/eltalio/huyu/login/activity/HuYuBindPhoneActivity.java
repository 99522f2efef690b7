/*
 * Binds a phone number to a third-party account, then logs the user in. initData takes openId,
 * nickname and type from the intent extras. The get-code button captures the mobile number,
 * requests an SMS code and, on success, runs a 60-second countdown on that button. Confirm checks
 * every field and calls bindMobileLogin. A completed profile goes on to connectIM; an incomplete
 * one goes to nickname editing. Every IM outcome then opens either MainActivity or youth mode,
 * chosen by whether CacheManager's user pass is empty. The countdown subscription is shared with
 * onDestroy, which disposes it.
 */
package com.eltalio.huyu.login.activity;

import android.text.TextUtils;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityBindPhoneBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.concurrent.TimeUnit;

public class HuYuBindPhoneActivity extends BaseBindActivity<ActivityBindPhoneBinding> {

    /**
     * Holds the running countdown so that a new countdown or onDestroy can stop it.
     */
    private Disposable mdDisposable;
    /**
     * mobile is set only when the get-code button is tapped, so confirm submits the number
     * captured then, not the field's current text.
     */
    private String openId, nickname, mobile;
    /**
     * Defaults to 1 when the extras omit it, and is forwarded unchanged to bindMobileLogin.
     */
    private int type = 1;

    @Override
    public void initListener() {
        setOnClick(R.id.bind_phone_get_verification, R.id.tvDetermine);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // With no extras, openId and nickname stay null, so every confirm tap stops at the first
        // check with the profile-failure toast.
        if (getIntent().getExtras() != null) {
            openId = getIntent().getExtras().getString("openId");
            nickname = getIntent().getExtras().getString("nickname");
            type = getIntent().getExtras().getInt("type", 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_phone_get_verification:
                mobile = mBinding.bindPhoneMobile.getText().toString();
                if (mobile == null || TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCustomToast(this, "请先填写手机号");
                    return;
                }
                // An empty field returns before any request, leaving mobile empty, so confirm will
                // also refuse until a code is requested.
                getVerificationCode(mobile);
                break;
            case R.id.tvDetermine:
                // The checks run in order (openId, nickname, mobile, code), and only the first
                // failing one shows a toast.
                if (openId == null || TextUtils.isEmpty(openId)) {
                    ToastUtils.showCustomToast(this, "资料获取失败");
                    return;
                }
                if (nickname == null || TextUtils.isEmpty(nickname)) {
                    ToastUtils.showCustomToast(this, "资料获取失败");
                    return;
                }
                if (mobile == null || TextUtils.isEmpty(mobile)) {
                    ToastUtils.showCustomToast(this, "请先填写手机号");
                    return;
                }
                String verification = mBinding.bindPhoneVerification.getText().toString();
                if (verification == null || TextUtils.isEmpty(verification)) {
                    ToastUtils.showCustomToast(this, "请先填写验证码");
                    return;
                }
                bindMobileLogin(verification);
        }
    }

    /**
     * 短信验证码
     */
    private void getVerificationCode(String phone) {
        showLoadDialog();
        HttpRequest.getInstance().getVerificationCode(this, 4, phone, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                LogUtils.e(getTAG(), "onSuccess");
                // The countdown starts only after the server accepts the request; on failure the
                // button stays enabled for a retry.
                countdownTime();
                dismissLoadDialog();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                LogUtils.e(getTAG(), "errorMsg = " + errorMsg);
                dismissLoadDialog();
                ToastUtil.showToast(mContext, errorMsg);
            }
        });
    }

    /**
     * 验证码倒计时
     */
    private void countdownTime() {
        // Disposes any earlier countdown so that two timers never write to the same button.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 right away and then 1 to 59 once a second.
        // The label runs from "60s" (aLong 0) down to "1s" (aLong 59), and completion follows the
        // last value.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.bindPhoneGetVerification.setEnabled(false);
                        String time = (int) (60 - aLong) + "s";
                        mBinding.bindPhoneGetVerification.setText(time);
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.bindPhoneGetVerification.setEnabled(true);
                        // Completion re-enables the button and replaces the seconds label with the
                        // re-request text.
                        mBinding.bindPhoneGetVerification.setText("再次获取");
                    }
                })
                .subscribe();
    }

    /**
     * 绑定手机号后第三方登录
     */
    private void bindMobileLogin(String verifyCode) {
        // Blocks repeat taps while the request is in flight; both callbacks restore it.
        mBinding.tvDetermine.setClickable(false);
        showLoadDialog();
        HttpRequest.getInstance().bindMobileLogin(this, mobile, nickname, verifyCode, openId, "android", type,
                new HttpCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo user) {
                        dismissLoadDialog();
                        mBinding.tvDetermine.setClickable(true);
                        LogUtils.e(String.valueOf(user));
                        if (user != null) {
                            // The user is stored globally before the branch, so the nickname
                            // screen also sees it.
                            UserInfo.setUserInfo(user);
                            if (user.isCompleted()) {
                                CacheManager.getInstance().setHomeIndex(user.getHomeIndex());
                                IMManager.getInstance().setUserCache(user);
                                connectIM(user);
                            } else {
                                // An incomplete profile skips the IM connection and goes to
                                // nickname editing.
                                startActivity(HuYuEditNickNameActivity.class);
                                ActivityManager.getAppInstance().finishActivity();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadDialog();
                        mBinding.tvDetermine.setClickable(true);
                        ToastUtil.showToast(HuYuBindPhoneActivity.this, errorMsg);
                    }
                });
    }

    /**
     * 从用户信息获取Im Token，连接Im服务器
     */
    private void connectIM(UserInfo user) {
        // 连接融云服务器之前，先断开
        RongIM.getInstance().disconnect();
        String userImToken = user.getRongToken();
        // An empty token skips IM and navigates as the IM error path does.
        if (TextUtils.isEmpty(userImToken)) {
            if (CacheManager.getInstance().getUserPass().equals("")){
                startActivity(MainActivity.class);
            } else {
                HuYuYouthModeActivity.start(mContext,true);
            }
            // Clearing every activity means Back cannot return to the login screens.
            ActivityManager.getAppInstance().finishAllActivity();
            return;
        }
        // 连接融云服务器
        RongIM.connect(userImToken, 0, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                LogUtils.e(getTAG(), "连接IM Success,userId:" + userId);
                // Only this success path stores isTeenagersMode as true before opening
                // MainActivity.
                if (CacheManager.getInstance().getUserPass().equals("")){
                    SPUtil.put(mContext,"isTeenagersMode",true);
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext,true);
                }
                ActivityManager.getAppInstance().finishAllActivity();
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                LogUtils.e(getTAG(), "连接IM Error:" + e.getValue());
                // A connection error is logged and then routed exactly like success, except that
                // isTeenagersMode is not written.
                if (CacheManager.getInstance().getUserPass().equals("")){
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext,true);
                }
                ActivityManager.getAppInstance().finishAllActivity();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they do not update the binding after the activity is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
