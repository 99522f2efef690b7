/*
 * Shows a paged list of lucky-gift messages with pull-to-refresh and load-more, and tapping an
 * item opens that user's homepage. page and size drive the paging. requestType records whether the
 * last gesture was a load-more (0) or a refresh (1), so the shared response callback knows which
 * spinner to stop. messageInfoList is shared with the adapter: a refresh clears it, and each
 * successful reply appends its records.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.adapter.LuckMessageAdapter;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LuckDialogFragment extends Fragment {
    private static final String TAG = "LuckDialogFragment";
    private View view;
    private SmartRefreshLayout refresh_layout_luck_message;
    private RecyclerView recycler_view_luck_message;
    /**
     * The same list object is handed to LuckMessageAdapter, so it is changed in place and
     * notifyDataSetChanged redraws it.
     */
    private List<LuckMessageInfo> messageInfoList;
    private LuckMessageAdapter adapter;
    //请求类型
    private int requestType;
    /**
     * Pages start at 1. The number rises before each load-more, is reset to 1 on refresh, and is
     * given back when a load-more fails; size asks for 20 records per page.
     */
    private int page = 1;
    private int size = 20;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_luck_dialog, container, false);

        // The list must exist before initView, because the adapter is built over it.
        messageInfoList = new ArrayList<>();

        initView();
        initListener();
        initData();
        return view;
    }

    private void initView() {
        refresh_layout_luck_message = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout_luck_message);
        recycler_view_luck_message = (RecyclerView) view.findViewById(R.id.recycler_view_luck_message);
        recycler_view_luck_message.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        adapter = new LuckMessageAdapter(getActivity(), messageInfoList);
        recycler_view_luck_message.setAdapter(adapter);
    }

    private void initListener() {

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bounds check covers a tap that arrives after a refresh has cleared the list. The
            // first argument to start is true when the tapped message's user id, as a string,
            // equals CacheManager's user id.
            if (messageInfoList != null && messageInfoList.size() > position) {
                //跳转到个人资料页面
                HuYuHomepageActivity.start(getActivity(), CacheManager.getInstance().getUserId().equals(String.valueOf(messageInfoList.get(position).getUserId())), messageInfoList.get(position).getUserId());
            }
        });

        refresh_layout_luck_message.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestType = 0;
                // The page number rises before the request, so after pages 1 and 2 have loaded, a
                // load-more asks for page 3.
                page++;
                getLuckMessageList(page, size);
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestType = 1;
                page = 1;
                // The list is cleared and redrawn empty before the request, so the reply for page
                // 1 appends to an empty list.
                messageInfoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getLuckMessageList(page, size);
            }
        });
    }

    public void initData() {
        // The first load runs while requestType is still 0, so its success calls finishLoadMore
        // rather than finishRefresh.
        getLuckMessageList(page, size);
    }

    //获取幸运礼物消息列表
    public void getLuckMessageList(int page, int size) {

        // The page and size parameters shadow the fields; onFail compares the requested page with
        // the field.
        HttpRequest.getInstance().getLuckMessageList(getActivity(), page, size, new HttpCallBack<BaseResponse<LuckMessageInfo>>() {
            @Override
            public void onSuccess(BaseResponse<LuckMessageInfo> data) {
                // requestType is read when the reply arrives, so it holds the value set by the
                // most recent gesture.
                if (requestType == 0) {
                    refresh_layout_luck_message.finishLoadMore();
                } else {
                    refresh_layout_luck_message.finishRefresh();
                }

                if (data != null && data.getRecords() != null) {
                    // An empty records list appends nothing, and a later load-more still moves
                    // page forward.
                    if (data.getRecords().size() > 0) {
                        messageInfoList.addAll(data.getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String failMsg) {
                if (requestType == 0) {
                    refresh_layout_luck_message.finishLoadMore();
                    // A failed load-more gives its page back, so the next attempt asks for it again.
                    if (page > 1 && LuckDialogFragment.this.page == page) {
                        // For example, a failed request for page 3 with the field still at 3 sets
                        // it back to 2. If a refresh has since set the field to 1, the two differ
                        // and nothing changes, and page never drops below 1.
                        LuckDialogFragment.this.page--;
                    }
                } else {
                    refresh_layout_luck_message.finishRefresh();
                }
                ToastUtils.showToast(failMsg);
            }
        });
    }
}
