/*
 * Shows a chat message that carries an application to bind two users as CP (type 1) or as the
 * other pairing type, and keeps its status line current from the server. Each message's real
 * fields sit as JSON in getMsg and are parsed again whenever a row is bound, clicked or
 * summarised. Binding fills the row from that payload, then asks the server for the application's
 * current status through applyIntimacyInfo in mode 2. A click calls the same request in mode 1,
 * which opens one of two dialogs instead.
 */
package com.eltalio.huyu.rongIM.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.dialog.ApplyIntimacyDialog;
import com.eltalio.huyu.recommend.dialog.IntimacyStatusDialog;
import com.eltalio.huyu.recommend.model.ApplyIntimacyInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.ApplyIntimacyMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ApplyIntimacyMessageProvider extends BaseMessageItemProvider<ApplyIntimacyMessage> {
    private static final String TAG = ApplyIntimacyMessageProvider.class.getSimpleName();

    /**
     * Rows show the sender's portrait, sit on the left or right rather than centred, and draw
     * their own background instead of the kit's content bubble.
     */
    public ApplyIntimacyMessageProvider() {
        mConfig.showPortrait = true;
        mConfig.centerInHorizontal = false;
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof ApplyIntimacyMessage) {
            return true;
        }
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with the application context and is not attached to the parent, so
        // the list can add it itself.
        return new ViewHolders(MyApplication.getInstance(), LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.rc_item_apply_intimacy_message_layout, parent, false));

    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder contentViewHolder, ApplyIntimacyMessage messageContent, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolders holders = (ViewHolders) viewHolder;
        LogUtils.e(TAG, messageContent.toString());
        // The wrapper's own fields are not read; the JSON in getMsg is parsed into a second
        // instance. isSelf needs the cached user id to be numeric, or Integer.parseInt throws.
        ApplyIntimacyMessage applyIntimacyMessage = GsonUtils.fromJson(messageContent.getMsg(), ApplyIntimacyMessage.class);
        boolean isSelf = applyIntimacyMessage.getUserId() == Integer.parseInt(CacheManager.getInstance().getUserId());
        holders.setText(R.id.rc_item_apply_intimacy_message_title, applyIntimacyMessage.getType() == 1 ? "亲密卡 - 绑定CP" : "亲密卡 - 绑定挚友");

        // For the sender, the line reads "你向 " followed by the target's getTarUserAvatar value;
        // for the receiver it is just the sender's getUserAvatar value.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(isSelf ? "你向 " + applyIntimacyMessage.getTarUserAvatar() : applyIntimacyMessage.getUserAvatar());
        // Span bounds differ per case: with a target value of "Ann", the text "你向 Ann" has length
        // 6 and the span is [2, 6), covering the space and "Ann". For the receiver with "Bob" it
        // is [0, 3), the whole text.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_FFF843)), isSelf ? 2 : 0, isSelf ? 2 + 1 + applyIntimacyMessage.getTarUserAvatar().length() : applyIntimacyMessage.getUserAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        holders.setText(R.id.rc_item_apply_intimacy_message_name, spannableStringBuilder);

        holders.setText(R.id.rc_item_apply_intimacy_message_content, isSelf ? " 发送了一张亲密卡～" : " 发来了一张亲密卡～");


        // This first status is the pending wording; it is replaced once the server reply arrives.
        holders.setText(R.id.rc_item_apply_intimacy_message_status, isSelf ? "等待对方同意" : "等待处理");
        holders.getView(R.id.rc_item_apply_intimacy_message_status).setVisibility(View.VISIBLE);
        // The apply id is stored as the status view's tag so the reply can check the recycled row
        // still shows this application.
        holders.getView(R.id.rc_item_apply_intimacy_message_status).setTag(applyIntimacyMessage.getApplyId());

        holders.setBackgroundRes(R.id.rc_item_apply_intimacy_message_look, applyIntimacyMessage.getType() == 1 ? R.drawable.shape_rad12_fd5ecb_e7589b_back : R.drawable.shape_rad12_6b8afd_3b63fe_back);
        if (isSelf)
            holders.setBackgroundRes(R.id.rc_item_apply_intimacy_message_layout, applyIntimacyMessage.getType() == 1 ? R.drawable.activity_intimacy_right_cp_back : R.drawable.activity_intimacy_right_zy_back);
        else
            holders.setBackgroundRes(R.id.rc_item_apply_intimacy_message_layout, applyIntimacyMessage.getType() == 1 ? R.drawable.activity_intimacy_left_cp_back : R.drawable.activity_intimacy_left_zy_back);
        // Mode 2 refreshes the status text in this holder instead of opening a dialog.
        applyIntimacyInfo(ActivityManager.getAppInstance().currentActivity(), applyIntimacyMessage.getApplyId(), 2, holders);

    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ApplyIntimacyMessage applyIntimacyMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The click is reported as handled even when there is no payload, so the kit does nothing
        // else with it.
        if (applyIntimacyMessage == null || applyIntimacyMessage.getMsg() == null)
            return true;
        ApplyIntimacyMessage applyIntimacyMessage1 = GsonUtils.fromJson(applyIntimacyMessage.getMsg(), ApplyIntimacyMessage.class);
        // Mode 1 passes no holder, because it only opens a dialog.
        applyIntimacyInfo(ActivityManager.getAppInstance().currentActivity(), applyIntimacyMessage1.getApplyId(), 1, null);
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, ApplyIntimacyMessage applyIntimacyMessage, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning true consumes long presses, so the kit's default long-press handling does not
        // run for these rows.
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ApplyIntimacyMessage applyIntimacyMessage) {
        // Returns null when there is no message or its payload is empty. Otherwise the summary
        // names the other party and ends with the pairing type.
        if (applyIntimacyMessage != null && !TextUtils.isEmpty(applyIntimacyMessage.getMsg())) {
            ApplyIntimacyMessage applyIntimacyMessage1 = GsonUtils.fromJson(applyIntimacyMessage.getMsg(), ApplyIntimacyMessage.class);
            boolean isSelf = applyIntimacyMessage1.getUserId() == Integer.parseInt(CacheManager.getInstance().getUserId());
            if (isSelf)
                return new SpannableString("向" + applyIntimacyMessage1.getTarUserAvatar() + "发送申请绑定" + (applyIntimacyMessage1.getType() == 1 ? "CP" : "挚友"));
            else
                return new SpannableString(applyIntimacyMessage1.getUserAvatar() + "发来申请绑定" + (applyIntimacyMessage1.getType() == 1 ? "CP" : "挚友"));
        }
        return null;
    }


    /**
     * Looks up the application's status and acts on it according to type: 1 opens a dialog, any
     * other value rewrites the holder's status text. The context is cast to LifecycleOwner, so the
     * current activity must implement it.
     */
    private void applyIntimacyInfo(Context context, int applyId, int type, ViewHolders holder) {
        HttpRequest.getInstance().applyIntimacyInfo((LifecycleOwner) context, applyId, new HttpCallBack<ApplyIntimacyInfo>() {
            @Override
            public void onSuccess(ApplyIntimacyInfo data) {
                if (data == null)
                    return;
                if (type == 1) {
                    // Statuses 0, 2 and 3 open the application dialog; 1 and 4 through 8 open the
                    // status dialog. Any other status opens nothing.
                    if (data.getTotalStatus() == 0 || data.getTotalStatus() == 2 || data.getTotalStatus() == 3)
                        new ApplyIntimacyDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(applyId).show();
                    if (data.getTotalStatus() == 1 || data.getTotalStatus() == 4 || data.getTotalStatus() == 5 || data.getTotalStatus() == 6 || data.getTotalStatus() == 7 || data.getTotalStatus() == 8)
                        new IntimacyStatusDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(applyId).show();
                } else {
                    // A reply for a row that has since been rebound to another application carries
                    // a different id from the tag and is dropped.
                    if (!Integer.valueOf(applyId).equals(holder.getView(R.id.rc_item_apply_intimacy_message_status).getTag()))
                        return;
                    // Here isSelf comes from the server's applicant id, not from the message
                    // payload.
                    boolean isSelf = data.getApplyUserId() == Integer.parseInt(CacheManager.getInstance().getUserId());
                    // Statuses 0 to 3 each get their own text, and 0 and 2 depend on whether the
                    // viewer is the applicant. Any other status hides the status view.
                    if (data.getTotalStatus() == 0) holder.setText(R.id.rc_item_apply_intimacy_message_status, isSelf ? "等待对方同意" : "等待处理");
                    else if (data.getTotalStatus() == 1) holder.setText(R.id.rc_item_apply_intimacy_message_status, "绑定成功");
                    else if (data.getTotalStatus() == 2)
                        holder.setText(R.id.rc_item_apply_intimacy_message_status, isSelf ? "对方拒绝绑定" : "已拒绝");
                    else if (data.getTotalStatus() == 3)
                        holder.setText(R.id.rc_item_apply_intimacy_message_status, "申请绑定超时");
                    else holder.getView(R.id.rc_item_apply_intimacy_message_status).setVisibility(View.GONE);
                }

            }

            // On failure nothing changes, so the status text set during binding stays.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Holds references to the row's views, looked up once when the holder is created.
     */
    class ViewHolders extends ViewHolder {
        TextView rc_item_apply_intimacy_message_content, rc_item_apply_intimacy_message_title, rc_item_apply_intimacy_message_name, rc_item_apply_intimacy_message_look, rc_item_apply_intimacy_message_status;
        RelativeLayout rc_item_apply_intimacy_message_layout;

        public ViewHolders(Context context, View itemView) {
            super(context, itemView);
            rc_item_apply_intimacy_message_content = itemView.findViewById(R.id.rc_item_apply_intimacy_message_content);
            rc_item_apply_intimacy_message_layout = itemView.findViewById(R.id.rc_item_apply_intimacy_message_layout);
            rc_item_apply_intimacy_message_title = itemView.findViewById(R.id.rc_item_apply_intimacy_message_title);
            rc_item_apply_intimacy_message_name = itemView.findViewById(R.id.rc_item_apply_intimacy_message_name);
            rc_item_apply_intimacy_message_look = itemView.findViewById(R.id.rc_item_apply_intimacy_message_look);
            rc_item_apply_intimacy_message_status = itemView.findViewById(R.id.rc_item_apply_intimacy_message_status);


        }
    }

}
