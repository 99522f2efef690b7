/*
 * Shows a paged list of intimacy value records for one target user inside a fixed 285 by 280 dp
 * dialog. The first page is requested from initData, and the pull-to-refresh and load-more
 * gestures reuse the same request. They share the page counter, the refreshType flag and the list
 * the adapter shows. A success appends records and closes whichever spinner the gesture opened. A
 * failed load-more steps the page back.
 */
package com.eltalio.huyu.recommend.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.base.BaseDialog;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.IntimacyDetailsAdapter;
import com.eltalio.huyu.recommend.model.IntimacyValueInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class IntimacyDetailsDialog extends BaseDialog {
    private RecyclerView intimacy_details_dialog_recycler;
    private SmartRefreshLayout intimacy_details_dialog_recommend_refreshLayout;
    /**
     * One-based page number sent with each request. Load-more raises it, refresh resets it to 1,
     * and a failed load-more lowers it again.
     */
    private int current = 1;
    private int size = 20;
    private int tarUserId;
    /**
     * 0 marks a load-more and 1 a refresh. It starts at 1, so the first fetch from initData is
     * closed with finishRefresh.
     */
    private int refreshType = 1;
    private List<IntimacyValueInfo> intimacyValueInfoList;
    private IntimacyDetailsAdapter adapter;

    /**
     * Window size is fixed in dp here, converted through SizeUtils, rather than left to the
     * layout.
     */
    public IntimacyDetailsDialog(Context context) {
        super(context);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = SizeUtils.dp2px(285);
        params.height = SizeUtils.dp2px(280);
        window.setAttributes(params);
    }

    /**
     * Returns this so it can be chained before show(). The request reads tarUserId when it runs,
     * so the id must be set before initData calls the fetch.
     */
    public IntimacyDetailsDialog setTarUserId(int tarUserId) {
        this.tarUserId = tarUserId;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.intimacy_details_dialog_layout;
    }

    @Override
    public void init() {
        intimacyValueInfoList = new ArrayList<>();
    }

    @Override
    public void initView() {
        intimacy_details_dialog_recommend_refreshLayout = rootView.findViewById(R.id.intimacy_details_dialog_recommend_refreshLayout);
        intimacy_details_dialog_recycler = rootView.findViewById(R.id.intimacy_details_dialog_recycler);
        adapter = new IntimacyDetailsAdapter(intimacyValueInfoList);
        intimacy_details_dialog_recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        intimacyValueList();
    }

    @Override
    public void initListener() {
        setOnClick(R.id.intimacy_details_dialog_close);
        intimacy_details_dialog_recommend_refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshType = 0;
                // Example: after pages 1 and 2 loaded, this asks for page 3 with size 20, which
                // would hold records 41 to 60 if the server pages by size.
                current++;
                intimacyValueList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshType = 1;
                current = 1;
                // The rows are cleared and the adapter notified before fetching. Page 1 then
                // replaces the list instead of being appended after stale rows.
                intimacyValueInfoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                intimacyValueList();
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.intimacy_details_dialog_close) {
            dismiss();
        }
    }

    /**
     * Callers must set current, size and refreshType before calling, because the callback uses
     * refreshType to pick which spinner to finish. mContext must implement LifecycleOwner for the
     * cast.
     */
    private void intimacyValueList() {
        HttpRequest.getInstance().intimacyValueList((LifecycleOwner) mContext, current, size, tarUserId, new HttpCallBack<BaseResponse<IntimacyValueInfo>>() {
            @Override
            public void onSuccess(BaseResponse<IntimacyValueInfo> infoBaseResponse) {
                // The finish call has to match the gesture that started, or the other indicator
                // keeps spinning.
                if (refreshType == 0) {
                    intimacy_details_dialog_recommend_refreshLayout.finishLoadMore();
                } else {
                    intimacy_details_dialog_recommend_refreshLayout.finishRefresh();
                }
                if (intimacyValueInfoList == null) {
                    intimacyValueInfoList = new ArrayList<>();
                }
                // Records are appended, never replaced. Refresh depends on the clear it did
                // beforehand to avoid duplicates.
                intimacyValueInfoList.addAll(infoBaseResponse.getRecords());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (refreshType == 0) {
                    // Undoes the increment from onLoadMore. Example: page 3 fails, current goes
                    // back to 2, and the next load-more asks for page 3 again.
                    current--;
                    intimacy_details_dialog_recommend_refreshLayout.finishLoadMore();
                } else {
                    intimacy_details_dialog_recommend_refreshLayout.finishRefresh();
                }
            }
        });
    }
}
