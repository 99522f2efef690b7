/*
 * Decoration that splits a dp gap between the left and right of each item, so neighbours end up a
 * full gap apart.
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
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public HorizontalItemDecoration(int space, Context context) {
        this.space = dip2px((float) space, context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving drops a pixel on odd values: 5px gives 2 on each side.
        outRect.left = space / 2;
        outRect.right = space / 2;
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel: 3dp at density 1.5 is 4.5, plus
     * 0.5, which gives 5.
     */
    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
