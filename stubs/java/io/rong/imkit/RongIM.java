// Stand-in for RongCloud IMKit: the kit's entry point (init, connect, listeners, interceptor, user info, opening a conversation).
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private MessageInterceptor interceptor;

    static {
        // The kit keeps the user info that messages carry.
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                MessageContent content = message.getContent();
                if (content != null && content.getUserInfo() != null) {
                    RongUserInfoManager.getInstance().refreshUserInfoCache(content.getUserInfo());
                }
                return false;
            }
        });
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** The in-process service needs no app key or push setup. */
    public static void init(Context context, String appKey, boolean enablePush) {
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public static void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    /** The interceptor sees received messages before the listeners, and the kit's own sends before and after. */
    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
        // This stub always hands the interceptor false for hasPackage, whereas IMKit passes the
        // flag that came with the received message.
        RongIMClient.setReceiveFilter(interceptor == null ? null
                : (message, left, offline) -> interceptor.interceptReceivedMessage(message, left, false, offline));
    }

    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        UnReadMessageManager.getInstance().addObserver(types, observer);
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    /** Opens the activity registered through RouteUtils for this conversation. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        RouteUtils.routeToConversationActivity(context, type, targetId, title);
    }

    /** Sends through the interceptor: interceptOnSendMessage may stop it, interceptOnSentMessage sees it sent. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        final MessageInterceptor hook = interceptor;
        if (hook != null && hook.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (hook != null) hook.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (hook != null) hook.interceptOnSentMessage(m);
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }
}
