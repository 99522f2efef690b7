/*
 * Shows a paged feed of hot posts in a pull-to-refresh list, where the user can open a post, visit
 * an author's page, follow or chat, like, or buy an item attached to a post. initView binds the
 * views and sets up the child-click and scroll listeners. initListener hooks up pull-down refresh
 * and pull-up load-more, and initData starts the first request. startNewDynamic fetches page
 * currentPage and either replaces or extends allList, depending on the refresh type captured when
 * the request was sent. The follow, like and purchase replies change entries of allList in place
 * and redraw the adapter, while EventBus events with status 2, 5 or 6 reset the feed to page one.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicDetailActivity;
import com.eltalio.huyu.dynamic.adapter.HuYuNewDynamicAdapter;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuBuyShopDialog;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuYuHotDynamicFragment extends BaseLibFragment<ViewDataBinding> {

    private SmartRefreshLayout refresh_layout_new_Dynamic;
    private RecyclerView recyclerViewNewDynamic;
    private HuYuNewDynamicAdapter newDynamicAdapter;
    /**
     * The one list that backs the adapter, since it is passed to setNewData. Click positions index
     * straight into it, so it must stay in the same order as the adapter rows.
     */
    private List<HuYuNewDynamicBean> allList;
    private ImageView dynamic_top_btn;
    private int index = 0;
    /**
     * Set by the refresh and load-more handlers just before startNewDynamic runs. It holds
     * refreshTypeRefresh (0) or refreshTypeLoadMore (1), and starts as refresh so the first load
     * replaces the list.
     */
    private int refreshType = 0; //刷新类型
    private int refreshTypeLoadMore = 1;
    private int refreshTypeRefresh = 0;

    @Override
    public void initView() {
        initEventBus();

        allList = new ArrayList<>();
        // Views are looked up through mContext, so they are searched in the host activity's
        // window.
        recyclerViewNewDynamic = (RecyclerView) mContext.findViewById(R.id.recyclerViewHotDynamic);
        refresh_layout_new_Dynamic = (SmartRefreshLayout) mContext.findViewById(R.id.refresh_layout_hot_Dynamic);
        dynamic_top_btn = (ImageView) mContext.findViewById(R.id.hot_dynamic_top_btn);
        newDynamicAdapter = new HuYuNewDynamicAdapter(mContext);
        recyclerViewNewDynamic.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNewDynamic.setAdapter(newDynamicAdapter);

        // Each case reads allList at the clicked adapter position. This works because the adapter
        // shows allList itself.
        newDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_new_dynamic_item:
                        Intent intent = new Intent(mContext, HuYuDynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("momentId",allList.get(position).getId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    case R.id.img_user_header://用户头像
                        // The numeric author id is turned into a string by concatenating it with
                        // an empty string, so id 42 is compared as "42" with the cached user id.
                        boolean isVisitSelf = CacheManager.getInstance().getUserId().equals(""+allList.get(position).getUserId());
                        HuYuHomepageActivity.start(mContext, isVisitSelf, allList.get(position).getUserId());
                        break;
                    case R.id.tv_follow_mine:
                        // Relation 3 blocks following and shows a toast. Relation 0 sends a follow
                        // request (type 1), and any other relation opens a private chat with the
                        // author.
                        if (allList.get(position).getRelation() == 3){
                            ToastUtil.showToast(mContext,"已拉黑无法关注！");
                            return;
                        }
                        if (allList.get(position).getRelation() == 0) {
                            addAttentionOrBlackList(1,allList.get(position).getUserId(),position);
                        } else {
                            // 单聊
                            IMManager.getInstance().jumpToConversation(mContext,allList.get(position).getAvatar(),String.valueOf(allList.get(position).getUserId()));
                        }
                        break;
                    // The more icon and the count label both open the post's moreUrl in the web
                    // screen with type 10.
                    case R.id.dynamic_item_more:
                    case R.id.tv_new_dynamic_item_col_num:
                        HuYuWebActivity.start(getActivity(), 10, allList.get(position).getMoreUrl());
                        break;
                    case R.id.like_img:    //点赞
                        // The current like flag is passed along so that addZan knows which way the
                        // toggle goes.
                        addZan(allList.get(position).getLike(), allList.get(position).getId(), position);
                        break;
                    case R.id.shop_buy:
                        // Goods status 1 opens the purchase dialog and status 2 reports the item
                        // as sold. Any other status, or a post without wares, reports the item as
                        // taken off sale.
                        if (allList.get(position) != null && allList.get(position).getWares()!= null && allList.get(position).getWares().getGoodsStatus() == 1) {
                            buyShop(allList.get(position),position);
                        } else if (allList.get(position) != null && allList.get(position).getWares()!= null && allList.get(position).getWares().getGoodsStatus() == 2) {
                            ToastUtil.showToast(mContext,"该商品已售出");
                        } else {
                            ToastUtil.showToast(mContext,"该商品已下架");
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Hides itself and jumps to the first row with zero offset. When the list is empty it only
        // hides.
        dynamic_top_btn.setOnClickListener(v -> {
            dynamic_top_btn.setVisibility(View.GONE);
            if (allList != null && allList.size() > 0) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerViewNewDynamic.getLayoutManager();
                manager.scrollToPositionWithOffset(0, 0);
            }
        });

        // The button appears only when scrolling stops away from the first row, and it hides as
        // soon as a drag starts. In the settling state its visibility stays as it was.
        recyclerViewNewDynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0) {
                        dynamic_top_btn.setVisibility(View.GONE);
                    } else {
                        dynamic_top_btn.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dynamic_top_btn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the purchase dialog only when the post has wares, so a null bean or null wares shows
     * nothing. The amount line joins price, "x", count, "=" and the product of price and count.
     * Confirming sends the post's waresId to getBuyShop, and cancelling does nothing.
     */
    public void buyShop(HuYuNewDynamicBean bean,int position ){
        HuYuBuyShopDialog dialog = new HuYuBuyShopDialog(mContext);
        if (bean != null && bean.getWares()!= null) {
            dialog.setDialogTitle(bean.getWares().getGoodsName());
            dialog.setBuyMoney(bean.getWares().getGoodsPrice() + "x" + bean.getWares().getGoodsNum() + "=" + bean.getWares().getGoodsPrice() * bean.getWares().getGoodsNum());
            dialog.show();
            dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onDetermineClick() {
                    getBuyShop(bean.getWaresId(),position);
                }
                @Override
                public void onCancelClick() {

                }
            });
        }
    }


    /**
     * 购买商品
     */
    private void getBuyShop(int id, int pos) {
        // The loading dialog stays up until the reply arrives; both the success and failure
        // branches dismiss it.
        showLoadDialog();
        HttpRequest.getInstance().getBuyShop(this, id, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Marking the item as sold here means a second tap shows the sold message without
                // another request. The item is found by its wares id when the reply arrives.
                for (HuYuNewDynamicBean item : allList) {
                    if (item != null && item.getWares() != null && item.getWaresId() == id) {
                        item.getWares().setGoodsStatus(2);
                    }
                }
                newDynamicAdapter.notifyDataSetChanged();
                dismissLoadDialog();
                ToastUtil.showToast(mContext,"购买成功");
            }

            @Override
            public void onFail(int errorCode, String error) {
                // Error code 201 opens the recharge dialog instead of showing the server message.
                if (errorCode == 201) {
                    showRechargeDialog();
                } else {
                    ToastUtils.showToast(error);
                }
                dismissLoadDialog();
            }
        });
    }

    /**
     * 点赞
     */
    private void addZan(boolean isLike, String id ,  int  pos) {
        // The entry is read once, before the request. The reply updates that same object, so a
        // feed refresh in between leaves the new list unchanged.
        HuYuNewDynamicBean item = allList.get(pos);
        HttpRequest.getInstance().addZan(this, id, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // If isLike is true the request removed the like, so the count goes down by one
                // but not below 0, for example 4 becomes 3. Otherwise the count goes up by one,
                // and a count of 0 or less becomes 1.
                if (isLike) {
                    item.setLike(false);
                    int likes = item.getLikes();
                    if (likes>0) {
                        likes--;
                    } else {
                        likes=0;
                    }
                    item.setLikes(likes);
                } else {
                    item.setLike(true);
                    int likes = item.getLikes();
                    if (likes>0) {
                        likes++;
                    }else {
                        likes=1;
                    }
                    item.setLikes(likes);
                }
                newDynamicAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFail(int errorCode, String error) {
                dismissLoadDialog();
                ToastUtils.showToast(error);
            }
        });
    }


    /**
     * 关注拉黑
     * @param type 关注类型 1-关注 2-取消关注
     * @param userId 被关注的对象id
     * @param  pos 位置
     */
    private void addAttentionOrBlackList(int type, int userId,int pos ) {
        // Only types 1 and 2 change the relations shown. Any other type still posts the event and
        // dismisses the dialog.
        showLoadDialog();
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, userId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The author is the userId passed in. Every entry by that same
                // author is updated, since one user can have several posts in the feed.
                switch (type) {
                    case 1: //关注
                        for (int i=0;i<allList.size();i++){
                            if (allList.get(i).getUserId() == userId) {
                                allList.get(i).setRelation(1);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext,"关注成功");
                        break;
                    case 2: //取消关注
                        for (int i=0;i<allList.size();i++){
                            if (allList.get(i).getUserId() == userId) {
                                allList.get(i).setRelation(0);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext,"取消关注");
                        break;
                }
                // Posts sticky status 4 after every successful call. onEventInfo here ignores
                // status 4, so this fragment does not reload itself.
                EventBus.getDefault().postSticky(new Event.EventInfo(4, ""));
                dismissLoadDialog();
            }
            @Override
            public void onFail(int errorCode, String error) {
                dismissLoadDialog();
                ToastUtils.showToast(error);
            }
        });
    }


    /**
     * Runs on the main thread. The null check covers events that arrive before initView has
     * created the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo info) {
        if (allList == null) {
            return;
        }
        // Statuses 2, 5 and 6 clear the rows at once and reload from page one as a refresh. All
        // other statuses are ignored.
        switch (info.getStatus()) {
            case 2:
            case 5:
            case 6:
                refreshType = refreshTypeRefresh;
                currentPage = 1;
                allList.clear();
                newDynamicAdapter.notifyDataSetChanged();
                startNewDynamic();
                break;
        }

    }

    @Override
    public void initListener() {
        // Both handlers stop the spinner at once instead of waiting for the reply, then set the
        // page and type before requesting.
        refresh_layout_new_Dynamic.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {//上拉 下拉刷新
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshType = refreshTypeLoadMore;
                // Load-more moves to the next page, for example 2 to 3. Refresh goes back to page
                // 1.
                currentPage++;
                startNewDynamic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshType = refreshTypeRefresh;
                currentPage = 1;
                startNewDynamic();
            }
        });
    }

    /**
     * 最热动态列表
     */
    private void startNewDynamic() {
        refresh_layout_new_Dynamic.isRefreshing();
        // The type is captured when the request is sent, so another gesture that changes
        // refreshType before the reply arrives cannot change how this reply is applied.
        final int requestType = refreshType;

        HttpRequest.getInstance().hotDynamicResultList(this, currentPage, pageNumber, new HttpCallBack<BaseResponse<HuYuNewDynamicBean>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuNewDynamicBean> mine) {
                // A load-more reply only adds rows. A refresh reply first clears the list and
                // redraws it, so the new page replaces the old rows.
                if (requestType == refreshTypeLoadMore) {
                    refresh_layout_new_Dynamic.finishLoadMore();
                } else {
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                    refresh_layout_new_Dynamic.finishRefresh();
                }
                if (mine != null) {
                    List<HuYuNewDynamicBean> dynamicBeanList = mine.getRecords();
                    if (dynamicBeanList != null && !dynamicBeanList.isEmpty()) {
                        allList.addAll(dynamicBeanList);
                        // The adapter is handed allList itself, so later in-place changes appear
                        // after notifyDataSetChanged.
                        newDynamicAdapter.setNewData(allList);
                    }
                    // The placeholder appears whenever the list is still empty after a reply, for
                    // example a refresh that returns no records. A null reply changes nothing
                    // beyond the clear done for a refresh.
                    if (allList.isEmpty()) {
                        EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.drawable.dynamic_default_img, "没有最热动态");
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                // A failed load-more rolls the page back so that the next pull asks for the same
                // page again. If page 3 fails, currentPage returns to 2 and the next load-more
                // requests 3.
                if (refreshType == refreshTypeLoadMore && currentPage > 1) {
                    currentPage--;
                }
                dismissLoadDialog();
                ToastUtils.showToast(error);
            }
        });
    }


    @Override
    public void initData() {
        // First load: refreshType still holds its initial refresh value, so the reply replaces the
        // empty list.
        startNewDynamic();
    }


    @Override
    public int getLayoutId() {
        // The layout must contain the recycler, refresh layout and top button ids used in
        // initView.
        return R.layout.fragment_hot_dynamic;
    }
}
