/*
 * Runs the settings screen: it shows the cache size, the app version and the stored states of the
 * private-chat and night-mode switches, and sends each row tap to another screen, a dialog or an
 * action. The private-chat switch writes to CacheManager on every change. The night-mode switch is
 * handled in onClick and saved inverted under "whiteMode". Clearing the cache and logging out each
 * ask for confirmation first. Logout may release the user's room position over the network, then
 * always ends in outLogin, which resets the session and opens the code-login screen.
 */
package com.eltalio.huyu.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.callback.OnCenterHitMessageListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.suspension.FloatWindowManager;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.AppUtils;
import com.eltalio.base_library.utils.CacheDataUtils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.base_library.view.CenterHitMessageDialog;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivitySettingBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.version.UpdateAppUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.gyf.immersionbar.ImmersionBar;

public class HuYuSettingActivity extends BaseBindActivity<ActivitySettingBinding> {



    @Override
    public void initView() {
        // The whiteMode switch is registered here as a click target too, so its toggle is handled
        // in onClick, where isChecked already holds the new state.
        setOnClick(R.id.clAccountAndSecurity, R.id.clUserAgreement, R.id.clPrivacyPolicy, R.id.clCommunityNorms,
                R.id.clContactUs, R.id.clBlackList, R.id.clPrivacySetting, R.id.clCheckVersion, R.id.clClearCache,
                R.id.clAboutUs, R.id.tvOutLogin,R.id.receive_private_chat,R.id.whiteMode);

        // The stored flag is the inverse of the switch, and its default is true, so on first run
        // the switch shows unchecked and the screen stays in day mode.
        mBinding.whiteMode.setChecked(!SPUtils.getBoolean("whiteMode", true));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void initData() {
      // The size string comes from CacheDataUtils and is shown as is. It is only read again when
      // initData runs.
      String totalCacheSize=  CacheDataUtils.getTotalCacheSize(mContext);
      mBinding.tvCacheText.setText(totalCacheSize);
      mBinding.tvAppVersion.setText("V"+ AppUtils.getVersionName(mContext));
      boolean receive_Private_Chat=CacheManager.getInstance().getReceive_Private_Chat();
      mBinding.receivePrivateChatSwitch.setChecked(receive_Private_Chat);

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.receivePrivateChatSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e(getTAG(),"onCheckedChanged = "+ isChecked);
                CacheManager.getInstance().SetReceive_Private_Chat(isChecked);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.clAccountAndSecurity:
                startActivity(HyAccountSecurityActivity.class);
                break;
            case R.id.clUserAgreement:
                HuYuWebActivity.start(HuYuSettingActivity.this,0);
                break;
            case R.id.clPrivacyPolicy:
                HuYuWebActivity.start(HuYuSettingActivity.this,1);
                break;
            case R.id.clCommunityNorms:
                break;
            case R.id.clContactUs:
                startActivity(HyContactUsActivity.class);
                break;
            case R.id.clBlackList:
                startActivity(HyBlackListActivity.class);
                break;
            case R.id.clPrivacySetting:
                startActivity(HuYuPrivacySettingActivity.class);
                break;
            case R.id.clCheckVersion:
               UpdateAppUtils.getInstance().inspectVersion(this, 1,
                        null);
                break;
            case R.id.clClearCache:
                showClearCacheDialog();
                break;
            case R.id.clAboutUs:
                break;
            case R.id.tvOutLogin:
                showOutLoginDialog();
                break;
            case R.id.whiteMode:
                if (mBinding.whiteMode.isChecked()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    SPUtils.set("whiteMode", false);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    SPUtils.set("whiteMode", true);
                }
                break;
        }
    }
    private void showClearCacheDialog(){
        HuYuHitCenterDialog dialog = new HuYuHitCenterDialog(mContext);
        dialog.setDialogTitle("确定要清除缓存吗?");
        dialog.show();
        dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                CacheDataUtils.clearAllCache(mContext);
                // The label is set to a fixed zero value instead of being measured again after the
                // clear.
                mBinding.tvCacheText.setText("0.0KB");
            }

            @Override
            public void onCancelClick() {

            }
        });
    }
    private void showOutLoginDialog() {
        new CenterHitMessageDialog(mContext, "确定要退出吗?",
                new OnCenterHitMessageListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog) {
                        // A position of -1 or 0 means logout goes straight ahead. Any other
                        // position is released first through micQuit.
                        if(RoomDataModel.getInstance().onWheatPosition()==-1||RoomDataModel.getInstance().onWheatPosition()==0){
                            outLogin();
                        }else{
                            micQuit(mContext,CacheManager.getInstance().getRoomId());
                        }
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog) {

                    }
                }).show();
    }
    public void micQuit(Context context, String roomId) {
        // The context is cast to LifecycleOwner, so the caller must pass one. The current position
        // is read again here rather than passed in.
        HttpRequest.getInstance().downWheat((LifecycleOwner) context, roomId, RoomDataModel.getInstance().onWheatPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                outLogin();
            }

            @Override
            public void onFail(int code, String msg) {
                // Logout runs even when releasing the position fails, so a network error never
                // stops the user from logging out.
                outLogin();
            }
        });
    }

    private void outLogin() {
        // The floating ball is only removed on API 23 or later, when overlay permission is
        // granted, the app is in the foreground and a ball view exists. In every other case this
        // step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                if (MyApplication.isAppInForeground() && FloatWindowManager.getInstance().getBallView() != null) {
                    FloatWindowManager.getInstance().removeBallView(this);
                }
            }
        }
        RoomDataModel.getInstance().cancel("Main  == showNoNetWorkDialog").onDestroy();
        IMClient.getInstance().outLogin(getTAG());
        // Replacing the user with a new, empty UserInfo drops the cached identity before the login
        // screen opens.
        UserInfo.setUserInfo(new UserInfo());
        CacheManager.getInstance().cancel();
        // MainActivity is finished first, and other activities are then finished relative to this
        // one, before the login screen starts.
        ActivityManager.getAppInstance().finishActivity(MainActivity.class);
        ActivityManager.getAppInstance().finishOtherTopActivity(HuYuSettingActivity.class);
        startActivity(HuYuVerificationCodeLoginActivity.class);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
