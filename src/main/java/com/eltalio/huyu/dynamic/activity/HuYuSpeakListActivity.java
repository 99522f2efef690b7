/*
 * Shows a paged list of topics with pull-to-refresh and load-more. Each tapped row opens
 * HuYuSpeakDetailActivity with the row's id, title and status. startSpeakList requests page
 * currentPage of size pageNumber (both held by the base class). The listeners adjust currentPage
 * and refreshType before every call, and refreshType decides whether the returned records replace
 * the list or are appended to it. allList is the single backing list: the adapter is always given
 * it, and click positions index into it.
 */
package com.eltalio.huyu.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.dynamic.adapter.HuYuSpeakListAdapter;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HuYuSpeakListActivity extends BaseLibActivity {

    private RecyclerView rvSpeakList;
    private SmartRefreshLayout smSpeakList;
    private HuYuSpeakListAdapter speakListAdapter;
    private List<HuYuSpeakListBean> allList;
    /**
     * 0 means the next response replaces the list (refresh), 1 means it is appended (load more);
     * it is set by the listeners just before each request.
     */
    private int refreshType = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, HuYuSpeakListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        allList = new ArrayList<>();
        initImmersionBar();
        rvSpeakList = mContext.findViewById(R.id.rvSpeakList);
        smSpeakList = mContext.findViewById(R.id.smSpeakList);
        speakListAdapter = new HuYuSpeakListAdapter(mContext);
        rvSpeakList.setLayoutManager(new LinearLayoutManager(mContext));
        rvSpeakList.setAdapter(speakListAdapter);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData() {
        startSpeakList();
    }

    private void startSpeakList() {
        // Captured when the request is sent, so a response is handled in the mode of the request
        // that produced it even if a later tap changes refreshType first.
        final int requestType = refreshType;
        HttpRequest.getInstance().SpeakList(this, currentPage, pageNumber,new HttpCallBack<BaseResponse<HuYuSpeakListBean>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuSpeakListBean> data) {
                if(requestType == 1){
                    smSpeakList.finishLoadMore();
                }else {
                    // On refresh the old rows are dropped before the records are added. For
                    // example, page 1 with 10 records leaves 10 rows, and a following page 2 with
                    // 10 more makes 20.
                    allList.clear();
                    speakListAdapter.setNewData(allList);
                    smSpeakList.finishRefresh();
                }
                if (data != null) {
                    List<HuYuSpeakListBean> records = data.getRecords();
                    if (records != null && !records.isEmpty()) {
                        allList.addAll(records);
                        speakListAdapter.setNewData(allList);
                    }
                    // The empty view is bound only when nothing is left after merging, so an empty
                    // load-more page keeps the existing rows.
                    if (allList.isEmpty()) {
                        EmptyViewUtils.bindEmptyView(mContext, speakListAdapter, R.drawable.dynamic_default_img, "暂无话题");
                    }
                }
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {
                dismissLoadDialog();
                // After a failed load-more, the page counter is moved back so the next load-more
                // asks for the same page again instead of skipping it.
                if (refreshType == 1) {
                    currentPage--;
                }
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    @Override
    public void initListener() {

        speakListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes allList directly, which matches the rows because the
                // adapter was given this same list through setNewData.
                HuYuSpeakDetailActivity.start(mContext, allList.get(position).getId(),allList.get(position).getTitle(),allList.get(position).getStatus());
            }
        });


        smSpeakList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops the spinner immediately; onSuccess also calls finishLoadMore when the
                // response arrives.
                refreshLayout.finishLoadMore();
                refreshType = 1;
                currentPage++;
                startSpeakList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshType = 0;
                // A refresh always restarts from page 1, so results from earlier load-mores are
                // discarded when the response clears allList.
                currentPage = 1;
                startSpeakList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speak_list;
    }
}
