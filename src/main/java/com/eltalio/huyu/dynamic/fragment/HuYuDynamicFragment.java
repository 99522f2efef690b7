/*
 * Builds the dynamic feed's top-level screen: a ViewPager holding three child feed fragments, a
 * custom tab indicator bound to it, and a release button. initView builds parallel title and
 * fragment lists, where index i of each becomes page i. A release tap first reads a verification
 * flag stored through SPUtil. When the flag is false, getVerifiedStatus asks the server instead,
 * and only a status of 1 stores the flag and opens the release activity.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.custom.CustomRVPIndicator;
import com.eltalio.huyu.dynamic.activity.HuYuReleaseActivity;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态首页
 */
public class HuYuDynamicFragment extends BaseLibFragment<ViewDataBinding> {
    //ViewPager
    private ViewPager dynamicViewPager;
    //Indicator
    private CustomRVPIndicator dynamicTabLayout;
    //发布
    private RemoveAbleLinearLayout ll_release;
    //FragmentList
    private List<Fragment> mFragments;
    /**
     * Parallel to mFragments: the indicator shows these titles while the adapter serves the
     * fragments, so both lists must stay the same length and order.
     */
    private List<String> mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.dynamic_fragment_layout;
    }

    @Override
    public void initView() {
        initImmersionBar();
        // Views are looked up through mContext rather than a fragment root view, so these ids must
        // exist in the layout mContext currently shows.
        dynamicViewPager = mContext.findViewById(R.id.dynamicViewPager);
        dynamicTabLayout = mContext.findViewById(R.id.dynamicTabLayout);
        ll_release = mContext.findViewById(R.id.ll_release);

        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        // Title order matches the add order of the fragments below: new, hot, then follow.
        mTitles.add("广场");
        mTitles.add("最热");
        mTitles.add("关注");

        HuYuNewDynamicFragment newDynamicFragment = new HuYuNewDynamicFragment();
        HuYuHotDynamicFragment hotDynamicFragment = new HuYuHotDynamicFragment();
        HuYuFollowDynamicFragment followDynamicFragment = new HuYuFollowDynamicFragment();

        mFragments.add(newDynamicFragment);
        mFragments.add(hotDynamicFragment);
        mFragments.add(followDynamicFragment);

        // The adapter serves the pre-built instances in mFragments, and getCount follows the list
        // size, so adding a page means adding both a fragment and a title.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        dynamicTabLayout.setTitleList(mTitles);
        // With three pages, any limit of 2 or more keeps every page alive, so each feed keeps its
        // loaded list and scroll position across tab switches.
        dynamicViewPager.setOffscreenPageLimit(3);
        // The indicator is bound to the pager, starting at page 0, before the adapter is set.
        dynamicTabLayout.setViewPager(dynamicViewPager, 0);
        dynamicViewPager.setAdapter(fragmentPagerAdapter);
        ll_release.setOnClickListener(new RemoveAbleLinearLayout.onClickListener() {
            @Override
            public void onClick() {
                //是否已经实名认证
                boolean realNameAuthentication = (boolean) SPUtil.get(mContext, "realNameAuthentication", false);
                if (!realNameAuthentication){
                    // In this branch the release screen can only open from the server callback in
                    // getVerifiedStatus.
                    getVerifiedStatus();
                }else {
                    Intent intent = new Intent(mContext, HuYuReleaseActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData() {

    }

    /**
     * Asks the server for the verification status and either opens the release screen or shows a
     * toast explaining why it won't.
     */
    private void getVerifiedStatus(){
        HttpRequest.getInstance().getVerifiedStatus(this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus huYuVerifiedStatus) {
                if (huYuVerifiedStatus != null){
                    // Status 1 stores true, so later taps skip the request. Status 0 shows the
                    // review-pending toast. Any other status or a null response shows the
                    // verify-first toast.
                    if (huYuVerifiedStatus.getStatus() == 1){
                        SPUtil.put(mContext, "realNameAuthentication", true);
                        Intent intent  = new Intent(mContext, HuYuReleaseActivity.class);
                        mContext.startActivity(intent);
                    }else {
                        if (huYuVerifiedStatus.getStatus() == 0){
                            ToastUtil.showToast(mContext, "实名认证审核中");;
                        }else {
                            ToastUtil.showToast(mContext, "请先实名认证");;
                        }
                    }
                }else {
                    ToastUtil.showToast(mContext, "请先实名认证");;
                }
            }

            @Override
            public void onFail(int code, String error) {
                // On failure, only the server's error text is shown and nothing is opened or
                // stored.
                ToastUtils.showToast(error);
            }
        });
    }
}
