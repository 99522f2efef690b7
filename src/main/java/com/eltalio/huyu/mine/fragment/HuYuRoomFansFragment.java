/*
 * Hosts a follow page and a fans page in a view pager, with two tab text views above it whose look
 * is kept in step with the current page. A tab click restyles the tabs through setType and moves
 * the pager. A swipe reaches the same setType through the page-change listener.
 */
package com.eltalio.huyu.mine.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.adapter.HomePageAdapter;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.RoomFansFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class HuYuRoomFansFragment extends BaseBindFragment<RoomFansFragmentBinding> {
    private List<Fragment> mFragments;
    public static HuYuRoomFansFragment newInstance() {
        return new HuYuRoomFansFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_fans_fragment;
    }

    @Override
    public void initView() {
        setOnClick(R.id.tvRoomAttention, R.id.tvRoomFans);

        // The title order matches the page order built below: follow first, then fans.
        String titles[] = new String[]{"关注", "粉丝"};
        mFragments = new ArrayList<>();
        // The loop runs for i = 1 and 2. Page 0 gets newInstance(1, 1) and page 1 gets
        // newInstance(2, 1).
        for (int i = 1; i < 3; i++) {
            mFragments.add(HuYuAttentionAndFansFragment.newInstance(i, 1));
        }
        HomePageAdapter myViewPageAdapter2 = new HomePageAdapter(getChildFragmentManager(), mFragments, titles);
        mBinding.vpHomeFans.setAdapter(myViewPageAdapter2);
        //自定义滚动开关
        mBinding.vpHomeFans.setScroll(true);

        // Only onPageSelected does any work; it restyles the tabs when a swipe changes the page.
        mBinding.vpHomeFans.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setType(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRoomAttention:
                setType(0);
                // If the page really changes, setCurrentItem also fires onPageSelected, which
                // applies the same setType(0) again.
                mBinding.vpHomeFans.setCurrentItem(0);
                break;
            case R.id.tvRoomFans:
                setType(1);
                mBinding.vpHomeFans.setCurrentItem(1);
                break;
        }
    }

    /**
     * 0 highlights the follow tab and any other value highlights the fans tab. This method only
     * changes colours and backgrounds and does not move the pager.
     */
    public void setType(int type) {
        if (type == 0) {
            mBinding.tvRoomAttention.setBackgroundResource(R.drawable.bg_c14_cff72);
            mBinding.tvRoomFans.setBackgroundResource(R.color.transparent);
            mBinding.tvRoomAttention.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvRoomFans.setTextColor(getResources().getColor(R.color.c9b));
        } else {
            mBinding.tvRoomAttention.setBackgroundResource(R.color.transparent);
            mBinding.tvRoomFans.setBackgroundResource(R.drawable.bg_c14_cff72);
            mBinding.tvRoomAttention.setTextColor(getResources().getColor(R.color.c9b));
            mBinding.tvRoomFans.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
