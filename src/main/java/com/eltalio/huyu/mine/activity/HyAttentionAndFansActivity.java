/*
 * Two-tab screen whose tabs are titled 关注 and 粉丝, each holding a HuYuAttentionAndFansFragment. The
 * tabs sit in a view pager linked to a sliding tab bar. The caller's "type" extra picks the
 * starting tab, and the back view finishes the screen.
 */
package com.eltalio.huyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityAttentionAndFansBinding;
import com.eltalio.huyu.mine.fragment.HuYuAttentionAndFansFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注 粉丝
 */
public class HyAttentionAndFansActivity extends BaseBindActivity<ActivityAttentionAndFansBinding> {


    private List<Fragment> mFragments;
    private int classType;

    /**
     * Type 1 opens on the first tab; any other value opens on the second (see initData).
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HyAttentionAndFansActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0. initData reads classType, so it has to be set before
        // initData runs.
        classType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        String[] titles = new String[]{"关注", "粉丝"};
        mFragments = new ArrayList<>();
        // Runs for i = 1 and i = 2, so the fragment at index 0 gets 1 and the one at index 1 gets
        // 2, in the same order as titles.
        for (int i = 1; i < 3; i++) {
            mFragments.add(HuYuAttentionAndFansFragment.newInstance(i, 0));
        }
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), mFragments, titles);
        mBinding.noScrollViewPager.setAdapter(adapter);
        mBinding.noScrollViewPager.setScroll(true);
        mBinding.slidingTabLayoutFans.setViewPager(mBinding.noScrollViewPager);
        // Example: start(context, 1) shows page 0 (关注), while start(context, 2) or a missing extra
        // (0) shows page 1 (粉丝).
        if (classType == 1) {
            mBinding.noScrollViewPager.setCurrentItem(0);
        } else {
            mBinding.noScrollViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void initListener() {
        mBinding.fansBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention_and_fans;
    }
}
