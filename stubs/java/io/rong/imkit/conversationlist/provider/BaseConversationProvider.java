// Stand-in for RongCloud IMKit: the conversation-list row (title, latest message summary, unread count), built in code.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class BaseConversationProvider {

    private static class RowHolder extends ViewHolder {
        final TextView title;
        final TextView summary;
        final TextView unread;

        RowHolder(Context context, LinearLayout row, TextView title, TextView summary, TextView unread) {
            super(context, row);
            this.title = title;
            this.summary = summary;
            this.unread = unread;
        }
    }

    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 16, 24, 16);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        TextView summary = new TextView(context);
        TextView unread = new TextView(context);
        row.addView(title);
        row.addView(summary);
        row.addView(unread);
        return new RowHolder(context, row, title, summary, unread);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position, List<BaseUiConversation> dataSet,
                               IViewProviderListener<BaseUiConversation> listener) {
        RowHolder row = (RowHolder) holder;
        Conversation c = uiConversation.mCore;
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
        String title = info != null && info.getName() != null ? info.getName() : c.getTargetId();
        row.title.setText(title);
        row.summary.setText(summaryOf(holder.getContext(), c));
        int unread = c.getUnreadMessageCount();
        row.unread.setText(unread > 0 ? String.valueOf(unread) : "");
        row.getConvertView().setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(0, uiConversation);
        });
    }

    /** The latest message's summary, as the first message template that shows its type gives it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CharSequence summaryOf(Context context, Conversation c) {
        MessageContent content = c.getLatestMessage();
        if (content == null) return "";
        UiMessage ui = new UiMessage(Message.obtain(c.getTargetId(), c.getConversationType(), content));
        for (BaseMessageItemProvider provider : RongConfigCenter.conversationConfig().getMessageProviders()) {
            if (provider.isItemViewType(ui)) {
                Spannable summary = provider.getSummarySpannable(context, content);
                return summary == null ? "" : summary;
            }
        }
        return "[" + content.getClass().getSimpleName() + "]";
    }
}
