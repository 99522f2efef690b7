/*
 * Runs the login screen, which offers four ways in: phone number and password, SMS code, QQ or
 * WeChat authorization through UMShareAPI, and a phone-number token flow built by sdkInit. Each
 * login path ends in appLogin, which passes a numeric type and positional parameters to
 * HttpRequest. On success, appLogin caches the user and then either opens profile completion or
 * connects IM and moves on to the main or youth-mode screen. A Handler runs the network-recovery
 * loop: an unknown-host event shows a retry dialog, retry asks HttpRequest to update the host, and
 * onRequest posts the ping result back. State shared across methods includes the login-mode flag,
 * the agreement flag mirrored in CacheManager, and the countdown subscription.
 */
package com.eltalio.huyu.login.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.eltalio.base_library.callback.OnPingConnectListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.AppUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.MD5Utils;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.base_library.utils.PhoneModelUtils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityLoginBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.version.UpdateAppUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class HuYuLoginActivity extends BaseBindActivity<ActivityLoginBinding> implements OnPingConnectListener {

    //是否为密码显示
    private boolean isShowPassword;
    //是否为手机号密码登陆方式
    private boolean isPhoneAndPasswordLogin = true;
    /**
     * Built in sdkInit and passed to PhoneNumberAuthHelper.getInstance, so token results arrive
     * here until the helper's listener is cleared.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Set only by sdkInit and null until then, which is why every use below checks for null first.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Countdown subscription; it is disposed before a new countdown starts and in onDestroy, so
     * two timers never write the button text at once.
     */
    private Disposable mdDisposable;
    /**
     * Built once, lazily, by showNormalDialog; `show` keeps the dialog it last showed so a second
     * copy is not stacked while one is visible.
     */
    private AlertDialog.Builder normalDialog;
    private AlertDialog show;
    /**
     * Rebuilt on every loadingAlertDialog call; dismissDialog only reaches the most recent
     * loadingDialog.
     */
    private AlertDialog.Builder loadingAlertDialog;
    private AlertDialog loadingDialog;
    /**
     * Gates the QQ, WeChat, one-click and login buttons. It is loaded from CacheManager in
     * initView and written back on each toggle. Requesting a verification code is not gated.
     */
    private boolean loginAgreement = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, HuYuLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        // Resets the stored EXCHANGE_PASS value to an empty string each time the login screen is
        // set up.
        SPUtils.set("EXCHANGE_PASS", "");
        registerEvent();
    }

    @Override
    public void initView() {
        // Every id listed here is dispatched through onClick; a view missing from this list never
        // reaches its case there.
        setOnClick(R.id.rlSMSLoginLayout, R.id.rlPasswordLayout, R.id.tvForgetPassword, R.id.tvGetVerificationCode, R.id.tvLogin, R.id.tvOneClickLogin, R.id.login_user_agreement, R.id.login_privacy_agreement, R.id.login_agreement_but, R.id.ivPasswordClose, R.id.ivWeChatLogin, R.id.ivQQLogin);
        // The field and the button's selected state start equal, because the toggle in onClick
        // reads the selected state to decide the new field value.
        loginAgreement = CacheManager.getInstance().getLoginAgreement();
        mBinding.loginAgreementBut.setSelected(CacheManager.getInstance().getLoginAgreement());

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }


    //接收域名无法解析的事件
    @Subscribe
    public void onEventUnknownHost(Event.EventUnknownHost msg) {
        // Posted as an event (the method is annotated @Subscribe), so this screen only reacts
        // while it is registered through registerEvent in init.
        showNormalDialog();
    }

    // 显示 网络异常 对话框
    private void showNormalDialog() {
        // 显示之前隐藏
        dismissLoadDialog();
        // The builder is created once; its positive button sends message 0, which starts the retry
        // sequence in the handler.
        if (normalDialog == null) {
            normalDialog = new AlertDialog.Builder(this);
            normalDialog.setMessage("网络异常，请点击重试！");
            normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.sendEmptyMessage(0);
                }
            });
            normalDialog.setCancelable(true);
        }
        // 显示
        if (show == null || !show.isShowing()) {
            show = normalDialog.show();
        }
    }

    public void loadingAlertDialog() {
        // A new dialog is made on each call and the old reference is overwritten, so a dialog
        // shown earlier can no longer be closed through dismissDialog.
        loadingAlertDialog = new AlertDialog.Builder(this);
        loadingAlertDialog.setMessage("请耐心等待");
        loadingDialog = loadingAlertDialog.show();
        // 点击对话框外部是否关闭dialog  默认true
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData() {
        // The version check runs here only when the write permission is already granted and the
        // privacyPolicy flag is stored as true; otherwise it waits for the grant in
        // onRequestPermissionsResult.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.writeLimit)) {
            // 没有被禁止权限
            if (SPUtils.getBoolean("privacyPolicy", false)) {
                UpdateAppUtils.getInstance().inspectVersion(this, 0, null);
            }
        }
        // Applies the initial mode UI; isPhoneAndPasswordLogin starts true, so the password form
        // shows first.
        changeUiOfClickStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);

        // 10001 is the request code used by the agreement toggle in onClick. Only a granted
        // WRITE_EXTERNAL_STORAGE entry triggers getPower and the version check; other permissions
        // in the same result are ignored.
        if (requestCode == 10001) {
            for (int i = 0; i < permission.length; i++) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission[i])) {
                    if (grantResult[i] == PackageManager.PERMISSION_GRANTED) {
                        // 同意存储权限
                        HttpRequest.getInstance().getPower();
                        UpdateAppUtils.getInstance().inspectVersion(this, 0, null);
                    }
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Debounce: a click is accepted only if more than 1000 ms have passed since the last
        // accepted one, or none has been accepted yet (lastClickTime 0). For example, clicks at
        // 5000 ms and 5800 ms: the second is dropped because 800 is not greater than 1000.
        if (System.currentTimeMillis() - lastClickTime > 1000 || lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            switch (view.getId()) {
                //切换到短信登陆
                case R.id.rlSMSLoginLayout:
                    isPhoneAndPasswordLogin = false;
                    changeUiOfClickStatus();
                    break;
                //切换到密码登陆
                case R.id.rlPasswordLayout:
                    isPhoneAndPasswordLogin = true;
                    changeUiOfClickStatus();
                    break;
                //是否显示登陆密码
                case R.id.ivPasswordClose:
                    isShowPassword = !isShowPassword;
                    setShowPassword();
                    break;
                //忘记密码
                case R.id.tvForgetPassword:
                    HuYuForgetPasswordActivity.start(mContext, 1);
                    break;
                case R.id.ivQQLogin:
                    if (!loginAgreement) {
                        ToastUtil.showToast(mContext, "请先勾选隐私协议");
                        return;
                    }

                    // An existing authorization is removed first with deleteOauth; authListener
                    // then calls getPlatformInfo whenever onComplete reports action 1, so login
                    // proceeds with freshly fetched data.
                    if (UMShareAPI.get(mContext).isAuthorize(this, SHARE_MEDIA.QQ)) {
                        UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.QQ, authListener);
                    } else {

                        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                    }
                    break;
                case R.id.ivWeChatLogin:
                    if (!loginAgreement) {
                        ToastUtil.showToast(mContext, "请先勾选隐私协议");
                        return;
                    }
                    if (UMShareAPI.get(mContext).isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
                        UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                    break;
                case R.id.login_agreement_but:
                    // The new value is the opposite of the button's current selected state; it is
                    // stored in the field, on the view and in CacheManager so all three stay
                    // equal.
                    if (mBinding.loginAgreementBut.isSelected()) {
                        loginAgreement = false;
                    } else {
                        loginAgreement = true;
                    }
                    mBinding.loginAgreementBut.setSelected(loginAgreement);
                    CacheManager.getInstance().setLoginAgreement(loginAgreement);

                    //先判断手机版本是否是6.0及以上版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.checkPermissions(this, PermissionUtils.permissions)) {
                            // 请求权限
                            PermissionUtils.checkAndRequestPermissions(this, 10001, PermissionUtils.permissions);
                        } else {
                            // 已同意权限
                            HttpRequest.getInstance().getPower();
                        }
                    } else {
                        HttpRequest.getInstance().getPower();
                    }
                    break;
                //隐私协议
                case R.id.login_privacy_agreement:
                    HuYuWebActivity.start(this, 1);
                    break;
                //用户协议
                case R.id.login_user_agreement:
                    HuYuWebActivity.start(this, 0);
                    break;
                //一键登陆
                case R.id.tvOneClickLogin:
                    if (!loginAgreement) {
                        ToastUtil.showToast(mContext, "请先勾选隐私协议");
                        return;
                    }
                    oneKeyLogin();
                    break;
                //获取验证码
                case R.id.tvGetVerificationCode:
                    clickLoginOrGetCode(false);
                    break;
                //登陆或注册
                case R.id.tvLogin:
                    if (!loginAgreement) {
                        ToastUtil.showToast(mContext, "请先勾选隐私协议");
                        return;
                    }
                    // The mode flag set by the two tab clicks decides which form's fields are
                    // read.
                    if (isPhoneAndPasswordLogin) {
                        //手机号密码方式登陆
                        loginMobileAndPassword();
                    } else {
                        clickLoginOrGetCode(true);
                    }
                    break;
            }
        }
    }

    /**
     * Maps each platform's profile data to appLogin type 3 with three positional parameters:
     * openid, platform marker ("2" for QQ, "1" for WeChat) and name. appLogin's failure path reads
     * them back by index. A missing key gives null for that parameter.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Runs independently of the data check below, so when action is 1 and data is also
            // present, both the info request and appLogin run.
            if (action == 1) {
                UMShareAPI.get(mContext).getPlatformInfo(HuYuLoginActivity.this, platform, authListener);
            }
            if (data != null) {
                switch (platform) {
                    case QQ:
                        String openIdQQ = data.get("openid");
                        String nickname = data.get("name");
                        appLogin(3, openIdQQ, "2", nickname);
                        break;
                    case WEIXIN:
                        String openIdWechat = data.get("openid");
                        String nicknameWechat = data.get("name");

                        appLogin(3, openIdWechat, "1", nicknameWechat);
                        break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives the result of the authorization screen through this call; without
        // it, authListener is not called for flows that return here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Message flow: 0 shows the loading dialog and schedules 1 after 500 ms; 1 asks HttpRequest to
     * update the host, passing this activity as the OnPingConnectListener; onRequest then posts 2
     * with the outcome. A false outcome shows the retry dialog again, so the loop repeats until it
     * succeeds or the user cancels.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showLoadDialog();
                    handler.sendEmptyMessageDelayed(1, 500);
                    break;
                case 1:
                    HttpRequest.getInstance().updateHost(HuYuLoginActivity.this);
                    break;
                case 2:
                    // obj holds a boxed Boolean set in onRequest; the cast unboxes it.
                    boolean request = (boolean) msg.obj;
                    if (request) {
                        dismissLoadDialog();
                        // Only after a successful ping is the host swapped, then the loading
                        // dialog is already gone and the user is told the connection works.
                        HttpRequest.getInstance().replaceHost();
                        ToastUtil.showToast(mContext, "网络连接成功");
                    } else {
                        showNormalDialog();
                    }
            }
        }
    };

    @Override
    public void onRequest(boolean request) {
        // The no-argument Handler is bound to the looper of the thread that created the activity,
        // so posting here moves the dialog and toast work onto that thread whatever thread calls
        // onRequest.
        Message message = Message.obtain();
        message.obj = request;
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * SDK初始化
     */
    public void sdkInit(String secret) {
        // Code 600001 is only logged. Code 600000 carries the token, which goes to appLogin type
        // 4. The listener is then detached from the helper so later callbacks do not start a
        // second login. Parse errors are caught and printed.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {

                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);

                    if ("600001".equals(tokenRet.getCode())) {
                        LogUtils.i(getTAG(), "唤起授权页成功：" + ret);

                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        appLogin(4, tokenRet.getToken());
                        LogUtils.i(getTAG(), "获取token成功");
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.setAuthListener(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    LogUtils.e(getTAG(), tokenRet.toString());
                    Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.setAuthListener(null);
                }

            }
        };
        // Creates or fetches the helper bound to the listener above, turns on its logging and sets
        // the auth secret passed in by the caller; this has to happen before the helper is used.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);

        //设置 SDK鉴权密钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(secret);

    }

    private void oneKeyLogin() {
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void loginMobileAndPassword() {
        // Both fields are trimmed before checking, so leading or trailing spaces neither count
        // toward the length nor reach the hash.
        String phone = mBinding.editPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入您的账号");
            return;
        }
        String password = mBinding.editPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // Allowed length is 6 to 20 characters inclusive: "12345" (5) is rejected, "123456" (6)
        // passes, and 21 characters are rejected.
        if (password.length() < 6) {
            ToastUtils.showToast("密码长度不能少于6位");
            return;
        }
        if (password.length() > 20) {
            ToastUtils.showToast("密码长度不能大于20位");
            return;
        }
        showLoadDialog();
        // Type 2 sends the phone and the MD5 hex of the password, never the plain text.
        appLogin(2, phone, MD5Utils.getMD5Str(password));
    }

    private void clickLoginOrGetCode(boolean isLogin) {
        String phone = mBinding.editMobileNumber.getText().toString().trim();

        // The code request passes the trimmed number with no local checks; the server's error
        // message is shown if it is refused.
        if (!isLogin) {
            getVerificationCode(phone);
            return;
        }

        String verificationCode = mBinding.editVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }

        showLoadDialog();

        String phones = "" + AppUtils.getVersionCode(this) + (10 + new Random().nextInt(89));
        AESUtils.encrypt(phones.getBytes(StandardCharsets.UTF_8), "YOUR_AES_KEY_16B".getBytes(StandardCharsets.UTF_8));

        // Type 1 sends phone and code, two parameters, so a 5004 failure here falls through to the
        // plain error toast.
        appLogin(1, phone, verificationCode);
    }

    /**
     * Any current IM connection is dropped first. Every outcome — no token, connect success or
     * connect error — navigates on: to MainActivity when the stored user pass is an empty string,
     * otherwise to youth mode, and then all activities are finished. Only the success path stores
     * isTeenagersMode as true.
     */
    private void connectIM(UserInfo userInfo) {
        /**
         * IMKit SDK调用第二步,建立与服务器的连接
         */
        RongIM.getInstance().disconnect();
        String userToken = userInfo.getRongToken();
        if (TextUtils.isEmpty(userToken)) {
            // equals("") is called on the returned value, so getUserPass must not return null here
            // or navigation fails with an exception.
            if (CacheManager.getInstance().getUserPass().equals("")) {
                startActivity(MainActivity.class);
            } else {
                HuYuYouthModeActivity.start(mContext, true);
            }
            ActivityManager.getAppInstance().finishAllActivity();
            return;
        }
        RongIM.connect(userToken, 0, new RongIMClient.ConnectCallback() {

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }

            /**
             * 连接融云成功
             * @param userid 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String userid) {
                LogUtils.e(getTAG(), "连接IM Success,userId:" + userid);
                if (CacheManager.getInstance().getUserPass().equals("")) {
                    SPUtil.put(HuYuLoginActivity.this, "isTeenagersMode", true);
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext, true);
                }
                ActivityManager.getAppInstance().finishAllActivity();
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码，可到官网 查看错误码对应的注释
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                LogUtils.e(getTAG(), "连接IM Error:" + errorCode.getValue());
                if (CacheManager.getInstance().getUserPass().equals("")) {
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext, true);
                }
                ActivityManager.getAppInstance().finishAllActivity();
            }

        });
    }

    private void getVerificationCode(String phone) {
        showLoadDialog();
        // The loading dialog is closed on both outcomes; only success starts the 60-second resend
        // countdown.
        HttpRequest.getInstance().getVerificationCode(this, 0, phone, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e(getTAG(), "onSuccess");
                countdownTime();
                dismissLoadDialog();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                LogUtils.e(getTAG(), "errorMsg = " + errorMsg);
                dismissLoadDialog();
                ToastUtil.showToast(HuYuLoginActivity.this.mContext, errorMsg);
            }
        });
    }

    /**
     * 获取手机厂商
     */
    private void getPhoneManu() {
        // If any model string from the server matches this device, private-chat receiving is
        // turned off. A null or empty list turns it on. A non-empty list with no match leaves the
        // stored setting unchanged. Failures are ignored.
        HttpRequest.getInstance().getPhoneManu(this, new HttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (PhoneModelUtils.getInstance().isPhoneModel(data.get(i))) {
                            CacheManager.getInstance().SetReceive_Private_Chat(false);
                            break;
                        }
                    }
                } else {
                    CacheManager.getInstance().SetReceive_Private_Chat(true);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    private void setShowPassword() {
        if (isShowPassword) {
            // HideReturnsTransformationMethod shows the characters; PasswordTransformationMethod
            // masks them, and the eye icon follows the state.
            mBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBinding.ivPasswordClose.setImageResource(R.mipmap.hy_login_eyeopen_icon);
        } else {
            mBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBinding.ivPasswordClose.setImageResource(R.mipmap.hy_login_eyeclose_icon);
        }
        //光标一直处于最后
        mBinding.editPassword.setSelection(mBinding.editPassword.getText().toString().trim().length());
    }

    private void changeUiOfClickStatus() {
        // True highlights the password tab (color_333) and shows the password form and the
        // forgot-password link. False highlights the SMS tab and shows the phone form and its
        // underline.
        mBinding.tvPasswordLogin.setTextColor(getBaseColor(isPhoneAndPasswordLogin ? R.color.color_333 : R.color.color_666));
        mBinding.tvSMSLogin.setTextColor(getBaseColor(isPhoneAndPasswordLogin ? R.color.color_666 : R.color.color_333));
        mBinding.ivSMSBottomView.setVisibility(isPhoneAndPasswordLogin ? View.GONE : View.VISIBLE);
        mBinding.llPhoneLayout.setVisibility(isPhoneAndPasswordLogin ? View.GONE : View.VISIBLE);
        mBinding.llPasswordLayout.setVisibility(isPhoneAndPasswordLogin ? View.VISIBLE : View.GONE);
        mBinding.tvForgetPassword.setVisibility(isPhoneAndPasswordLogin ? View.VISIBLE : View.GONE);
    }

    private void countdownTime() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // intervalRange(0, 60, 0, 1 s) emits 0 through 59, the first at once and then one per
        // second; 60 - value shows 60s down to 1s. On completion, about 59 seconds after the first
        // tick, the button is enabled again and reads "再次获取". Values are observed on the main
        // thread because they update views.
        mdDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .onBackpressureLatest().observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        mBinding.tvGetVerificationCode.setEnabled(false);
                        int num = (int) (60 - aLong);
                        mBinding.tvGetVerificationCode.setText(num + "s");
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() {
                        mBinding.tvGetVerificationCode.setEnabled(true);
                        mBinding.tvGetVerificationCode.setText("再次获取");
                    }
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        // Disposing the timer keeps it from touching the binding after destroy, and clearing the
        // handler drops pending work such as the delayed message 1.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        UMShareAPI.get(this).release();

    }


    /**
     * 友盟返回数据使用
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Hands the SDK the outgoing state so a pending authorization can be resumed if the
        // activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Type codes used in this class: 1 SMS (phone, code), 2 password (phone, MD5), 3 third party
     * (openId, platform marker, nickname), 4 token login (token). The varargs go to HttpRequest
     * unchanged. On success a null result only closes the loading dialog and leaves the screen as
     * it is.
     */
    public void appLogin(int type, String... parameter) {
        HttpRequest.getInstance().appLogin(this, type, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                dismissLoadDialog();

                switch (type) {
                    case 1:
                        if (data != null && data.getNewUser() == 1) {
                            ToastUtil.showToast(mContext, "注册成功，请完善资料！！");
                        }
                        break;
                    case 4:
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                        break;
                }

                if (data != null) {
                    LogUtils.i(getTAG(), data.toString());
                    UserInfo.setUserInfo(data);
                    CacheManager.getInstance().setHomeIndex(data.getHomeIndex());
                    IMManager.getInstance().setUserCache(data);
                    // A completed profile goes on to connectIM, which also handles navigation.
                    // Otherwise the nickname editor opens and only the current activity is
                    // finished.
                    if (data.isCompleted()) {
                        // 连接IM
                        connectIM(data);
                    } else {
                        //开始填写用户信息
                        startActivity(HuYuEditNickNameActivity.class);
                        ActivityManager.getAppInstance().finishActivity();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                dismissLoadDialog();
                if (type == 4) {
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                }
                // Only type 3 passes three parameters, so only third-party logins reach phone
                // binding. For example, WeChat parameters ("openid", "1", "name") give openId
                // "openid", type 1 and nickname "name", with binding 0.
                if (errorCode == 5004 && parameter.length >= 3) {
                    //绑定手机号的情况
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", parameter[0]);
                    bundle.putString("nickname", parameter[2]);
                    bundle.putInt("type", Integer.parseInt(parameter[1]));
                    bundle.putInt("binding", 0);
                    startActivity(HuYuBindPhoneActivity.class, bundle);
                } else {
                    ToastUtil.showToast(HuYuLoginActivity.this, errorMsg);
                }
            }

        }, parameter);
    }
}
