/*
 * Hosts five ranking lists as swipeable pages under a tab strip. initData builds the titles and
 * fragments in matching order and hands both to one pager adapter. It then binds the tab layout to
 * that pager. Tapping the back view closes the screen through the shared activity manager.
 */
package com.eltalio.huyu.recommend.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityUserListBinding;
import com.eltalio.huyu.recommend.fragment.HuYuGuardListFragment;
import com.eltalio.huyu.recommend.fragment.HuYuNobleListFragment;
import com.eltalio.huyu.recommend.fragment.HuYuToadyListFragment;
import com.eltalio.huyu.recommend.fragment.HuYuTrueLoveListFragment;
import com.eltalio.huyu.recommend.fragment.HuYuWeekStarListFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜通用界面
 */
public class HuYuUserListActivity extends BaseBindActivity<ActivityUserListBinding> {

    @Override
    public void initView() {
        setOnClick(R.id.ivBackReturn);
    }

    @Override
    public void initData() {
        // Titles are matched to fragments by index, so this array and mList must keep the same
        // order and length. Adding or removing a list means changing both.
        String[] tTile = new String[]{"日榜", "真爱榜", "守护榜", "周星榜", "贵族榜"};
        List<Fragment> mList = new ArrayList<>();
        mList.add(HuYuToadyListFragment.newInstance());
        mList.add(HuYuTrueLoveListFragment.newInstance());
        mList.add(HuYuGuardListFragment.newInstance());
        mList.add(HuYuWeekStarListFragment.newInstance());
        mList.add(HuYuNobleListFragment.newInstance());
        HomePageAdapter mHomePagerAdapter = new HomePageAdapter(getSupportFragmentManager(), mList, tTile);
        mBinding.noScrollViewPager.setAdapter(mHomePagerAdapter);
        // Swiping between pages is switched on here; with false, pages would change only through
        // the tabs.
        mBinding.noScrollViewPager.setScroll(true);//true 可以滑动 false 禁止滑动
        // The tab strip is bound after setAdapter, so it attaches to a pager that already holds
        // all five pages.
        mBinding.slidingTabLayout.setViewPager(mBinding.noScrollViewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBackReturn) ActivityManager.getAppInstance().finishActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    public void initImmersionBar() {
        // The top view is treated as the title bar under a transparent status bar, so it is laid
        // out below the status bar instead of under it.
        ImmersionBar.with(this).titleBar(mBinding.llTopView, false).transparentBar().init();
    }
}
