/*
 * Shows a paged feed of recent posts above a two-column grid of hot topics, both inside a scroll
 * view wrapped by a pull-to-refresh layout. initView finds the views and sets up the feed's item
 * clicks and the back-to-top button, initListener sets up refresh, load-more and topic clicks, and
 * initData makes the first loads. Every network reply changes the shared allList or hotSpeakList
 * and then notifies the adapter. Like, follow and buy results update the matching items in place,
 * and EventBus statuses 2, 5 and 6 reset the feed to page one and reload it.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibFragment;
import com.eltalio.huyu.custom.XLinearLayoutManager;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicDetailActivity;
import com.eltalio.huyu.dynamic.activity.HuYuSpeakDetailActivity;
import com.eltalio.huyu.dynamic.activity.HuYuSpeakListActivity;
import com.eltalio.huyu.dynamic.adapter.HuYuHotSpeakAdapter;
import com.eltalio.huyu.dynamic.adapter.HuYuNewDynamicAdapter;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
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
 * 描述：最新动态
 */
public class HuYuNewDynamicFragment extends BaseLibFragment<ViewDataBinding> {

    /**
     * Vertical list of feed posts; its adapter positions are used directly as indexes into
     * allList.
     */
    private RecyclerView            recyclerViewNewDynamic;
    private HuYuNewDynamicAdapter   newDynamicAdapter;
    private SmartRefreshLayout      refresh_layout_new_Dynamic;
    private int                     index = 0;
    /**
     * Mode for the next feed reply: 1 appends the page, 0 replaces the list. It is set before each
     * call to startNewDynamic.
     */
    private int                     refreshType = 0;
    /**
     * The one backing list for the feed. Click handlers, findDynamic and the follow and buy
     * handlers all read or change it, and it is passed to the adapter through setNewData.
     */
    private List<HuYuNewDynamicBean> allList;
    private ImageView               dynamic_top_btn;
    private TextView                tvHotSpeakMore;
    private NestedScrollView        nestScrollViewDynamic;
    private RecyclerView RvSpeak;
    private HuYuHotSpeakAdapter     hotSpeakAdapter;
    /**
     * Backing list for the hot-topic grid; its contents are replaced only when a reply has items.
     */
    private List<HuYuHotSpeakBean>  hotSpeakList = new ArrayList<>();

    @Override
    public void initView() {
        initEventBus();
        // Created here, before any request is made. onEventInfo returns early while it is still
        // null.
        allList = new ArrayList<>();
        nestScrollViewDynamic = get(R.id.nestScrollViewDynamic);
        // Unlike the scroll view, these views are found through the host activity's findViewById,
        // so their ids must be present in the activity's view tree when initView runs.
        recyclerViewNewDynamic = mContext.findViewById(R.id.recyclerViewNewDynamic);
        tvHotSpeakMore = mContext.findViewById(R.id.tvHotSpeakMore);
        RvSpeak = mContext.findViewById(R.id.RvSpeak);
        refresh_layout_new_Dynamic = mContext.findViewById(R.id.refresh_layout_new_Dynamic);
        dynamic_top_btn = mContext.findViewById(R.id.dynamic_top_btn);
        newDynamicAdapter = new HuYuNewDynamicAdapter(mContext);
        recyclerViewNewDynamic.setLayoutManager(new XLinearLayoutManager(mContext));
        recyclerViewNewDynamic.setAdapter(newDynamicAdapter);
        hotSpeakAdapter = new HuYuHotSpeakAdapter();
        // The hot topics are laid out in two columns.
        RvSpeak.setLayoutManager(new GridLayoutManager(mContext, 2));
        RvSpeak.setAdapter(hotSpeakAdapter);

        newDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a click whose position is outside the list, for example a click that
                // arrives just after a reload has cleared allList.
                if (allList == null || allList.size() <= position) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.ll_new_dynamic_item: {
                        // 动态详情页
                        Intent intent = new Intent(mContext, HuYuDynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("momentId", allList.get(position).getId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    }
                    // Relation 3 shows a blocked toast, and 0 sends a follow request with type 1.
                    // Any other value opens a chat with the poster, passing the user id as a
                    // string.
                    case R.id.tv_follow_mine: {
                        //会话界面
                        if (allList.get(position).getRelation() == 3) {
                            ToastUtil.showToast(mContext, "已拉黑无法关注！");
                        } else if (allList.get(position).getRelation() == 0) {
                            addAttentionOrBlackList(1, allList.get(position).getUserId(), position);
                        } else {
                            IMManager.getInstance().jumpToConversation(mContext,
                                    allList.get(position).getAvatar(),
                                    String.valueOf(allList.get(position).getUserId()));
                        }
                        break;
                    }
                    case R.id.like_img: {
                        // 点赞
                        addZan(allList.get(position).getLike(), allList.get(position).getId(), position);
                        break;
                    }
                    case R.id.shop_buy: {
                        // 购买商品判断弹窗
                        if (allList.get(position) != null && allList.get(position).getWares() != null
                                && allList.get(position).getWares().getGoodsStatus() == 1) {
                            buyShop(allList.get(position), position);
                        } else if (allList.get(position) != null && allList.get(position).getWares() != null
                                && allList.get(position).getWares().getGoodsStatus() == 2) {
                            ToastUtil.showToast(mContext, "该商品已售出");
                        } else {
                            ToastUtil.showToast(mContext, "该商品已下架");
                        }

                        break;
                    }
                    case R.id.dynamic_item_more:
                    case R.id.iv_item_recycler_dynamic_more: {
                        //　更多
                        HuYuWebActivity.start(getActivity(), 10, allList.get(position).getMoreUrl());
                        break;
                    }
                    case R.id.img_user_header: {
                        //　进入用户主页
                        HuYuHomepageActivity.start(mContext, CacheManager
                                .getInstance().getUserId().equals(allList.get(position).getUserId() + ""), allList.get(position).getUserId());
                        break;
                    }
                }
            }
        });

        // The button always hides itself, but it scrolls to the top only when the feed has items.
        dynamic_top_btn.setOnClickListener(view -> {
            dynamic_top_btn.setVisibility(View.GONE);
            if (null != allList && allList.size() > 0) {
                nestScrollViewDynamic.fullScroll(View.FOCUS_UP);
            }
        });

        nestScrollViewDynamic.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any downward scroll shows the button and reaching the top hides it. Scrolling up
                // anywhere else leaves it as it is.
                if (scrollY > oldScrollY) {
                    dynamic_top_btn.setVisibility(View.VISIBLE);
                }
                if (scrollY == 0) {
                    dynamic_top_btn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the purchase dialog only when the post has wares. The amount text is price x count =
     * total, so an integer price of 5 and a count of 3 give "5x3=15". Confirming starts the
     * purchase request with the post's wares id.
     */
    public void buyShop(HuYuNewDynamicBean bean, int pos) {
        HuYuBuyShopDialog dialog = new HuYuBuyShopDialog(mContext);
        if (bean != null && bean.getWares() != null) {
            dialog.setDialogTitle(bean.getWares().getGoodsName());
            dialog.setBuyMoney(bean.getWares().getGoodsPrice() + "x" + bean.getWares().getGoodsNum() + "=" + bean.getWares().getGoodsPrice() * bean.getWares().getGoodsNum());
            dialog.show();
            dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onDetermineClick() {
                    // pos is captured when the dialog opens; the success handler finds the item
                    // in allList by its wares id.
                    getBuyShop(bean.getWaresId(), pos);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
    }

    /**
     * Shows the loading dialog and asks the server to buy the wares with this id. On success,
     * every feed item whose wares id equals id is set to goods status 2. A later tap on its buy
     * view then shows the sold-out toast.
     */
    private void getBuyShop(int id, int pos) {
        showLoadDialog();
        HttpRequest.getInstance().getBuyShop(this, id, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                for (HuYuNewDynamicBean item : allList) {
                    // Integer.equals compares by value, so a boxed id from the getter still
                    // matches.
                    if (item != null && item.getWares() != null && Integer.valueOf(id).equals(item.getWaresId())) {
                        item.getWares().setGoodsStatus(2);
                    }
                }
                newDynamicAdapter.notifyDataSetChanged();
                dismissLoadDialog();
                ToastUtil.showToast(mContext, "购买成功");
            }

            @Override
            public void onFail(int code, String errMsg) {
                // Error code 201 opens the recharge dialog. Any other error shows the server's
                // message.
                if (code == 201) {
                    showRechargeDialog();
                } else {
                    ToastUtils.showToast(errMsg);
                }
                dismissLoadDialog();
            }
        });
    }


    /**
     * 点赞
     *
     * @param isLike 是否已点赞
     * @param id     动态ID
     */
    private void addZan(boolean isLike, String id, int index) {
        // The same endpoint is used for both like and unlike. On success the item is looked up
        // again by post id rather than by position, because the list may have been reloaded while
        // the request ran.
        HttpRequest.getInstance().addZan(this, id, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                HuYuNewDynamicBean item = findDynamic(id);
                if (item == null) {
                    return;
                }
                // Example: a liked post with 7 likes becomes unliked with 6. An unliked post with
                // 0 likes becomes liked with 1. The count never drops below 0.
                if (isLike) {
                    item.setLike(false);
                    int likes = item.getLikes();
                    if (likes > 0) {
                        likes -= 1;
                    } else {
                        likes = 0;
                    }
                    item.setLikes(likes);
                } else {
                    item.setLike(true);
                    int likes = item.getLikes();
                    if (likes > 0) {
                        likes += 1;
                    } else {
                        likes = 1;
                    }
                    item.setLikes(likes);
                }
                newDynamicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String errMsg) {
                dismissLoadDialog();
                ToastUtils.showToast(errMsg);
            }
        });

    }

    /**
     * Linear search that returns the first item with this post id. A null id matches nothing, and
     * it returns null when there is no match.
     */
    private HuYuNewDynamicBean findDynamic(String id) {
        for (HuYuNewDynamicBean item : allList) {
            if (item != null && id != null && id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }


    /**
     * 添加关注或黑名单
     *
     * @param type 1：关注，2：取消关注
     */
    private void addAttentionOrBlackList(int type, int id, int p) {
        // On success, every post by this user is updated, not only the one tapped. Type 1 sets the
        // relation to 1 and type 2 sets it to 0.
        showLoadDialog();
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, id, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                int userId = id;
                switch (type) {
                    case 1:
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getUserId() == userId) {
                                allList.get(i).setRelation(1);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext, "关注成功");
                        break;
                    case 2:
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getUserId() == userId) {
                                allList.get(i).setRelation(0);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext, "取消关注");
                        break;
                }
                // Posts sticky status 4 after any successful call. onEventInfo here does not react
                // to status 4.
                EventBus.getDefault().postSticky(new Event.EventInfo(4, ""));
                dismissLoadDialog();
            }

            @Override
            public void onFail(int code, String errMsg) {
                dismissLoadDialog();
                ToastUtils.showToast(errMsg);
            }
        });

    }

    /**
     * Statuses 2, 5 and 6 reset to page one. Unlike a pull refresh, the list is cleared and
     * redrawn before the request is sent, so the feed is empty until the reply arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo event) {
        if (allList == null) {
            return;
        }
        switch (event.getStatus()) {
            case 2:
            case 5:
            case 6:
                refreshType = 0;
                currentPage = 1;
                allList.clear();
                newDynamicAdapter.notifyDataSetChanged();
                startNewDynamic();
                break;
        }
    }

    @Override
    public void initListener() {
        refresh_layout_new_Dynamic.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner is stopped at once. The success handler also calls
                // finishLoadMore when the reply comes back.
                refreshLayout.finishLoadMore();
                refreshType = 1;
                // The page number is advanced before the request is sent. The failure handler
                // steps it back.
                currentPage += 1;
                startNewDynamic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh returns to page one and also reloads the hot topics.
                refreshLayout.finishRefresh();
                refreshType = 0;
                currentPage = 1;
                startNewDynamic();
                setHotSpeakInfo();
            }
        });

        hotSpeakAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the topic detail with the tapped topic's id, title and status, read from
                // hotSpeakList by position.
                HuYuSpeakDetailActivity.start(mContext, hotSpeakList.get(position).getId(), hotSpeakList.get(position).getTitle(), hotSpeakList.get(position).getStatus());
            }
        });

        tvHotSpeakMore.setOnClickListener(view -> HuYuSpeakListActivity.start(mContext));
    }

    @Override
    public void initData() {
        // Makes the first feed and hot-topic requests with the current page number.
        startNewDynamic();
        setHotSpeakInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_dynamic;
    }

    private void startNewDynamic() {
        refresh_layout_new_Dynamic.isRefreshing();
        // Captured when the request is sent, so a later change to refreshType by another trigger
        // does not change how this reply is applied.
        final int requestType = refreshType;
        HttpRequest.getInstance().newDynamicResultList(this, currentPage, pageNumber, new HttpCallBack<BaseResponse<HuYuNewDynamicBean>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                // The refresh type at request time selects the mode: 1 appends, anything else replaces
                // it. The list is cleared only once a reply arrives, so the old items stay visible
                // while the request runs.
                if (requestType == 1) {
                    refresh_layout_new_Dynamic.finishLoadMore();
                } else {
                    refresh_layout_new_Dynamic.finishRefresh();
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                }
                if (null != data) {
                    List<HuYuNewDynamicBean> records = data.getRecords();
                    if (records != null && !records.isEmpty()) {
                        // Only a non-empty page is appended and handed to the adapter. An empty
                        // page leaves the list as it is after any clear.
                        allList.addAll(records);
                        newDynamicAdapter.setNewData(allList);
                    }
                    // The empty view is bound only when the list is still empty after this reply.
                    // A null reply binds nothing.
                    if (allList.isEmpty()) {
                        EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.drawable.dynamic_default_img, "没有最新动态");
                    }
                }
            }

            @Override
            public void onFail(int code, String errMsg) {
                dismissLoadDialog();
                ToastUtils.showToast(errMsg);
                // Checks the current refreshType, not the captured one. A failed load of page 3
                // returns the counter to 2, so the next load-more asks for page 3 again.
                if (refreshType == 1 && currentPage > 1) {
                    currentPage -= 1;
                }
            }
        });
    }

    private void setHotSpeakInfo() {
        HttpRequest.getInstance().hotSpeakList(this, new HttpCallBack<List<HuYuHotSpeakBean>>() {
            @Override
            public void onSuccess(List<HuYuHotSpeakBean> data) {
                // A null or empty reply keeps the previous topics on screen.
                if (null != data && !data.isEmpty()) {
                    hotSpeakList.clear();
                    hotSpeakList.addAll(data);
                    hotSpeakAdapter.setNewData(hotSpeakList);
                }
            }

            @Override
            public void onFail(int code, String errMsg) {
                dismissLoadDialog();
                ToastUtils.showToast(errMsg);
            }
        });
    }
}
