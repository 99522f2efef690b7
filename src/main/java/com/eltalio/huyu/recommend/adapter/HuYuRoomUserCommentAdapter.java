/*
 * Serves a fixed list of fragments as pager pages, with tab titles taken from either a string
 * array or a string list. The number of pages is always the fragment count. Whichever title source
 * is used must have at least that many entries.
 */
package com.eltalio.huyu.recommend.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HuYuRoomUserCommentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    public List<String> titleList;
    public String[] titles;

    public HuYuRoomUserCommentAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments, List<String> titleList) {
        super(fm);
        this.mFragments = mFragments;
        this.titleList = titleList;
    }

    /**
     * This constructor leaves titleList null. Titles come from the array unless the array passed
     * is null.
     */
    public HuYuRoomUserCommentAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments, String[] titles) {
        super(fm);
        this.mFragments = mFragments;
        this.titles = titles;
    }

    /**
     * The new list is used only while titles is null, because getPageTitle checks the array first.
     */
    public void setTitleData(List<String> titleList) {
        this.titleList = titleList;

    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The array takes priority. If both the array and the list are null, this method throws a
        // NullPointerException.
        if (titles != null) {
            return titles[position];
        }
        return titleList.get(position);
    }

}
