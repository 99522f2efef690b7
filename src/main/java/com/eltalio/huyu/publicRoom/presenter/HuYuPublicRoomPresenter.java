/*
 * Drives the public chat hall: it fetches wallet, headline, seize-amount and chat-restriction data
 * over HTTP, keeps them in fields read through getters, and forwards results to the listener. It
 * also subscribes to EventBus events for diamond updates and for incoming, broadcast and recalled
 * messages, filtering the messages by the hall's chat room id. Sending and recalling go through
 * the Rong IM client. joinPublicChatRoom must run first, because it stores the room id that
 * sending and event filtering depend on. onDestroy drops the listener and unregisters from
 * EventBus.
 */
package com.eltalio.huyu.publicRoom.presenter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.publicRoom.listener.OnPublicRoomListener;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.publicRoom.model.HuYuPublicRoomChatRestrict;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.UserGrade;
import com.google.gson.Gson;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HuYuPublicRoomPresenter {
    private final String TAG = getClass().getSimpleName();
    private final Context context;
    private OnPublicRoomListener listener;
    /**
     * Set only by joinPublicChatRoom and null until then, so before that call sendMessage has no
     * room to target and the event filters below match no real room id.
     */
    private String publicChatRoomId;
    private int diamondNum;
    /**
     * Defaults used until getPublicRoomRestrict succeeds: 5 for chat time, 0 for level and 0 for
     * seize amount.
     */
    private int chatTime = 5, chatLevel = 0, seizeAmount = 0;
    private String rule, headlinesRule;

    public HuYuPublicRoomPresenter(Context context, OnPublicRoomListener listener) {
        // The guard stops a second registration of the same instance, which EventBus rejects with
        // an exception; without the matching onDestroy call, EventBus keeps this presenter and its
        // listener reachable.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.context = context;
        this.listener = listener;
    }


    public int getSeizeAmount() {
        return seizeAmount;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getHeadlinesRule() {
        return headlinesRule;
    }

    public void setHeadlinesRule(String headlinesRule) {
        this.headlinesRule = headlinesRule;
    }

    public int getDiamondNum() {
        return diamondNum;
    }

    public int getChatTime() {
        return chatTime;
    }

    public int getChatLevel() {
        return chatLevel;
    }


    public void getMyWalletBalance() {
        // The context is cast to LifecycleOwner, here and in the other HTTP calls, so it must be
        // one or a ClassCastException is thrown; diamondNum changes only on a non-null body and
        // otherwise keeps its last value.
        HttpRequest.getInstance().getMyWalletBalance((LifecycleOwner) context, new HttpCallBack<HuYuMyWalletBalance>() {
            @Override
            public void onSuccess(HuYuMyWalletBalance huYuMyWalletBalance) {
                if (huYuMyWalletBalance != null) {
                    diamondNum = huYuMyWalletBalance.getDiamondNum();
                }
            }

            @Override
            public void onFail(int error, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void joinPublicChatRoom() {
        // Reads the id from the cache on each call and stores it for later sends and event
        // filtering, even when it is empty.
        publicChatRoomId = CacheManager.getInstance().getPublicChatRoomId();
        if (publicChatRoomId != null && !publicChatRoomId.isEmpty()) {
            // The info lookup only logs; no listener is notified on either outcome.
            IMClient.getInstance().getChatRoomInfo(publicChatRoomId, new RongIMClient.ResultCallback<ChatRoomInfo>() {
                @Override
                public void onSuccess(ChatRoomInfo chatRoomInfo) {
                    Log.e(TAG, "onSuccess = " + chatRoomInfo.getChatRoomId());
                    Log.e(TAG, "onSuccess = " + chatRoomInfo.getMemberInfo().size());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e(TAG, "onError = " + errorCode.getValue());

                }
            });
        }else {
            LogUtils.e("公聊大厅id为空");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDiamondMsg(Event.EventUserDiamondMsg event) {
        // Overwrites the value from getMyWalletBalance; parseInt throws NumberFormatException if
        // the pushed count is null or not a plain integer.
        diamondNum = Integer.parseInt(event.getUserDiamondMsg().getNum());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImList(Event.EventImList event) {
        Message message = event.getMessage();
        // Only chatroom messages whose target is this hall's id reach the listener; String.valueOf
        // turns a null id into the text "null", so the comparison cannot throw.
        if (message != null && message.getConversationType().getName().equals("chatroom")) {
            if (String.valueOf(publicChatRoomId).equals(message.getTargetId())) {
                if (listener != null) {
                    listener.onSendMessageSuccess(message);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecallMessage(Event.EventRecallMessage event) {
        Message message = event.getMessage();
        // Same room filter as onEventImList; a matching recall removes the message locally through
        // deleteMessage.
        if (message != null && message.getConversationType().getName().equals("chatroom")) {
            if (String.valueOf(publicChatRoomId).equals(message.getTargetId())) {
                deleteMessage(message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHeadLineInfo(Event.EventHeadLineInfo event) {
        HuYuHeadLineInfo headLineInfo = event.getHeadLineInfo();
        if (listener != null) {
            listener.onHeadLineInfo(headLineInfo);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPublicBroadcastMessage(Event.EventPublicBroadcastMessage event) {
        Message message = event.getMessage();
        if (message != null) {
            // Unlike the other message events, no conversation-type check is made here; only the
            // target id has to match.
            if (String.valueOf(publicChatRoomId).equals(message.getTargetId())) {
                if (listener != null) {
                    listener.onSendMessageSuccess(message);
                }
            }
        }
    }


    public void speaking(int currentTime) {
        // Posts currentTime with the fixed action "add"; the returned value is ignored and only a
        // toast reports the outcome.
        HttpRequest.getInstance().publicChatRoomSpeech((LifecycleOwner) context, currentTime, "add", new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "操作成功");
            }

            @Override
            public void onFail(int error, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    public void getPublicRoomHeadLinesAmount() {
        HttpRequest.getInstance().getPublicRoomHeadLinesAmount((LifecycleOwner) context, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A null body leaves seizeAmount unchanged and the listener is not called;
                // failures are silently ignored.
                if (integer != null) {
                    seizeAmount = integer;
                    if (listener != null) {
                        listener.onSeizeAmount(seizeAmount);
                    }
                }
            }

            @Override
            public void onFail(int error, String msg) {

            }
        });
    }

    public void getPublicRoomRestrict() {
        HttpRequest.getInstance().getPublicRoomRestrict((LifecycleOwner) context, new HttpCallBack<HuYuPublicRoomChatRestrict>() {
            @Override
            public void onSuccess(HuYuPublicRoomChatRestrict huYuPublicRoomChatRestrict) {
                // Fills the restriction fields read through getters; on failure or a null body the
                // defaults from the field declarations remain.
                if (huYuPublicRoomChatRestrict != null) {
                    chatTime = huYuPublicRoomChatRestrict.getChatTime();
                    chatLevel = huYuPublicRoomChatRestrict.getLevel();
                    setRule(huYuPublicRoomChatRestrict.getRule());
                    setHeadlinesRule(huYuPublicRoomChatRestrict.getHeadlinesRule());
                }
            }

            @Override
            public void onFail(int error, String msg) {

            }
        });
    }

    public void getPublicRoomHeadLine() {
        HttpRequest.getInstance().getPublicRoomHeadLine((LifecycleOwner) context, new HttpCallBack<HuYuHeadLineInfo>() {
            @Override
            public void onSuccess(HuYuHeadLineInfo huYuHeadLineInfo) {
                // Passes the body to the listener even when it is null, unlike the other fetches,
                // which check for null first.
                if (listener != null) {
                    listener.onHeadLineInfo(huYuHeadLineInfo);
                }
            }

            @Override
            public void onFail(int error, String msg) {

            }
        });
    }


    public void recallMessage(Message message) {
        // The listener receives a status code: 0 when the request starts, 1 with the message after
        // the server accepts the recall, 2 on failure; the 0 and 2 calls pass null.
        if (message.getContent() instanceof SendFullBroadcastMsg) {//全服发言
            if (listener != null) {
                listener.onRecallPublicMessage(0, null);
            }
            // The broadcast content carries a JSON string that is parsed again into the same type
            // to read the remark sent with the recall request.
            SendFullBroadcastMsg msg = GsonUtils.fromJson(((SendFullBroadcastMsg) message.getContent()).getMsg(), SendFullBroadcastMsg.class);
            HttpRequest.getInstance().recallPublicMessage((LifecycleOwner) context, message.getUId(), message.getSenderUserId(), message.getSentTime(), msg.getRemark(), new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object msg) {
                    if (listener != null) {
                        listener.onRecallPublicMessage(1, message);
                    }
                }

                @Override
                public void onFail(int error, String msg) {
                    if (listener != null) {
                        listener.onRecallPublicMessage(2, null);
                    }
                    ToastUtil.showToast(context, msg);
                }
            });
        }
        // Plain text messages are recalled through IM instead of HTTP; content of any other type
        // is left untouched by this method.
        if (message.getContent() instanceof TextMessage) {//普通消息
            IMManager.getInstance().recallMessage(message, message.getObjectName(), new RongIMClient.ResultCallback<RecallNotificationMessage>() {
                @Override
                public void onSuccess(RecallNotificationMessage recallNotificationMessage) {
                    Log.e(TAG, "onSuccess ===== " + recallNotificationMessage.isDelete());
                    // Only a successful recall removes the message from the lists; a failure shows
                    // a toast and keeps it.
                    deleteMessage(message);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e(TAG, "onError = " + errorCode.getValue());
                    ToastUtil.showToast(context, "删除失败");
                }
            });
        }
    }

    /**
     * Removes the message from both the listener's list and the cached list, then notifies the
     * listener; List.remove matches by equals, so a different Message instance for the same
     * message may not be removed.
     */
    public void deleteMessage(Message message) {
        if (listener != null && listener.getMessageList() != null) {
            listener.getMessageList().remove(message);
        }
        if (CacheManager.getInstance().getMessageList() != null) {
            CacheManager.getInstance().getMessageList().remove(message);
        }
        if (listener != null) {
            listener.onDeleteMessage(message);
        }
    }


    public void sendMessage(String msg) {
        // Sender info is built from the cached profile, with gender, admin flag, level, rank and
        // membership serialized as JSON into the user info's extra field.
        UserInfo userInfo = new UserInfo(CacheManager.getInstance().getUserId(), CacheManager.getInstance().getUserName(), Uri.parse(CacheManager.getInstance().getUserHead()));
        UserGrade userGrade = new UserGrade();
        userGrade.setGender(CacheManager.getInstance().getUSER_GANDER());
        userGrade.setIsAdmin(CacheManager.getInstance().getIsAdmin());
        userGrade.setLevel(CacheManager.getInstance().getLevel());
        userGrade.setRank(CacheManager.getInstance().getRANK_LEVEL());
        userGrade.setMember(CacheManager.getInstance().getMEMBER_LEVEL());
        userInfo.setExtra(new Gson().toJson(userGrade));
        TextMessage textMessage = new TextMessage(msg);
        textMessage.setUserInfo(userInfo);
        // Sends to the stored room id, so joinPublicChatRoom must have run first.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, publicChatRoomId, textMessage, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        Log.e(TAG, "sendMessage  ===   onSuccess");
                        // On success the sent message is cached and handed to the listener the
                        // same way incoming messages are.
                        CacheManager.getInstance().setMessage(message);
                        if (listener != null) {
                            listener.onSendMessageSuccess(message);
                        }
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // Error code 23408 gets its own toast text ("禁止发言"); every other code
                        // shows the generic send-failure toast.
                        if (errorCode.getValue() == 23408) {
                            ToastUtil.showToast(context, "禁止发言");
                        } else {
                            ToastUtil.showToast(context, "发送失败");
                        }
                        Log.e(TAG, "onError = " + errorCode.code);

                    }
                });

    }

    public void onDestroy() {
        // Every listener call in this class checks for null, so after this line, results from
        // requests still in flight reach no listener, though their toasts still show.
        listener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
