package com.eltalio.huyu.message.fragment;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseBindFragment;
import com.eltalio.huyu.databinding.MessageFragmentLayoutBinding;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.model.HuYuPointStatus;
import com.eltalio.huyu.message.model.SystemMessage;
import com.eltalio.huyu.recommend.activity.HuYuNewRoomSearchActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.web.HuYuWebActivity;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * The message tab: the system-message, post-interaction and order entries with their unread
 * counts (getPointStatus; each refresh also updates the tab badge through Event.EventRedPoint),
 * and below them the private conversations.
 */
public class MessageFragment extends BaseBindFragment<MessageFragmentLayoutBinding> {

    /** Web page types of the entries. */
    private static final int WEB_SYSTEM_MESSAGE = 13;
    private static final int WEB_DYNAMIC_MESSAGE = 22;
    private static final int WEB_ORDER_MESSAGE = 30;

    @Override
    public int getLayoutId() {
        return R.layout.message_fragment_layout;
    }

    @Override
    public void initView() {
        FrameLayout conversationList = new FrameLayout(mContext);
        conversationList.setId(View.generateViewId());
        ((ViewGroup) mBinding.getRoot()).addView(conversationList,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getChildFragmentManager().beginTransaction()
                .replace(conversationList.getId(), new ConversationListFragment())
                .commit();
        mBinding.messageFragmentOrderMessage.setVisibility(CacheManager.getInstance().isHidePlay() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        mBinding.llAnnouncementLayout.setOnClickListener(this);
        mBinding.llGuildMessageLayout.setOnClickListener(this);
        mBinding.messageFragmentOrderMessage.setOnClickListener(this);
        mBinding.deleteMessageAll.setOnClickListener(this);
        mBinding.tvSearchFriend.setOnClickListener(this);
        mBinding.imgSearchFriend.setOnClickListener(this);
        mBinding.messagePushOpenBut.setOnClickListener(this);
        mBinding.messagePushCloseIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mBinding != null) {
            refresh();
        }
    }

    private void refresh() {
        mBinding.messagePushOpenLayout.setVisibility(
                NotificationManagerCompat.from(mContext).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        getPointStatus();
        getSystemMessage();
    }

    private void getPointStatus() {
        HttpRequest.getInstance().getPointStatus(this, new HttpCallBack<HuYuPointStatus>() {
            @Override
            public void onSuccess(HuYuPointStatus status) {
                if (status == null) {
                    return;
                }
                showUnread(mBinding.messageSystemUnread, status.getSystemMessageStatus() + status.getNoticeStatus());
                showUnread(mBinding.messageDynamicUnread, status.getMomentNewsStatus());
                mBinding.messageDynamicContent.setText(status.getLastMomentsUserNewsCount());
                mBinding.messageDynamicTime.setText(status.getLastMomentsUserNewsTime());
                showUnread(mBinding.tvOrderNum, status.getOrderNoReadMsgNum());
                mBinding.tvOrderTime.setText(status.getOrderTime());
                EventBus.getDefault().post(new Event.EventRedPoint(status));
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /** The newest system message is the entry's preview. */
    private void getSystemMessage() {
        HttpRequest.getInstance().getSystemMessageList(this, new HttpCallBack<BaseResponse<SystemMessage>>() {
            @Override
            public void onSuccess(BaseResponse<SystemMessage> page) {
                if (page != null && page.getRecords() != null && !page.getRecords().isEmpty()) {
                    SystemMessage newest = page.getRecords().get(0);
                    mBinding.messageSystemContent.setText(newest.getContent());
                    mBinding.messageSystemTime.setText(newest.getCreateTime());
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private static void showUnread(TextView view, int count) {
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.llAnnouncementLayout) {
            HuYuWebActivity.start(mContext, WEB_SYSTEM_MESSAGE);
        } else if (id == R.id.llGuildMessageLayout) {
            HuYuWebActivity.start(mContext, WEB_DYNAMIC_MESSAGE);
        } else if (id == R.id.messageFragmentOrderMessage) {
            HuYuWebActivity.start(mContext, WEB_ORDER_MESSAGE);
        } else if (id == R.id.deleteMessageAll) {
            HttpRequest.getInstance().clearAllRedPoint(this, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    getPointStatus();
                }

                @Override
                public void onFail(int code, String msg) {
                }
            });
        } else if (id == R.id.tvSearchFriend || id == R.id.imgSearchFriend) {
            startActivity(HuYuNewRoomSearchActivity.class);
        } else if (id == R.id.message_push_open_but) {
            startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName()));
        } else if (id == R.id.message_push_close_icon) {
            mBinding.messagePushOpenLayout.setVisibility(View.GONE);
        }
    }
}
