/*
 * Shows two embedded screens as the pages of a pager: a web page for the public screen, and the
 * chat room activity. LocalActivityManager starts both screens, and this activity passes its
 * resume, pause and destroy calls on to them. Page changes and close requests travel over
 * EventBus. The back key and EventCloseRoomFrame both go through onEventCloseRoomFrame. For game
 * rooms, and for mode-2 goddess or male god rooms, that method checks whether the host is on the
 * mic and whether the user's game has started before it finishes. It may ask for confirmation
 * first and then call quitGame over HTTP.
 */
package com.eltalio.huyu.room.view;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.PermissionUtils;
import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.web.HuYuNewWebActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomFrameActivity extends BaseActivity {

    private static final String TAG = "RoomFrameActivity";
    private NoScrollViewPager room_frame_pager;
    /**
     * Pager pages in order: index 0 is the public screen view and index 1 is the chat room view.
     * The adapter reads this list directly, so its order fixes the page positions.
     */
    private List<View> mViews;

    /**
     * Hosts both child activities under the ids "viewID1" and "viewID2", which onDestroy uses
     * again. It stays null until initData(Bundle) runs, which is why the lifecycle methods check
     * it for null.
     */
    private LocalActivityManager manager;
    private Intent publicRoomIntent;
    private Intent OnlineIntent;
    private Intent ChatRoomIntent;
    private ChatRoomActivity chatRoomActivity;
    private Bundle extras;
    private Bundle chatRoom;

    @Override
    public void init() {
        registerEvent();

        // The list is created here and filled later by initData(Bundle), so this must run before
        // that call.
        mViews = new ArrayList<>();

        // Asks for microphone permission; the result comes back tagged with request code 10003.
        PermissionUtils.checkAndRequestPermissions(mContext, 10003, PermissionUtils.permissionMic);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_frame;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
        room_frame_pager = (NoScrollViewPager) findViewById(R.id.room_frame_pager);
        // There are only two pages, so a limit of 2 keeps both pages attached at all times and
        // neither child view is removed while swiping.
        room_frame_pager.setOffscreenPageLimit(2);//当前页面的左右各预加载2个页面
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate returns and uses room_frame_pager and mViews, so both must
        // already be set by then.
        initData(savedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
        setRechargeJump(R.id.rlRecharge);

        // The true argument puts the manager in single mode, where only one child activity is
        // resumed at a time.
        manager = new LocalActivityManager(this, true);
        // Gives the children the saved state so they can restore it after the activity is
        // recreated.
        manager.dispatchCreate(savedInstanceState);

        //公屏
        publicRoomIntent = new Intent(this, HuYuNewWebActivity.class);
        Bundle publicRoomExtras = new Bundle();
        publicRoomExtras.putInt("type", 2);
        // The launching intent must carry extras; if roomId is absent, the web page receives the
        // id "-1".
        publicRoomExtras.putString("id", String.valueOf(getIntent().getExtras().getInt("roomId", -1)));
        publicRoomIntent.putExtras(publicRoomExtras);
        // The child's window decor view becomes the pager page, so the child activity keeps
        // drawing into the view this frame shows.
        Window publicRoomView = manager.startActivity("viewID1", publicRoomIntent);
        View viewPublicRoom = publicRoomView.getDecorView();

        //聊天室
        chatRoomActivity = new ChatRoomActivity();
        ChatRoomIntent = new Intent(this, chatRoomActivity.getClass());
        // The chat room gets every extra from the launching intent unchanged.
        ChatRoomIntent.putExtras(getIntent().getExtras());
        Window window = manager.startActivity("viewID2", ChatRoomIntent);
        //获取页面view
        View viewChatRoom = window.getDecorView();


        mViews.add(viewPublicRoom);
        mViews.add(viewChatRoom);
        setAdapter();
    }

    @Override
    public void initListener() {
        room_frame_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Sends the new page index (0 for the public screen, 1 for the chat room) to any
                // listener.
                EventBus.getDefault().post(new Event.EventSwitchActivity(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Swiping starts enabled; onEventRoomFrameScroll can switch it off or on again.
        room_frame_pager.setScroll(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (manager != null) {
            manager.dispatchResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomFrameScroll(Event.EventRoomFrameScroll eventRoomFrameScroll) {
        if (eventRoomFrameScroll != null && room_frame_pager != null) {
            room_frame_pager.setScroll(eventRoomFrameScroll.isScroll());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and goes through the normal close logic with status 0, so a
        // suspension event is posted whenever that logic closes the frame.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onEventCloseRoomFrame(new Event.EventCloseRoomFrame(0));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReChargeMsg(Event.EventRecharge msg) {
        // Reloads the recharge banner only while isShow is true.
        if (isShow) {
            loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoomFrameAndJump(Event.EventCloseRoomFrameAndJump data) {
        ActivityManager.getAppInstance().finishActivity(this);
        // Sets the cached room id to "0" before asking to open the room named in the event.
        CacheManager.getInstance().cacheRoomId("" + "0");
        EventBus.getDefault().post(new Event.EventRoomBean(data.getRoomId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGameHostClose(Event.EventGameHostClose eventGameHostClose) {
        EventBus.getDefault().post(new Event.EventOpenSuspension());
        ActivityManager.getAppInstance().finishActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCloseRoomFrame(Event.EventCloseRoomFrame data) {
        // Any exception raised by the room checks, for example missing recommend data, ends in the
        // catch block, which closes the frame the same way as an ordinary room.
        try {
            //游戏房，或模式为2的女神房/男神房
            if (RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.game.getValue() ||
                    (((RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                            RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.male_god.getValue()) &&
                            RoomDataModel.getInstance().getRecommendData().getMode() == 2))) {
                //校验当前房主是否在麦上
                if (((RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                        RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.male_god.getValue()) &&
                        RoomDataModel.getInstance().getRecommendData().getMode() == 2)) {
                    // The host is on the mic: the method asks that the host step down and returns
                    // without closing the frame.
                    if (RoomDataModel.getInstance().onWheatPosition() == 1) {
                        //当前房主在麦上
                        EventBus.getDefault().post(new Event.EventGameHostDown());
                        return;
                    }
                }
                // With no game status entries, no game can be running for this user, so the frame
                // closes at once.
                if (RoomDataModel.getInstance().getGameStatusMessageMap() == null || RoomDataModel.getInstance().getGameStatusMessageMap().size() == 0) {
                    if (data.getStatue() == 0) {
                        EventBus.getDefault().post(new Event.EventOpenSuspension());
                    }
                    ActivityManager.getAppInstance().finishActivity(RoomFrameActivity.this);
                } else {
                    boolean isStart = false;
                    for (Map.Entry<String, ChatRoomGameStatusMessage> statusMessageEntry : RoomDataModel.getInstance().getGameStatusMessageMap().entrySet()) {
                        // Finds an entry whose user id matches the current user and whose game
                        // status is "1"; the first match ends the search.
                        if (String.valueOf(RoomDataModel.getInstance().getUserId()).equals(statusMessageEntry.getValue().getUserId()) && "1".equals(statusMessageEntry.getValue().getGameStatus())) {
                            isStart = true;
                            break;
                        }
                    }
                    if (isStart == true) {
                        // Closing now depends on the user confirming in the dialog, which leads to
                        // quitGame.
                        showKickOutDialog(data.getStatue());
                    } else {
                        if (data.getStatue() == 0) {
                            EventBus.getDefault().post(new Event.EventOpenSuspension());
                        }
                        ActivityManager.getAppInstance().finishActivity(RoomFrameActivity.this);
                    }
                }

            } else {
                // A status of 0 posts a suspension event before finishing; any other status
                // finishes without posting it.
                if (data.getStatue() == 0) {
                    EventBus.getDefault().post(new Event.EventOpenSuspension());
                }
                ActivityManager.getAppInstance().finishActivity(RoomFrameActivity.this);
            }
        } catch (Exception e) {
            // The fallback follows the same status rule as the normal path.
            if (data.getStatue() == 0) {
                EventBus.getDefault().post(new Event.EventOpenSuspension());
            }
            ActivityManager.getAppInstance().finishActivity(RoomFrameActivity.this);
        }
    }

    private void setAdapter() {

        PagerAdapter adapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that matches this position from the pager.
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                // The view itself is the page key, which is why isViewFromObject compares by
                // identity.
                return mViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        room_frame_pager.setAdapter(adapter);
        // The frame opens on the chat room page; the public screen is one swipe away.
        room_frame_pager.setCurrentItem(1);
    }

    /**
     * Cancel does nothing, so the frame stays open; confirm calls quitGame with the same status.
     */
    public void showKickOutDialog(final int status) {
        HuYuHitCenterDialog huYuHitCenterDialog = new HuYuHitCenterDialog(this);
        huYuHitCenterDialog.setDialogTitle("退出游戏");
        huYuHitCenterDialog.show();
        huYuHitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                quitGame(status);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    private void quitGame(final int status) {
        // Sends the room id and the current mic position. The frame closes only on success; on
        // failure the callback does nothing and the frame stays open.
        HttpRequest.getInstance().quitGame(this, "" + RoomDataModel.getInstance().getRoomId(), RoomDataModel.getInstance().onWheatPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The same status rule as in onEventCloseRoomFrame decides whether the suspension
                // event is posted.
                if (status == 0) {
                    EventBus.getDefault().post(new Event.EventOpenSuspension());
                }
                ActivityManager.getAppInstance().finishActivity(mContext);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (manager != null) {
            // Pauses the children too; false tells them the parent is not finishing.
            manager.dispatchPause(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getAppInstance().removeActivity(this, "2");
        super.onDestroy();
        if (manager != null) {
            // Finishes both child activities by the ids used in initData(Bundle), after the
            // parent's own destroy step.
            manager.destroyActivity("viewID1", true);
            manager.destroyActivity("viewID2", true);
        }
    }
}
