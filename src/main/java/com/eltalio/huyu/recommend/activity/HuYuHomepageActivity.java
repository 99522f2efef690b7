/*
 * Shows a user's profile page, either the viewer's own or another user's, depending on the boolean
 * "type" extra. init reads the extras, initView creates the two tab fragments and the page
 * listener, and initData fetches the profile with getHomePageTop. The fetched UserInfo goes to
 * setDataToViews, which either rebuilds the tabs and header or, for type 2 refreshes, only
 * retitles the tabs and updates the shared views. Follow, unfollow and block actions call the
 * server and then fetch again through getUserInfoMessage. The last fetched UserInfo is kept in
 * userInfo and read by the click handlers, the roll-animation helpers and the banner fallback.
 */
package com.eltalio.huyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.SetDrawableHelper;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityHomepageBinding;
import com.eltalio.huyu.dynamic.activity.HuYuReleaseActivity;
import com.eltalio.huyu.dynamic.fragment.HuYuHomePageDetailFragment;
import com.eltalio.huyu.dynamic.fragment.HuYuMyDynamicFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.banner.HuYuBannerHelperUtils;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.mine.activity.HuYuPersonalInfoActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.callback.OnHomePageMoreGiftListener;
import com.eltalio.huyu.recommend.callback.OnReportAndAttentionListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.recommend.dialog.ReportAndAttentionDialog;
import com.eltalio.huyu.recommend.dialog.ShareItemDialog;
import com.eltalio.huyu.recommend.model.HomePageWallList;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mBinding, mContext, isShow and the startActivity, setOnClick and dialog helpers are not declared
 * here, so they are inherited from BaseBindActivity.
 */
public class HuYuHomepageActivity extends BaseBindActivity<ActivityHomepageBinding> implements OnHomePageMoreGiftListener, onItemListener {

    private static final String TAG = "HomepageActivity";
    /**
     * Parallel lists that setDataToViews fills in the same order, so title i labels fragment i:
     * index 0 is the detail fragment and index 1 is the dynamic fragment.
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    private HuYuHomePageDetailFragment newDynamicFragment;
    private HuYuMyDynamicFragment myDynamicFragment;
    private HomePageAdapter homePageAdapter;
    /**
     * Null until the first successful fetch, which is why click handlers and the animation helpers
     * check it before use; each later fetch replaces it.
     */
    private UserInfo userInfo;
    /**
     * userNickName is taken from getAvatar and userIDCode from getUsername; both feed the chat
     * jump, the report data and the dialog titles.
     */
    private String userNickName, userIDCode;
    /**
     * userId falls back to -1 when the extra is missing, and that value is still sent as "-1" to
     * the profile and follow requests.
     */
    private int status, userId;
    private boolean isMine;
    private List<HomePageWallList> homePageWallLists;
    /**
     * Created once and filled only on a full rebuild, then handed to the report screen from the
     * more dialog.
     */
    private HuYuReportUserOrRoom reportUserOrRoom = new HuYuReportUserOrRoom();
    /**
     * Remembers the last selected page so that a full rebuild, which installs a new adapter, can
     * return to it.
     */
    private int tabSelectPos = 0;


    /**
     * id:对方ID
     */
    public static void start(Context context, boolean type, int id, int status) {
        // The extras written here are the ones init reads back: type true means the viewer's own
        // page, and id is the profile owner.
        Intent intent = new Intent(context, HuYuHomepageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }


    public static void start(Context context, boolean type, int id) {
        // Leaves out status, so init falls back to 0 for it.
        Intent intent = new Intent(context, HuYuHomepageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    public void init() {
        registerEvent();
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Defaults when an extra is absent: status 0, isMine false, userId -1.
        status = getIntent().getIntExtra("status", 0);
        isMine = getIntent().getBooleanExtra("type", false);
        userId = getIntent().getIntExtra("id", -1);

    }

    @Override
    public void initImmersionBar() {
        // Keeps the status bar text light and tints the navigation bar; the keyboard is not
        // handled by the bar helper.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(false).navigationBarColor(R.color.cf9f5).init();
    }

    @Override
    public void initView() {
        //个人主页中个人信息和其他人信息不一样,分情况处理
        mBinding.llBottomAttentionLayout.setVisibility(isMine ? View.GONE : View.VISIBLE);
        // Both fragments are built once here and re-added on every full rebuild, so their
        // instances survive refreshes.
        newDynamicFragment = new HuYuHomePageDetailFragment(isMine, userId);
        myDynamicFragment = new HuYuMyDynamicFragment(isMine, userId);
        mBinding.homePageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so setDataToViews can restore this page after it replaces the adapter.
                tabSelectPos = position;
                // The release button is visible only on page 1, the dynamic tab, and hidden on the
                // detail tab.
                if (position == 1) {
                    mBinding.HomePageRelease.setVisibility(View.VISIBLE);
                } else {
                    mBinding.HomePageRelease.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Wires the recharge views through base-class helpers; onEventReChargeMsg later loads the
        // gift banner into the same rlRecharge container.
        setRechargeJump(R.id.rlRecharge);
        setRechargeIn(R.id.img_recharge_in, R.id.rllRecharge);
    }

    @Override
    public void initData() {
        // Type 0 shows the loading dialog and leads to a full rebuild of tabs and header.
        getUserInfoMessage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo eventInfo) {
        // Any other EventInfo status is ignored; status 2 triggers a silent refresh that keeps the
        // current tabs.
        if (eventInfo.getStatus() == 2) {
            getUserInfoMessage(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReChargeMsg(Event.EventRecharge recharge) {
        // The banner is only reloaded while the inherited isShow flag is set.
        if (isShow) {
            loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
        }
    }

    /**
     * Type 0 shows the loader and rebuilds everything, type 1 rebuilds everything without the
     * loader, and type 2 only retitles the tabs and refreshes the views updated on every call.
     * dismissLoadDialog runs on both outcomes even when no dialog was shown. A null result leaves
     * every view as it was.
     */
    private void getUserInfoMessage(final int type) {
        if (type == 0) {
            showLoadDialog();
        }
        HttpRequest.getInstance().getHomePageTop(this, String.valueOf(userId), new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                dismissLoadDialog();
                if (data != null) {
                    setDataToViews(data, type);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                dismissLoadDialog();
                // On failure the server message is shown and the views keep the previous data.
                ToastUtils.showToast(errorMessage);
            }
        });
    }

    @Override
    public void initListener() {
        // Every id listed here is dispatched to onClick below; the release button gets its own
        // listener.
        setOnClick(R.id.ivBackReturn, R.id.ivEditPersonal, R.id.tvChatWith, R.id.tvIsLiving, R.id.civUserHeadPhoto, R.id.home_page_member_image,
                R.id.home_page_intimacy_apple_layout, R.id.home_page_follow_status_view, R.id.homePageLiveTitle, R.id.home_page_copy_user_name);
        mBinding.HomePageRelease.setOnClickListener(v -> {
            // The realNameAuthentication flag defaults to false, so until it is stored as true
            // each tap goes through getVerifiedStatus instead of opening the release screen.
            if ((boolean) SPUtil.get(mContext, "realNameAuthentication", false)) {
                Intent intent = new Intent(mContext, HuYuReleaseActivity.class);
                mContext.startActivity(intent);
            } else {
                getVerifiedStatus();

            }
        });
    }

    /**
     * 取消动画
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only another user's page runs the rolling live title, so only that case needs stopping.
        if (!isMine) {
            stopAnimating();
        }
    }

    /**
     * 刷新用户信息并开启动画
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart does not run on first launch, so this does not duplicate initData. Type 2
        // keeps the adapter, and on another user's page setDataToViews calls startAnimating again.
        getUserInfoMessage(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isMine) {
            stopAnimating();
        }
    }

    /**
     * Does nothing before data arrives or when liveStatus is 0, mirroring the condition in
     * startAnimating.
     */
    public void stopAnimating() {
        if (userInfo != null) {
            if (userInfo.getLiveStatus() != 0) {
                mBinding.homePageLiveTitle.stopRoll();
            }
        }
    }

    public void startAnimating() {
        if (userInfo != null) {
            if (userInfo.getLiveStatus() != 0) {
                mBinding.homePageLiveTitle.continueRoll();
            }
        }
    }

    /**
     * Runs on every refresh of another user's page, so each refresh reloads the cover and restarts
     * the spin.
     */
    public void setRoomIcon(String icon) {
        GlideUtils.getInstance().loadObjectImage(mContext, icon, mBinding.homePageImgLive);
        com.eltalio.base_library.utils.GlideUtils.getInstance();
        com.eltalio.base_library.utils.GlideUtils.loadObjectImage(mContext, icon, R.drawable.hy_user_default_avatar, mBinding.homePageImgLive);
        //旋转动画
        Animation circle_anim = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn about the view's centre every 3000 ms. A repeat count of Integer.MAX_VALUE
        // keeps it turning for the life of the page, and fillAfter holds the last frame.
        circle_anim.setDuration(3000);
        circle_anim.setRepeatCount(Integer.MAX_VALUE);
        circle_anim.setFillAfter(true);
        mBinding.homePageImgLive.startAnimation(circle_anim);
    }


    /**
     * @param type 为2时只刷新标题，其他值重新设置全部视图
     */

    private void setDataToViews(UserInfo data, int type) {
        // Assigned before branching so that click handlers and setUserBannerData read the newest
        // relation, room and membership values.
        this.userInfo = data;
        // On a type 2 refresh the tabs are only retitled; if no adapter exists yet, only the views
        // below the branch change. For example, momentNum 5 gives the title "动态(5)".
        if (type == 2) {
            mTitles.clear();
            mTitles.add("资料");
            mTitles.add("动态(" + data.getMomentNum() + ")");

            if (null != homePageAdapter) {
                homePageAdapter.setTitleData(mTitles);
                // Both the adapter and the tab strip are notified so the new count appears on the
                // tab label.
                homePageAdapter.notifyDataSetChanged();

                mBinding.homePageTabLayout.notifyDataSetChanged();

            }
        } else {
            mTitles.clear();
            mTitles.add("资料");
            // Fragments and titles are rebuilt together in matching order, so the lists never get
            // out of step.
            mFragments.clear();
            mFragments.add(newDynamicFragment);
            mTitles.add("动态(" + data.getMomentNum() + ")");
            mFragments.add(myDynamicFragment);
            // A new adapter is built on every full rebuild, and setAdapter returns the pager to
            // page 0.
            homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), mFragments, mTitles);
            mBinding.homePageViewPager.setAdapter(homePageAdapter);
            mBinding.homePageTabLayout.setViewPager(mBinding.homePageViewPager);

            // Restores the page chosen before the rebuild; page 0 needs no call because setAdapter
            // already lands there.
            if (tabSelectPos > 0) {
                mBinding.homePageViewPager.setCurrentItem(tabSelectPos);
            }
            //头像
            GlideUtils.getInstance().LoadImageCircle150(this, data.getProfilePictureKey(), R.mipmap.hy_ic_default_hp, mBinding.civUserHeadPhoto);


            userNickName = data.getAvatar();
            userIDCode = data.getUsername();
            mBinding.tvUserNickName.setText(userNickName);
            mBinding.tvUserSex.setText(String.valueOf(data.getAge()));
            //性别
            if (data.getGender() != null && !data.getGender().equals("")) {
                mBinding.tvUserSex.setBackgroundResource(HuYuGenderHelper.getInstance().getSexBackground(data.getGender()));
                int icon = HuYuGenderHelper.getInstance().getSexDrawable(data.getGender());
                SetDrawableHelper.setLeftDrawable(mContext, mBinding.tvUserSex, true, 2, icon, icon);
                mBinding.tvHomePageSex.setImageResource(HuYuGenderHelper.getInstance().getSexResource(data.getGender()));
            }
            //0,普通用户，1超级管理员
            if (data.getIsAdmin() == 1) {
                mBinding.homePageSuperManageIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.homePageSuperManageIcon.setVisibility(View.GONE);
            }

            mBinding.roomMessageNewcomerIcon.setVisibility(data.getIsNewUser() == 1 ? View.VISIBLE : View.GONE);

            // At most the first two tags are shown, as two icons; any further tags are ignored.
            if (data.getUsingTags() != null && data.getUsingTags().size() != 0) {

                if (data.getUsingTags().size() >= 1) {
                    mBinding.roomMessageLabelIcon1.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().LoadImage120(this, ((UsingTags) data.getUsingTags().get(0)).getPicture(), mBinding.roomMessageLabelIcon1);
                }
                if (data.getUsingTags().size() >= 2) {
                    mBinding.roomMessageLabelIcon2.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().LoadImage120(this, ((UsingTags) data.getUsingTags().get(1)).getPicture(), mBinding.roomMessageLabelIcon2);
                }

            } else {
                mBinding.roomMessageLabelIcon1.setVisibility(View.GONE);
                mBinding.roomMessageLabelIcon2.setVisibility(View.GONE);
            }


            // Report data is refreshed only here, so type 2 refreshes leave it unchanged.
            reportUserOrRoom.setUserId(userId);
            reportUserOrRoom.setUserNickName(userNickName);
            reportUserOrRoom.setUserHeadPhoto(data.getProfilePictureKey());
            // A username of 12345 becomes "ID:12345".
            reportUserOrRoom.setUserMUNumber("ID:" + userIDCode);
            reportUserOrRoom.setUserGender(data.getGender());
            reportUserOrRoom.setUserAge(data.getAge());

            // The level icon is shown only for a positive vipLevel; zero or negative values hide
            // it.
            if (data.getVipLevel() > 0) {
                mBinding.ivUserLevel.setVisibility(data.getVipLevel() == 0 ? View.GONE : View.VISIBLE);
                UserLevelUtils.getInstance().backAssignment(mBinding.ivUserLevel, data.getVipLevel());
            } else {
                mBinding.ivUserLevel.setVisibility(View.GONE);
            }
            // Positive rank levels are drawn by UserRankUtils; otherwise the knight icon is
            // hidden.
            if (data.getRankLevel() > 0) {
                UserRankUtils.getInstance().assignment(this, mBinding.ivUserKnight, data.getRankLevel());
            } else {
                mBinding.ivUserKnight.setVisibility(View.GONE);
            }
            //用户会员等级
            UserMemberUtils.getInstance().setMemberGif(this, mBinding.imgMemberLevel, data.getMembershipLevel());
            UserMemberUtils.getInstance().setMemberBig(this, mBinding.imgMemberBig, data.getMembershipLevel());

            // The fallback inside setUserBannerData reads userInfo, which was set at the top of
            // this method.
            setUserBannerData(data.getBackgroundPictureKeys());
        }

        //个人主页中个人信息和其他人信息不一样,分情况处理
        mBinding.homePageIntimacyAppleLayout.setVisibility(isMine && data.getQmNum() > 0 ? View.VISIBLE : View.GONE);
        mBinding.homePageIntimacyAppleNumber.setText("亲密卡(" + data.getQmNum() + ")");
        GlideUtils.getInstance().LoadImageCircle150(this, data.getQmUserProfilePictureKey(), R.drawable.hy_user_default_avatar, mBinding.homePageIntimacyAppleHead);

        // An empty or null status falls back to the default signature text.
        if (!TextUtils.isEmpty(data.getStatus())) {
            mBinding.homePageSign.setText(data.getStatus());
        } else {
            mBinding.homePageSign.setText("这个人很懒，什么也没留下~");
        }

        // The own page hides the live button and shows follow count, fan count and online state,
        // without distance.
        if (isMine) {
            mBinding.tvIsLiving.setVisibility(View.GONE);
            String isOnline = data.getFollowNum() + "关注  •  " + data.getFansNum() + "粉丝  " +
                    (data.getOnlineStatus() != 0 ? "在线" : "离线");
            mBinding.tvUserOnlineStatus.setText(isOnline);
            mBinding.ivEditPersonal.setImageResource(R.drawable.hy_personal_edit_icon);
        } else {
            mBinding.ivEditPersonal.setImageResource(R.drawable.hy_personal_more_icon);

            // The live button appears only when liveStatus is non-zero.
            mBinding.tvIsLiving.setVisibility(data.getLiveStatus() != 0 ? View.VISIBLE : View.GONE);

            setRoomIcon(data.getCoverPictureKey());
            // The rolling title receives the emulator check from CacheManager along with the room
            // title.
            mBinding.homePageLiveTitle.setContent(data.getLiveRoomTitle(),
                    CacheManager.getInstance().isEmulator());
            startAnimating();


            // Distance is prefixed only when non-empty. For example, distance "1.2km", 3 follows,
            // 10 fans and a non-zero online status give "1.2km  •  3关注  •  10粉丝  在线".
            String isOnline = (data.getDistance() != null && data.getDistance().length() > 0 ? (data.getDistance() + "  •  ") : "") + data.getFollowNum() + "关注  •  " + data.getFansNum() + "粉丝  " +
                    (data.getOnlineStatus() != 0 ? "在线" : "离线");
            mBinding.tvUserOnlineStatus.setText(isOnline);
        }

        // With noType 2, the username is shown in the special-number view in place of the ordinary
        // ID layout.
        if (data.getNoType() == 2) {
            mBinding.homePagePrettyUserName.setVisibility(View.VISIBLE);
            mBinding.homePagePrettyUserName.setText(data.getUsername());
            mBinding.homePageUserIdLayout.setVisibility(View.GONE);
        } else {
            mBinding.homePagePrettyUserName.setVisibility(View.GONE);
            mBinding.homePageUserIdLayout.setVisibility(View.VISIBLE);
            mBinding.homePageUserName.setText(data.getUsername());

        }

        // Relation 1 and 2 get their own labels and backgrounds; every other value, 3 included,
        // shows the plain follow label.
        if (data.getRelation() == 1) {
            mBinding.homePageFollowStatusView.setBackgroundResource(R.drawable.hy_home_page_cancel_follow_icon);
            mBinding.homePageFollowStatusView.setText("已关注");
        } else {
            if (data.getRelation() == 2) {
                mBinding.homePageFollowStatusView.setBackgroundResource(R.drawable.hy_home_page_mutual_follow_icon);
                mBinding.homePageFollowStatusView.setText("互相关注");
            } else {
                mBinding.homePageFollowStatusView.setBackgroundResource(R.drawable.hy_homg_page_follow_icon);
                mBinding.homePageFollowStatusView.setText("关注");
            }
        }
    }

    private void setUserBannerData(List<String> bgImgData) {

        // Background keys from the server take priority; an empty or null list falls back to a
        // fixed drawable.
        if (bgImgData != null && !bgImgData.isEmpty()) {
            HuYuBannerHelperUtils.showUserBanner(this, mBinding.userHomeBanner, bgImgData);
        } else {
            // Membership levels above 2 get the member background, so level 3 uses hy_member_bg
            // and level 2 uses hy_personal_bg.
            if (userInfo.getMembershipLevel() > 2) {
                mBinding.userHomeBanner.setBackground(getBaseResources().getDrawable(R.drawable.hy_member_bg));
            } else {
                mBinding.userHomeBanner.setBackground(getBaseResources().getDrawable(R.drawable.hy_personal_bg));
            }
        }
    }

    /**
     * 更多礼物点击监听
     */
    @Override
    public void onSeeMoreItemClick(String content, int position) {

    }

    /**
     * item点击事件回调
     */
    @Override
    public void onItemClickListener(int position) {

    }

    /**
     * 长按事件 Item
     */
    @Override
    public void onItemLongListener(int position) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackReturn:
                // Back goes through ActivityManager rather than calling finish directly.
                ActivityManager.getAppInstance().finishActivity();
                break;
            case R.id.ivEditPersonal:
                if (isMine) {
                    startActivity(HuYuPersonalInfoActivity.class);
                } else {
                    showShareAndAttentionDialog();
                }
                break;
            case R.id.tvChatWith:
                IMManager.getInstance().jumpToConversation(mContext, userNickName, String.valueOf(userId));
                break;
            case R.id.tvIsLiving:
            case R.id.homePageLiveTitle:
                if (userInfo != null) {
                    // If the current room already matches this user's room, nothing else happens
                    // after the toast.
                    if (RoomDataModel.getInstance().getRoomId() == userInfo.getRoomId()) {
                        ToastUtil.showToast(mContext, "您已在当前房间!");
                        return;
                    }
                    // This page is finished first, then EventRoomBean carries the room id to
                    // whichever subscriber opens the room.
                    ActivityManager.getAppInstance().finishActivity(HuYuHomepageActivity.this);
                    EventBus.getDefault().post(new Event.EventRoomBean(userInfo.getRoomId()));
                }
                break;
            case R.id.civUserHeadPhoto:
                // The full-screen viewer opens only when a non-empty picture key exists.
                if (userInfo != null && userInfo.getProfilePictureKey() != null && userInfo.getProfilePictureKey().length() > 0) {
                    HuYuTouchImageActivity.start(this, userInfo.getProfilePictureKey());
                }
                break;
            case R.id.home_page_copy_user_name:
                if (userInfo != null && userInfo.getUsername() != null && !userInfo.getUsername().isEmpty()) {
                    HelperUtils.getInstance().copy(mContext, userInfo.getUsername());
                    ToastUtil.showToast(mContext, "复制成功");
                }
                break;

            case R.id.home_page_follow_status_view://关注按钮
                if (userInfo != null) {
                    // Relation 3 stops the follow action with a toast.
                    if (userInfo.getRelation() == 3) {
                        ToastUtil.showToast(mContext, "已拉黑无法关注！");
                        return;
                    }
                    // Only relation 0 sends type 1; relations 1 and 2 both send type 2.
                    if (userInfo.getRelation() == 0) {
                        //点击关注接口
                        addAttentionOrBlackList(1, userId);
                    } else {
                        //取消关注接口
                        addAttentionOrBlackList(2, userId);
                    }

                }
                break;

            case R.id.home_page_intimacy_apple_layout://亲密卡

                // The intimacy screen opens with no extras.
                startActivity(IntimacyActivity.class);
                break;

            case R.id.home_page_member_image://个人会员中心
                Bundle bundle = new Bundle();
                bundle.putInt("type", 36);
                startActivity(HuYuWebActivity.class, bundle);
                break;
        }

    }

    /**
     * 关注或者取消关注
     *
     * @param type     1 关注 2取消关注
     */
    private void addAttentionOrBlackList(final int type, int qmUserId) {
        // On success the profile is fetched again as type 2, so the follow label and tab counts
        // update without rebuilding the tabs. A sticky EventInfo with status 2 is then posted, and
        // a sticky event is kept for subscribers that register later.
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, qmUserId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                getUserInfoMessage(2);
                switch (type) {
                    case 1:
                        ToastUtil.showToast(mContext, "关注成功");

                        break;
                    case 2:
                        ToastUtil.showToast(mContext, "取消关注");

                        break;
                }
                EventBus.getDefault().postSticky(new Event.EventInfo(2, ""));

            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // On failure only the message is shown, and no refresh happens.
                ToastUtils.showToast(errorMessage);

            }
        });
    }

    /**
     * 更多弹框
     */
    private void showShareAndAttentionDialog() {
        // The dialog needs the relation and the name, so nothing opens before the first fetch.
        if (userInfo == null) {
            return;
        }
        // The title reads like "nick(ID:code)", and the current relation is passed in, presumably
        // to label the follow entry.
        ReportAndAttentionDialog reportAndAttentionDialog = ReportAndAttentionDialog.newInstance(userNickName + "(ID:" + userIDCode + ")", userInfo.getRelation());
        reportAndAttentionDialog.setContext(mContext);
        // The listener is attached after show; this works because items can only be picked by a
        // later user tap.
        reportAndAttentionDialog.show(getSupportFragmentManager(), "attention");
        reportAndAttentionDialog.setOnReportAndAttentionListener(new OnReportAndAttentionListener() {
            @Override
            public void onItemClick(int index) {
                // Index 1 reports, 2 follows or unfollows, 3 blocks or unblocks, and 4 opens
                // sharing; other indexes do nothing.
                switch (index) {
                    case 1:
                        //举报
                        HuYuReportRoomActivity.start(mContext, 2, reportUserOrRoom);
                        break;
                    case 2:
                        //是否关注
                        if (userInfo.getRelation() == 3) {
                            ToastUtil.showToast(mContext, getString(R.string.blackInfo));
                            break;
                        }
                        if (userInfo.getRelation() == 0) {
                            //点击关注接口
                            addAttentionOrBlackList(1, userId);
                        } else {
                            //取消关注接口
                            addAttentionOrBlackList(2, userId);
                        }
                        break;
                    case 3:
                        //点击拉黑时,弹出对话框,确认执行此操作
                        showAddUserToBlackListDialog(userInfo.getRelation(), userId);
                        break;
                    case 4:
                        showShareDialog();
                        break;
                }
            }
        });

    }

    private void showAddUserToBlackListDialog(int relation, int qmUserId) {
        // Relation 3 asks to remove the block; every other relation asks to add one.
        String info = relation == 3 ? "确定要将" + userNickName + "移出黑名单吗?" : "确定要将" + userNickName + "加入黑名单吗?";
        HuYuHitCenterDialog hitCenterDialog = new HuYuHitCenterDialog(mContext);
        hitCenterDialog.setDialogTitle(info);
        hitCenterDialog.show();
        hitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onDetermineClick() {
                // The relation captured when the dialog opened selects type 3 (unblock) or type 4
                // (block) for addBlackReq.
                if (relation == 3) {
                    addBlackListOrCancel(3, qmUserId);
                } else {
                    //拉黑
                    addBlackListOrCancel(4, qmUserId);
                }
            }
        });
    }

    private void addBlackListOrCancel(int type, int qmUserId) {
        // Both branches send the same request and differ only in the success toast.
        if (type == 3) {
            HttpRequest.getInstance().addBlackReq(this, type, qmUserId, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Type 1 rebuilds the whole page without a loader, so the follow label and
                    // header reflect the new block state.
                    getUserInfoMessage(1);
                    ToastUtil.showToast(mContext, "移除拉黑成功！");
                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    ToastUtils.showToast(errorMessage);

                }
            });
        } else {
            HttpRequest.getInstance().addBlackReq(this, type, qmUserId, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    getUserInfoMessage(1);
                    ToastUtil.showToast(mContext, "拉黑成功！");

                }

                @Override
                public void onFail(int errorCode, String errorMessage) {
                    ToastUtils.showToast(errorMessage);

                }
            });
        }
    }

    //分享弹框
    private void showShareDialog() {
        // A new share dialog is created on each call and shown under the tag "share".
        ShareItemDialog shareItemDialog = new ShareItemDialog();
        shareItemDialog.show(getSupportFragmentManager(), "share");
        shareItemDialog.setOnReportAndAttentionListener(new OnReportAndAttentionListener() {
            @Override
            public void onItemClick(int index) {
            }
        });

    }


}
