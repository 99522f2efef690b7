/*
 * Renders a chat message that carries an intimacy-unbinding request as a side-aligned card with
 * the sender's portrait and no bubble. The message body is a JSON string that is parsed back into
 * the same message class. Whether the viewer sent the request is decided by comparing its user id
 * with the cached current user id. Binding fills the card at once, then asks the server for the
 * request's status and updates the status label when the answer arrives. A tap asks for the same
 * status and opens a dialog that depends on the status code.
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
import com.eltalio.huyu.rongIM.message.ApplyIntimacyUnboundMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 申请解绑亲密关系消息体
 */
public class ApplyIntimacyUnboundMessageProvider extends BaseMessageItemProvider<ApplyIntimacyUnboundMessage> {
    private static final String TAG=ApplyIntimacyUnboundMessageProvider.class.getSimpleName();

    /**
     * Shows the portrait beside the card, aligns it to the sender's side, hides the send-progress
     * indicator and draws no default content bubble, since the layout supplies its own left or
     * right background.
     */
    public ApplyIntimacyUnboundMessageProvider() {
        mConfig.showPortrait = true;
        mConfig.centerInHorizontal = false;
        // 是否重写显示发送接收消息状态
        mConfig.showProgress = false;
        mConfig.showSummaryWithName = false;
        mConfig.showContentBubble = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        if (content instanceof ApplyIntimacyUnboundMessage) {
            return true;
        }
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the application context; passing the parent with attachToRoot false keeps
        // the layout params from the XML root.
        return  new ViewHolders(MyApplication.getInstance(), LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.rc_item_apply_intimacy_unbound_message_layout,viewGroup,false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, ApplyIntimacyUnboundMessage applyIntimacyUnboundMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHolders holder=(ViewHolders) viewHolder;
        // The real fields live in the JSON held by getMsg, so they are parsed into a second
        // instance before use.
        ApplyIntimacyUnboundMessage message= GsonUtils.fromJson(applyIntimacyUnboundMessage.getMsg(),ApplyIntimacyUnboundMessage.class);
        LogUtils.e(TAG,message.toString());
        // Requires the cached user id to be a decimal integer string.
        boolean isSelfMessage=(message.getUserId()==Integer.parseInt(CacheManager.getInstance().getUserId()));
        holder.setBackgroundRes(R.id.rc_item_apply_intimacy_unbound_message_layout,isSelfMessage? R.drawable.rc_item_right_white_back:R.drawable.rc_item_left_white_back);
        holder.setText(R.id.rc_item_apply_intimacy_unbound_message_status,isSelfMessage?"等待对方同意":"等待处理");
        // The label is made visible on every bind because the async status refresh may have hidden
        // it on a recycled view.
        holder.getView(R.id.rc_item_apply_intimacy_unbound_message_status).setVisibility(View.VISIBLE);
        // Records which request this holder now shows, so a late status response can tell whether
        // the view was reused for another message.
        holder.applyId=message.getApplyId();
        SpannableStringBuilder builder=new SpannableStringBuilder(isSelfMessage?"你向 "+message.getTarUserAvatar():message.getUserAvatar());
        // For the sender the text is "你向 " plus the target name, and the span starts at index 2,
        // the space. With a four-character name the text is 7 characters long and the colour
        // covers [2, 7). For the receiver only the sender name, [0, length), is coloured.
        builder.setSpan(new ForegroundColorSpan(MyApplication.getInstance().getResources().getColor(R.color.color_FF72AD)),isSelfMessage?2:0,isSelfMessage?message.getTarUserAvatar().length()+3:message.getUserAvatar().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.rc_item_apply_intimacy_unbound_message_name,builder);
        holder.setText(R.id.rc_item_apply_intimacy_unbound_message_content,isSelfMessage?" 发送一条解绑申请":" 发来一条解绑申请");
        // Type 2 refreshes this holder's status label once the server replies.
        applyIntimacyInfo(ActivityManager.getAppInstance().currentActivity(),message.getApplyId(),2,holder);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ApplyIntimacyUnboundMessage applyIntimacyUnboundMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (applyIntimacyUnboundMessage != null && applyIntimacyUnboundMessage.getMsg() != null) {
            ApplyIntimacyUnboundMessage message = GsonUtils.fromJson(applyIntimacyUnboundMessage.getMsg(), ApplyIntimacyUnboundMessage.class);
            // Type 1 passes no holder and only opens a dialog.
            applyIntimacyInfo(ActivityManager.getAppInstance().currentActivity(), message.getApplyId(), 1, null);
        }
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, ApplyIntimacyUnboundMessage applyIntimacyUnboundMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning true consumes the long press, so it triggers nothing else.
        return true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ApplyIntimacyUnboundMessage applyIntimacyUnboundMessage) {
        // A missing or empty payload yields no summary text.
        if (applyIntimacyUnboundMessage==null || TextUtils.isEmpty(applyIntimacyUnboundMessage.getMsg())) return null;
        ApplyIntimacyUnboundMessage message = GsonUtils.fromJson(applyIntimacyUnboundMessage.getMsg(), ApplyIntimacyUnboundMessage.class);
        if (message.getUserId()==Integer.parseInt(CacheManager.getInstance().getUserId())) {
            return new SpannableString("向" + message.getTarUserAvatar() + "发送一条解绑申请");
        }
        else return new SpannableString(message.getUserAvatar()+"发来一条解绑申请");
    }

    /**
     * Caches the card's views and carries the request id that the async status callback checks
     * against.
     */
    class ViewHolders extends ViewHolder{

        TextView rc_item_apply_intimacy_unbound_message_look, rc_item_apply_intimacy_unbound_message_status, rc_item_apply_intimacy_unbound_message_name, rc_item_apply_intimacy_unbound_message_title;
        RelativeLayout rc_item_apply_intimacy_unbound_message_layout;
        int applyId;

        public ViewHolders(Context context, View itemView) {
            super(context, itemView);
            rc_item_apply_intimacy_unbound_message_look=itemView.findViewById(R.id.rc_item_apply_intimacy_unbound_message_look);
            rc_item_apply_intimacy_unbound_message_status=itemView.findViewById(R.id.rc_item_apply_intimacy_unbound_message_status);
            rc_item_apply_intimacy_unbound_message_name=itemView.findViewById(R.id.rc_item_apply_intimacy_unbound_message_name);
            rc_item_apply_intimacy_unbound_message_layout=itemView.findViewById(R.id.rc_item_apply_intimacy_unbound_message_layout);
            rc_item_apply_intimacy_unbound_message_title=itemView.findViewById(R.id.rc_item_apply_intimacy_unbound_message_title);
        }
    }

    // type为1时弹出对应弹窗，否则刷新条目的状态文字
    private void applyIntimacyInfo(Context activity, int applyId,int type,ViewHolders holder) {
        // The context is cast to LifecycleOwner, so the current activity must implement it.
        HttpRequest.getInstance().applyIntimacyInfo((LifecycleOwner) activity, applyId, new HttpCallBack<ApplyIntimacyInfo>() {
            @Override
            public void onSuccess(ApplyIntimacyInfo response) {
                if (response != null) {
                    if (type==1) {
                        // Statuses 0, 2 and 3 open the apply dialog. Statuses 1 and 4 through 8
                        // open the status dialog. Any other code opens nothing.
                        if (response.getTotalStatus() == 0 || response.getTotalStatus() == 2 || response.getTotalStatus() == 3) {
                            new ApplyIntimacyDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(applyId).show();
                        }
                        if (response.getTotalStatus() == 1 || response.getTotalStatus() == 4 || response.getTotalStatus() == 5 || response.getTotalStatus() == 6 || response.getTotalStatus() == 7 || response.getTotalStatus() == 8) {
                            new IntimacyStatusDialog(ActivityManager.getAppInstance().currentActivity()).setApplyId(applyId).show();
                        }
                    }
                    else{
                        // Drops the response if the holder has since been bound to a different
                        // request.
                        if (holder.applyId!=applyId) return;
                        // Here the sender is read from the response's applying user id, not from
                        // the message.
                        boolean isSelfMessage=(response.getApplyUserId()==Integer.parseInt(CacheManager.getInstance().getUserId()));
                        if (response.getTotalStatus()==4){
                            holder.setText(R.id.rc_item_apply_intimacy_unbound_message_status,isSelfMessage?"等待对方同意":"等待处理");
                        }
                        else if (response.getTotalStatus()==5){
                            holder.setText(R.id.rc_item_apply_intimacy_unbound_message_status,"解绑成功");
                        }
                        else{
                            // Any status other than 4 or 5 hides the label until the next bind
                            // makes it visible again.
                            holder.getView(R.id.rc_item_apply_intimacy_unbound_message_status).setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Failures are ignored, so the label keeps the text set during binding.
            @Override
            public void onFail(int errCode, String msg) {

            }
        });
    }
}
