package com.eltalio.huyu.room.presenter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.base_library.view.LoadProgressDialog;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.mine.dialog.HuYuUnlockRoomDialog;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.GuardLevel;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.MessageExtra;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.bean.UserGrade;
import com.eltalio.huyu.room.dialog.SendGiftDialogFragment;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAParser;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the chat room screen. It runs HTTP and RongIM calls and reports their results
 * through OnRoomListener. Most requests cast context to LifecycleOwner, so context must be a
 * LifecycleOwner or those calls throw ClassCastException.
 */
public class RoomPresenter {

    private static final String TAG = "RoomPresenter";
    private Context context;
    private OnRoomListener listener;
    private ObjectAnimator objectAnimatorX, welcomeAnimator, luckAnimator;
    private String[] relationship;
    private int condition;
    private Dialog dialog;
    private GiftUnburdenMessage giftUnburdenMessage;
    private int relation;
    private Dialog roomSendEmojiDialog;
    private SendGiftDialogFragment sendGiftDialogFragment;
    private SVGAParser svgaParser;
    private int confessionIndex = 0;
    private boolean isAnimating = false;
    private String giftUrl = null;
    private boolean isLoadGift = false;
    private boolean isLoadWelcome = false;
    private boolean isLuckMsg = false;
    private String shareTitle = "互遇";
    private String shareContent = "本分享来自互遇语音";
    private String shareImage = "https://cdn.example/share_logo.png";
    private String shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.eltalio.huyu";
    private List<Object> animationList;
    private List<Object> giftList;
    private List<LuckMsg> luckMsgList;
    private List<RoomWelcome> welcomeList;
    private List<String> relationshipList;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnRoomListener listener) {
        this.listener = listener;
    }

    /**
     * All queues and lists start empty here, so none of them is null after construction.
     */
    public RoomPresenter(Context context, OnRoomListener listener) {
        this.context = context;
        this.listener = listener;

        animationList = new ArrayList<>();
        giftList = new ArrayList<>();
        luckMsgList = new ArrayList<>();
        welcomeList = new ArrayList<>();
        relationshipList=new ArrayList<>();
    }

    private LoadProgressDialog progressDialog;

    public void showLoadDialog(String message) {
        // Only one loading dialog exists at a time. A call while one is held does nothing, and an
        // empty or null message falls back to the Loading string.
        if (context != null && progressDialog == null) {
            progressDialog = new LoadProgressDialog(context);
            if (TextUtils.isEmpty(message)) {
                // createLoadingDialog's return value replaces the instance, so the returned dialog
                // is the one shown and later dismissed.
                progressDialog = progressDialog.createLoadingDialog(context.getString(R.string.Loading));
            } else {
                progressDialog = progressDialog.createLoadingDialog(message);
            }
            progressDialog.show();
        }

    }

    /**
     * This drops both references without dismissing anything, so a dialog still on screen is no
     * longer reachable from here.
     */
    public void setNull() {
        progressDialog = null;
        sendGiftDialogFragment = null;
    }


    /**
     * 消失对话框
     */
    public void dismissLoadDialog() {
        if (context != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.stopAnimator();
                progressDialog.dismiss();
                // The field is cleared so the next showLoadDialog can create a fresh dialog.
                progressDialog = null;
            }
        }
    }

    private MicBean micBean;
    private int position;

    /**
     * A non-empty user id fetches that user and reports type 1. An empty or null id reports type 2
     * with null data for the same seat position.
     */
    public void wheatUpdate(MicBean micBean) {
        if (micBean.getUserId() != null && !micBean.getUserId().isEmpty()) {
            request(micBean);
        } else {
            listener.onUserInfo(2, micBean.getPosition(), null);
        }
    }


    public void request(MicBean micBean) {
        // The user id must parse as an int, otherwise Integer.parseInt throws
        // NumberFormatException before any request is made. On failure the listener is never
        // called.
        HttpRequest.getInstance().getOtherUserInfoMessage((LifecycleOwner) context, Integer.parseInt(micBean.getUserId()), new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                listener.onUserInfo(1, micBean.getPosition(), data);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    //获取房卡类型
    public void getRoomCardType() {
        // The room id is read from listener when the call is made, so listener must be non-null
        // here. The later null check only guards the callback.
        HttpRequest.getInstance().getRoomCardType((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (listener != null) {
                    listener.onCardType(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    //切换房卡
    public void roomSwitchCardType() {
        HttpRequest.getInstance().roomSwitchCardType((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (listener != null) {
                    listener.onCardType(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    //开启守护游戏
    public void openGuardGame() {
        // The listener sees status 1 only after the server accepts the request. A failure shows
        // the server message and leaves the status unchanged.
        HttpRequest.getInstance().openGuardGame((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.onCardStatus(1);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustomToast(context, msg);
            }
        });
    }

    //关闭守护游戏
    public void closeGuardGame() {
        // Reports status 0 only on server success, mirroring openGuardGame.
        HttpRequest.getInstance().closeGuardGame((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.onCardStatus(0);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustomToast(context, msg);
            }
        });
    }

    //获取守护等级
    public void getGuardLevel() {
        HttpRequest.getInstance().getGuardLevel((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<GuardLevel>() {
            @Override
            public void onSuccess(GuardLevel data) {
                if (listener != null) {
                    // The callback assumes the server returns a non-null GuardLevel.
                    listener.onGuardLevel(data.getGuardLLevel());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustomToast(context, msg);
            }
        });
    }


    public void sendMessage(String message, String toPhone, String numbers, int guard) {
        io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(CacheManager.getInstance().getUserId(), CacheManager.getInstance().getUserName(), Uri.parse(CacheManager.getInstance().getUserPortrait()));
        UserGrade userGrade = new UserGrade();
        userGrade.setIsAdmin(CacheManager.getInstance().getIsAdmin());
        userGrade.setIsNewUser(CacheManager.getInstance().getIsNewUser());

        // With no listener, only admin and new-user flags reach the extra. Position, guard,
        // levels, bubble and circle stay unset.
        if (listener != null) {
            if (listener.getRoomUserInfo() != null) {
                userGrade.setPosition(listener.getRoomUserInfo().getPosition());

                userGrade.setGuardLLevel(guard);

                // Each level is copied only when non-null, so absent values keep UserGrade's own
                // defaults instead of being overwritten with null.
                if (listener.getRoomUserInfo().getVipLevelEncryption() != null) {
                    userGrade.setLevel(listener.getRoomUserInfo().getVipLevelEncryption());
                }

                if (listener.getRoomUserInfo().getRankLevelEncryption() != null) {
                    userGrade.setRank(listener.getRoomUserInfo().getRankLevelEncryption());
                }

                if (listener.getRoomUserInfo().getMembershipLevelEncryption() != null) {
                    userGrade.setMember(listener.getRoomUserInfo().getMembershipLevelEncryption());
                }

                // The first tag's picture is the host label and the second is the order label.
                // With zero or one tag, the missing label stays unset, and tags past the second
                // are ignored.
                if (listener.getRoomUserInfo().getUsingTags() != null) {

                    if (listener.getRoomUserInfo().getUsingTags().size() > 0) {
                        userGrade.setHostLabel(((UsingTags) listener.getRoomUserInfo().getUsingTags().get(0)).getPicture());
                    }

                    if (listener.getRoomUserInfo().getUsingTags().size() > 1) {
                        userGrade.setOrderLabel(((UsingTags) listener.getRoomUserInfo().getUsingTags().get(1)).getPicture());
                    }
                }

            }
            userGrade.setBubble(listener.getMessageBubble());
            // A non-empty toPhone becomes "@" plus the value, e.g. "138" gives "@138". Null or ""
            // is stored unchanged.
            if (toPhone != null && !toPhone.isEmpty()) {
                userGrade.setCircle("@" + toPhone);
            } else {
                userGrade.setCircle(toPhone);
            }
        }

        LogUtils.e(TAG, new Gson().toJson(userGrade));

        // The sender's badges, levels, bubble and @ target travel as JSON in the UserInfo extra.
        // Every message built in this call reuses this same info object.
        info.setExtra(new Gson().toJson(userGrade));


        // Only a type-"2" message sent while the user is on a mic seat (onWheatPosition() is not
        // -1) becomes an ExpressionMessage. Off-mic users, or any other numbers value including
        // null, send the same text as a plain TextMessage.
        if (numbers != null && numbers.equals("2")) {
            if (listener != null && listener.onWheatPosition() != -1) {
                // Every listed name sends the expression first and then a TextMessage with the
                // same text. Both go out as two separate chat-room messages sharing one sender
                // info.
                switch (message) {
                    case "coin_logo":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "coin_xingyu":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "stone":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "scissors":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "paper":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "touzi1":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "touzi2":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "touzi3":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "touzi4":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "touzi5":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "touzi6":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu1":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu2":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu3":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu4":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu5":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu6":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu7":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu8":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "yaomaixu9":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian1":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian2":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian3":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian4":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian5":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian6":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian7":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian8":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    case "chouqian9":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;

                    case "xindong":
                    case "xixiangxiang":
                    case "wanan":
                    case "dalao":
                    case "baodeng":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    // An unlisted name sends only the ExpressionMessage, with no matching
                    // TextMessage. Adding a new name that also needs the text copy means adding it
                    // to a case above.
                    default:
                        setExpressionMessage(message, numbers, info);
                        break;
                }
            } else {
                setTextMessage(message, numbers, info);
            }
        } else {
            setTextMessage(message, numbers, info);

        }
    }

    private void setExpressionMessage(String message, String numbers, io.rong.imlib.model.UserInfo info) {
        ExpressionMessage expressionMessage = new ExpressionMessage(message);
        MessageExtra messageExtra = new MessageExtra();
        // The seat position is read at send time, so it reflects the seat held when the message is
        // built.
        messageExtra.setPosition(listener.onWheatPosition());
        messageExtra.setType(numbers);

        expressionMessage.setExtra(new Gson().toJson(messageExtra));
        expressionMessage.setUserInfo(info);
        sendTextMessage(expressionMessage);
    }

    private void setTextMessage(String message, String numbers, io.rong.imlib.model.UserInfo info) {
        TextMessage content = new TextMessage(message);
        // The text message carries the raw numbers string as its extra. The expression message
        // instead wraps position and type in MessageExtra JSON.
        content.setExtra(numbers);
        content.setUserInfo(info);

        sendTextMessage(content);
    }

    private void sendTextMessage(MessageContent content) {
        // Room messages go to the CHATROOM conversation whose target id is the room id as a
        // string, e.g. 1024 becomes "1024".
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, String.valueOf(listener.getRoomId()), content, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

                LogUtils.e(TAG, "发送成功");
                // Posted sticky so a subscriber that registers after the send still receives the
                // latest success event. It is posted before the listener is called.
                EventBus.getDefault().postSticky(new Event.EventSendMessageSuccess(message));
                if (listener != null) {
                    listener.onSendSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                LogUtils.e(TAG, "发送失败 = " + e.getValue());
                if (listener != null) {
                    listener.onSendError(message, e);
                }
            }
        });
    }

    /**
     * 获取个人钱包余额
     */
    public void getMyWalletBalance() {
        HttpRequest.getInstance().getMyWalletBalance((LifecycleOwner) context, new HttpCallBack<HuYuMyWalletBalance>() {
            @Override
            public void onSuccess(HuYuMyWalletBalance body) {
                // A null balance is ignored. When a gift dialog is held it gets the diamond count
                // as a string before the listener is told.
                if (body != null) {
                    if (sendGiftDialogFragment != null) {
                        sendGiftDialogFragment.setDiamondNum(String.valueOf(body.getDiamondNum()));
                    }
                    if (listener != null) {
                        listener.onWalletBalance(body);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 获取快捷回复列表
     */
    public void getFastReply() {
        HttpRequest.getInstance().getFastReply((LifecycleOwner) context, new HttpCallBack<List<FastReplyInfo>>() {
            @Override
            public void onSuccess(List<FastReplyInfo> body) {
                if (listener != null) {
                    listener.onFastReply(body);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request reports null, so onFastReply must accept null as well as a
                // list.
                if (listener != null) {
                    listener.onFastReply(null);
                }
            }
        });
    }

    public void getRoomDataMessage(int whatType, int roomId) {
        HttpRequest.getInstance().getRoomDataInfo((LifecycleOwner) context, roomId, new HttpCallBack<RoomDataInfo>() {
            @Override
            public void onSuccess(RoomDataInfo data) {
                // Null data is dropped silently, and the loading dialog is not dismissed on this
                // path.
                if (data != null) {
                    listener.onRoomDataInfo(whatType, data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Only whatType 1 also calls showKickOutDialog on failure, with empty strings and
                // 8. Every failure shows the message and dismisses the loading dialog.
                if (whatType == 1) {
                    showKickOutDialog("", "", 8);
                }
                ToastUtils.showToast(msg);
                dismissLoadDialog();
            }
        });
    }

    /**
     * 举手 招手
     */
    public void setMakeFriendBeckoning(int userId,int type){
        // Success needs no handling here. Failure shows the server message and dismisses any
        // loading dialog.
        HttpRequest.getInstance().setMakeFriendBeckoning((LifecycleOwner) context, userId, type, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object body) {
            }
            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
                dismissLoadDialog();
            }
        });
    }

    public void getLuckPageBanner(int page) {
        // The room id is sent as a string, e.g. 7 becomes "7". On failure the listener is not
        // called, only the loading dialog is dismissed.
        HttpRequest.getInstance().getLuckPageBanner((LifecycleOwner) context, page, listener.getRoomId() + "", new HttpCallBack<List<LuckPageInfo>>() {
            @Override
            public void onSuccess(List<LuckPageInfo> data) {
                if (listener != null) {
                    listener.onLuckBannerInfo(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 切换聊天室默认模式
     */
    public void chatRoomDefaultChangeMode() {
        HttpRequest.getInstance().chatRoomDefaultChangeMode((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e(TAG, data.toString());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
    }

    public void getLuckPage(int page) {
        HttpRequest.getInstance().getLuckPage((LifecycleOwner) context, page, listener.getRoomId() + "", new HttpCallBack<List<LuckPageInfo>>() {
            @Override
            public void onSuccess(List<LuckPageInfo> data) {
                if (listener != null) {
                    listener.onLuckInfo(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
            }
        });
    }

    public void getMakeFriendRoomDataMessage(int whatType, int roomId) {
        HttpRequest.getInstance().getMakeFriendRoomDataInfo((LifecycleOwner) context, roomId, new HttpCallBack<MakeFriendRoomDataInfo>() {
            @Override
            public void onSuccess(MakeFriendRoomDataInfo data) {
                // Null data is dropped silently, as in getRoomDataMessage.
                if (data != null) {
                    listener.onMakeFriendRoomDataInfo(whatType, data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showToast(msg);
                dismissLoadDialog();
            }
        });
    }

    /**
     * 显示解锁聊天室弹窗
     */
    public void showUnLockRoomDialog(int roomId) {
        HuYuUnlockRoomDialog huYuUnlockRoomDialog = new HuYuUnlockRoomDialog(context);
        huYuUnlockRoomDialog.show();
        huYuUnlockRoomDialog.setOnUnLockRoomListener(new HuYuUnlockRoomDialog.OnUnLockRoomListener() {
            @Override
            public void onCancel() {
                // Declining the password returns to MainActivity and finishes an activity through
                // ActivityManager.
                context.startActivity(new Intent(context, MainActivity.class));
                ActivityManager.getAppInstance().finishActivity();
            }

            @Override
            public void onUnLockRoom(String pass) {
                // Each password entered retries the join with that password.
                joinRoom(roomId, pass);
            }
        });
    }

    /**
     * 加入直播间
     *
     * @param roomId 直播间id
     * @param pass   房间密码
     */
    public void joinRoom(int roomId, String pass) {
        HttpRequest.getInstance().joinLiveRoom((LifecycleOwner) context, roomId, pass, new HttpCallBack<HuYuRecommendList>() {
            @Override
            public void onSuccess(HuYuRecommendList body) {
                dismissLoadDialog();
                if (body != null) {
                    // This assumes context is a ChatRoomActivity. The new room id is set before
                    // initData so initData works on the joined room.
                    ChatRoomActivity room = (ChatRoomActivity) context;
                    listener.setRoomId(roomId);
                    room.initData();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 获取聊天室用户信息
     *
     * @param userId 用户id
     * @param roomId 聊天室id
     */
    public void getRoomUserInfo(int whatType, int userId, int roomId) {
        // This request is bound to the current activity from ActivityManager rather than to
        // context.
        HttpRequest.getInstance().getRoomUserInfo((LifecycleOwner) ActivityManager.getAppInstance().currentActivity(), roomId, userId, new HttpCallBack<RoomUserInfo>() {
            @Override
            public void onSuccess(RoomUserInfo data) {
                if (data != null) {
                    // whatType picks the consumer. 0, 1 and 5 go to the listener, 2 goes to
                    // relationship(4, data), 3 to roomAudience and 4 to masterOperation. Any other
                    // value is ignored.
                    switch (whatType) {
                        case 0:
                        case 1:
                            listener.onRoomUserInfo(whatType, data);
                            break;
                        case 2:
                            relationship(4, data);
                            break;
                        case 3:
                            roomAudience(data);
                            break;
                        case 4:
                            masterOperation(data);
                            break;
                        case 5:
                            listener.onRoomUserInfo(whatType, data);
                            break;
                    }

                } else {
                    ToastUtil.showToast(context, "获取信息失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

}
