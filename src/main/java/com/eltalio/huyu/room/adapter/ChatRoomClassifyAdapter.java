/*
 * Pager adapter that serves a fixed list of fragments by index; the pager calls getItem for a page
 * only when no fragment exists yet for that page.
 */
package com.eltalio.huyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the chat room's message area (all, chat, gifts, public room), one fragment each.
 */
public class ChatRoomClassifyAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ChatRoomClassifyAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed; the other pages stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is held, not copied: changing it afterwards needs notifyDataSetChanged, and a
        // position outside it makes getItem throw.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
