/*
 * Blacklist screen that loads blocked users page by page through getBlackListUserList, adds each
 * page to one growing list and hands that list to the adapter. Pull-to-refresh goes back to page 1
 * and clears the list, and load-more moves on to the next page. refreshType tells the shared
 * callback which spinner to stop. Removing a row sends addBlackReq for that user id and deletes
 * the row in place; when the last row goes, the current page is fetched again.
 */
package com.eltalio.huyu.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityBlackListBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.adapter.HuYuBlackListAdapter;
import com.eltalio.huyu.mine.callback.OnBlackListItemClickListener;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */
public class HyBlackListActivity extends BaseBindActivity<ActivityBlackListBinding> implements OnBlackListItemClickListener {


    /**
     * Page number sent to the server. It starts at 1, goes up on load-more and goes back down when
     * that load-more fails.
     */
    private int current = 1;
    private int size = 20;
    /**
     * 0 means refresh and 1 means load-more. It is read only in the callbacks, to pick
     * finishRefresh or finishLoadMore.
     */
    private int refreshType = 0;
    /**
     * Holds rows from all pages loaded so far. It is created in init because every successful
     * response adds to it.
     */
    private List<HuYuAttentionUserList> attentionUserLists;
    private HuYuBlackListAdapter huYuBlackListAdapter;

    @Override
    public void initView() {
        getBlackListUserList();
    }

    @Override
    public void init() {
        attentionUserLists = new ArrayList<>();
    }

    @Override
    public void initData() {
        huYuBlackListAdapter = new HuYuBlackListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(huYuBlackListAdapter);
        huYuBlackListAdapter.setOnBlackListItemClickListener(this::onRemoveBlackList);
    }

    @Override
    public void initListener() {
        mBinding.attentionRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtils.e(getTAG(), "onLoadMore");
                // Example: with page 1 shown, load-more asks for page 2. If that fails, onFail
                // sets current back to 1, so the next load-more asks for page 2 again.
                current++;
                refreshType = 1;
                getBlackListUserList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtils.e(getTAG(), "onRefresh");
                current = 1;
                refreshType = 0;
                // Cleared and redrawn before the request so old rows are not mixed with the new
                // page-1 results.
                attentionUserLists.clear();
                huYuBlackListAdapter.notifyDataSetChanged();
                getBlackListUserList();
            }
        });
    }

    /**
     * 拉黑自己屏蔽的用户列表
     */
    private void getBlackListUserList() {
        showLoadDialog();
        HttpRequest.getInstance().getBlackListUserList(this, current, size, 0, new HttpCallBack<BaseResponse<HuYuAttentionUserList>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuAttentionUserList> result) {
                dismissLoadDialog();
                // Whichever spinner the gesture started is stopped first, even if the result turns
                // out to be null.
                if (refreshType == 1) {
                    mBinding.attentionRefreshLayout.finishLoadMore();
                } else {
                    mBinding.attentionRefreshLayout.finishRefresh();
                }
                if (result != null) {
                    List<HuYuAttentionUserList> attentionLists = result.getRecords();
                    // Empty or null pages add nothing and leave the adapter as it is. Otherwise
                    // the whole accumulated list, not just the new page, is handed to setNewData.
                    if (attentionLists != null && !attentionLists.isEmpty()) {
                        attentionUserLists.addAll(attentionLists);
                        huYuBlackListAdapter.setNewData(attentionUserLists);
                    }
                    // The empty view is bound only when nothing has been collected across all
                    // pages, for example when page 1 returns no records.
                    if (attentionUserLists.isEmpty()) {
                        EmptyViewUtils.bindEmptyView(mContext, huYuBlackListAdapter, R.drawable.hy_empty_wufs_icon, "暂无黑名单");
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoadDialog();
                if (refreshType == 1) {
                    // Undoes the increment from onLoadMore so that a failed page is not skipped.
                    current--;
                    mBinding.attentionRefreshLayout.finishLoadMore();
                } else {
                    mBinding.attentionRefreshLayout.finishRefresh();
                }
                ToastUtils.showToast(errMsg);
            }
        });
    }


    @Override
    public void onRemoveBlackList(int position,int userId) {
        removeUserFromBlackList(position,userId);
    }

    /**
     * 移出黑名单
     */
    private void removeUserFromBlackList(int pos,int userId) {
        showLoadDialog();
        HttpRequest.getInstance().addBlackReq(this, 3, userId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                dismissLoadDialog();
                // With more than one row, the row is removed and the list redrawn locally.
                // Removing the only row instead asks for the current page again, so the server's
                // state decides whether the empty view or more rows appear.
                if (huYuBlackListAdapter.getData().size() > 1) {
                    huYuBlackListAdapter.remove(pos);
                    huYuBlackListAdapter.notifyDataSetChanged();
                } else {
                    huYuBlackListAdapter.remove(pos);
                    getBlackListUserList();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoadDialog();
                ToastUtils.showToast(errMsg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

}
