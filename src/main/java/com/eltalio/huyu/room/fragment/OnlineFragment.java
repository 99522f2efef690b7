/*
 * Shows a paged list of users online in the current room, whose id init reads once from
 * RoomDataModel. init also creates onlineList, which initView passes to OnlineAdapter after
 * finding the views by id. initListener wires the refresh layout: refresh resets to page 1 and
 * clears the list, while load more advances the page. Both call getRoomOnlineUserInfo, whose
 * callback appends the page, toggles load more against the server total, stops the spinner chosen
 * by refreshType, and either notifies the adapter or binds an empty view.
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
import com.eltalio.huyu.room.model.RoomDataModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineFragment extends BaseLibFragment<ViewDataBinding> {
    /**
     * Read in the callback to pick finishRefresh or finishLoadMore; 1 also covers the first load
     * from initData.
     */
    private int refreshType = 1;//(1,刷新；0，加载更多)
    /**
     * One-based page index; raised before a load-more request and rolled back in onFail.
     */
    private int current = 1;
    private int size = 20;

    private List<ManageUserInfo> onlineList;
    private SmartRefreshLayout online_recommend_refreshLayout;
    private RecyclerView online_recyclerView;
    private OnlineAdapter adapter;
    /**
     * Stays 0 until init reads it, and every request sends whatever init stored.
     */
    private int roomId = 0;//房间Id

    @Override
    public void init() {
        onlineList = new ArrayList<>();
        roomId = RoomDataModel.getInstance().getRoomId();
    }

    @Override
    public void initView() {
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
     * Public, so callers can reload from page 1 without starting the layout's refresh animation;
     * initData uses it for the first load.
     */
    public void refreshData() {
        current = 1;
        refreshType = 1;
        // The null check lets a call made before init skip the clear instead of throwing there.
        if (onlineList != null) {
            onlineList.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getRoomOnlineUserInfo();
    }

    @Override
    public void initListener() {
        online_recommend_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so the callback receives the next page's
                // rows.
                current++;
                refreshType = 0;
                getRoomOnlineUserInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                refreshType = 1;
                // Clears old rows before page 1 arrives, because onSuccess appends rather than
                // replaces.
                onlineList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getRoomOnlineUserInfo();
            }
        });
    }

    //在线用户
    public void getRoomOnlineUserInfo() {
        // Sends roomId, an empty string, the current page and the page size, with one callback for
        // both outcomes.
        HttpRequest.getInstance().getRoomOnlineUserInfo(this, roomId, "", current, size, new HttpCallBack<BaseResponse<ManageUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ManageUserInfo> data) {
                if (refreshType == 1) {
                    online_recommend_refreshLayout.finishRefresh();
                } else {
                    online_recommend_refreshLayout.finishLoadMore();
                }
                // Null or empty records add nothing. Load more turns off once the row count reaches
                // the server total, e.g. total 25 with size 20 gives 20, then 25 rows and stops.
                if (data.getRecords() != null && data.getRecords().size() > 0) {
                    onlineList.addAll(data.getRecords());
                }
                //没有更多数据
                if (data.getTotal() <= onlineList.size()) {
                    online_recommend_refreshLayout.setEnableLoadMore(false);
                } else {
                    online_recommend_refreshLayout.setEnableLoadMore(true);
                }
                // With no rows at all, the empty view replaces the adapter notify.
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
                if (refreshType == 1) {
                    online_recommend_refreshLayout.finishRefresh();
                } else {
                    // Steps the page back so the next load more asks for the page that failed.
                    current--;
                    online_recommend_refreshLayout.finishLoadMore();
                }
                // The failure message s is shown in the empty view for refresh and load-more
                // failures alike.
                EmptyViewUtils.bindEmptyView(mContext, adapter,
                        R.mipmap.hy_newcomer_fragment_default, s);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online;
    }
}
