/*
 * Exposes a pager's card views by position, their count and a base elevation.
 */
package com.eltalio.huyu.home.adapter;

import android.widget.LinearLayout;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    LinearLayout getCardViewAt(int position);

    int getCount();
}
