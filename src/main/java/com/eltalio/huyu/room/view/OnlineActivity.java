/*
 * Room information screen with two tabs, an online-member list and a newcomer list, held in a
 * swipeable pager. init registers for events and reads the room data passed in a "chatRoom"
 * bundle. initView binds the header views and initData builds the tabs. Two EventBus handlers keep
 * the screen current. A people-count event for this room rewrites the first tab's title. A switch
 * event with position 2 refreshes the visible fragments and fills the header from the
 * RoomDataModel singleton. The back key and the back button both post a sticky close-room event
 * instead of finishing the activity directly.
 */
package com.eltalio.huyu.room.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.base_library.view.NoScrollViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.fragment.NewcomerFragment;
import com.eltalio.huyu.room.fragment.OnlineFragment;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.GlideUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineActivity extends BaseActivity implements View.OnClickListener {
    private ImageView civUserHeadPhoto, chat_room_layout_back;
    private TextView online_room_name, tvRoomType, tvRoomNumber, chat_room_host_homo_owner;
    private TextView tvPopularityValue;
    private RelativeLayout room_layout;
    private MarqueeView tvFounderNickName;
    private SlidingTabLayout slidingTabLayout;
    private NoScrollViewPager noScrollViewPager;
    private HomePageAdapter homePageAdapter;
    private List<String> mTitles;
    private OnlineFragment onlineFragment;
    private NewcomerFragment newcomerFragment;

    /**
     * Starts the screen from any Context, storing bean under the "RoomBean" extra key.
     */
    public static void start(Context mContext, RoomDataInfo bean) {
        Intent start = new Intent(mContext, OnlineActivity.class);
        start.putExtra("RoomBean", bean);
        mContext.startActivity(start);
    }

    /**
     * 系统数据
     */
    private HuYuRecommendList recommendList;
    @Override
    public void init() {
        registerEvent();
        // getBundle returns null when there is no "chatRoom" entry, so recommendList is only set
        // and logged when the bundle exists.
        Bundle bundle = getIntent().getExtras().getBundle("chatRoom");
        if (bundle != null) {
            recommendList = (HuYuRecommendList)bundle.getSerializable("roomData");
            LogUtils.e(getTAG(),recommendList.toString());
        }
    }

    @Override
    public void initView() {
        noScrollViewPager = findViewById(R.id.noScrollViewPager);
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        room_layout = findViewById(R.id.room_layout);
        tvPopularityValue = findViewById(R.id.tvPopularityValue);
        tvRoomNumber = findViewById(R.id.tvRoomNumber);
        tvRoomType = findViewById(R.id.tvRoomType);
        tvFounderNickName = findViewById(R.id.tvFounderNickName);
        online_room_name = findViewById(R.id.online_room_name);
        civUserHeadPhoto = findViewById(R.id.civUserHeadPhoto);
        chat_room_layout_back = findViewById(R.id.chat_room_layout_back);
        chat_room_host_homo_owner = findViewById(R.id.chat_room_host_homo_owner);
    }

    @Override
    public void initData() {
        //设置tab选项卡
        mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        // Tab 0's title starts at zero people and is rewritten by both event handlers; tab 1's
        // title never changes.
        mTitles.add("在线（0人）");
        mTitles.add("萌新（全服）");
        onlineFragment = new OnlineFragment();
        newcomerFragment = new NewcomerFragment();
        mFragments.add(onlineFragment);
        mFragments.add(newcomerFragment);

        homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), mFragments, mTitles);
        noScrollViewPager.setAdapter(homePageAdapter);
        // Swiping is enabled, so users can move between the two tabs by gesture as well as by
        // tapping the tab strip.
        noScrollViewPager.setScroll(true);
        // The tab strip reads its titles from the pager's adapter, so it is attached only after
        // setAdapter.
        slidingTabLayout.setViewPager(noScrollViewPager);

    }

    @Override
    public void initListener() {
        setOnClick(R.id.online_back);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and turned into a close-room event; other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(room_layout)
                .init();
    }

    private void killActivity() {
        // Posted sticky so a subscriber that registers after the post still receives the most
        // recent close event.
        EventBus.getDefault().postSticky(new Event.EventCloseRoomFrame(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomTotalPeopleNum(Event.EventRoomTotalPeopleNum event) {
        try {
            RoomTotalPeopleNum bean = event.getRoomTotalPeopleNum();
            // Counts for other rooms are ignored; if recommendList or the event's room id is null,
            // the exception is caught below and the event is dropped.
            if (!bean.getRoomId().equals(String.valueOf(recommendList.getRoomId())))
                return;
            // Title view 0 only exists once initData has built the two tabs, which this size check
            // confirms.
            if (mTitles != null && mTitles.size() > 1) {
                slidingTabLayout.getTitleView(0).setText("在线（" + bean.getNum() + "人）");
            }
        } catch (Exception e) {

        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnReadMessage(Event.EventSwitchActivity event) {
        // Only position 2 triggers a refresh; events with any other position are ignored.
        if (event.getPosition() == 2) {
            // Only fragments that are not hidden reload their data.
            if (newcomerFragment != null && !newcomerFragment.isHidden()) {
                newcomerFragment.refreshData();
            }
            if (onlineFragment != null && !onlineFragment.isHidden()) {
                onlineFragment.refreshData();
            }
            if(RoomDataModel.getInstance()!=null&& RoomDataModel.getInstance().getRoomDataInfo()!=null){
                if(RoomDataModel.getInstance().getRoomDataInfo().getRoom()!=null){
                    // An enable count of 0 hides the charm label; otherwise it shows the map's "0"
                    // entry, for example a map holding "0" to "1520" shows 1520, or "0" when the
                    // map or entry is missing.
                    if(RoomDataModel.getInstance().getRoomDataInfo().getRoom().getEnableCount() == 0){
                        chat_room_host_homo_owner.setVisibility(View.GONE);
                    }else{
                        chat_room_host_homo_owner.setVisibility(View.VISIBLE);
                        if (RoomDataModel.getInstance().getCharmValueMap() != null && RoomDataModel.getInstance().getCharmValueMap().get("0") != null) {

                            String homo = (String) RoomDataModel.getInstance().getCharmValueMap().get("0");
                            chat_room_host_homo_owner.setText(homo);
                        }else{
                            chat_room_host_homo_owner.setText( "0");
                        }
                    }
                    tvPopularityValue.setText("人气: " + RoomDataModel.getInstance().getRoomDataInfo().getRoom().getHeatValue());
                    tvRoomNumber.setText("房间ID: " + RoomDataModel.getInstance().getRoomDataInfo().getRoom().getRoomNo());
                    tvRoomType.setText("【" + RoomDataModel.getInstance().getRoomDataInfo().getRoom().getTypeName() + "】");
                    tvFounderNickName.setContent(RoomDataModel.getInstance().getRoomDataInfo().getRoom().getTitle(), CacheManager.getInstance().isEmulator());
                    online_room_name.setText(RoomDataModel.getInstance().getRoomDataInfo().getRoom().getTitle());
                    if (mTitles != null && mTitles.size() > 1) {
                        // Uses the total from the room data, replacing whatever count the last
                        // people-count event wrote.
                        slidingTabLayout.getTitleView(0).setText("在线（" + RoomDataModel.getInstance().getRoomDataInfo().getTotalPeoPle() + "人）");
                    }
                    // The owner avatar is loaded as a circle crop only when a picture key is
                    // present; otherwise the previous image stays.
                    if(RoomDataModel.getInstance().getRoomDataInfo().getOwner().getProfilePictureKey()!=null){
                        GlideUtils.loadCircleCropImage(this,RoomDataModel.getInstance().getRoomDataInfo().getOwner().getProfilePictureKey(),civUserHeadPhoto);
                    }
                    if(RoomDataModel.getInstance()!=null&& RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.make_friends.getValue()&& RoomDataModel.getInstance().getMakeFriendMode()==2){
                        RoomDataModel.getInstance().LoadImgToBackground(this,R.drawable.hy_xiangqin_bg,   chat_room_layout_back);
                    }else if(RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey()!=null&&RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey().length()>0){
                        if(RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("http://")||RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("https://")){
                            RoomDataModel.getInstance().LoadImgToBackground(this,RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey(),   chat_room_layout_back);
                        }else{
                           RoomDataModel.getInstance().loadLocalToBackground(this,   RoomDataModel.getInstance().getRoomDataInfo().getRoom().getBackgroundPictureKey(),   chat_room_layout_back);
                        }

                    }
                }
            }


        }
    }

    @Override
    protected void onDestroy() {
        // Stops the marquee scrolling before the base class tears the activity down.
        tvFounderNickName.stopRoll();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.online_back) { // 返回
           killActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online;
    }
}
