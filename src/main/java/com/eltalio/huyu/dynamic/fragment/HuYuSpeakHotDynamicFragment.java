/*
 * Shows a paged list of hot posts for one topic and type in a RecyclerView, and handles taps
 * inside each item: toggling likes, buying an attached item, following the author or opening a
 * chat, and opening detail, profile or web pages. initView reads the arguments set by newInstance
 * and builds the adapter, and initData then loads the first page through startNewDynamic. allList
 * is the single list the adapter shows, and every network callback changes it in place and then
 * notifies the adapter. setRefreshData and EventBus events with status 2, 5 or 6 set currentPage
 * and refreshType before reloading.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentSpeakHotDynamicBinding;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发言--热门动态
 */
public class HuYuSpeakHotDynamicFragment extends BaseBindFragment<FragmentSpeakHotDynamicBinding> {

    private View view;
    private RecyclerView recyclerViewNewDynamic;
    private HuYuNewDynamicAdapter newDynamicAdapter;
    /**
     * Backs the adapter through setNewData, so the click positions the adapter reports are used
     * directly as indexes into this list.
     */
    private List<HuYuNewDynamicBean> allList;
    /**
     * Starts at -1 but is overwritten in initView; Bundle.getInt returns 0 if the key was never
     * stored.
     */
    private int topicId = -1;
    private int type = 0;
    /**
     * A value of 1 means the next reply is appended as a further page; any other value means the
     * reply replaces the list.
     */
    private int refreshType = 0;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speak_hot_dynamic;
    }

    /**
     * Puts topicId and type into the arguments so they survive fragment recreation; initView reads
     * them back under the same keys.
     */
    public static HuYuSpeakHotDynamicFragment newInstance(int topicId,int type) {
        HuYuSpeakHotDynamicFragment speakHotDynamicFragment = new HuYuSpeakHotDynamicFragment();
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        args.putInt("type", type);
        speakHotDynamicFragment.setArguments(args);
        return speakHotDynamicFragment;
    }

    @Override
    public void initView() {
        topicId = getArguments().getInt("topicId");
        type = getArguments().getInt("type");
        // Registration happens before allList is created, which is why onEventInfo checks allList
        // for null.
        initEventBus();
        allList = new ArrayList<>();
        recyclerViewNewDynamic = (RecyclerView) get(R.id.rvHotSpeak);
        newDynamicAdapter = new HuYuNewDynamicAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerViewNewDynamic.setLayoutManager(linearLayoutManager);
        recyclerViewNewDynamic.setAdapter(newDynamicAdapter);

        // The position is used unchecked against allList, so the list must stay in step with what
        // the adapter is showing.
        newDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.like_img:
                        //点赞-取消点赞
                        addZan(allList.get(position).getLike(), allList.get(position).getId(), position);
                        break;
                    case R.id.shop_buy:
                        //购买--商品
                        if (allList.get(position) != null && allList.get(position).getWares() != null
                        && allList.get(position).getWares().getGoodsStatus() == 1){
                            buyShop(allList.get(position), position);
                        }else if (allList.get(position) != null && allList.get(position).getWares() != null
                                && allList.get(position).getWares().getGoodsStatus() == 2){
                            ToastUtil.showToast(mContext, "该商品已售出");
                        }else {
                            ToastUtil.showToast(mContext, "该商品已下架");
                        }
                        break;
                    case R.id.ll_new_dynamic_item:
                        //跳转到动态详情
                        Intent intent = new Intent(mContext, HuYuDynamicDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("momentId", allList.get(position).getId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_follow_mine:
                        //关注，已关注则进入私聊
                        if (allList.get(position).getRelation() == 3){
                            ToastUtil.showToast(mContext, "已拉黑无法关注！");
                        }else if (allList.get(position).getRelation() == 0){
                            addAttentionOrBlackList(1, allList.get(position).getUserId(), position);
                        }else {
                            IMManager.getInstance().jumpToConversation(mContext, allList.get(position).getAvatar(), String.valueOf(allList.get(position).getUserId()));

                        }
                        break;
                    case R.id.img_user_header://用户头像
                        // The second argument is true when the author is the logged-in user, which
                        // is checked by comparing the cached user id with the string form of the
                        // item's userId.
                        HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals(allList.get(position).getUserId()+""), allList.get(position).getUserId());
                        break;
                    // Both the more button and the ranking row open the item's moreUrl in the web
                    // screen, with 10 as the first argument.
                    case R.id.dynamic_item_more:
                    case R.id.rl_my_status_paihangbang:
                        //排行榜--跳转到h5
                        HuYuWebActivity.start(getActivity(), 10,
                                allList.get(position).getMoreUrl());
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Does nothing when bean or its wares are null. The amount line is price, count and product,
     * so a price of 5 and a count of 3 shows "5x3=15". Only the confirm button sends the purchase,
     * using the bean's waresId.
     */
    public void buyShop(HuYuNewDynamicBean bean, final int position){
        HuYuBuyShopDialog huYuBuyShopDialog = new HuYuBuyShopDialog(mContext);
        if (bean != null && bean.getWares() != null){
            huYuBuyShopDialog.setDialogTitle(bean.getWares().getGoodsName());
            huYuBuyShopDialog.setBuyMoney(bean.getWares().getGoodsPrice() + "x" +
                    bean.getWares().getGoodsNum() + "=" + (bean.getWares().getGoodsPrice()*bean.getWares().getGoodsNum()));
            huYuBuyShopDialog.show();

            huYuBuyShopDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onDetermineClick() {
                    getBuyShop(bean.getWaresId(), position);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }


    }

    private void getBuyShop(int waresId, final int position){
        showLoadDialog();
        // On success, every item in the list that carries the same waresId is marked with status
        // 2, so the same listing shown on several posts appears sold on all of them.
        HttpRequest.getInstance().getBuyShop(this, waresId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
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
            public void onFail(int code, String message) {
                // Failure code 201 opens the recharge dialog instead of showing the server
                // message.
                if (code == 201){
                    showRechargeDialog();
                }else {
                    ToastUtils.showToast(message);
                }
                dismissLoadDialog();
            }
        });
    }

    /**
     * isLike is the state before the tap, and the same request is sent both to like and to unlike.
     * bean is captured when the request starts, so the reply updates that object even if the list
     * is reloaded in the meantime.
     */
    private void addZan(final boolean isLike, String id, final int position) {
        final HuYuNewDynamicBean bean = allList.get(position);
        HttpRequest.getInstance().addZan(this, id, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The count never goes below zero: unliking at 0 stays 0, liking at 0 gives 1, and
                // liking at 4 gives 5.
                if (isLike) {
                    bean.setLike(false);
                    int likes = bean.getLikes();
                    if (likes > 0) {
                        likes--;
                    } else {
                        likes = 0;
                    }
                    bean.setLikes(likes);
                } else {
                    bean.setLike(true);
                    int likes = bean.getLikes();
                    if (likes > 0) {
                        likes++;
                    } else {
                        likes = 1;
                    }
                    bean.setLikes(likes);
                }
                newDynamicAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int code, String message) {
                dismissLoadDialog();
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 加关注、取消关注
     *
     * @param type 操作类型：1加关注，2取消关注
     */
    private void addAttentionOrBlackList(final int type, final int targetUserId, final int position) {
        showLoadDialog();
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, targetUserId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Every post by the same user gets the new relation (1 after a follow, 0 after an
                // unfollow), so the follow buttons for that author change together.
                int tarUserId = targetUserId;
                switch (type) {
                    case 1:
                        for (int i=0; i<allList.size(); i++){
                            if (allList.get(i).getUserId() == tarUserId){
                                allList.get(i).setRelation(1);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext, "关注成功");
                        break;
                    case 2:
                        for (int i=0; i<allList.size(); i++){
                            if (allList.get(i).getUserId() == tarUserId){
                                allList.get(i).setRelation(0);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext, "取消关注");
                        break;
                    default:
                        break;
                }
                // Posts a sticky event with status 4. onEventInfo here ignores that status, so
                // this list is not reloaded by its own follow action.
                EventBus.getDefault().postSticky(new Event.EventInfo(4, ""));
                dismissLoadDialog();
            }

            @Override
            public void onFail(int code, String message) {
                dismissLoadDialog();
                ToastUtils.showToast(message);
            }
        });
    }


    /**
     * Runs on the main thread. Statuses 2, 5 and 6 go back to page 1 and reload. The list is
     * cleared and the adapter is notified before the request, so no tap can index old data while
     * the reply is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfo(Event.EventInfo eventInfo) {

        if (allList != null) {
            switch (eventInfo.getStatus()) {
                case 2://刷新动态
                case 5:
                case 6:

                    refreshType = 0;
                    currentPage = 1;
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                    startNewDynamic();
                    break;

                default:
                    break;
            }
        }
    }

    private void startNewDynamic() {
        // Takes a snapshot of refreshType, so a call to setRefreshData made before this reply
        // arrives cannot change whether this reply appends or replaces.
        final int requestType = refreshType;
        HttpRequest.getInstance().hotSpeakDynamicResultList(this, topicId, currentPage, type, pageNumber, new HttpCallBack<BaseResponse<HuYuNewDynamicBean>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuNewDynamicBean> huYuNewDynamicBeanBaseResponse) {

                // refreshType 1 at request time means load more, so the new page is appended. Any
                // other value replaces the list with the first page.
                if (requestType!=1){
                    allList.clear();
                    newDynamicAdapter.notifyDataSetChanged();
                }
                if (huYuNewDynamicBeanBaseResponse != null){
                    List<HuYuNewDynamicBean> list = huYuNewDynamicBeanBaseResponse.getRecords();
                    if (list != null && !list.isEmpty()){
                        allList.addAll(list);
                        // Gives the adapter the same list object, which keeps adapter positions
                        // and allList indexes aligned.
                        newDynamicAdapter.setNewData(allList);
                    }

                    // The empty placeholder is bound only when the list is still empty after the
                    // reply, for example when a refresh returns no records.
                    if (allList.isEmpty()){
                        EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.drawable.dynamic_default_img, "没有动态");
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                dismissLoadDialog();
                ToastUtils.showToast(message);
                // Reads the current refreshType rather than the snapshot. A failed load-more rolls
                // back its page increment: if page 2 fails, currentPage returns to 1, so the next
                // load-more asks for page 2 again.
                if (refreshType == 1 && currentPage > 1) {
                    currentPage--;
                }
            }
        });
    }


    @Override
    public void initData() {
         // The first load runs with refreshType 0, so it replaces the list rather than appending
         // to it.
         startNewDynamic();
    }

    /**
     * 刷新、加载
     * type：0刷新，1加载
     */
    public void setRefreshData(int type){
        // 0 restarts at page 1; any other value advances, so a load-more from page 3 requests page
        // 4.
        if (type == 0){
            currentPage = 1;
        }else {
            currentPage++;
        }
        // Stored before the request so that the callback can decide between appending and
        // replacing.
        refreshType = type;
        startNewDynamic();
    }

    @Override
    public void initListener() {

    }

}
