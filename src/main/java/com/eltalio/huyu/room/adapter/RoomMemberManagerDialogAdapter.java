/*
 * Supplies the pages of a member-management pager, one per tab label. createFragment compares each
 * label with the member status strings and builds an EnqueueFragment only for the queue tab. Every
 * other label, including online and muted, gets a blank Fragment. The tab list, callback, seat
 * position and queue mode must be set before the pager asks for pages.
 */
package com.eltalio.huyu.room.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltalio.huyu.rongIM.callback.RoomMemberCallback;
import com.eltalio.huyu.rongIM.constant.RoomMemberStatus;
import com.eltalio.huyu.room.fragment.EnqueueFragment;

import java.util.List;

public class RoomMemberManagerDialogAdapter extends FragmentStateAdapter {

    /**
     * Seat index passed to the queue page when queue mode is off.
     */
    private int wheatPosition = 0;
    private boolean isRowWheat = false;



    public void setRowWheat(boolean rowWheat) {
        isRowWheat = rowWheat;
    }

    private List<String> tabList;

    public RoomMemberManagerDialogAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public RoomMemberManagerDialogAdapter(Fragment fragment) {
        super(fragment);
    }

    public RoomMemberManagerDialogAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setTabList(List<String> list) {
        this.tabList = list;
    }

    private RoomMemberCallback callback;

    public void setCallback(RoomMemberCallback callback) {
        this.callback = callback;
    }

    public void setWheatPosition(int wheatPosition) {
        this.wheatPosition = wheatPosition;
    }

    /**
     * The pager calls this lazily and keeps the result, so later setter calls reach only pages
     * made afterwards. In queue mode the boolean constructor is used and wheatPosition is ignored.
     */
    @Override
    public Fragment createFragment(int position) {
        if (tabList.get(position).equals(RoomMemberStatus.ONLINE.getStatus())) {
            //在线观众
        } else if (tabList.get(position).equals(RoomMemberStatus.ENQUEUE_MIC.getStatus())) {
            //排麦
            if (isRowWheat) {
                return new EnqueueFragment(isRowWheat, callback);
            }else {
                return new EnqueueFragment(wheatPosition, callback);
            }
        } else if (tabList.get(position).equals(RoomMemberStatus.BAN.getStatus())) {
            //禁言

        }
        return new Fragment();
    }

    @Override
    public int getItemCount() {
        // Reports zero pages until setTabList is called.
        return tabList == null ? 0 : tabList.size();
    }

}
