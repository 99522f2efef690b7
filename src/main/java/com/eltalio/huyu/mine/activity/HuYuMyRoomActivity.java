/*
 * Hosts three swipeable pages under a tab strip: collected rooms, created rooms and room fans.
 * Callers start it through newInstance, which puts createRoomPermission into the intent. initData
 * reads that value back and passes it to both room-list pages, created with index 0 and 1 in the
 * same order as the first two titles.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityMyRoomBinding;
import com.eltalio.huyu.mine.fragment.HuYuMyRoomFragment;
import com.eltalio.huyu.mine.fragment.HuYuRoomFansFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房间: the rooms the user collected and created, and the room's followers and fans.
 * createRoomPermission decides whether the created-rooms page offers "create room".
 */
public class HuYuMyRoomActivity extends BaseBindActivity<ActivityMyRoomBinding> {

    public static void newInstance(Context context, int createRoomPermission) {
        Intent intent = new Intent(context, HuYuMyRoomActivity.class);
        intent.putExtra("createRoomPermission", createRoomPermission);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mBinding.myRoomBack.setTitle("我的房间");
    }

    @Override
    public void initData() {
        // Default 0 applies when the activity was started without newInstance.
        int createRoomPermission = getIntent().getIntExtra("createRoomPermission", 0);
        String[] titles = new String[]{"收藏房间", "我的房间", "房间粉丝"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HuYuMyRoomFragment.newInstance(0, createRoomPermission));
        fragments.add(HuYuMyRoomFragment.newInstance(1, createRoomPermission));
        fragments.add(HuYuRoomFansFragment.newInstance());
        mBinding.noScrollViewPager.setAdapter(new HomePageAdapter(getSupportFragmentManager(), fragments, titles));
        mBinding.noScrollViewPager.setScroll(true);
        // The limit equals the page count, so none of the three pages is destroyed while the user
        // moves between tabs.
        mBinding.noScrollViewPager.setOffscreenPageLimit(titles.length);
        // The tab strip builds its tabs from the pager's adapter titles, so it is wired only after
        // setAdapter.
        mBinding.slidingTabLayout.setViewPager(mBinding.noScrollViewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_room;
    }
}
