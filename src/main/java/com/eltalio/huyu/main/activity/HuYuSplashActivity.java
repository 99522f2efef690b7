/*
 * Startup screen that decides where the user goes next and, before leaving, checks the session
 * with the server and connects to RongIM. init captures check and userId from a VIEW deep link and
 * records whether the device is an emulator. initData runs jumpToActivity, which sends users
 * without a token or completed profile to login; otherwise checkToken leads to connectIM and the
 * final navigation. A separate retry path for host errors runs through showNormalDialog and
 * handler messages 0, 1 and 2, with onRequest delivering the host check result.
 */
package com.eltalio.huyu.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.eltalio.base_library.callback.OnPingConnectListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.PhoneModelUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivitySplashBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.mine.activity.HuYuYouthModeActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.snail.antifake.jni.EmulatorDetectUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HuYuSplashActivity extends BaseBindActivity<ActivitySplashBinding> implements OnPingConnectListener {
    private static final String TAG = "SplashActivity";
    private AlertDialog.Builder normalDialog;
    private AlertDialog show;
    /**
     * Becomes true on the first successful IM connection; after that neither checkToken nor
     * connectIM navigates again.
     */
    private boolean isJump = false;
    /**
     * Stays null unless the launching VIEW intent carried a check query parameter; a non-null
     * value routes to WebPayCheckActivity instead of the main screen.
     */
    private String check = null;
    private String checkUserId;

    @Override
    public void init() {
        Intent intent = getIntent();
        // Only intents with the VIEW action are inspected; a plain launch leaves check and
        // checkUserId null.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            Uri data = intent.getData();
            LogUtils.e(TAG, "uri.getPath() = " + (data != null ? data.getPath() : null));
            if (data != null) {
                check = data.getQueryParameter("check");
                checkUserId = data.getQueryParameter("userId");
            }
        }
        registerEvent();

        // The emulator result is worked out once at startup and stored in CacheManager.
        CacheManager.getInstance().setEmulator(
            EmulatorDetectUtil.isEmulator(this));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    /**
     * Called through the event bus registered in init when an unknown-host event is posted; it
     * turns that failure into the retry dialog.
     */
    @Subscribe
    public void onEventUnknownHost(Event.EventUnknownHost eventUnknownHost) {
        showNormalDialog();
    }

    private void showNormalDialog() {
        dismissLoadDialog();
        // The builder is made once and reused, and show is only called when no dialog from it is
        // visible, so repeated host failures do not stack dialogs.
        if (normalDialog == null) {
            normalDialog = new AlertDialog.Builder(this);
            normalDialog.setMessage("网络异常，请点击重试！");
            normalDialog.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Message 0 starts the retry chain in handler: a loading dialog, then
                            // a host update 500 ms later.
                            handler.sendEmptyMessage(0);

                        }
                    });
            normalDialog.setCancelable(true);
        }
        if (show == null || !show.isShowing()) {
            show = normalDialog.show();
        }
    }

    @Override
    public void initView() {
        // tvRefresh reruns the same routing as initData, which is how the user tries again after
        // an IM connect error leaves them here.
        mBinding.tvRefresh.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRefresh) {
            jumpToActivity();
        }

    }

    private void jumpToActivity() {
        // An empty or missing user token always means login.
        if (TextUtils.isEmpty(CacheManager.getInstance().getUserToken())) {
            startActivity(HuYuVerificationCodeLoginActivity.class);
            ActivityManager.getAppInstance().finishActivity();
        } else {
            if (CacheManager.getInstance().getLoginAgreement()) {
                // getPower is requested only when the login agreement flag is set; routing
                // continues either way.
                HttpRequest.getInstance().getPower();
            }
            // A token without a completed profile still goes to login; only completed users reach
            // the token check.
            if (CacheManager.getInstance().getCompleted()) {
                checkToken();
            } else {
                startActivity(HuYuVerificationCodeLoginActivity.class);
                ActivityManager.getAppInstance().finishActivity();
            }
        }
    }

    @Override
    public void initData() {
        jumpToActivity();
    }

    public void checkToken() {
        HttpRequest.getInstance().checkToken(this, new HttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // The reply is a list of phone model names. If any one matches this device,
                // receiving private chat is switched off and the loop stops. A null or empty list
                // switches it on, and a non-empty list with no match leaves the stored setting
                // unchanged.
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (PhoneModelUtils.getInstance()
                            .isPhoneModel(data.get(i))) {
                            CacheManager.getInstance()
                                .SetReceive_Private_Chat(false);
                            break;
                        }
                    }
                } else {
                    CacheManager.getInstance()
                        .SetReceive_Private_Chat(true);
                }
                // Skipped once isJump is set, so a late token check cannot start a second IM
                // connection after navigation.
                if (!isJump) {
                    connectIM();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Any token check failure sends the user to login.
                errorJump();
            }
        });
    }


    private void connectIM() {
        // Any existing IM connection is dropped before connecting with the cached IM token.
        RongIM.getInstance().disconnect();
        String imToken = CacheManager.getInstance().getToken();
        // Without an IM token no connection can be made, so the user goes to login.
        if (TextUtils.isEmpty(imToken)) {
            errorJump();
            return;
        }
        RongIM.connect(imToken, 0, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                // Checked and set before navigating, so only the first success leads anywhere.
                if (!isJump) {
                    isJump = true;
                    LogUtils.e(TAG, "连接IM Success, userId:" + s);
                    if (check == null) {
                        // An empty user pass goes to MainActivity; any other value opens
                        // HuYuYouthModeActivity instead.
                        if (CacheManager.getInstance().getUserPass()
                                .equals("")) {
                            startActivity(MainActivity.class);
                        } else {
                            HuYuYouthModeActivity.start(HuYuSplashActivity.this, true);
                        }
                    } else {
                        // The deep link parameters are forwarded under the same keys that
                        // WebPayCheckActivity reads in its init.
                        Bundle bundle = new Bundle();
                        bundle.putString("check", check);
                        bundle.putString("userId", checkUserId);
                        startActivity(WebPayCheckActivity.class, bundle);
                    }
                    ActivityManager.getAppInstance().finishActivity();
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                // An IM error only shows a toast and logs the code; the user stays on this screen,
                // where tvRefresh can retry.
                ToastUtil.showToast(HuYuSplashActivity.this, "连接IM Error");
                LogUtils.e(TAG, "连接IM Error:" + e.getValue());
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    private void errorJump() {
        // If login cannot be opened, the exception is only logged and the splash screen stays in
        // place.
        try {
            startActivity(HuYuVerificationCodeLoginActivity.class);
            ActivityManager.getAppInstance().finishActivity();
        } catch (Exception e) {
            LogUtils.e(getTAG(), e.toString());
        }
    }


    @Override
    public void onRequest(boolean isConnect) {
        // The ping result is wrapped in message 2 and handled by handler rather than here, so
        // dialog and host changes run on the handler's thread.
        Message message = Message.obtain();
        message.obj = isConnect;
        message.what = 2;
        handler.sendMessage(message);
    }

    // 0: show loading and retry the host check, 1: update host, 2: host check result
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    showLoadDialog();
                    // updateHost runs 500 ms after the loading dialog is shown, and receives this
                    // activity as the listener whose onRequest reports the result.
                    sendEmptyMessageDelayed(1, 500);
                    break;
                }
                case 1: {
                    HttpRequest.getInstance().updateHost(HuYuSplashActivity.this);
                    break;
                }
                case 2: {
                    boolean isConnect = (boolean) msg.obj;
                    // A reachable host is swapped in with replaceHost and the loading dialog is
                    // closed. An unreachable one brings back the retry dialog, so the user can
                    // cycle through messages 0, 1 and 2 until it succeeds.
                    if (isConnect) {
                        dismissLoadDialog();
                        HttpRequest.getInstance().replaceHost();
                        ToastUtil.showToast(HuYuSplashActivity.this, "网络连接成功");
                    } else {
                        showNormalDialog();
                    }
                    break;
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

}
