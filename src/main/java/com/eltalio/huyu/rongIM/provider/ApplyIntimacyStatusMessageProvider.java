/*
 * Shows a centred, portrait-less notice about the result of binding or unbinding a CP or the other
 * pairing type, and supplies a matching list summary. The fields come from JSON in getMsg, parsed
 * again when binding and when summarising. Mold 1 means a bind and mold 2 an unbind, and status 1
 * means success. Any other mold is worded as a forced unbind.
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
import com.eltalio.huyu.rongIM.message.ApplyIntimacyStatusMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ApplyIntimacyStatusMessageProvider extends BaseMessageItemProvider<ApplyIntimacyStatusMessage> {
    private static final String TAG = ApplyIntimacyStatusMessageProvider.class.getSimpleName();

    /**
     * No portrait and horizontal centring give these rows a system-notice layout without a bubble.
     */
    public ApplyIntimacyStatusMessageProvider() {
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof ApplyIntimacyStatusMessage) {
            return true;
        }
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        // Inflated with the application context and not attached, so the list adds the row itself.
        return new ViewHolders(MyApplication.getInstance(), LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.rc_item_apply_intimacy_status_message_layout, parent, false));

    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder contentViewHolder, ApplyIntimacyStatusMessage messageContent, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolders holders = (ViewHolders) viewHolder;
        LogUtils.e(TAG, messageContent.toString());
        // The payload is parsed into a second instance. Integer.parseInt needs the cached user id
        // to be numeric, or binding throws.
        ApplyIntimacyStatusMessage applyIntimacyStatusMessage = GsonUtils.fromJson(messageContent.getMsg(), ApplyIntimacyStatusMessage.class);
        boolean isSelf = applyIntimacyStatusMessage.getUserId() == Integer.parseInt(CacheManager.getInstance().getUserId());
        // The name shown is always the other party's: the target's value when the viewer sent the
        // message, the sender's otherwise.
        holders.setText(R.id.rc_item_apply_intimacy_status_message_name, isSelf ? applyIntimacyStatusMessage.getTarUserAvatar() : applyIntimacyStatusMessage.getUserAvatar());
        // For example, mold 2 with status 0 and type 1 gives " 解绑CP失败~". Type 1 always picks CP,
        // and any other type picks the other pairing.
        switch (applyIntimacyStatusMessage.getMold()) {
            case 1:
                if (applyIntimacyStatusMessage.getStatus() == 1)
                    holders.setText(R.id.rc_item_apply_intimacy_status_message_hint, " 已结为"+(applyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友")+"快去积攒亲密值解锁礼物图鉴吧~");
                else
                    holders.setText(R.id.rc_item_apply_intimacy_status_message_hint, " 绑定"+(applyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友")+"失败~");
                break;
            case 2:
                if (applyIntimacyStatusMessage.getStatus() == 1)
                    holders.setText(R.id.rc_item_apply_intimacy_status_message_hint, " 已成功解绑"+(applyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友"));
                else
                    holders.setText(R.id.rc_item_apply_intimacy_status_message_hint, " 解绑"+(applyIntimacyStatusMessage.getType() == 1 ? "CP失败~" : "挚友失败~"));
                break;
            // Every mold other than 1 and 2, including 0, falls here.
            default:
                holders.setText(R.id.rc_item_apply_intimacy_status_message_hint, " 强制解绑"+(applyIntimacyStatusMessage.getType() == 1 ? "CP" : "挚友"));
                break;
        }

    }


    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ApplyIntimacyStatusMessage applyIntimacyStatusMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Clicks and long presses are consumed and do nothing, so the kit's defaults never run.
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, ApplyIntimacyStatusMessage applyIntimacyStatusMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ApplyIntimacyStatusMessage applyIntimacyStatusMessage) {
        // The summary uses the same mold/status/type wording as the hint but without a name. It
        // returns null when the message or payload is missing.
        if (applyIntimacyStatusMessage != null && !TextUtils.isEmpty(applyIntimacyStatusMessage.getMsg())) {
            ApplyIntimacyStatusMessage applyIntimacyStatusMessage1 = GsonUtils.fromJson(applyIntimacyStatusMessage.getMsg(), ApplyIntimacyStatusMessage.class);
            switch (applyIntimacyStatusMessage1.getMold()) {
                case 1:
                    if (applyIntimacyStatusMessage1.getStatus() == 1)
                        return new SpannableString(" 已结为"+(applyIntimacyStatusMessage1.getType() == 1 ? "CP" : "挚友")+"快去积攒亲密值解锁礼物图鉴吧~");
                    else
                        return new SpannableString(" 绑定"+(applyIntimacyStatusMessage1.getType() == 1 ? "CP" : "挚友")+"失败~");
                case 2:
                    if (applyIntimacyStatusMessage1.getStatus() == 1)
                        return new SpannableString(" 已成功解绑"+(applyIntimacyStatusMessage1.getType() == 1 ? "CP" : "挚友"));
                    else
                        return new SpannableString(" 解绑"+(applyIntimacyStatusMessage1.getType() == 1 ? "CP失败~" : "挚友失败~"));
                // As in binding, any mold but 1 or 2 is summarised as a forced unbind.
                default:
                    return new SpannableString(" 强制解绑"+(applyIntimacyStatusMessage1.getType() == 1 ? "CP" : "挚友"));
            }

        }
        return null;
    }


    /**
     * Keeps the hint and name views found once per created row.
     */
    class ViewHolders extends ViewHolder {
        TextView rc_item_apply_intimacy_status_message_hint, rc_item_apply_intimacy_status_message_name;

        public ViewHolders(Context context, View itemView) {
            super(context, itemView);
            rc_item_apply_intimacy_status_message_hint = itemView.findViewById(R.id.rc_item_apply_intimacy_status_message_hint);
            rc_item_apply_intimacy_status_message_name = itemView.findViewById(R.id.rc_item_apply_intimacy_status_message_name);

        }
    }

}
