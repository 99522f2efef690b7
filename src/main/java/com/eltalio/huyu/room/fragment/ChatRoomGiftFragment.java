/*
 * Lists a room's gift-giving records page by page, with pull-to-refresh and load-more. roomId must
 * be set through setRoomId before the view is created, because initData requests page 1 right
 * away. Refresh resets page to 1 and clears messageInfoList before fetching, load-more increments
 * page, and each non-empty page is appended to the list the adapter was built on. requestType
 * records which gesture started the latest request so the callback ends the matching spinner.
 * Tapping a giver or receiver name opens that user's homepage.
 */
package com.eltalio.huyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.adapter.ChatRoomGiftAdapter;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomGiftFragment extends Fragment {

    private static final String TAG = "ChatRoomGiftFragment";

    private View inflate;

    private RecyclerView recycler_view_chat_room_gift;

    private SmartRefreshLayout refresh_layout_chat_room_gift;

    private int roomId;

    /**
     * One-based page; load-more advances it before requesting and a failed load-more moves it
     * back.
     */
    private int page = 1;

    private int size = 20;

    /**
     * 1 after a refresh, 0 after a load-more; it starts at 0, so the first load's callback calls
     * finishLoadMore.
     */
    private int requestType;

    private ChatRoomGiftAdapter adapter;

    private List<RoomGiftMessageInfo> messageInfoList;

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        inflate = inflater.inflate(R.layout.fragment_chat_room_gift,container,false);

        messageInfoList = new ArrayList<>();

        initView();

        initListener();

        initData();
        return inflate;
    }

    /**
     * 初始化控件
     */
    private void initView() {

        refresh_layout_chat_room_gift = inflate.findViewById(R.id.refresh_layout_chat_room_gift);

        recycler_view_chat_room_gift = inflate.findViewById(R.id.recycler_view_chat_room_gift);

        recycler_view_chat_room_gift.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Uses messageInfoList, which onCreateView creates before calling initView.
        adapter = new ChatRoomGiftAdapter(getActivity(),messageInfoList);
    }

    private void initListener() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The bound check skips taps on rows whose data a refresh has already cleared.
                if (messageInfoList != null && messageInfoList.size() > position){
                    switch (view.getId()){
                        case R.id.chat_room_gift_message_item_give_name:

                            // The first argument is true when the giver is the current user,
                            // comparing ids as strings.
                            HuYuHomepageActivity.start(getActivity(),
                                    CacheManager.getInstance().getUserId().equals(String.valueOf(messageInfoList.get(position).getGiver())), messageInfoList.get(position).getGiver());
                            break;

                        case R.id.chat_room_gift_message_item_receive_name:

                            HuYuHomepageActivity.start(getActivity(),
                                    CacheManager.getInstance().getUserId().equals(String.valueOf(messageInfoList.get(position).getAccepter())), messageInfoList.get(position).getAccepter());
                            break;
                    }
                }
            }
        });

        refresh_layout_chat_room_gift.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestType = 1;
                page = 1;

                if (messageInfoList != null){
                    // Clearing first means the refreshed page replaces the old rows instead of
                    // being appended; the notify empties the view at once.
                    messageInfoList.clear();
                }

                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }

                getGiveAwayGiftList(roomId,page,size);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestType = 0;
                // The page is advanced before the request; onFail steps it back if the request
                // fails.
                page++;
                getGiveAwayGiftList(roomId,page,size);
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initData(){
        // The adapter is attached here, after initListener has set its click listener.
        recycler_view_chat_room_gift.setAdapter(adapter);

        getGiveAwayGiftList(roomId,page,size);
    }

    /**
     * 根据房间id获取赠送礼物列表
     */
    public void getGiveAwayGiftList(int roomId,int page,int size){

        // The callbacks read requestType and messageInfoList when the response arrives, not when
        // the request was sent.
        HttpRequest.getInstance().getGiveAwayGiftList(getActivity(),roomId, page,  size, new HttpCallBack<BaseResponse<RoomGiftMessageInfo>>() {

            @Override
            public void onSuccess(BaseResponse<RoomGiftMessageInfo> result) {

                if (requestType == 0){
                    refresh_layout_chat_room_gift.finishLoadMore();
                }else {
                    refresh_layout_chat_room_gift.finishRefresh();
                }

                // An empty page adds nothing, and page keeps the value it was advanced to.
                if (result != null && result.getRecords() != null && result.getRecords().size() > 0){
                    messageInfoList.addAll(result.getRecords());

                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

                if (requestType == 0){
                    refresh_layout_chat_room_gift.finishLoadMore();
                    // A failed page is requested again by the next load-more.
                    if (page > 1 && ChatRoomGiftFragment.this.page == page){
                        // Example: load-more moved page to 3 and the request failed; the field is
                        // still 3, so it goes back to 2. If a refresh reset page in the meantime,
                        // the field differs and is left alone.
                        ChatRoomGiftFragment.this.page = page - 1;
                    }
                }else {
                    refresh_layout_chat_room_gift.finishRefresh();
                }

                // The server message is shown for both refresh and load-more failures.
                ToastUtils.showCustomToast(getActivity(),msg);
            }
        });
    }
}
