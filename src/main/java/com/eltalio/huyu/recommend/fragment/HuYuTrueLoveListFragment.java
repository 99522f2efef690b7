/*
 * Loads the true-love ranking into a vertical list. initView creates the adapter and attaches it
 * to the bound RecyclerView. initData requests the ranking once, and the callback replaces the
 * adapter's rows with the response. The callback writes into the adapter field, so initView must
 * have run before a response arrives. On failure the server message is shown as a toast and the
 * list is left as it was.
 */
package com.eltalio.huyu.recommend.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.IncludeTrueLoveListFragmentBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuTrueLoveListAdapter;
import com.eltalio.huyu.recommend.model.ZABUserList;

import java.util.List;

/**
 * 真爱榜: the biggest gifts between two users.
 */
public class HuYuTrueLoveListFragment extends BaseBindFragment<IncludeTrueLoveListFragmentBinding> {

    private HuYuTrueLoveListAdapter adapter;

    public static HuYuTrueLoveListFragment newInstance() {
        return new HuYuTrueLoveListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_true_love_list_fragment;
    }

    @Override
    public void initView() {
        adapter = new HuYuTrueLoveListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getList();
    }

    private void getList() {
        HttpRequest.getInstance().getZABUserList(this, new HttpCallBack<List<ZABUserList>>() {
            @Override
            public void onSuccess(List<ZABUserList> data) {
                adapter.setNewData(data);
                // The response reaches setNewData even when it is null or empty. Only in that case
                // is the placeholder image with "暂无数据" bound as the empty view.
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
