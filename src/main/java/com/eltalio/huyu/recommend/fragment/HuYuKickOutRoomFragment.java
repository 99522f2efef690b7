/*
 * One page of member management for the current room, with the room id read from the RoomDataModel
 * singleton. classType picks the request family (kick, chat mute, mic), and indexType picks the
 * list and the direction of the action. Both come from the arguments and are passed to the
 * adapter. onSupportVisible reloads from page 1 each time the page shows, and load-more appends
 * further pages. A row's button sends the matching add or remove request and drops that row on
 * success.
 */
package com.eltalio.huyu.recommend.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.IncludeKickOutRoomFragmentBinding;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.adapter.HuYuKickOutRoomAdapter;
import com.eltalio.huyu.room.bean.MemberListState;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * One page of the room member management dialog. classType 1 kick out, 2 chat mute, other mic
 * mute; indexType 0 lists the members that can be handled, 1 those already handled.
 */
public class HuYuKickOutRoomFragment extends BaseBindFragment<IncludeKickOutRoomFragmentBinding> {

    /**
     * Kept as a string for the kick and gag list calls; the mic list call parses it to 20.
     */
    private static final String PAGE_SIZE = "20";
    private HuYuKickOutRoomAdapter adapter;
    private int classType;
    private int indexType;
    /**
     * The next page to request. It is reset to 1 on each show, raised by load-more, and lowered
     * again if that load fails.
     */
    private int page = 1;

    public static HuYuKickOutRoomFragment newInstance(int classType, int indexType) {
        HuYuKickOutRoomFragment fragment = new HuYuKickOutRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classType", classType);
        bundle.putInt("indexType", indexType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_kick_out_room_fragment;
    }

    @Override
    public void initView() {
        // Missing arguments count as 0 for both values, which selects mic handling and the action
        // page.
        classType = getArguments() != null ? getArguments().getInt("classType") : 0;
        indexType = getArguments() != null ? getArguments().getInt("indexType") : 0;
        adapter = new HuYuKickOutRoomAdapter(mContext);
        adapter.setClassType(classType, indexType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.kickOutRoomRefreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh is off, so only load-more raises the page.
        mBinding.kickOutRoomRefreshLayout.setEnableRefresh(false);
        mBinding.kickOutRoomRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh is off: the page reloads each time it shows.
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> handle(position));
    }

    /** The row's button: on the action page it kicks, mutes or bans the mic; on the record page it undoes that. */
    private void handle(int position) {
        // The room id is read when the button is tapped.
        String roomId = String.valueOf(RoomDataModel.getInstance().getRoomId());
        // The row object is captured now so the success callback can find it again even if rows
        // shift before the reply.
        Object item = adapter.getData().get(position);
        int userId = adapter.getData().get(position).getUserId();
        HttpCallBack done = new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Looks the row up again when the reply arrives. An index of -1 means the row is
                // already gone, and nothing is removed.
                int index = adapter.getData().indexOf(item);
                if (index >= 0) {
                    adapter.remove(index);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        };
        if (classType == 1) {
            // The action page kicks the user out; the record page undoes the kick.
            if (indexType == 0) {
                HttpRequest.getInstance().longKick(this, roomId, String.valueOf(userId), done);
            } else {
                HttpRequest.getInstance().removeKick(this, roomId, String.valueOf(userId), done);
            }
        } else if (classType == 2) {
            // Chat mute uses one call, with "add" on the action page and "remove" on the record
            // page.
            HttpRequest.getInstance().longGag(this, roomId, String.valueOf(userId), indexType == 0 ? "add" : "remove", done);
        } else {
            // For the mic, true on the action page locks and false unlocks. roomId is parsed back
            // to an int for this call.
            HttpRequest.getInstance().lockOrUnLockMicro(this, indexType == 0, Integer.parseInt(roomId), userId, done);
        }
    }

    /** Loads the rows from page 1 each time the page shows, so a record page seen before a kick or mute lists it on return. */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resets to page 1 so the list is rebuilt from scratch.
        page = 1;
        getList();
    }

    private void getList() {
        String roomId = String.valueOf(RoomDataModel.getInstance().getRoomId());
        // Captured so the callbacks act on the page this request asked for, even if page changes
        // while the request is in flight.
        final int requestPage = page;
        HttpCallBack<MemberListState> callBack = new HttpCallBack<MemberListState>() {
            @Override
            public void onSuccess(MemberListState data) {
                // Ends the load-more spinner whether or not rows came back.
                mBinding.kickOutRoomRefreshLayout.finishLoadMore();
                if (data != null && data.getRecords() != null) {
                    // Page 1 replaces the rows; a later page goes after the rows already shown.
                    if (requestPage > 1) {
                        // Example: with 20 rows shown and page 2 returning 20, the old rows are
                        // inserted at the front, giving 40 rows in order.
                        data.getRecords().addAll(0, adapter.getData());
                    }
                    adapter.setNewData(data.getRecords());
                }
                // The empty view is bound only when no rows remain after the merge.
                if (adapter.getData().isEmpty()) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "暂无成员");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (requestPage > 1) {
                    // Rolls back the load-more increment so the next load-more asks for the same
                    // page again.
                    page--;
                }
                mBinding.kickOutRoomRefreshLayout.finishLoadMore();
                ToastUtils.showToast(msg);
            }
        };
        if (classType == 1) {
            HttpRequest.getInstance().memberListKickState(this, roomId, indexType, requestPage, PAGE_SIZE, callBack);
        } else if (classType == 2) {
            HttpRequest.getInstance().memberListGagState(this, roomId, indexType, requestPage, PAGE_SIZE, callBack);
        } else {
            // Unlike the other two calls, the mic list call takes indexType as a string and the
            // page size as an int.
            HttpRequest.getInstance().memberListMicState(this, roomId, requestPage, Integer.parseInt(PAGE_SIZE), String.valueOf(indexType), callBack);
        }
    }
}
