/*
 * Shows a centered 345 × 440 dp list of the users on a room's game lock list, titled with a
 * watcher count, with pull-to-refresh and load-more. Paging state lives in fields. current holds
 * the page number, and refreshType tells the response handler whether to finish a refresh (1) or a
 * load-more (0). Each request asks for 20 rows for the room given through setRoomId, which must be
 * set before the data loads. Results are appended to the list the adapter holds.
 */
package com.eltalio.huyu.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.base.BaseDialogFragment;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.EmptyViewUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.room.adapter.OnlineAdapter;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏锁麦用户信息
 */
public class ChatRoomGameLockDialog extends BaseDialogFragment {

    private static final String TAG = "ChatRoomGameLockDialog";
    private TextView chat_room_game_lock_dialog_title;
    private RecyclerView chat_room_game_lock_dialog_recycler;
    private SmartRefreshLayout chat_room_game_lock_dialog_smart;

    private OnlineAdapter adapter;
    private List<ManageUserInfo> manageUserInfoList;

    private int roomId;
    /**
     * Page number, starting at 1. Load-more raises it and refresh resets it.
     */
    private int current = 1;
    /**
     * 1 after a refresh and 0 after a load-more. It starts at 0, so the first load finishes as a
     * load-more.
     */
    private int refreshType;
    private int number;


    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Can be called before the views exist. The value is kept, and initView writes it into the
     * title then.
     */
    public void setNumber(int number) {
        this.number = number;
        if (chat_room_game_lock_dialog_title != null) {
            chat_room_game_lock_dialog_title.setText("围观" + number);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = DpUtils.dip2px(getContext(), 345); // 宽度
        lp.height = DpUtils.dip2px(getContext(), 440); // 高度
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @Override
    public void initView() {
        chat_room_game_lock_dialog_title = rootView.findViewById(R.id.chat_room_game_lock_dialog_title);
        chat_room_game_lock_dialog_title.setText("围观" + number);
        chat_room_game_lock_dialog_smart = rootView.findViewById(R.id.chat_room_game_lock_dialog_smart);

        chat_room_game_lock_dialog_recycler = rootView.findViewById(R.id.chat_room_game_lock_dialog_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        chat_room_game_lock_dialog_recycler.setLayoutManager(linearLayoutManager);
        manageUserInfoList = new ArrayList<>();
        adapter = new OnlineAdapter(getContext(), manageUserInfoList);
        chat_room_game_lock_dialog_recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {

        lockUserList();

    }

    @Override
    public void initListener() {
        // Needs initView to have run first, because the refresh layout is found there.
        rootView.findViewById(R.id.chat_room_game_lock_dialog_close).setOnClickListener(this);
        chat_room_game_lock_dialog_smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                refreshType = 0;
                lockUserList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                refreshType = 1;
                // Old rows are cleared before the request because the response handler appends to
                // the list.
                manageUserInfoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                lockUserList();
            }
        });

    }


    /**
     * 锁麦列表
     */
    public void lockUserList() {
        // The dialog's context is cast to LifecycleOwner, so the hosting Activity must implement
        // it.
        HttpRequest.getInstance().getGameLockUserList((LifecycleOwner) getContext(),
                roomId, current, 20, new HttpCallBack<BaseResponse<ManageUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ManageUserInfo> data) {
                if (refreshType == 1) {
                    chat_room_game_lock_dialog_smart.finishRefresh();
                } else {
                    chat_room_game_lock_dialog_smart.finishLoadMore();
                }
                if (data != null) {
                    // Records are appended, so loading page 2 adds rows 21 to 40 after the first
                    // 20.
                    manageUserInfoList.addAll(data.getRecords());
                }
                // The empty view is bound only when the whole list is empty, for example when the
                // first page has no records.
                if (manageUserInfoList.size() == 0) {
                    EmptyViewUtils.bindEmptyView(mContext, adapter, R.mipmap.hy_no_info, "暂无数据");
                } else {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (refreshType == 1) {
                    chat_room_game_lock_dialog_smart.finishRefresh();
                } else {
                    chat_room_game_lock_dialog_smart.finishLoadMore();
                    // Steps the page back after a failed load-more, so the next pull asks for the
                    // same page again. For example, a failure on page 3 sets current to 2, and the
                    // next load-more requests page 3 again. Page 1 is never lowered.
                    if (current > 1) {
                        current--;
                    }
                }
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.chat_room_game_lock_dialog_close) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_game_lock_dialog_layout;
    }
}
