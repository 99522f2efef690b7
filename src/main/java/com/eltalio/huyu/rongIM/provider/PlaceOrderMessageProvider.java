/*
 * Renders a PlaceOrderMessage in the chat list as an order card with a picture, a name and
 * num/unit line, and a countdown. Each message's msg field carries JSON that both binding and
 * clicking parse into a second PlaceOrderMessage, which supplies every displayed field. Binding
 * then requests the order detail over HTTP. When the response arrives, it either starts a
 * countdown to the order's out time or shows a grey 00:00. The countdown view's tag holds the
 * order number of the latest bind, so late responses for a recycled holder are dropped. Clicks
 * post a sticky EventBus event whose URL depends on whether the current user placed the order.
 */
package com.eltalio.huyu.rongIM.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.OrderDetailInfo;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.GlideUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.CountDownTextView;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.PlaceOrderMessage;
import com.eltalio.huyu.rongIM.model.Event;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PlaceOrderMessageProvider extends
        BaseMessageItemProvider<PlaceOrderMessage> {
    private static final String TAG = "PlaceOrderMessageProvider";

    public PlaceOrderMessageProvider() {
        // Unlike the order-start row, this item keeps the avatar and is not centered. Progress,
        // the name-prefixed summary and the bubble stay off, so the inflated layout draws the
        // whole card.
        mConfig.showPortrait = true;
        mConfig.centerInHorizontal = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof PlaceOrderMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the application context and a null parent, so the root's XML
        // layout parameters are not resolved against the list's ViewGroup.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.rc_item_place_order_message_layout, null);
        return new ViewHolders(MyApplication.getInstance(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, PlaceOrderMessage placeOrderMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolders holders = (ViewHolders) holder;
        PlaceOrderMessage placeOrderMessage1;
        LogUtils.e(TAG,placeOrderMessage.toString());
        // With no msg there is no JSON to parse, so binding stops and the holder's views are left
        // as they were.
        if (placeOrderMessage == null || placeOrderMessage.getMsg() == null)
            return;
        placeOrderMessage1 = GsonUtils.fromJson(placeOrderMessage.getMsg(), PlaceOrderMessage.class);
        holders.rc_item_place_order_message_content.setText(placeOrderMessage1.getPlayName() + "　 " + placeOrderMessage1.getNum() + "/" + placeOrderMessage1.getUnit() + " 　");
        // The picture is loaded circle-cropped into the icon through the shared Glide helper.
        GlideUtils.getInstance().loadCircleCropImage(holders.getContext(), placeOrderMessage1.getPlayPicture(), holders.rc_item_place_order_message_icon);
        // The current activity becomes the request's lifecycle owner, so it must implement
        // LifecycleOwner or the cast throws.
        playOrderDetail(ActivityManager.getAppInstance().currentActivity(), placeOrderMessage1.getOrderNo(), holders);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, PlaceOrderMessage placeOrderMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        PlaceOrderMessage placeOrderMessage1;
        if (placeOrderMessage == null || placeOrderMessage.getMsg() == null)
            return true;
        placeOrderMessage1 = GsonUtils.fromJson(placeOrderMessage.getMsg(), PlaceOrderMessage.class);
        // The parsed order's user id is compared with the cached id of the signed-in user, which
        // must parse as an int or parseInt throws. The order's placer gets placeOrderTurnUrl and
        // everyone else gets acceptOrderTurnUrl.
        if (placeOrderMessage1.getUserId().intValue() == Integer.parseInt(CacheManager.getInstance().getUserId())) {//下单人进来
            // postSticky keeps the latest event of this type, so a subscriber that registers after
            // the click still receives the URL.
            EventBus.getDefault().postSticky(new Event.EventOrderMessage(placeOrderMessage1.getPlaceOrderTurnUrl()));
        } else {
            EventBus.getDefault().postSticky(new Event.EventOrderMessage(placeOrderMessage1.getAcceptOrderTurnUrl()));
        }
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder holder, PlaceOrderMessage placeOrderMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // Returning true consumes the long press without calling the base provider.
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, PlaceOrderMessage placeOrderMessage) {
        // A null message or an empty msg gives no summary. Otherwise the summary is a fixed
        // literal, whatever the order data.
        if (placeOrderMessage == null || TextUtils.isEmpty(placeOrderMessage.getMsg())) {
            return null;
        }
        Spannable spannable = new SpannableString("下单成功");
        return spannable;
    }


    /**
     * Holds the card's three views, looked up once when the holder is created and reused on every
     * bind.
     */
    class ViewHolders extends ViewHolder {
        TextView rc_item_place_order_message_content;
        ImageView rc_item_place_order_message_icon;
        /**
         * Besides counting down, this view's tag, keyed by its own id, records which order number
         * the holder is currently bound to.
         */
        CountDownTextView rc_item_place_order_message_time;

        public ViewHolders(Context context, View itemView) {
            super(context, itemView);
            rc_item_place_order_message_content = itemView.findViewById(R.id.rc_item_place_order_message_content);
            rc_item_place_order_message_icon = itemView.findViewById(R.id.rc_item_place_order_message_icon);
            rc_item_place_order_message_time = itemView.findViewById(R.id.rc_item_place_order_message_time);
        }
    }

    private void playOrderDetail(Context context, String orderNo, ViewHolders holders) {
        // recycler() is called on the countdown view before each request, and the tag is then set
        // to this order. Both callbacks compare against that tag.
        holders.rc_item_place_order_message_time.recycler();
        holders.rc_item_place_order_message_time.setTag(R.id.rc_item_place_order_message_time, orderNo);
        HttpRequest.getInstance().playOrderDetail((LifecycleOwner) context, orderNo, new HttpCallBack<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo result) {
                // While this request was in flight, the holder may have been recycled and rebound
                // to another order. In that case the tag differs and the response is ignored.
                if (!TextUtils.equals(orderNo, (String) holders.rc_item_place_order_message_time.getTag(R.id.rc_item_place_order_message_time)))
                    return;
                try {
                    LogUtils.e(TAG, result.toString());
                    // Any status other than 0 shows a grey 00:00, and only status 0 can start a
                    // countdown.
                    if (result.getStatus() != 0) {
                        holders.rc_item_place_order_message_time.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_666));
                        holders.rc_item_place_order_message_time.setText("00:00");
                    } else {
                        holders.rc_item_place_order_message_time.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_5447FF));
                        // The gap between out time and the response's server time is divided by
                        // 1000; for example, 905000 gives 905, which the tick listener shows as
                        // 15:05. Measuring from the response's time means the device clock does
                        // not shift the result.
                        long endCountDown = (result.getOutTime() - result.getServerTime()) / 1000;
                        // Gaps under 1000 truncate to 0, and gaps at or below that or already past
                        // fall to the grey 00:00 branch.
                        if (endCountDown > 0) {
                            // The listeners are chained onto the view before startCountDown, so
                            // they are in place when the first tick and the finish callback fire.
                            holders.rc_item_place_order_message_time.setBeforeIndex(0).setCountDownClickable(false).setIsShowComplete(false).setShowFormatTime(true).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                @Override
                                public void onTick(long until, String second1, CountDownTextView view) {
                                    // Seconds are zero-padded and hours are shown when present.
                                    // So 905 s shows "15:05" and 3700 s shows "1:01:40".
                                    int total = Integer.parseInt(second1);
                                    int second = total % 60;
                                    // Locale.US keeps the digits ASCII whatever the device
                                    // language is.
                                    view.setText(total >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", total / 3600, (total / 60) % 60, second) : String.format(Locale.US, "%d:%02d", total / 60, second));
                                }
                            })
                                    .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            // When the countdown ends, the view switches to the
                                            // same grey 00:00 used for an order that is not
                                            // active.
                                            holders.rc_item_place_order_message_time.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_666));
                                            holders.rc_item_place_order_message_time.setText("00:00");
                                        }
                                    });
                            holders.rc_item_place_order_message_time.startCountDown(endCountDown);
                        } else {
                            holders.rc_item_place_order_message_time.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_666));
                            holders.rc_item_place_order_message_time.setText("00:00");
                        }
                    }
                } catch (Exception e) {
                    // An exception while reading the result or setting up the view is only logged,
                    // and the view stays as it was.
                    LogUtils.e(TAG, "Exception = " + e.toString());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // This is the same staleness check as in onSuccess. A failed request for the order
                // still bound shows grey 00:00.
                if (!TextUtils.equals(orderNo, (String) holders.rc_item_place_order_message_time.getTag(R.id.rc_item_place_order_message_time)))
                    return;
                holders.rc_item_place_order_message_time.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_666));
                holders.rc_item_place_order_message_time.setText("00:00");
            }

        });
    }
}
