/*
 * Builds a two-page tabbed screen: two recommendation fragments and their titles go into
 * index-aligned lists, a pager adapter serves them, and the custom indicator is tied to the pager.
 * The views are looked up through mContext rather than a fragment root. The search button opens
 * the room search screen and the create button calls createRoom(). The create-room image is
 * refreshed once in initView and again each time the fragment becomes visible.
 */
package com.eltalio.huyu.home.fragment;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.custom.CustomRVPIndicator;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.recommend.fragment.HuYuHomeRecommendFragment;
import com.eltalio.huyu.recommend.fragment.HuYuRecommendFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PartyFragment extends BaseLibFragment<ViewDataBinding> {

    private CustomViewPager partyViewPager;
    private CustomRVPIndicator partyTabLayout;
    private ImageView party_search_room;
    private ImageView party_create_room;

    /**
     * Index-aligned with mTitles, so mFragments.get(0) is the page titled by mTitles.get(0).
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;

    @Override
    public void initView() {
        initImmersionBar();
        partyViewPager = (CustomViewPager) mContext.findViewById(R.id.partyViewPager);
        partyTabLayout = (CustomRVPIndicator) mContext.findViewById(R.id.partyTabLayout);
        party_search_room = (ImageView) mContext.findViewById(R.id.party_search_room);
        party_create_room = (ImageView) mContext.findViewById(R.id.party_create_room);
        createRoomImage(party_create_room);
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("首页");
        mTitles.add("房间");
        // The home fragment is added first and becomes page 0, the default page the indicator
        // selects below.
        HuYuHomeRecommendFragment homeFragment = new HuYuHomeRecommendFragment();
        HuYuRecommendFragment recommendFragment = new HuYuRecommendFragment();
        new NewRecommendFragment();
        mFragments.add(homeFragment);
        mFragments.add(recommendFragment);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the list, so adding a fragment and a title together is
                // enough to add a tab.
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the same instance held in the list rather than a new one, so each page
                // keeps one fragment object.
                return mFragments.get(position);
            }
        };
        partyTabLayout.setTitleList(mTitles);
        // A limit of 2 is at least the page count, so both pages stay created while the user
        // swipes between them.
        partyViewPager.setOffscreenPageLimit(2);
        partyTabLayout.setViewPager(partyViewPager, 0);
        partyViewPager.setAdapter(fragmentPagerAdapter);

        party_search_room.setOnClickListener(view -> startActivity(HuYuNewRoomSearchActivity.class));
        party_create_room.setOnClickListener(view -> createRoom());

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.party_fragment_layout;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, so the create-room image reflects any state that
        // changed while the fragment was hidden.
        createRoomImage(party_create_room);
    }
}
