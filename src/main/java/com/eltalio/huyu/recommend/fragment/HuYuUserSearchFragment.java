/*
 * Shows paged user search results in a list, starting a search when an EventBus event with status
 * 0 brings a keyword, while pull-to-refresh and load-more reuse the stored keyword. Every request
 * goes through startSearchFriend, whose callback appends the returned page to userAllInfoList and
 * hands that list to the adapter. The list, the adapter and the inherited page counter are shared
 * state, so a refresh or a new search clears them together before requesting again. refreshType
 * records whether the last gesture was a load-more, so the callback closes the matching indicator.
 */
package com.eltalio.huyu.recommend.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.adapter.HuYuSearchUserResultAdapter;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 用户搜索结果
 */
public class HuYuUserSearchFragment extends BaseLibFragment<ViewDataBinding> {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refresh_layout;
    private String keyWord = "";
    /**
     * 0 marks a refresh and 1 a load-more; the request callbacks read it to choose between
     * finishRefresh and finishLoadMore.
     */
    private int refreshType = 0;
    /**
     * Holds every page loaded for the current keyword; item clicks index into it by adapter
     * position, so it must stay in step with the adapter's data.
     */
    private List<UserInfo> userAllInfoList;
    private HuYuSearchUserResultAdapter searchUserResultAdapter;
    @Override
    public void initView() {
        // Registers this fragment so onEventInfo receives search events.
        initEventBus();
        userAllInfoList = new ArrayList<>();
        recyclerView = mContext.findViewById(R.id.recyclerView);
        refresh_layout = mContext.findViewById(R.id.refresh_user_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchUserResultAdapter = new HuYuSearchUserResultAdapter();
        recyclerView.setAdapter(searchUserResultAdapter);

        searchUserResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter position maps straight into userAllInfoList because onSuccess gives the
            // adapter this same list.
            int UserId = userAllInfoList.get(position).getUserId();
            HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(UserId), UserId);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no keyword there is nothing to page through, so the footer is closed at
                // once.
                if (keyWord != null && keyWord.length() > 0) {
                    refreshType = 1;
                    // The page advances before the request; onFail steps it back, so the next
                    // load-more asks for the same page again.
                    currentPage++;
                    startSearchFriend(keyWord);
                } else {
                    refreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (keyWord != null && keyWord.length() > 0) {
                    refreshType = 0;
                    // A refresh restarts from page 1 and empties the list, so old results are not
                    // mixed with the new first page.
                    currentPage = 1;
                    userAllInfoList.clear();
                    searchUserResultAdapter.notifyDataSetChanged();
                    startSearchFriend(keyWord);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_search;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo event) {
        int type = event.getStatus();

        // Status 0 runs a new search; status 1 only stores the keyword for later refresh or
        // load-more gestures.
        if (type == 0) {
            currentPage = 1;
            userAllInfoList.clear();
            searchUserResultAdapter.notifyDataSetChanged();
            // refreshType is left as it is here, so the callback closes whichever indicator the
            // last gesture set.
            startSearchFriend(event.getInfo());
            keyWord = event.getInfo();
        } else if (type == 1) {
            keyWord = event.getInfo();
        }
    }
    private void startSearchFriend(String keyword) {
        HttpRequest.getInstance().searchUserResultList(this, keyword, currentPage, pageNumber, new HttpCallBack<BaseResponse<UserInfo>>() {

            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (refreshType == 1) {
                    refresh_layout.finishLoadMore();
                } else {
                    refresh_layout.finishRefresh();
                }

                if (response != null) {
                    List<UserInfo> records = response.getRecords();
                    // An empty page leaves the list unchanged; for example, a third page returning
                    // nothing keeps the two earlier pages on screen.
                    if (records != null && !records.isEmpty()) {
                        userAllInfoList.addAll(records);
                        searchUserResultAdapter.setNewData(userAllInfoList);
                    }

                    // The empty view appears only when nothing at all has been loaded for this
                    // keyword.
                    if (userAllInfoList.isEmpty()) {
                        EmptyViewUtils.bindEmptyView(mContext, searchUserResultAdapter, R.drawable.list_default_img, "没有搜索到好友");
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                dismissLoadDialog();
                if (refreshType == 1) {
                    // Undoes the increment made in onLoadMore; for example, a failed request for
                    // page 3 resets the counter to 2.
                    currentPage--;
                    refresh_layout.finishLoadMore();
                } else {
                    refresh_layout.finishRefresh();
                }
                ToastUtils.showToast(message);
            }
        });
    }
}
