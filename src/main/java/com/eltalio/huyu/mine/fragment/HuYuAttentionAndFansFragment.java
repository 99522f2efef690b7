/*
 * Shows one paged list of users chosen by a type argument: 1 for follows, 2 for fans and 3 for
 * visitors. Pages are fetched over HTTP and appended to attentionUserLists. Pull-to-refresh clears
 * that list and load-more extends it, and refreshType tells the shared callback which refresh
 * animation to finish. Row buttons go through the click listener to a follow or unfollow request,
 * with unfollow first passing a confirmation dialog. A successful change posts a sticky event and
 * patches the row or list in place, while type 3 rows get no button action.
 */
package com.eltalio.huyu.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentAttentionAndFansBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.adapter.HuYuAttentionAndFansAdapter;
import com.eltalio.huyu.mine.callback.OnAttentionOrFansClickListener;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 关注和粉丝
 */
public class HuYuAttentionAndFansFragment extends BaseBindFragment<FragmentAttentionAndFansBinding> implements OnAttentionOrFansClickListener {

    /**
     * 1-based page index; load-more increments it and refresh resets it to 1.
     */
    private int current = 1;//当前页码
    private int size = 20;//每页条数
    /**
     * 0 means the last request was a refresh and 1 a load-more; it decides which refresh-layout
     * animation the response finishes.
     */
    private int refreshType = 0;//刷新状态
    private HuYuAttentionAndFansAdapter attentionAndFansAdapter;
    /**
     * 1 follows, 2 fans, 3 visitors, read from the arguments; other values leave the title and
     * empty text unset.
     */
    private int classType;
    private String emptyHitText;
    /**
     * All rows loaded so far across pages; this list is passed to the adapter again after each
     * page.
     */
    private List<HuYuAttentionUserList> attentionUserLists;
    /**
     * 0 shows the count header when rows exist; any other value hides it.
     */
    private int jumpType;

    /**
     * Stores both values in the arguments bundle so initView can read them back, including after
     * the fragment is recreated.
     */
    public static HuYuAttentionAndFansFragment newInstance(int type, int finalJumpType) {
        HuYuAttentionAndFansFragment attentionAndFansFragment = new HuYuAttentionAndFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("jumpType", finalJumpType);
        attentionAndFansFragment.setArguments(bundle);
        return attentionAndFansFragment;
    }

    @Override
    public void initView() {
        attentionUserLists = new ArrayList<>();
        // getArguments() is expected to be set, as newInstance does; missing keys fall back to 0.
        classType = getArguments().getInt("type", 0);
        jumpType = getArguments().getInt("jumpType", 0);

        switch (classType) {
            case 1:
                mBinding.titleView.setTitle("关注");
                emptyHitText = "没有关注";
                break;
            case 2:
                mBinding.titleView.setTitle("粉丝");
                emptyHitText = "没有粉丝";
                break;
            case 3:
                mBinding.titleView.setTitle("访客");
                emptyHitText = "没有访客";
                break;
        }

        // The first page is requested as soon as the type and empty text are known.
        getAttentionOrFansUserList();
    }

    @Override
    public void initData() {
        attentionAndFansAdapter = new HuYuAttentionAndFansAdapter();
        attentionAndFansAdapter.setAdapterType(classType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(attentionAndFansAdapter);
        attentionAndFansAdapter.setOnAttentionOrFansClickListener(this);
    }

    private void getAttentionOrFansUserList() {
        showLoadDialog();
        // The cached user id is parsed with Integer.valueOf, so a non-numeric id throws
        // NumberFormatException before any request is sent.
        HttpRequest.getInstance().getAttentionOrFansUserList(this, classType,
                current, size, Integer.valueOf(CacheManager.getInstance().getUserId()), new HttpCallBack<BaseResponse<HuYuAttentionUserList>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuAttentionUserList> result) {
                        dismissLoadDialog();

                        // Only the animation matching the triggering gesture is finished, so
                        // load-more and refresh spinners stop independently.
                        if (refreshType == 1) {
                            mBinding.attentionRefreshLayout.finishLoadMore();
                        } else {
                            mBinding.attentionRefreshLayout.finishRefresh();
                        }

                        if (result != null) {
                            List<HuYuAttentionUserList> userLists = result.getRecords();
                            LogUtils.e(getTAG(), attentionUserLists.size() + "");
                            // A null or empty page adds nothing, so a load-more past the end
                            // leaves the list unchanged.
                            if (userLists != null && !userLists.isEmpty()) {
                                attentionUserLists.addAll(userLists);
                            }

                            // With no rows at all, the count header is hidden and the adapter
                            // shows the empty view with the type-specific text.
                            if (attentionUserLists.size() == 0) {
                                mBinding.tvFansNumber.setVisibility(View.GONE);
                                EmptyViewUtils.bindEmptyView(mContext, attentionAndFansAdapter, R.mipmap.hy_no_info, emptyHitText);
                            } else {
                                // The whole accumulated list is set again for each page, so the
                                // count below is the number of rows loaded so far; for example,
                                // two full pages of 20 show 40.
                                attentionAndFansAdapter.setNewData(attentionUserLists);
                                if (jumpType == 0) {
                                    mBinding.tvFansNumber.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.tvFansNumber.setVisibility(View.GONE);
                                }
                                switch (classType) {
                                    case 1:
                                        mBinding.tvFansNumber.setText("我的关注(" + attentionUserLists.size() + "）");
                                        break;
                                    case 2:
                                        mBinding.tvFansNumber.setText("我的粉丝(" + attentionUserLists.size() + "）");
                                        break;
                                    case 3:
                                        mBinding.tvFansNumber.setText("访客" + attentionUserLists.size() + "人");
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadDialog();
                        if (refreshType == 1) {
                            // Undo the increment from onLoadMore so the next load-more asks for
                            // the same page again; for example, a failed page 3 leaves current at
                            // 2.
                            current--;
                            mBinding.attentionRefreshLayout.finishLoadMore();
                        } else {
                            mBinding.attentionRefreshLayout.finishRefresh();
                        }
                        ToastUtils.showToast(msg);
                    }
                });
    }


    @Override
    public void initListener() {
        mBinding.attentionRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtils.e(getTAG(), "onLoadMore");
                // The page advances before the request, and onFail rolls it back.
                current++;
                refreshType = 1;
                getAttentionOrFansUserList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtils.e(getTAG(), "onRefresh");
                current = 1;
                refreshType = 0;
                // Rows are cleared and the adapter notified before the request, so old rows
                // disappear while page 1 reloads.
                attentionUserLists.clear();
                attentionAndFansAdapter.notifyDataSetChanged();
                getAttentionOrFansUserList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_and_fans;
    }

    @Override
    public void onItemHeaderPhotoClick(int userId) {
        HuYuHomepageActivity.start(mContext, false, userId);
    }

    @Override
    public void onItemAttentionOrFanClick(int position, int relation, int userId) {
        // In follows, every button tap asks to unfollow. In fans, relation 1 follows back directly
        // and any other relation asks to unfollow. Visitors do nothing.
        switch (classType) {
            case 1:
                showCancelAttentionUserDialog(position, userId);
                break;
            case 2:
                if (relation == 1) {
                    addAttentionOrCancelUserList(1, position, userId);
                } else {
                    showCancelAttentionUserDialog(position, userId);
                }
                break;
        }
    }

    /**
     * 取消关注
     */
    private void showCancelAttentionUserDialog(int position, int userId) {
        HuYuHitCenterDialog hitCenterDialog = new HuYuHitCenterDialog(mContext);
        hitCenterDialog.setDialogTitle("确定要取消关注吗?");
        hitCenterDialog.show();
        hitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                // Only the confirm button sends the unfollow (type 2); cancel sends nothing.
                addAttentionOrCancelUserList(2, position, userId);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * @param type 1,关注 2，取消关注
     */
    private void addAttentionOrCancelUserList(int type, int position, int userId) {
        showLoadDialog();
        HttpRequest.getInstance().addAttentionOrBlackList(this, type, userId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // A sticky event with code 2 and empty text is posted before the list updates, so
                // subscribers that register later still receive it.
                EventBus.getDefault().postSticky(new Event.EventInfo(2, ""));

                dismissLoadDialog();
                switch (classType) {
                    case 1:
                        // Size is read before removal. With more than one row the adapter is just
                        // refreshed, but removing the only row re-requests the list with the
                        // current page and refreshType.
                        int arraySize = attentionAndFansAdapter.getData().size();
                        attentionAndFansAdapter.remove(position);
                        if (arraySize > 1) {
                            attentionAndFansAdapter.notifyDataSetChanged();
                        } else {
                            getAttentionOrFansUserList();
                        }
                        break;
                    case 2:
                        // Following a fan sets relation to 2 and unfollowing sets it to 1, so the
                        // row's next tap takes the opposite path in onItemAttentionOrFanClick.
                        if (type == 1) {
                            attentionAndFansAdapter.getItem(position).setRelation(2);
                        } else {
                            attentionAndFansAdapter.getItem(position).setRelation(1);
                        }
                        attentionAndFansAdapter.notifyItemChanged(position);
                        break;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the list is left unchanged and only the server message is shown.
                dismissLoadDialog();
                ToastUtils.showToast(msg);
            }
        });
    }
}
