package com.eltalio.huyu.im;

import android.net.Uri;
import android.text.TextUtils;

import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.rongIM.adapter.SendMessageAdapter;
import com.eltalio.huyu.rongIM.bean.AcceptListDTO;
import com.eltalio.huyu.rongIM.callback.onGetNotificationQuietHoursCallback;
import com.eltalio.huyu.rongIM.callback.onRemoveNotificationCallback;
import com.eltalio.huyu.rongIM.callback.onSetNotificationStatusCallback;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.RoomSelfOperationMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.model.Event;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * The app's entry to the IM: chat-room join/quit, the room messages it builds for its own screen,
 * sending, unread counts, KV entries, history and the private-chat quiet hours.
 */
public class IMClient {
    private static final String TAG = "IMClient";
    /** Quiet hours cover the whole day: from midnight for 1439 minutes (the IM's upper limit). */
    private static final String QUIET_START = "00:00:00";
    private static final int QUIET_SPAN_MINUTES = 1439;
    /** Messages fetched from a chat room's history at a time. */
    private static final int HISTORY_COUNT = 50;

    private static final IMClient INSTANCE = new IMClient();

    private IMClient() {
    }

    public static IMClient getInstance() {
        return INSTANCE;
    }

    /** The IM connection status, null before any connect. */
    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    /** Joins a chat room; success hands back the room id. */
    public void joinChatRoom(String roomId, RongIMClient.ResultCallback<String> callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    /** Leaves a chat room; success hands back the room id. */
    public void quitChatRoom(String roomId, RongIMClient.ResultCallback<String> callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }
        });
    }

    public void getChatRoomInfo(String roomId, RongIMClient.ResultCallback<ChatRoomInfo> callback) {
        RongIMClient.getInstance().getChatRoomInfo(roomId, 20, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_DESC, callback);
    }

    /** All KV entries of a chat room (the mic positions among them). */
    public void getAllChatRoomEntries(String roomId, RongIMClient.ResultCallback<Map<String, String>> callback) {
        RongIMClient.getInstance().getAllChatRoomEntries(roomId, callback);
    }

    /** The latest stored messages of a chat room, newest first. */
    public void getHistoryMessage(String roomId, IRongCallback.IChatRoomHistoryMessageCallback callback) {
        RongIMClient.getInstance().getChatroomHistoryMessages(roomId, 0, HISTORY_COUNT,
                RongIMClient.TimestampOrder.RC_TIMESTAMP_DESC, callback);
    }

    /** Counts unread private messages and posts the total as EventUnReadMessage. */
    public void getUnreadCount() {
        Conversation.ConversationType[] types = {Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getUnreadCount(types, true, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                EventBus.getDefault().post(new Event.EventUnReadMessage(count == null ? 0 : count));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                LogUtils.e(TAG, "getUnreadCount onError = " + e.getValue());
            }
        });
    }

    /** Logs out of the IM: the connection closes and no more pushes arrive for this user. */
    public void outLogin(String tag) {
        LogUtils.e(tag, "IM logout");
        RongIMClient.getInstance().logout();
    }

    public void sendMessage(Message message, SendMessageAdapter adapter) {
        RongIMClient.getInstance().sendMessage(message, null, null, adapter);
    }

    /** A chat-room text message from the current user. */
    public Message getTextMessage(String roomId, String text) {
        TextMessage content = TextMessage.obtain(text);
        content.setUserInfo(currentUser());
        return obtain(roomId, content);
    }

    /**
     * A room-screen operation notice (mute, mic lock, seat change, collect …): operationType picks
     * the wording, position and receiveName fill it in.
     */
    public Message getOperationMessage(String roomId, String position, String userId, String receiveName, int operationType) {
        ChatRoomOperationMsg content = new ChatRoomOperationMsg();
        content.setRoomId(roomId);
        content.setPosition(position);
        content.setUserId(userId);
        content.setReceiveName(receiveName);
        content.setOperationType(String.valueOf(operationType));
        return obtain(roomId, content);
    }

    /** A notice of the current user's own room settings, shown on the room screen. */
    public Message getRoomSelfOperationMessage(String roomId, String text) {
        RoomSelfOperationMessage content = new RoomSelfOperationMessage();
        content.setContent(text);
        content.setUserInfo(currentUser());
        return obtain(roomId, content);
    }

    public Message getRoomWelcome(RoomWelcome welcome) {
        return obtain(welcome.getRoomId(), welcome);
    }

    public Message getLuckScreenMessage(LuckScreenMessage message) {
        return obtain(message.getRoomId(), message);
    }

    public Message getLuckDrawScreenMessage(LuckDrawScreenMessage message) {
        return obtain(message.getRoomId(), message);
    }

    /** A gift line for the room screen; its readers parse the gift from msg, so msg carries the same fields as JSON. */
    public Message getGiftLuckMessage(String roomId, GiftLuckMessage message) {
        if (TextUtils.isEmpty(message.getMsg())) {
            message.setMsg(GsonUtils.toJson(message));
        }
        return obtain(roomId, message);
    }

    /** A gift line for one receiver of a multi-receiver gift. */
    public Message getGiftLuckMessage(String roomId, AcceptListDTO accept) {
        GiftLuckMessage message = new GiftLuckMessage();
        message.setAcceptId(String.valueOf(accept.getAcceptId()));
        message.setAcceptAvatar(accept.getAcceptAvatar());
        message.setGiverId(String.valueOf(accept.getGiverId()));
        message.setGiverAvatar(accept.getGiverAvatar());
        message.setGiftName(accept.getGiftName());
        message.setGiftImage(accept.getGiftImage());
        message.setGiftNum(String.valueOf(accept.getGiftNum()));
        message.setStarStatus(accept.getStarStatus());
        return getGiftLuckMessage(roomId, message);
    }

    /** Private-chat notifications are silenced all day. */
    public void setNotificationQuietHours(onSetNotificationStatusCallback callback) {
        RongIMClient.getInstance().setNotificationQuietHours(QUIET_START, QUIET_SPAN_MINUTES, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public void getNotificationQuietHours(onGetNotificationQuietHoursCallback callback) {
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                callback.onSuccess(startTime, spanMinutes);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode.getValue()));
            }
        });
    }

    public void removeNotificationQuietHours(onRemoveNotificationCallback callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onRemoveSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onRemoveError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode.getValue()));
            }
        });
    }

    private Message obtain(String roomId, MessageContent content) {
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        message.setSenderUserId(RongIMClient.getInstance().getCurrentUserId());
        return message;
    }

    /** The logged-in user as the IM shows a sender (id, nickname, picture), null when nobody is logged in. */
    private UserInfo currentUser() {
        com.eltalio.base_library.model.UserInfo user = com.eltalio.base_library.model.UserInfo.getUserInfo();
        if (user == null || user.getUserId() == 0) {
            return null;
        }
        String picture = user.getProfilePictureKey();
        return new UserInfo(String.valueOf(user.getUserId()), user.getAvatar(),
                TextUtils.isEmpty(picture) ? null : Uri.parse(picture));
    }
}
