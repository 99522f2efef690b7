// Stand-in for RongCloud IMLib: the app's IM client; connects by token and sends, receives, recalls and stores through the in-process IMHub.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

/**
 * Simulates the RongCloud IM client in process. A single instance holds one IMHub.Client for the
 * connected user. Chat-room and message calls check that connection, hand the work to IMHub and
 * post the outcome to the main looper. IMHub delivers messages to AppClient, which passes them on
 * only while it is still the current client: first to the optional ReceiveFilter, then to a
 * snapshot of the receive listeners. A kick, disconnect or logout clears the client and tells the
 * status listener synchronously on the calling thread.
 */
public class RongIMClient {

    // ---------------------------------------------------------------- codes and callbacks

    public enum ErrorCode {
        NOT_IN_CHATROOM(23406, "not in chat room"),
        FORBIDDEN_IN_CHATROOM(23408, "forbidden in chat room"),
        RC_CHATROOM_NOT_EXIST(23410, "chat room does not exist"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum TimestampOrder {
        RC_TIMESTAMP_DESC, RC_TIMESTAMP_ASC
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0),
            UNCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4),
            SIGN_OUT(12);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        /** userId: the user the token belongs to. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public static abstract class OnReceiveMessageWrapperListener {
        /** left: how many of this batch are still to come; offline: kept while the user was away. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public static abstract class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Something that may see a received message first and keep it from the listeners (IMKit's interceptor). */
    public interface ReceiveFilter {
        boolean intercept(Message message, int left, boolean offline);
    }

    // ---------------------------------------------------------------- state

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new ArrayList<>();
    private static final List<Runnable> unreadObservers = new ArrayList<>();
    private static OnRecallMessageListener recallListener;
    private static ReceiveFilter receiveFilter;
    private static ConnectionStatusListener connectionStatusListener;

    private IMHub.Client client;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String quietStart;
    private int quietSpan;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) IMHub.registerType(type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        synchronized (receiveListeners) {
            if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        synchronized (receiveListeners) {
            receiveListeners.remove(listener);
        }
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    /** Told each change of the connection status. */
    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setReceiveFilter(ReceiveFilter filter) {
        receiveFilter = filter;
    }

    /** Runs observer on the main thread whenever an unread count of the connected user changes. */
    public static void addUnreadObserver(Runnable observer) {
        synchronized (unreadObservers) {
            unreadObservers.add(observer);
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---------------------------------------------------------------- connection

    /** Connects the user the token belongs to (IM tokens are "im:&lt;userId&gt;"); a connection already open is closed first. */
    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        // timeLimit is ignored here, so the connection succeeds or fails at once. The SDK, given a
        // positive timeLimit, gives up after that many seconds and reports a timeout.
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, final ConnectCallback callback) {
        final String userId = IMHub.userIdOfToken(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            post(() -> {
                if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            });
            return;
        }
        if (client != null) disconnect();
        client = new AppClient(userId);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        post(() -> {
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                callback.onSuccess(userId);
            }
        });
        IMHub.connect(client);
    }

    /** Closes the connection; the user leaves every chat room. */
    public void disconnect() {
        if (client != null) {
            IMHub.disconnect(client);
            client = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        disconnect();
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) listener.onChanged(newStatus);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The connected user's id, or null. */
    public String getCurrentUserId() {
        return client == null ? null : client.getUserId();
    }

    /** Runs op on the connection, or reports the not-connected error through fail. */
    private boolean connected(ErrorSink fail) {
        if (client != null) return true;
        post(() -> fail.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
        return false;
    }

    private interface ErrorSink {
        void onError(ErrorCode code);
    }

    private static <T> void answer(ResultCallback<T> cb, ErrorCode error, T result) {
        if (cb == null) return;
        post(() -> {
            if (error == null) cb.onSuccess(result);
            else cb.onError(error);
        });
    }

    private static void answer(OperationCallback cb, ErrorCode error) {
        if (cb == null) return;
        post(() -> {
            if (error == null) cb.onSuccess();
            else cb.onError(error);
        });
    }

    private static ErrorSink sink(OperationCallback cb) {
        return e -> {
            if (cb != null) cb.onError(e);
        };
    }

    private static <T> ErrorSink sink(ResultCallback<T> cb) {
        return e -> {
            if (cb != null) cb.onError(e);
        };
    }

    // ---------------------------------------------------------------- chat rooms

    /** Joins the room (made on first join); the last defMessageCount stored messages then arrive through the receive listeners. */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (!connected(sink(callback))) return;
        if (chatRoomId == null || chatRoomId.isEmpty()) {
            answer(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        List<Message> recent = IMHub.joinChatRoom(client, chatRoomId, defMessageCount);
        answer(callback, null);
        post(() -> {
            for (int i = 0; i < recent.size(); i++) dispatch(recent.get(i), recent.size() - 1 - i, false);
        });
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        if (!connected(sink(callback))) return;
        IMHub.quitChatRoom(client, chatRoomId);
        answer(callback, null);
    }

    public void getChatRoomInfo(String chatRoomId, int defMemberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                ResultCallback<ChatRoomInfo> callback) {
        if (!connected(sink(callback))) return;
        ChatRoomInfo info = IMHub.chatRoomInfo(chatRoomId, defMemberCount, order);
        answer(callback, info == null ? ErrorCode.RC_CHATROOM_NOT_EXIST : null, info);
    }

    public void getAllChatRoomEntries(String chatRoomId, ResultCallback<Map<String, String>> callback) {
        if (!connected(sink(callback))) return;
        Map<String, String> all = IMHub.entries(client, chatRoomId);
        answer(callback, all == null ? ErrorCode.NOT_IN_CHATROOM : null, all);
    }

    /** Stored messages of a room, sent before recordTime (0: now) when descending, after it when ascending. */
    public void getChatroomHistoryMessages(String chatRoomId, long recordTime, int count, TimestampOrder order,
                                           IRongCallback.IChatRoomHistoryMessageCallback callback) {
        if (client == null) {
            post(() -> callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID));
            return;
        }
        List<Message> list = IMHub.chatRoomHistory(chatRoomId, recordTime, count, order == TimestampOrder.RC_TIMESTAMP_ASC);
        long syncTime = list.isEmpty() ? recordTime : list.get(list.size() - 1).getSentTime();
        post(() -> callback.onSuccess(list, syncTime));
    }

    // ---------------------------------------------------------------- messages

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** onAttached at once, then onSuccess (or onError) on the main thread; receivers get it after that. */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        if (client == null) {
            post(() -> {
                if (callback != null) callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            });
            return;
        }
        if (message.getContent() == null || message.getTargetId() == null || message.getConversationType() == null) {
            post(() -> {
                if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            });
            return;
        }
        IMHub.attach(client, message);
        // As the SDK does, a body that names no sender carries the sender's cached user info.
        if (message.getContent().getUserInfo() == null) {
            message.getContent().setUserInfo(io.rong.imkit.userinfo.RongUserInfoManager.getInstance().getUserInfo(client.getUserId()));
        }
        if (callback != null) callback.onAttached(message);
        // pushContent and pushData are dropped in this stub. In the SDK they supply the remote
        // push notification text and payload for receivers who are offline.
        ErrorCode error = IMHub.send(client, message);
        post(() -> {
            if (callback == null) return;
            if (error == null) callback.onSuccess(message);
            else callback.onError(message, error);
        });
    }

    /** Recalls a sent message: stored copies become a RecallNotificationMessage and receivers' recall listener is told. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        if (!connected(sink(callback))) return;
        RecallNotificationMessage result = IMHub.recall(client, message);
        // pushContent is ignored here, whereas the SDK uses it as the push text of the recall
        // notice.
        answer(callback, result == null ? ErrorCode.PARAMETER_ERROR : null, result);
    }

    /** Stored messages of a conversation older than oldestMessageId (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (!connected(sink(callback))) return;
        answer(callback, null, IMHub.history(client.getUserId(), type, targetId, oldestMessageId, count));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (!connected(sink(callback))) return;
        answer(callback, null, IMHub.conversations(client.getUserId(), types));
    }

    public void getUnreadCount(Conversation.ConversationType[] types, boolean containBlocked, ResultCallback<Integer> callback) {
        if (!connected(sink(callback))) return;
        // containBlocked is ignored here, so conversations with notifications blocked are always
        // counted. The SDK leaves them out when the flag is false.
        answer(callback, null, IMHub.unreadCount(client.getUserId(), types, null));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (!connected(sink(callback))) return;
        IMHub.clearUnread(client, type, targetId);
        answer(callback, null, true);
    }

    // ---------------------------------------------------------------- notification quiet hours (kept on this device)

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        if (startTime == null || spanMinutes <= 0 || spanMinutes >= 1440) {
            answer(callback, ErrorCode.PARAMETER_ERROR);
            return;
        }
        quietStart = startTime;
        quietSpan = spanMinutes;
        answer(callback, null);
    }

    public void getNotificationQuietHours(GetNotificationQuietHoursCallback callback) {
        post(() -> callback.onSuccess(quietStart == null ? "" : quietStart, quietSpan));
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        quietStart = null;
        quietSpan = 0;
        answer(callback, null);
    }

    // ---------------------------------------------------------------- delivery to this app

    void dispatch(Message message, int left, boolean offline) {
        ReceiveFilter filter = receiveFilter;
        if (filter != null && filter.intercept(message, left, offline)) return;
        List<OnReceiveMessageWrapperListener> copy;
        synchronized (receiveListeners) {
            copy = new ArrayList<>(receiveListeners);
        }
        for (OnReceiveMessageWrapperListener listener : copy) {
            // hasPackage is always false in this stub. In the SDK it tells whether more message
            // packages are still to be pulled from the server.
            listener.onReceived(message, left, false, offline);
        }
    }

    private class AppClient extends IMHub.Client {
        AppClient(String userId) {
            super(userId);
        }

        @Override
        protected void onReceived(Message message, int left, boolean offline) {
            if (client == this) dispatch(message, left, offline);
        }

        @Override
        protected void onRecalled(Message message, RecallNotificationMessage notification) {
            OnRecallMessageListener listener = recallListener;
            if (client == this && listener != null) listener.onMessageRecalled(message, notification);
        }

        @Override
        protected void onKicked() {
            if (client != this) return;
            client = null;
            setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }

        @Override
        protected void onUnreadChanged() {
            List<Runnable> copy;
            synchronized (unreadObservers) {
                copy = new ArrayList<>(unreadObservers);
            }
            for (Runnable r : copy) r.run();
        }
    }
}
