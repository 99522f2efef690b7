/*
 * Shows interest labels as toggle rows in a RecyclerView. A tap flips the tapped label's select
 * flag, redraws that row, then rescans the whole list and hands the listener the number selected
 * and their ids joined by commas. Selection lives in the LabelList objects themselves, so it
 * follows whatever list is current.
 */
package com.eltalio.huyu.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.databinding.IncludeSelectInterstItemViewBinding;
import com.eltalio.huyu.login.callback.OnLabelSelectListener;
import com.eltalio.huyu.login.model.LabelList;

import java.util.List;

/**
 * Interest labels as toggles; every tap reports the chosen count and ids to the listener.
 */
public class HuYuSelectInterestAdapter extends RecyclerView.Adapter<HuYuSelectInterestAdapter.Holder> {

    private final Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<LabelList> data;
    private OnLabelSelectListener onLabelSelectListener;

    public HuYuSelectInterestAdapter(Context context, List<LabelList> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list and redraws every row; each row's state comes from the new items' own
     * select flags.
     */
    public void setNewData(List<LabelList> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnLabelSelectListener(OnLabelSelectListener onLabelSelectListener) {
        this.onLabelSelectListener = onLabelSelectListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(IncludeSelectInterstItemViewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LabelList item = data.get(position);
        holder.binding.tvLabelTitle.setText(item.getLabelName());
        holder.binding.llReleaseHotSpeak.setSelected(item.isSelect());
        holder.binding.tvLabelTitle.setSelected(item.isSelect());
        holder.binding.getRoot().setOnClickListener(v -> {
            item.setSelect(!item.isSelect());
            // The position is read at tap time, so a row that moved since binding still redraws
            // its current slot.
            notifyItemChanged(holder.getAdapterPosition());
            reportSelection();
        });
    }

    private void reportSelection() {
        if (onLabelSelectListener == null) {
            return;
        }
        int size = 0;
        StringBuilder labels = new StringBuilder();
        for (LabelList label : data) {
            if (label.isSelect()) {
                // The comma goes before every id but the first: selected ids 3 and 7 give size 2
                // and "3,7"; with none selected the listener gets 0 and an empty string.
                if (size++ > 0) {
                    labels.append(',');
                }
                labels.append(label.getLabelId());
            }
        }
        onLabelSelectListener.labelItemSelect(size, labels.toString());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final IncludeSelectInterstItemViewBinding binding;

        Holder(IncludeSelectInterstItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
