/*
 * Toggles youth mode and keeps a local copy of its password in CacheManager. The first drawing
 * uses that cache, and checkYouthMode's answer then replaces it. showState redraws everything from
 * isOpen, isFindPassword and isLaunchLock, so each state change is followed by a call to it.
 * Turning the mode on or off sends the typed 4-character password. The reset path requests an SMS
 * code with type 5 and sends it with the cached number. Every successful change goes through
 * changed.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityYouthModeBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;

/**
 * 青少年模式: turns youth mode on (setting a 4-digit password) or off (entering it). Started with
 * type true at launch while youth mode is on: the screen is then a lock, and the user goes on to
 * the main screen in youth mode or after closing it. A forgotten password is cleared with an SMS
 * code to the bound phone, which closes youth mode.
 */
public class HuYuYouthModeActivity extends BaseBindActivity<ActivityYouthModeBinding> {

    /**
     * Comes from the intent's boolean extra. It is true only when the screen is started as the
     * launch lock; that shows tvEnterApp and makes each change leave for MainActivity.
     */
    private boolean isLaunchLock;
    private boolean isOpen;
    /**
     * Set by the forget-password link and cleared only after a successful reset; while true, the
     * submit button performs the reset instead of a toggle.
     */
    private boolean isFindPassword;

    public static void start(Context context, boolean type) {
        Intent intent = new Intent(context, HuYuYouthModeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        isLaunchLock = getIntent().getBooleanExtra("type", false);
        mBinding.titleView.setTitle("青少年模式");
        setOnClick(R.id.tvYouthModeSubmit, R.id.tvForgetPassword, R.id.tvGetYouthCode, R.id.tvEnterApp);
        // Until checkYouthMode answers, a non-empty cached password is read as youth mode being
        // on.
        isOpen = !TextUtils.isEmpty(CacheManager.getInstance().getUserPass());
        showState();
    }

    @Override
    public void initData() {
        HttpRequest.getInstance().checkYouthMode(this, new HttpCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean open) {
                // A null answer counts as off.
                isOpen = open != null && open;
                showState();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the state taken from the cache stays on screen.
                ToastUtils.showToast(msg);
            }
        });
    }

    private void showState() {
        mBinding.tvYouthModeStatus.setText(isOpen ? "青少年模式已开启" : "青少年模式未开启");
        mBinding.tvYouthModeSubmit.setText(isFindPassword ? "确定" : (isOpen ? "关闭青少年模式" : "开启青少年模式"));
        mBinding.editYouthPassword.setHint(isOpen ? "请输入4位密码" : "请设置4位密码");
        mBinding.editYouthPassword.setVisibility(isFindPassword ? View.GONE : View.VISIBLE);
        mBinding.llFindPassword.setVisibility(isFindPassword ? View.VISIBLE : View.GONE);
        // Shown only while youth mode is on and the reset form is not already open.
        mBinding.tvForgetPassword.setVisibility(isOpen && !isFindPassword ? View.VISIBLE : View.GONE);
        mBinding.tvEnterApp.setVisibility(isLaunchLock ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvYouthModeSubmit:
                if (isFindPassword) {
                    findPassword();
                } else {
                    openOrClose();
                }
                break;
            case R.id.tvForgetPassword:
                isFindPassword = true;
                showState();
                break;
            case R.id.tvGetYouthCode:
                getCode();
                break;
            case R.id.tvEnterApp:
                leave();
                break;
        }
    }

    private void openOrClose() {
        String psd = mBinding.editYouthPassword.getText().toString().trim();
        // Only the length of the trimmed text is checked; its characters are not checked here.
        if (psd.length() != 4) {
            ToastUtils.showToast("青少年模式密码4位");
            return;
        }
        // The request asks for the opposite of the current state, so the same button opens the
        // mode when it is off and closes it when it is on.
        boolean open = !isOpen;
        showLoadDialog();
        HttpRequest.getInstance().openOrCloseYouthMode(this, open, psd, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                // When opening, the typed password is cached; when closing, an empty string is
                // cached, which initView later reads as off.
                changed(open, open ? psd : "");
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    private void getCode() {
        String mobile = CacheManager.getInstance().getMobileNum();
        // Without a bound number no code is requested, and the reset path stops here.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast("请先绑定手机号");
            return;
        }
        HttpRequest.getInstance().getVerificationCode(this, 5, mobile, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("验证码已发送");
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    private void findPassword() {
        String code = mBinding.editYouthCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        showLoadDialog();
        HttpRequest.getInstance().findYouthModePassword(this, CacheManager.getInstance().getMobileNum(), code, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                isFindPassword = false;
                // A successful reset closes youth mode locally and clears the cached password, the
                // same as an explicit close.
                changed(false, "");
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    private void changed(boolean open, String psd) {
        isOpen = open;
        CacheManager.getInstance().cacheUserPass(psd);
        // Clears the typed password so it does not carry over into the next toggle.
        mBinding.editYouthPassword.setText("");
        ToastUtils.showToast(open ? "青少年模式已开启" : "青少年模式已关闭");
        // On the launch lock, any successful change goes straight on to the main screen; otherwise
        // the screen redraws in place.
        if (isLaunchLock) {
            leave();
        } else {
            showState();
        }
    }

    /**
     * Leaves the launch lock for the main screen.
     */
    private void leave() {
        startActivity(MainActivity.class);
        ActivityManager.getAppInstance().finishActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_mode;
    }
}
