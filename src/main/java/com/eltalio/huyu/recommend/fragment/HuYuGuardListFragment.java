/*
 * Fetches the guard ranking once in initData through HttpRequest and shows it in
 * HuYuGuardListAdapter. A null or empty reply still reaches the adapter and then gets the
 * empty-state view. A failure only shows the server message.
 */
package com.eltalio.huyu.recommend.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.IncludeUserListFragmentLayoutBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuGuardListAdapter;
import com.eltalio.huyu.recommend.model.GuardUserList;

import java.util.List;

/**
 * 守护榜: the guard pairs ranked by guard score.
 */
public class HuYuGuardListFragment extends BaseBindFragment<IncludeUserListFragmentLayoutBinding> {

    private HuYuGuardListAdapter adapter;

    public static HuYuGuardListFragment newInstance() {
        // No arguments are needed, because the list comes from one request with no parameters
        // beyond the fragment.
        return new HuYuGuardListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_user_list_fragment_layout;
    }

    @Override
    public void initView() {
        adapter = new HuYuGuardListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        HttpRequest.getInstance().getGuardUserList(this, new HttpCallBack<List<GuardUserList>>() {
            @Override
            public void onSuccess(List<GuardUserList> data) {
                // The data is handed over first, then the empty view is bound when the reply is
                // null or empty.
                adapter.setNewData(data);
                if (data == null || data.isEmpty()) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "暂无数据");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the list keeps its old rows (none on first load) and no empty view is
                // bound.
                ToastUtils.showToast(msg);
            }
        });
    }
}
