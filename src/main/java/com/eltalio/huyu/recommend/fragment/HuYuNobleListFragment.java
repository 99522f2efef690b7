/*
 * Loads the nobility ranking into a vertical list. initView creates the adapter and attaches it to
 * the bound RecyclerView. initData then requests the ranking once, and the callback replaces the
 * adapter's rows with the response. The adapter must exist before initData runs, because the
 * callback writes into that field. A failed request changes nothing in the list and only shows the
 * server's message as a toast.
 */
package com.eltalio.huyu.recommend.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.IncludeNobleListFragmentBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuNobleListAdapter;
import com.eltalio.huyu.recommend.model.GZBUserList;

import java.util.List;

/**
 * 贵族榜: the users ranked by nobility.
 */
public class HuYuNobleListFragment extends BaseBindFragment<IncludeNobleListFragmentBinding> {

    private HuYuNobleListAdapter adapter;

    public static HuYuNobleListFragment newInstance() {
        return new HuYuNobleListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_noble_list_fragment;
    }

    @Override
    public void initView() {
        adapter = new HuYuNobleListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        HttpRequest.getInstance().getGZBUserList(this, new HttpCallBack<List<GZBUserList>>() {
            @Override
            public void onSuccess(List<GZBUserList> data) {
                adapter.setNewData(data);
                // setNewData runs before this check, so the adapter always receives the response,
                // even when it is null or empty. The placeholder image with "暂无数据" is bound only
                // in that case.
                if (data == null || data.isEmpty()) {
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
