/*
 * Renders an OrderStartMessage in the IM kit's message list as a centered row with no avatar and
 * no bubble. The kit asks isMessageViewType whether a message belongs here. It then inflates a
 * fixed layout in onCreateMessageContentViewHolder and hands each message to
 * bindMessageContentViewHolder, which only casts the holder, so the layout shows as inflated.
 * getSummarySpannable gives the summary text. Clicks are logged and consumed, while long presses
 * go to the base provider.
 */
package com.eltalio.huyu.rongIM.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.message.OrderStartMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class OrderStartMessageProvider extends
        BaseMessageItemProvider<OrderStartMessage> {
    private static final String TAG = "OrderMessageProvider";

    public OrderStartMessageProvider() {
        // These flags hide the avatar, sending progress, name prefix in the summary and content
        // bubble, and center the row horizontally.
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Because the check is instanceof, any OrderStartMessage, subclasses included, is routed
        // to this provider.
        return messageContent instanceof OrderStartMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the application context and a null parent, so the root's XML
        // layout parameters are not resolved against the list's ViewGroup.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.rc_item_order_start_message_layout, null);
        return new ViewHolders(MyApplication.getInstance(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, OrderStartMessage orderStartMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolders holders = (ViewHolders) holder;
    }

    class ViewHolders extends ViewHolder {

        public ViewHolders(Context context, View itemView) {
            super(context, itemView);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, OrderStartMessage orderStartMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning true marks the click as handled after it is logged.
        LogUtils.e(TAG,"onItemClick = ");
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder holder, OrderStartMessage orderStartMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return super.onItemLongClick(holder, orderStartMessage, uiMessage, position, list, listener);
    }

    @Override
    public Spannable getSummarySpannable(Context context, OrderStartMessage orderStartMessage) {
        // A null message or an empty msg gives no summary. Otherwise the summary is a fixed string
        // resource, and the msg content itself is never shown.
        if (orderStartMessage == null || TextUtils.isEmpty(orderStartMessage.getMsg())) {
            return null;
        }
        Spannable spannable = new SpannableString(context.getString(R.string.msg_contact_notification_agree_your_request));
        return spannable;
    }
}
