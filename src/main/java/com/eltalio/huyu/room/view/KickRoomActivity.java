/*
 * Shows a paged list of room members fetched from the server and lets the user remove one after
 * confirming in a dialog. Each request sends the room id from CacheManager, the current page and a
 * page size of 20. The refresh layout's pull-to-refresh and load-more gestures drive it by setting
 * refreshType and page before calling longKick. Tapping a row opens the confirmation dialog.
 * Confirming calls removeKick with that row's user id, and on success the entry is dropped from
 * applyMember and the adapter is reset.
 */
package com.eltalio.huyu.room.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindActivity;
import com.eltalio.huyu.databinding.ActivityKickRoomBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuKickOutRoomAdapter;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.MemberListState;
import com.eltalio.huyu.room.bean.RoomKickInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KickRoomActivity extends BaseBindActivity<ActivityKickRoomBinding> implements BaseQuickAdapter.OnItemClickListener {

    private HuYuKickOutRoomAdapter kickOutRoomAdapter;
    /**
     * 0 means pull-to-refresh and 1 means load-more; it is only read in onFail, to decide whether
     * to undo a page increment.
     */
    private int refreshType = 0;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more advances
     * it.
     */
    private int page = 1;
    /**
     * Entries indexed by the adapter position passed to the dialog and removeKick, so it must stay
     * in the same order as the adapter's rows.
     */
    private List<RoomKickInfo> applyMember;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kick_room;
    }

    @Override
    public void initView() {
        applyMember = new ArrayList<>();
        kickOutRoomAdapter = new HuYuKickOutRoomAdapter(this);
        kickOutRoomAdapter.setClassType(1,0);
        mBinding.kickRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.kickRecyclerView.setAdapter(kickOutRoomAdapter);
        kickOutRoomAdapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public void initData() {

        longKick();
    }

    @Override
    public void initListener() {
        mBinding.kickRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshType = 1;
                // The page is incremented before the request so the next page is asked for; onFail
                // rolls it back, e.g. page 2 becomes 3, and a failure returns it to 2 so the next
                // load-more retries page 3.
                page++;
                longKick();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    refreshType = 0;
                page = 1;
                longKick();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showKickOutDialog(position);
    }




    /**
     * 查看踢人列表
     */
    public void longKick() {
        HttpRequest.getInstance().kickMembers(KickRoomActivity.this,  CacheManager.getInstance().getRoomId(), page,20,new HttpCallBack<MemberListState>() {
            @Override
            public void onSuccess(MemberListState result) {
                // Both finish calls run whichever gesture started the request, so both the refresh
                // header and the load-more footer stop.
                mBinding.kickRefreshLayout.finishRefresh();
                mBinding.kickRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Only a failed load-more beyond the first page steps back; a failed refresh
                // leaves page at 1.
                if (refreshType == 1 && page > 1) {
                    page--;
                }
                mBinding.kickRefreshLayout.finishRefresh();
                mBinding.kickRefreshLayout.finishLoadMore();
                ToastUtil.showToast(mContext,errMsg);
            }
        });
    }

    public void removeKick(final int position) {
        // The position is captured at click time; the user id is read from applyMember at that
        // index and sent as a String.
        HttpRequest.getInstance().removeKick(KickRoomActivity.this,  CacheManager.getInstance().getRoomId(),String.valueOf(applyMember.get(position).getUserId()) ,new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The local entry is removed only after the server reports success, using the
                // position captured when the dialog opened.
                applyMember.remove(position);
                kickOutRoomAdapter.setNewData(applyMember);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(mContext,errMsg);
            }
        });
    }

    private void showKickOutDialog(final int position) {
        // The dialog title embeds the value returned by getAvatar for the tapped entry.
        String cancelLogoutHint = "确定将" + applyMember.get(position).getAvatar() + "移除列表吗？";
        HuYuHitCenterDialog dialog = new HuYuHitCenterDialog(mContext);
        dialog.setDialogTitle(cancelLogoutHint);
        dialog.show();
        dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                // Only the confirm button sends the removal request; cancel runs no code.
                removeKick(position);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }




}
