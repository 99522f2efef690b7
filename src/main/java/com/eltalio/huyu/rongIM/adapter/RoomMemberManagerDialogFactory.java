/*
 * Builds the bottom-sheet dialog that manages the mic queue. It comes in two variants that share
 * one layout and a pager with a single tab. In one, the cancel button calls cancelMicApply. In the
 * other, which takes a wheat position, the close button sends roomItemOperating. Each build stores
 * its dialog in roomMemberManagerDialog, and the request callbacks and onClickConnect cancel
 * whichever dialog was built last. Both requests read the room id from CacheManager when the
 * button is tapped.
 */
package com.eltalio.huyu.rongIM.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.callback.RoomMemberCallback;
import com.eltalio.huyu.rongIM.constant.RoomMemberStatus;
import com.eltalio.huyu.rongIM.dialog.BottomDialogFactory;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.adapter.RoomMemberManagerDialogAdapter;
import com.eltalio.huyu.room.listener.OnRoomListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : 成员管理弹框工厂类
 */
public class RoomMemberManagerDialogFactory extends BottomDialogFactory implements RoomMemberCallback {
    /**
     * Holds the most recently built dialog. Both request callbacks and onClickConnect cancel
     * through it, so building again redirects them to the new dialog.
     */
    private Dialog roomMemberManagerDialog;

    /**
     * This is the variant with the cancel button. Rows are built with the accept button hidden
     * through setRowWheat(true). listener may be null and is told when a cancellation succeeds.
     */
    public Dialog buildDialog(FragmentActivity context,OnRoomListener listener, String defaultTab) {
        List<String> tabList = new ArrayList<>();
        // Only one tab exists. The defaultTab search below selects page 0 when it matches that
        // tab's status, and the pager stays on page 0 anyway when it does not.
        tabList.add(RoomMemberStatus.ENQUEUE_MIC.getStatus());
        roomMemberManagerDialog = super.buildDialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_room_member_manager, null);
        roomMemberManagerDialog.setContentView(rootView);
        ViewPager2 vpPager = rootView.findViewById(R.id.room_member_manager_viewpager);
        rootView.findViewById(R.id.room_member_manager_close).setVisibility(View.GONE);
        TextView tvCancel = rootView.findViewById(R.id.room_member_manager_cancel);
        RoomMemberManagerDialogAdapter mAdapter = new RoomMemberManagerDialogAdapter(context);
        mAdapter.setTabList(tabList);
        // The adapter's RoomMemberCallback events go to this factory, whose onClickConnect closes
        // the dialog.
        mAdapter.setCallback(this);
        mAdapter.setRowWheat(true);
        vpPager.setAdapter(mAdapter);
        // Keeps every tab page alive offscreen; with one tab the limit is 1.
        vpPager.setOffscreenPageLimit(tabList.size());
        for (int i = 0; i < tabList.size(); i++) {
            String title = tabList.get(i);
            if (title.equals(defaultTab)) {
                vpPager.setCurrentItem(i);
                break;
            }
        }
        WindowManager.LayoutParams layoutParams = roomMemberManagerDialog.getWindow().getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first: a screen 2341 pixels tall gives 2341 / 3 = 780, and 780 * 2
        // = 1560, so the remainder is dropped before doubling. The sheet spans the full screen
        // width.
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        roomMemberManagerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                EventBus.getDefault().unregister(this);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the cancel request. The dialog closes only after the server reports
                // success.
                cancelMicApply(context,listener);
            }
        });
        return roomMemberManagerDialog;
    }

    /**
     * This is the variant with the close button. wheatPosition is passed on to the adapter, and
     * the cancel button is hidden.
     */
    public Dialog buildDialog(FragmentActivity context, String defaultTab,int wheatPosition) {
        List<String> tabList = new ArrayList<>();
        tabList.add(RoomMemberStatus.ENQUEUE_MIC.getStatus());
        roomMemberManagerDialog = super.buildDialog(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_room_member_manager, null);
        roomMemberManagerDialog.setContentView(rootView);
        ViewPager2 vpPager = rootView.findViewById(R.id.room_member_manager_viewpager);
        TextView tvClose = rootView.findViewById(R.id.room_member_manager_close);
        rootView.findViewById(R.id.room_member_manager_cancel).setVisibility(View.GONE);
        RoomMemberManagerDialogAdapter mAdapter = new RoomMemberManagerDialogAdapter(context);
        mAdapter.setTabList(tabList);
        mAdapter.setCallback(this);
        mAdapter.setWheatPosition(wheatPosition);
        vpPager.setAdapter(mAdapter);
        vpPager.setOffscreenPageLimit(tabList.size());
        for (int i = 0; i < tabList.size(); i++) {
            String title = tabList.get(i);
            if (title.equals(defaultTab)) {
                vpPager.setCurrentItem(i);
                break;
            }
        }
        WindowManager.LayoutParams layoutParams = roomMemberManagerDialog.getWindow().getAttributes();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = context.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        roomMemberManagerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                EventBus.getDefault().unregister(this);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends roomItemOperating with type 1 for the cached room. The dialog closes only
                // after success.
                roomOperating(context,1);
            }
        });
        return roomMemberManagerDialog;
    }
    /**
     * Withdraws the current mic application for the room cached in CacheManager. On success it
     * shows a toast, notifies listener if one was given and cancels the last built dialog. On
     * failure it only shows the server's message and leaves the dialog open.
     */
    public void cancelMicApply(FragmentActivity activity, OnRoomListener listener){
        HttpRequest.getInstance().cancelMicApply(activity, CacheManager.getInstance().getRoomId(), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                ToastUtils.showToast("取消排麦");
                if (listener != null)
                    listener.onCancelMicApply();
                if (roomMemberManagerDialog != null)
                    roomMemberManagerDialog.cancel();
            }

            @Override
            public void onFail(int code, String e) {
                ToastUtils.showToast(e);
            }
        });
    }

    private void roomOperating(Context context,int type){
        // The cast requires the context to be a LifecycleOwner. Both build methods pass a
        // FragmentActivity, which is one.
        HttpRequest.getInstance().roomItemOperating((LifecycleOwner)context,type, CacheManager.getInstance().getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(context,"清空麦序");
                if (roomMemberManagerDialog!=null){
                    roomMemberManagerDialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String e) {
                ToastUtils.showToast(e);
            }
        });
    }
    @Override
    public void onClickConnect() {
        if (roomMemberManagerDialog != null){
            roomMemberManagerDialog.cancel();
        }
    }
}
