/*
 * Shows and changes the user's privacy switches: stealth entry into live rooms, hiding recharge
 * announcements, hiding location, member online notices, notification quiet hours and a local
 * performance mode. initView fills the switches from CacheManager and SPUtils, initData asks the
 * IM client for quiet hours, and onClick handles each toggle. For the four server-backed switches,
 * turning one on first compares a decrypted cached level with a threshold from CacheManager. A
 * request then runs, and its callback either stores the new state in CacheManager or flips the
 * switch back. Quiet-hours results return through the callback interfaces this class implements,
 * which correct the privatePush switch on failure.
 */
package com.eltalio.huyu.mine.activity;

import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SPUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityPrivacySettingBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.rongIM.callback.onGetNotificationQuietHoursCallback;
import com.eltalio.huyu.rongIM.callback.onRemoveNotificationCallback;
import com.eltalio.huyu.rongIM.callback.onSetNotificationStatusCallback;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;

import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;

/**
 * 描述：隐私设置
 */
public class HuYuPrivacySettingActivity extends BaseBindActivity<ActivityPrivacySettingBinding> implements onGetNotificationQuietHoursCallback, onSetNotificationStatusCallback, onRemoveNotificationCallback {
    @Override
    public void initView() {
        // Switch states come from CacheManager, which the request callbacks below update only on
        // success, so reopening the screen shows the last confirmed values.
        mBinding.privacyJoinHome.setChecked(CacheManager.getInstance().isStealth());
        mBinding.privacyRechargeDismiss.setChecked(CacheManager.getInstance().isRechargePublishHide());
        mBinding.privacyLocation.setChecked(CacheManager.getInstance().isHideLocation());
        mBinding.memberOnlineNotifySwitch.setChecked(CacheManager.getInstance().isMembershipOnlineStatus());
        // Level labels are built once here and reused as the toast text when a user below the
        // threshold tries to turn a switch on; e.g. a recharge level of 5 gives "(VIP5级及以上才可开启)".
        mBinding.joinRoomLevel.setText("( 至尊、" + UserRankUtils.getInstance().getName(CacheManager.getInstance().getStealthLevel()) + "及以上才可开启)");
        mBinding.memberOnlineNotifyLevel.setText("(" + UserMemberUtils.getInstance().getMemberName(CacheManager.getInstance().getMemberOnlineLevel()) + "及以上才可开启)");
        mBinding.rechargeStartLevel.setText("(VIP" + CacheManager.getInstance().getRechargePublishHideLevel() + "级及以上才可开启)");
        // Performance mode is local only: it is read from SPUtils under "performanceMode" with a
        // default of false, and onClick writes it back without any request.
        mBinding.performanceMode.setChecked(SPUtils.getBoolean("performanceMode", false));
    }

    @Override
    public void initData() {
        // Results arrive in onSuccess(String, int) or onError(CoreErrorCode) of this activity,
        // which set privatePush from the quiet-hours span.
        IMClient.getInstance().getNotificationQuietHours(this);
    }

    @Override
    public void initListener() {
        setOnClick(R.id.privacyJoinHome, R.id.privacyRechargeDismiss, R.id.privacyLocation, R.id.privatePush, R.id.performanceMode,R.id.whiteMode,R.id.member_online_notify_switch);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    /**
     * By the time a click arrives the switch already shows its new state, so isChecked() is the
     * value the user wants; rejected or failed changes are undone by setting the opposite.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.member_online_notify_switch:
                // Only turning the switch on is gated by level; turning it off always goes
                // straight to the request.
                if(mBinding.memberOnlineNotifySwitch.isChecked()){
                    // The member level is cached encrypted, so it is decrypted with AESUtils and
                    // then mapped to an int by memberDecrypt before the compare.
                    int memberLevel = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));
                    if (memberLevel >= CacheManager.getInstance().getMemberOnlineLevel()){
                        memberOnlineSwitch(mBinding.memberOnlineNotifySwitch.isChecked());
                    }else {
                        // Undoes the toggle the click just made, which leaves the switch off.
                        mBinding.memberOnlineNotifySwitch.setChecked(!mBinding.memberOnlineNotifySwitch.isChecked());
                        ToastUtil.showToast(mContext, mBinding.memberOnlineNotifyLevel.getText().toString());
                    }
                }else {
                    memberOnlineSwitch(mBinding.memberOnlineNotifySwitch.isChecked());
                }
                break;
            case R.id.privacyLocation:
                //隐藏位置信息
                if (mBinding.privacyLocation.isChecked()){
                    int level = UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(CacheManager.getInstance().getLevel(), "YOUR_AES_KEY_16B".getBytes()));
                    if (level >= CacheManager.getInstance().getHideLocationLevel()) {
                        getIsHideLocation(mBinding.privacyLocation.isChecked());
                    } else {
                        mBinding.privacyLocation.setChecked(!mBinding.privacyLocation.isChecked());
                        // Unlike the other cases, this message is composed here from
                        // getHideLocationLevel because no label view holds it.
                        ToastUtil.showToast(mContext, "(VIP" + CacheManager.getInstance().getHideLocationLevel() + "级及以上才可开启)");
                    }
                }else {
                    getIsHideLocation(mBinding.privacyLocation.isChecked());
                }
                break;
            case R.id.privacyJoinHome:
                //隐身进入直播间
                if (mBinding.privacyJoinHome.isChecked()) {
                    // Both rank and member levels are decrypted because either one can unlock
                    // stealth entry.
                    int rankLevel = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(CacheManager.getInstance().getRANK_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));
                    int memberLevel = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));

                    // Either test is enough: a member level of 3 passes even when the rank level
                    // is below getStealthLevel, and a rank at the threshold passes with any member
                    // level.
                    if (rankLevel >= CacheManager.getInstance().getStealthLevel() || memberLevel > 2) {//达到等级或会员等级大于2才可开启
                        getUserInfoStealth(mBinding.privacyJoinHome.isChecked());
                    } else {
                        mBinding.privacyJoinHome.setChecked(!mBinding.privacyJoinHome.isChecked());
                        ToastUtil.showToast(mContext, mBinding.joinRoomLevel.getText().toString());
                    }
                } else {
                    getUserInfoStealth(mBinding.privacyJoinHome.isChecked());
                }

                break;

            case R.id.privacyRechargeDismiss:
                if (mBinding.privacyRechargeDismiss.isChecked()) {
                    // Recharge hiding is gated by the same decrypted user level as hiding
                    // location, compared against getRechargePublishHideLevel.
                    if (UserLevelUtils.getInstance().levelDecrypt(AESUtils.decrypt(CacheManager.getInstance().getLevel(), "YOUR_AES_KEY_16B".getBytes())) >= CacheManager.getInstance().getRechargePublishHideLevel()) {
                        getUserInfoRecharge(mBinding.privacyRechargeDismiss.isChecked());
                    } else {
                        mBinding.privacyRechargeDismiss.setChecked(!mBinding.privacyRechargeDismiss.isChecked());
                        ToastUtil.showToast(mContext, mBinding.rechargeStartLevel.getText().toString());
                    }

                } else {
                    getUserInfoRecharge(mBinding.privacyRechargeDismiss.isChecked());
                }
                break;
            // A checked privatePush means no quiet hours: checking it removes them and unchecking
            // it sets them, which matches onSuccess, where a span of 0 minutes checks the switch.
            case R.id.privatePush://会话免打扰
                if (mBinding.privatePush.isChecked()) {
                    IMClient.getInstance().removeNotificationQuietHours(this);
                } else {
                    IMClient.getInstance().setNotificationQuietHours(this);
                }

                break;
            case R.id.performanceMode://模式切换
                if (mBinding.performanceMode.isChecked()) {
                    SPUtils.set("performanceMode",true);

                } else {
                    SPUtils.set("performanceMode",false);
                }

                break;
            default:
                break;
        }


    }

    /**
     * Sends the hide-location choice to the server; only on success is it written to CacheManager,
     * while failure restores the switch to !stealth and shows the server message. The other three
     * request helpers follow the same pattern for their own switch and cache field.
     */
    private void getIsHideLocation(boolean stealth) {
        LogUtils.e(getTAG(), "getUserInfoStealth = " + stealth);
        HttpRequest.getInstance().getIsHideLocation(this, stealth, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The value is cached only after the server accepts it, so initView never shows an
                // unconfirmed state.
                CacheManager.getInstance().setHideLocation(stealth);
                mBinding.privacyLocation.setChecked(stealth);
                ToastUtil.showToast(mContext, "修改成功");
            }

            @Override
            public void onFail(int code, String msg) {
                mBinding.privacyLocation.setChecked(!stealth);
                ToastUtil.showToast(mContext, msg);
            }
        });

    }

    /**
     * Same pattern for member online notices; the accepted value is stored through
     * setMembershipOnlineStatus.
     */
    private void memberOnlineSwitch(boolean stealth) {
        LogUtils.e(getTAG(), "getUserInfoStealth = " + stealth);
        HttpRequest.getInstance().memberOnlineSwitch(this, stealth, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                CacheManager.getInstance().setMembershipOnlineStatus(stealth);
                mBinding.memberOnlineNotifySwitch.setChecked(stealth);
                ToastUtil.showToast(mContext, "修改成功");
            }

            @Override
            public void onFail(int code, String msg) {
                mBinding.memberOnlineNotifySwitch.setChecked(!stealth);
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * Same pattern for stealth entry; the Integer result is not read, only success or failure
     * matters.
     */
    private void getUserInfoStealth(boolean stealth) {
        LogUtils.e(getTAG(), "getUserInfoStealth = " + stealth);
        HttpRequest.getInstance().getUserInfoStealth(this, stealth, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                CacheManager.getInstance().setStealth(stealth);
                mBinding.privacyJoinHome.setChecked(stealth);
                ToastUtil.showToast(mContext, "修改成功");
            }

            @Override
            public void onFail(int code, String msg) {
                mBinding.privacyJoinHome.setChecked(!stealth);
                ToastUtil.showToast(mContext, msg);

            }
        });
    }

    /**
     * Same pattern for hiding recharge announcements, stored through setRechargePublishHide.
     */
    private void getUserInfoRecharge(boolean hide) {
        LogUtils.e(getTAG(), "getUserInfoRecharge = " + hide);
        HttpRequest.getInstance().getUserInfoRecharge(this, hide, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                CacheManager.getInstance().setRechargePublishHide(hide);
                mBinding.privacyRechargeDismiss.setChecked(hide);
                ToastUtil.showToast(mContext, "修改成功");
            }

            @Override
            public void onFail(int code, String msg) {
                mBinding.privacyRechargeDismiss.setChecked(!hide);
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    @Override
    public void onSuccess(String startTime, int spanMinutes) {
        if (spanMinutes == 0) {
            mBinding.privatePush.setChecked(true);
        } else {
            mBinding.privatePush.setChecked(false);
        }
        LogUtils.e(getTAG(), "onSuccess = startTime = " + startTime + "   spanMinutes = " + spanMinutes);
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode code) {
        LogUtils.e(getTAG(), "IRongCoreEnum.CoreErrorCode" + code.code);
    }

    @Override
    public void onSuccess() {
        LogUtils.e(getTAG(), "设置成功");
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        // Shows the error code and puts the switch back to checked, since no quiet hours were set.
        ToastUtil.showToast(mContext, "设置失败" + code.code);
        mBinding.privatePush.setChecked(true);
    }

    @Override
    public void onRemoveSuccess() {
        LogUtils.e(getTAG(), "移除成功");
    }

    @Override
    public void onRemoveError(IRongCoreEnum.CoreErrorCode code) {
        ToastUtil.showToast(mContext, "移除失败" + code.code);
        mBinding.privatePush.setChecked(false);
    }


}
