/*
 * Screen that pages the user's visitors from the server, 20 per request, into an accumulating
 * list. The level extra passed by start picks the layout. Level 0 shows a summary with the total
 * count and up to the first three visitors' avatars and gender icons, with the refresh list
 * hidden. Any other level shows a pull-to-refresh, load-more list. The refresh listener sets
 * current and refreshType before each request, and the callback reads them again to finish the
 * right gesture and to decide whether to clear the list.
 */
package com.eltalio.huyu.visitors.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityVisitorsBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.mine.adapter.HuYuAttentionAndFansAdapter;
import com.eltalio.huyu.mine.callback.OnAttentionOrFansClickListener;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.util.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//访客列表
public class HuYuVisitorsActivity extends BaseBindActivity<ActivityVisitorsBinding> implements OnAttentionOrFansClickListener {

    private List<HuYuAttentionUserList> list;
    private HuYuAttentionAndFansAdapter attentionAndFansAdapter;

    /**
     * Starts at 1, so the first request from initData appends to the empty list and finishes
     * load-more rather than refresh.
     */
    private int refreshType = 1;//刷新状态 1加载 0刷新
    /**
     * 1-based page index sent with each request; size is the page length.
     */
    private int current = 1;
    private int size = 20;

    private int level;

    public static void start(Context context, int level ){
        Intent starter = new Intent(context, HuYuVisitorsActivity.class);
        starter.putExtra("level", level);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitors;
    }

    @Override
    public void init() {
        initImmersionBar();
        list = new ArrayList<>();
        // initView branches on level, so level must be read here before initView runs. A missing
        // extra counts as level 0.
        level = getIntent().getIntExtra("level",0);
    }

    @Override
    public void initImmersionBar(){
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
        mBinding.titleView.setTitle("访客");
        // Level 0 hides the refresh layout, so no refresh or load-more gesture can fire and only
        // the first page from initData is loaded.
        if(level == 0){
            mBinding.visitorsLayout.setVisibility(View.VISIBLE);
            mBinding.visitorsRefreshLayout.setVisibility(View.GONE);
        }else {
            mBinding.visitorsLayout.setVisibility(View.GONE);
            mBinding.visitorsRefreshLayout.setVisibility(View.VISIBLE);
        }
        attentionAndFansAdapter = new HuYuAttentionAndFansAdapter();
        attentionAndFansAdapter.setOnAttentionOrFansClickListener(this);
        attentionAndFansAdapter.setAdapterType(3);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(attentionAndFansAdapter);
    }


    @Override
    public void initData() {
        getVisitorsUserList();
    }

    @Override
    public void initListener() {
        mBinding.visitorsRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; onFail steps it back so the next load-more
                // retries the same page.
                current = current + 1;
                refreshType = 1;
                getVisitorsUserList();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. The old list is cleared only when the response
                // arrives, so it stays on screen if the request fails.
                current = 1;
                refreshType = 0;
                getVisitorsUserList();
            }
        });
    }
    public void getVisitorsUserList() {
        HttpRequest.getInstance().getVisitorsUserList(this, current, size, new HttpCallBack<BaseResponse<HuYuAttentionUserList>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuAttentionUserList> data) {
                if(refreshType == 1){
                    mBinding.visitorsRefreshLayout.finishLoadMore();
                }else {
                    mBinding.visitorsRefreshLayout.finishRefresh();
                    list.clear();
                }
                // Records append to earlier pages, so after the first page and one load-more the
                // list holds up to 40 entries.
                list.addAll(data.getRecords());
                // Shows the server's total, not the number of loaded entries.
                mBinding.tvFansNumber.setText("我的访客(" + data.getTotal() + ")");
                if(level == 0){
                    // Avatar slot n is filled only when the list holds at least n entries, using
                    // the first three visitors in list order.
                    if(list.size() > 0){
                        mBinding.visitorsIconLayout.setVisibility(View.VISIBLE);
                        mBinding.visitorsIconLayout.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().LoadImage(HuYuVisitorsActivity.this,list.get(0).getProfilePictureKey(),mBinding.visitorsIcon1);
                        mBinding.llvisitors1.setVisibility(View.VISIBLE);
                        mBinding.ImgVisitorsSex1.setImageResource(HuYuGenderHelper.getInstance().getSexResource(list.get(0).getGender()));
                    }else {
                        mBinding.visitorsIconLayout.setVisibility(View.GONE);
                    }
                    if(list.size() > 1){
                        mBinding.visitorsIcon2.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().LoadImage(HuYuVisitorsActivity.this,list.get(1).getProfilePictureKey(),mBinding.visitorsIcon2);
                        mBinding.llvisitors2.setVisibility(View.VISIBLE);
                        mBinding.ImgVisitorsSex2.setImageResource(HuYuGenderHelper.getInstance().getSexResource(list.get(1).getGender()));
                    }
                    if(list.size() > 2){
                        mBinding.visitorsIcon3.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().LoadImage(HuYuVisitorsActivity.this,list.get(2).getProfilePictureKey(),mBinding.visitorsIcon3);
                        mBinding.llvisitors3.setVisibility(View.VISIBLE);
                        mBinding.ImgVisitorsSex3.setImageResource(HuYuGenderHelper.getInstance().getSexResource(list.get(2).getGender()));
                    }
                    mBinding.visitorsLayoutNumber.setText("最近有"+data.getTotal()+"位用户访问了您");
                }else {
                    if(list.size() > 0){
                        // Passes the same accumulated list to the adapter after every page.
                        attentionAndFansAdapter.setNewData(list);
                    }else {
                        // An empty result shows the adapter's empty view with the hy_no_info image
                        // instead of rows.
                        EmptyViewUtils.bindEmptyView(mContext,attentionAndFansAdapter, R.mipmap.hy_no_info,"没有访客");
                    }
                }
            }
            @Override
            public void onFail(int code, String msg) {
                if(refreshType == 1){
                    mBinding.visitorsRefreshLayout.finishLoadMore();
                    // This guard keeps the page index at 1 or above.
                    if(current > 1){
                        current = current - 1;
                    }
                }else {
                    mBinding.visitorsRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onItemHeaderPhotoClick(int position) {
        // Passes the tapped row position straight to HuYuHomepageActivity.start.
        HuYuHomepageActivity.start(mContext,false,position);
    }

    @Override
    public void onItemAttentionOrFanClick(int position, int type, int index) {

    }
}
