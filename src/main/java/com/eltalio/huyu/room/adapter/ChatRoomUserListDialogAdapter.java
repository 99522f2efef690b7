/*
 * Supplies the three ViewPager2 pages of the room user-list dialog: page 0 is online users, page 1
 * members and page 2 newcomers. Each request creates a new fragment.
 */
package com.eltalio.huyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.eltalio.huyu.room.fragment.MemberFragment;
import com.eltalio.huyu.room.fragment.NewcomerFragment;
import com.eltalio.huyu.room.fragment.OnlineFragment;

public class ChatRoomUserListDialogAdapter extends FragmentStateAdapter {

    private final static String TAG = "ChatRoomUserListDialogAdapter";

    public ChatRoomUserListDialogAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment;
        if (position == 0) {
            fragment = new OnlineFragment();
        } else if (position == 1) {
            fragment = new MemberFragment();
        } else if (position == 2) {
            fragment = new NewcomerFragment();
        } else {
            fragment = new Fragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return 3;
    }

}
