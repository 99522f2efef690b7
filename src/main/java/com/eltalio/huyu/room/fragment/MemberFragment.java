/*
 * Shows a paged list of the room's VIP members and, for a user without an active membership, a buy
 * panel with their portrait. init reads the room id from RoomDataModel and creates memberList
 * before initView passes that same list to MemberAdapter. After that the list is only cleared or
 * appended, never reassigned. Refresh resets to page 1 and empties the list, while load more
 * advances the page. Both then call getRoomUserMemberList, whose callback appends records, updates
 * the total label, toggles load more and stops the spinner chosen by refreshType.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.FragmentMemberBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.adapter.MemberAdapter;
import com.eltalio.huyu.room.bean.MemberInfo;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MemberFragment extends BaseBindFragment<FragmentMemberBinding> {
    /**
     * Set before each request and read in the callback to choose finishRefresh or finishLoadMore;
     * the initial 1 covers the first load from initData.
     */
    private int refreshType = 1;//(1,刷新；0，加载更多)
    /**
     * One-based page number sent to the server; raised before a load-more request and stepped back
     * in onFail if that request fails.
     */
    private int current = 1;
    private int size = 20;

    private int roomId;
    private List<MemberInfo> memberList;
    private MemberAdapter adapter;

    @Override
    public void init() {
        // One list instance for the fragment's life, shared with the adapter built in initView.
        memberList = new ArrayList<>();
        roomId = RoomDataModel.getInstance().getRoomId();
    }

    @Override
    public void initView() {
        adapter = new MemberAdapter(getActivity(), memberList);
        mBinding.memberRecyclerView.setAdapter(adapter);
        // The buy panel is shown when the cached level is null or empty, or when it decodes to
        // zero or less; otherwise this method leaves its visibility unchanged.
        String memberLevel = CacheManager.getInstance().getMEMBER_LEVEL();
        if (memberLevel == null || memberLevel.isEmpty()) {
            mBinding.fragmentMemberBuyLayout.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().LoadImageCircle150(getActivity(), CacheManager.getInstance().getUserPortrait(), mBinding.fragmentMemberUserHead);
        } else {
            // The cached level is AES-decrypted with a fixed key and the result is passed to
            // memberDecrypt to get a number.
            int number = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberLevel, "YOUR_AES_KEY_16B".getBytes()));
            if (number <= 0) {
                mBinding.fragmentMemberBuyLayout.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().LoadImageCircle150(getActivity(), CacheManager.getInstance().getUserPortrait(), mBinding.fragmentMemberUserHead);
            }
        }
    }

    @Override
    public void initListener() {
        // onClick below handles this id.
        setOnClick(R.id.fragment_member_buy_text);
        mBinding.memberRecommendRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; onFail steps it back so a retry asks for
                // the same page.
                current++;
                refreshType = 0;
                getRoomUserMemberList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current = 1;
                refreshType = 1;
                // onSuccess appends instead of replacing, so the old rows must be cleared and the
                // adapter notified before page 1 arrives.
                memberList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                getRoomUserMemberList();

            }
        });
    }

    @Override
    public void initData() {
        getRoomUserMemberList();
    }

    //房间贵宾列表
    private void getRoomUserMemberList() {
        HttpRequest.getInstance().getRoomUserMemberList(getActivity(), roomId, current, size, new HttpCallBack<BaseResponse<MemberInfo>>() {
            @Override
            public void onSuccess(BaseResponse<MemberInfo> data) {
                // The spinner is stopped whether or not any records came back.
                if (refreshType == 1) {
                    mBinding.memberRecommendRefreshLayout.finishRefresh();
                } else {
                    mBinding.memberRecommendRefreshLayout.finishLoadMore();
                }
                // Null or empty records add nothing to the list.
                if (data.getRecords() != null && data.getRecords().size() > 0) {
                    memberList.addAll(data.getRecords());
                }

                // The label shows the server total, not the loaded count. Load more then stays on
                // until the loaded count equals that total exactly; for example, total 45 with
                // size 20 reaches 20, then 40, then 45 rows and stops.
                mBinding.fragmentMemberTotalText.setText("当前贵宾 " + data.getTotal() + " 位");
                //没有更多数据
                if (data.getTotal() == memberList.size()) {
                    mBinding.memberRecommendRefreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.memberRecommendRefreshLayout.setEnableLoadMore(true);
                }
                // With no rows at all, the adapter gets the empty view instead of a notify.
                if (memberList.size() == 0) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter,
                            R.mipmap.hy_member_fragment_default, "暂无数据");
                } else {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {
                // A failed load more steps current back, while a failed refresh stays on page 1;
                // the empty view is bound on every failure, whatever rows are already loaded.
                if (refreshType == 1) {
                    mBinding.memberRecommendRefreshLayout.finishRefresh();
                } else {
                    mBinding.memberRecommendRefreshLayout.finishLoadMore();
                    current--;
                }
                EmptyViewUtils.bindEmptyView(mContext, adapter,
                        R.mipmap.hy_member_fragment_default, "暂无数据");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_member_buy_text) {
            Bundle bundle = new Bundle();
            // The bundle carries a type extra of 36 to the web activity.
            bundle.putInt("type", 36);
            startActivity(HuYuWebActivity.class, bundle);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_member;
    }
}
