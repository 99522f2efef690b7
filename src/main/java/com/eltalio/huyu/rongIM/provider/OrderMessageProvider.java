/*
 * Renders an order message as a centred card with no portrait or bubble. Its fields come from the
 * JSON payload in getMsg, parsed into a second OrderMessage. The viewer's role is found by
 * comparing the payload's user id with the cached current user id. The ordering user sees the
 * user-side title and reason, and any other viewer sees the play-user side. A tap posts a sticky
 * EventBus event with the URL for the viewer's side. The conversation summary uses that side's
 * reason and is null when there is none.
 */
package com.eltalio.huyu.rongIM.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.OrderMessage;
import com.eltalio.huyu.rongIM.model.Event;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单消息体
 */
public class OrderMessageProvider extends BaseMessageItemProvider<OrderMessage> {

    private static final String TAG=OrderMessageProvider.class.getSimpleName();

    /**
     * The card is centred and shown without a portrait, progress indicator or default bubble.
     */
    public OrderMessageProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        // 是否重写显示发送接收消息状态
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble=false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof OrderMessage) {
            return true;
        }
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent ignores the layout_ attributes on the XML root.
        return new ViewHolders(MyApplication.getInstance(), LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.rc_item_order_message_layout,null));
    }

    class ViewHolders extends ViewHolder {
        TextView order_message_item_title, order_message_item_content;

        public ViewHolders(Context context, View itemView) {
            super(context, itemView);
            order_message_item_title = itemView.findViewById(R.id.order_message_item_title);
            order_message_item_content = itemView.findViewById(R.id.order_message_item_content);
        }
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, OrderMessage orderMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHolders holder = (ViewHolders) viewHolder;
        LogUtils.e(TAG,orderMessage.toString());
        // With an empty payload nothing is written, so a recycled holder keeps the previous
        // message's text.
        if (orderMessage != null && !TextUtils.isEmpty(orderMessage.getMsg())) {
            OrderMessage message = GsonUtils.fromJson(orderMessage.getMsg(), OrderMessage.class);
            // The ordering user sees the user reason and title, and anyone else sees the play-user
            // ones. With a null reason both text views are cleared.
            if (message.getUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                if (message.getUserReason() != null) {
                    holder.order_message_item_content.setText(message.getUserReason());
                    holder.order_message_item_title.setText(message.getUserTitle());
                } else {
                    holder.order_message_item_content.setText("");
                    holder.order_message_item_title.setText("");
                }
            } else {
                if (message.getPlayUserReason() != null) {
                    holder.order_message_item_content.setText(message.getPlayUserReason());
                    holder.order_message_item_title.setText(message.getPlayUserTitle());
                } else {
                    holder.order_message_item_content.setText("");
                    holder.order_message_item_title.setText("");
                }
            }
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, OrderMessage orderMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (orderMessage != null && !TextUtils.isEmpty(orderMessage.getMsg())) {
            OrderMessage message = GsonUtils.fromJson(orderMessage.getMsg(), OrderMessage.class);
            if (message.getUserId() == Integer.parseInt(CacheManager.getInstance().getUserId())) {
                // A sticky post is also delivered to subscribers that register after it is posted.
                // The ordering user gets the place-order URL.
                EventBus.getDefault().postSticky(new Event.EventOrderMessage(message.getPlaceOrderTurnUrl()));
            }
            else{
                // Any other viewer gets the accept-order URL.
                EventBus.getDefault().postSticky(new Event.EventOrderMessage(message.getAcceptOrderTurnUrl()));
            }
        }
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, OrderMessage orderMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning true consumes the long press, so it triggers nothing else.
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, OrderMessage orderMessage) {
        // A null message or empty payload produces no summary.
        if (orderMessage==null || TextUtils.isEmpty(orderMessage.getMsg())) return null;
        OrderMessage message=GsonUtils.fromJson(orderMessage.getMsg(),OrderMessage.class);
        if (message.getUserId()==Integer.parseInt(CacheManager.getInstance().getUserId())){
            if (message.getUserReason()!=null) return new SpannableString(message.getUserReason());
        }
        else {
            if (message.getPlayUserReason()!=null) return  new SpannableString(message.getPlayUserReason());
        }
        // Reached when the reason for the viewer's side is null. For example, a non-ordering
        // viewer whose payload has no play-user reason gets a null summary.
        return null;
    }
}
