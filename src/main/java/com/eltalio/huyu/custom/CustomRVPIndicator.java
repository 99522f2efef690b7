/*
 * Keeps a row of title TextViews in step with a ViewPager through one shared index, current.
 * setTitleList rebuilds the titles, setViewPager links pager and row both ways, and select
 * restyles every title from a position; page changes reach select through the pager's listener.
 */
package com.eltalio.huyu.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles bound to a ViewPager: tapping a title shows its page, and the title of the
 * page on show is drawn larger and bold.
 */
public class CustomRVPIndicator extends LinearLayout {

    private final List<TextView> titleViews = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Last position given to select; starts at 0 and is reapplied when the titles are rebuilt.
     */
    private int current;

    public CustomRVPIndicator(Context context) {
        this(context, null);
    }

    public CustomRVPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitleList(List<String> titles) {
        // Clearing both the views and the list makes repeated calls replace the titles instead of
        // appending to them.
        removeAllViews();
        titleViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            // 10 dp in pixels, e.g. 30 px at a display density of 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            title.setPadding(padding, 0, padding, 0);
            // With a pager set, the click only changes the page and the page-change listener does
            // the restyling; before setViewPager, the title restyles directly.
            title.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                } else {
                    select(position);
                }
            });
            addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        // Highlights the stored position on the new titles; a position past the new list's end
        // highlights none.
        select(current);
    }

    /**
     * The pager may get its adapter after this call; position is shown once the pages exist.
     */
    public void setViewPager(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                select(page);
            }
        });
        // ViewPager ignores setCurrentItem while it has no adapter, so the first non-null adapter
        // gets the position applied once, without animation; shown stops later adapter swaps from
        // resetting the page.
        if (viewPager.getAdapter() == null) {
            viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
                private boolean shown;

                @Override
                public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                    if (!shown && newAdapter != null) {
                        shown = true;
                        pager.setCurrentItem(position, false);
                    }
                }
            });
        }
        viewPager.setCurrentItem(position);
        // Styles the row at once instead of waiting for onPageSelected, which the pager does not
        // send while it has no adapter.
        select(position);
    }

    /**
     * A position with no matching title, such as -1, leaves every title unselected.
     */
    protected void select(int position) {
        current = position;
        for (int i = 0; i < titleViews.size(); i++) {
            TextView title = titleViews.get(i);
            boolean selected = i == position;
            title.setSelected(selected);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 20 : 16);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setTextColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }
}
