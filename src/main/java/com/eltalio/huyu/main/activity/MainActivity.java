/*
 * Runs the app's tabbed home screen, which swaps five fragments in one container, and passes
 * instant-messaging traffic from the IM SDK to the rest of the app as EventBus events. init
 * connects IM when needed and installs a recall listener, a message interceptor and
 * receiveMessageWrapperListener. That listener turns custom chat-room payloads, mostly JSON held
 * in a msg string, into typed events. Order and intimacy messages come back through
 * onEventNotifyMessage and end as a system notification or, through HuYuNotifyModel and onMessage,
 * as an in-app window. The suspension field ties lifecycle, EventBus and floating-window callbacks
 * to one floating room window, and five counters feed the message tab badge.
 */
package com.eltalio.huyu.main.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.eltalio.base_library.callback.OnNoNetWorkClickListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.suspension.FloatWindowManager;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.HeadsetUtil;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.base_library.utils.StatusModel;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.base_library.view.NoNetWorkDialogView;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.bean.ContactInfo;
import com.eltalio.huyu.custom.LottieTabView;
import com.eltalio.huyu.dialog.TeenagersModeDialog;
import com.eltalio.huyu.dynamic.fragment.HuYuDynamicFragment;
import com.eltalio.huyu.home.fragment.HomeFragment;
import com.eltalio.huyu.home.fragment.PartyFragment;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.login.activity.HuYuVerificationCodeLoginActivity;
import com.eltalio.huyu.main.dialog.HuYuNotifyMessageWindow;
import com.eltalio.huyu.main.model.HuYuIsHidePlayBean;
import com.eltalio.huyu.main.model.HuYuPointStatus;
import com.eltalio.huyu.main.utils.HuYuNotifyModel;
import com.eltalio.huyu.message.fragment.MessageFragment;
import com.eltalio.huyu.mine.fragment.HuYuMineFragment;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.ApplyIntimacyDialog;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.recommend.dialog.IntimacyStatusDialog;
import com.eltalio.huyu.recommend.fragment.HuYuHomeRecommendFragment;
import com.eltalio.huyu.recommend.fragment.HuYuRecommendFragment;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.activity.ConversationActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.manager.RoomManager;
import com.eltalio.huyu.rongIM.message.AllMikeStarUser;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyStatusMessage;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyUnboundMessage;
import com.eltalio.huyu.rongIM.message.BanWheatMessage;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BubbleMessage;
import com.eltalio.huyu.rongIM.message.CharmValueChangeMessage;
import com.eltalio.huyu.rongIM.message.CharmValueMessage;
import com.eltalio.huyu.rongIM.message.CharmValueStateMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameSeeMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.message.CollectRoomMessage;
import com.eltalio.huyu.rongIM.message.DispatchDeliveryMessage;
import com.eltalio.huyu.rongIM.message.DispatchOrderMessage;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.FullBroadCastMessage;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.GuardLevelIm;
import com.eltalio.huyu.rongIM.message.HeatValueMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.message.KickMemberMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomCombatValue;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomLoveStatus;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomResult;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomStatus;
import com.eltalio.huyu.rongIM.message.MakeLoveChoose;
import com.eltalio.huyu.rongIM.message.MicApplyClearMsg;
import com.eltalio.huyu.rongIM.message.MicApplySortMsg;
import com.eltalio.huyu.rongIM.message.MicApplyTotalMsg;
import com.eltalio.huyu.rongIM.message.MikeStarMsg;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkEndApply;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.PlaceOrderMessage;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.PlayCardMessage;
import com.eltalio.huyu.rongIM.message.PositionsTimeDownMsg;
import com.eltalio.huyu.rongIM.message.RechargeMsg;
import com.eltalio.huyu.rongIM.message.RoomBannerDownTimeMessage;
import com.eltalio.huyu.rongIM.message.RoomClose;
import com.eltalio.huyu.rongIM.message.RoomDefaultChangeModelInfo;
import com.eltalio.huyu.rongIM.message.RoomFriendMiaiLovePublic;
import com.eltalio.huyu.rongIM.message.RoomGuardGameMessage;
import com.eltalio.huyu.rongIM.message.RoomHeadlinesUser;
import com.eltalio.huyu.rongIM.message.RoomPwdMsg;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.RoomWelcomeSvga;
import com.eltalio.huyu.rongIM.message.SendBannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.SendBroadcastGiftMessage;
import com.eltalio.huyu.rongIM.message.SendErrorMsg;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.rongIM.message.SendStarShineMsg;
import com.eltalio.huyu.rongIM.message.SetManagerMessage;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.message.UpdateRoomMessage;
import com.eltalio.huyu.rongIM.message.UserBlockMsg;
import com.eltalio.huyu.rongIM.message.UserDiamondMsg;
import com.eltalio.huyu.rongIM.message.UserLevelUpMsg;
import com.eltalio.huyu.rongIM.message.WheatDownTimeMessage;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.rtc.utils.OnHeadsetPlugListener;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.DropRoomUtils;
import com.eltalio.huyu.room.view.RoomFrameActivity;
import com.eltalio.huyu.util.HelperUtils;
import com.eltalio.huyu.util.ListUtils;
import com.eltalio.huyu.version.UpdateAppUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements FloatWindowManager.onSuspensionListener, OnHeadsetPlugListener, HuYuNotifyModel.OnNotifyModelListener {

    /**
     * Time in milliseconds of the back press that last showed the exit toast. It starts at 0, so
     * the first press is always more than 2000 ms after it and can only show the toast.
     */
    private long exitTime;
    /**
     * Created in init and filled by initView in the order recommend, dynamic, message, mine. init
     * must therefore run before initView, or the add calls hit a null list. This order does not
     * match the fragment indexes used by displayFragment.
     */
    private List<LottieTabView> tabViewList;
    /**
     * Four of the five tab buttons. The fifth, R.id.tab_view_main, has no field, and clicking it
     * only unselects these four.
     */
    private LottieTabView tab_view_dynamic,//动态
            tab_view_recommend,//首页
            tab_view_mine,//我的
            tab_view_msg;//消息

    private HuYuRecommendFragment recommendFragment;
    private HuYuHomeRecommendFragment homeRecommendFragment;
    /**
     * These fragments are built eagerly at the end of init and built again lazily by
     * displayFragment if still null. Each is added to R.id.flContainer once under a fixed tag and
     * after that is only hidden and shown.
     */
    private HuYuDynamicFragment dynamicFragment;
    private MessageFragment messageFragment;
    private HuYuMineFragment mineFragment;

    /**
     * message holds the private-chat unread count from the IM observer. The other four come from
     * the server through getPointStatus or EventRedPoint. setUnReadMessage adds all five into the
     * message tab badge and may overwrite message and orderNoReadMsgNum with 0.
     */
    private int message, systemMessageStatus, momentNewsStatus, noticeStatus, orderNoReadMsgNum;

    /**
     * Static handle set to this activity in init. It is read through getContext by other classes,
     * by the dialogs in showKickOutDialog and showNotifyDialog, and by the headset receiver's
     * register and unregister calls. It stays null until the first init runs.
     */
    public static Context context;
    /**
     * Room details for the floating window. While it is non-null, onResume may re-add the floating
     * ball from it, and the no-argument onClick reopens the room. Kick, room-close, back and every
     * EventSuspension status other than 0 set it to null.
     */
    private Event.EventSuspension suspension;
    /**
     * Read once in init. When it is false, setUnReadMessage zeroes the private-chat count, so the
     * badge leaves private chats out until the activity is created again.
     */
    private boolean receive_private_chat;
    /**
     * Recharge overlay web view, assigned in setWebView. It must be assigned before initView
     * passes it to setRechargeIn, and onKeyDown and onDestroy both use it.
     */
    private MBridgeWebView webViewRecharge;

    /**
     * Returns the static context, which stays null until some MainActivity has run init.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Sets up, in order: the IM connection, image loader, room-id cache, static context,
     * permission request, RTC engine, IM listeners and unread observer, hide-play request,
     * permission prompts, audio routing, headset receiver and fragments. The static context must
     * be assigned before the permission dialogs and registerHeadsetPlugReceiver, because they read
     * it.
     */
    @Override
    public void init() {
        // Created here because initView adds the tab views to it.
        tabViewList = new ArrayList<>();
        receive_private_chat = CacheManager.getInstance().getReceive_Private_Chat();
        // Connects only when IMClient reports no status at all, or a status whose getValue() is 2.
        // Any other status leaves the current connection alone. onRestart repeats this same test.
        if (IMClient.getInstance().getConnectionStatus() == null ||
                (IMClient.getInstance().getConnectionStatus() != null && IMClient.getInstance().getConnectionStatus().getValue() == 2)) {
            connectIM();
        }
        initImageLoader();
        // Resets the cached room id to "0" each time the activity is created. onEventRoomBean
        // parses this value, so a real non-zero room id never equals it, and that path loads room
        // data instead of reopening a room. The kick handler writes the same "0".
        CacheManager.getInstance().cacheRoomId("0");
        context = this;
        checkPermissions();
        /*初始化音频引擎*/
        RoomManager.getInstance().initRTC(context);
        /*注册消息监听*/
        obtainIMReceiveMessageListener();
        // The observer is kept in a field so that onDestroy can remove this exact instance.
        addUnReadMessageCount();
        getIsHidePlay();
        // Settings.canDrawOverlays exists only from API 23, so both permission prompts and the GPS
        // status read sit behind this check and none of them run on older versions. Both dialogs
        // can open in the same call when both permissions are off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*判断悬浮窗权限*/
            if (!Settings.canDrawOverlays(this)) {
                showKickOutDialog();
            }
            /*判断通知权限*/
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                showNotifyDialog();
            }
            /*获取GPS状态*/
            StatusModel.getInstance().setGpsStatus(HelperUtils.getInstance().getGpsStatus(mContext));
        }
        // Chooses speaker or earpiece output once at start. The headset receiver and onRestart
        // call it again when conditions change.
        initChatMessage();
        // Asks IMClient for the current unread count right after the observer is in place.
        IMClient.getInstance().getUnreadCount();
        // Registered once here and unregistered in onDestroy. It uses the static context assigned
        // above.
        registerHeadsetPlugReceiver();
        //初始化碎片
        partyFragment = new PartyFragment();
        dynamicFragment = new HuYuDynamicFragment();
        homeFragment = new HomeFragment();
        messageFragment = new MessageFragment();
        mineFragment = new HuYuMineFragment();
    }

    /**
     * Called from initData. Leaves the public chat room and then rejoins it, so any membership
     * left from before is replaced by a fresh join. The join runs from both the success and the
     * error callback of the quit, so a failed quit still ends in a join attempt. A null or empty
     * id stops before any IM call, and join results are only logged.
     */
    private void joinPublicChatRoom() {
        final String publicChatRoomId = CacheManager.getInstance().getPublicChatRoomId();
        if (publicChatRoomId == null || publicChatRoomId.isEmpty()) {
            LogUtils.e("公聊大厅id为空");
            return;
        }
        RongIMClient.getInstance().quitChatRoom(publicChatRoomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtils.e(getTAG(), "退出公聊大厅 onSuccess = ");
                IMClient.getInstance().joinChatRoom(publicChatRoomId, new RongIMClient.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.e(getTAG(), "加入公聊大厅 onSuccess = " + s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtils.e(getTAG(), "加入公聊大厅 onError = " + errorCode.getValue());
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e(getTAG(), "退出公聊大厅 onError = " + errorCode.code);
                IMClient.getInstance().joinChatRoom(publicChatRoomId, new RongIMClient.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.e(getTAG(), "加入公聊大厅 onSuccess = " + s);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtils.e(getTAG(), "加入公聊大厅 onError = " + errorCode.getValue());
                    }
                });
            }
        });
    }

    /**
     * Binds the four tabs, selects the default one and wires the recharge views. setWebView has to
     * run before setRechargeIn, because webViewRecharge is null until setWebView assigns it.
     */
    @Override
    public void initView() {
        tab_view_recommend = get(R.id.tab_view_recommend);
        tab_view_dynamic = get(R.id.tab_view_dynamic);
        tab_view_msg = get(R.id.tab_view_msg);
        tab_view_mine = get(R.id.tab_view_mine);

        tabViewList.add(tab_view_recommend);
        tabViewList.add(tab_view_dynamic);
        tabViewList.add(tab_view_msg);
        tabViewList.add(tab_view_mine);
        initLottieTabView();

        setWebView();
        setRechargeJump(R.id.rlRecharge);
        setRechargeIn(R.id.img_recharge_in, R.id.rllRecharge, webViewRecharge);
    }

    /**
     * Marks the recommend tab as selected and shows index 0, the party fragment. This also sets
     * lastPos to 0, so a first tap on the same tab does not add the fragment again.
     */
    private void initLottieTabView() {
        tab_view_recommend.selected();
        displayFragment(0);
    }

    /**
     * Click handler for the tab ids wired in initListener; the no-argument onClick further down is
     * the floating-window callback. Tab-to-index mapping: recommend 0 party, dynamic 1, message 3,
     * mine 4, main 2 home. Selection states are set even when displayFragment returns early
     * because that index is already current.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_view_recommend://首页
                displayFragment(0);

                tab_view_recommend.selected();
                tab_view_dynamic.unSelected();
                tab_view_msg.unSelected();
                tab_view_mine.unSelected();
                break;
            case R.id.tab_view_dynamic://动态
                displayFragment(1);

                tab_view_recommend.unSelected();
                tab_view_dynamic.selected();
                tab_view_msg.unSelected();
                tab_view_mine.unSelected();
                break;
            case R.id.tab_view_msg://消息
                displayFragment(3);

                tab_view_recommend.unSelected();
                tab_view_dynamic.unSelected();
                tab_view_msg.selected();
                tab_view_mine.unSelected();
                break;
            case R.id.tab_view_mine://我的
                displayFragment(4);

                tab_view_recommend.unSelected();
                tab_view_dynamic.unSelected();
                tab_view_msg.unSelected();
                tab_view_mine.selected();
                break;
            // The main tab is not in tabViewList, so showing the home fragment leaves all four
            // tabs unselected. As the last case it needs no break.
            case R.id.tab_view_main:
                displayFragment(2);

                tab_view_recommend.unSelected();
                tab_view_dynamic.unSelected();
                tab_view_msg.unSelected();
                tab_view_mine.unSelected();
        }
    }

    /**
     * Index of the fragment on screen. It is -1 before the first call, so that call always
     * proceeds, and a repeat of the current index returns at once without hiding anything.
     */
    private int lastPos = -1;
    /**
     * Hides whatever is visible, then adds the chosen fragment to R.id.flContainer under its tag
     * the first time, or shows it on later calls. The tag lookup stops a second add when the
     * fragment manager already holds a fragment with that tag. An index outside 0 to 4 still hides
     * everything and records the index, which leaves the container empty.
     */
    private void displayFragment(int pos) {
        if (this.lastPos == pos) {
            return;
        }
        hideFragment();
        this.lastPos = pos;
        switch (pos) {
            case 0:
                if (partyFragment == null) {
                    partyFragment = new PartyFragment();
                }
                if (partyFragment != null && !partyFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("partyFragment") == null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.flContainer, partyFragment, "partyFragment").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(partyFragment).commit();
                }
                break;
            case 1:
                if (dynamicFragment == null) {
                    dynamicFragment = new HuYuDynamicFragment();
                }
                if (dynamicFragment != null && !dynamicFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("dynamicFragment") == null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.flContainer, dynamicFragment, "dynamicFragment").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(dynamicFragment).commit();
                }
                break;
            case 2:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                if (homeFragment != null && !homeFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("homeFragment") == null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.flContainer, homeFragment, "homeFragment").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(homeFragment).commit();
                }
                break;
            case 3:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                }
                if (messageFragment != null && !messageFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("messageFragment") == null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.flContainer, messageFragment, "messageFragment").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(messageFragment).commit();
                }
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new HuYuMineFragment();
                }
                if (mineFragment != null && !mineFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("mineFragment") == null) {
                    getSupportFragmentManager().beginTransaction().add(R.id.flContainer, mineFragment, "mineFragment").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(mineFragment).commit();
                }
                break;
        }
    }

    /**
     * Declared down here but assigned in init like the other fragment fields.
     */
    private PartyFragment partyFragment;
    private HomeFragment homeFragment;
    /**
     * isVisible is true only for a fragment that is added, not hidden and has a view, so only
     * fragments currently on screen get a hide transaction. Each hide runs as its own commit.
     */
    private void hideFragment() {
        if (partyFragment != null && partyFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(partyFragment).commit();
        }
        if (dynamicFragment != null && dynamicFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(dynamicFragment).commit();
        }
        if (messageFragment != null && messageFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(messageFragment).commit();
        }
        if (mineFragment != null && mineFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(mineFragment).commit();
        }
        if (homeFragment != null && homeFragment.isVisible()) {
            getSupportFragmentManager().beginTransaction().hide(homeFragment).commit();
        }
    }

    /**
     * 初始化Webview
     */
    private void setWebView() {

        // setBackgroundColor(0) gives the view a fully transparent color drawable. The
        // getBackground() call on the next line depends on that drawable existing, so the two
        // lines must keep this order.
        webViewRecharge = findViewById(R.id.webViewRecharge);
        webViewRecharge.setBackgroundColor(0);// 设置背景色
        webViewRecharge.getBackground().setAlpha(0);// 设置填充透明度 范围：0-255

        // Applies the shared web view settings and bridge handlers from the base class. It then
        // installs a jsbridge DefaultHandler for bridge calls that no named handler takes, and a
        // plain WebChromeClient.
        setBaseWebViewConfig(webViewRecharge, this);
        eventBaseProcess(this, webViewRecharge);
        webViewRecharge.setDefaultHandler(new DefaultHandler());
        webViewRecharge.setWebChromeClient(new WebChromeClient());

    }

    /**
     * Joins the public chat room, runs the version check, registers events and shows the
     * teenager-mode dialog once if flagged. It also requests the badge counters and the user
     * profile. getPointStatus ends in setUnReadMessage, which needs tab_view_msg from initView.
     */
    @Subscribe
    @Override
    public void initData() {
        joinPublicChatRoom();
        // homeGoRoom is called from both the onCancel and onClose callbacks, so the automatic room
        // jump waits until the update prompt is dismissed either way.
        UpdateAppUtils.getInstance().inspectVersion(this, 2, new UpdateAppUtils.onUpDateVersionListener() {
            @Override
            public void onCancel() {
                homeGoRoom();
            }

            @Override
            public void onClose() {
                homeGoRoom();
            }
        });
        registerEvent();

        // The flag is cleared before the dialog is shown, so each true value stored under
        // "isTeenagersMode" yields exactly one dialog.
        if ((boolean) SPUtil.get(MainActivity.this, "isTeenagersMode", false)) {
            SPUtil.put(mContext, "isTeenagersMode", false);
            new TeenagersModeDialog(this).show();
        }

        getPointStatus();
        getUserInfoMessage();
    }

    /**
     * Routes the five tab ids, including tab_view_main, to onClick(View).
     */
    @Override
    public void initListener() {
        setOnClick(R.id.tab_view_recommend,
                R.id.tab_view_dynamic,
                R.id.tab_view_msg,
                R.id.tab_view_mine,
                R.id.tab_view_main);
    }

    /**
     * Copies each non-null contact field from the response into CacheManager, so a field the
     * server leaves null keeps whatever was cached before. A null response or a failed request
     * changes nothing.
     */
    private void getContact() {
        HttpRequest.getInstance().getContact(this, new HttpCallBack<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo response) {
                if (response != null) {
                    if (response.getAli() != null) {
                        CacheManager.getInstance().setContactAli(response.getAli());
                    }
                    if (response.getModifyMobile() != null) {
                        CacheManager.getInstance().setContactMobile(response.getModifyMobile());
                    }
                    if (response.getServiceId() != null) {
                        CacheManager.getInstance().setContactServiceId(response.getServiceId());
                    }
                    if (response.getTikTok() != null) {
                        CacheManager.getInstance().setContactTik(response.getTikTok());
                    }
                    if (response.getWebsite() != null) {
                        CacheManager.getInstance().setContactWebSite(response.getWebsite());
                    }
                    if (response.getWechat() != null) {
                        CacheManager.getInstance().setContactWeChat(response.getWechat());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

        });
    }

    /**
     * Request code 10001 identifies this permission request in the result callback.
     */
    private void checkPermissions() {
        PermissionUtils.checkAndRequestPermissions(this, 10001, PermissionUtils.permissions);
    }

    /**
     * Any key that reaches the activity first hides the recharge web view. A back key-down is then
     * consumed by exitApp and returns true; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        webViewRecharge.setVisibility(View.GONE);
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Double-press guard with a 2000 ms window. Example: with exitTime 0, a press at 10000 ms
     * gives 10000 > 2000, so the toast shows and exitTime becomes 10000. A press at 11500 gives
     * 1500, so the task moves to the background. moveTaskToBack does not finish the activity, so
     * IM and RTC stay set up.
     */
    private void exitApp() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast(mContext, "再点一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * clearWebView runs first, before super.onDestroy. The method then removes the floating ball
     * and undoes the receive listener, unread observer, headset receiver and RTC engine that init
     * set up.
     */
    @Override
    protected void onDestroy() {
        clearWebView(webViewRecharge);
        super.onDestroy();
        suspension = null;
        FloatWindowManager.getInstance().removeBallView(this);
        RongIM.removeOnReceiveMessageListener(receiveMessageWrapperListener);
        if (unReadMessageObserver != null) {
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(unReadMessageObserver);
            unReadMessageObserver = null;
        }
        unregisterReceiver();
        RoomManager.getInstance().unInitRTC();
    }

    /**
     * On return from the stopped state, the IM connection test and audio routing from init run
     * again. The block below then takes the user off a mic when overlay permission is not granted
     * on API 23 and above, and in every case below API 23.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (IMClient.getInstance().getConnectionStatus() == null ||
                (IMClient.getInstance().getConnectionStatus() != null && IMClient.getInstance().getConnectionStatus().getValue() == 2)) {
            connectIM();
        }
        initChatMessage();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                /*判断悬浮窗权限*/
                if (!Settings.canDrawOverlays(this)) {
                    // A return value of -1 from onWheatPosition() is treated as holding no mic
                    // seat, so micQuit runs only when a seat is held. cancelMicApply runs in every
                    // case without overlay permission, to drop any pending application.
                    if (RoomDataModel.getInstance().onWheatPosition() != -1) {
                        DropRoomUtils.getInstance().micQuit(this, CacheManager.getInstance().getRoomId());
                    }
                    DropRoomUtils.getInstance().cancelMicApply(this, CacheManager.getInstance().getRoomId());
                }
            } else {
                if (RoomDataModel.getInstance().onWheatPosition() != -1) {
                    DropRoomUtils.getInstance().micQuit(this, CacheManager.getInstance().getRoomId());
                }
            }
        } catch (Exception e) {
            // Any exception in the checks or calls above falls back to a single micQuit attempt
            // when a seat is held.
            if (RoomDataModel.getInstance().onWheatPosition() != -1) {
                DropRoomUtils.getInstance().micQuit(this, CacheManager.getInstance().getRoomId());
            }
        }
    }

    /**
     * Kept in a field so onDestroy can remove the exact instance added in addUnReadMessageCount
     * and then set it to null.
     */
    private UnReadMessageManager.IUnReadMessageObserver unReadMessageObserver;

    /**
     * Counts only PRIVATE conversations. Each change is posted sticky, so a subscriber that
     * registers later still receives the latest count; onEventUnReadMessage in this class is one
     * such subscriber.
     */
    public void addUnReadMessageCount() {
        unReadMessageObserver = new UnReadMessageManager.IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int i) {
                EventBus.getDefault().postSticky(new Event.EventUnReadMessage(i));
            }
        };
        RongIM.getInstance().addUnReadMessageCountChangedObserver(unReadMessageObserver, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Always disconnects first, so an empty token leaves IM disconnected rather than on an earlier
     * session. All three connect callbacks are empty, so the result of the connect is not handled
     * here.
     */
    private void connectIM() {
        RongIM.getInstance().disconnect();
        String token = CacheManager.getInstance().getToken();
        if (TextUtils.isEmpty(token)) return;
        RongIM.connect(token, 0, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {

            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }

        });
    }

    /**
     * Runs on the main thread, which the badge view update in setUnReadMessage requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnReadMessage(Event.EventUnReadMessage unReadMessage) {
        this.message = unReadMessage.getMessage();
        setUnReadMessage();
    }

    /**
     * Installs three global IM hooks. The recall listener posts a sticky EventRecallMessage and
     * returns true. The interceptor claims chat-room text and expression messages; all other
     * messages and every send pass on, because those paths return false. Last, the wrapper
     * listener that relays custom messages is added.
     */
    public void obtainIMReceiveMessageListener() {
        //撤回消息接收监听器
        RongIMClient.setOnRecallMessageListener(new RongIMClient.OnRecallMessageListener() {
            @Override
            public boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage) {
                LogUtils.e(getTAG(), "onRecall message. tag: " + message.getObjectName());
                EventBus.getDefault().postSticky(new Event.EventRecallMessage(message));
                return true;
            }
        });

        RongIM.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptReceivedMessage(Message message, int sid, boolean hasPackage, boolean offline) {
                if (message.getContent() instanceof TextMessage ||
                        message.getContent() instanceof ExpressionMessage) {

                    // Matched by the conversation type's name "chatroom". Only these messages
                    // return true, which marks them as intercepted, after they are posted sticky
                    // as EventImList. Private text messages fall through to false.
                    if (message.getConversationType().getName().equals("chatroom")) {

                        LogUtils.e(getTAG(), "setMessageInterceptor = onReceived = " + message.toString());
                        // String.valueOf keeps a null public room id from throwing here. Messages
                        // from the public room are also cached in CacheManager before the event is
                        // posted.
                        if (String.valueOf(CacheManager.getInstance().getPublicChatRoomId()).equals(message.getTargetId())) {
                            CacheManager.getInstance().setMessage(message);
                        }
                        EventBus.getDefault().postSticky(new Event.EventImList(message));
                        return true;
                    }
                }
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                LogUtils.e(getTAG(), "interceptOnSendMessage = " + message.getObjectName());
                return false;
            }

            @Override
            public boolean interceptOnSentMessage(Message message) {
                LogUtils.e(getTAG(), "interceptOnSentMessage ====== " + message.getObjectName());
                return false;
            }
        });

        RongIM.addOnReceiveMessageListener(receiveMessageWrapperListener);

    }

    /**
     * Logs out of IM first, then shows the offline dialog on the top activity from
     * ActivityManager, which need not be this one. Its confirm click clears the user info and
     * cache, finishes MainActivity and opens the code login screen through the static context.
     * Called for EventExitApp status 1 and for a UserBlockMsg about the current user. Any
     * exception is printed and no dialog appears.
     */
    private void showNoNetWorkDialog() {
        try {
            IMClient.getInstance().outLogin(getTAG());

            NoNetWorkDialogView noNetWorkDialogView = new NoNetWorkDialogView(ActivityManager.getAppInstance().currentActivity(), getTAG());

            noNetWorkDialogView.setHitTitleMessage(getResources().getString(R.string.app_user_offline));

            noNetWorkDialogView.show();
            noNetWorkDialogView.setOnNoNetWorkClickListener(new OnNoNetWorkClickListener() {
                @Override
                public void onDurationClick() {
                    UserInfo.setUserInfo(new UserInfo());
                    CacheManager.getInstance().cancel();
                    ActivityManager.getAppInstance().finishActivity(MainActivity.class);
                    HuYuVerificationCodeLoginActivity.start(getContext());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-adds the floating ball when all of these hold: overlay permission granted, app in the
     * foreground, no ball present or showing, and a stored suspension. It copies the same fields
     * in the same order as onEventSuspension, including this activity as listener, so the window
     * comes back as it was before onStop removed it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this) && MyApplication.isAppInForeground()
                    && FloatWindowManager.getInstance().getBallView() == null && !FloatWindowManager.getInstance().isShow() && suspension != null) {
                FloatWindowManager.getInstance().addBallView(this, "onResume");
                FloatWindowManager.getInstance().setRoomIcon(suspension.getRoomIcon());
                FloatWindowManager.getInstance().setRoomName(suspension.getRoomName());
                FloatWindowManager.getInstance().setRoomNo(suspension.getRoomNo());
                FloatWindowManager.getInstance().setRoomId(suspension.getRoomId());
                FloatWindowManager.getInstance().setIsVoice(suspension.isVoice());
                FloatWindowManager.getInstance().setListener(this);
            }
        }
    }


    /**
     * Removes the floating ball once the whole app has gone to the background. onResume rebuilds
     * it from suspension, which this method leaves untouched.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this) && !MyApplication.isAppInForeground() && FloatWindowManager.getInstance().getBallView() != null) {
                FloatWindowManager.getInstance().removeBallView(this);
            }
        }
    }

    /**
     * Only status 1 leads to the offline dialog; other statuses are logged and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventExitApp(Event.EventExitApp app) {
        LogUtils.e(getTAG(), "EventExitApp");
        if (app.getStatus() == 1) {
            showNoNetWorkDialog();
        }
    }

    /**
     * A room id of 0 is ignored. Otherwise the id is compared with the cached room id. If they are
     * equal, the floating ball is removed and that room reopens. If they differ, the current room
     * is left through dropOutRoom with code 6 and the new id when isOnLineRoom() is true;
     * otherwise the new room's data is loaded. Example: cache "12" and event 12 opens room 12. A
     * non-numeric cached id throws NumberFormatException here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomBean(Event.EventRoomBean roomBean) {
        LogUtils.e(getTAG(), "onEventRoomBean");
        if (roomBean.getRoomId() != 0) {
            if (!CacheManager.getInstance().getRoomId().isEmpty() && CacheManager.getInstance().getRoomId().length() > 0) {
                if (roomBean.getRoomId() == Integer.parseInt(CacheManager.getInstance().getRoomId())) {
                    FloatWindowManager.getInstance().removeBallView(this);
                    jumpRoom(roomBean.getRoomId());
                } else {
                    if (RoomDataModel.getInstance().isOnLineRoom()) {
                        DropRoomUtils.getInstance().dropOutRoom(this, 6, roomBean.getRoomId());
                    } else {
                        LogUtils.d(getTAG(),"onEventRoomBean = getRoomDataMessage");
                        getRoomDataMessage(roomBean.getRoomId());
                    }
                }
            }

        }
    }

    /**
     * Opens RoomFrameActivity with the id under the "roomId" extra.
     */
    private void jumpRoom(int roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        startActivity(RoomFrameActivity.class, bundle);
    }

    /**
     * Status 0 shows the floating window, 4 opens the room, 6 loads room data and 7 stores the id
     * in jumpRoomId. Every status other than 0 clears suspension. For status 0 the window appears
     * only when no RoomFrameActivity is anywhere in the activity stack and none is on top;
     * otherwise suspension keeps its previous value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSuspension(Event.EventSuspension eventSuspension) {
        int status = eventSuspension.getStatus();
        LogUtils.e(getTAG(), "onEventSuspension = status = " + status);
        if (status == 0) {
            Stack<Activity> stack = ActivityManager.getAppInstance().getActivityStack();
            boolean isShowVideoCallActivity = true;
            // Compares simple class names, so any activity class named RoomFrameActivity in the
            // stack counts.
            for (int i = 0; i < stack.size(); i++) {
                String className = stack.get(i).getClass().getSimpleName();
                if (className.equals(RoomFrameActivity.class.getSimpleName())) {
                    isShowVideoCallActivity = false;
                    break;
                }
            }
            if (!SystemUtils.getInstance().isActivityTop("RoomFrameActivity") && isShowVideoCallActivity) {
                this.suspension = eventSuspension;
                FloatWindowManager.getInstance().addBallView(this, "onEventSuspension");
                FloatWindowManager.getInstance().setRoomIcon(eventSuspension.getRoomIcon());
                FloatWindowManager.getInstance().setRoomName(eventSuspension.getRoomName());
                FloatWindowManager.getInstance().setRoomNo(eventSuspension.getRoomNo());
                FloatWindowManager.getInstance().setRoomId(eventSuspension.getRoomId());
                FloatWindowManager.getInstance().setIsVoice(eventSuspension.isVoice());
                FloatWindowManager.getInstance().setListener(this);
            }
        } else if (status == 4) {
            jumpRoom(eventSuspension.getRoomId());
            this.suspension = null;
        } else if (status == 6) {
            getRoomDataMessage(eventSuspension.getRoomId());
            this.suspension = null;
        } else if (status == 7) {
            jumpRoomId = eventSuspension.getRoomId();
            this.suspension = null;
        } else {
            this.suspension = null;
        }
    }

    /**
     * Reloads another user's profile so that IM's cached name and avatar for that id are
     * refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUserInfoMessage(Event.EventUpdateUserInfoMessage eventUpdateUserInfoMessage) {
        getOtherUserInfoMessage(eventUpdateUserInfoMessage.getUserId());
    }

    /**
     * Opens the web screen with type 10 and the order number; a null number does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderMessage(Event.EventOrderMessage eventOrderMessage) {
        LogUtils.e(getTAG(), "onEventOrderMessage = " + eventOrderMessage.getOrderNo());
        if (eventOrderMessage.getOrderNo() != null) {
            HuYuWebActivity.start(this, 10, eventOrderMessage.getOrderNo());
        }
    }

    /**
     * Floating-window back callback. Forgets the room and leaves it through dropOutRoom with code
     * 5.
     */
    @Override
    public void onBack() {
        LogUtils.e(getTAG(), "onBack");
        suspension = null;
        DropRoomUtils.getInstance().dropOutRoom(this, 5);
    }

    /**
     * Stores the new voice flag in suspension, so a window rebuilt in onResume shows the same
     * state. It then switches RTC audio input on or off to match.
     */
    @Override
    public void onVoice(boolean isVoiceEnable) {
        if (suspension != null) {
            suspension.setVoice(isVoiceEnable);
        }
        if (isVoiceEnable) {
            RTCClient.getInstance().inputAudio(true);
        } else {
            RTCClient.getInstance().inputAudio(false);
        }
    }

    /**
     * Floating-window click callback, separate from onClick(View). With a stored suspension it
     * removes the ball and reopens the cached room; without one it calls dropOutRoom with code 4
     * and the cached id. Integer.valueOf throws on a non-numeric cached id.
     */
    @Override
    public void onClick() {
        LogUtils.e(getTAG(), "onClick");
        if (suspension != null) {
            suspension = null;
            FloatWindowManager.getInstance().removeBallView(this);
            jumpRoom(Integer.valueOf(CacheManager.getInstance().getRoomId()));
        } else {
            DropRoomUtils.getInstance().dropOutRoom(this, 4, Integer.valueOf(CacheManager.getInstance().getRoomId()));
        }
    }

    /**
     * 询问是否开启悬浮窗权限
     */
    public void showKickOutDialog() {
        // Asks whether to allow drawing over other apps. Confirm opens the system overlay
        // permission page for this package in a new task, and cancel does nothing. init calls this
        // when canDrawOverlays is false.
        HuYuHitCenterDialog mActivationDialog = new HuYuHitCenterDialog(context);
        mActivationDialog.setDialogTitle("是否开启悬浮窗？");
        mActivationDialog.show();
        mActivationDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onDetermineClick() {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    public void showNotifyDialog() {
        // Asks whether to turn on notifications. Confirm opens the app notification settings,
        // passing the package under Settings.EXTRA_APP_PACKAGE and also under the "app_package"
        // and "app_uid" extras. If starting that screen throws, for example when no activity
        // handles the action, the catch opens the app details page instead.
        HuYuHitCenterDialog mActivationDialog = new HuYuHitCenterDialog(context);
        mActivationDialog.setDialogTitle("是否开启通知消息？");
        mActivationDialog.show();
        mActivationDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onDetermineClick() {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);

                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                    //出现异常则跳转到应用设置界面
                    Intent intent = new Intent();

                    //下面这种方案是直接跳转到当前应用的设置界面。
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Non-null only between registerHeadsetPlugReceiver and unregisterReceiver.
     */
    private HeadsetPlugReceiver headsetPlugReceiver;

    /**
     * The OnHeadsetPlugListener callbacks are left empty; audio routing reacts through
     * HeadsetPlugReceiver and initChatMessage.
     */
    @Override
    public void onNotifySCOAudioStateChange(int state) {

    }

    @Override
    public void onNotifyHeadsetState(boolean isHeadsetPlugged, int headsetType) {

    }

    // 蓝牙耳机事件监听
    class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-checks audio routing only for intents that carry a "state" extra, as
            // ACTION_HEADSET_PLUG broadcasts do. Intents without it are logged and dropped.
            LogUtils.e(getTAG(), "onReceive");
            if (intent.hasExtra("state")) {
                initChatMessage();
            }
        }
    }

    /**
     * 开启蓝牙
     */
    private void startBluetoothSco() {
        // Puts audio into MODE_IN_COMMUNICATION if it is not already there, turns the speaker off
        // and starts Bluetooth SCO. It does nothing when the audio service is unavailable.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
            audioManager.setSpeakerphoneOn(false);
            audioManager.startBluetoothSco();
        }
    }

    private boolean muteSpeaker = false;

    /**
     * 注销蓝牙耳机事件监听
     */
    public void unregisterReceiver() {
        // The null check makes a second call a no-op, and clearing the field lets
        // registerHeadsetPlugReceiver run again later.
        if (headsetPlugReceiver != null) {
            context.unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }
    }

    /**
     * 注册蓝牙耳机事件监听
     */
    public void registerHeadsetPlugReceiver() {
        // Listens for wired headset plugging and for Bluetooth ACL link changes. Each call stores
        // a new receiver in the field and registers it on the static context.
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        if (headsetPlugReceiver != null) {
            context.registerReceiver(headsetPlugReceiver, intentFilter);
        }
    }

    /**
     * Created on the first foreground notification with this activity as its listener, then
     * reused.
     */
    private HuYuNotifyModel notifyModel;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNotifyMessage(Event.EventNotifyMessage eventNotifyMessage) {
        LogUtils.e(getTAG(), "======================onEventNotifyMessage=======================");
        // In the background, order and intimacy messages become system notifications built by
        // showNotifyMessage, with each payload parsed from its JSON msg. In the foreground the
        // message goes to HuYuNotifyModel, unless a conversation screen is on top and its target
        // is the sender, in which case messages from that chat partner are skipped.
        if (SystemUtils.getInstance().isBackground(context)) {//在后台通知
            if (eventNotifyMessage.getMessage().getContent() instanceof PlaceOrderMessage) {
                PlaceOrderMessage orderMessage = GsonUtils.fromJson(((PlaceOrderMessage) eventNotifyMessage.getMessage().getContent()).getMsg(), PlaceOrderMessage.class);
                showNotifyMessage(R.drawable.hy_notify_order_icon, "订单消息", orderMessage.getPlayName() + "有人给你下单，请及时查看", "查看订单 ");
            }

            if (eventNotifyMessage.getMessage().getContent() instanceof DispatchOrderMessage) {
                DispatchOrderMessage dispatchOrderMessage = GsonUtils.fromJson(((DispatchOrderMessage) eventNotifyMessage.getMessage().getContent()).getMsg(), DispatchOrderMessage.class);
                showNotifyMessage(R.drawable.hy_notify_order_icon, dispatchOrderMessage.getPlayName(), dispatchOrderMessage.getContent(), "查看订单 ");
            }

            if (eventNotifyMessage.getMessage().getContent() instanceof ApplyIntimacyUnboundMessage) {
                showNotifyMessage(R.drawable.notify_rong_intimacy_icon, "解绑申请", "有一条解绑申请，请点击查阅", "查看详情 ");
            }

            if (eventNotifyMessage.getMessage().getContent() instanceof ApplyIntimacyStatusMessage) {
                showNotifyMessage(R.drawable.notify_rong_intimacy_icon, "申请通知", "有一条申请通知，请点击查阅", "查看详情 ");
            }

            if (eventNotifyMessage.getMessage().getContent() instanceof ApplyIntimacyMessage) {
                ApplyIntimacyMessage applyIntimacyMessage = GsonUtils.fromJson(((ApplyIntimacyMessage) eventNotifyMessage.getMessage().getContent()).getMsg(), ApplyIntimacyMessage.class);
                // isSendMe compares the sender's user id with the cached own id and picks the sent
                // or the received wording. Integer.parseInt throws if the cached id is not
                // numeric.
                boolean isSendMe = (applyIntimacyMessage.getUserId() == Integer.parseInt(CacheManager.getInstance().getUserId()));
                showNotifyMessage(R.drawable.notify_rong_intimacy_icon, "申请绑定", isSendMe ? "你向 " + applyIntimacyMessage.getTarUserAvatar() + " 发送了一张亲密卡～" : applyIntimacyMessage.getUserAvatar() + " 发送了一张亲密卡～", "查看详情 ");
            }
        } else {//在前台通知
            if (SystemUtils.getInstance().isActivityTop("ConversationActivity")) {
                // ConversationActivity.mTargetId is static and is compared with equals, so it must
                // be non-null whenever that screen is on top.
                if (!ConversationActivity.mTargetId.equals(eventNotifyMessage.getMessage().getSenderUserId())) {
                    if (notifyModel == null) {
                        notifyModel = new HuYuNotifyModel(this);
                    }
                    notifyModel.setEventMessage(eventNotifyMessage.getMessage());
                }
            } else {
                if (notifyModel == null) {
                    notifyModel = new HuYuNotifyModel(this);
                }
                notifyModel.setEventMessage(eventNotifyMessage.getMessage());
            }
        }
    }

    /**
     * Notification id and channel suffix. It starts at 1 and is incremented before use, so the
     * first notification gets 2 and each later one a new id, which keeps earlier notifications
     * from being replaced.
     */
    private int sid = 1;

    /**
     * Builds a custom-layout notification that reopens the current top activity's class with
     * FLAG_ACTIVITY_SINGLE_TOP. On API 26 and above, a new silent channel with no lights or
     * vibration is created for each notification, with id set to the package name followed by sid,
     * so sid 3 gives the package name plus "3". The channel exists before notify runs, which
     * Android requires for the notification to show.
     */
    public void showNotifyMessage(int icon, String title, String content, String link) {
        sid++;
        Intent intent = new Intent(context, ActivityManager.getAppInstance().currentActivity().getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.mipmap.ic_launcher);//设置图标
        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), R.layout.aaaaaaaa);
        mRemoteViews.setImageViewResource(R.id.notify_rong_order_icon, icon);
        mRemoteViews.setTextViewText(R.id.notify_rong_order_title, title);
        mRemoteViews.setTextViewText(R.id.notify_rong_order_content, content);
        mRemoteViews.setTextViewText(R.id.notify_rong_hint, link);
        builder.setContent(mRemoteViews);
        builder.setContentIntent(pi);
        // Before API 26 no channel id is set or created. From API 26 the id set on the builder
        // matches the channel created below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(getPackageName() + sid);
        }
        Notification notification = builder.build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = getPackageName() + sid;
            String name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            //是否开启指示灯
            mChannel.enableLights(false);
            //设置指示灯
            mChannel.setLightColor(Color.GREEN);
            //是否允许震动
            mChannel.enableVibration(false);
            //设置响铃模式
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        mNotificationManager.notify(sid, notification);
    }

    /**
     * Listener callback that HuYuNotifyModel is given, handling a foreground message. Placed and
     * dispatched orders with a link get the order window. The three intimacy types get their own
     * windows only when the current user is the target. Every close, every click and every skipped
     * intimacy case calls setLoadMicUser(false) on the model.
     */
    @Override
    public void onMessage(Message message) {
        String title;
        String content;
        String url;
        // Builds title, content and link in two steps. A placed order sets content and link here,
        // then the next else sets the default title. A dispatched order first gets the generic
        // content and a null link, which the next block replaces with its own title, content and
        // link. Any other type ends with a null link, so no order window opens.
        if (message.getContent() instanceof PlaceOrderMessage) {
            PlaceOrderMessage placeOrderMessage = GsonUtils.fromJson(((PlaceOrderMessage) message.getContent()).getMsg(), PlaceOrderMessage.class);
            content = placeOrderMessage.getPlayName() + "有人给你下单，请及时查收";
            url = placeOrderMessage.getDetailTurnUrl();
        } else {
            content = "有一条消息，请及时查收";
            url = null;
        }
        if (message.getContent() instanceof DispatchOrderMessage) {
            DispatchOrderMessage dispatchOrderMessage = GsonUtils.fromJson(((DispatchOrderMessage) message.getContent()).getMsg(), DispatchOrderMessage.class);
            title = dispatchOrderMessage.getPlayName();
            content = dispatchOrderMessage.getContent();
            url = dispatchOrderMessage.getTurnUrl();
        } else {
            title = "订单消息";
        }
        // Only a non-null link opens the order window; its click opens the link in the web screen
        // with type 10 on the top activity.
        if (url != null) {
            // The window is given this activity's R.id.main_layout as its view, while the activity
            // passed is the top one from ActivityManager.
            HuYuNotifyMessageWindow.getInstance().showLimitGiftDialog(ActivityManager.getAppInstance().currentActivity(), findViewById(R.id.main_layout), title, content, url, new HuYuNotifyMessageWindow.OnNotifyMessageListener() {
                @Override
                public void onClose() {
                    if (notifyModel != null) {
                        notifyModel.setLoadMicUser(false);
                    }
                }

                @Override
                public void onClick(String url) {
                    if (url != null) {
                        HuYuWebActivity.start(ActivityManager.getAppInstance().currentActivity(), 10, url);
                    }
                    if (notifyModel != null) {
                        notifyModel.setLoadMicUser(false);
                    }
                }

            });
        }
        if (message.getContent() instanceof ApplyIntimacyUnboundMessage) {
            ApplyIntimacyUnboundMessage finalApplyIntimacyMessage = GsonUtils.fromJson(((ApplyIntimacyUnboundMessage) message.getContent()).getMsg(), ApplyIntimacyUnboundMessage.class);
            LogUtils.e(getTAG(), "ApplyIntimacyUnboundMessage = " + finalApplyIntimacyMessage.toString());
            // The window shows only when the message targets the current user. Its click parses
            // the string passed to onClick as an integer apply id for IntimacyStatusDialog. For
            // any other user only the model flag is reset.
            if (finalApplyIntimacyMessage.getTarUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                HuYuNotifyMessageWindow.getInstance().showApplyIntimacyUnboundNotifyDialog(ActivityManager.getAppInstance().currentActivity(), findViewById(R.id.main_layout), finalApplyIntimacyMessage, new HuYuNotifyMessageWindow.OnNotifyMessageListener() {
                    @Override
                    public void onClose() {
                        if (notifyModel != null) {
                            notifyModel.setLoadMicUser(false);
                        }
                    }

                    @Override
                    public void onClick(String url) {
                        if (notifyModel != null) {
                            notifyModel.setLoadMicUser(false);
                        }
                        new IntimacyStatusDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(Integer.parseInt(url)).show();
                    }
                });
            } else {
                if (notifyModel != null) {
                    notifyModel.setLoadMicUser(false);
                }
            }
        }
        if (message.getContent() instanceof ApplyIntimacyStatusMessage) {
            ApplyIntimacyStatusMessage finalApplyIntimacyMessage = GsonUtils.fromJson(((ApplyIntimacyStatusMessage) message.getContent()).getMsg(), ApplyIntimacyStatusMessage.class);
            LogUtils.e(getTAG(), "ApplyIntimacyStatusMessage = " + finalApplyIntimacyMessage.toString());
            if (finalApplyIntimacyMessage.getTarUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                HuYuNotifyMessageWindow.getInstance().showApplyIntimacyStatusNotifyDialog(ActivityManager.getAppInstance().currentActivity(), findViewById(R.id.main_layout), finalApplyIntimacyMessage, new HuYuNotifyMessageWindow.OnNotifyMessageListener() {
                    @Override
                    public void onClose() {
                        if (notifyModel != null) {
                            notifyModel.setLoadMicUser(false);
                        }
                    }

                    @Override
                    public void onClick(String url) {
                        if (notifyModel != null) {
                            notifyModel.setLoadMicUser(false);
                        }
                        new IntimacyStatusDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(Integer.parseInt(url)).show();
                    }
                });
            } else {
                if (notifyModel != null) {
                    notifyModel.setLoadMicUser(false);
                }
            }
        }
        // Unlike the two branches above, the click here uses the parsed message's own id for
        // ApplyIntimacyDialog instead of parsing the clicked string.
        if (message.getContent() instanceof ApplyIntimacyMessage) {
            ApplyIntimacyMessage finalApplyIntimacyMessage = GsonUtils.fromJson(((ApplyIntimacyMessage) message.getContent()).getMsg(), ApplyIntimacyMessage.class);
            if (finalApplyIntimacyMessage.getTarUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                HuYuNotifyMessageWindow.getInstance().showApplyIntimacyNotifyDialog(ActivityManager.getAppInstance().currentActivity(), findViewById(R.id.main_layout), finalApplyIntimacyMessage, new HuYuNotifyMessageWindow.OnNotifyMessageListener() {
                    @Override
                    public void onClose() {
                        if (notifyModel != null) {
                            notifyModel.setLoadMicUser(false);
                        }
                    }

                    @Override
                    public void onClick(String url) {
                        if (notifyModel != null) {
                            notifyModel.setLoadMicUser(false);
                        }
                        new ApplyIntimacyDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(finalApplyIntimacyMessage.getId()).show();
                    }
                });
            } else {
                if (notifyModel != null) {
                    notifyModel.setLoadMicUser(false);
                }
            }
        }
    }

    /**
     * Turns the RTC speaker off when a Bluetooth A2DP device, a Bluetooth headset or a wired
     * headset is connected, and on otherwise. Called from init, onRestart and the headset
     * receiver.
     */
    public void initChatMessage() {
        if (HeadsetUtil.hasBluetoothA2dpConnected() || HeadsetUtil.hasBluetoothHeadSetConnected() || HeadsetUtil.isWiredHeadsetOn(context)) {
            RTCClient.getInstance().setSpeakerEnable(false);
        } else {
            RTCClient.getInstance().setSpeakerEnable(true);
        }
    }

    /**
     * Stores response.isShowPlay() as the hide-play flag. setUnReadMessage reads that flag and
     * leaves order counts out of the badge when it is false. A failed request leaves the cached
     * value unchanged.
     */
    private void getIsHidePlay() {
        HttpRequest.getInstance().getIsHidePlay(this, new HttpCallBack<HuYuIsHidePlayBean>() {
            @Override
            public void onSuccess(HuYuIsHidePlayBean response) {
                CacheManager.getInstance().setHidePlay(response.isShowPlay());
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Fetches a room to open from the home screen and reads "roomId" from the JSON text, with 0
     * when it is absent. With a non-zero id and permissions granted, a new id is saved and opened
     * at once. The id saved last time opens again only when
     * isShowRechargeActivities("jumpRoomTime") is true. Example: saved 0 and server 88 stores 88
     * and calls onEventRoomBean(88) directly, not through EventBus. Parse errors are logged.
     */
    private void homeGoRoom() {
        HttpRequest.getInstance().homeGoRoom(this, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                try {
                    int roomId = new JSONObject(response.toString()).optInt("roomId");
                    if (roomId != 0 && PermissionUtils.checkPermissions(mContext, PermissionUtils.permission)) {
                        // "Home_Jump_RoomId" keeps the last room opened this way across launches;
                        // its default 0 never equals a non-zero server id.
                        int oldRoomId = (int) SPUtil.get(mContext, "Home_Jump_RoomId", 0);
                        if (oldRoomId != roomId) {
                            SPUtil.put(mContext, "Home_Jump_RoomId", roomId);
                            onEventRoomBean(new Event.EventRoomBean(roomId));
                        } else if (SystemUtils.getInstance().isShowRechargeActivities("jumpRoomTime")){
                            onEventRoomBean(new Event.EventRoomBean(roomId));
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(getTAG(), "homeGoRoom = " + e.toString());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                LogUtils.e(getTAG(), "homeGoRoom = onFail = " + msg);
            }
        });
    }

    //完善用户獲取
    private void getUserInfoMessage() {
        // Loads the current user's profile, fetches admin permissions when getIsAdmin() is 1, and
        // caches the profile in IMManager.
        HttpRequest.getInstance().getUserInfoMessage(this, new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    if (userInfo.getIsAdmin()==1) {
                        getAdminPer();
                    }
                    IMManager.getInstance().setUserCache(userInfo);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Stores the admin permission list in CacheManager; a null list or a failed request leaves the
     * previous value in place.
     */
    public void getAdminPer() {
        HttpRequest.getInstance().getAdminPer(this, new HttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> response) {
                if (response != null) {
                    CacheManager.getInstance().setAdminPower(response);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Fills the four server badge counters and refreshes the badge; EventRedPoint updates the same
     * fields later.
     */
    private void getPointStatus() {
        HttpRequest.getInstance().getPointStatus(this, new HttpCallBack<HuYuPointStatus>() {
            @Override
            public void onSuccess(HuYuPointStatus response) {
                if (response != null) {
                    noticeStatus = response.getNoticeStatus();
                    systemMessageStatus = response.getSystemMessageStatus();
                    orderNoReadMsgNum = response.getOrderNoReadMsgNum();
                    momentNewsStatus = response.getMomentNewsStatus();

                    setUnReadMessage();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //更新别人的用户信息
    private void getOtherUserInfoMessage(String userId) {
        // Integer.parseInt throws on a non-numeric id and the empty catch swallows it, so such an
        // id sends no request. On success, IM's cached entry for that user is refreshed with the
        // avatar field and a Uri parsed from the profile picture key.
        try {
            HttpRequest.getInstance().getOtherUserInfoMessage(this, Integer.parseInt(userId), new HttpCallBack<UserInfo>() {
                @Override
                public void onSuccess(UserInfo response) {
                    if (response != null) {
                        IMManager.getInstance().updateUserInfoCache(String.valueOf(response.getUserId()), response.getAvatar(), Uri.parse(response.getProfilePictureKey()));
                    }
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Same four assignments as getPointStatus, applied to pushed updates; a null status is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRedPoint(Event.EventRedPoint eventRedPoint) {
        HuYuPointStatus pointStatus = eventRedPoint.getPointStatus();
        if (pointStatus != null) {
            noticeStatus = pointStatus.getNoticeStatus();
            systemMessageStatus = pointStatus.getSystemMessageStatus();
            orderNoReadMsgNum = pointStatus.getOrderNoReadMsgNum();
            momentNewsStatus = pointStatus.getMomentNewsStatus();
            setUnReadMessage();
        }
    }

    /**
     * Example: system 1, notice 0, private 5, moments 2, orders 3. With receive_private_chat false
     * and the hide-play flag false, message and orderNoReadMsgNum are overwritten with 0 and the
     * badge shows 3; with both true it shows 11. The zeroes stay in the fields until the next
     * count update.
     */
    private void setUnReadMessage() {
        if (!receive_private_chat) {
            message = 0;
        }
        if (!CacheManager.getInstance().isHidePlay()) {
            orderNoReadMsgNum = 0;
        }
        tab_view_msg.showMsg(systemMessageStatus + noticeStatus + message + momentNewsStatus + orderNoReadMsgNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPK(Event.EventPkInfo info) {

    }

    /**
     * Written only by EventSuspension status 7.
     */
    private int jumpRoomId;

    /**
     * Created as a field so obtainIMReceiveMessageListener can add it and onDestroy can remove the
     * same instance. Each block is an independent instanceof test, so every message is checked
     * against every type. Most blocks parse the JSON text in getMsg into a new object of the same
     * class and post a non-sticky event, which reaches only subscribers registered at that moment.
     */
    RongIMClient.OnReceiveMessageWrapperListener receiveMessageWrapperListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            LogUtils.e(getTAG(), "OnReceiveMessageWrapperListener = onReceived = " + message.getObjectName());
            // One try covers every block. An exception, such as a malformed payload, prints its
            // stack trace and skips all later blocks for that message, and the method still
            // returns true.
            try {
                MessageContent messageContent = message.getContent();
                // Logs the content class for every message; a null content throws here and is
                // caught below.
                LogUtils.e(getTAG(), messageContent.getClass().toString());
                //星光值
                if (messageContent instanceof SendStarShineMsg) {
                    //房间
                    EventBus.getDefault().post(new Event.EventRoomCustomMsg(1, ((SendStarShineMsg) messageContent).getMsg()));
                }

                //内容包含敏感词，其他用户将接收不到你的消息
                if (messageContent instanceof SendErrorMsg) {
                    ToastUtil.showToast(mContext, "内容包含敏感词，其他用户将接收不到你的消息！");
                }

                //全服广播
                if (messageContent instanceof SendFullBroadcastMsg) {
                    // Posts both the received Message and the parsed payload as two events. A
                    // message from the public chat room is cached first, as the interceptor does
                    // for public-room text.
                    SendFullBroadcastMsg sendFullBroadcastMsg = ((SendFullBroadcastMsg) messageContent);
                    LogUtils.e(getTAG(), "sendFullBroadcastMsg = " + sendFullBroadcastMsg.getMsg());
                    SendFullBroadcastMsg sendFullBroadcast = GsonUtils.fromJson(sendFullBroadcastMsg.getMsg(), SendFullBroadcastMsg.class);
                    if (message != null && String.valueOf(CacheManager.getInstance().getPublicChatRoomId()).equals(message.getTargetId())) {
                        CacheManager.getInstance().setMessage(message);
                    }
                    EventBus.getDefault().post(new Event.EventPublicBroadcastMessage(message));
                    EventBus.getDefault().post(new Event.EventFullBroadcastMessage(sendFullBroadcast));
                }

                //pk申请
                if (messageContent instanceof PkApplyMsg) {
                    PkApplyMsg pkApplyMsg = GsonUtils.fromJson(((PkApplyMsg) messageContent).getMsg(), PkApplyMsg.class);
                    LogUtils.e(getTAG(), "PkApplyMsg = " + ((PkApplyMsg) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventPkApplyMessage(pkApplyMsg));
                }

                if (messageContent instanceof PkEndApply) {
                    PkEndApply pkEndApply = GsonUtils.fromJson(((PkEndApply) messageContent).getMsg(), PkEndApply.class);
                    LogUtils.e(getTAG(), "pkEndApply = " + ((PkEndApply) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventEndPkApplyMessage(pkEndApply));
                }

                //守护等级
                if (messageContent instanceof GuardLevelIm) {
                    GuardLevelIm guardLevelIm = GsonUtils.fromJson(((GuardLevelIm) messageContent).getMsg(), GuardLevelIm.class);
                    LogUtils.e(getTAG(), "GuardLevelIm = " + ((GuardLevelIm) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventGuardLevelMessage(guardLevelIm));
                }

                if (messageContent instanceof SetPkVoiceMsg) {
                    SetPkVoiceMsg setPkVoiceMsg = GsonUtils.fromJson(((SetPkVoiceMsg) messageContent).getMsg(), SetPkVoiceMsg.class);
                    LogUtils.e(getTAG(), "PkApplyMsg = " + ((SetPkVoiceMsg) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventSetPkVoiceMessage(setPkVoiceMsg));
                }

                //切换模式
                if (messageContent instanceof MakeFriendRoomDataInfo) {
                    MakeFriendRoomDataInfo makeFriendRoomDataInfo = GsonUtils.fromJson(((MakeFriendRoomDataInfo) messageContent).getMsg(), MakeFriendRoomDataInfo.class);
                    LogUtils.e(getTAG(), "MakeFriendRoomDataInfo = " + ((MakeFriendRoomDataInfo) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventChangeModeMessage(makeFriendRoomDataInfo));
                }

                //开始PK游戏状态
                if (messageContent instanceof MakeFriendRoomStatus) {
                    MakeFriendRoomStatus makeFriendRoomStatus = GsonUtils.fromJson(((MakeFriendRoomStatus) messageContent).getMsg(), MakeFriendRoomStatus.class);
                    LogUtils.e(getTAG(), "MakeFriendRoomStatus = " + ((MakeFriendRoomStatus) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventStartCombatStatus(makeFriendRoomStatus));
                }

                //PK游戏结果
                if (messageContent instanceof MakeFriendRoomResult) {
                    LogUtils.e(getTAG(), "makeFriendRoomResult = " + ((MakeFriendRoomResult) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventStartCombatResult(((MakeFriendRoomResult) messageContent).getMsg()));
                }

                //开始游戏状态_告白模式
                if (messageContent instanceof MakeFriendRoomLoveStatus) {
                    LogUtils.e(getTAG(), "makeFriendRoomLoveStatus = " + ((MakeFriendRoomLoveStatus) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventStartLoveStatus(((MakeFriendRoomLoveStatus) messageContent).getMsg()));
                }

                //接收用户选择及用户选择结果信息_告白模式
                if (messageContent instanceof MakeLoveChoose) {
                    LogUtils.e(getTAG(), "MakeLoveChoose = " + ((MakeLoveChoose) messageContent).getMsg());
                    // The payload is a JSON array, so a TypeToken gives Gson the
                    // List<MakeLoveChoose> element type.
                    List<MakeLoveChoose> makeLoveChooses = GsonUtils.fromJson(((MakeLoveChoose) messageContent).getMsg(), new TypeToken<List<MakeLoveChoose>>() {
                    }.getType());
                    EventBus.getDefault().post(new Event.EventRoomChooseLove(makeLoveChooses));
                }

                //PK战力值
                if (messageContent instanceof MakeFriendRoomCombatValue) {
                    MakeFriendRoomCombatValue makeFriendRoomCombatValue = GsonUtils.fromJson(((MakeFriendRoomCombatValue) messageContent).getMsg(), MakeFriendRoomCombatValue.class);
                    LogUtils.e(getTAG(), "makeFriendRoomCombatValue = " + ((MakeFriendRoomCombatValue) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventStartCombatValue(makeFriendRoomCombatValue));
                }

                if (messageContent instanceof PkChooseMsg) {
                    PkChooseMsg pkChooseMsg = GsonUtils.fromJson(((PkChooseMsg) messageContent).getMsg(), PkChooseMsg.class);
                    LogUtils.e(getTAG(), "PkChooseMsg = " + ((PkChooseMsg) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventPkChooseMessage(pkChooseMsg));
                }

                if (messageContent instanceof PkValueMsg) {
                    PkValueMsg pkValueMsg = GsonUtils.fromJson(((PkValueMsg) messageContent).getMsg(), PkValueMsg.class);
                    LogUtils.e(getTAG(), "PkValueMsg = " + ((PkValueMsg) messageContent).getMsg());
                    EventBus.getDefault().post(new Event.EventPkValueMessage(pkValueMsg));
                }

                // Stores the recharge payload in ListUtils. When isShow is true the banner is
                // loaded here; otherwise EventRecharge(0) is posted.
                if (messageContent instanceof RechargeMsg) {
                    RechargeMsg rechargeMsg = GsonUtils.fromJson(((RechargeMsg) messageContent).getMsg(), RechargeMsg.class);
                    LogUtils.e(getTAG(), "rechargeMsg = " + ((RechargeMsg) messageContent).getMsg());
                    ListUtils.getInstance().setRechargeList(rechargeMsg);
                    if (isShow) {
                        loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
                    } else {
                        EventBus.getDefault().post(new Event.EventRecharge(0));
                    }
                }

                //星光值
                if (messageContent instanceof SendBannerStarShineMsg) {
                    EventBus.getDefault().post(new Event.EventRoomCustomMsg(2, ((SendBannerStarShineMsg) messageContent).getMsg()));
                }

                //接收chatroom的属性改变广播消息,麦位用户操作
                if (messageContent instanceof ChatRoomKVNotiMessage) {
                    // Mic-position keys are handled only while isOnLineRoom() is true. The bean
                    // takes the message's target id as its room id and is posted as two events.
                    // "speaking" and "liveUrl" keys are handled whatever the room state, and a key
                    // containing several of these words triggers each match.
                    ChatRoomKVNotiMessage chatRoomKVNotiMessage = (ChatRoomKVNotiMessage) messageContent;
                    if (RoomDataModel.getInstance().isOnLineRoom() && chatRoomKVNotiMessage.getKey().contains("position")) {
                        MicBean micBean = new Gson().fromJson(chatRoomKVNotiMessage.getValue(), MicBean.class);
                        micBean.setRoomId(message.getTargetId());
                        LogUtils.e(getTAG(), "micBean = " + micBean.toString());
                        EventBus.getDefault().post(new Event.EventMicUser(micBean));
                        EventBus.getDefault().post(new Event.EventLockMic(micBean));
                    }
                    if (chatRoomKVNotiMessage.getKey().contains("speaking")) {
                        LogUtils.e(getTAG(), "说话");
                        EventBus.getDefault().post(new Event.EventKvMessage(chatRoomKVNotiMessage));
                    }

                    if (chatRoomKVNotiMessage.getKey().contains("liveUrl")) {
                        EventBus.getDefault().post(new Event.EventLiveUrlMessage(chatRoomKVNotiMessage.getValue()));
                    }
                }
                //礼物大屏
                if (messageContent instanceof LuckDrawScreenMessage) {
                    LuckDrawScreenMessage luckDrawMessage = (LuckDrawScreenMessage) messageContent;
                    LogUtils.e(getTAG(), "LuckDrawScreenMessage = " + luckDrawMessage.toString());
                    LuckDrawScreenMessage luckDrawScreenMessage = GsonUtils.fromJson(luckDrawMessage.getMsg(), LuckDrawScreenMessage.class);
                    EventBus.getDefault().post(new Event.EventLuckDrawScreenMessage(luckDrawScreenMessage));
                }
                //房间礼物记录表
                if (messageContent instanceof LuckScreenMessage) {
                    LuckScreenMessage luckDrawMessage = (LuckScreenMessage) messageContent;
                    LogUtils.e(getTAG(), "luckScreenMessage = " + luckDrawMessage.getMsg());
                    LuckScreenMessage luckScreenMessage = GsonUtils.fromJson(luckDrawMessage.getMsg(), LuckScreenMessage.class);
                    EventBus.getDefault().post(new Event.EventLuckScreenMessage(luckScreenMessage));
                }
                //房间礼物列表
                if (messageContent instanceof SendGiftListMessage) {
                    SendGiftListMessage sendGiftListMessage = GsonUtils.fromJson(((SendGiftListMessage) messageContent).getMsg(), SendGiftListMessage.class);
                    LogUtils.e(getTAG(), "EventSendGiftListMessage = " + sendGiftListMessage.toString());
                    EventBus.getDefault().post(new Event.EventSendGiftListMessage(sendGiftListMessage));
                }

                //接收礼物广播
                if (messageContent instanceof SendBroadcastGiftMessage) {
                    SendBroadcastGiftMessage broadcastGiftMessage = (SendBroadcastGiftMessage) messageContent;
                    LogUtils.e(getTAG(), "SendBroadcastGiftMessage = " + broadcastGiftMessage.toString());
                    EventBus.getDefault().post(new Event.EventBroadcastGiftMessage(broadcastGiftMessage));
                }

                //禁麦消息
                if (messageContent instanceof BanWheatMessage) {
                    BanWheatMessage broadcastGiftMessage = (BanWheatMessage) messageContent;
                    LogUtils.e(getTAG(), "BanWheatMessage = " + broadcastGiftMessage.toString());
                    EventBus.getDefault().post(new Event.EventBanWheat(broadcastGiftMessage));
                }

                //禁言消息
                if (messageContent instanceof GagMessage) {
                    GagMessage gagMessage = (GagMessage) messageContent;
                    LogUtils.e(getTAG(), "GagMessage = " + gagMessage.toString());
                    EventBus.getDefault().post(new Event.EventGagMessage(gagMessage));
                }

                //踢人消息
                if (messageContent instanceof KickMemberMessage) {
                    KickMemberMessage kickMemberMessage = (KickMemberMessage) messageContent;
                    // Compares the kicked room with the cached room id. On a match, suspension,
                    // the cached room id and the mic bean are cleared and the floating ball is
                    // removed. The kick event is posted in both cases.
                    if(CacheManager.getInstance().getRoomId().equals(kickMemberMessage.getRoomId())){
                        suspension = null;
                        CacheManager.getInstance().cacheRoomId("0");
                        DropRoomUtils.getInstance().setMicBean(null);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (Settings.canDrawOverlays(mContext) && FloatWindowManager.getInstance().getBallView() != null) {
                                FloatWindowManager.getInstance().removeBallView(mContext);
                            }
                        }
                    }
                    LogUtils.e(getTAG(), "KickMemberMessage = " + kickMemberMessage.toString());
                    EventBus.getDefault().post(new Event.EventKickMemberMessage(kickMemberMessage));
                }

                //欢迎语消息
                if (messageContent instanceof RoomWelcome) {
                    RoomWelcome welcome = (RoomWelcome) messageContent;
                    LogUtils.e(getTAG(), "RoomWelcome=" + welcome.toString());
                    RoomWelcome roomWelcome = GsonUtils.fromJson(welcome.getMsg(), RoomWelcome.class);
                    EventBus.getDefault().post(new Event.EventRoomWelcome(roomWelcome));
                }

                //更新房间消息
                if (messageContent instanceof UpdateRoomMessage) {
                    UpdateRoomMessage updateRoomMessage = (UpdateRoomMessage) messageContent;
                    LogUtils.e(getTAG(), "UpdateRoomMessage = " + updateRoomMessage.toString());
                    EventBus.getDefault().post(new Event.EventUpdateRoomMessage(updateRoomMessage));
                }

                //清空聊天消息
                if (messageContent instanceof ClearChatMessage) {
                    ClearChatMessage clearChatMessage = (ClearChatMessage) messageContent;
                    LogUtils.e(getTAG(), "ClearChatMessage = " + clearChatMessage.toString());
                    EventBus.getDefault().post(new Event.EventClearChatMessage(clearChatMessage));
                }

                //魅力值改变消息
                if (messageContent instanceof CharmValueChangeMessage) {
                    CharmValueChangeMessage charmValueChangeMessage = (CharmValueChangeMessage) messageContent;
                    LogUtils.e(getTAG(), "CharmValueChangeMessage = " + charmValueChangeMessage.toString());
                    EventBus.getDefault().post(new Event.EventCharmValueChangeMessage(charmValueChangeMessage));
                }

                //管理消息
                if (messageContent instanceof SetManagerMessage) {
                    SetManagerMessage setManagerMessage = (SetManagerMessage) messageContent;
                    LogUtils.e(getTAG(), "SetManagerMessage = " + setManagerMessage.toString());
                    EventBus.getDefault().post(new Event.EventSetManagerMessage(setManagerMessage));
                }

                //魅力值状态解锁消息
                if (messageContent instanceof CharmValueStateMessage) {
                    CharmValueStateMessage charmValueStateMessage = (CharmValueStateMessage) messageContent;
                    LogUtils.e(getTAG(), "CharmValueStateMessage = " + charmValueStateMessage.toString());
                    EventBus.getDefault().post(new Event.EventCharmValueStateMessage(charmValueStateMessage));
                }

                //魅力值消息
                if (messageContent instanceof CharmValueMessage) {
                    CharmValueMessage charmValueMessage = (CharmValueMessage) messageContent;
                    LogUtils.e(getTAG(), "CharmValueMessage = " + charmValueMessage.toString());
                    EventBus.getDefault().post(new Event.EventCharmValueMessage(charmValueMessage));
                }

                //关闭房间消息
                if (messageContent instanceof RoomClose) {
                    // Clears the mic bean and suspension and removes the floating ball for any
                    // room close, with no room id comparison, then posts the close event.
                    DropRoomUtils.getInstance().setMicBean(null);
                    suspension = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(mContext) && FloatWindowManager.getInstance().getBallView() != null) {
                            FloatWindowManager.getInstance().removeBallView(mContext);
                        }
                    }
                    RoomClose roomClose = (RoomClose) messageContent;
                    LogUtils.e(getTAG(), "RoomClose = " + roomClose.toString());
                    EventBus.getDefault().post(new Event.EventRoomCloseMessage(roomClose));
                }

                //热力值消息
                if (messageContent instanceof HeatValueMsg) {
                    HeatValueMsg topInfoMsg = (HeatValueMsg) messageContent;
                    LogUtils.e(getTAG(), "HeatValueMsg = " + topInfoMsg.toString());
                    EventBus.getDefault().post(new Event.EventRoomHeatValueMsg(topInfoMsg));
                }

                //排麦序号改变消息
                if (messageContent instanceof MicApplySortMsg) {
                    MicApplySortMsg micApplySortMsg = (MicApplySortMsg) messageContent;
                    LogUtils.e(getTAG(), "MicApplySortMsg = " + micApplySortMsg.toString());
                    EventBus.getDefault().post(new Event.EventMicApplySortMsg(micApplySortMsg));

                }

                //清空排麦消息
                if (messageContent instanceof MicApplyClearMsg) {
                    MicApplyClearMsg micApplyClearMsg = (MicApplyClearMsg) messageContent;
                    LogUtils.e(getTAG(), "MicApplyClearMsg = " + micApplyClearMsg.toString());
                    EventBus.getDefault().post(new Event.EventMicApplyClearMsg(micApplyClearMsg));
                }

                //修改排麦总人数消息
                if (messageContent instanceof MicApplyTotalMsg) {
                    MicApplyTotalMsg micApplyTotalMsg = (MicApplyTotalMsg) messageContent;
                    LogUtils.e(getTAG(), "MicApplyTotalMsg = " + micApplyTotalMsg.toString());
                    EventBus.getDefault().post(new Event.EventMicApplyTotalMsg(micApplyTotalMsg));
                }

                //房间密码修改消息
                if (messageContent instanceof RoomPwdMsg) {
                    RoomPwdMsg roomPwdMsg = (RoomPwdMsg) messageContent;
                    LogUtils.e(getTAG(), "RoomPwdMsg = " + roomPwdMsg.toString());
                    EventBus.getDefault().post(new Event.EventRoomPwdMsg(roomPwdMsg));
                }

                //全服礼物和普通礼物广播消息
                if (messageContent instanceof BannerGiftMsg) {
                    BannerGiftMsg bannerGiftMsg = (BannerGiftMsg) messageContent;
                    LogUtils.e(getTAG(), "BannerGiftMsg = " + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventBannerGiftMsg(bannerGiftMsg));
                }

                //房间全服礼物和普通礼物广播消息
                if (messageContent instanceof HuYuBannerRoomGiftMsg) {
                    // Unlike BannerGiftMsg above, this payload is parsed from msg before it is
                    // posted.
                    HuYuBannerRoomGiftMsg bannerGiftMsg = GsonUtils.fromJson(((HuYuBannerRoomGiftMsg) messageContent).getMsg(), HuYuBannerRoomGiftMsg.class);
                    LogUtils.e(getTAG(), "HuYuBannerRoomGiftMsg = " + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventBannerRoomGiftMsg(bannerGiftMsg));
                }

                //全服抽奖消息
                if (messageContent instanceof BannerLuckDrawMsg) {
                    BannerLuckDrawMsg bannerGiftMsg = GsonUtils.fromJson(((BannerLuckDrawMsg) messageContent).getMsg(), BannerLuckDrawMsg.class);
                    LogUtils.e(getTAG(), "BannerLuckDrawMsg = " + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventBannerLuckDrawMsg(bannerGiftMsg));
                }

                //用户钻石消息
                if (messageContent instanceof UserDiamondMsg) {
                    UserDiamondMsg userDiamondMsg = (UserDiamondMsg) messageContent;
                    LogUtils.e(getTAG(), "UserDiamondMsg = " + userDiamondMsg.toString());
                    EventBus.getDefault().post(new Event.EventUserDiamondMsg(userDiamondMsg));
                }

                //更新房间礼包数量
                if (messageContent instanceof SendPackGiftNumMsg) {
                    SendPackGiftNumMsg sendPackGiftNumMsg = (SendPackGiftNumMsg) messageContent;
                    LogUtils.e(getTAG(), "SendPackGiftNumMsg = " + sendPackGiftNumMsg.toString());
                    EventBus.getDefault().post(new Event.EventSendPackGiftNumMsg(sendPackGiftNumMsg));
                }

                //更新会员等级
                if (messageContent instanceof BannerMemberUpMessage) {
                    BannerMemberUpMessage bannerGiftMsg = GsonUtils.fromJson(((BannerMemberUpMessage) messageContent).getMsg(), BannerMemberUpMessage.class);
                    LogUtils.e(getTAG(), "BannerRankUpMsg = " + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventBannerMemberUpMessage(bannerGiftMsg));
                }

                //更新排行榜
                if (messageContent instanceof BannerRankUpMsg) {
                    BannerRankUpMsg bannerGiftMsg = (BannerRankUpMsg) messageContent;
                    LogUtils.e(getTAG(), "BannerRankUpMsg = " + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventBannerRankUpMsg(bannerGiftMsg));
                }

                //用户等级提升
                if (messageContent instanceof UserLevelUpMsg) {
                    UserLevelUpMsg bannerGiftMsg = (UserLevelUpMsg) messageContent;
                    LogUtils.e(getTAG(), "UserLevelUpMsg = " + bannerGiftMsg);
                    EventBus.getDefault().post(new Event.EventUserLevelUpMsg(bannerGiftMsg));
                }

                //房间im通知
                if (messageContent instanceof RoomTotalPeopleNum) {
                    RoomTotalPeopleNum roomTotalPeopleNum = GsonUtils.fromJson(((RoomTotalPeopleNum) messageContent).getMsg(), RoomTotalPeopleNum.class);
                    LogUtils.e(getTAG(), "RoomTotalPeopleNum = " + roomTotalPeopleNum.toString());
                    EventBus.getDefault().post(new Event.EventRoomTotalPeopleNum(roomTotalPeopleNum));
                }

                //消息广播通知
                if (messageContent instanceof WheatDownTimeMessage) {
                    WheatDownTimeMessage bannerGiftMsg = (WheatDownTimeMessage) messageContent;
                    LogUtils.e(getTAG(), "WheatDownTimeMessage = " + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventWheatDownTimeMessage(bannerGiftMsg));
                }

                //萤气到达通知
                if (messageContent instanceof RoomWelcomeSvga) {
                    LogUtils.e(getTAG(), "===============RoomWelcomeSvga========================");
                    RoomWelcomeSvga roomWelcomeSvga = (RoomWelcomeSvga) messageContent;
                    EventBus.getDefault().post(new Event.EventRoomWelcomeSvga(roomWelcomeSvga));
                }

                //排麦时间倒计时
                if (messageContent instanceof PositionsTimeDownMsg) {
                    PositionsTimeDownMsg bannerGiftMsg = (PositionsTimeDownMsg) messageContent;
                    LogUtils.e(getTAG(), "===============PositionsTimeDownMsg========================" + bannerGiftMsg.toString());
                    EventBus.getDefault().post(new Event.EventPositionsTimeDownMsg(bannerGiftMsg));
                }

                //返回CP卡用户信息监听器
                if (messageContent instanceof MikeStarMsg) {
                    MikeStarMsg micStarMsg = GsonUtils.fromJson(((MikeStarMsg) messageContent).getMsg(), MikeStarMsg.class);
                    LogUtils.e(getTAG(), "MikeStarMsg = " + micStarMsg.toString());
                    EventBus.getDefault().post(new Event.EventMikeStarMsgMessage(micStarMsg));
                }

                //幸运礼物消息
                if (messageContent instanceof LuckMsg) {
                    LuckMsg LuckMsg = (LuckMsg) messageContent;
                    LogUtils.e(getTAG(), "===============LuckMsg========================" + LuckMsg.toString());
                    EventBus.getDefault().post(new Event.EventLuckMsg(LuckMsg));
                }

                //神豪全转监听
                if (messageContent instanceof BannerLuckyBagMsg) {
                    BannerLuckyBagMsg bannerLuckyBagMsg = (BannerLuckyBagMsg) messageContent;
                    LogUtils.e(getTAG(), "===============BannerLuckyBagMsg========================" + bannerLuckyBagMsg.toString());
                    EventBus.getDefault().post(new Event.EventBannerLuckyBagMsg(bannerLuckyBagMsg));
                }

                //房间神豪消息
                if (messageContent instanceof RoomShenHaoUser) {
                    RoomShenHaoUser roomShenHaoUser = GsonUtils.fromJson(((RoomShenHaoUser) messageContent).getMsg(), RoomShenHaoUser.class);
                    LogUtils.e(getTAG(), "===============RoomShenHaoUser========================" + roomShenHaoUser.toString());
                    EventBus.getDefault().post(new Event.EventRoomShenHaoUser(roomShenHaoUser));
                }

                //房间麦上星耀用户
                if (messageContent instanceof AllMikeStarUser) {
                    AllMikeStarUser allMikeStarUser = GsonUtils.fromJson(((AllMikeStarUser) messageContent).getMsg(), AllMikeStarUser.class);
                    LogUtils.e(getTAG(), "===============AllMikeStarUser========================" + allMikeStarUser.toString());
                    EventBus.getDefault().post(new Event.EventRoomAllMikeStarUser(allMikeStarUser));
                }

                //礼物消息解除头环
                if (messageContent instanceof GiftUnburdenMessage) {
                    GiftUnburdenMessage bannerLuckyBagMsg = (GiftUnburdenMessage) messageContent;
                    LogUtils.e(getTAG(), "===============GiftUnburdenMessage========================" + bannerLuckyBagMsg.toString());
                    GiftUnburdenMessage giftUnburdenMessage = GsonUtils.fromJson(bannerLuckyBagMsg.getMsg(), GiftUnburdenMessage.class);
                    EventBus.getDefault().post(new Event.EventGiftUnburdenMessage(giftUnburdenMessage));
                }

                //房间头条消息
                if (messageContent instanceof RoomHeadlinesUser) {
                    RoomHeadlinesUser roomHeadlinesUser = (RoomHeadlinesUser) messageContent;
                    HuYuHeadLineInfo headLineInfo = GsonUtils.fromJson(roomHeadlinesUser.getMsg(), HuYuHeadLineInfo.class);
                    LogUtils.e(getTAG(), "===============RoomHeadlinesUser========================" + roomHeadlinesUser.toString());
                    EventBus.getDefault().post(new Event.EventHeadLineInfo(headLineInfo));
                }

                // The payload is parsed into playCardMessage, but the event carries the whole
                // received Message.
                if (messageContent instanceof PlayCardMessage) {
                    PlayCardMessage playCardMessage = (PlayCardMessage) messageContent;
                    LogUtils.e(getTAG(), "===============PlayCardMessage========================" + playCardMessage.toString());
                    playCardMessage = GsonUtils.fromJson(playCardMessage.getMsg(), PlayCardMessage.class);
                    EventBus.getDefault().post(new Event.EventPlayCardMessage(message));
                }

                //更新平台房IM通知
                if (messageContent instanceof PlatformFriendMvpUser && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    PlatformFriendMvpUser platformFriendMvpUser = (PlatformFriendMvpUser) messageContent;
                    if (platformFriendMvpUser.getMsg() != null && !platformFriendMvpUser.getMsg().isEmpty() && platformFriendMvpUser.getMsg().length() > 0) {
                        platformFriendMvpUser = GsonUtils.fromJson(platformFriendMvpUser.getMsg(), PlatformFriendMvpUser.class);
                        LogUtils.e(getTAG(), "===============PlatformFriendMvpUser========================" + platformFriendMvpUser.toString());
                        EventBus.getDefault().post(new Event.EventPlatformFriendMvpUser(platformFriendMvpUser));
                    } else {
                        EventBus.getDefault().post(new Event.EventPlatformFriendMvpUser(null));
                    }
                }

                //房间升级开启消息
                if (messageContent instanceof ChatRoomUpgradeHatMsg && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    ChatRoomUpgradeHatMsg chatRoomUpgradeHatMsg = (ChatRoomUpgradeHatMsg) messageContent;
                    LogUtils.e(getTAG(), "===============ChatRoomUpgradeHatMsg========================" + chatRoomUpgradeHatMsg.toString());
                    chatRoomUpgradeHatMsg = GsonUtils.fromJson(chatRoomUpgradeHatMsg.getMsg(), ChatRoomUpgradeHatMsg.class);
                    EventBus.getDefault().post(new Event.EventChatRoomUpgradeHatMsg(chatRoomUpgradeHatMsg));
                }

                if (messageContent instanceof RoomDefaultChangeModelInfo && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    RoomDefaultChangeModelInfo roomDefaultChangeModelInfo = (RoomDefaultChangeModelInfo) messageContent;
                    LogUtils.e(getTAG(), "===============RoomDefaultChangeModelInfo========================" + roomDefaultChangeModelInfo.toString());
                    roomDefaultChangeModelInfo = GsonUtils.fromJson(roomDefaultChangeModelInfo.getMsg(), RoomDefaultChangeModelInfo.class);
                    EventBus.getDefault().post(new Event.EventRoomDefaultChangeModelInfo(roomDefaultChangeModelInfo));
                }

                if (messageContent instanceof ChatRoomGameSeeMessage && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    ChatRoomGameSeeMessage chatRoomGameSeeMessage = (ChatRoomGameSeeMessage) messageContent;
                    LogUtils.e(getTAG(), "===============ChatRoomGameSeeMessage========================" + chatRoomGameSeeMessage.toString());
                    chatRoomGameSeeMessage = GsonUtils.fromJson(chatRoomGameSeeMessage.getMsg(), ChatRoomGameSeeMessage.class);
                    EventBus.getDefault().post(new Event.EventChatRoomGameSeeMessage(chatRoomGameSeeMessage));
                }

                if (messageContent instanceof ChatRoomGameStatusMessage && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    ChatRoomGameStatusMessage chatRoomGameStatusMessage = (ChatRoomGameStatusMessage) messageContent;
                    LogUtils.e(getTAG(), "===============ChatRoomGameStatusMessage========================" + chatRoomGameStatusMessage.toString());
                    chatRoomGameStatusMessage = GsonUtils.fromJson(chatRoomGameStatusMessage.getMsg(), ChatRoomGameStatusMessage.class);
                    EventBus.getDefault().post(new Event.EventChatRoomGameStatusMessage(chatRoomGameStatusMessage));
                }

                if (messageContent instanceof RoomGuardGameMessage && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    RoomGuardGameMessage roomGuardGameMessage = (RoomGuardGameMessage) messageContent;
                    LogUtils.e(getTAG(), "===============RoomGuardGameMessage========================" + roomGuardGameMessage.toString());
                    roomGuardGameMessage = GsonUtils.fromJson(roomGuardGameMessage.getMsg(), RoomGuardGameMessage.class);
                    EventBus.getDefault().post(new Event.EventRoomGuardGameMessage(roomGuardGameMessage));
                }

                if (messageContent instanceof RoomBannerDownTimeMessage && message.getTargetId().equals(String.valueOf(RoomDataModel.getInstance().getRoomId()))) {
                    RoomBannerDownTimeMessage roomBannerDownTimeMessage = (RoomBannerDownTimeMessage) messageContent;
                    LogUtils.e(getTAG(), "RoomBannerDownTimeMessage=roomBannerDownTimeMessage=" + roomBannerDownTimeMessage.toString());
                    // Parsed into LuckPageInfo rather than into the message class itself.
                    LuckPageInfo luckPageInfo = GsonUtils.fromJson(roomBannerDownTimeMessage.getMsg(), LuckPageInfo.class);
                    LogUtils.e(getTAG(), "RoomBannerDownTimeMessage=luckPageInfo=" + luckPageInfo.toString());
                    EventBus.getDefault().post(new Event.EventLuckPageInfo(luckPageInfo));
                }
                if (messageContent instanceof RoomFriendMiaiLovePublic) {
                    RoomFriendMiaiLovePublic roomFriendMiaiLovePublic = (RoomFriendMiaiLovePublic) messageContent;
                    LogUtils.e(getTAG(), "===============RoomFriendMiaiLovePublic========================" + roomFriendMiaiLovePublic.toString());
                    List<ConfessionSelectInfo> infoList = new ArrayList<>();
                    // The literal "[]" skips parsing and posts the empty list created above; any
                    // other text is parsed as a list of ConfessionSelectInfo. A null msg throws on
                    // equals and is caught below.
                    if (!roomFriendMiaiLovePublic.getMsg().equals("[]")) {
                        infoList = GsonUtils.fromJson(roomFriendMiaiLovePublic.getMsg(), new TypeToken<List<ConfessionSelectInfo>>() {
                        }.getType());
                    }
                    EventBus.getDefault().post(new Event.EventRoomFriendMiaiLovePublic(infoList));
                }

                if (messageContent instanceof BubbleMessage) {
                    BubbleMessage bubbleMessage = (BubbleMessage) messageContent;
                    EventBus.getDefault().post(new Event.EventBubbleMessage(bubbleMessage));
                }
                if (messageContent instanceof DispatchDeliveryMessage) {
                    DispatchDeliveryMessage bubbleMessage = (DispatchDeliveryMessage) messageContent;
                    // A null msg posts the delivery event with null instead of parsing.
                    if (bubbleMessage.getMsg() != null) {
                        RoomDispatchDelivery delivery = GsonUtils.fromJson(bubbleMessage.getMsg(), RoomDispatchDelivery.class);
                        EventBus.getDefault().post(new Event.EventDispatchDeliveryMessage(delivery));
                    } else {
                        EventBus.getDefault().post(new Event.EventDispatchDeliveryMessage(null));
                    }
                }

                // Placed and dispatched orders and the three intimacy cards are re-posted as
                // EventNotifyMessage, which routes them through onEventNotifyMessage. There they
                // become a system notification in the background or the in-app window in the
                // foreground.
                if (messageContent instanceof PlaceOrderMessage || messageContent instanceof DispatchOrderMessage
                        || messageContent instanceof ApplyIntimacyMessage || messageContent instanceof ApplyIntimacyStatusMessage
                        || messageContent instanceof ApplyIntimacyUnboundMessage) {
                    EventBus.getDefault().post(new Event.EventNotifyMessage(message));
                }

                if (messageContent instanceof FullBroadCastMessage){
                    FullBroadCastMessage broadCastMessage = (FullBroadCastMessage) messageContent;
                    broadCastMessage = GsonUtils.fromJson(broadCastMessage.getMsg(), FullBroadCastMessage.class);
                    EventBus.getDefault().post(new Event.EventFullBroadCastSwitchMessage(broadCastMessage));
                }

                if (messageContent instanceof CollectRoomMessage){
                    CollectRoomMessage collectRoomMessage = GsonUtils.fromJson(((CollectRoomMessage) messageContent).getMsg(), CollectRoomMessage.class);
                    LogUtils.e(getTAG(),collectRoomMessage.toString());
                    EventBus.getDefault().post(new Event.EventCollectRoomMessage(collectRoomMessage,message));
                }

                //用户被封号
                if (messageContent instanceof UserBlockMsg){
                    UserBlockMsg blockMsg = (UserBlockMsg)messageContent;
                    // Shows the logout dialog only when the blocked user id equals the current
                    // user's id.
                    if (CacheManager.getInstance().getUserId().equals(blockMsg.getUserId())){
                        showNoNetWorkDialog();
                    }
                }

                //普通房充值IM提示消息
                if (messageContent instanceof BannerClimbingMessage){
                    BannerClimbingMessage climbingMessage = GsonUtils.fromJson(((BannerClimbingMessage) messageContent).getMsg(),BannerClimbingMessage.class);
                    LogUtils.e(getTAG(),climbingMessage.toString());
                    EventBus.getDefault().post(new Event.EventBannerClimbingMessage(climbingMessage));
                }
                //亲密值达到满值，全服通知升级
                if (messageContent instanceof BannerIntimacySuccessMessage){
                    BannerIntimacySuccessMessage climbingMessage = GsonUtils.fromJson(((BannerIntimacySuccessMessage) messageContent).getMsg(),BannerIntimacySuccessMessage.class);
                    LogUtils.e(getTAG(),climbingMessage.toString());
                    EventBus.getDefault().post(new Event.EventBannerIntimacySuccessMessage(climbingMessage));
                }
                //房间用户亲密值更新
                if (messageContent instanceof RoomUserIntimacyMessage){
                    RoomUserIntimacyMessage climbingMessage = GsonUtils.fromJson(((RoomUserIntimacyMessage) messageContent).getMsg(),RoomUserIntimacyMessage.class);
                    LogUtils.e(getTAG(),climbingMessage.toString());
                    EventBus.getDefault().post(new Event.EventRoomUserIntimacyMessage(climbingMessage));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always returns true, including after a caught exception.
            return true;
        }
    };
}
