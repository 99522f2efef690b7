/*
 * Sets or changes one of two passwords, chosen by the intent's type: 3 is the exchange password,
 * and any other value (default 1) is the login password. CacheManager's flag for that type tells
 * whether the password is still unset, where 1 means unset. That flag hides the old-password
 * field, picks the title and, in submit, picks a set or a change request. submit validates
 * locally, hashes with MD5Utils and, on success, stores flag 0, so reopening the screen offers a
 * change.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.MD5Utils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivitySetPasswordBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.login.activity.HuYuForgetPasswordActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;

/**
 * 密码管理: type 1 the login password (at least 6 characters), type 3 the 6-digit exchange
 * password. A password not set yet is set; otherwise the old one is needed to change it.
 * Passwords are sent as MD5, like the forgotten-password flow.
 */
public class HuYuSetPasswordActivity extends BaseBindActivity<ActivitySetPasswordBinding> {

    private int type;
    /**
     * True when the cached flag for this type equals 1; it is fixed for the life of the screen.
     */
    private boolean isUndefined;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HuYuSetPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        // Example: type 3 with getUndefinedExchangePwd() == 1 gives isUndefined true and the title
        // 设置兑换密码; type 1 with getUndefinedPwd() == 0 gives 修改登录密码.
        isUndefined = (type == 3 ? CacheManager.getInstance().getUndefinedExchangePwd() : CacheManager.getInstance().getUndefinedPwd()) == 1;
        mBinding.titleView.setTitle((isUndefined ? "设置" : "修改") + (type == 3 ? "兑换密码" : "登录密码"));
        mBinding.editOldPassword.setVisibility(isUndefined ? View.GONE : View.VISIBLE);
        // The same limits apply to all three fields, including the hidden old-password field: up
        // to six digits for type 3, up to 20 characters otherwise.
        for (EditText edit : new EditText[]{mBinding.editOldPassword, mBinding.editNewPassword, mBinding.editConfirmPassword}) {
            if (type == 3) {
                edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            } else {
                edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }
        }
        setOnClick(R.id.tvForgetPassword, R.id.tvDetermine);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvForgetPassword) {
            HuYuForgetPasswordActivity.start(mContext, type);
        } else if (v.getId() == R.id.tvDetermine) {
            submit();
        }
    }

    private void submit() {
        String oldPassword = mBinding.editOldPassword.getText().toString().trim();
        String newPassword = mBinding.editNewPassword.getText().toString().trim();
        // The old password is checked only for being non-empty, and only when changing.
        if (!isUndefined && TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast("请输入原密码");
            return;
        }
        // Example: type 3 accepts only length 6, so "12345" fails; other types accept 6 up to the
        // 20 the filter allows, so "abcde" fails and "abcdef" passes. The text is trimmed first,
        // so surrounding spaces do not count.
        if (type == 3 ? newPassword.length() != 6 : newPassword.length() < 6) {
            ToastUtils.showToast(type == 3 ? "兑换密码必须6位数字" : "新密码长度不能少于6位");
            return;
        }
        if (!newPassword.equals(mBinding.editConfirmPassword.getText().toString().trim())) {
            ToastUtils.showToast("两次输入的密码不一致");
            return;
        }
        // Both the set path and the change path end here, clearing the cached flag for the type
        // that was saved.
        HttpCallBack<Object> callBack = new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadDialog();
                if (type == 3) {
                    CacheManager.getInstance().cacheUndefinedExchangePwd(0);
                } else {
                    CacheManager.getInstance().cacheUndefinedPwd(0);
                }
                ToastUtils.showToast("密码设置成功");
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        };
        // Only the hash is sent; the old password is hashed the same way below.
        String password = MD5Utils.getMD5Str(newPassword);
        showLoadDialog();
        if (isUndefined) {
            // The set requests report a Boolean, so this wrapper forwards to the Object callback;
            // the Boolean value itself is not checked.
            HttpCallBack<Boolean> setCallBack = new HttpCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    callBack.onSuccess(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    callBack.onFail(code, msg);
                }
            };
            if (type == 3) {
                HttpRequest.getInstance().setUserExchangePassword(this, password, setCallBack);
            } else {
                HttpRequest.getInstance().setUserPassword(this, password, setCallBack);
            }
        } else if (type == 3) {
            HttpRequest.getInstance().changeUserExchangePassword(this, MD5Utils.getMD5Str(oldPassword), password, callBack);
        } else {
            HttpRequest.getInstance().changeUserPassword(this, MD5Utils.getMD5Str(oldPassword), password, callBack);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }
}
