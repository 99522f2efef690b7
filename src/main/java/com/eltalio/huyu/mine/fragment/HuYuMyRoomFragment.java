/*
 * Shows a two-column grid of rooms in one of two modes picked by the "index" argument. Index 0
 * lists the rooms the user has collected and pages through them; any other index lists the rooms
 * the user created and may show a create-room button. The paging fields current and refreshType
 * are shared between the refresh and load-more listener and the request callback, which appends
 * each page to list and hands that list to the adapter. The create button asks the server for a
 * verification status and then opens the create-room screen, shows a dialog leading to
 * verification, or shows a toast. Tapping a room posts its id on the default EventBus.
 */
package com.eltalio.huyu.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SizeUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.widget.GridSpacingItemDecoration;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.IncludeMyRoomFragmentBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.mine.activity.HuYuVerifiedActivity;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.mine.adapter.HuYuMyRoomAdapter;
import com.eltalio.huyu.mine.dialog.HuYuUserVerifiedDialog;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 我的房间fragment
 */
public class HuYuMyRoomFragment extends BaseBindFragment<IncludeMyRoomFragmentBinding> implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "MyRoomFragment";
    /**
     * 0 selects the collected-room list, and every request passes fragmentIndex == 0 as its status
     * flag.
     */
    private int fragmentIndex;
    private List<HuYuRecommendList> list;
    private HuYuMyRoomAdapter myRoomListAdapter;
    /**
     * Starts at 1. Load-more raises it before its request, refresh resets it to 1, and a failed
     * load-more lowers it again.
     */
    private int current = 1; //页数
    private String roomPass = "";
    private int roomId = 0;
    /**
     * Starts at 1, so the first request from initData closes the load-more indicator rather than
     * the refresh one.
     */
    private int refreshType = 1; //0:下拉刷新. 1.上拉加载
    /**
     * 0 hides the create button on the created-room list. 2 makes a click show a toast and stop
     * there. Any other value lets a click go on to the verification check.
     */
    private int createRoomPermission;

    /**
     * initView reads both values back from the arguments, so the fragment has to be built through
     * this method for getArguments() to hold them.
     */
    public static HuYuMyRoomFragment newInstance(int index, int createRoomPermission) {
        HuYuMyRoomFragment fragment = new HuYuMyRoomFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("createRoomPermission", createRoomPermission);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        fragmentIndex = getArguments().getInt("index");
        createRoomPermission = getArguments().getInt("createRoomPermission");
        // Only the collected list pages; the created list turns off load-more and is fetched once
        // with current at 1.
        if (fragmentIndex == 0) {//收藏房间
            mBinding.tvCreateRoom.setVisibility(View.GONE);
            mBinding.smMyRoom.setEnableLoadMore(true);
        } else {
            mBinding.smMyRoom.setEnableLoadMore(false);
            if (createRoomPermission == 0){
                mBinding.tvCreateRoom.setVisibility(View.GONE);
            } else {
                mBinding.tvCreateRoom.setVisibility(View.VISIBLE);
            }
        }
        setOnClick(R.id.tvCreateRoom);
    }

    @Override
    public void initData() {
        myRoomListAdapter = new HuYuMyRoomAdapter(getActivity(), "");
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(10), false));
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.setAdapter(myRoomListAdapter);
        myRoomListAdapter.setOnItemClickListener(this::onItemClick);
        getMyCreateOrCollectionRoomList(fragmentIndex == 0);
    }

    /**
     * A true status requests collected rooms and false requests created ones. The page sent is
     * whatever current holds at call time, so callers set current and refreshType before calling.
     */
    private void getMyCreateOrCollectionRoomList(boolean status) {
        HttpRequest.getInstance().getMyCreateOrCollectionRoomList(this, status, current, new HttpCallBack<BaseResponse<HuYuRecommendList>>() {
            @Override
            public void onSuccess(BaseResponse<HuYuRecommendList> response) {
                if (refreshType == 1) {
                    mBinding.smMyRoom.finishLoadMore();
                } else {
                    mBinding.smMyRoom.finishRefresh();
                }
                if (response != null && response.getRecords() != null && response.getRecords().size() > 0) {
                    // Records are appended, not replaced. For example, a second page of 10 records
                    // after a first page of 10 leaves 20 items, and refresh clears the list first
                    // so page 1 starts fresh.
                    list.addAll(response.getRecords());
                }
                // The empty view appears only when nothing has been gathered at all, so an empty
                // later page keeps the rows already shown.
                if (list != null && list.size() > 0) {
                    myRoomListAdapter.setNewData(list);
                } else {
                    EmptyViewUtils.bindEmptyView(mContext,myRoomListAdapter, R.mipmap.hy_no_info,
                            status ? "你还没有收藏房间哦～" : "你还没有创建房间哦～");
                }
            }

            @Override
            public void onFail(int code, String message) {
                // Closes the loading dialog and whichever gesture started this request, and steps
                // the page back so the same page is asked for again.
                dismissLoadDialog();
                // The step back stops at 1. A load-more that raised current from 1 to 2 and then
                // fails goes back to 1, but a failure on page 1 leaves it at 1.
                if (refreshType == 1) {
                    if (current > 1) {
                        current--;
                    }
                    mBinding.smMyRoom.finishLoadMore();
                } else {
                    mBinding.smMyRoom.finishRefresh();
                }
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void initListener() {
        mBinding.smMyRoom.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and onFail undoes the step if
                // the request fails.
                current++;
                refreshType = 1;
                getMyCreateOrCollectionRoomList(fragmentIndex == 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                refreshType = 0;
                // The old rows are cleared and the adapter is told at once, so the grid empties
                // while the first page is fetched again and appended to a blank list.
                list.clear();
                myRoomListAdapter.notifyDataSetChanged();
                getMyCreateOrCollectionRoomList(fragmentIndex == 0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCreateRoom) {
            // A value of 2 ends the click here, so no verification request is sent.
            if (createRoomPermission == 2){
                ToastUtil.showToast(mContext,"您已创建过房间");
                return;
            }
            getVerifiedStatus();
        }
    }

    private void getVerifiedStatus() {
        HttpRequest.getInstance().getVerifiedStatus(this, new HttpCallBack<HuYuVerifiedStatus>() {
            @Override
            public void onSuccess(HuYuVerifiedStatus data) {
                if (data != null) {
                    // A status of 0, or no data at all, shows the verification dialog. A status of
                    // 1 opens the create-room screen with type 1. Any other status shows a
                    // please-wait toast.
                    if (data.getStatus() == 0) {//认证未通过
                        showCreateRoomDialog();
                    } else if (data.getStatus() == 1) {//认证通过
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startActivity(HyCreateRoomActivity.class, bundle);
                    } else {//认证中
                        ToastUtil.showToast(mContext, "认证中，请稍后...");
                    }
                } else {
                    showCreateRoomDialog();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    private void showCreateRoomDialog() {
        HuYuUserVerifiedDialog dialog = new HuYuUserVerifiedDialog(mContext);
        dialog.show();
        // The listener is attached after show(). The dialog's verify button opens the verification
        // screen.
        dialog.setOnVerifiedButtonClickListener(new HuYuUserVerifiedDialog.OnVerifiedButtonClickListener() {
            @Override
            public void onGoToVerified() {
                startActivity(HuYuVerifiedActivity.class);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.include_my_room_fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Any exception from looking up the item or its room id is caught and logged, so the
            // tap posts nothing and does not crash.
            EventBus.getDefault().post(new Event.EventRoomBean(myRoomListAdapter.getItem(position).getRoomId()));
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }

    }
}
