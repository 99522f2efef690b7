/*
 * Decoration that adds the same dp-derived gap above and below each item, so adjacent items sit
 * two gaps apart.
 */
package com.eltalio.base_library.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义itemDecoration
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public LinearItemDecoration(int space, Context context) {
        this.space = dip2px((float) space, context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space;
        outRect.bottom = space;
    }

    /**
     * Rounds to the nearest pixel: 7dp at density 2.75 is 19.25, and adding 0.5 before the cast
     * gives 19.
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
