/*
 * Shows room search results in a single-column list with pull-to-refresh and load-more paging. A
 * search starts when an EventBus EventInfo with status 0 arrives, while status 1 only remembers
 * the keyword for later refreshes and load-mores. startSearchRoom requests the current page and
 * appends the returned records to roomAllList, which it then passes to the adapter. Because
 * results accumulate, a refresh or a new search clears that list and resets the page to 1 before
 * requesting. refreshType records whether the pending request came from load-more (1) or from
 * refresh (0), so the callbacks finish the matching indicator.
 */
package com.eltalio.huyu.recommend.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuRecommendListAdapter;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.model.Event;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuYuRoomSearchFragment extends BaseLibFragment<ViewDataBinding> {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refresh_layout;
    /**
     * Accumulates every page fetched for the current keyword and is passed to the adapter after
     * each successful non-empty page.
     */
    private List<HuYuRecommendList> roomAllList;

    private HuYuRecommendListAdapter roomSearchAdapter;

    private String roomPass = "";
    private int roomId = 0;

    private int index = 0;
    /**
     * Set to 1 before a load-more request and to 0 before a refresh, and read by both HTTP
     * callbacks to pick the indicator to finish and whether to roll back the page.
     */
    private int refreshType = 0;

    /**
     * Last keyword received through EventInfo; while it is null or empty, refresh and load-more
     * only close their indicator.
     */
    private String keyWord = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_search;
    }

    @Override
    public void initView() {
        //注册订阅者
        initEventBus();
        //初始化获取数据
        roomAllList = new ArrayList<>();
        //初始化控件
        recyclerView = mContext.findViewById(R.id.recyclerViewRoomSearch);
        refresh_layout = mContext.findViewById(R.id.refresh_layout);

        roomSearchAdapter = new HuYuRecommendListAdapter(getActivity(), "");
        // A grid with span count 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        recyclerView.setAdapter(roomSearchAdapter);

        roomSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Tapping a child view of a row broadcasts that row's room id over EventBus; a
                    // failing lookup, such as a position no longer in the data, is logged instead
                    // of thrown.
                    EventBus.getDefault().post(new Event.EventRoomBean(roomSearchAdapter.getData().get(position).getRoomId()));
                } catch (Exception e) {
                    LogUtils.e(TAG, e.toString());
                }
            }
        });
    }

    @Override
    public void initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (keyWord != null && keyWord.length()>0){
                    refreshType = 1;
                    // Advances the page before requesting; if page 3 fails, onFail returns
                    // currentPage to 2, so the next load-more asks for page 3 again.
                    currentPage++;
                    startSearchRoom(keyWord);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (keyWord != null && keyWord.length()>0){
                    refreshType = 0;
                    currentPage = 1;
                    // Clearing before the request keeps page 1 from being appended after the
                    // previous results.
                    roomAllList.clear();
                    roomSearchAdapter.notifyDataSetChanged();
                    startSearchRoom(keyWord);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventInfo(Event.EventInfo info) {
        switch (info.getStatus()) {
            // Status 0 runs a new search from page 1 with the event's text; status 1 only stores
            // the text, so a later pull-to-refresh searches it.
            case 0://查询
                //请求数据
                currentPage = 1;
                roomAllList.clear();
                roomSearchAdapter.notifyDataSetChanged();
                // The request uses the event's text directly, so storing keyWord after the call
                // still leaves the request unaffected.
                startSearchRoom(info.getInfo());
                keyWord = info.getInfo();
                break;
            case 1:
                keyWord = info.getInfo();
                break;
        }
    }

    //查询直播间
    private void startSearchRoom(String keyWord) {
        // The loading dialog appears only while the pull-to-refresh header is not already showing
        // progress.
        if (!refresh_layout.isRefreshing()) {
            showLoadDialog();
        }
        HttpRequest.getInstance().searchRoomResultList(this, keyWord, currentPage, pageNumber, new HttpCallBack<BaseResponse<HuYuRecommendList>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuRecommendList> response) {
                dismissLoadDialog();
                if (refreshType == 1) {
                    refresh_layout.finishLoadMore();
                } else {
                    refresh_layout.finishRefresh();
                }
                if (response != null) {
                    List<HuYuRecommendList> roomInfoList = response.getRecords();
                    if (roomInfoList != null && !roomInfoList.isEmpty()) {
                        // A null or empty page leaves the accumulated list unchanged, so reaching
                        // the last page just stops the load-more indicator.
                        roomAllList.addAll(roomInfoList);
                        roomSearchAdapter.setNewData(roomAllList);
                    }
                    // The empty-state view is bound only when no page so far has returned any
                    // room.
                    if (roomAllList.isEmpty()){
                        EmptyViewUtils.bindEmptyView(mContext,roomSearchAdapter,R.drawable.list_default_img,"没有搜索到房间");
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
                if (refreshType == 1) {
                    refresh_layout.finishLoadMore();
                    currentPage--;
                } else {
                    refresh_layout.finishRefresh();
                }
                // The failure message from the request is shown as-is in a toast.
                ToastUtils.showToast(msg);
            }
        });
    }

}
