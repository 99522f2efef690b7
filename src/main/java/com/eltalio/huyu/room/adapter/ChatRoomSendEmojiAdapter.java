/*
 * Supplies ViewPager2 pages for emoji tabs by matching each tab label. "通用表情" creates the general
 * expression fragment and "会员表情" creates the member emoji fragment, and any other label gets a
 * blank Fragment. The tab list, listener and open flag are read only when a page is created, so
 * they must be set first. Later changes do not reach existing pages. The last created fragment of
 * each kind is kept for callers.
 */
package com.eltalio.huyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltalio.huyu.recommend.callback.onSendExpressionListener;
import com.eltalio.huyu.room.dialog.SendExpressionDialogFragment;
import com.eltalio.huyu.room.fragment.ChatRoomMemberEmojiFragment;

import java.util.List;

public class ChatRoomSendEmojiAdapter extends FragmentStateAdapter {

    private String TAG = "GiftMessageAdapter";
    private List<String> tabList;
    /**
     * Replaced each time the pager creates this page again; null until the first creation.
     */
    private SendExpressionDialogFragment sendExpressionDialogFragment;
    private ChatRoomMemberEmojiFragment chatRoomMemberEmojiFragment;
    private onSendExpressionListener listener;
    private int isOpenExpression;

    public ChatRoomSendEmojiAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public ChatRoomSendEmojiAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ChatRoomSendEmojiAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setIsOpenExpression(int isOpenExpression) {
        this.isOpenExpression = isOpenExpression;
    }

    public void setListener(onSendExpressionListener listener) {
        this.listener = listener;
    }

    /**
     * Held by reference, and setting it does not notify the pager.
     */
    public void setTabList(List<String> tabList) {
        this.tabList = tabList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Labels must match exactly; equals is called on the list element.
        if (tabList.get(position).equals("通用表情")) {
            // The open flag is passed into the new page here, so a later setIsOpenExpression only
            // affects pages created afterwards.
            sendExpressionDialogFragment = SendExpressionDialogFragment.newInstance(isOpenExpression);
            sendExpressionDialogFragment.setListener(listener);
            fragment = sendExpressionDialogFragment;
        } else if (tabList.get(position).equals("会员表情")) {
            chatRoomMemberEmojiFragment = new ChatRoomMemberEmojiFragment();
            chatRoomMemberEmojiFragment.setListener(listener);
            fragment = chatRoomMemberEmojiFragment;
        } else {
            fragment = new Fragment();
        }
        return fragment;
    }

    /**
     * Returns the most recently created instance, or null if that tab has not been created yet.
     */
    public SendExpressionDialogFragment getSendExpressionDialogFragment() {
        return sendExpressionDialogFragment;
    }

    public ChatRoomMemberEmojiFragment getChatRoomMemberEmojiFragment() {
        return chatRoomMemberEmojiFragment;
    }

    @Override
    public int getItemCount() {
        // A null tab list yields zero pages, so createFragment is never asked for one.
        return tabList == null ? 0 : tabList.size();
    }

}
