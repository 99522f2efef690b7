/*
 * Places RecyclerView items left to right in rows and starts a new row when the next item would
 * pass the container's width, much like wrapped text. Each layout pass drops the old positions and
 * walks every adapter position from 0, keeping three running values: width used in the current
 * row, tallest item in that row, and height of all finished rows.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HuYuAutoLineFeedLayoutManager extends RecyclerView.LayoutManager{
    public HuYuAutoLineFeedLayoutManager() {
        // Auto-measure lets a wrap_content RecyclerView take its size from the rows this manager
        // lays out.
        setAutoMeasureEnabled(true);
    }
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int currentLineWidthUsed = 0;//记录当前行已经使用的宽度
        int currentLineMaxHeight = 0;//记录当前行最大高度
        int totalHeightUsed = 0;//记录总高度
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Widths and heights include margins, so rows are packed by each item's full
            // footprint.
            int width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
            currentLineWidthUsed += width;//每摆一个item记得累加一下
            // Example: with a 300px-wide container and items 120, 120 and 100 wide, the first two
            // end at 120 and 240, while the third brings the total to 340, so it wraps to x 0 on
            // the next row.
            if (currentLineWidthUsed <= getWidth()) {//边界处理
                //如果宽度不超过容器，照常layout
                layoutDecorated(view, currentLineWidthUsed - width + params.leftMargin, totalHeightUsed + params.topMargin, currentLineWidthUsed - params.rightMargin, totalHeightUsed + height - params.bottomMargin);
                //记录每一行最大高度
                currentLineMaxHeight = Math.max(currentLineMaxHeight, height);//比较当前行和item的高度，以高的为准。
            } else {
                // Row height is still zero only when no item has fit in the current row yet; the
                // item's own height is then used as the step down.
                if (currentLineMaxHeight == 0) {
                    currentLineMaxHeight = height;
                }
                //换行啦
                totalHeightUsed += currentLineMaxHeight;
                //记得更新总高度
                layoutDecorated(view, params.leftMargin, totalHeightUsed + params.topMargin, width - params.rightMargin, totalHeightUsed + height - params.bottomMargin);
                //换行啦，之前的数值全部重置
                currentLineWidthUsed = width;
                // The wrapped item opens the new row, so its width and height seed the row's
                // running values.
                currentLineMaxHeight = height;
            }
        }
    }


}
