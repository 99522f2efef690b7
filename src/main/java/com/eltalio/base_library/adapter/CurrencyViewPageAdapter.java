/*
 * ViewPager2 adapter over a list of fragments held by this adapter; setTabFragment replaces the
 * list and refreshes the pager.
 */
package com.eltalio.base_library.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages made of the given fragments.
 */
public class CurrencyViewPageAdapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public CurrencyViewPageAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setTabFragment(List<Fragment> fragments) {
        this.fragments.clear();
        // The given list is copied; null leaves the pager empty.
        if (fragments != null) this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // A page's id is its fragment's hashCode, not its position, so FragmentStateAdapter keys
        // saved state by fragment. containsItem must answer from the same hashCodes, or pages of
        // replaced fragments are not recognised as gone.
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) return true;
        }
        return false;
    }
}
