/*
 * Shows the feed from followed users page by page in a RecyclerView, with pull-to-refresh,
 * load-more, a back-to-top button and taps inside each item. allList is the single backing list:
 * setData clears it on refresh (refreshType 0) or appends to it on load-more (refreshType 1), then
 * hands it to the adapter. The click handlers index allList by adapter position. Like, follow and
 * buy results update items in allList in place and call notifyDataSetChanged rather than
 * refetching. onEventInfo is an EventBus subscriber that reloads page 1 when the event status is
 * 2, 4 or 6, and initView calls initEventBus before anything else.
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

/**
 * 动态-关注
 */
public class HuYuFollowDynamicFragment extends BaseLibFragment<ViewDataBinding> {

    private ImageView dynamic_top_btn;

    private RecyclerView recyclerViewFollowDynamic;

    private SmartRefreshLayout refresh_layout;

    private HuYuNewDynamicAdapter newDynamicAdapter;

    /**
     * After setNewData the adapter holds this same list object, so it is only ever cleared and
     * refilled, never replaced.
     */
    private List<HuYuNewDynamicBean> allList;

    /**
     * 0 means replace the list with the next page, and 1 means append to it. setData reads it when
     * a request starts.
     */
    private int refreshType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_dynamic;
    }

    @Override
    public void initView() {
        initEventBus();
        allList = new ArrayList<>();
        recyclerViewFollowDynamic = mContext.findViewById(R.id.recyclerViewFollowDynamic);
        refresh_layout = mContext.findViewById(R.id.refresh_layout_Follow_Dynamic);
        dynamic_top_btn = mContext.findViewById(R.id.follow_dynamic_top_btn);

        newDynamicAdapter = new HuYuNewDynamicAdapter(mContext);
        recyclerViewFollowDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFollowDynamic.setAdapter(newDynamicAdapter);
        newDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_user_header://首页
                        // The homepage receives whether the tapped author is the current user,
                        // found by comparing the cached user id with the item's numeric user id as
                        // a string.
                        HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(String.valueOf(allList.get(position).getUserId())), allList.get(position).getUserId());
                        break;
                    case R.id.tv_follow_mine://关注
                        // Relation 3 refuses with a toast, and relation 0 sends a follow request
                        // (type 1). Any other relation opens an IM conversation with the author
                        // instead.
                        if (allList.get(position).getRelation() == 3){
                            ToastUtil.showToast(mContext, "已拉黑无法关注！");
                        }else {
                            if (allList.get(position).getRelation() == 0){
                                addAttentionOrBlackList(1,allList.get(position).getUserId(), position);
                            }else {
                                IMManager.getInstance().jumpToConversation(mContext,
                                        allList.get(position).getAvatar(),
                                        String.valueOf(allList.get(position).getUserId()));
                            }
                        }
                        break;
                    // Both the shop link and the more button open the item's moreUrl in the web
                    // activity.
                    case R.id.dynamic_gooey_shop://查看商品链接
                    case R.id.dynamic_item_more://查看详情
                        HuYuWebActivity.start(getActivity(), 10, allList.get(position).getMoreUrl());
                        break;
                    case R.id.ll_new_dynamic_item://进入动态详情
                        Intent intent = new Intent(mContext, HuYuDynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail screen receives the moment id under the key "momentId".
                        bundle.putString("momentId", allList.get(position).getId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    case R.id.like_img://点赞
                        // The current like state is passed so the callback knows which way to
                        // toggle.
                        addZan(allList.get(position).getLike(), allList.get(position).getId(), position);
                        break;
                    case R.id.shop_buy://购买商品
                        // goodsStatus 1 opens the purchase dialog and 2 shows the sold toast. Any
                        // other status, or missing wares, shows the removed toast.
                        if (allList.get(position) != null && allList.get(position).getWares() != null) {
                            if (allList.get(position).getWares().getGoodsStatus() == 1) {
                                buyShop(allList.get(position), position);
                            } else if (allList.get(position).getWares().getGoodsStatus() == 2){
                                ToastUtil.showToast(mContext, "该商品已售出");
                            } else {
                                ToastUtil.showToast(mContext, "该商品已下架");
                            }
                        } else {
                            ToastUtil.showToast(mContext, "该商品已下架");
                        }
                        break;
                }
            }
        });

        //回到顶部
        dynamic_top_btn.setOnClickListener(view -> {
            // The button hides itself, then jumps to item 0 with zero offset, but only when the
            // list has items.
            dynamic_top_btn.setVisibility(View.GONE);
            if (allList != null && allList.size() > 0){
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewFollowDynamic.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        //停止滚动时，不在顶部则显示回到顶部按钮；拖动时隐藏
        recyclerViewFollowDynamic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Despite its name, this holds the first visible position. Going idle at the top
                // hides the button, going idle anywhere else shows it, dragging hides it, and
                // settling leaves it unchanged.
                int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:  // The view is not scrolling. 未滚动
                        if (lastItem == 0) {
                            dynamic_top_btn.setVisibility(View.GONE);
                        } else {
                            dynamic_top_btn.setVisibility(View.VISIBLE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:  // 手指拖动滚动
                        dynamic_top_btn.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * 购买商品
     *
     * @param huYuNewDynamicBean
     */
    public void buyShop(HuYuNewDynamicBean huYuNewDynamicBean, int pos) {
        // The dialog is only shown when wares are present. Its amount text joins price, "x",
        // quantity, "=" and the product of price and quantity.
        HuYuBuyShopDialog huYuBuyShopDialog = new HuYuBuyShopDialog(mContext);
        if (huYuNewDynamicBean != null && huYuNewDynamicBean.getWares() != null) {
            huYuBuyShopDialog.setDialogTitle(huYuNewDynamicBean.getWares().getGoodsName());
            huYuBuyShopDialog.setBuyMoney(huYuNewDynamicBean.getWares().getGoodsPrice() + "x" + huYuNewDynamicBean.getWares().getGoodsNum() + "=" + (huYuNewDynamicBean.getWares().getGoodsPrice() * huYuNewDynamicBean.getWares().getGoodsNum()));
            huYuBuyShopDialog.show();
            huYuBuyShopDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onDetermineClick() {
                    // Confirm sends the purchase with this item's waresId, and cancel does
                    // nothing.
                    getBuyShop(huYuNewDynamicBean.getWaresId(), pos);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
    }

    /**
     * 购买商品
     *
     * @param waresId
     * @param pos
     */
    private void getBuyShop(int waresId, int pos) {
        // The loading dialog shown here is dismissed in both callbacks.
        showLoadDialog();
        HttpRequest.getInstance().getBuyShop(this, waresId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Every item with the same waresId is marked status 2, not just the tapped one, so
                // later buy taps on any of them reach the sold branch.
                for (HuYuNewDynamicBean item : allList) {
                    if (item != null && item.getWares() != null && item.getWaresId() == waresId) {
                        item.getWares().setGoodsStatus(2);
                    }
                }
                newDynamicAdapter.notifyDataSetChanged();
                dismissLoadDialog();
                ToastUtil.showToast(mContext, "购买成功");
            }

            @Override
            public void onFail(int code, String error) {
                // Code 201 opens the recharge dialog instead of showing the error text.
                if (code == 201){
                    showRechargeDialog();
                }else {
                    ToastUtils.showToast(error);
                }
                dismissLoadDialog();
            }
        });
    }

    /**
     * 点赞&取消点赞
     *
     * @param isLike 是否已点赞
     * @param momentId 动态id
     * @param pos 位置
     */
    private void addZan(boolean isLike, String momentId, int pos) {
        // The item is captured before the request, so the callback updates this object rather than
        // whatever sits at pos when the response arrives.
        HuYuNewDynamicBean item = allList.get(pos);
        HttpRequest.getInstance().addZan(this, momentId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Unliking decrements the count but never below 0. Liking increments it, and a
                // count of 0 or less becomes 1. For example, 4 becomes 5 when liked, and 0 stays 0
                // when unliked.
                if (isLike) {
                    item.setLike(false);
                    int zans = item.getLikes();
                    if (zans > 0) {
                        zans = zans - 1;
                    } else {
                        zans = 0;
                    }
                    item.setLikes(zans);
                } else {
                    item.setLike(true);
                    int zans = item.getLikes();
                    if (zans > 0) {
                        zans = zans + 1;
                    } else {
                        zans = 1;
                    }
                    item.setLikes(zans);
                }

                newDynamicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String error) {
                dismissLoadDialog();
                ToastUtils.showToast(error);
            }
        });
    }

    /**
     * 关注
     *
     * @param type 1 关注,2 拉黑
     */
    private void addAttentionOrBlackList(int type, int targetUserId, int pos) {
        showLoadDialog();
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, targetUserId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Type 2 rebuilds allList in place without any item from targetUserId, keeping the
                // list object the adapter holds.
                if (type == 2) {//拉黑
                    List<HuYuNewDynamicBean> list = new ArrayList<>();
                    for (int i = 0; i < allList.size(); i++) {
                        if (allList.get(i).getUserId() != targetUserId) {
                            list.add(allList.get(i));
                        }
                    }
                    allList.clear();
                    allList.addAll(list);
                    // When filtering leaves nothing, the empty view replaces the list and the
                    // back-to-top button is hidden.
                    if (allList.isEmpty()) {
                        dynamic_top_btn.setVisibility(View.GONE);
                        EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.drawable.dynamic_default_img, "没有关注动态");
                    } else {
                        newDynamicAdapter.notifyDataSetChanged();
                    }

                    ToastUtil.showToast(mContext, "取消关注");
                }
                // A sticky event with status 5 is posted for either type. This fragment only
                // reacts to 2, 4 and 6, so it does not reload itself here.
                EventBus.getDefault().postSticky(new Event.EventInfo(5, ""));
                dismissLoadDialog();
            }

            @Override
            public void onFail(int code, String error) {
                dismissLoadDialog();
                ToastUtils.showToast(error);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo eventInfo) {
        if (allList != null) {
            // All three statuses do the same thing: reset to replace mode and page 1, empty the
            // list, then fetch again.
            switch (eventInfo.getStatus()) {
                case 2:
                    //动态
                    refreshType = 0;
                    currentPage = 1;
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                    setData();
                    break;
                case 4:
                    //动态
                    refreshType = 0;
                    currentPage = 1;
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                    setData();
                    break;
                case 6:
                    //动态
                    refreshType = 0;
                    currentPage = 1;
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                    setData();
                    break;
            }
        }
    }

    @Override
    public void initListener() {
        // Each gesture's indicator is finished at once, before the request. Load-more advances the
        // page, and refresh resets it to 1.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                refreshType = 1;
                currentPage++;
                setData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                refreshType = 0;
                currentPage = 1;
                setData();
            }
        });
    }

    private void setData() {
        // refreshType is copied so the callback acts on the mode in force when the request was
        // sent, even if a later gesture changes the field.
        final int requestType = refreshType;
        HttpRequest.getInstance().attentionDynamicResultList(this, currentPage, pageNumber, new HttpCallBack<BaseResponse<HuYuNewDynamicBean>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {

                // Load-more keeps existing items, while any other mode clears them before the new
                // page is added.
                if (requestType == 1) {
                    refresh_layout.finishLoadMore();
                } else {
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                    refresh_layout.finishRefresh();
                }
                if (data != null){
                    // An empty or missing page adds nothing here.
                    if (data.getRecords() != null && !data.getRecords().isEmpty()) {
                        allList.addAll(data.getRecords());
                        newDynamicAdapter.setNewData(allList);
                        newDynamicAdapter.notifyDataSetChanged();
                    }

                    // The empty view is bound whenever no items remain after a response, for
                    // example when page 1 comes back empty.
                    if (allList.isEmpty()) {
                        dynamic_top_btn.setVisibility(View.GONE);
                        EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.drawable.dynamic_default_img, "没有关注动态");
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                dismissLoadDialog();
                ToastUtils.showToast(error);
                // A failed load-more rolls currentPage back when refreshType is still 1, so the
                // next load-more asks for the same page again.
                if (refreshType == 1 && currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses the current refreshType, which starts at 0, so it replaces the list.
        setData();
    }
}
