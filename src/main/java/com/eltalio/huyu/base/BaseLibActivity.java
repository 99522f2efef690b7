/*
 * Base screen class that builds every subclass screen in a fixed order inside onCreate and
 * registers it with the app-wide ActivityManager until onDestroy. It also plays recharge banners,
 * one at a time, from the shared queue in ListUtils: loadGift takes the head message,
 * setRechargeView and animationBanner slide it across, and cancelRecharge removes it and lets the
 * next one start. The remaining helpers share mContext and progressDialog: a lazily created
 * loading dialog, room entry with a password check, recharge icon and popup setup backed by a
 * cached RechargeActivitiesBean, and setup, bridge handlers and teardown for MBridgeWebView.
 * mContext is nulled in onDestroy, so helpers that use it are meant to run only while the screen
 * is alive.
 */
package com.eltalio.huyu.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.FileUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.view.LoadProgressDialog;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.bean.RechargeActivitiesBean;
import com.eltalio.huyu.dynamic.activity.HuYuReleaseActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.dialog.HuYuUnlockRoomDialog;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.RechargeMsg;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.DropRoomUtils;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.util.ListUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.huyu.web.jsbridge.HuYuWebInfo;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.URL;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BaseLibActivity extends SupportActivity implements View.OnClickListener {

    /**
     * Inflated by setContent during onCreate, before initView runs, so views looked up in initView
     * already exist.
     */
    public abstract int getLayoutId();

    /**
     * Created lazily by showLoadDialog and set back to null by dismissLoadDialog, so after a
     * dismiss the next show builds a new dialog.
     */
    public LoadProgressDialog progressDialog;
    /**
     * Window in milliseconds that onKeyDown measures against lastClickTime before it finishes the
     * screen on back.
     */
    protected static final int MIN_CLICK_DELAY_TIME = 1000;
    public AppCompatActivity mContext;
    /**
     * Key under which saved fragment state is stored; it is stripped both when saving and before
     * restoring, so fragments are never rebuilt from a saved bundle.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private String TAG;
    /**
     * Pixel width of the default display, read once in onCreate; setRechargeView uses it to place
     * the banner off screen.
     */
    private int screenWidth;
    public int currentPage = 1; // 页数
    public int totalPage;
    public int pageNumber = 20;//每页数量 20条
    /**
     * True only between onResume and onPause.
     */
    public boolean isShow = false; // activity show
    /**
     * Guard that lets only one recharge banner play at a time: set when a banner starts and
     * cleared by cancelRecharge, onPause and onCreate.
     */
    public boolean isLoadGift = false;

    /**
     * Runs the setup hooks in a fixed order: setActivityConfig, setContent, registration, then
     * init, initView, initImmersionBar, initData and initListener.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dropping the fragment state before super.onCreate keeps the fragment framework from
        // restoring stale fragments.
        if (savedInstanceState != null) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
        try {
            // Any exception from forcing portrait is ignored, so creation continues in whatever
            // orientation the system allows.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        } catch (Exception e) {

        }
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();
        screenWidth = d.getWidth();
        // Runs before setContent, so a subclass can change window settings before the layout is
        // inflated.
        setActivityConfig();
        setContent();
        // Matched by removeActivity in onDestroy.
        ActivityManager.getAppInstance().addActivity(this);
        // mContext is assigned only after setContent, so an overridden setContent or
        // setActivityConfig that uses mContext sees null.
        mContext = this;
        TAG = getClass().getSimpleName();
        isLoadGift = false;
        init();
        initView();
        initImmersionBar();
        initData();
        initListener();
    }

    public void setActivityConfig() {

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Removed after super has written it, so the saved bundle carries no fragment state.
            outState.remove("android:support:fragments");
        }
    }

    //加载礼物列表
    public void loadGift(int resId, int resBanner, int resBannerContent) {
        // Starts a banner only when none is playing; the message stays at the head of the queue
        // until cancelRecharge removes it.
        try {
            // A null list throws here and the catch swallows it, so nothing is shown.
            List<Object> ls = ListUtils.getInstance().getRechargeList();
            if (ls.size() > 0) {
                if (!isLoadGift) {
                    // When the head is not a RechargeMsg nothing starts and the queue is not
                    // advanced.
                    if (ls.get(0) instanceof RechargeMsg) { //充值消息
                        RechargeMsg rechargeMsg = (RechargeMsg) ls.get(0);
                        isLoadGift = true;
                        setRechargeView(rechargeMsg, resId, resBanner, resBannerContent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //充值消息
    public void setRechargeView(RechargeMsg rechargeMsg, int resId, int resBanner, int resBannerContent) {
        // Builds the banner text, starts the SVGA animation, parks the container off screen and
        // starts the slide.
        RelativeLayout grayView = (RelativeLayout) findViewById(resId);
        SVGAImageView recharge_banner = (SVGAImageView) findViewById(resBanner);
        TextView recharge_banner_content = (TextView) findViewById(resBannerContent);
        String nickname = "";
        // The avatar field's text is used as the highlighted prefix and cut to five characters:
        // "abcdefg" becomes "abcde...", 8 characters long, while "abc" stays as is.
        if (rechargeMsg.getAvatar() != null) {
            if (rechargeMsg.getAvatar().length() > 5) {
                nickname = rechargeMsg.getAvatar().substring(0, 5) + "...";
            } else {
                nickname = rechargeMsg.getAvatar();
            }
        }
        String title = nickname + rechargeMsg.getRemark();
        SpannableString spannableString = new SpannableString(title);
        // The colour span covers only the prefix; with a null avatar the prefix is empty and the
        // span is zero length.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F8FE54)), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        recharge_banner_content.setText(spannableString);
        loadAnimation(recharge_banner, rechargeMsg);
        //动态计算item的宽高
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) grayView.getLayoutParams();
        // Example: screenWidth 1080 and 340dp = 1020px give (1080 - 1020) / 2 = 30, so offsetX =
        // 1050 and rightMargin = -1050.
        int offsetX = screenWidth - (screenWidth - DpUtils.dip2px(mContext, 340)) / 2;
        params.rightMargin = -offsetX;
        //设置item的布局参数
        grayView.requestLayout();
        grayView.setVisibility(View.VISIBLE);
        // Passes the negative margin, so the slide in animationBanner moves left.
        animationBanner(params.rightMargin, resId, resBanner, resBannerContent);
    }

    //从右开始滑动
    public void animationBanner(int offsetX, final int resId, int resBanner, int resBannerContent) {
        final RelativeLayout grayView = (RelativeLayout) findViewById(resId);
        //translationX  在x方向平移  ，translationY 在y 方向平移, 存在这两个属性
        if (objectAnimatorX == null) { //用ObjectAnimator执行X轴的平移动画
            objectAnimatorX = ObjectAnimator.ofFloat(grayView, "translationX",
                    0, offsetX, offsetX, offsetX, offsetX, offsetX * 2);
            // 动画执行时长 8000毫秒
            objectAnimatorX.setDuration(8000);
        }
        objectAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the finished message before checking the queue, so loadGift sees the
                // next message at the head.
                cancelRecharge(0, animation, resId, resBanner);
                List<Object> rechargeList = ListUtils.getInstance().getRechargeList();
                if (rechargeList != null && rechargeList.size() > 0) {
                    loadGift(resId, resBanner, resBannerContent);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Type 1 skips the extra cancel call, because this callback already comes from a
                // cancel.
                cancelRecharge(1, animation, resId, resBanner);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (objectAnimatorX != null) {
            objectAnimatorX.start();
        }
    }

    /**
     * Shared teardown for a banner: type 0 comes from the end callback and type 1 from the cancel
     * callback. It resets the guard, hides the container, drops the head message and stops the
     * SVGA animation.
     */
    public void cancelRecharge(int type, Animator animation, int resId, int resBanner) {
        try {
            isLoadGift = false;
            // Clearing the listeners before dropping the animator stops later events from it
            // reaching the queue handling.
            if (objectAnimatorX != null) {
                objectAnimatorX.removeAllListeners();
            }

            objectAnimatorX = null;
            findViewById(resId).setVisibility(View.GONE);
            SVGAImageView recharge_banner = (SVGAImageView) findViewById(resBanner);
            List<Object> rechargeList = ListUtils.getInstance().getRechargeList();
            if (rechargeList != null && rechargeList.size() > 0) {
                // The head is the message that was just shown, so removing index 0 advances the
                // queue.
                ListUtils.getInstance().removePos(0);
            }
            if (type == 0) {
                animation.cancel();
            }
            if (recharge_banner != null) {
                recharge_banner.stopAnimation();
            }
        } catch (Exception e) {
            // Failures are only logged, so a missing view id leaves the rest of the teardown
            // undone without crashing.
            LogUtils.e(TAG, "cancelRecharge = " + e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
        // Resetting the guard lets loadGift start a banner again after the screen returns.
        isLoadGift = false;
        // Canceling reaches onAnimationCancel, which hides the banner and drops its message from
        // the queue.
        if (objectAnimatorX != null && objectAnimatorX.isRunning()) {
            objectAnimatorX.cancel();
        }
    }

    public String getTAG() {
        return TAG;
    }

    /**
     * Override this to inflate content some other way; the default uses getLayoutId.
     */
    public void setContent() {
        setContentView(getLayoutId());
    }

    public abstract void initView();

    public abstract void initData();

    public void init() {
    }

    public void initListener() {
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E get(int id) {
        return (E) findViewById(id);
    }

    /**
     * The check makes repeated calls harmless; onDestroy unregisters.
     */
    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 打开Activity
     */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * 打开 Activity
     */
    public void startActivity(Class<?> cls, Bundle extras) {
        // Extras are copied only when non-null; the intent starts from this activity.
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Common status bar style: white bar with dark icons, content fitted below the system bars and
     * keyboard handling on; subclasses override it for a different style.
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press at least 1000 ms after lastClickTime finishes the screen. Because
        // lastClickTime is static, a press at t=5000 that closes one screen makes a press at
        // t=5600 on the next go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = System.currentTimeMillis();
                finish();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The dialog and keyboard helpers run before mContext is nulled because they use it.
        super.onDestroy();
        dismissLoadDialog();
        KeyboardUtils.fixAndroidBug5497(mContext);
        KeyboardUtils.fixSoftInputLeaks(mContext);
        mContext = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManager.getAppInstance().removeActivity(this, getClass().getSimpleName());
    }

    /**
     * Returns 0, a fully transparent ARGB colour, once mContext is null after onDestroy.
     */
    public int getBaseColor(int baseColor) {
        if (mContext != null) {
            return mContext.getResources().getColor(baseColor);
        } else {
            return 0;
        }
    }

    /**
     * Throws NullPointerException after onDestroy because mContext is null then.
     */
    public Resources getBaseResources() {
        return mContext.getResources();
    }

    public LoadProgressDialog showLoadDialog() {
        return showLoadDialog(mContext.getString(R.string.Loading));
    }

    /**
     * The text applies only when the dialog is created: a later call with other text re-shows the
     * existing dialog unchanged until dismissLoadDialog clears it. Empty or null text falls back
     * to the Loading string.
     */
    public LoadProgressDialog showLoadDialog(String str) {
        if (progressDialog == null) {
            progressDialog = new LoadProgressDialog(mContext);
            if (TextUtils.isEmpty(str)) {
                // createLoadingDialog returns the dialog that is kept, replacing the instance
                // built just above.
                progressDialog = progressDialog.createLoadingDialog(mContext.getString(R.string.Loading));
            } else {
                progressDialog = progressDialog.createLoadingDialog(str);
            }
            progressDialog.show();
        } else {
            //兼容Activity已创建由于Dialog再创建导致异常处理
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        return progressDialog;
    }

    /**
     * The field is cleared even when the dialog was not showing, so the next show starts fresh;
     * exceptions, such as a dismiss on a window that is gone, are ignored.
     */
    public void dismissLoadDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.stopAnimator();
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the URL with the system VIEW action; if no app can handle it, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    protected void jumpToAndroidBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        mContext.startActivity(intent);
    }

    /**
     * Static, so it is shared by every screen built on this class, not kept per instance.
     */
    protected static long lastClickTime;

    @Override
    public void onClick(View v) {
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            lastClickTime = System.currentTimeMillis();
        }
    }

    /**
     * Every id must exist in the current layout, or get returns null and this throws.
     */
    public void setOnClick(int... ids) {
        for (int i = 0; i < ids.length; i++) {
            get(ids[i]).setOnClickListener(this);
        }
    }

    /**
     * 检测该页面是否存活
     */
    public static boolean isDestroy(Activity mActivity) {
        // Logs each call; a null activity is treated as destroyed.
        LogUtils.e(BaseLibActivity.class.getSimpleName(), "isDestroy = " + (mActivity == null ? null : mActivity.getClass().getSimpleName()));
        // isDestroyed is checked only on API 17 and later; below that, only isFinishing counts.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    //获取房间信息校验用户信息
    public void getRoomDataMessage(int roomId) {
        // Loads the room first and then decides how to enter it: admins and the owner join without
        // a password, password rooms ask other users for one, and open rooms join directly. A null
        // room does nothing, and a failure shows the server message.
        HttpRequest.getInstance().getRoomDataInfo(mContext, roomId, new HttpCallBack<RoomDataInfo>() {
            @Override
            public void onSuccess(RoomDataInfo roomDataInfo) {
                if (roomDataInfo != null && roomDataInfo.getRoom() != null) {
                    if (CacheManager.getInstance().getIsAdmin() == 1) {//管理员自动进入房间
                        joinRoom(roomId, "");
                    } else {//校验是否有密码房
                        if (roomDataInfo.getRoom().isExistPwd()) {
                            // The owner id is compared as a string to the cached user id.
                            if (CacheManager.getInstance().getUserId().equals(String.valueOf(roomDataInfo.getRoom().getOwner()))) {//自己
                                joinRoom(roomId, "");
                            } else {//弹可以解锁房间对话弹框
                                showUnLockRoomDialog(roomId);
                            }
                        } else {//不用解锁房间
                            joinRoom(roomId, "");
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    //解锁房间
    private void showUnLockRoomDialog(int roomId) {
        HuYuUnlockRoomDialog unlockRoomDialog = null;
        // The dialog goes on the activity ActivityManager finds for the top screen name, which may
        // not be this one; if none is found, nothing is shown and the join is dropped.
        Activity activity = ActivityManager.getAppInstance().getActivity(SystemUtils.getInstance().activityTop());
        if (activity != null) {
            unlockRoomDialog = new HuYuUnlockRoomDialog(activity);
            unlockRoomDialog.show();
            // Only the unlock path joins; canceling leaves the user where they are.
            unlockRoomDialog.setOnUnLockRoomListener(new HuYuUnlockRoomDialog.OnUnLockRoomListener() {
                @Override
                public void onUnLockRoom(String password) {
                    joinRoom(roomId, password);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Both outcomes dismiss the loading dialog; a successful join opens the room screen.
     */
    private void joinRoom(int roomId, String password) {
        HttpRequest.getInstance().joinLiveRoom(mContext, roomId, password, new HttpCallBack<HuYuRecommendList>() {
            @Override
            public void onSuccess(HuYuRecommendList recommend) {
                dismissLoadDialog();
                // A mic position other than -1 or 0 counts as on the mic, so the user leaves the
                // mic in the cached room before switching.
                if (RoomDataModel.getInstance().onWheatPosition() != -1 && RoomDataModel.getInstance().onWheatPosition() != 0) {
                    DropRoomUtils.getInstance().micQuit(mContext, CacheManager.getInstance().getRoomId());
                }
                if (recommend != null) {
                    // RoomFrameActivity receives an int "roomId" and a nested "chatRoom" bundle
                    // holding the serialized result under "roomData".
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("roomId", roomId);
                    Bundle mBundles = new Bundle();
                    mBundles.putSerializable("roomData", recommend);
                    mBundle.putBundle("chatRoom", mBundles);
                    startActivity(RoomFrameActivity.class, mBundle);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so it works whichever view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    //充值图标
    public void setRechargeIn(int imgRechargeIn, int rllRecharge) {
        ImageView img_recharge_in = (ImageView) findViewById(imgRechargeIn);
        RemoveAbleLinearLayout rll_recharge = (RemoveAbleLinearLayout) findViewById(rllRecharge);
        // Shown up front and hidden on every path where giftType is not 1 or the request fails.
        rll_recharge.setVisibility(View.VISIBLE);
        RechargeActivitiesBean rechargeActivitiesBeans = HelperUtils.getInstance().getRechargeActivitiesBean();
        if (rechargeActivitiesBeans != null && rechargeActivitiesBeans.getRechargeGif() != null && rechargeActivitiesBeans.getRechargeGif().length() > 0
                && rechargeActivitiesBeans.getTurnUrl() != null && rechargeActivitiesBeans.getTurnUrl().length() > 0) {
            if (rechargeActivitiesBeans.getGiftType() == 1) {
                setRechargeInfo(rechargeActivitiesBeans, img_recharge_in, rll_recharge);
            } else {
                rll_recharge.setVisibility(View.GONE);
            }
        } else {
            HttpRequest.getInstance().getRechargeActivities(mContext, new HttpCallBack<RechargeActivitiesBean>() {
                @Override
                public void onSuccess(RechargeActivitiesBean rechargeActivitiesBean) {
                    // Cached even when its gif or URL is empty, in which case the next call
                    // fetches again.
                    HelperUtils.getInstance().setRechargeActivitiesBean(rechargeActivitiesBean);
                    if (rechargeActivitiesBean.getGiftType() == 1) {
                        setRechargeInfo(rechargeActivitiesBean, img_recharge_in, rll_recharge);
                    } else {
                        rll_recharge.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    rll_recharge.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Same icon logic as the two-argument version, plus a popup page in webView when popUpsUrl is
     * non-empty, popUpsType is 1 and isShowRechargeActivities allows it.
     */
    public void setRechargeIn(int imgRechargeIn, int rllRecharge, MBridgeWebView webView) {
        ImageView img_recharge_in = (ImageView) findViewById(imgRechargeIn);
        RemoveAbleLinearLayout rll_recharge = (RemoveAbleLinearLayout) findViewById(rllRecharge);
        rll_recharge.setVisibility(View.VISIBLE);
        RechargeActivitiesBean rechargeActivitiesBeans = HelperUtils.getInstance().getRechargeActivitiesBean();
        if (rechargeActivitiesBeans != null && rechargeActivitiesBeans.getRechargeGif() != null && rechargeActivitiesBeans.getRechargeGif().length() > 0
                && rechargeActivitiesBeans.getTurnUrl() != null && rechargeActivitiesBeans.getTurnUrl().length() > 0) {
            if (rechargeActivitiesBeans.getGiftType() == 1) {
                setRechargeInfo(rechargeActivitiesBeans, img_recharge_in, rll_recharge);
            } else {
                rll_recharge.setVisibility(View.GONE);
            }
            // The popup checks run even when the icon is hidden, so the popup and the icon are
            // decided separately.
            if (rechargeActivitiesBeans.getPopUpsUrl() != null
                    && rechargeActivitiesBeans.getPopUpsUrl().length() > 0
                    && rechargeActivitiesBeans.getPopUpsType() == 1
                    && SystemUtils.getInstance().isShowRechargeActivities("currentTime")) {
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(rechargeActivitiesBeans.getPopUpsUrl());
            } else {
                webView.setVisibility(View.GONE);
            }
        } else {
            HttpRequest.getInstance().getRechargeActivities(mContext, new HttpCallBack<RechargeActivitiesBean>() {
                @Override
                public void onSuccess(RechargeActivitiesBean rechargeActivitiesBean) {
                    HelperUtils.getInstance().setRechargeActivitiesBean(rechargeActivitiesBean);
                    if (rechargeActivitiesBean.getGiftType() == 1) {
                        setRechargeInfo(rechargeActivitiesBean, img_recharge_in, rll_recharge);
                    } else {
                        rll_recharge.setVisibility(View.GONE);
                    }
                    if (rechargeActivitiesBean.getPopUpsUrl() != null
                            && rechargeActivitiesBean.getPopUpsUrl().length() > 0
                            && rechargeActivitiesBean.getPopUpsType() == 1
                            && SystemUtils.getInstance().isShowRechargeActivities("currentTime")) {
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(rechargeActivitiesBean.getPopUpsUrl());
                    } else {
                        webView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    // On failure both the icon and the popup are hidden.
                    rll_recharge.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Loads the gif into the icon and makes a tap open the turn URL in HuYuWebActivity with mode
     * 35; an empty URL makes the tap do nothing.
     */
    private void setRechargeInfo(RechargeActivitiesBean rechargeActivitiesBeans, ImageView img_recharge_in, RemoveAbleLinearLayout rll_recharge) {
        GlideUtils.getInstance().loadLocalGift(mContext, rechargeActivitiesBeans.getRechargeGif(), img_recharge_in);
        rll_recharge.setOnClickListener(() -> {
            if (rechargeActivitiesBeans != null && rechargeActivitiesBeans.getTurnUrl() != null && rechargeActivitiesBeans.getTurnUrl().length() > 0) {
                HuYuWebActivity.start(mContext, 35, rechargeActivitiesBeans.getTurnUrl());
            }
        });
    }

    //跳个人主页
    public void setRechargeJump(int rllRecharge) {
        RelativeLayout ll_recharge = (RelativeLayout) findViewById(rllRecharge);
        ll_recharge.setOnClickListener(view -> {
            List<Object> rechargeList = ListUtils.getInstance().getRechargeList();
            if (rechargeList != null && rechargeList.size() > 0) {
                RechargeMsg rm = (RechargeMsg) rechargeList.get(0);
                HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(rm.getUserId())), rm.getUserId());
            }
        });
    }

    /**
     * Null views are ignored. Pages load with JavaScript and DOM storage on, no HTTP cache, no
     * zoom and a transparent background.
     */
    public void setBaseWebViewConfig(MBridgeWebView mWebView, final Context context) {
        if (mWebView == null) {
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 打开JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 允许JavaScript打开新窗口(如果JavaScript代码后台调用window.open则不支持)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 隐藏缩放控制
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);// 设置是否使用画面内容宽度
        // 以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        // App Cache
        webSettings.setAppCachePath(context.getFilesDir().getAbsolutePath() + "/cache/");
        webSettings.setAppCacheEnabled(true);
        // DOM Storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 设置Application Cache的最大使用空间
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // 缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pins text scaling to 100 percent, so the system font size does not resize page text.
        webSettings.setTextZoom(100);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Both the colour and the background drawable's alpha are zeroed, so the WebView shows
        // what lies behind it.
        mWebView.setBackgroundColor(0);
        mWebView.getBackground().setAlpha(0);
    }

    //注册所有事件
    public void eventBaseProcess(Context context, final MBridgeWebView mWebView) {
        //获取token
        mWebView.registerHandler("H5_getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                // The token is sent only when isOwnPage is true; other pages get an empty string.
                webData.setToken(mWebView.isOwnPage() ? CacheManager.getInstance().getUserToken() : "");
                webInfo.setData(webData);
                // Replies with JSON carrying status 1 and a data object holding the token.
                Gson gson = new Gson();
                String toJsonTop = gson.toJson(webInfo);
                function.onCallBack(toJsonTop);
            }
        });
        //判断当前夜间或日间模式
        mWebView.registerHandler("H5_getDefaultNightMode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies "1" when isWhite is true and "2" otherwise.
                if (SystemUtils.getInstance().isWhite()) {
                    function.onCallBack("1");
                } else {
                    function.onCallBack("2");
                }
            }
        });
        //H5_goBack
        mWebView.registerHandler("H5_goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Blanks and hides the view without calling the page back.
                clearWeb(mWebView);
            }
        });
    }

    /**
     * Below API 18 it uses clearView; otherwise it loads about:blank. Either way the view is
     * hidden, not destroyed.
     */
    public void clearWeb(MBridgeWebView mWebView) {
        if (mWebView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 18) {
            mWebView.clearView();
        } else {
            mWebView.loadUrl("about:blank");
        }
        mWebView.setVisibility(View.GONE);
    }

    /**
     * Detaches the view from its parent before destroying it, then wipes all WebStorage data and
     * the app cache directory. The wipe runs even when mWebView is null, and errors are only
     * printed.
     */
    public void clearWebView(MBridgeWebView mWebView) {
        try {
            if (mWebView != null) {
                ViewParent parent = mWebView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(mWebView);
                }
                mWebView.stopLoading();
                mWebView.getSettings().setJavaScriptEnabled(false);
                mWebView.clearHistory();
                mWebView.clearView();
                mWebView.destroy();
            }

            WebStorage.getInstance().deleteAllData();
            File appCacheDir = mContext.getCacheDir().getAbsoluteFile();
            FileUtils.getInstance().deleteFile(appCacheDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirming opens HuYuWebActivity in mode 12; canceling just closes the dialog.
     */
    public void showRechargeDialog() {
        HuYuHitCenterDialog hitCenterDialog = new HuYuHitCenterDialog(mContext);
        hitCenterDialog.setDialogTitle("星钻不足，请先充值！");
        hitCenterDialog.setDetermineText("去充值");
        hitCenterDialog.show();
        hitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                HuYuWebActivity.start(mContext, 12);
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    //充值动画
    private ObjectAnimator objectAnimatorX;

    /**
     * Parses the banner SVGA from the network and plays it when ready. Errors are ignored, so the
     * banner still slides with its text but without the animation.
     */
    private void loadAnimation(SVGAImageView recharge_banner, RechargeMsg rechargeMsg) {
        try {
            com.opensource.svgaplayer.SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.parse(new URL("https://assets.example/svfa-file/recharge_banner.svga"), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Runs whenever parsing finishes; if the banner has already been hidden, the
                    // item is still set on the hidden view.
                    recharge_banner.setVideoItem(videoItem);
                    recharge_banner.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Status 1 stores the real-name flag and opens HuYuReleaseActivity; status 0 shows an
     * under-review toast; any other status or a null result asks the user to verify first.
     */
    public void getVerifiedStatus() {
        HttpRequest.getInstance().getVerifiedStatus(this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus status) {
                if (status != null) {
                    if (status.getStatus() == 1) {
                        SPUtil.put(mContext, "realNameAuthentication", true);
                        Intent intent = new Intent(mContext, HuYuReleaseActivity.class);
                        mContext.startActivity(intent);
                    } else if (status.getStatus() == 0) {
                        ToastUtil.showToast(mContext, "实名认证审核中");
                    } else {
                        ToastUtil.showToast(mContext, "请先实名认证");
                    }
                } else {
                    ToastUtil.showToast(mContext, "请先实名认证");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
