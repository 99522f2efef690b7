/*
 * Shows one category of room members in a paged, pull-to-refresh list and lets the user change a
 * member's role. The list type comes from the arguments: 0 is reception management, 1 is common
 * management and 2 is ordinary users. setData sends a request for the current page to the endpoint
 * for that type, and one shared callback appends the records to adminInfoLists or shows an empty
 * view. Tapping a row opens SetManageDialog, which reports the choice back through onManage.
 * onManage then calls setManager or cancelManager, and a successful call removes the row. initView
 * hands adminInfoLists to the adapter, so init must run before it.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.View;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentSetManageBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.adapter.RoomSetManageAdapter;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.room.dialog.SetManageDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SetManageDialog.OnSetManageListener so that each dialog opened from a row can report
 * the chosen action back to onManage.
 */
public class SetManageFragment extends BaseBindFragment<FragmentSetManageBinding> implements SetManageDialog.OnSetManageListener {

    /**
     * classType drives three things: the endpoint picked in setData, the message picked in
     * setEmptyView and the role mapping in onManage. For any value other than 0, 1 or 2, no list
     * request is sent and no callback fires. userPosition is only passed through to the dialog.
     */
    private int roomId, classType, userPosition;//房间Id,列表类型（1 普通管理 2 普通用户 0 接待管理）
    /**
     * Passed to the adapter in initView and only changed in place (clear, add, remove), each
     * change followed by notifyDataSetChanged.
     */
    private List<ManageUserInfo> adminInfoLists;
    /**
     * 1-based page number sent with every list request. onLoadMore raises it before the request
     * and onRefresh resets it to 1. A failed load-more lowers it again, so that page is asked for
     * next time. For example, at page 3 a load-more sends page 4, and if that fails current goes
     * back to 3.
     */
    private int current = 1;
    /**
     * Page size sent with every list request.
     */
    private int size = 20;
    private RoomSetManageAdapter adapter;
    /**
     * Read by the shared callback when the response arrives, to choose between finishLoadMore and
     * finishRefresh. Its default of 0 means the first load from initData is handled as a
     * load-more.
     */
    private int refreshType;//刷新类型 0 加载 1 刷新

    /**
     * The Bundle keys here must match the ones read in init. A fragment built any other way has no
     * arguments for init to read.
     */
    public static SetManageFragment newInstance(int roomId, int type, int userPosition) {
        SetManageFragment fragment = new SetManageFragment();
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putInt("type", type);
        args.putInt("user_position", userPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        adminInfoLists = new ArrayList<>();
        // getArguments() is null unless the fragment was created through newInstance or had
        // arguments set.
        roomId = getArguments().getInt("roomId");
        classType = getArguments().getInt("type");
        userPosition = getArguments().getInt("user_position");
    }

    @Override
    public void initView() {
        adapter = new RoomSetManageAdapter(getActivity(), adminInfoLists);
        mBinding.roomUserSetManageRecycler.setAdapter(adapter);
        // Each child click opens a new dialog for that row's adapter position. The fragment is the
        // dialog's listener, so onManage later uses a position to index adminInfoLists.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SetManageDialog dialog = new SetManageDialog(getActivity(), classType);
                dialog.setPosition(position);
                dialog.setUserPosition(userPosition);
                dialog.setListener(SetManageFragment.this);
                dialog.show();
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.roomUserSetManageRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; onFail rolls it back if the request fails.
                refreshType = 0;
                current++;
                setData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshType = 1;
                current = 1;
                // Old rows are cleared and the view updated before the request, so page 1 is
                // appended to an empty list instead of being added after stale rows.
                adminInfoLists.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                setData();
            }
        });
    }

    @Override
    public void initData() {
        setData();
    }

    /**
     * All three branches share httpCallBack and the same current/size paging state. Only the
     * endpoint differs.
     */
    private void setData() {
        if (classType == 1) {
            //普通管理
            getRoomCommonMemberList();
        } else if (classType == 2) {
            //普通用户
            getRoomMemberList();
        } else if (classType == 0) {
            //接待管理
            getRoomReceiverMemberList();
        }
    }

    //接待管理
    public void getRoomReceiverMemberList() {
        // List requests send the roomId from the fragment arguments. setManager and cancelManager
        // use the room id held by CacheManager instead.
        HttpRequest.getInstance().getRoomReceiverMemberList(this, String.valueOf(roomId), current, size, httpCallBack);
    }

    //普通管理
    public void getRoomCommonMemberList() {
        HttpRequest.getInstance().getRoomCommonMemberList(this, String.valueOf(roomId), current, size, httpCallBack);
    }

    //普通用户
    public void getRoomMemberList() {
        HttpRequest.getInstance().getRoomMemberList(this, String.valueOf(roomId), current, size, httpCallBack);
    }

    /**
     * One callback serves all three list endpoints. It uses refreshType as set when the response
     * arrives, not as it was when the request went out.
     */
    HttpCallBack httpCallBack = new HttpCallBack<BaseResponse<ManageUserInfo>>() {
        @Override
        public void onSuccess(BaseResponse<ManageUserInfo> response) {
            // The matching refresh or load-more indicator is stopped first, whatever the response
            // contains.
            if (refreshType == 0) {
                mBinding.roomUserSetManageRefreshLayout.finishLoadMore();
            } else {
                mBinding.roomUserSetManageRefreshLayout.finishRefresh();
            }
            if (response != null) {
                // A non-empty page is appended. An empty or missing page leaves existing rows as
                // they are, and the empty view is shown only when the list has no rows at all. For
                // example, an empty page 3 after two full pages changes nothing on screen.
                if (response.getRecords() != null && response.getRecords().size() > 0) {
                    for (ManageUserInfo manageUserInfo : response.getRecords()) {
                        adminInfoLists.add(manageUserInfo);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (adminInfoLists == null || adminInfoLists.size() == 0) {
                        // setEmptyView keeps only the message for the current classType.
                        setEmptyView("暂时还没有普通用户哦~", "暂时还没有普通管理哦~", "暂时还没有接待管理哦~");
                    }
                }
            } else {
                if (adminInfoLists == null || adminInfoLists.size() == 0) {
                    setEmptyView("暂时还没有普通用户哦~", "暂时还没有普通管理哦~", "暂时还没有接待管理哦~");
                }
            }
        }

        @Override
        public void onFail(int code, String msg) {
            // Only a failed load-more rolls back the page, and never below 1. A failed refresh
            // leaves current at 1 with the list already cleared.
            if (refreshType == 0) {
                mBinding.roomUserSetManageRefreshLayout.finishLoadMore();
                if (current > 1) {
                    current--;
                }
            } else {
                mBinding.roomUserSetManageRefreshLayout.finishRefresh();
            }
            if (adminInfoLists == null || adminInfoLists.size() == 0) {
                // On failure the server's message is used for every list type.
                setEmptyView(msg, msg, msg);
            }
        }
    };

    /**
     * Parameter order is messageG for type 2, messageC for type 1 and messageM for type 0. Any
     * other type binds nothing.
     */
    private void setEmptyView(String messageG, String messageC, String messageM) {
        if (classType == 2) {
            //普通用户
            EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_member_fragment_default, messageG);
        } else if (classType == 1) {
            //普通管理
            EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_member_fragment_default, messageC);
        } else if (classType == 0) {
            //接待管理
            EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_member_fragment_default, messageM);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_manage;
    }

    /**
     * Maps the dialog choice to a role call for each list type. Type 0: action 1 cancels with "1",
     * action 2 sets "4". Type 1: action 1 sets "3", action 2 cancels with "0". Type 2: action 1
     * sets "3", action 2 sets "4". position must be a valid index into adminInfoLists.
     */
    @Override
    public void onManage(int type, int position) {
        if (classType == 0) {
            if (type == 1) {
                //取消接待管理
                cancelManager(String.valueOf(adminInfoLists.get(position).getUserId()), "1", position);
            }
            if (type == 2) {
                //设为普通管理
                setManager(String.valueOf(adminInfoLists.get(position).getUserId()), "4", position);
            }
        } else if (classType == 1) {
            if (type == 1) {
                //设为接待管理
                setManager(String.valueOf(adminInfoLists.get(position).getUserId()), "3", position);
            }
            if (type == 2) {
                //取消普通管理
                cancelManager(String.valueOf(adminInfoLists.get(position).getUserId()), "0", position);
            }
        } else if (classType == 2) {
            if (type == 1) {
                //设为接待管理
                setManager(String.valueOf(adminInfoLists.get(position).getUserId()), "3", position);
            }
            if (type == 2) {
                //设为普通管理
                setManager(String.valueOf(adminInfoLists.get(position).getUserId()), "4", position);
            }
        }
    }

    /**
     * 取消管理
     *
     * @param userId   用户id
     * @param type     1:接待管理，其它:普通管理
     * @param position 列表位置
     */
    public void cancelManager(String userId, String type, int position) {
        // The type argument is not sent to the server; it only picks the toast, with "1" giving
        // the reception text and anything else the common text. On success the row at position is
        // removed from this list.
        HttpRequest.getInstance().cancelManager(this, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (type.equals("1")) {
                    ToastUtil.showToast(mContext, "接待管理取消成功");
                } else {
                    ToastUtil.showToast(mContext, "普通管理取消成功");
                }
                if (adminInfoLists != null) {
                    adminInfoLists.remove(position);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * 设置管理
     *
     * @param userId   用户id
     * @param type     3:接待管理，4:普通管理
     * @param position 列表位置
     */
    public void setManager(String userId, String type, int position) {
        // Here type is sent to the server as the new role. On success the toast follows type, and
        // the member's row is removed from this list whichever role was set.
        HttpRequest.getInstance().setManager(this, CacheManager.getInstance().getRoomId(), userId, type, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (type.equals("3")) {
                    ToastUtil.showToast(mContext, "接待管理设置成功");
                } else if (type.equals("4")) {
                    ToastUtil.showToast(mContext, "普通管理设置成功");
                } else if (type.equals("0")) {
                    if (classType == 0) {
                        ToastUtil.showToast(mContext, "取消接待管理成功");
                    }else {
                        ToastUtil.showToast(mContext, "取消普通管理成功");
                    }
                }
                if (adminInfoLists != null) {
                    adminInfoLists.remove(position);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(mContext, msg);
            }
        });
    }
}
