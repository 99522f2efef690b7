/*
 * Manages the WeChat and QQ accounts linked to the signed-in user: it loads the linked providers
 * from the server, shows each one as bound with its nickname, and lets the user bind or unbind
 * either one. Binding goes through the social SDK: a tap on an unbound row starts authorization,
 * the shared authListener receives the openid and name, and thirdMobileLogin posts them to the
 * server before the list is reloaded. Unbinding goes through a confirmation dialog whose
 * onDetermine callback calls relieveMobile. Each row's status label text records whether that row
 * is bound, and the two ThirdBindUserInfo fields hold the records the bound rows need.
 */
package com.eltalio.huyu.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.ThirdBindUserInfo;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.Base64Utils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityThirdLoginBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.dialog.HuYuThirdLoginDialog;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class HuYuThirdLoginActivity extends BaseBindActivity<ActivityThirdLoginBinding> implements HuYuThirdLoginDialog.onThirdLoginLoginListener {
    /**
     * Holds the latest unbind confirmation so relieveMobile can dismiss it when the request ends,
     * whether it succeeds or fails.
     */
    private Dialog dialog;
    /**
     * Set by setData when the server lists a provider of type 2 (QQ) or 1 (WeChat), and cleared
     * after a successful unbind. onClick reads a record only when its row shows the unbind label,
     * and setData sets that label in the same step as the record.
     */
    private ThirdBindUserInfo qqUserInfo,wxUserInfo;
    /**
     * 第三方授权的回调监听器
     */
    UMAuthListener authListener = new UMAuthListener() {
        //授权完成
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // This call and the deleteOauth calls in onClick all pass authListener, so a
            // completion that reports action 1 chains into a fresh profile request, whose result
            // comes back here.
            if (action == 1) { //授权成功后开始获取用户个人信息
                UMShareAPI.get(mContext).getPlatformInfo(HuYuThirdLoginActivity.this, platform, authListener);
            }
            String openId;
            String nickname;
            // This part runs for every completion that carries data, whatever the action.
            // Platforms other than QQ and WeChat have no case in the switch and are ignored.
            if (data != null) {
                switch (platform) {
                    case QQ:
                        // The bind types match the ones setData reads back from the server: 2 for
                        // QQ here and 1 for WeChat below. A missing key yields null, which is
                        // passed on unchanged.
                        openId = data.get("openid");
                        nickname = data.get("name");
                        //调用QQ绑定接口
                        thirdMobileLogin(openId, 2,nickname);
                        break;
                    case WEIXIN:
                        openId = data.get("openid");
                        nickname = data.get("name");
                        //调用微信绑定接口
                        thirdMobileLogin(openId, 1,nickname);
                        break;
                }
            }
        }
        //授权失败
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }
        //授权取消
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
        //开始授权
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_third_login;
    }
    @Override
    public void initView() {
        // Both rows share onClick, which tells them apart by view id.
        setOnClick(R.id.third_login_wechat_layout,R.id.third_login_qq_layout);
    }

    @Override
    public void initData() {
        getUserInfoMessage();
    }

    /**
     * Asks the server for the user profile and feeds each linked provider to setData. It only
     * marks rows as bound and never resets one, which is why relieveMobile clears an unbound row
     * itself. A failure is ignored and leaves the rows as they were.
     */
    private void getUserInfoMessage() {
        HttpRequest.getInstance().getUserInfoMessage(this, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    if (userInfo.getUserProviders() != null) {
                        for (ThirdBindUserInfo mUserInfo : userInfo.getUserProviders()) {
                            setData(mUserInfo);
                        }
                    }
                }
            }
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Types other than 1 and 2 are only logged. For a matching type, the record is kept for the
     * unbind dialog. The nickname is shown after passing through Base64Utils.baseConvertStr. The
     * status label becomes the unbind text in grey, which onClick later treats as the bound state.
     */
    private void setData(ThirdBindUserInfo thirdBindUserInfo) {
        LogUtils.e(getTAG(),thirdBindUserInfo.toString());
        switch (thirdBindUserInfo.getType()){
            case 1://微信
                wxUserInfo = thirdBindUserInfo;
                mBinding.thirdLoginWechatName.setVisibility(View.VISIBLE);
                mBinding.thirdLoginWechatName.setText(Base64Utils.getInstance().baseConvertStr(thirdBindUserInfo.getNickname()));
                mBinding.thirdLoginWechatStatus.setText("解绑");
                mBinding.thirdLoginWechatStatus.setTextColor(getResources().getColor(R.color.color_666));
                break;
            case 2://qq
                qqUserInfo = thirdBindUserInfo;
                mBinding.thirdLoginQqName.setVisibility(View.VISIBLE);
                mBinding.thirdLoginQqName.setText(Base64Utils.getInstance().baseConvertStr(thirdBindUserInfo.getNickname()));
                mBinding.thirdLoginQqStatus.setText("解绑");
                mBinding.thirdLoginQqStatus.setTextColor(getResources().getColor(R.color.color_666));
                break;
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The SDK is given the saved state here and the activity results below, because an
        // authorization started from this screen returns through onActivityResult.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // A row's label decides the action. The unbind text opens the confirmation dialog with the
        // stored openId and type, and any other text starts binding. If the SDK already holds an
        // authorization for that platform, that authorization is deleted first through
        // authListener; otherwise the profile is requested directly.
        switch (v.getId()){
            case R.id.third_login_wechat_layout:
                if(mBinding.thirdLoginWechatStatus.getText().toString().equals("解绑")){
                    dialog = new HuYuThirdLoginDialog().buildDialog(this,wxUserInfo.getOpenId(),wxUserInfo.getType(),this);
                    dialog.show();
                }else{
                    if (UMShareAPI.get(mContext).isAuthorize(HuYuThirdLoginActivity.this, SHARE_MEDIA.WEIXIN)){
                        UMShareAPI.get(mContext).deleteOauth(HuYuThirdLoginActivity.this,SHARE_MEDIA.WEIXIN,authListener);
                    }else{
                        UMShareAPI.get(mContext).getPlatformInfo(HuYuThirdLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                }
                break;
            case R.id.third_login_qq_layout:
                if(mBinding.thirdLoginQqStatus.getText().toString().equals("解绑")){
                    dialog = new HuYuThirdLoginDialog().buildDialog(this,qqUserInfo.getOpenId(),qqUserInfo.getType(),this);
                    dialog.show();
                }else{
                    if (UMShareAPI.get(mContext).isAuthorize(HuYuThirdLoginActivity.this, SHARE_MEDIA.QQ)){
                        UMShareAPI.get(mContext).deleteOauth(HuYuThirdLoginActivity.this,SHARE_MEDIA.QQ,authListener);
                    }else{
                        UMShareAPI.get(mContext).getPlatformInfo(HuYuThirdLoginActivity.this, SHARE_MEDIA.QQ, authListener);
                    }
                }
                break;
        }
    }

    /**
     * Unbinds one provider on the server. On success it reloads the profile, then resets the
     * matching row to the unbound label in purple and clears the stored record. It also removes
     * the SDK authorization with a null listener, so authListener is not called and no new bind
     * starts. The confirmation dialog is closed on both success and failure, and a failure shows
     * no message.
     */
    private void relieveMobile(String openId,int type) {
        showLoadDialog();
        HttpRequest.getInstance().relieveMobile(this,openId,type,new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                dismissLoadDialog();
                getUserInfoMessage();
                switch (type){
                    case 1:
                        wxUserInfo = null;
                        mBinding.thirdLoginWechatName.setVisibility(View.GONE);
                        mBinding.thirdLoginWechatStatus.setText("未绑定");
                        mBinding.thirdLoginWechatStatus.setTextColor(getResources().getColor(R.color.color_8169F9));
                        if (UMShareAPI.get(mContext).isAuthorize(HuYuThirdLoginActivity.this, SHARE_MEDIA.WEIXIN)){
                            UMShareAPI.get(mContext).deleteOauth(HuYuThirdLoginActivity.this,SHARE_MEDIA.WEIXIN,null);
                        }
                        break;
                    case 2:
                        qqUserInfo = null;
                        mBinding.thirdLoginQqName.setVisibility(View.GONE);
                        mBinding.thirdLoginQqStatus.setText("未绑定");
                        mBinding.thirdLoginQqStatus.setTextColor(getResources().getColor(R.color.color_8169F9));
                        if (UMShareAPI.get(mContext).isAuthorize(HuYuThirdLoginActivity.this, SHARE_MEDIA.QQ)){
                            UMShareAPI.get(mContext).deleteOauth(HuYuThirdLoginActivity.this,SHARE_MEDIA.QQ,null);
                        }
                        break;
                }
                if (dialog!= null)dialog.dismiss();
            }
            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                if (dialog!= null)dialog.dismiss();
            }
        });
    }

    @Override
    public void onDetermine(int type, String openId) {
          // Called by the confirmation dialog with the type and openId it was built with in
          // onClick.
          relieveMobile(openId,type);
    }

    //第三方账号绑定
    private void thirdMobileLogin(String openId,int bindType,String nickname){
        // Posts the openid, type and nickname that came from authListener. On success, the
        // reloaded profile marks the row as bound; on failure, the server's message is shown in a
        // toast.
        showLoadDialog();
        HttpRequest.getInstance().thirdMobileBinding(this, openId,bindType,nickname, new HttpCallBack<Object>() {
            @Override
            public void onSuccess( Object obj) {
                dismissLoadDialog();
                getUserInfoMessage();
            }
            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtil.showToast(HuYuThirdLoginActivity.this, msg);
            }
        });
    }
}
