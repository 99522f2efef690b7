/*
 * RecyclerView spacing that converts a dp gap to pixels and gives every item a left gap, plus a
 * bottom gap only at even adapter positions.
 */
package com.eltalio.base_library.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GiftItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GiftItemDecoration(int space, Context context) {
        this.space = dip2px(space, context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Example: 8dp at density 2 gives 16px, so positions 0, 2 and 4 get left 16 and bottom 16,
        // while odd positions get only left 16. NO_POSITION (-1) leaves remainder -1 and falls
        // into the odd branch.
        if (itemPosition % 2 == 0) {
            outRect.left = space;
            outRect.bottom = space;
        } else {
            outRect.left = space;
        }
    }

    public int dip2px(float dpValue, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
