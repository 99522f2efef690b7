/*
 * Shows private conversations in the conversation list through the default layout, with the row
 * background cleared. The background is cleared before the default binding runs and again after
 * it.
 */
package com.eltalio.huyu.rongIM.provider;

import android.view.ViewGroup;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class CustomConversationProvider extends BaseConversationProvider {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        // Only private conversations are claimed by this provider.
        return item.mCore.getConversationType().equals(Conversation.ConversationType.PRIVATE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> dataSet, IViewProviderListener<BaseUiConversation> listener) {
        //背景色设置为透明
        holder.getConvertView().setBackground(null);
        super.bindViewHolder(holder, uiConversation, position, dataSet, listener);

        // Clearing again after the default binding removes any background it set.
        holder.getConvertView().setBackground(null);
    }

}
