/*
 * Loads the week-star ranking in charm or contribution mode. initView attaches the adapter and
 * registers the two buttons, initData loads the charm mode, and onClick reloads the mode that was
 * tapped. Unlike the day, nobility and true-love lists, the response here is a wrapper object, and
 * only its giftARanking list reaches the adapter.
 */
package com.eltalio.huyu.recommend.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.IncludeWeekStarFragmentBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuWeekStarGiftAdapter;
import com.eltalio.huyu.recommend.model.WeekStarUserList;

import java.util.List;

/**
 * 周星榜: the week's charm ranking or contribution ranking, switched by the two buttons on top.
 */
public class HuYuWeekStarListFragment extends BaseBindFragment<IncludeWeekStarFragmentBinding> {

    private HuYuWeekStarGiftAdapter adapter;

    public static HuYuWeekStarListFragment newInstance() {
        return new HuYuWeekStarListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_week_star_fragment;
    }

    @Override
    public void initView() {
        adapter = new HuYuWeekStarGiftAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        setOnClick(R.id.rbCharmList, R.id.rbContributionList);
    }

    @Override
    public void initData() {
        getList(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rbCharmList) {
            getList(true);
        } else if (v.getId() == R.id.rbContributionList) {
            getList(false);
        }
    }

    /**
     * @param isCharm true for the charm ranking, false for the contribution ranking
     */
    private void getList(boolean isCharm) {
        // Button states flip before the request goes out, so the selection changes immediately
        // while the previous rows stay until a response arrives. On failure only a toast is shown.
        mBinding.rbCharmList.setSelected(isCharm);
        mBinding.rbContributionList.setSelected(!isCharm);
        HttpRequest.getInstance().getWeekStarUserList(this, isCharm, new HttpCallBack<WeekStarUserList>() {
            @Override
            public void onSuccess(WeekStarUserList data) {
                // A null wrapper is turned into a null list, so the check below covers both a
                // missing response and a missing or empty ranking. For example, a response with
                // giftARanking [] passes an empty list to the adapter and binds the "暂无数据"
                // placeholder.
                List<WeekStarUserList.GiftARankingBean> list = data != null ? data.getGiftARanking() : null;
                adapter.setNewData(list);
                if (list == null || list.isEmpty()) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "暂无数据");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }
}
