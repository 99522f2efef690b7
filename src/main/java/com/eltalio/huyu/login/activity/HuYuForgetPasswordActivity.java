/*
 * Lets a user reset one of three passwords by SMS code: the login password, the youth-mode
 * password or the exchange password, chosen by the "type" extra that start puts in the intent.
 * initView reads that type once into classType, and every later step branches on it: the title,
 * the input rules, the code request and the reset request. Tapping the code button sends a code
 * request and, on success, starts a 60-second countdown held in mdDisposable, which is disposed
 * before a new countdown starts and in onDestroy. Tapping confirm checks the code and new
 * password, sends the request for that type, and closes the screen on success.
 */
package com.eltalio.huyu.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.MD5Utils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityForgetPasswordBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.manager.CacheManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HuYuForgetPasswordActivity extends BaseBindActivity<ActivityForgetPasswordBinding>{

    /**
     * Set from the intent in initView; -1 when no type extra was given, which gets the
     * login-password title and input rules.
     */
    private int classType;
    /**
     * Toggled by the eye icon; false at start, which matches the hidden input type set in
     * initView.
     */
    private boolean isShowPassword;

    /**
     * Subscription of the running resend countdown, or null before the first code is sent.
     */
    private Disposable mdDisposable;

    /***
     *
     * @param context
     * @param type 1：登录密码界面；2：青少年模式密码界面；3：兑换密码界面
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context,HuYuForgetPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        setOnClick(R.id.tvGetVerificationCode,R.id.ivPasswordClose,R.id.tvDetermine);
        classType = getIntent().getIntExtra("type",-1);
        if(classType == 3){
            mBinding.titleView.setTitle("忘记兑换密码");
        }else if(classType == 2){
            mBinding.titleView.setTitle("忘记青少年模式密码");
        }else{
            mBinding.titleView.setTitle("忘记登录密码");
        }
        // Input rules follow the checks in resetPassword: type 3 takes up to 6 digits, type 2 up
        // to 4 digits, and any other type up to 20 characters of hidden text. The filters only cap
        // length; exact lengths are checked on submit.
        if(classType == 3){
            mBinding.editPassword.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            mBinding.editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }else if(classType == 2){
            mBinding.editPassword.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            mBinding.editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }else{
            mBinding.editPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mBinding.editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    public void initData() {
        // For the youth-mode reset, the cached mobile number is filled in and locked by disabling
        // the field, removing its key listener and focus, so the code goes to that number. If
        // nothing is cached, the field stays editable.
        if(2 == classType){
            String mobileNum = CacheManager.getInstance().getMobileNum();
            if(!TextUtils.isEmpty(mobileNum)){
                mBinding.editMobileNumber.setText(mobileNum);
                mBinding.editMobileNumber.setEnabled(false);
                mBinding.editMobileNumber.setKeyListener(null);
                mBinding.editMobileNumber.setFocusable(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvGetVerificationCode:
                getMobileCode();
                break;
            case R.id.ivPasswordClose:
                // The flag is flipped first because setShowPassword reads the new value.
                isShowPassword = !isShowPassword;
                setShowPassword();
                break;
            case R.id.tvDetermine:
                resetPassword();
                break;
        }
    }

    private void resetPassword(){
        String mobileNumber = mBinding.editMobileNumber.getText().toString().trim();
        // Despite the name, password1 holds the verification code, which is sent as the code
        // argument of each reset request.
        String password1 = mBinding.editVerificationCode.getText().toString().trim();
        if(TextUtils.isEmpty(password1)){
            ToastUtils.showToast("请输入验证码");
            return;
        }
        String password2 = mBinding.editPassword.getText().toString().trim();
        if(TextUtils.isEmpty(password2)){
            ToastUtils.showToast("请输入新密码");
            return;
        }
        // Type 2 needs exactly 4 characters and type 3 exactly 6; any other type needs at least 6,
        // so a 5-character login password is rejected.
        if(classType==2){
            if(password2.length()!=4){
                ToastUtils.showToast("青少年模式密码4位");
                return;
            }
        }else if(classType==3){
            if(password2.length()!=6){
                ToastUtils.showToast("兑换密码必须6位数字");
                return;
            }
        }else{
            if(password2.length() < 6){
                ToastUtils.showToast("新密码长度不能少于6位");
                return;
            }
        }
        if(classType==1){

            showLoadDialog();
            // The new password is sent as its MD5 digest; on success the login screen opens and
            // this activity is finished.
            HttpRequest.getInstance().forgetPassword(this, mobileNumber, password1, MD5Utils.getMD5Str(password2), new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dismissLoadDialog();
                    startActivity(HuYuLoginActivity.class);
                    ActivityManager.getAppInstance().finishActivity();
                }

                @Override
                public void onFail(int errorCode, String message) {
                    dismissLoadDialog();
                    ToastUtils.showToast(message);
                }
            });
        }else if(classType == 2){
            // The loading dialog stays up across both chained requests and is dismissed in
            // whichever callback ends the chain.
            showLoadDialog();
            //验证码清除旧密码后，以新密码重新开启青少年模式
            HttpRequest.getInstance().findYouthModePassword(this, mobileNumber, password1, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The new youth-mode password goes to this second call as typed, not hashed,
                    // and on success is cached with cacheUserPass, the value
                    // HuYuVerificationCodeActivity checks after login.
                    HttpRequest.getInstance().openOrCloseYouthMode(HuYuForgetPasswordActivity.this, true, password2, new HttpCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            dismissLoadDialog();
                            CacheManager.getInstance().cacheUserPass(password2);
                            ToastUtils.showCustomToast(mContext,"操作成功");
                            ActivityManager.getAppInstance().finishActivity();
                        }

                        @Override
                        public void onFail(int errorCode, String message) {
                            dismissLoadDialog();
                            ToastUtils.showToast(message);
                        }
                    });
                }

                @Override
                public void onFail(int errorCode, String message) {
                    dismissLoadDialog();
                    ToastUtils.showToast(message);
                }
            });

        }else if(classType == 3){
            showLoadDialog();
            // As with the login reset, the exchange password is sent as an MD5 digest.
            HttpRequest.getInstance().forgetExchangePassword(this, mobileNumber, password1,  MD5Utils.getMD5Str(password2), new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dismissLoadDialog();
                    ToastUtils.showToast("设置兑换密码成功");
                    //将未设置兑换密码缓存设置为0
                    CacheManager.getInstance().cacheUndefinedExchangePwd(0);
                    ActivityManager.getAppInstance().finishActivity();
                }

                @Override
                public void onFail(int errorCode, String message) {
                    dismissLoadDialog();
                    ToastUtils.showToast(message);
                }
            });
        }



    }

    /**
     * HideReturnsTransformationMethod shows the text and PasswordTransformationMethod masks it;
     * the eye icon is swapped to match.
     */
    private void setShowPassword(){
        if(isShowPassword){
            mBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.ivPasswordClose.setImageResource(R.mipmap.hy_login_eyeopen_icon);
        }else{
            mBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.ivPasswordClose.setImageResource(R.mipmap.hy_login_eyeclose_icon);
        }
        // The cursor is put back at the end after the transformation changes; the trimmed length
        // never exceeds the text length, so the index is always in range.
        mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().trim().length());
    }

    private void getMobileCode(){
        // The number is only trimmed, not checked, before the request is sent.
        getVerificationCode(mBinding.editMobileNumber.getText().toString().trim());
    }

    /**
     * 获取短信验证码
     * @param mobileNumber
     */
    private void getVerificationCode(String mobileNumber){
        showLoadDialog();
        // The second argument is 2 for types 1 and 3, and 5 for any other type. The countdown
        // starts only after the request succeeds.
        HttpRequest.getInstance().getVerificationCode(this, classType == 1 || classType == 3 ? 2 : 5, mobileNumber, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                dismissLoadDialog();
                countdownTime();
            }

            @Override
            public void onFail(int errorCode, String message) {
                dismissLoadDialog();
                ToastUtils.showToast(message);
            }
        });
    }

    private void countdownTime() {
        // Disposing any running countdown first keeps two timers from writing to the same button.
        if(mdDisposable != null){
            mdDisposable.dispose();
        }
        // Emits 0 through 59, the first value at once and then one per second, so the label reads
        // 60s for value 0 down to 1s for value 59. After the 60th value the flow completes and the
        // button is enabled again. observeOn keeps the view updates on the main thread.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.tvGetVerificationCode.setEnabled(false);
                        mBinding.tvGetVerificationCode.setText((int)(60-aLong) + "s后重发");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.tvGetVerificationCode.setEnabled(true);
                        mBinding.tvGetVerificationCode.setText("再次获取");
                    }
                }).subscribe();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch the views of a destroyed activity.
        if(mdDisposable != null){
            mdDisposable.dispose();
        }
        super.onDestroy();
    }
}
