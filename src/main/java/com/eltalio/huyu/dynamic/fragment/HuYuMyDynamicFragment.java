/*
 * Shows a paged list of moment posts, either the signed-in user's own (isMine true) or those of
 * the user given by userId, in a RecyclerView wrapped in a SmartRefreshLayout. isMine and userId
 * travel in the arguments bundle, and init reads them back and creates allList, which setData and
 * every click handler depend on. initView routes item child clicks to actions: opening a web page,
 * buying goods, deleting a post, following or chatting, liking, and opening the detail screen.
 * Each network action changes allList in place and then notifies the adapter. Pull-to-refresh
 * clears the list and loads page 1, while load-more raises the page number; setData appends each
 * fetched page to allList.
 */
package com.eltalio.huyu.dynamic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.dynamic.activity.HuYuDynamicDetailActivity;
import com.eltalio.huyu.dynamic.activity.HuYuReleaseActivity;
import com.eltalio.huyu.dynamic.adapter.HuYuMyDynamicAdapter;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuBuyShopDialog;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述 我的动态列表
 */
public class HuYuMyDynamicFragment extends BaseBindFragment<ViewDataBinding> {

    /**
     * 数据列表
     */
    private List<HuYuNewDynamicBean> allList;
    /**
     * 列表
     */
    private RecyclerView recyclerViewFollowDynamic;
    /**
     * 刷新控件
     */
    private SmartRefreshLayout refresh_layout;
    /**
     * 列表适配器
     */
    private HuYuMyDynamicAdapter newDynamicAdapter;
    /**
     * 刷新类型：0-刷新，1-加载跟多
     */
    private int refreshType = 0;
    //用于判断是否是自己的动态，true-我的动态，false-对方的动态
    private boolean isMine = false;
    /**
     * Only sent with the other-user list request; it stays 0 when no arguments were given.
     */
    private int userId = 0;

    /**
     * A fragment built this way keeps isMine false and userId 0, so it loads the other-user list
     * with id 0. The system re-creates fragments through this constructor; init then reads the
     * values of the two-argument constructor back from the arguments.
     */
    public HuYuMyDynamicFragment() {

    }

    /**
     * The values are kept both in the fields and in the arguments bundle, so a copy re-created
     * through the no-argument constructor gets them back in init.
     */
    public HuYuMyDynamicFragment(boolean isMine, int userId) {
        this.isMine = isMine;
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMine", isMine);
        bundle.putInt("userId", userId);
        setArguments(bundle);
    }

    /**
     * 初始化参数
     */
    @Override
    public void init() {
        // A new list is created on every init, and setData later hands this same instance to the
        // adapter, so edits to allList followed by a notify update the screen.
        allList = new ArrayList<>();
        // Arguments are null only when the no-argument constructor was used and nothing was set,
        // and then the field defaults stay.
        if (getArguments() != null) {
            isMine = getArguments().getBoolean("isMine");
            userId = getArguments().getInt("userId");
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        recyclerViewFollowDynamic = (RecyclerView) rootView.findViewById(R.id.recyclerViewFollowDynamic);
        refresh_layout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout_Follow_Dynamic);
        newDynamicAdapter = new HuYuMyDynamicAdapter(mContext);
        recyclerViewFollowDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFollowDynamic.setAdapter(newDynamicAdapter);
        // position is the adapter position, and the handlers index allList with it; this works
        // because setData gives the adapter allList itself as its data.
        newDynamicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both the more button and the action text open the item's moreUrl in the web
                    // activity with type 10.
                    case R.id.dynamic_item_more:
                    case R.id.action_tv:
                        //打开网页
                        HuYuWebActivity.start(getActivity(), 10, allList.get(position).getMoreUrl());
                        break;
                    case R.id.tv_next:
                        // Goods status 1 opens the purchase dialog and 2 shows the sold toast; any
                        // other status, or a missing item or wares, is treated as taken off sale.
                        if (allList.get(position) != null && allList.get(position).getWares() != null && allList.get(position).getWares().getGoodsStatus() == 1) {//上架状态
                            buyShop(allList.get(position), position);
                        } else if (allList.get(position) != null && allList.get(position).getWares() != null && allList.get(position).getWares().getGoodsStatus() == 2) {//已售出状态
                            ToastUtil.showToast(mContext, "该商品已售出");
                        } else {//下架状态
                            ToastUtil.showToast(mContext, "该商品已下架");
                        }
                        break;
                    // The button's meaning depends on the item. A deletable item asks for
                    // confirmation. Relation 3 only shows a toast. Relation 0 sends a follow
                    // request with type 1. Any other relation opens the IM conversation with that
                    // user's id and avatar.
                    case R.id.tv_delt://删除、关注或私信
                        if (allList.get(position).getDelete()) {
                            showNotifyDialog(allList.get(position).getId(), position);
                        } else {
                            if (allList.get(position).getRelation() == 3) {//关系 0-陌生人，1-关注用户，3-拉黑用户
                                ToastUtil.showToast(mContext, "已拉黑无法关注！");
                            } else {
                                if (allList.get(position).getRelation() == 0) {
                                    addAttentionOrBlackList(1, allList.get(position).getUserId(), position);
                                } else {
                                    IMManager.getInstance().jumpToConversation(mContext, allList.get(position).getAvatar(), String.valueOf(allList.get(position).getUserId()));
                                }
                            }
                        }
                        break;
                    case R.id.iv_like://点赞
                        // The current like state is passed in so the callback knows whether this
                        // request turned the like on or off.
                        addZan(allList.get(position).getLike(), allList.get(position).getId(), position);
                        break;
                    case R.id.ll_new_dynamic_item:
                        // A click on the whole item opens the detail screen, keyed by the moment
                        // id.
                        Bundle bundle = new Bundle();
                        bundle.putString("momentId", allList.get(position).getId());
                        startActivity(HuYuDynamicDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * 购买商品
     *
     * @param bean     商品数据
     * @param position 商品列表位置
     */
    public void buyShop(HuYuNewDynamicBean bean, int position) {
        // The dialog is always created, but it is shown only when the bean and its wares exist;
        // otherwise the click does nothing.
        HuYuBuyShopDialog dialog = new HuYuBuyShopDialog(mContext);
        if (bean != null && bean.getWares() != null) {
            dialog.setDialogTitle(bean.getWares().getGoodsName());
            // The text is price, count and their product: with integer price 5 and count 3 it
            // reads 5x3=15.
            dialog.setBuyMoney(bean.getWares().getGoodsPrice() + "x" + bean.getWares().getGoodsNum() + "=" + bean.getWares().getGoodsPrice() * bean.getWares().getGoodsNum());
            dialog.show();
            dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
                @Override
                public void onDetermineClick() {
                    // Only the wares id identifies the purchase; the callback finds affected items
                    // by wares id, not by position.
                    getBuyShop(bean.getWaresId(), position);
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
     * @param waresId  商品id
     * @param position 商品列表位置
     */
    private void getBuyShop(int waresId, int position) {
        // The loading dialog shown here is dismissed in both the success and the failure callback.
        showLoadDialog();
        HttpRequest.getInstance().getBuyShop(this, waresId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Every item that references the bought wares id is marked status 2, because the
                // same goods may appear in several moments; later tv_next clicks on them show the
                // sold toast.
                for (HuYuNewDynamicBean item : allList) {
                    if (item != null && item.getWares() != null && Integer.valueOf(waresId).equals(item.getWaresId())) {
                        item.getWares().setGoodsStatus(2);
                    }
                }
                newDynamicAdapter.notifyDataSetChanged();
                dismissLoadDialog();
                ToastUtil.showToast(mContext, "购买成功");
            }

            @Override
            public void onFail(int code, String message) {
                // A failure code of 201 opens the recharge dialog instead of showing the server
                // message.
                if (code == 201) {
                    showRechargeDialog();
                } else {
                    ToastUtils.showToast(message);
                }
                dismissLoadDialog();
            }
        });
    }

    /**
     * 删除动态提示框
     *
     * @param momentId 删除的动态id
     * @param position position 删除动态列表位置
     */
    public void showNotifyDialog(String momentId, int position) {
        // The moment is deleted only after confirmation; cancel leaves the list as it is.
        HuYuHitCenterDialog dialog = new HuYuHitCenterDialog(mContext);
        dialog.setDialogTitle("是否删除该动态？");
        dialog.show();
        dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                deleteDynamic(momentId, position);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 点赞
     *
     * @param isLike   是否点赞
     * @param momentId 动态id
     * @param position 动态列表位置
     */
    private void addZan(boolean isLike, String momentId, int position) {
        showLoadDialog();
        // Liking and unliking use the same request, and the local update is chosen by the isLike
        // value captured at click time.
        HttpRequest.getInstance().addZan(this, momentId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Traces: liked with 4 likes becomes unliked with 3, and liked with 0 stays at 0,
                // so the count never goes negative. Unliked with 4 becomes 5, and unliked with 0
                // or less becomes 1.
                if (isLike) {
                    allList.get(position).setLike(false);
                    int likes = allList.get(position).getLikes();
                    if (likes > 0) {
                        likes -= 1;
                    } else {
                        likes = 0;
                    }
                    allList.get(position).setLikes(likes);
                } else {
                    allList.get(position).setLike(true);
                    int likes = allList.get(position).getLikes();
                    if (likes > 0) {
                        likes += 1;
                    } else {
                        likes = 1;
                    }
                    allList.get(position).setLikes(likes);
                }
                newDynamicAdapter.notifyDataSetChanged();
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
     * 关注、取消关注
     *
     * @param type     1-关注，2-取消关注
     * @param userId1  目标用户id
     * @param position 动态列表位置
     */
    private void addAttentionOrBlackList(final int type, int userId1, int position) {
        showLoadDialog();
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, userId1, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The user id is read from the item at position, and every item by that user gets
                // the new relation so all their moments show the same state; if user 7 has three
                // moments, all three become relation 1.
                int id = allList.get(position).getUserId();
                switch (type) {
                    case 1:
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getUserId() == id) {
                                allList.get(i).setRelation(1);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext, "关注成功");
                        break;
                    case 2:
                        for (int i = 0; i < allList.size(); i++) {
                            if (allList.get(i).getUserId() == id) {
                                allList.get(i).setRelation(0);
                            }
                        }
                        newDynamicAdapter.notifyDataSetChanged();
                        ToastUtil.showToast(mContext, "取消关注");
                        break;
                }
                // The event is posted as sticky, so a subscriber that registers later still
                // receives it; it is posted on every success, whatever the type.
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
     * 删除动态
     *
     * @param momentId 删除的动态id
     * @param position position 删除动态列表位置
     */
    private void deleteDynamic(String momentId, int position) {
        // Unlike the other requests, no loading dialog is shown for deletion.
        HttpRequest.getInstance().deleteDynamic(this, momentId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The item is removed by the position captured when the dialog opened, and then
                // sticky event 2 is posted for other screens.
                allList.remove(position);
                newDynamicAdapter.notifyDataSetChanged();
                EventBus.getDefault().postSticky(new Event.EventInfo(2, ""));
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        // Both callbacks end their animation at once. Load-more sets refreshType 1 and asks for
        // the next page. Refresh returns to page 1 and clears the list before fetching.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                refreshType = 1;
                currentPage++;
                setData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
                refreshType = 0;
                currentPage = 1;
                // The clear is needed because setData appends to allList; without it a refresh
                // would add page 1 again after the old rows.
                allList.clear();
                newDynamicAdapter.notifyDataSetChanged();
                setData();
            }
        });
    }

    /**
     * 获取认证状态
     */
    private void getVerifiedStatus() {
        HttpRequest.getInstance().getVerifiedStatus(HuYuMyDynamicFragment.this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus status) {
                // Status 1 stores the realNameAuthentication flag and opens the release screen,
                // and 0 shows the under-review toast. Any other status, or a null result, asks the
                // user to verify first.
                if (status != null) {
                    if (status.getStatus() == 1) {//已实名
                        SPUtil.put(mContext, "realNameAuthentication", true);
                        Intent intent = new Intent(mContext, HuYuReleaseActivity.class);
                        mContext.startActivity(intent);
                    } else if (status.getStatus() == 0) {
                        ToastUtil.showToast(mContext, "实名认证审核中");
                    } else {
                        ToastUtil.showToast(mContext, "请先实名认证");
                    }
                } else {
                    ToastUtil.showToast(mContext, "请先实名认证");
                }
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils.showToast(message);
            }
        });
    }


    /**
     * 设置数据
     */
    private void setData() {
        // isMine picks the endpoint; both branches page with currentPage and pageNumber and share
        // the same append logic.
        if (isMine) {
            HttpRequest.getInstance().myDynamicResultList(this, currentPage, pageNumber, new HttpCallBack<BaseResponse<HuYuNewDynamicBean>>() {
                @Override
                public void onSuccess(BaseResponse<HuYuNewDynamicBean> response) {
                    // refreshType records whether this response answers a load-more or a refresh,
                    // so the matching animation is ended.
                    if (refreshType == 1) {
                        refresh_layout.finishLoadMore();
                    } else {
                        refresh_layout.finishRefresh();
                    }
                    if (response != null) {
                        List<HuYuNewDynamicBean> beans = response.getRecords();
                        // A null or empty page leaves allList untouched, so a load-more past the
                        // end adds nothing, although currentPage was already raised.
                        if (beans != null && !beans.isEmpty()) {
                            allList.addAll(beans);
                            // The adapter is given allList itself, so it shares one list with the
                            // fragment and the click handlers.
                            newDynamicAdapter.setNewData(allList);
                            newDynamicAdapter.notifyDataSetChanged();
                        }
                        // The empty view appears only when the whole list is empty, as when page 1
                        // returned nothing; its left button checks verification before the release
                        // screen can open.
                        if (allList.isEmpty()) {
                            EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.mipmap.hy_dynamic_empty_default_img, "一条动态，让更多人了解你~~", true, false, false, new EmptyViewUtils.emptyListener() {
                                @Override
                                public void left() {
                                    getVerifiedStatus();
                                }

                                @Override
                                public void right() {

                                }
                            });
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    dismissLoadDialog();
                    ToastUtils.showToast(message);
                }
            });
        } else {
            HttpRequest.getInstance().otherDynamicResultList(this, userId, currentPage, pageNumber, new HttpCallBack<BaseResponse<HuYuNewDynamicBean>>() {
                @Override
                public void onSuccess(BaseResponse<HuYuNewDynamicBean> response) {
                    if (refreshType == 1) {
                        refresh_layout.finishLoadMore();
                    } else {
                        refresh_layout.finishRefresh();
                    }
                    if (response != null) {
                        List<HuYuNewDynamicBean> beans = response.getRecords();
                        if (beans != null && !beans.isEmpty()) {
                            allList.addAll(beans);
                            newDynamicAdapter.setNewData(allList);
                            newDynamicAdapter.notifyDataSetChanged();
                        }
                        if (allList.isEmpty()) {
                            // For another user's list the empty view has only an image and text,
                            // with no button.
                            EmptyViewUtils.bindEmptyView(mContext, newDynamicAdapter, R.drawable.dynamic_default_img, "他什么也没有留下~");
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    dismissLoadDialog();
                    ToastUtils.showToast(message);
                }
            });
        }

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The first load uses the inherited currentPage, and since refreshType starts at 0 it ends
        // the refresh animation.
        setData();
    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        // The layout must contain recyclerViewFollowDynamic and refresh_layout_Follow_Dynamic,
        // because initView looks both up and uses them at once.
        return R.layout.fragment_follow_dynamic;
    }


}
