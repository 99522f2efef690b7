// Stand-in for RongCloud IMKit: the conversation's RecyclerView adapter; each message is shown by the first template that takes its type.
package io.rong.imkit.conversation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<BaseMessageItemProvider<?>> templates = RongConfigCenter.conversationConfig().getMessageProviders();
    private final BaseMessageItemProvider<?> fallback = new TextMessageItemProvider();
    private final List<UiMessage> data;
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(List<UiMessage> data, IViewProviderListener<UiMessage> listener) {
        this.data = data;
        this.listener = listener;
    }

    private BaseMessageItemProvider<?> provider(int viewType) {
        return viewType < templates.size() ? templates.get(viewType) : fallback;
    }

    @Override
    public int getItemViewType(int position) {
        UiMessage item = data.get(position);
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).isItemViewType(item)) return i;
        }
        // A message that no registered template takes gets view type templates.size() and is drawn
        // by the text template. IMKit shows such a message through its unknown-message item.
        return templates.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return provider(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        provider(holder.getItemViewType()).bindViewHolder(holder, data.get(position), position, data, listener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
