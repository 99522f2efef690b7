/*
 * Supplies the pages of a gift-message pager, picking the fragment class by the exact tab title
 * and keeping the last instance created of each for the host's getters. setTabList and setRoomId
 * must be called before pages are created, because createFragment reads both at that time.
 */
package com.eltalio.huyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltalio.huyu.room.fragment.ChatRoomGiftFragment;
import com.eltalio.huyu.room.fragment.LuckDialogFragment;

import java.util.List;

public class GiftMessageAdapter extends FragmentStateAdapter {

    private String TAG="GiftMessageAdapter";
    private int roomId;
    private List<String> tabList;
    private ChatRoomGiftFragment chatRoomGiftFragment;
    private LuckDialogFragment luckDialogFragment;

    public GiftMessageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public GiftMessageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public GiftMessageAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTabList(List<String> tabList) {
        this.tabList = tabList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (tabList.get(position).equals("礼物消息")) {
            chatRoomGiftFragment=new ChatRoomGiftFragment();
            // Only the gift-message page gets the room id, set right after it is constructed.
            chatRoomGiftFragment.setRoomId(roomId);
            return chatRoomGiftFragment;
        }else if (tabList.get(position).equals("抽奖消息")) {
            luckDialogFragment = new LuckDialogFragment();
            return luckDialogFragment;
        }
        // An unknown title still yields a page, a plain Fragment, because createFragment must not
        // return null.
        return new Fragment();
    }

    /**
     * Null until the pager has created that page.
     */
    public ChatRoomGiftFragment getChatRoomGiftFragment() {
        return chatRoomGiftFragment;
    }

    public LuckDialogFragment getLuckDialogFragment() {
        return luckDialogFragment;
    }

    @Override
    public int getItemCount() {
        return tabList == null ? 0 : tabList.size();
    }
}
