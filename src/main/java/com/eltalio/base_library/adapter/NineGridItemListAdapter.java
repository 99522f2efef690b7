/*
 * RecyclerView adapter that builds each cell in code as a FrameLayout, where child 0 is always the
 * image and child 1 is the delete mark on picture cells. Item count and view type are both derived
 * from the list size and selectMax. Clicks go to the OnNineGridItemClickListener, and deletion
 * edits the very list the caller passed in.
 */
package com.eltalio.base_library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eltalio.base_library.callback.OnNineGridItemClickListener;
import com.eltalio.base_library.pictureSelect.PictureSelectorUtils;
import com.eltalio.base_library.utils.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures of a post, in a grid, followed by an "add" cell while fewer than the
 * maximum are picked. Each picture has a delete mark that takes it out of the list.
 */
public class NineGridItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    /**
     * Shared with the caller after setNewDataList.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to a maximum of 9 pictures; setSelectMax does not refresh the grid, so a change
     * shows at the next refresh.
     */
    private int selectMax = 9;
    private OnNineGridItemClickListener listener;

    public NineGridItemListAdapter(Context context) {
        this.context = context;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Shows this list; deleting a picture removes it from this same list.
     */
    public void setNewDataList(List<LocalMedia> list) {
        // Null becomes a new empty list, so getItemCount can use the list without a null check.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnNineGridItemClickListener(OnNineGridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra cell, the add cell, exists while below the maximum: with selectMax 9, three
        // pictures give 4 items, and nine give 9 with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just after the last picture is the add cell; it exists only when
        // getItemCount added it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell is 100 dp tall and as wide as its column.
        int size = SizeUtils.dp2px(100);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        int margin = SizeUtils.dp2px(4);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageParams.setMargins(margin, margin, margin, margin);
        // The image is added first so that onBindViewHolder can reach it with getChildAt(0).
        cell.addView(image, imageParams);
        // The add cell reuses the image view as a grey background and lays a "+" over it; it has
        // no delete child.
        if (viewType == TYPE_ADD) {
            image.setBackgroundColor(0xFFEEEEEE);
            TextView plus = new TextView(context);
            plus.setText("+");
            plus.setTextSize(30);
            plus.setTextColor(0xFF666666);
            plus.setGravity(Gravity.CENTER);
            cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0x99000000);
            delete.setGravity(Gravity.CENTER);
            int deleteSize = SizeUtils.dp2px(20);
            // Added second, so getChildAt(1) finds it; it sits 20 dp square in the top end corner.
            cell.addView(delete, new FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.END | Gravity.TOP));
        }
        // Anonymous subclass because RecyclerView.ViewHolder is abstract; the cell is found again
        // through itemView.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        if (getItemViewType(position) == TYPE_ADD) {
            // Listeners are set on every bind, since a recycled cell may have served another
            // position.
            cell.setOnClickListener(v -> {
                if (listener != null) listener.onAddPictureClick();
            });
            return;
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        Glide.with(context).load(PictureSelectorUtils.getPhotoPath(list.get(position))).into(image);
        cell.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, because deletions
            // shift positions.
            if (listener != null) listener.onItemClick(holder.getAdapterPosition(), v);
        });
        cell.getChildAt(1).setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // Ignores NO_POSITION (-1) and any index past a list that has already shrunk.
            if (index < 0 || index >= list.size()) return;
            // The listener is told before removal, so it still sees the picture at index in the
            // list.
            if (listener != null) listener.onItemClickDelete(index, list);
            list.remove(index);
            // A full refresh redraws every cell and brings back the add cell when the count falls
            // below the maximum.
            notifyDataSetChanged();
        });
    }
}
