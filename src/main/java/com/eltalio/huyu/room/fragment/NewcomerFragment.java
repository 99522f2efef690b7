/*
 * Shows a paged list of the newest users, fetched by getNewcomerList and displayed through
 * OnlineAdapter in a pull-to-refresh list. init creates onlineList; initView then looks up the
 * views by id and hands that list to the adapter; initListener attaches paging to the refresh
 * layout found there. refreshData and onRefresh both reset to page 1 and clear the list before
 * requesting, and onLoadMore advances the page. The callback appends records, sets load more from
 * the server total, and either notifies the adapter or binds an empty view.
 */
package com.eltalio.huyu.room.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.room.adapter.OnlineAdapter;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NewcomerFragment extends BaseLibFragment<ViewDataBinding> {
    /**
     * Read in the callback to decide which spinner to stop; 1 for the first load and refreshes, 0
     * for load more.
     */
    private int refreshType = 1;//(1,刷新；0，加载更多)
    /**
     * One-based page index; raised before a load-more request and rolled back when it fails.
     */
    private int current = 1;
    private int size = 20;

    private List<ManageUserInfo> onlineList;
    private SmartRefreshLayout online_recommend_refreshLayout;
    private RecyclerView online_recyclerView;
    private OnlineAdapter adapter;

    @Override
    public void init() {
        // The same instance goes to the adapter and is only cleared or appended afterwards.
        onlineList = new ArrayList<>();
    }

    @Override
    public void initView() {
        // The casts rely on these ids in fragment_newcomer being a SmartRefreshLayout and a
        // RecyclerView.
        online_recommend_refreshLayout = (SmartRefreshLayout) get(R.id.online_recommend_refreshLayout);
        online_recyclerView = (RecyclerView) get(R.id.online_recyclerView);
        online_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OnlineAdapter(getActivity(), onlineList);
        online_recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        refreshData();
    }

    /**
     * Public, so callers can reload the page; it repeats onRefresh's reset without starting the
     * layout's refresh animation, and also serves as the first load from initData.
     */
    public void refreshData() {
        current = 1;
        refreshType = 1;
        onlineList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // requestData only forwards to getRoomOnlineUserInfo.
        requestData();
    }

    //请求数据
    private void requestData() {
        getRoomOnlineUserInfo();
    }

    @Override
    public void initListener() {
        online_recommend_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page first so the request fetches the next page.
                current++;
                refreshType = 0;
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                refreshType = 1;
                onlineList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                requestData();
            }
        });
    }

    //最新用户
    public void getRoomOnlineUserInfo() {
        // Each call fetches one page of size rows, taken from current at the moment of the call.
        HttpRequest.getInstance().getNewcomerList(this, current, size, new HttpCallBack<BaseResponse<ManageUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ManageUserInfo> data) {
                if (refreshType == 1) {
                    online_recommend_refreshLayout.finishRefresh();
                } else {
                    online_recommend_refreshLayout.finishLoadMore();
                }
                // Null or empty records append nothing. Load more is disabled only when the row
                // count equals the total exactly; for example, with total 30 and size 20, page 1
                // gives 20 rows and leaves it on, and page 2 gives 30 and turns it off.
                if (data.getRecords() != null && data.getRecords().size() > 0) {
                    onlineList.addAll(data.getRecords());
                }
                //没有更多数据
                if (data.getTotal() == onlineList.size()) {
                    online_recommend_refreshLayout.setEnableLoadMore(false);
                } else {
                    online_recommend_refreshLayout.setEnableLoadMore(true);
                }
                // An empty list binds the placeholder image instead of notifying the adapter.
                if (onlineList.size() == 0) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter,
                            R.mipmap.hy_newcomer_fragment_default, "暂无数据");
                } else {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {
                // On failure the empty view shows the server message s rather than fixed text; a
                // failed load more then steps current back before its spinner stops.
                EmptyViewUtils.bindEmptyView(mContext, adapter,
                        R.mipmap.hy_newcomer_fragment_default, s);
                if (refreshType == 1) {
                    online_recommend_refreshLayout.finishRefresh();
                } else {
                    current--;
                    online_recommend_refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newcomer;
    }
}
