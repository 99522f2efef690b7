/*
 * ViewPager adapter whose pages are a caller's fragment list and whose tab titles are a separate
 * copied list that can be replaced later.
 */
package com.eltalio.base_library.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ViewPager pages made of fragments, each with its tab title.
 */
public class HomePageAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied: the caller's later changes to the list appear after
     * notifyDataSetChanged.
     */
    private final List<Fragment> fragments;
    private final List<String> titles = new ArrayList<>();

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the current page's fragment is resumed; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        if (titles != null) this.titles.addAll(titles);
    }

    public HomePageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // A null array stays null and gives no titles.
        this(fm, fragments, titles == null ? null : Arrays.asList(titles));
    }

    public void setTitleData(List<String> titles) {
        this.titles.clear();
        if (titles != null) this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When there are fewer titles than pages, the later tabs get a null title: two titles and
        // three pages give null for position 2.
        return position < titles.size() ? titles.get(position) : null;
    }
}
