/*
 * Runs the phone login screen and its routes into the app: an SMS code request, a password screen,
 * WeChat or QQ sign-in, and carrier one-click login. Each route needs the agreement checkbox,
 * which is mirrored in loginAgreement and CacheManager. The routes end in appLogin, which stores
 * the returned UserInfo and then sends the user to profile completion or to connectIM. connectIM
 * opens the main or youth-mode screen. A Handler and the OnPingConnectListener callback retry the
 * host lookup when a network failure event arrives. init() must run sdkInit before
 * BaseUIConfig.init, because the UI config is built around the auth helper.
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
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.eltalio.base_library.callback.OnPingConnectListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.base_library.utils.PhoneModelUtils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityVerificationCodeLoginBinding;
import com.eltalio.huyu.dialog.PrivacyPolicyDialog;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.login.dialog.BaseUIConfig;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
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

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 验证码登录页面
 */
public class HuYuVerificationCodeLoginActivity extends BaseBindActivity<ActivityVerificationCodeLoginBinding> implements OnPingConnectListener {

    private boolean isShowPassword;

    /**
     * Gate for every login action in onClick; it is kept equal to the checkbox's selected state
     * and to CacheManager's stored agreement flag.
     */
    private boolean loginAgreement = false;

    private Disposable mdDisposable;
    /**
     * Builder and dialog are recreated on each loadingAlertDialog() call; dismissDialog() only
     * closes the last one shown.
     */
    private AlertDialog.Builder loadingAlertDialog;
    private AlertDialog loadingDialog;
    // sdk使用的控制类
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    // 监听控制类
    private TokenResultListener mTokenResultListener;
    /**
     * Created in init() from mPhoneNumberAuthHelper, so it needs sdkInit to have run first;
     * oneKeyLogin and onResume both use it.
     */
    private BaseUIConfig mUIConfig;
    /**
     * The builder is built once on first use and then reused; show holds the visible retry dialog
     * so a second one is not stacked on top.
     */
    private AlertDialog.Builder normalDialog;
    private AlertDialog show;

    /**
     * Opens this screen with no extras and the caller's context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HuYuVerificationCodeLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code_login;
    }

    /**
     * On first launch ("privacyPolicy" is false) the policy dialog runs first, and the permission,
     * power and manufacturer steps wait for its cancel callback. Later launches run those steps at
     * once, but permissions and power only when the agreement was already accepted. Afterwards the
     * auth SDK is set up and the one-click page UI is built around it.
     */
    @Override
    public void init() {
        // Clears the stored "EXCHANGE_PASS" value every time this screen initialises.
        SPUtils.set("EXCHANGE_PASS", "");
        if (!SPUtils.getBoolean("privacyPolicy", false)) {
            new PrivacyPolicyDialog(mContext).setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onCancelClick() {
                    // On devices other than Huawei or Honor, closing the policy dialog also ticks
                    // the agreement and saves it. On those two brands the user must tick it by
                    // hand.
                    if (!PhoneModelUtils.getInstance().isPhoneModel("huawei") && !PhoneModelUtils.getInstance().isPhoneModel("honor")) {
                        loginAgreement = true;
                        mBinding.loginAgreementBut.setSelected(true);
                        CacheManager.getInstance().setLoginAgreement(true);
                    }
                    // The permission request and getPower run only if the box ended up selected,
                    // so Huawei/Honor users skip them here.
                    if (mBinding.loginAgreementBut.isSelected()) {
                        // Runtime permissions exist from API 23. Below that they are granted at
                        // install, so getPower is called directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!PermissionUtils.checkPermissions(mContext, PermissionUtils.permissions)) {
                                PermissionUtils.checkAndRequestPermissions(mContext, 10001, PermissionUtils.permissions);
                            } else {
                                HttpRequest.getInstance().getPower();
                            }
                        } else {
                            HttpRequest.getInstance().getPower();
                        }
                    }
                    // The manufacturer list is fetched whether or not the agreement was accepted.
                    getPhoneManu();
                }

                @Override
                public void onDetermineClick() {
                }
            }).show();
        } else {
            if (CacheManager.getInstance().getLoginAgreement()) {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!PermissionUtils.checkPermissions(this, PermissionUtils.permissions)) {
                        PermissionUtils.checkAndRequestPermissions(this, 10001, PermissionUtils.permissions);
                    } else {
                        HttpRequest.getInstance().getPower();
                    }
                } else {
                    HttpRequest.getInstance().getPower();
                }
            }
            getPhoneManu();
        }
        registerEvent();
        //配置阿里云的sdk
        sdkInit("YOUR_AUTH_SDK_INFO");
        //初始化控制界面
        mUIConfig = BaseUIConfig.init(this, mPhoneNumberAuthHelper);
    }

    @Override
    public void initView() {
        setOnClick(R.id.tvLogin, R.id.tvOneClickLogin, R.id.login_user_agreement, R.id.login_privacy_agreement, R.id.login_agreement_but, R.id.ivPasswordClose, R.id.ivWeChatLogin, R.id.ivQQLogin, R.id.ivLogin);

        // Restores the saved agreement choice so both the flag and the checkbox agree after the
        // screen is rebuilt.
        loginAgreement = CacheManager.getInstance().getLoginAgreement();
        mBinding.loginAgreementBut.setSelected(CacheManager.getInstance().getLoginAgreement());
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * An unknown-host event opens the retry dialog; its button starts the handler's message 0 → 1
     * → 2 sequence.
     */
    @Subscribe
    public void onEventUnknownHost(Event.EventUnknownHost event) {
        showNormalDialog();
    }

    /**
     * Drives the host retry. Message 0 shows the loading dialog and posts 1 after 500 ms. Message
     * 1 asks HttpRequest to update the host, with this activity as the OnPingConnectListener.
     * onRequest then posts 2, whose Boolean obj picks between switching host and showing the retry
     * dialog again.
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
                    HttpRequest.getInstance().updateHost(HuYuVerificationCodeLoginActivity.this);
                    break;
                case 2:
                    // obj is set from onRequest's isSuccess, so the cast always sees a Boolean.
                    boolean success = (boolean) msg.obj;
                    if (success) {
                        dismissLoadDialog();
                        HttpRequest.getInstance().replaceHost();
                        ToastUtil.showToast(mContext, "网络连接成功");
                    } else {
                        showNormalDialog();
                    }
                    break;
            }
        }
    };

    /**
     * Any loading dialog is closed first, so the retry prompt replaces it rather than sitting
     * beneath it.
     */
    private void showNormalDialog() {
        dismissLoadDialog();
        if (normalDialog == null) {
            normalDialog = new AlertDialog.Builder(this);
            normalDialog.setMessage("网络异常，请点击重试！");
            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.sendEmptyMessage(0);
                        }
                    });
            normalDialog.setCancelable(true);
        }
        // Shows the dialog only when none is visible, so repeated unknown-host events produce a
        // single prompt.
        if (show == null || !show.isShowing()) {
            show = normalDialog.show();
        }


    }


    public void loadingAlertDialog() {
        loadingAlertDialog = new AlertDialog.Builder(this);
        loadingAlertDialog.setMessage("请耐心等待");
        loadingDialog = loadingAlertDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.setCancelable(true);
    }

    /**
     * Checks for null and for the showing state, so calling it before loadingAlertDialog() or
     * twice does nothing.
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The version check runs only when write permission is already granted and the policy was
     * accepted. Otherwise it waits for onRequestPermissionsResult.
     */
    @Override
    public void initData() {
        if (PermissionUtils.checkPermissions(this, PermissionUtils.writeLimit)) {
            if (SPUtils.getBoolean("privacyPolicy", false)) {
                UpdateAppUtils.getInstance().inspectVersion(this, 0, null);
            }
        }
        // Leaves this screen as the only activity in the app's stack, so back from here exits
        // instead of returning to a logged-in page.
        ActivityManager.getAppInstance().finishAllButCurrentActivity(HuYuVerificationCodeLoginActivity.class);
        changeUiOfClickStatus();
    }

    /**
     * Request 10001 is the general permission batch. Only a granted WRITE_EXTERNAL_STORAGE entry
     * triggers getPower and the update check. Request 100010 comes from the one-click button, and
     * login proceeds whatever the grant results are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            // Permissions and grantResults are parallel arrays, so index i pairs each name with
            // its result.
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        HttpRequest.getInstance().getPower();
                        UpdateAppUtils.getInstance().inspectVersion(this, 0, null);
                    }
                }
            }
        }else if(requestCode == 100010){
            //一键登录
            oneKeyLogin();
        }
    }

    /**
     * Clicks within one second of the previous accepted click are dropped. For example, if
     * lastClickTime is 5000 ms, a click at 5800 ms gives 800 ≤ 1000 and returns. The lastClickTime
     * != 0 check lets the very first click through.
     */
    @Override
    public void onClick(View v) {
        if ((System.currentTimeMillis() - lastClickTime) <= 1000 && lastClickTime != 0L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.login_agreement_but:
                // Toggles the agreement, saves it, then asks for permissions. The request happens
                // on untick as well.
                if (!mBinding.loginAgreementBut.isSelected()) {
                    loginAgreement = true;
                } else {
                    loginAgreement = false;
                }
                mBinding.loginAgreementBut.setSelected(loginAgreement);
                CacheManager.getInstance().setLoginAgreement(loginAgreement);
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!PermissionUtils.checkPermissions(this, PermissionUtils.permissions)) {
                        PermissionUtils.checkAndRequestPermissions(this, 10001, PermissionUtils.permissions);
                    } else {
                        HttpRequest.getInstance().getPower();
                    }
                } else {
                    HttpRequest.getInstance().getPower();
                }


                break;
            case R.id.tvForgetPassword:
                HuYuForgetPasswordActivity.start(mContext, 1);
                break;
            // Opens the password login screen. Like every other login route, it is blocked until
            // the agreement is ticked.
            case R.id.ivLogin:
                if (loginAgreement) {
                    startActivity(HuYuLoginActivity.class);
                } else {
                    ToastUtil.showToast(mContext, "请先勾选隐私协议");
                }
                break;
            case R.id.tvLogin:
                if (loginAgreement) {
                    String phoneText = mBinding.editPhoneNumber.getText().toString();
                    // Only an exact length of 11 passes. For example, "13800000000" requests a
                    // code, while a 10-character entry shows the invalid-number toast. No digit
                    // check is made.
                    if (phoneText != null && phoneText.length() > 0 && phoneText.length() == 11) {
                        getVerificationCode(phoneText);
                    } else {
                        ToastUtil.showToast(mContext, "手机号码不正确！");
                    }

                } else {
                    ToastUtil.showToast(mContext, "请先勾选隐私协议");
                }
                break;
            case R.id.ivWeChatLogin:
                if (!loginAgreement) {
                    ToastUtil.showToast(mContext, "请先勾选隐私协议");
                    return;
                }
                // An existing authorisation is revoked first. authListener's onComplete then sees
                // action 1 and calls getPlatformInfo again, so the user always goes through a
                // fresh sign-in.
                if (UMShareAPI.get(mContext).isAuthorize(HuYuVerificationCodeLoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                    UMShareAPI.get(mContext).deleteOauth(HuYuVerificationCodeLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    UMShareAPI.get(mContext).getPlatformInfo(HuYuVerificationCodeLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.ivQQLogin:
                if (!loginAgreement) {
                    ToastUtil.showToast(mContext, "请先勾选隐私协议");
                    return;
                }
                if (UMShareAPI.get(mContext).isAuthorize(HuYuVerificationCodeLoginActivity.this, SHARE_MEDIA.QQ)) {
                    UMShareAPI.get(mContext).deleteOauth(HuYuVerificationCodeLoginActivity.this, SHARE_MEDIA.QQ, authListener);
                } else {
                    UMShareAPI.get(mContext).getPlatformInfo(HuYuVerificationCodeLoginActivity.this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            case R.id.tvOneClickLogin:
                if (loginAgreement) {
                    //一键登录
                    if (Build.VERSION.SDK_INT >= 23) {
                        // On API 23+, one-click login waits for the phone permission result
                        // (request 100010), which then calls oneKeyLogin.
                        PermissionUtils.checkAndRequestPermissions(this, 100010, PermissionUtils.permissionsPhone);
                    } else {
                        oneKeyLogin();
                    }
                } else {
                    ToastUtil.showToast(mContext, "请先勾选隐私协议");
                }
                break;
            case R.id.login_privacy_agreement:
                HuYuWebActivity.start(this, 1);
                break;
            case R.id.login_user_agreement:
                HuYuWebActivity.start(this, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by WeChat and QQ for both deleteOauth and getPlatformInfo calls; only onComplete
     * acts.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Action 1 is the completion of a revoke started in onClick, so the profile request is
            // chained from here.
            if (i == 1) {
                UMShareAPI.get(mContext).getPlatformInfo(HuYuVerificationCodeLoginActivity.this, share_media, authListener);
            }
            // The revoke completion may also carry a map; any non-null map is sent to appLogin.
            if (map != null) {
                switch (share_media) {
                    case WEIXIN:
                        //微信
                        String id = map.get("openid");
                        String nickname = map.get("name");
                        // Type 3 is sent with [openid, platform code, name]. WeChat uses "1" and
                        // QQ uses "2", and appLogin's 5004 branch parses this code into the bind
                        // screen's "type".
                        appLogin(3, id, "1", nickname);
                        break;
                    case QQ:
                        //QQ
                        String id2 = map.get("openid");
                        String nickname2 = map.get("name");
                        appLogin(3, id2, "2", nickname2);
                        break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };


    /**
     * Passes activity results to UMShareAPI, which needs them to finish the WeChat/QQ sign-in
     * flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * sdk初始化
     *
     * @param authSdkInfo
     */
    public void sdkInit(String authSdkInfo) {
        //获取token的监听回调
        mTokenResultListener = new TokenResultListener() {
            // Only the code that carries a token (600000) triggers login. The listener is then
            // cleared so no further results reach this activity.
            @Override
            public void onTokenSuccess(final String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 600001 only shows that the auth page opened; it is logged and nothing else
                    // happens.
                    if ("600001".equals(tokenRet.getCode())) {
                        LogUtils.i(getTAG(), "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        appLogin(4, tokenRet.getToken());
                        LogUtils.i(getTAG(), "获取token成功：" + tokenRet.getCode());
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.setAuthListener(null);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                try {
                    TokenRet mTokenRet;
                    mTokenRet = TokenRet.fromJson(s);
                    LogUtils.e(getTAG(), mTokenRet.toString());
                    Toast.makeText(HuYuVerificationCodeLoginActivity.this.getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is cleared after any failure, even if parsing the result threw.
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.setAuthListener(null);
                }
            }
        };
        //初始化sdk
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        //打开调试开关
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // Must be called before getLoginToken, which oneKeyLogin uses to get the token.
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
    }

    /**
     * Fetches the helper again with the application context and the listener saved by sdkInit,
     * sets up the auth page, then asks for a token with a 5000 ms timeout. The result arrives in
     * mTokenResultListener.
     */
    private void oneKeyLogin() {
        //拉起授权页；
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this.getApplicationContext(), mTokenResultListener);
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.getLoginToken(this, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the auth page UI config react to the screen returning to the foreground.
        mUIConfig.onResume();
    }

    /**
     * 与融云服务器建立连接
     *
     * @param userInfo 用户信息
     */
    private void connectIM(UserInfo userInfo) {
        // Any previous IM session is dropped before connecting. An empty Rong token skips IM and
        // navigates as the IM error path does.
        RongIM.getInstance().disconnect();
        // Routing uses CacheManager's user pass. An empty pass leads to MainActivity, and any
        // other value leads to youth mode.
        String rongToken = userInfo.getRongToken();
        if (TextUtils.isEmpty(rongToken)) {
            if (CacheManager.getInstance().getUserPass().equals("")) {
                startActivity(MainActivity.class);
            } else {
                HuYuYouthModeActivity.start(mContext, true);
            }
            ActivityManager.getAppInstance().finishAllActivity();
            return;
        }
        // All three outcomes (no token, success, error) navigate the same way and then finish
        // every activity. A failed IM connection therefore never blocks entering the app.
        RongIM.connect(rongToken, 0, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {

                LogUtils.e(getTAG(), "连接IM Success,userId:" + userId);
                //设置我的当前数据,连接融云成功，跳转成功
                if (CacheManager.getInstance().getUserPass().equals("")) {
                    // Only the successful IM path with an empty user pass saves the
                    // "isTeenagersMode" flag.
                    SPUtil.put(HuYuVerificationCodeLoginActivity.this, "isTeenagersMode", true);
                    startActivity(MainActivity.class);
                } else {
                    HuYuYouthModeActivity.start(mContext, true);
                }
                ActivityManager.getAppInstance().finishAllActivity();

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                LogUtils.e(getTAG(), "连接IM Error:" + e.getValue());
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

    private void changeUiOfClickStatus() {

    }

    /**
     * The loading dialog is closed in both callbacks. Both callbacks open the code-entry screen
     * with the number currently in the field, and on failure an error toast is shown first.
     */
    private void getVerificationCode(String phoneText) {
        showLoadDialog();
        //获取验证码
        HttpRequest.getInstance().getVerificationCode(this, 0, phoneText, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                HuYuVerificationCodeActivity.start(mContext, mBinding.editPhoneNumber.getText().toString());
                dismissLoadDialog();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                LogUtils.e(getTAG(), "errorMsg = " + errorMsg);
                dismissLoadDialog();
                ToastUtil.showToast(mContext, errorMsg);
                HuYuVerificationCodeActivity.start(mContext, mBinding.editPhoneNumber.getText().toString());
            }
        });
    }

    /**
     * 获取手机厂商列表，本机在列表中时关闭接收私聊
     */
    private void getPhoneManu() {
        // A match in a non-empty list disables private-chat receiving. A non-empty list with no
        // match leaves the setting as it was. A null or empty list enables it. A failed request
        // changes nothing.
        HttpRequest.getInstance().getPhoneManu(this, new HttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (PhoneModelUtils.getInstance().isPhoneModel(list.get(i))) {
                            CacheManager.getInstance().SetReceive_Private_Chat(false);
                            break;
                        }
                    }
                } else {
                    CacheManager.getInstance().SetReceive_Private_Chat(true);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
            }
        });

    }



    @Override
    protected void onDestroy() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Removes pending host-retry messages so they do not run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // UMShareAPI is released after super.onDestroy.
        UMShareAPI.get(this).release();
    }

    /**
     * Called by the host update started from message 1. It may arrive off the main thread, so the
     * result is posted to the handler as message 2 rather than touching dialogs here.
     */
    @Override
    public void onRequest(boolean isSuccess) {
        Message message = Message.obtain();
        message.obj = isSuccess;
        message.what = 2;
        handler.sendMessage(message);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }


    /**
     * The varargs are passed to HttpRequest unchanged. One-click sends [token]. WeChat/QQ send
     * [openid, platform code, name].
     */
    public void appLogin(int loginType, String... parameter) {
        HttpRequest.getInstance().appLogin(this, loginType, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                dismissLoadDialog();
                // Type 1 announces a new registration. Type 4 closes the one-click auth page.
                // Other types need no extra step before the shared handling.
                switch (loginType) {
                    case 1://手机号注册
                        if (userInfo.getNewUser() == 1) {
                            ToastUtil.showToast(mContext, "注册成功，请完善资料！！");
                        }
                        break;
                    case 4://一键登录
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                        break;
                }
                // The user is stored globally and in the IM cache before routing, so later screens
                // can read it.
                if (userInfo != null) {
                    LogUtils.i(getTAG(), userInfo.toString());
                    UserInfo.setUserInfo(userInfo);
                    CacheManager.getInstance().setHomeIndex(userInfo.getHomeIndex());
                    IMManager.getInstance().setUserCache(userInfo);
                    // Completed profiles go on to connectIM. Otherwise only the top activity is
                    // finished and the nickname editor opens.
                    if (userInfo.isCompleted()) {//完成第一次注册
                        //连接融云服务器
                        connectIM(userInfo);
                    } else {
                        //跳转到完善用户资料页面
                        startActivity(HuYuEditNickNameActivity.class);
                        ActivityManager.getAppInstance().finishActivity();
                    }
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                dismissLoadDialog();
                if (loginType == 4) {
                    if (mPhoneNumberAuthHelper != null) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                }
                // 5004 leads to phone binding using the third-party parameters. For WeChat,
                // ["id","1","nick"] gives openId "id", nickname "nick", type 1 and binding 0.
                // Every other code shows errorMsg.
                if (code == 5004) {
                    Bundle bundle = new Bundle();
                    bundle.putString("openId", parameter[0]);
                    bundle.putString("nickname", parameter[2]);
                    bundle.putInt("type", Integer.parseInt(parameter[1]));
                    bundle.putInt("binding", 0);
                    startActivity(HuYuBindPhoneActivity.class, bundle);
                } else {
                    ToastUtil.showToast(HuYuVerificationCodeLoginActivity.this, errorMsg);
                }
            }
        }, parameter);
    }


}
