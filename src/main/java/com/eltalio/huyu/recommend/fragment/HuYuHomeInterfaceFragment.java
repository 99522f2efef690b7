/*
 * Hosts a home screen that swaps two child pages inside one frame using hide and show transactions
 * chosen by a radio group, and sends header taps to a web page, room search or room creation.
 * initView reuses any child page restored by its class-name tag, picks the start page from the
 * cached home index and checks the matching radio button. After that, the radio listener calls
 * switchFragment on each change. initView and switchFragment share the current-page field:
 * switchFragment hides the recorded page before adding or showing the next one, then records the
 * new one. Room creation branches on a cached permission code.
 */
package com.eltalio.huyu.recommend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentHomeInterfaceBinding;
import com.eltalio.huyu.mine.activity.HuYuVerifiedActivity;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.mine.dialog.HuYuUserVerifiedDialog;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class HuYuHomeInterfaceFragment extends BaseBindFragment<FragmentHomeInterfaceBinding> implements View.OnClickListener {

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private HuYuRecommendFragment recommendFragment;
    /**
     * Must name the page now visible in the frame, because switchFragment hides this page before
     * showing another.
     */
    private Fragment fragment;//记录当前显示的页
    private static final String TAG = "HomeInterfaceFragment";
    private HuYuHomeRecommendFragment homeRecommendFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_interface;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // These tags match the ones switchFragment uses when adding, so after the system recreates
        // this fragment the children already attached are reused instead of being added a second
        // time.
        Fragment restoredRecommend = getChildFragmentManager().findFragmentByTag(HuYuRecommendFragment.class.getName());
        Fragment restoredHome = getChildFragmentManager().findFragmentByTag(HuYuHomeRecommendFragment.class.getName());
        recommendFragment = restoredRecommend != null ? (HuYuRecommendFragment) restoredRecommend : new HuYuRecommendFragment();
        homeRecommendFragment = restoredHome != null ? (HuYuHomeRecommendFragment) restoredHome : new HuYuHomeRecommendFragment();
        // The restored recommend page counts as current only if it is not hidden. Otherwise the
        // restored home page is used, which is null on a fresh start, so the first switchFragment
        // call has nothing to hide.
        fragment = restoredRecommend != null && !restoredRecommend.isHidden() ? restoredRecommend : restoredHome;
        // Index 0 opens recommendFragment with the home radio checked. Any other value opens
        // homeRecommendFragment with the recommend radio checked. The checked label is drawn at
        // size 21.
        if (CacheManager.getInstance().getHomeIndex() == 0) {
            switchFragment(recommendFragment).commit();
            mBinding.homeInterfaceRadioGroup.check(mBinding.homeInterfaceRadioHome.getId());
            mBinding.homeInterfaceRadioHome.setTextSize(21);
        } else {
            switchFragment(homeRecommendFragment).commit();
            mBinding.homeInterfaceRadioGroup.check(mBinding.homeInterfaceRadioRecommend.getId());
            mBinding.homeInterfaceRadioRecommend.setTextSize(21);
        }
    }

    @Override
    public void init() {
        super.init();
        initImmersionBar();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.home_trophy_icon, R.id.home_interface_search, R.id.home_interface_create_room, R.id.home_interface_create_room);
        // Any checked id other than the home radio counts as the recommend tab. The checked label
        // grows to 21 and the other shrinks to 14 before the page is swapped.
        mBinding.homeInterfaceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == mBinding.homeInterfaceRadioHome.getId()) {
                    mBinding.homeInterfaceRadioHome.setTextSize(21);
                    mBinding.homeInterfaceRadioRecommend.setTextSize(14);
                    Log.e(TAG, "首页");
                    switchFragment(recommendFragment).commit();
                } else {
                    mBinding.homeInterfaceRadioHome.setTextSize(14);
                    mBinding.homeInterfaceRadioRecommend.setTextSize(21);
                    switchFragment(homeRecommendFragment).commit();
                    Log.e(TAG, "推荐");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_trophy_icon:
                HuYuWebActivity.start(getActivity(), 3);
                break;
            case R.id.home_interface_search:
                Intent intent = new Intent(mContext, HuYuNewRoomSearchActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.home_interface_create_room:
                /**
                 * 0 没有权限创建房间
                 * 1 有权限创建新房间
                 * 2 已经创建过房间不能再创建
                 * 3 达到等级未实名
                 */
                int createRoomPermission = CacheManager.getInstance().getCreateRoomPermission();
                // A code outside 0 to 3 matches no case and nothing happens.
                switch (createRoomPermission) {
                    case 0:
                        ToastUtil.showToast(getContext(), "您等级不够");
                        break;
                    case 2:
                        ToastUtil.showToast(getContext(), "您已创建过房间");
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startActivity(HyCreateRoomActivity.class, bundle);
                        break;
                    case 3:
                        // Code 3 shows the verification dialog instead of opening the create
                        // screen. The dialog's button leads to the verification activity.
                        showCreateRoomDialog();
                        break;
                }
            default:
                break;
        }
    }

    /**
     * 实名对话框
     */
    private void showCreateRoomDialog() {
        HuYuUserVerifiedDialog dialog = new HuYuUserVerifiedDialog(mContext);
        dialog.show();
        dialog.setOnVerifiedButtonClickListener(() -> {
            startActivity(HuYuVerifiedActivity.class);
        });
    }

    /**
     * Returns an uncommitted transaction, so every caller must commit it. The parameter shadows
     * the field, so this.fragment refers to the page currently shown.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // A page not yet added is attached under its class name as tag, which is the tag initView
        // looks up after recreation.
        if (!fragment.isAdded()) {    // 先判断是否被add过
            if (this.fragment != null) {
                transaction.hide(this.fragment);  // 隐藏当前的fragment
            }
            transaction.add(mBinding.homeInterfaceFrameLayout.getId(), fragment, fragment.getClass().getName());  // add下一个
        } else {
            // A page is added through this method, which also sets this.fragment, or restored and
            // recorded in initView, so this.fragment is set whenever this branch runs.
            transaction.hide(this.fragment).show(fragment);  // 隐藏当前的fragment，显示下一个
        }
        // This runs even when the page passed in is already current; in that case the transaction
        // hides and then shows the same page, and it stays visible.
        this.fragment = fragment;
        return transaction;
    }
}
