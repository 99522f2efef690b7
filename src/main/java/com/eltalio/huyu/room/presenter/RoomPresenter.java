/*
 * Drives a voice chat room screen: it issues the room's HTTP calls through HttpRequest, sends Rong
 * IM chat-room messages, switches RTC mic state and reports results through OnRoomListener
 * callbacks rather than touching views itself. Taps on seats and users pass through clickRoom,
 * emptyWheat, roomAudience and relationship, which turn the viewer's and the target's roles into
 * action labels that wheatOperation maps back to requests or confirm dialogs. Banners, welcomes,
 * lucky messages and full-screen SVGA effects wait in lists guarded by busy flags, so each list
 * plays one item at a time. The context must be an activity, because many methods cast it.
 */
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
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.room.model.RoomDataModel;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.adapter.RoomMemberManagerDialogFactory;
import com.eltalio.huyu.rongIM.constant.MicState;
import com.eltalio.huyu.rongIM.constant.RoomMemberStatus;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.room.dialog.ChatRoomOperationDialog;
import com.eltalio.huyu.room.dialog.ChatRoomRadioBuyGuardDialog;
import java.util.Arrays;
import android.widget.ImageView;
import cn.rongcloud.rtc.base.RTCErrorCode;
import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.callback.SealMicResultCallback;
import com.eltalio.huyu.rongIM.callback.onJoinRoomCallback;
import com.eltalio.huyu.rongIM.manager.RoomManager;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.util.GlideUtils;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.eltalio.huyu.room.bean.liveOpenPkBean;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import org.jetbrains.annotations.NotNull;
import android.animation.Animator;
import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import java.net.URL;
import androidx.fragment.app.FragmentManager;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.callback.OnSendGiftListener;
import com.eltalio.huyu.recommend.callback.onSendExpressionListener;
import com.eltalio.huyu.recommend.callback.onWheatTimeListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.recommend.dialog.WheatTimeDialog;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.recommend.model.SendExpressionInfo;
import com.eltalio.huyu.rongIM.common.factory.dialog.MicDialogFactory;
import com.eltalio.huyu.rongIM.common.listener.OnDialogButtonListClickListener;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.dialog.ChatRoomSendEmojiDialog;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;
import com.eltalio.base_library.utils.DpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import java.net.MalformedURLException;
import org.json.JSONObject;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.eltalio.base_library.utils.BitmapUtils;

public class RoomPresenter {

    /**
     * Log tag for the LogUtils calls that pass TAG; several methods further down pass the literal
     * class name instead, which prints the same tag.
     */
    private static final String TAG = "RoomPresenter";
    /**
     * Host activity. HTTP calls cast it to LifecycleOwner, showKickOutDialog, joinRoom and
     * shareAction cast it to ChatRoomActivity, and other dialogs cast it to Activity or
     * FragmentActivity, so any context set here must satisfy every cast on the paths that run.
     */
    private Context context;
    /**
     * 房间接口listener
     */
    private OnRoomListener listener;
    /**
     * Animators for the banner, welcome and lucky-message slides. Each is created by its animate
     * method only when null, and its onAnimationEnd sets it back to null, so the next slide builds
     * a fresh animator bound to the view passed on that call.
     */
    private ObjectAnimator objectAnimatorX, welcomeAnimator, luckAnimator;
    /**
     * String[] copy of relationshipList built in relationship() and handed to buttonDialog; it is
     * rebuilt on each call to that method.
     */
    private String[] relationship;
    /**
     * Target user's mute and kick state from RoomUserInfo.getCondition(). Values 0 to 4 choose the
     * mute, mic-ban and kick labels in the menu builders; the field is overwritten on every build,
     * so it only reflects the last menu made.
     */
    private int condition;
    /**
     * Shared dialog handle that many success callbacks and showKickOutDialog cancel when it is
     * non-null; the null checks let those callbacks run whether or not a dialog is held.
     */
    private Dialog dialog;
    /**
     * Set by loadAnimation when the queue head is a GiftUnburdenMessage and reset to null
     * otherwise. The parse callbacks read it to pick FIT_CENTER scaling and the personalised
     * setGiftSvgaData path instead of plain playback.
     */
    private GiftUnburdenMessage giftUnburdenMessage;
    /**
     * Target's follow state from getRelation(): 0 adds the follow label, any other value adds the
     * unfollow label.
     */
    private int relation;
    /**
     * 添加表情
     */
    private Dialog roomSendEmojiDialog;
    /**
     * Gift sheet opened by showSendGiftDialog. getMyWalletBalance and both setDiamondNum overloads
     * push numbers into it only while the reference is non-null; setNull clears the reference
     * without dismissing the sheet.
     */
    private SendGiftDialogFragment sendGiftDialogFragment;
    /**
     * Parser used by loadAnimation. setAnimating nulls it, so the next loadAnimation fetches the
     * shared parser again and re-applies the screen-sized frame.
     */
    private SVGAParser svgaParser;
    /**
     * Index into listener.getConfessionSelectInfo() used when the confession success effect plays.
     * clearAnimationList resets it to 0; setConfessionIndex lets the caller move it, e.g. to 1 for
     * the second left/right pair.
     */
    private int confessionIndex = 0;
    /**
     * Busy flag for the full-screen effect queue. loadAnimation returns early while it is true and
     * sets it before parsing; setAnimating(false) or a parse error clears it, which is what lets
     * the next queued effect play.
     */
    private boolean isAnimating = false;
    /**
     * URL or bundled file name of the effect being parsed, taken from the queue head; the parse
     * callbacks compare it against fixed file names to decide which layers to fill.
     */
    private String giftUrl = null;
    /**
     * Busy flag for the banner queue: loadGift sets it when it hands the head item to onBanner,
     * and animationBanner's end handler or a loadGift exception clears it.
     */
    private boolean isLoadGift = false;
    /**
     * Busy flag for the welcome queue: set by loadWelcome, cleared by the welcome slide's end
     * handler or by setLoadWelcome.
     */
    private boolean isLoadWelcome = false;
    /**
     * Busy flag for the lucky-message queue: set by loadLuckMsg, cleared by the lucky slide's end
     * handler or by setLuckMsg.
     */
    private boolean isLuckMsg = false;
    /**
     * Default share card title, description, image and link; shareAction overwrites all four from
     * its JSON argument, and the new values persist for later shares from the same presenter.
     */
    private String shareTitle = "互遇";
    private String shareContent = "本分享来自互遇语音";
    private String shareImage = "https://cdn.example/share_logo.png";
    private String shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.eltalio.huyu";
    /**
     * Queue of full-screen effects. Entries are String URLs or bundled file names, or
     * GiftUnburdenMessage objects; loadAnimation reads only index 0, and addAnimation(position, …)
     * can place an item ahead of others.
     */
    private List<Object> animationList;
    /**
     * Queue of banner messages; index 0 is the one on screen and is removed when its slide ends or
     * when loadGift fails on it.
     */
    private List<Object> giftList;
    /**
     * Lucky messages waiting to slide across; index 0 is the one showing and is removed at the end
     * of its slide.
     */
    private List<LuckMsg> luckMsgList;
    /**
     * Welcome entries waiting to slide in; index 0 is the one showing and is removed when its
     * slide ends.
     */
    private List<RoomWelcome> welcomeList;
    /**
     * Scratch list reused for every user action menu. Each builder clears it before adding labels,
     * and the list object itself, not an array, is what audienceOperation hands to the operation
     * dialog.
     */
    private List<String> relationshipList;

    /**
     * Replaces the host used by later dialogs and requests; requests already sent keep the
     * LifecycleOwner they were given at call time.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces the callback target; the anonymous callbacks read this field when they fire, so
     * pending responses report to the new listener.
     */
    public void setListener(OnRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the five lists up front so the queue and menu methods can use them without null
     * checks; no request or IM work starts until a method is called.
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

    /**
     * Single loading dialog held between showLoadDialog and dismissLoadDialog; a non-null value
     * blocks showLoadDialog from opening a second one.
     */
    private LoadProgressDialog progressDialog;

    /**
     * Opens a loading dialog only when context is set and none is held. A null or empty message
     * falls back to the Loading string resource. The dialog shown and later dismissed is the one
     * returned by createLoadingDialog, which replaces the instance built first.
     */
    public void showLoadDialog(String message) {
        if (context != null && progressDialog == null) {
            progressDialog = new LoadProgressDialog(context);
            if (TextUtils.isEmpty(message)) {
                progressDialog = progressDialog.createLoadingDialog(context.getString(R.string.Loading));
            } else {
                progressDialog = progressDialog.createLoadingDialog(message);
            }
            progressDialog.show();
        }

    }

    /**
     * Drops the loading dialog and gift sheet references without dismissing either, so the next
     * showLoadDialog builds a new dialog and the sheet stops receiving balance updates from this
     * class.
     */
    public void setNull() {
        progressDialog = null;
        sendGiftDialogFragment = null;
    }


    /**
     * 消失对话框
     */
    public void dismissLoadDialog() {
        // Stops the animation and dismisses only a dialog that is showing, then clears the field;
        // a dialog held but not showing stays in the field.
        if (context != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.stopAnimator();
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Seat bean stored by clickRoom and set to null by emptyWheat. buttonDialog uses its seat
     * instead of the index argument when it is set, and kickMicUser and the step-down, queue and
     * seat-timer menu actions read it directly.
     */
    private MicBean micBean;
    /**
     * Target user's room position from getPosition(), written while building a menu. In
     * roomAudience values 0, 2, 3 and 4 choose the manager promote and demote labels and 1 adds
     * none.
     */
    private int position;

    /**
     * A seat with a user id fetches the occupant's profile and later reports onUserInfo(1, seat,
     * info); an empty seat reports onUserInfo(2, seat, null) straight away. micBean must not be
     * null and the listener must be set.
     */
    public void wheatUpdate(MicBean micBean) {
        if (micBean.getUserId() != null && !micBean.getUserId().isEmpty()) {
            request(micBean);
        } else {
            listener.onUserInfo(2, micBean.getPosition(), null);
        }
    }


    /**
     * Fetches another user's profile for the seat in micBean and reports it as onUserInfo(1, seat,
     * info). Integer.parseInt throws NumberFormatException for a non-numeric id before any request
     * is sent; a failed request is ignored, so the listener hears nothing.
     */
    public void request(MicBean micBean) {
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
        // Asks the server which card type the room uses and reports it through onCardType. The
        // room id is read from the listener before the call, so the listener must be set even
        // though the callback checks it again.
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
        // Switches the room's card type; the server returns the resulting type, reported through
        // the same onCardType callback as getRoomCardType. Failures are ignored.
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
        // Starts the guard game; success reports onCardStatus(1) and failure shows the server
        // message in a custom toast.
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
        // Stops the guard game; success reports onCardStatus(0), the counterpart of
        // openGuardGame's 1.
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
        // Fetches the room's guard level and passes getGuardLLevel() to onGuardLevel; failure
        // shows the server message.
        HttpRequest.getInstance().getGuardLevel((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<GuardLevel>() {
            @Override
            public void onSuccess(GuardLevel data) {
                if (listener != null) {
                    listener.onGuardLevel(data.getGuardLLevel());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustomToast(context, msg);
            }
        });
    }


    /**
     * Sends a chat-room message from the current user. The Rong user info carries id, name and
     * portrait from CacheManager, and its extra holds a JSON UserGrade with role, levels, bubble
     * and mention. numbers is the message kind: "2" asks for an expression, which needs the sender
     * on a seat; guard is the guard level written into the grade.
     */
    public void sendMessage(String message, String toPhone, String numbers, int guard) {
        io.rong.imlib.model.UserInfo info = new io.rong.imlib.model.UserInfo(CacheManager.getInstance().getUserId(), CacheManager.getInstance().getUserName(), Uri.parse(CacheManager.getInstance().getUserPortrait()));
        // The admin and new-user flags are set unconditionally; every other grade field depends on
        // the listener and its RoomUserInfo below.
        UserGrade userGrade = new UserGrade();
        userGrade.setIsAdmin(CacheManager.getInstance().getIsAdmin());
        userGrade.setIsNewUser(CacheManager.getInstance().getIsNewUser());

        // Position, guard level, encrypted levels and tags are set only when the listener has the
        // viewer's RoomUserInfo; bubble and mention need only the listener.
        if (listener != null) {
            if (listener.getRoomUserInfo() != null) {
                userGrade.setPosition(listener.getRoomUserInfo().getPosition());

                userGrade.setGuardLLevel(guard);

                // Level, rank and member values are copied in their encrypted string form,
                // unchanged; null values are skipped so the grade keeps its defaults.
                if (listener.getRoomUserInfo().getVipLevelEncryption() != null) {
                    userGrade.setLevel(listener.getRoomUserInfo().getVipLevelEncryption());
                }

                if (listener.getRoomUserInfo().getRankLevelEncryption() != null) {
                    userGrade.setRank(listener.getRoomUserInfo().getRankLevelEncryption());
                }

                if (listener.getRoomUserInfo().getMembershipLevelEncryption() != null) {
                    userGrade.setMember(listener.getRoomUserInfo().getMembershipLevelEncryption());
                }

                // The first using tag's picture becomes hostLabel and the second orderLabel. With
                // one tag only hostLabel is set; with an empty list neither is.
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
            // A non-empty toPhone becomes "@" plus the value, e.g. "123" becomes "@123"; a null or
            // empty value is stored unchanged.
            if (toPhone != null && !toPhone.isEmpty()) {
                userGrade.setCircle("@" + toPhone);
            } else {
                userGrade.setCircle(toPhone);
            }
        }

        // Logs the grade JSON at error level, as every LogUtils call in this class does.
        LogUtils.e(TAG, new Gson().toJson(userGrade));

        // Gson leaves out null fields by default, so grade fields that were never set are absent
        // from the extra rather than written as null.
        info.setExtra(new Gson().toJson(userGrade));


        // Routing: numbers "2" with the sender on a seat (onWheatPosition() != -1) sends an
        // ExpressionMessage, and for the listed aliases also a TextMessage with the same alias.
        // Any other numbers value, or a sender off seat, sends only the text message.
        if (numbers != null && numbers.equals("2")) {
            if (listener != null && listener.onWheatPosition() != -1) {
                // Each named alias below takes the same pair of sends; only unlisted aliases reach
                // default and skip the text message. E.g. "touzi3" sends the expression then the
                // text, while an alias missing here sends the expression alone.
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

                    // Grouped aliases behave exactly like the single cases above: expression
                    // first, then text.
                    case "xindong":
                    case "xixiangxiang":
                    case "wanan":
                    case "dalao":
                    case "baodeng":
                        setExpressionMessage(message, numbers, info);
                        setTextMessage(message, numbers, info);
                        break;
                    // Unlisted aliases go out as an expression only, with no text line.
                    default:
                        setExpressionMessage(message, numbers, info);
                        break;
                }
            } else {
                // Sender not on a seat: the alias is sent as plain text with extra "2", so no seat
                // effect message goes out.
                setTextMessage(message, numbers, info);
            }
        } else {
            // Ordinary chat: text with the kind string as its extra.
            setTextMessage(message, numbers, info);

        }
    }

    /**
     * Wraps the alias in an ExpressionMessage whose extra is a MessageExtra JSON holding the
     * sender's seat from onWheatPosition() and the kind string; the user info travels with it as
     * with a text message.
     */
    private void setExpressionMessage(String message, String numbers, io.rong.imlib.model.UserInfo info) {
        ExpressionMessage expressionMessage = new ExpressionMessage(message);
        MessageExtra messageExtra = new MessageExtra();
        messageExtra.setPosition(listener.onWheatPosition());
        messageExtra.setType(numbers);

        expressionMessage.setExtra(new Gson().toJson(messageExtra));
        expressionMessage.setUserInfo(info);
        sendTextMessage(expressionMessage);
    }

    /**
     * Plain text message whose extra is the kind string verbatim, e.g. "2" for an expression
     * alias, alongside the sender info.
     */
    private void setTextMessage(String message, String numbers, io.rong.imlib.model.UserInfo info) {
        TextMessage content = new TextMessage(message);
        content.setExtra(numbers);
        content.setUserInfo(info);

        sendTextMessage(content);
    }

    /**
     * Sends into the CHATROOM conversation whose target id is the room id as a string; null push
     * content and push data mean no push text is given. onAttached is empty, so nothing happens
     * before delivery.
     */
    private void sendTextMessage(MessageContent content) {
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, String.valueOf(listener.getRoomId()), content, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

                LogUtils.e(TAG, "发送成功");
                // Posted sticky so a subscriber that registers later still receives the most
                // recent sent message; the listener is then told directly.
                EventBus.getDefault().postSticky(new Event.EventSendMessageSuccess(message));
                if (listener != null) {
                    listener.onSendSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode e) {
                // Logs the numeric error code and passes the failed message and code to the
                // listener.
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
        // Fetches the wallet balance and, for a non-null body, first updates the gift sheet's
        // diamond count when the sheet exists, then reports onWalletBalance. Failure shows a toast
        // only.
        HttpRequest.getInstance().getMyWalletBalance((LifecycleOwner) context, new HttpCallBack<HuYuMyWalletBalance>() {
            @Override
            public void onSuccess(HuYuMyWalletBalance body) {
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
        // Loads quick-reply entries. Failure reports onFastReply(null), so the listener has to
        // treat null as the no-data case.
        HttpRequest.getInstance().getFastReply((LifecycleOwner) context, new HttpCallBack<List<FastReplyInfo>>() {
            @Override
            public void onSuccess(List<FastReplyInfo> body) {
                if (listener != null) {
                    listener.onFastReply(body);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (listener != null) {
                    listener.onFastReply(null);
                }
            }
        });
    }

    /**
     * Loads room data and reports onRoomDataInfo(whatType, data). This class passes 2 after
     * settings change (favourite, password, charm, room update) and 1 when retrying entry from the
     * failure dialog; a null body is ignored.
     */
    public void getRoomDataMessage(int whatType, int roomId) {
        HttpRequest.getInstance().getRoomDataInfo((LifecycleOwner) context, roomId, new HttpCallBack<RoomDataInfo>() {
            @Override
            public void onSuccess(RoomDataInfo data) {
                if (data != null) {
                    listener.onRoomDataInfo(whatType, data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Only a failed entry load (whatType 1) opens the failure dialog, classType 8,
                // which offers exit or retry; refresh failures just toast.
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
        // Sends a raise-hand or beckon action of the given type for userId. Success is silent;
        // failure toasts the server message and closes any loading dialog.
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

    /**
     * Loads one page of lucky-banner entries for this room, with the room id sent as a string.
     * Failure only closes the loading dialog, so the listener gets no callback.
     */
    public void getLuckPageBanner(int page) {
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
        // Switches the room back to its default mode; success only logs the returned data and
        // failure toasts.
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

    /**
     * Loads one page of lucky records for this room and reports onLuckInfo; failure closes the
     * loading dialog without a callback.
     */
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

    /**
     * Same flow as getRoomDataMessage for make-friend rooms, reporting onMakeFriendRoomDataInfo;
     * failure toasts and closes the loading dialog but opens no retry dialog.
     */
    public void getMakeFriendRoomDataMessage(int whatType, int roomId) {
        HttpRequest.getInstance().getMakeFriendRoomDataInfo((LifecycleOwner) context, roomId, new HttpCallBack<MakeFriendRoomDataInfo>() {
            @Override
            public void onSuccess(MakeFriendRoomDataInfo data) {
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
        // Prompts for a locked room's password. Cancel starts MainActivity and finishes the
        // current activity through ActivityManager; submitting calls joinRoom with the typed
        // password.
        HuYuUnlockRoomDialog huYuUnlockRoomDialog = new HuYuUnlockRoomDialog(context);
        huYuUnlockRoomDialog.show();
        huYuUnlockRoomDialog.setOnUnLockRoomListener(new HuYuUnlockRoomDialog.OnUnLockRoomListener() {
            @Override
            public void onCancel() {
                context.startActivity(new Intent(context, MainActivity.class));
                ActivityManager.getAppInstance().finishActivity();
            }

            @Override
            public void onUnLockRoom(String pass) {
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
        // Joins the room with the password. On success the room id is stored in the listener
        // before initData runs, so the activity's reload reads the new id; context is cast to
        // ChatRoomActivity. A null body or a failure only closes the loading dialog.
        HttpRequest.getInstance().joinLiveRoom((LifecycleOwner) context, roomId, pass, new HttpCallBack<HuYuRecommendList>() {
            @Override
            public void onSuccess(HuYuRecommendList body) {
                dismissLoadDialog();
                if (body != null) {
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
        // Fetches a room member's info and routes it by whatType: 0, 1 and 5 go to onRoomUserInfo,
        // 2 to the seat-occupant menu (relationship), 3 to the audience menu (roomAudience), 4 to
        // the profile card (masterOperation); other values are dropped. The request is bound to
        // ActivityManager's current activity, not to context.
        HttpRequest.getInstance().getRoomUserInfo((LifecycleOwner) ActivityManager.getAppInstance().currentActivity(), roomId, userId, new HttpCallBack<RoomUserInfo>() {
            @Override
            public void onSuccess(RoomUserInfo data) {
                if (data != null) {
                    switch (whatType) {
                        case 0:
                        case 1:
                            listener.onRoomUserInfo(whatType, data);
                            break;
                        case 2:
                            // The literal 4 becomes relationship's userId and then buttonDialog's
                            // index, which is used only when micBean is null.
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
                    // A null body toasts a fixed failure message instead of calling any listener
                    // method.
                    ToastUtil.showToast(context, "获取信息失败");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }



    /**
     * Builds the menu for a tapped user who is not on a seat. It does nothing unless both infos
     * exist and the target is someone else. A super admin viewer (cached isAdmin 1) gets an
     * account-ban menu; others are routed by their own position: 1 gets the fullest menu, 2 and 3
     * narrower ones, 0 and 4 the profile card via masterOperation.
     */
    public void roomAudience(RoomUserInfo roomUserInfo){
        if ( roomUserInfo != null && listener.getRoomUserInfo() != null && roomUserInfo.getUserId() != listener.getRoomUserInfo().getUserId()) {
            // Super admin path: admin targets get the profile card; others get a menu with account
            // ban (封号) but no rank check, manager or charm actions.
            if (CacheManager.getInstance().getIsAdmin() == 1) {//是否是超管判断
                if (roomUserInfo.getIsAdmin() == 1) {
                    masterOperation(roomUserInfo);
                } else {
                    relationshipList.clear();
                    relation = roomUserInfo.getRelation();
                    relationshipList.add("@Ta");
                    if (relation == 0) {
                        relationshipList.add("关注");
                    } else {
                        relationshipList.add("取消关注");
                    }
                    relationshipList.add("封号");
                    relationshipList.add("打赏");
                    relationshipList.add("聊天");
                    relationshipList.add("个人主页");
                    // condition sets the last two labels: 0 and 3 give mute plus kick, 1 gives
                    // mute plus the already-kicked label, which has no case in wheatOperation so
                    // tapping it does nothing, 2 and 4 give unmute plus kick. Other values add
                    // neither.
                    condition = roomUserInfo.getCondition();
                    if (condition == 0) {
                        relationshipList.add("禁言用户");
                        relationshipList.add("踢出房间");
                    } else if (condition == 1) {
                        relationshipList.add("禁言用户");
                        relationshipList.add("已踢出房间");
                    } else if (condition == 2) {
                        relationshipList.add("解除禁言");
                        relationshipList.add("踢出房间");
                    } else if (condition == 3) {
                        relationshipList.add("禁言用户");
                        relationshipList.add("踢出房间");
                    } else if (condition == 4) {
                        relationshipList.add("解除禁言");
                        relationshipList.add("踢出房间");
                    }
                    audienceOperation(relationshipList,roomUserInfo);
                }
            }else {
                // Regular viewers are routed by their own room position; a position outside 0 to 4
                // leaves the tap with no menu.
                switch (listener.getRoomUserInfo().getPosition()) {
                    case 1:
                        if (roomUserInfo.getIsAdmin() == 1) {
                            masterOperation(roomUserInfo);
                        } else {
                            relationshipList.clear();
                            relation = roomUserInfo.getRelation();
                            relationshipList.add("@Ta");
                            if (relation == 0) {
                                relationshipList.add("关注");
                            } else {
                                relationshipList.add("取消关注");
                            }
                            relationshipList.add("打赏");
                            relationshipList.add("聊天");
                            relationshipList.add("个人主页");
                            // Charm reset (魅力值清零) appears in this method only for viewer positions
                            // 1 and 2.
                            relationshipList.add("魅力值清零");
                            // Pull-onto-seat (抱上麦) appears only when the target is absent from the
                            // room model's seat-user map keyed by user id string; a null model or
                            // map leaves it out.
                            if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(roomUserInfo.getUserId())) == null) {
                                relationshipList.add("抱上麦");
                            }
                            // Manager labels by target position: 0 gets both promotions; 2 or 3
                            // gets reception removal and ordinary promotion; 4 gets reception
                            // promotion and ordinary removal; any other value, such as 1, gets
                            // none.
                            position = roomUserInfo.getPosition();
                            if (position == 0) {
                                relationshipList.add("设为接待管理");
                                relationshipList.add("设为普通管理");
                            } else if (position == 2 || position == 3) {
                                relationshipList.add("取消接待管理");
                                relationshipList.add("设为普通管理");
                            } else if (position == 4) {
                                relationshipList.add("设为接待管理");
                                relationshipList.add("取消普通管理");
                            }
                            condition = roomUserInfo.getCondition();
                            String rankEncryption = roomUserInfo.getRankLevelEncryption();
                            String memberEncryption = roomUserInfo.getMembershipLevelEncryption();
                            String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
                            // Target rank, target member level and the viewer's own member level
                            // arrive as encrypted strings; each is AES-decrypted with the same key
                            // and mapped to an int by UserRankUtils or UserMemberUtils for the
                            // checks below.
                            int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "YOUR_AES_KEY_16B".getBytes()));
                            int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "YOUR_AES_KEY_16B".getBytes()));
                            int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "YOUR_AES_KEY_16B".getBytes()));
                            // Kick rule, repeated in every condition that offers a kick: a target
                            // with rank at least 6 and member level at least 3 can be kicked only
                            // by a viewer whose member level is strictly higher; any other target
                            // can be kicked. E.g. target rank 7, member 4: viewer member 5 sees
                            // the kick, viewer member 4 does not. Mute is hidden for member level
                            // 5 targets.
                            if (condition == 0) {
                                if (memberEncryptionInt != 5) {
                                    relationshipList.add("禁言用户");
                                }
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {
                                    relationshipList.add("踢出房间");
                                }
                            } else if (condition == 1) {
                                if (memberEncryptionInt != 5) {
                                    relationshipList.add("禁言用户");
                                }
                                relationshipList.add("已踢出房间");
                            } else if (condition == 2) {
                                relationshipList.add("解除禁言");
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {

                                    relationshipList.add("踢出房间");
                                }
                            } else if (condition == 3) {
                                if (memberEncryptionInt != 5) {
                                    relationshipList.add("禁言用户");
                                }
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {
                                    relationshipList.add("踢出房间");
                                }

                            } else if (condition == 4) {
                                relationshipList.add("解除禁言");
                                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                    if (myEncyptionInt > memberEncryptionInt)
                                        relationshipList.add("踢出房间");
                                } else {
                                    relationshipList.add("踢出房间");
                                }
                            }
                            // The finished list goes to the dialog with seat index 0.
                            audienceOperation(relationshipList,roomUserInfo);
                        }
                        break;
                    // Viewer position 2: admin and position-1 targets get the profile card;
                    // position-3 targets get the menu without manager labels; others get only
                    // ordinary-manager labels, since reception labels appear only in the
                    // position-1 menu.
                    case 2:
                        if (roomUserInfo.getIsAdmin() == 1) {
                            masterOperation(roomUserInfo);
                        } else {
                            if (roomUserInfo.getPosition() == 1) {
                               masterOperation(roomUserInfo);
                            } else if (roomUserInfo.getPosition() == 3) {
                                relationshipList.clear();
                                position = roomUserInfo.getPosition();
                                relation = roomUserInfo.getRelation();
                                relationshipList.add("@Ta");
                                if (relation == 0) {
                                    relationshipList.add("关注");
                                } else {
                                    relationshipList.add("取消关注");
                                }
                                relationshipList.add("打赏");
                                relationshipList.add("聊天");
                                relationshipList.add("个人主页");
                                relationshipList.add("魅力值清零");
                                if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(roomUserInfo.getUserId())) == null) {
                                    relationshipList.add("抱上麦");
                                }
                                condition = roomUserInfo.getCondition();
                                String rankEncryption = roomUserInfo.getRankLevelEncryption();
                                String memberEncryption = roomUserInfo.getMembershipLevelEncryption();
                                String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
                                int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "YOUR_AES_KEY_16B".getBytes()));
                                int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "YOUR_AES_KEY_16B".getBytes()));
                                int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "YOUR_AES_KEY_16B".getBytes()));
                                if (condition == 0) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }

                                } else if (condition == 1) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("已踢出房间");
                                } else if (condition == 2) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }

                                } else if (condition == 3) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 4) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                }
                                audienceOperation(relationshipList,roomUserInfo);
                            } else {
                                // Targets at any position other than 1 and 3 arrive here; 0 can be
                                // promoted and 4 demoted as ordinary managers, while other
                                // positions get no manager label.
                                relationshipList.clear();
                                position = roomUserInfo.getPosition();
                                relation = roomUserInfo.getRelation();
                                relationshipList.add("@Ta");
                                if (relation == 0) {
                                    relationshipList.add("关注");
                                } else {
                                    relationshipList.add("取消关注");
                                }
                                relationshipList.add("打赏");
                                relationshipList.add("聊天");
                                relationshipList.add("个人主页");
                                relationshipList.add("魅力值清零");
                                if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(roomUserInfo.getUserId())) == null) {
                                    relationshipList.add("抱上麦");
                                }
                                if (position == 0) {
                                    relationshipList.add("设为普通管理");
                                } else if (position == 4) {
                                    relationshipList.add("取消普通管理");
                                }
                                // Same decryptions as above; the viewer's level is decoded first
                                // here, but the comparisons are identical.
                                condition = roomUserInfo.getCondition();
                                String rankEncryption = roomUserInfo.getRankLevelEncryption();
                                String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
                                int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "YOUR_AES_KEY_16B".getBytes()));
                                String memberEncryption = roomUserInfo.getMembershipLevelEncryption();
                                int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "YOUR_AES_KEY_16B".getBytes()));
                                int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "YOUR_AES_KEY_16B".getBytes()));
                                if (condition == 0) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 1) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("已踢出房间");
                                } else if (condition == 2) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 3) {
                                    if (memberEncryptionInt != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 4) {
                                    relationshipList.add("解除禁言");
                                    if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                                        if (myEncyptionInt > memberEncryptionInt)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                }
                                audienceOperation(relationshipList,roomUserInfo);
                            }
                        }
                        break;
                    // Viewer position 3: admins and targets at positions 1, 2 or 3 get the profile
                    // card. Others get the reception menu unless they occupy seat 2 in the local
                    // seat map, in which case they also get the profile card.
                    case 3:
                        if (roomUserInfo.getIsAdmin() == 1) {
                            masterOperation(roomUserInfo);
                        } else if (roomUserInfo.getPosition() == 2||roomUserInfo.getPosition() == 1||roomUserInfo.getPosition() == 3) {
                            masterOperation(roomUserInfo);
                        } else {
                            // Seat 2's bean is compared with the target by user id string; an
                            // empty or missing seat 2 leads to the reception menu.
                            MicBean micUserBean = listener.getLocalMicBeanMap().get(2);
                            if (micUserBean != null && micUserBean.getUserId() != null && !micUserBean.getUserId().isEmpty()) {
                                if (micUserBean.getUserId().equals(String.valueOf(roomUserInfo.getUserId()))) {//用户占坑
                                    masterOperation(roomUserInfo);
                                } else {
                                    receptionOperation(roomUserInfo);
                                }
                            } else {
                                receptionOperation(roomUserInfo);
                            }

                        }
                        break;
                    // Viewer positions 0 and 4 only ever get the profile card here.
                    case 0:
                    case 4:
                        masterOperation(roomUserInfo);
                        break;

                }
            }
        }
    }


    /**
     * Reception-level menu used for viewer position 3: mention, follow, reward, chat, profile,
     * optional pull-onto-seat, ordinary-manager labels for targets at 0 or 4, then the same mute
     * and kick rules as roomAudience. It has no charm reset and no reception-manager labels.
     */
    private void receptionOperation(RoomUserInfo data) {
            relationshipList.clear();
            relation = data.getRelation();
            relationshipList.add("@Ta");
            if (relation == 0) {
                relationshipList.add("关注");
            } else {
                relationshipList.add("取消关注");
            }
            relationshipList.add("打赏");
        relationshipList.add("聊天");
            relationshipList.add("个人主页");
            // Same seat-map check as roomAudience: pull-onto-seat shows only for users not found
            // on any seat.
            if (listener != null && listener.getRoomDataModel() != null && listener.getRoomDataModel().getMicUserMap() != null && listener.getRoomDataModel().getMicUserMap().get(String.valueOf(data.getUserId())) == null) {
                relationshipList.add("抱上麦");
            }
            position = data.getPosition();
            if (position == 0) {
                relationshipList.add("设为普通管理");
            } else if (position == 4) {
                relationshipList.add("取消普通管理");
            }
            condition = data.getCondition();
            String rankEncryption = data.getRankLevelEncryption();
            String memberEncryption = data.getMembershipLevelEncryption();
            String myEncyption = CacheManager.getInstance().getMEMBER_LEVEL();
            // Decoded levels feed the shared kick rule; e.g. a target of rank 5 can be kicked by
            // anyone, while rank 6 with member level 3 needs a viewer member level of at least 4.
            int rankEncryptionInt = UserRankUtils.getInstance().rankDecrypt(AESUtils.decrypt(rankEncryption, "YOUR_AES_KEY_16B".getBytes()));
            int memberEncryptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(memberEncryption, "YOUR_AES_KEY_16B".getBytes()));
            int myEncyptionInt = UserMemberUtils.getInstance().memberDecrypt(AESUtils.decrypt(myEncyption, "YOUR_AES_KEY_16B".getBytes()));
            if (condition == 0) {
                if (memberEncryptionInt != 5) {
                    relationshipList.add("禁言用户");
                }
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            } else if (condition == 1) {
                if (memberEncryptionInt != 5) {
                    relationshipList.add("禁言用户");
                }
                relationshipList.add("已踢出房间");
            } else if (condition == 2) {
                relationshipList.add("解除禁言");
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            } else if (condition == 3) {
                if (memberEncryptionInt != 5) {
                    relationshipList.add("禁言用户");
                }
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            } else if (condition == 4) {
                relationshipList.add("解除禁言");
                if (rankEncryptionInt >= 6 && memberEncryptionInt >= 3) {
                    if (myEncyptionInt > memberEncryptionInt)
                        relationshipList.add("踢出房间");
                } else {
                    relationshipList.add("踢出房间");
                }
            }
            // Shown with seat index 0, as every audienceOperation call is.
            audienceOperation(relationshipList,data);
        }

    // Builds the operation menu for a room user from the viewer's and the target's roles and states
    private void relationship (int userId, RoomUserInfo info) {
        // Called for seat occupants (clickRoom, then getRoomUserInfo with whatType 2). Unlike
        // roomAudience, its menus offer pull-off-seat (抱下麦) and mic-ban labels, and they go
        // through buttonDialog with userId as the index.
        LogUtils.e("RoomPresenter", "relationship = "+info.toString());
        // Needs both the target info and the viewer's own RoomUserInfo; otherwise no menu appears.
        if (info == null || listener.getRoomUserInfo() == null)
            return;

        // Super admin viewer: admin targets, or a viewer who is also position 1, get the profile
        // card; otherwise a fixed menu with account ban, pull-off-seat and all mute and mic
        // labels, with no rank check on kicking.
        if (CacheManager.getInstance().getIsAdmin()==1){
            if (info.getIsAdmin()==1||listener.getRoomUserInfo().getPosition()==1){
                masterOperation(info);
            }else {
                relationshipList.clear();
                relation = info.getRelation();
                relationshipList.add("@Ta");
                if (relation == 0)
                    relationshipList.add("关注");
                else
                    relationshipList.add("取消关注");
                relationshipList.add("打赏");
                relationshipList.add("封号");
                relationshipList.add("聊天");
                relationshipList.add("个人主页");
                relationshipList.add("抱下麦");
                condition = info.getCondition();
                // Three labels from condition: 0 mute, mic-ban, kick; 1 mute, mic-ban,
                // already-kicked; 2 unmute, mic-ban, kick; 3 mute, unban-mic, kick; 4 unmute,
                // unban-mic, kick. So 2 and 4 mark a muted target and 3 and 4 a mic-banned one.
                if (condition == 0) {
                    relationshipList.add("禁言用户");
                    relationshipList.add("禁麦用户");
                    relationshipList.add("踢出房间");
                } else if (condition == 1) {
                    relationshipList.add("禁言用户");
                    relationshipList.add("禁麦用户");
                    relationshipList.add("已踢出房间");
                } else if (condition == 2) {
                    relationshipList.add("解除禁言");
                    relationshipList.add("禁麦用户");
                    relationshipList.add("踢出房间");
                } else if (condition == 3) {
                    relationshipList.add("禁言用户");
                    relationshipList.add("解除禁麦");
                    relationshipList.add("踢出房间");
                } else if (condition == 4) {
                    relationshipList.add("解除禁言");
                    relationshipList.add("解除禁麦");
                    relationshipList.add("踢出房间");
                }
                // Copied into a String[] so buttonDialog takes its String[] branch and builds the
                // menu from it.
                relationship = new String[relationshipList.size()];
                for (int i = 0; i < relationshipList.size(); i++) {
                    relationship[i] = relationshipList.get(i);
                }
                buttonDialog(userId, relationship, info);
            }

        }else {

            // Non-admin viewers are routed by their own position as in roomAudience, but the menus
            // here add the seat timer, pull-off-seat and mic labels.
            switch (listener.getRoomUserInfo().getPosition()) {
                case 1:
                    if (info.getIsAdmin()==1){
                        masterOperation(info);
                    }else {
                        relationshipList.clear();
                        relation = info.getRelation();
                        relationshipList.add("@Ta");
                        // Seat timer (麦位计时) opens wheatTime for micBean's seat, so it relies on
                        // the seat tapped in clickRoom.
                        relationshipList.add("麦位计时");
                        if (relation == 0) {
                            relationshipList.add("关注");
                        } else {
                            relationshipList.add("取消关注");
                        }
                        relationshipList.add("打赏");
                        relationshipList.add("聊天");
                        relationshipList.add("个人主页");
                        relationshipList.add("魅力值清零");
                        relationshipList.add("抱下麦");
                        position = info.getPosition();
                        if (position == 0) {
                            relationshipList.add("设为接待管理");
                            relationshipList.add("设为普通管理");
                        } else if (position == 2
                                || position == 3) {
                            relationshipList.add("取消接待管理");
                            relationshipList.add("设为普通管理");
                        } else if (position == 4) {
                            relationshipList.add("设为接待管理");
                            relationshipList.add("取消普通管理");
                        }
                        condition = info.getCondition();
                        // Decoded target rank, target member level and viewer member level feed
                        // the kick rule below: rank at least 6 with member level at least 3 needs
                        // a strictly higher viewer member level.
                        int userRank = UserRankUtils.getInstance().rankDecrypt(AESUtils
                                .decrypt(info.getRankLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                        int userMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                .decrypt(info.getMembershipLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                        int myUserMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                .decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));
                        // Per condition, the mute and mic labels follow the super admin table
                        // above, except that mute is hidden for member level 5 targets and the
                        // kick is gated by rank.
                        if (condition == 0) {
                            if (userMember != 5) {
                                relationshipList.add("禁言用户");
                            }
                            relationshipList.add("禁麦用户");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        } else if (condition == 1) {
                            if (userMember != 5) {
                                relationshipList.add("禁言用户");
                            }
                            relationshipList.add("禁麦用户");
                            relationshipList.add("已踢出房间");
                        } else if (condition == 2) {
                            relationshipList.add("解除禁言");
                            relationshipList.add("禁麦用户");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        } else if (condition == 3) {
                            if (userMember != 5) {
                                relationshipList.add("禁言用户");
                            }
                            relationshipList.add("解除禁麦");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        } else if (condition == 4) {
                            relationshipList.add("解除禁言");
                            relationshipList.add("解除禁麦");
                            if (userRank >= 6 && userMember >= 3) {
                                if (myUserMember > userMember)
                                    relationshipList.add("踢出房间");
                            } else {
                                relationshipList.add("踢出房间");
                            }
                        }
                        relationship = new String[relationshipList.size()];
                        for (int i = 0; i < relationshipList.size(); i++) {
                            relationship[i] = relationshipList.get(i);
                        }
                        buttonDialog(userId, relationship, info);
                    }


                    break;
                // Viewer position 2: admins and position-1 targets get the profile card. Others
                // get the moderation menu, with ordinary-manager labels when the viewer sits on
                // seat 2, or otherwise when the target is not at position 3.
                case 2:
                    if (info.getIsAdmin()==1){
                        masterOperation(info);
                    }else {
                        if (info.getPosition()==1){
                            masterOperation(info);
                        }else {
                            relationshipList.clear();
                            position = info.getPosition();
                            relation = info.getRelation();
                            // Levels are decoded once before the branches, so all three layouts
                            // below share the same kick inputs.
                            int userRank = UserRankUtils.getInstance().rankDecrypt(AESUtils
                                    .decrypt(info.getRankLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                            int userMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                    .decrypt(info.getMembershipLevelEncryption(), "YOUR_AES_KEY_16B".getBytes()));
                            int myUserMember = UserMemberUtils.getInstance().memberDecrypt(AESUtils
                                    .decrypt(CacheManager.getInstance().getMEMBER_LEVEL(), "YOUR_AES_KEY_16B".getBytes()));
                            relationshipList.add("@Ta");

                            // The viewer's own seat from RoomDataModel decides the layout; on seat
                            // 2 every target that reaches here gets the manager labels.
                            if (RoomDataModel.getInstance().onWheatPosition() == 2) {
                                relationshipList.add("麦位计时");
                                if (relation == 0) {
                                    relationshipList.add("关注");
                                } else {
                                    relationshipList.add("取消关注");
                                }
                                relationshipList.add("打赏");
                                relationshipList.add("聊天");
                                relationshipList.add("个人主页");
                                relationshipList.add("魅力值清零");
                                relationshipList.add("抱下麦");
                                if (position == 0) {
                                    relationshipList.add("设为普通管理");
                                } else if (position == 4)
                                    relationshipList.add("取消普通管理");
                                condition = info.getCondition();
                                if (condition == 0) {
                                    if (userMember != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("禁麦用户");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 1) {
                                    if (userMember != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("禁麦用户");
                                    relationshipList.add("已踢出房间");
                                } else if (condition == 2) {
                                    relationshipList.add("解除禁言");
                                    relationshipList.add("禁麦用户");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 3) {
                                    if (userMember != 5) {
                                        relationshipList.add("禁言用户");
                                    }
                                    relationshipList.add("解除禁麦");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                } else if (condition == 4) {
                                    relationshipList.add("解除禁言");
                                    relationshipList.add("解除禁麦");
                                    if (userRank >= 6 && userMember >= 3) {
                                        if (myUserMember > userMember)
                                            relationshipList.add("踢出房间");
                                    } else {
                                        relationshipList.add("踢出房间");
                                    }
                                }

                            } else {
                                // Viewer not on seat 2 and target at position 3: the same
                                // moderation labels, without manager options.
                                if (info.getPosition() == 3) {
                                    relationshipList.add("麦位计时");
                                    if (relation == 0) {
                                        relationshipList.add("关注");
                                    } else {
                                        relationshipList.add("取消关注");
                                    }
                                    relationshipList.add("打赏");
                                    relationshipList.add("聊天");
                                    relationshipList.add("个人主页");
                                    relationshipList.add("魅力值清零");
                                    relationshipList.add("抱下麦");
                                    condition = info.getCondition();
                                    if (condition == 0) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 1) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        relationshipList.add("已踢出房间");
                                    } else if (condition == 2) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 3) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 4) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    }
                                } else {
                                    // Any other target: moderation labels plus ordinary promotion
                                    // for position 0 or demotion for position 4.
                                    relationshipList.add("麦位计时");
                                    if (relation == 0) {
                                        relationshipList.add("关注");
                                    } else {
                                        relationshipList.add("取消关注");
                                    }
                                    relationshipList.add("打赏");
                                    relationshipList.add("聊天");
                                    relationshipList.add("个人主页");
                                    relationshipList.add("魅力值清零");
                                    relationshipList.add("抱下麦");
                                    if (position == 0) {
                                        relationshipList.add("设为普通管理");
                                    } else if (position == 4)
                                        relationshipList.add("取消普通管理");
                                    condition = info.getCondition();
                                    if (condition == 0) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 1) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("禁麦用户");
                                        relationshipList.add("已踢出房间");
                                    } else if (condition == 2) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("禁麦用户");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 3) {
                                        if (userMember != 5) {
                                            relationshipList.add("禁言用户");
                                        }
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    } else if (condition == 4) {
                                        relationshipList.add("解除禁言");
                                        relationshipList.add("解除禁麦");
                                        if (userRank >= 6 && userMember >= 3) {
                                            if (myUserMember > userMember)
                                                relationshipList.add("踢出房间");
                                        } else {
                                            relationshipList.add("踢出房间");
                                        }
                                    }
                                }
                            }
                            // All three layouts end here, so the array copy and the dialog call
                            // are shared.
                            relationship = new String[relationshipList.size()];
                            for (int i = 0; i < relationshipList.size(); i++) {
                                relationship[i] = relationshipList.get(i);
                            }
                            buttonDialog(userId, relationship, info);

                        }
                    }
                    break;

                // Viewer position 3 builds a menu only for targets at position 0 or 4, through
                // receptionOperation, which has no pull-off-seat label; other targets and admins
                // get the profile card.
                case 3:
                    if (info.getIsAdmin()==1){
                        masterOperation(info);
                    }else {
                        if (info.getPosition()!=0&&
                                info.getPosition()!=4){
                            masterOperation(info);
                        }else {
                            receptionOperation(info);

                        }
                    }

                    break;
                // Positions 0 and 4 only see the profile card.
                case 0:
                case 4:
                    masterOperation(info);
                    break;
            }

        }

    }

    /**
     * 点击房间
     */
    public void clickRoom(boolean micUserIsNull, int position) {
        // Handles a tap on a seat. Empty seats lead to lock menus, go-on-seat or queue confirms,
        // or refusals depending on room type, the viewer's role and the seat's lock state;
        // occupied seats lead to the viewer's own step-down dialog or the occupant's menu.
        // micUserIsNull picks a direct go-on-seat confirm (true) or a queue confirm (false).
        if (listener == null) return;
        // The tapped seat is kept in micBean for buttonDialog and the later menu actions, which
        // read its position instead of the argument.
        micBean = (MicBean) listener.getLocalMicBeanMap().get(position);
        // A seat counts as empty when its user id is null or empty.
        if (micBean != null && (micBean.getUserId() == null || micBean.getUserId().isEmpty() || micBean.getUserId().length() == 0)) {
            //空麦位
            if (listener.getRoomUserInfo() != null) {
                //类型
                if (listener.getRoomDataModel() != null && listener.getRoomDataModel().getRoomType() == RoomType.radio_station.getValue()) {
                    if (listener.getRoomUserInfo().getPosition() == 1 || listener.getRoomUserInfo().getPosition() == 2) {
                        if (micBean.getState() == MicState.LOCK.getState()) {//锁麦
                            buttonDialog(4, 4, null);
                        } else if (micBean.getState() == MicState.NORMAL.getState()) {
                            buttonDialog(4, 3, null);
                        }
                    } else {
                        radioBugGuard();
                    }
                    return;
                }
                // Viewer already holding a non-audience role: super admins are refused; positions
                // 0 and 4 are told they are on a seat; position 3 is told so for seat 1, refused
                // for seat 2 and shown menu type 10 elsewhere; other positions get lock or unlock
                // menus.
                if (RoomDataModel.getInstance().getUserRoleType() != UserRoleType.AUDIENCE.getValue()) {
                    if (CacheManager.getInstance().getIsAdmin() == 1) {
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    } else {//自己是不是在麦
                        if (listener.getRoomUserInfo().getPosition() == 0 || listener.getRoomUserInfo().getPosition() == 4) {
                            ToastUtil.showToast(context, "您已在麦上");
                        } else {
                            if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                                if (position == 1)
                                    ToastUtil.showToast(context, "您已在麦上");
                                else if (position == 2)
                                    ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                                else {
                                    buttonDialog(position, 10, null);
                                }
                            } else {
                                if (micBean.getState() == MicState.LOCK.getState()) {//锁麦
                                    buttonDialog(4, 4, null);
                                } else if (micBean.getState() == MicState.NORMAL.getState()) {
                                    buttonDialog(4, 3, null);
                                }
                            }
                        }
                    }
                    return;
                }
                // Audience super admin: seats 1 and 2 are refused, and any other seat opens the
                // go-on-seat confirm (classType 6) with the tapped position.
                if (CacheManager.getInstance().getIsAdmin() == 1) {//是否是管理员
                    if (micBean.getPosition() == 1 || micBean.getPosition() == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else {
                        showKickOutDialog("", String.valueOf(position), 6);
                    }
                } else {
                    // Audience by position: 0 may take an unlocked seat other than 1 and 2; 1 gets
                    // lock or unlock on any seat; 2 the same except seat 1; 3 on an unlocked seat
                    // gets the up-seat confirm for seat 1, a refusal for seat 2 and menu type 5
                    // elsewhere; 4 may take unlocked seats other than 1 and 2.
                    if (listener.getRoomUserInfo().getPosition() == 0) {
                        if (micBean.getPosition() == 1 || micBean.getPosition() == 2)
                            ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                        else {
                            if (micBean.getState() == MicState.LOCK.getState())
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else {
                                if (micUserIsNull)
                                    buttonDialog(4, 2, null);
                                else
                                    buttonDialog(4, 0, null);
                            }
                        }
                    } else if (listener.getRoomUserInfo().getPosition() == 1) {
                        if (micBean.getState() == MicState.LOCK.getState())
                            buttonDialog(4, 4, null);
                        else if (micBean.getState() == MicState.NORMAL.getState())
                            buttonDialog(4, 3, null);
                    } else if (listener.getRoomUserInfo().getPosition() == 2) {
                        // Position 2 viewers tapping seat 1 get nothing at all, not even a toast.
                        if (micBean.getPosition() != 1) {//麦位不是1号位
                            if (micBean.getState() == MicState.LOCK.getState())
                                buttonDialog(4, 4, null);
                            else if (micBean.getState() == MicState.NORMAL.getState())
                                buttonDialog(4, 3, null);
                        }
                    } else if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                        if (micBean.getState() == MicState.LOCK.getState())
                            ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                        else {
                            if (micBean.getPosition() == 1)
                                buttonDialog(4, 2, null);
                            else if (micBean.getPosition() == 2)
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else
                                buttonDialog(4, 5, null);
                        }
                    } else if (listener.getRoomUserInfo().getPosition() == 4) {//普通成员
                        if (micBean.getState() == MicState.LOCK.getState()) {
                            ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                        } else {
                            if (micBean.getPosition() == 1 || micBean.getPosition() == 2)
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else
                                buttonDialog(4, 2, null);
                        }
                    }
                }
            }
        } else {
            // 点击自己的头像展示的情况
            if (CacheManager.getInstance().getUserId().equals(micBean.getUserId())) {
                if (micBean.getPosition() == 0) {
                    ToastUtil.showToast(this.context, "不要戳自己哦");
                } else {
                    buttonDialog(4, 1, null);
                }
            } else {
                // Someone else's seat: the occupant's info is fetched with whatType 2, which opens
                // relationship's menu when it arrives; the user id must be numeric for
                // Integer.valueOf.
                getRoomUserInfo(2, Integer.valueOf(micBean.getUserId()), listener.getRoomId());
            }
        }
    }

    /**
     * 空麦
     */
    public void emptyWheat(boolean micUserIsNull, int position) {
        // Empty-seat handling for a bare seat index, without a seat bean. micBean is cleared so
        // buttonDialog and the confirm dialogs use position. Unlike clickRoom it has no
        // radio-station branch and does not look at lock state, so role-holders get menu type 3
        // directly.
        micBean = null;
        // With no viewer info, nothing happens.
        if (listener.getRoomUserInfo() != null) {
            if (RoomDataModel.getInstance().getUserRoleType() != UserRoleType.AUDIENCE.getValue()) {
                if (CacheManager.getInstance().getIsAdmin() == 1) {
                    ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                } else {//自己是不是在麦
                    if (listener.getRoomUserInfo().getPosition() == 0 || listener.getRoomUserInfo().getPosition() == 4) {
                        ToastUtil.showToast(context, "您已在麦上");
                    } else {
                        if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                            if (position == 1)
                                ToastUtil.showToast(context, "您已在麦上");
                            else if (position == 2)
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else {
                                buttonDialog(position, 10, null);
                            }
                        } else {
                            buttonDialog(position, 3, null);
                        }
                    }
                }
                // Role-holders stop here; the rules below are for audience members.
                return;
            }
            // Super admin audience: seats 1 and 2 are refused and other seats get the go-on-seat
            // confirm.
            if (CacheManager.getInstance().getIsAdmin() == 1) {//是否是管理员
                if (position == 1 || position == 2)
                    ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                else {
                    showKickOutDialog("", String.valueOf(position), 6);
                }
            } else {
                // Same per-position rules as clickRoom's audience branch, minus the lock checks;
                // e.g. position 0 on seat 5 with micUserIsNull false opens the queue confirm for
                // seat 5.
                if (listener.getRoomUserInfo().getPosition() == 0) {
                    if (position == 1 || position == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else {
                        if (micUserIsNull)
                            buttonDialog(position, 2, null);
                        else
                            buttonDialog(position, 0, null);
                    }
                } else if (listener.getRoomUserInfo().getPosition() == 1) {
                    buttonDialog(position, 3, null);
                } else if (listener.getRoomUserInfo().getPosition() == 2) {
                    if (position != 1) {//麦位不是1号位
                        buttonDialog(position, 3, null);
                    }
                } else if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                    if (position == 1)
                        buttonDialog(position, 2, null);
                    else if (position == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else
                        buttonDialog(position, 5, null);
                } else if (listener.getRoomUserInfo().getPosition() == 4) {//普通成员
                    if (position == 1 || position == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else
                        buttonDialog(position, 2, null);
                }
            }
        }
    }

    /**
     * Shows a seat action menu or jumps straight to a confirm. object is an Integer 0 to 10 naming
     * a string-array resource, or a String[] or List<String> used as given; index is the seat when
     * micBean is null. Integers 0, 1 and 2 skip the menu: 0 opens the queue confirm, 1 the
     * step-down confirm, 2 the go-on-seat confirm.
     */
    public void buttonDialog(int index, Object object, RoomUserInfo roomUserInfo) {
        List<String> dialogList = new ArrayList<>();
        String[] dialogArray = new String[0];
        if (object instanceof Integer) {
            switch ((int) object) {
                case 0:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_mic_enqueue);
                    break;
                case 1:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_down_wheat);
                    break;
                case 2:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_up_wheat);
                    break;
                case 3:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_lock_operation);
                    break;
                case 4:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_unlock_operation);
                    break;
                case 5:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_up_operation);
                    break;
                case 6:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_down_operation);
                    break;
                case 7:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_lock);
                    break;
                case 8:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_unlock);
                    break;
                case 9:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_home_owner_wheat);
                    break;
                case 10:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_operation);
                    break;
                // An unknown integer leaves the empty array, so wheatOperation shows an empty
                // menu.
                default:
                    break;
            }
        }
        if (object instanceof String[]) {
            dialogArray = (String[]) object;
        }

        // dialogArray starts as an empty array and is never null, so this copy runs for every
        // argument; for a List argument it adds nothing.
        if (dialogArray instanceof String[]) {
            dialogList.addAll(Arrays.asList(dialogArray));
        }

        // A List argument has to hold strings, since wheatOperation switches on each label as a
        // String.
        if (object instanceof List)
            dialogList.addAll((List<String>) object);

        // For 0 and 2 the seat is micBean's position when a seat was tapped, else index. E.g.
        // emptyWheat(true, 5) for an audience viewer at position 0 reaches type 2 with micBean
        // null, so classType 6 opens with "5".
        if (object instanceof Integer) {
            if ((int) object == 0) {
                if (micBean != null)
                    showKickOutDialog("", String.valueOf(micBean.getPosition()), 7);
                else
                    showKickOutDialog("", String.valueOf(index), 7);
            } else if ((int) object == 1) {
                showKickOutDialog("", "", 9);
            } else if ((int) object == 2) {
                if (micBean != null)
                    showKickOutDialog("", String.valueOf(micBean.getPosition()), 6);
                else
                    showKickOutDialog("", String.valueOf(index), 6);
            } else {
                // Types 3 to 10 and unknown integers show the menu for the seat; roomUserInfo may
                // be null for these seat menus.
                if (micBean != null)
                    wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, micBean.getPosition());
                else
                    wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, index);
            }
        } else {
            if (micBean != null)
                wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, micBean.getPosition());
            else
                wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, index);
        }
    }

    /**
     * 观众操作
     */
    private void audienceOperation(List<String> operationList, RoomUserInfo roomUserInfo) {
        // Shows a user menu with seat index 0, so seat actions in it fall back to seat 0.
        wheatOperation(listener.getRoomView(), operationList, roomUserInfo, 0);
    }

    /**
     * Shows the shared ChatRoomOperationDialog anchored to view and dispatches the tapped label.
     * The label text is the only key, so a label renamed in a builder also needs its case here;
     * unmatched labels such as the already-kicked one do nothing. Kick, mute, mic ban and account
     * ban confirm first; unmute, unban mic, follow, charm reset and manager changes run at once.
     */
    private void wheatOperation(View view, List<String> data, RoomUserInfo roomUserInfo, int index) {
        ChatRoomOperationDialog.getInstance()
                .setOperationList(data)
                .setContext(context)
                .setCallBack(text -> {
                    // Cases that read roomUserInfo need a user menu; seat menus from buttonDialog
                    // may pass null.
                    switch (text) {
                        case "打赏":
                            listener.onReward(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), roomUserInfo);
                            if (dialog != null)
                                dialog.cancel();
                            break;
                        case "聊天":
                            IMManager.getInstance().jumpToConversation(context, roomUserInfo.getAvatar(), String.valueOf(roomUserInfo.getUserId()));
                            if (dialog != null)
                                dialog.cancel();
                            break;
                        case "禁麦用户":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), 2);
                            break;
                        // Lock and unlock act on index, the seat passed in from buttonDialog.
                        case "锁定麦位":
                            lockWheat(index);
                            break;
                        case "解锁麦位":
                            unLockWheat(index);
                            break;
                        case "禁言用户":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), 3);
                            break;
                        case "解除禁言":
                            // Unmute sends "remove" straight away without a confirm, unlike mute,
                            // which goes through classType 3.
                            longGag(String.valueOf(roomUserInfo.getUserId()), "remove", roomUserInfo.getAvatar());
                            break;
                        case "解除禁麦":
                            lockOrUnLockMicro(false, String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                            break;
                        // Account ban passes the user id as both arguments; the classType 10
                        // prompt does not show a name.
                        case "封号":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), String.valueOf(roomUserInfo.getUserId()), 10);
                            break;
                        case "个人主页":
                            HuYuHomepageActivity.start(context, false, roomUserInfo.getUserId());
                            if (dialog != null)
                                dialog.cancel();
                            break;
                        case "关注":
                            addAttentionOrBlackList(1, roomUserInfo.getUserId());
                            break;
                        case "取消关注":
                            addAttentionOrBlackList(2, roomUserInfo.getUserId());
                            break;
                        case "魅力值清零":
                            cleanCharmValue(String.valueOf(roomUserInfo.getUserId()));
                            break;
                        case "@Ta":
                            if (listener != null) {
                                listener.onCircleHe(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                            }
                            break;
                        case "踢出房间":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), 1);
                            break;
                        // setManager types: "4" for ordinary and "3" for reception.
                        // cancelManager's "0" and "1" only pick its toast and screen code, as that
                        // request carries no type.
                        case "设为普通管理":
                            setManager(String.valueOf(roomUserInfo.getUserId()), "4", roomUserInfo.getAvatar());
                            break;
                        case "设为接待管理":
                            setManager(String.valueOf(roomUserInfo.getUserId()), "3", roomUserInfo.getAvatar());
                            break;
                        case "取消普通管理":
                            cancelManager(String.valueOf(roomUserInfo.getUserId()), "0", roomUserInfo.getAvatar());
                            break;
                        case "取消接待管理":
                            cancelManager(String.valueOf(roomUserInfo.getUserId()), "1", roomUserInfo.getAvatar());
                            break;
                        // Going on seat runs through superiorPosition, i.e. the classType 6
                        // confirm for this index.
                        case "上麦":
                            superiorPosition(index);
                            break;
                        // Steps down the user of the tapped seat, so this label needs micBean set
                        // by clickRoom.
                        case "下麦":
                            kickMicUser(micBean.getUserId());
                            break;
                        case "抱上麦":
                            // With no user chosen, this opens the member list filtered to
                            // ENQUEUE_MIC members for the seat at index. With a user, it calls
                            // forceWheat directly. context must be a FragmentActivity for the
                            // cast.
                            if (roomUserInfo == null) {//随机抱上麦
                                new RoomMemberManagerDialogFactory().buildDialog((FragmentActivity) context, RoomMemberStatus.ENQUEUE_MIC.getStatus(), index).show();
                            } else {//指定抱上麦
                                forceWheat(String.valueOf(listener.getRoomId()), String.valueOf(roomUserInfo.getUserId()));
                            }
                            break;
                        case "抱下麦":
                            kickMicUser(String.valueOf(roomUserInfo.getUserId()));
                            break;
                        // Queue confirm for the tapped seat; it also relies on micBean.
                        case "排麦"://排队
                            showKickOutDialog("", String.valueOf(micBean.getPosition()), 7);
                            break;
                        // Seat timer for the tapped seat; wheatTime reports the chosen time
                        // through the listener.
                        case "麦位计时":
                            wheatTime(micBean.getPosition());
                            break;
                        default:
                            break;
                    }
                })
                .showReportDialog(view);
    }

    /**
     * 购买守护
     */
    public void radioBugGuard() {
        // Opens the guard purchase dialog with selection 2, title type 1 and a fixed title;
        // context must be an Activity for buildDialog.
        new ChatRoomRadioBuyGuardDialog()
                .setSelectRadio(2)
                .setTitleType(1)
                .setTitleName("豪达尔")//名称
                .buildDialog((Activity) context)
                .show();
    }

    /**
     * 抱人上麦
     */
    private void forceWheat(String room, String user) {
        // Pulls the user onto a seat; only room and user ids are sent, so the request names no
        // seat. Success and failure both toast.
        HttpRequest.getInstance().forceWheat((LifecycleOwner) context,room, user, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "操作成功");
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 封号
     */
    private void adminTitle(String user) {
        // Bans the user's account after the classType 10 confirm; the result is shown as a toast.
        HttpRequest.getInstance().adminTitle((LifecycleOwner) context,user, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "封号成功");
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 禁麦/解除禁麦
     */
    private void lockOrUnLockMicro(boolean isLockMicro, String userId, String userName) {
        // Bans or unbans the user's mic. On success the room model posts a screen notice built by
        // IMClient from the room id, the viewer's seat and userName, with code 7 for a ban and 8
        // for an unban. Integer.valueOf requires a numeric userId.
        HttpRequest.getInstance().lockOrUnLockMicro((LifecycleOwner) context,isLockMicro, listener.getRoomId(), Integer.valueOf(userId), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(
                            String.valueOf(listener.getRoomId()),
                            String.valueOf(listener.onWheatPosition()),
                            "", userName,
                            isLockMicro ? 7 : 8));
                }
                if (isLockMicro) {
                    ToastUtil.showToast(context, "禁麦成功");
                } else {
                    ToastUtil.showToast(context, "解除禁麦");
                }
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void liveCancel(String liveId) {
        // Removes the room from favourites, then reloads room data with whatType 2 so the listener
        // gets fresh room info.
        HttpRequest.getInstance().liveCancel((LifecycleOwner) context,liveId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "取消收藏");
                getRoomDataMessage(2, listener.getRoomId());
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 收藏房间
     */
    public void liveCollection(String liveId, final int type) {
        // Adds the room to favourites, reloads room data with whatType 2 and reports
        // onCollectionSuccess(type) to the listener.
        HttpRequest.getInstance().liveCollection((LifecycleOwner) context,liveId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "收藏成功");
                getRoomDataMessage(2, listener.getRoomId());
                if (listener != null)
                    listener.onCollectionSuccess(type);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }


    //设置房间管理员  普通、 接待
    public void setManager(String userId, String type, String userName) {
        // Makes the user a room manager; the room id comes from CacheManager rather than the
        // listener. Type "3" posts screen code 14 and the reception toast, any other type code 18
        // and the ordinary toast.
        HttpRequest.getInstance().setManager((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, type, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null)
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            type.equals("3") ? 14 : 18));
                if (type.equals("3")) {
                    ToastUtil.showToast(context, "接待管理设置成功");
                } else {
                    ToastUtil.showToast(context, "普通管理设置成功");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //取消房间管理员  普通、 接待
    public void cancelManager(String userId, String type, String userName) {
        // Removes the user's manager role. Only room and user ids are sent; type "1" selects
        // screen code 15 and the reception toast, anything else code 19 and the ordinary toast.
        HttpRequest.getInstance().cancelManager((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null)
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            type.equals("1") ? 15 : 19));
                if (type.equals("1")) {
                    ToastUtil.showToast(context, "接待管理取消成功");
                } else {
                    ToastUtil.showToast(context, "普通管理取消成功");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //踢出该用户
    public void longKick(String userId, String userName) {
        // Kicks the user from the room stored in CacheManager, then posts screen code 10 with
        // userName.
        HttpRequest.getInstance().longKick((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "踢出成功");
                if (listener != null)
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            10));
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //禁言该用户
    public void longGag(String userId, String operation, String userName) {
        // operation "add" mutes and posts screen code 3; any other value, such as "remove",
        // unmutes and posts code 4.
        HttpRequest.getInstance().longGag((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, operation, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null) {
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            operation.equals("add") ? 3 : 4));
                }
                if (operation.equals("add")) {
                    ToastUtil.showToast(context, "禁言成功");
                } else {
                    ToastUtil.showToast(context, "解除禁言");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //踢麦接口
    public void kickMicUser(String userId) {
        // Steps a user off a seat; the seat sent is micBean's position, or -1 when micBean is
        // null.
        HttpRequest.getInstance().kickMicUser((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, micBean == null ? -1 : micBean.getPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "设置成功");
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //房间开麦闭麦
    public void chatRoomMic() {
        // Toggles the room mic setting. Error 14004 goes to onOpenGuardian instead of a toast, the
        // same code roomMicApply treats that way.
        HttpRequest.getInstance().chatRoomMic((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "操作成功");
            }

            @Override
            public void onFail(int code, String msg) {
                if (listener != null && (code == 14004)) {
                    listener.onOpenGuardian();
                } else {
                    ToastUtil.showToast(context, msg);
                }
            }
        });
    }

    //清除公屏
    public void cleanPublicScreen() {
        // Clears the room's public screen on the server; only a toast follows here.
        HttpRequest.getInstance().cleanPublicScreen((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "清除公屏");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //关闭房间
    public void liveClose() {
        // Closes the room, reached from the classType 11 confirm; only a toast follows.
        HttpRequest.getInstance().liveClose((LifecycleOwner) context, listener.getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "关闭房间");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //关闭魅力值
    public void closeCharmValue() {
        // Turns charm values off and reloads room data (whatType 2) so the change shows.
        HttpRequest.getInstance().closeCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "关闭魅力值");
                        getRoomDataMessage(2, listener.getRoomId());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //开启魅力值
    public void openCharmValue() {
        // Turns charm values on and reloads room data (whatType 2).
        HttpRequest.getInstance().openCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "开启魅力值");
                        getRoomDataMessage(2, listener.getRoomId());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //一键清除魅力值
    public void cleanRoomCharmValue() {
        // Resets charm values for the whole room; no reload follows.
        HttpRequest.getInstance().cleanRoomCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "清除成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //房间座位魅力值列表
    public void getCharmValue() {
        // Fetches per-seat charm values and reports them through onCharmValue.
        HttpRequest.getInstance().getCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<List<CharmValue>>() {
                    @Override
                    public void onSuccess(List<CharmValue> charmValueList) {
                        if (listener != null)
                            listener.onCharmValue(charmValueList);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    // 清空魅力值
    public void cleanCharmValue(String userId) {
        // Resets one user's charm value; only a toast and a dialog cancel follow.
        HttpRequest.getInstance().cleanCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId,
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "清空魅力值");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    /**
     * action 1 follows uid and 2 unfollows. On success a sticky EventInfo(2, "") is posted, so a
     * subscriber registering later still sees it; other action values show no toast but still
     * post.
     */
    private void addAttentionOrBlackList(int action, int uid) {
        HttpRequest.getInstance().addAttentionOrBlackList((LifecycleOwner) context, action, uid,
                new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        switch (action) {
                            case 1:
                                ToastUtil.showToast(context, "关注成功");
                                break;
                            case 2:
                                ToastUtil.showToast(context, "取消关注");
                                break;
                        }
                        EventBus.getDefault().postSticky(new Event.EventInfo(2, ""));
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    //申请上麦
    public void roomMicApply(int position) {
        // Applies for the seat, with seat and room ids sent as strings. Code 14004 goes to
        // onOpenGuardian, other errors toast, and the shared dialog is cancelled on success and on
        // failure.
        HttpRequest.getInstance().roomMicApply((LifecycleOwner) context, String.valueOf(position), String.valueOf(listener.getRoomId()), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                ToastUtils.showToast("操作成功");
                if (dialog != null) dialog.cancel();
            }

            @Override
            public void onFail(int code, String msg) {
                if (listener != null && (code == 14004)) {
                    listener.onOpenGuardian();
                } else {
                    ToastUtils.showToast(msg);
                }
                if (dialog != null) dialog.cancel();
            }
        });
    }

    //切换 身份 观众 连麦 主播
    public void switchIdentity(MicBean micBean, int isIdentity) {
        // Reports the role change to CONNECT_MIC before the RTC switch in switchMic. With
        // isIdentity 1 in an entertainment room it also refreshes the card type.
        if (listener != null) {
            listener.onUserRoleType(new Event.EventUserRoleType(UserRoleType.CONNECT_MIC, true, isIdentity));
            if (isIdentity == 1) {
                if (listener.getRoomDataModel() != null) {
                    if (listener.getRoomDataModel().getRoomType() == RoomType.entertainment.getValue()) {
                        getRoomCardType();
                    }
                }
            }
        }
        switchMic(micBean);
    }

    //切换麦位角色
    public void switchMic(MicBean micBean) {
        // Joins RTC as a speaker. isHost compares the viewer with the room owner. A false result
        // shows the too-frequent toast; true makes the RTC client host only for seat 1 and reports
        // onUpMike. micBean must not be null.
        RoomManager.getInstance().audienceGoMic(String.valueOf(listener.getRoomId()), new onJoinRoomCallback() {
            @Override
            public boolean isHost() {
                return listener.getUserID() == listener.getRoomOwnerId();
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (!isSuccess) {
                    ToastUtil.showToast(context, "操作过于频繁 ！！");
                } else {
                    RTCClient.getInstance().setHost(micBean.getPosition() == 1);
                    if (listener != null) {
                        listener.onUpMike();
                    }
                }
            }

            @Override
            public void onFail(RTCErrorCode errorCode) {
                ToastUtil.showToast(context, "加入RTC房间失败！！");
            }
        });
    }

    //解锁麦位
    public void unLockWheat(int pos) {
        // Sets the seat back to MicState.NORMAL; the shared dialog is cancelled on success and
        // failure.
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, pos, listener.getRoomId(),
                MicState.NORMAL.getState(), new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast(context, "解锁麦位");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
    }

    //锁定麦位
    public void lockWheat(int pos) {
        // Sets the seat to MicState.LOCK, the counterpart of unLockWheat.
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, pos, listener.getRoomId(),
                MicState.LOCK.getState(), new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast(context, "锁定麦位");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
    }

    /**
     * 设置所有麦位的状态
     */
    public void setAllMicroStatus(int status) {
        // Sets every seat to status and reports onDispatchWheat(status) on success.
        HttpRequest.getInstance().setAllMicroStatus((LifecycleOwner) context, listener.getRoomId(),
                status, new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (listener != null)
                            listener.onDispatchWheat(status);
                        ToastUtil.showToast(context, "操作成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //获取更多玩法
    public void getPlayMoreList() {
        // Loads the extra-play list for the listener; failures are ignored.
        HttpRequest.getInstance().getPlayMoreList((LifecycleOwner) context, new HttpCallBack<List<HuYuPlayMoreInfo>>() {
            @Override
            public void onSuccess(List<HuYuPlayMoreInfo> huYuPlayMoreInfoList) {
                if (listener != null)
                    listener.onPlayMoreInfo(huYuPlayMoreInfoList);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    //查询房间麦位列表亲密度
    public void wheatIntimacyList() {
        // Loads intimacy values for the seats; failures are ignored.
        HttpRequest.getInstance().wheatIntimacyList((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomUserIntimacyMessage>() {
            @Override
            public void onSuccess(RoomUserIntimacyMessage userIntimacyMessage) {
                if (listener != null)
                    listener.onEventRoomUserIntimacyMessage(userIntimacyMessage);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    //麦位下麦
    public void micQuit() {
        // Asks the server to release the viewer's seat from onWheatPosition(); failure is ignored.
        // jumpRoom, dropOutRoom and the classType 9 confirm call it.
        HttpRequest.getInstance().downWheat((LifecycleOwner) context, String.valueOf(listener.getRoomId()), listener.onWheatPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (dialog != null) dialog.cancel();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * RTC-side step-down. On a true result the role becomes AUDIENCE, local mic capture is turned
     * off and host is cleared; a false result changes nothing.
     */
    public void quitWheat() {
        RoomManager.getInstance().micGoDown(String.valueOf(listener.getRoomId()),
                new SealMicResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        if (isSuccess) {
                            listener.onUserRoleType(new Event.EventUserRoleType(UserRoleType.AUDIENCE, true, 0));
                            // 设置麦克风采集
                            RTCClient.getInstance().setLocalMicEnable(false);
                            RTCClient.getInstance().setHost(false);
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                        ToastUtil.showToast(context, "加入RTC房间失败");
                    }
                }
        );
    }

    //更新房间信息
    public void liveUpdate(int chatRoomLockState, int recommend) {
        // Updates the room's lock state and recommend flag, then reloads room data (whatType 2).
        HttpRequest.getInstance().liveUpdate((LifecycleOwner) context, chatRoomLockState, recommend, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "设置成功");
                getRoomDataMessage(2, listener.getRoomId());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    /**
     * Opens the go-on-seat confirm (classType 6) for position; seat 1 there leads to takeOverHost.
     */
    public void superiorPosition(int position) {
        showKickOutDialog("", String.valueOf(position), 6);
    }

    // 房间设为主持人（抢主）
    public void takeOverHost() {
        // Takes over seat 1 as host; success cancels the shared dialog and failure toasts.
        HttpRequest.getInstance().takeOverHost((LifecycleOwner) context, String.valueOf(listener.getRoomId()),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (dialog != null) dialog.cancel();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //获取聊天列表未读消息
    public void getUnreadCount() {
        // Counts unread messages in private conversations only and reports the total through
        // onUnreadMessageCount; errors are ignored.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getUnreadCount(conversationTypes, true, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null)
                    listener.onUnreadMessageCount(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Reads the RTC client's audio flag.
     */
    public boolean getAudio() {
        return RTCClient.getInstance().isAudio();
    }

    /**
     * Turns RTC audio input on; closeSpeaker below turns it off.
     */
    public void openSpeaker() {
        RTCClient.getInstance().inputAudio(true);
    }

    public void closeSpeaker() {
        RTCClient.getInstance().inputAudio(false);
    }

    /**
     * A String path without "http" is taken as a file key and prefixed with the media host, e.g.
     * "a/b.png" becomes the host plus "a/b.png". An Integer is a drawable resource; other types
     * leave the view unchanged.
     */
    public void loadLiveRoomMember(Context context, Object path, ImageView imageView) {
        if (path instanceof String) {
            String liveMemberUrl = (String) path;
            if (!liveMemberUrl.contains("http")) {
                liveMemberUrl = "http://media.example/" + liveMemberUrl;
            }
            GlideUtils.getInstance().LoadImage120(context, liveMemberUrl, R.drawable.hy_user_default_avatar, imageView);
        }
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        }
    }

    /**
     * 送礼
     */
    public void sendGiftToUsers(String id, String userId, String price, int
            count, String type, String bag) {
        // Sends a gift. Success is silent; failure toasts the server message.
        HttpRequest.getInstance().sendGiftToUsers((LifecycleOwner) context, id, userId, String.valueOf(listener.getRoomId()), price, count, type,
                bag, new HttpCallBack<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(String str) {

                    }
                });
    }

    /**
     * Sets or clears the room password and reloads room data (whatType 2). A non-empty pass shows
     * the set toast; null or empty shows the other one, as used by classType 4.
     */
    public void setPass(String pass) {
        HttpRequest.getInstance().setRoomPassword((LifecycleOwner) context, pass, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                getRoomDataMessage(2, listener.getRoomId());//更新房间信息
                if (pass != null && pass.length() > 0 && !pass.isEmpty()) {
                    ToastUtils.showCustomToast(context, "设置成功");
                } else {
                    ToastUtils.showCustomToast(context, "解密成功");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Loads the users applying for seats and reports them through onApplyMembers.
     */
    public void getMicApplyMembers() {
        HttpRequest.getInstance().getMicApplyMembers((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<List<ApplyMembers>>() {
            @Override
            public void onSuccess(List<ApplyMembers> data) {
                if (listener != null) {
                    listener.onApplyMembers(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }

    /**
     * Loads per-seat game status and reports onChatRoomGameStatusMessage.
     */
    public void getChatRoomGameWheatStatus() {
        HttpRequest.getInstance().getChatRoomGameWheatStatus((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<List<ChatRoomGameStatusMessage>>() {
            @Override
            public void onSuccess(List<ChatRoomGameStatusMessage> data) {
                if (listener != null) {
                    listener.onChatRoomGameStatusMessage(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }


    /**
     * Reads the open-PK status and reports data.getStatus() to onOpenPk; failure is only logged.
     */
    public void liveOpenPk() {
        HttpRequest.getInstance().liveOpenPk((LifecycleOwner) context, new HttpCallBack<liveOpenPkBean>() {
            @Override
            public void onSuccess(liveOpenPkBean data) {
                if (listener != null) {
                    listener.onOpenPk(data.getStatus());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LogUtils.e("RoomPresenter", "liveOpenPk = " + errMsg);
            }
        });
    }


    /**
     * 拼好友状态
     *
     * @param mHat   头饰View
     * @param type   类型
     * @param gender 0为男   其他为女
     */
    public void makeFriendsHat(ImageView mHat, int type, int gender, int hatType) {
        // hatType 0 or less hides the hat. type 1 shows combat hats for hatType 1 to 3; other
        // types show confession hats for hatType 4 to 6, chosen by gender (0 one set, else the
        // other). A hatType outside the matching range keeps the view visible with its previous
        // image.
        if (hatType > 0) {
            mHat.setVisibility(View.VISIBLE);
            if (type == 1) {
                if (hatType == 1) {
                    mHat.setImageResource(R.drawable.hy_chat_room_combat_hat_level_1);
                } else if (hatType == 2) {
                    mHat.setImageResource(R.drawable.hy_chat_room_combat_hat_level_2);
                } else if (hatType == 3) {
                    mHat.setImageResource(R.drawable.hy_chat_room_combat_hat_level_3);
                }
            } else {
                if (gender == 0) { //男的
                    if (hatType == 4) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_man_level_1);
                    } else if (hatType == 5) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_man_level_2);
                    } else if (hatType == 6) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_man_level_3);
                    }
                } else {
                    if (hatType == 4) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_woman_level_1);
                    } else if (hatType == 5) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_woman_level_2);
                    } else if (hatType == 6) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_woman_level_3);
                    }
                }
            }
        } else {
            mHat.setVisibility(View.GONE);
        }
    }

    /**
     * 重新启动守护星座
     */
    public void setBrand() {
        // Restarts the guard constellation; both outcomes toast.
        HttpRequest.getInstance().chatRoomSetBrand((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("守护星座重新启动");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Moves to another room: releases the seat, leaves the RTC room, then calls outRoom whether
     * leaving succeeded or not. Choosing the current room only toasts.
     */
    public void jumpRoom(Context context, int roomId) {
        if (roomId != listener.getRoomId()) {
            micQuit();
            RoomManager.getInstance().micQuitRoom(String.valueOf(listener.getRoomId()), new RongIMClient.ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    outRoom(roomId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    outRoom(roomId);
                }
            });
        } else {
            ToastUtil.showToast(context, "您已在当前房间!");
        }
    }

    /**
     * Turns local mic capture off and cancels any pending seat application before posting
     * EventCloseRoomFrameAndJump with the target room.
     */
    private void outRoom(final int roomId) {
        RTCClient.getInstance().setLocalMicEnable(false);
        cancelMicApply();
        EventBus.getDefault().post(new Event.EventCloseRoomFrameAndJump(roomId));
    }


    /**
     * Full exit: cancels the seat application and DropRoomUtils, resets the cached room id to "0",
     * releases the seat, leaves the RTC room and starts MainActivity on success or error.
     */
    public void dropOutRoom(int roomId) {
        cancelMicApply();
        DropRoomUtils.getInstance().cancel();
        CacheManager.getInstance().cacheRoomId("0");
        micQuit();

        RoomManager.getInstance().micQuitRoom(String.valueOf(listener.getRoomId()), new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                context.startActivity(new Intent(context, MainActivity.class));
                LogUtils.e("RoomPresenter", "dropOutRoom = onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("RoomPresenter", "dropOutRoom = onError");
                if (null != errorCode) {
                    LogUtils.e("RoomPresenter", "micQuitRoom = onError = " + errorCode.getValue());
                }
                context.startActivity(new Intent(context, MainActivity.class));
            }
        });
    }


    /**
     * Withdraws any pending seat application; both outcomes are ignored, so callers do not wait on
     * it.
     */
    public void cancelMicApply() {
        HttpRequest.getInstance().cancelMicApply((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }


    /**
     * 获取房间的派单配置
     */
    public void getRoomDispatch() {
        // Loads the room's dispatch configuration and reports onRoomDispatchDelivery; failures are
        // ignored.
        HttpRequest.getInstance().getRoomDispatch((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomDispatchDelivery>() {
            @Override
            public void onSuccess(RoomDispatchDelivery data) {
                if (listener != null) {
                    listener.onRoomDispatchDelivery(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 终止派单
     */
    public void stopCurrentDispatch(String userId) {
        // Ends the current dispatch for userId; success toasts and reports onStopDispatch.
        HttpRequest.getInstance().stopCurrentDispatch((LifecycleOwner) context, listener.getRoomId(), userId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(context, "派单已结束");
                if (listener != null) {
                    listener.onStopDispatch();

                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }

    /**
     * Returns the live list, so callers can read or change the queue through it.
     */
    public List<LuckMsg> getLuckMsgList() {
        return luckMsgList;
    }

    /**
     * Appends a lucky message and tries to start the queue; nothing starts while one is showing.
     */
    public void setLuckMsgList(LuckMsg luckMsg) {
        luckMsgList.add(luckMsg);
        loadLuckMsg();
    }

    public List<Object> getGiftList() {
        return giftList;
    }

    /**
     * Appends a banner message and tries to show it; it waits while another banner is on screen.
     */
    public void setGiftList(Object gift) {
        giftList.add(gift);
        loadGift();
    }

    public List<Object> getAnimationList() {
        return animationList;
    }

    /**
     * Empties the effect queue, resets the confession index to 0 and clears the busy flag.
     */
    public void clearAnimationList() {
        confessionIndex = 0;
        setAnimating(false);
        animationList.clear();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getConfessionIndex() {
        return confessionIndex;
    }

    public void setConfessionIndex(int confessionIndex) {
        this.confessionIndex = confessionIndex;
    }

    /**
     * Setting false lets the next loadAnimation run; nulling the parser makes it fetch the shared
     * parser and reset the frame size.
     */
    public void setAnimating(boolean isAnimating) {
        this.isAnimating = isAnimating;
        svgaParser = null;
    }

    /**
     * Same as setAnimating(boolean), but first clears the given view so the finished effect does
     * not stay on screen.
     */
    public void setAnimating(boolean isAnimating, SVGAImageView animationView) {

        if (animationView != null)
            animationView.clear();
        this.isAnimating = isAnimating;
        svgaParser = null;
    }

    /**
     * Appends an effect and tries to play the queue head; the new item waits if something is
     * already running.
     */
    public void addAnimation(Object gift, SVGAImageView animationView) {
        animationList.add(gift);
        loadAnimation(animationView);
    }

    /**
     * Inserts an effect URL at position, e.g. 0 to put it at the head, then tries to play.
     */
    public void addAnimation(int position, String url, SVGAImageView animationView) {
        animationList.add(position, url);
        loadAnimation(animationView);
    }

    /**
     * Plays the head of animationList on animationView. It returns while the view or the busy flag
     * shows an effect running, otherwise sets the flag, so a caller must call setAnimating(false)
     * when playback ends for the next item to start. The head stays in the list; removal is left
     * to callers.
     */
    public void loadAnimation(SVGAImageView animationView) {
        if (animationView.isAnimating() || isAnimating)
            return;
        animationView.clear();
        isAnimating = true;
        // get(0) throws on an empty list, so the queue must hold an item.
        Object object = animationList.get(0);
        giftUrl = null;
        giftUnburdenMessage = null;
        // Strings are used as the URL and a GiftUnburdenMessage supplies its svg; any other type
        // leaves giftUrl null.
        if (object instanceof String) {
            giftUrl = (String) object;
        }
        if (object instanceof GiftUnburdenMessage) {
            giftUnburdenMessage = (GiftUnburdenMessage) object;
            giftUrl = giftUnburdenMessage.getSvg();
        }

        if (svgaParser == null) {
            svgaParser = SVGAParser.Companion.shareParser();
        }
        final Resources oResource = context.getResources();
        final DisplayMetrics oDisplayMetrics = oResource.getDisplayMetrics();
        final int oWidth = oDisplayMetrics.widthPixels;
        final int oHeight = oDisplayMetrics.heightPixels;
        // Frame size is the full screen in pixels, e.g. 1080 by 2400 on such a display, so effects
        // render at screen resolution.
        svgaParser.setFrameSize(oWidth, oHeight);

        // 处理动画
        if (giftUrl.contains("http")) {
            // A fixed set of remote files fits the frame; otherwise personalised banners fit and
            // other remote gifts crop to fill the view.
            if (
                    giftUrl.contains("Fkioigq9kwWslzFpyZ19iJiY1lDI") ||
                            giftUrl.contains("FtOuB0cxcXXhiq6wncmrxD_-EgMc")
                            || giftUrl.contains("Fot6fp0GbsaRcLD7A_Ag8F9jN_yN")
                            || giftUrl.contains("Foq-DkZu19nVzrF_j5cMcsj61hjO")
                            || giftUrl.contains("Fs2926c5OIlNtmnX1nQgs1pd63uR")
                            || giftUrl.contains("Fvr5hamGPWj1TG3eQe4W90HT-Rdv")) {
                animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                if (giftUnburdenMessage != null)
                    animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                else
                    animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }


            svgaParser.parse(giftUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Personalised banners get their avatars and text filled in; other remote
                    // effects play as they are.
                    if (giftUnburdenMessage != null) {
                        setGiftSvgaData(svgaVideoEntity, animationView, giftUnburdenMessage);
                    } else {
                        animationView.setVideoItem(svgaVideoEntity);
                        animationView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    // A parse failure only clears the busy flag; the failed item stays at the
                    // head.
                    setAnimating(false);
                    LogUtils.e("RoomPresenter", "=======================svga=-=====================" + "onError" + "====================================");
                }
            });

        } else {
            // Bundled effects fit the frame.
            animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            svgaParser.parse(giftUrl, new SVGAParser.ParseCompletion() {


                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = null;

                    // Hat upgrade: types 2 and 3 put old and new combat hats into layers hat_1 and
                    // hat_2, e.g. type 3 shows level 2 then level 3; types 5 and 6 do the same
                    // with confession hats, the male set for gender "男". Without an upgrade
                    // message in RoomDataModel no drawable is built and the effect plays plain.
                    if (giftUrl.equals("chat_room_hat_upgrade.svga")) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        ChatRoomUpgradeHatMsg chatRoomUpgradeHatMsg = RoomDataModel.getInstance().getChatRoomUpgradeHatMsg();
                        if (chatRoomUpgradeHatMsg != null) {
                            //组队帽子升级
                            if (chatRoomUpgradeHatMsg.getHatType() == 2) {
                                Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_1);
                                dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_2);
                                dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                            }
                            if (chatRoomUpgradeHatMsg.getHatType() == 3) {
                                Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_2);
                                dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_3);
                                dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                            }

                            //表白帽子升级
                            if (chatRoomUpgradeHatMsg.getHatType() == 5) {
                                if (chatRoomUpgradeHatMsg.getGender().equals("男")) {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                } else {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                }
                            }

                            if (chatRoomUpgradeHatMsg.getHatType() == 6) {
                                if (chatRoomUpgradeHatMsg.getGender().equals("男")) {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_3);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                } else {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_3);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                }
                            }
                            drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                        }

                    }


                    // First hat: type 1 puts the level 1 combat hat and type 4 the level 1
                    // confession hat into layer hat_0. The drawable is built even without an
                    // upgrade message, leaving that layer empty.
                    if (giftUrl.equals("chat_room_hat_upgrade_zero.svga")) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                        ChatRoomUpgradeHatMsg chatRoomUpgradeHatMsg = RoomDataModel.getInstance().getChatRoomUpgradeHatMsg();
                        if (chatRoomUpgradeHatMsg != null) {
                            //组队
                            if (chatRoomUpgradeHatMsg.getHatType() == 1) {
                                Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_1);
                                dynamicEntity.setDynamicImage(oBitmap, "hat_0");
                            }

                            //表白
                            if (chatRoomUpgradeHatMsg.getHatType() == 4) {
                                if (chatRoomUpgradeHatMsg.getGender().equals("男")) {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_0");
                                } else {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_0");
                                }
                            }
                        }
                        drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    }


                    //表白成功
                    if (giftUrl.equals("chat_room_confession_success.svga")) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        LogUtils.e("RoomPresenter", "confessionIndex = " + confessionIndex);
                        if (confessionIndex < listener.getConfessionSelectInfo().size()) {
                            dynamicEntity.setDynamicImage(listener.getConfessionSelectInfo().get(confessionIndex).getLeftProfilePictureKey() + "?imageView2/0/w/150", "user_profile_man");
                            dynamicEntity.setDynamicImage(listener.getConfessionSelectInfo().get(confessionIndex).getRightProfilePictureKey() + "?imageView2/0/w/150", "user_profile_women");

                            CharSequence womenName;
                            // Names longer than four characters keep their first four, e.g.
                            // "abcdef" shows "abcd"; shorter names show whole.
                            if (listener.getConfessionSelectInfo().get(confessionIndex).getRightAvatar().length() > 4) {
                                womenName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getRightAvatar()).subSequence(0, 4).toString();
                            } else {
                                womenName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getRightAvatar()).toString();
                            }
                            // One white 24 px paint is shared by both name layers.
                            TextPaint textPaint = new TextPaint();
                            textPaint.setColor(Color.parseColor("#ffffff"));//设置颜色
                            textPaint.setTextSize(24f);   //设置大小
                            StaticLayout womenNameLayout = new StaticLayout(womenName, 0, womenName.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                            dynamicEntity.setDynamicText(womenNameLayout, "user_name_women");


                            CharSequence menName;
                            if (listener.getConfessionSelectInfo().get(confessionIndex).getLeftAvatar().length() > 4) {
                                menName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getLeftAvatar()).subSequence(0, 4).toString();
                            } else {
                                menName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getLeftAvatar()).toString();
                            }
                            StaticLayout menNameLayout = new StaticLayout(menName, 0, menName.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                            dynamicEntity.setDynamicText(menNameLayout, "user_name_men");

                        }
                        drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    }


                    // A dynamic drawable is shown and started with stepToFrame(0, true); plain
                    // effects use setVideoItem and startAnimation.
                    if (drawable != null) {
                        animationView.setImageDrawable(drawable);
                        animationView.stepToFrame(0, true);
                    } else {
                        animationView.setVideoItem(svgaVideoEntity);
                        animationView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    setAnimating(false);
                    LogUtils.e("RoomPresenter", "=======================svga=-=====================" + "onError" + "====================================");
                }
            });
        }


    }


    //个性banner
    private void setGiftSvgaData(SVGAVideoEntity svgaVideoEntity, SVGAImageView imageView, GiftUnburdenMessage giftUnburdenMessage) {
        // Fills the personalised banner template: avatars go into touxiang_right and touxiang_left
        // when present, giver and receiver names are shortened with null shown as an empty name,
        // and the message text goes in whole. Playback then starts from frame 0.
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        if (giftUnburdenMessage.getAccepterProfilePictureKey() != null) {
            dynamicEntity.setDynamicImage(giftUnburdenMessage.getAccepterProfilePictureKey() + "?imageView2/0/w/150", "touxiang_right");
        }

        if (giftUnburdenMessage.getGiverProfilePictureKey() != null) {
            dynamicEntity.setDynamicImage(giftUnburdenMessage.getGiverProfilePictureKey() + "?imageView2/0/w/150", "touxiang_left");
        }

        // Names longer than four characters are cut to four
        SpannableString LeftName;
        if ((giftUnburdenMessage.getGiverAvatar() != null) && (giftUnburdenMessage.getGiverAvatar().length() > 4)) {
            LeftName = new SpannableString(giftUnburdenMessage.getGiverAvatar().substring(0, 4));

        } else {
            LeftName = new SpannableString(giftUnburdenMessage.getGiverAvatar() == null ? "" : giftUnburdenMessage.getGiverAvatar());
        }
        SpannableString RightName;
        if ((giftUnburdenMessage.getAccepterAvatar() != null) && (giftUnburdenMessage.getAccepterAvatar().length() > 4)) {
            RightName = new SpannableString(giftUnburdenMessage.getAccepterAvatar().substring(0, 4));
        } else {
            RightName = new SpannableString(giftUnburdenMessage.getAccepterAvatar() == null ? "" : giftUnburdenMessage.getAccepterAvatar());
        }
        SpannableString MSG = new SpannableString(giftUnburdenMessage.getUnburdenContent());

        // Name paint is red at 20 px; the message paint is white at 24 px.
        TextPaint LeftNameTextPaint = new TextPaint();
        LeftNameTextPaint.setColor(Color.parseColor("#C42845"));
        LeftNameTextPaint.setTextSize(20);

        TextPaint RightNameTextPaint = new TextPaint();
        RightNameTextPaint.setColor(Color.parseColor("#ffffff"));
        RightNameTextPaint.setTextSize(24);

        // Each text becomes a StaticLayout keyed by its layer name in the SVGA file.
        dynamicEntity.setDynamicText(new StaticLayout(LeftName, 0, LeftName.length(), LeftNameTextPaint,
                0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "gift_nicheng_tab_left");
        dynamicEntity.setDynamicText(new StaticLayout(RightName, 0, RightName.length(), LeftNameTextPaint,
                0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "gift_nicheng_tab_right");
        dynamicEntity.setDynamicText(new StaticLayout(MSG, 0, MSG.length(), RightNameTextPaint,
                0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "gift_liuyan_tab");

        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);

        imageView.setImageDrawable(drawable);
        imageView.stepToFrame(0, true);
    }

    /**
     * Shows the head of giftList as a banner when none is showing. Each known type sets the busy
     * flag, stores a banner id in the room model (the room id for most types, 0 for rank-up, the
     * user id for member-up and climbing) and calls onBanner with a code 1 to 11, which
     * animationBanner later uses to stop the matching view.
     */
    public void loadGift() {
        try {
            if (giftList.size() > 0) {
                if (!isLoadGift) {
                    // Type codes: 1 gift, 2 room gift, 3 luck draw, 4 rank up, 5 star shine, 6
                    // lucky bag, 7 personalised banner, 8 full broadcast, 9 member up, 10
                    // climbing, 11 intimacy.
                    if (giftList.get(0) instanceof BannerGiftMsg) {
                        BannerGiftMsg bannerGiftMsg = (BannerGiftMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerGiftMsg.getRoomId()));
                        listener.onBanner(1, bannerGiftMsg);
                    }
                    if (giftList.get(0) instanceof HuYuBannerRoomGiftMsg) {
                        HuYuBannerRoomGiftMsg bannerGiftMsg = (HuYuBannerRoomGiftMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerGiftMsg.getRoomId()));
                        listener.onBanner(2, bannerGiftMsg);
                    }
                    if (giftList.get(0) instanceof BannerLuckDrawMsg) {
                        BannerLuckDrawMsg bannerLuckDrawMsg = (BannerLuckDrawMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerLuckDrawMsg.getRoomId()));
                        listener.onBanner(3, bannerLuckDrawMsg);
                    }
                    if (giftList.get(0) instanceof BannerRankUpMsg) {
                        BannerRankUpMsg bannerRankUpMsg = (BannerRankUpMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(0);
                        listener.onBanner(4, bannerRankUpMsg);
                    }
                    if (giftList.get(0) instanceof BannerStarShineMsg) {
                        BannerStarShineMsg bannerStarShineMsg = (BannerStarShineMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerStarShineMsg.getRoomId()));
                        listener.onBanner(5, bannerStarShineMsg);
                    }
                    if (giftList.get(0) instanceof BannerLuckyBagMsg) {
                        BannerLuckyBagMsg bannerLuckyBagMsg = (BannerLuckyBagMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerLuckyBagMsg.getRoomId()));
                        listener.onBanner(6, bannerLuckyBagMsg);
                    }
                    if (giftList.get(0) instanceof GiftUnburdenMessage) {
                        GiftUnburdenMessage giftUnburdenMessage = (GiftUnburdenMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(giftUnburdenMessage.getRoomId().intValue());
                        listener.onBanner(7, giftUnburdenMessage);
                    }
                    if (giftList.get(0) instanceof SendFullBroadcastMsg) {
                        SendFullBroadcastMsg sendFullBroadcastMsg = (SendFullBroadcastMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(sendFullBroadcastMsg.getRoomId()));
                        listener.onBanner(8, sendFullBroadcastMsg);
                    }
                    if (giftList.get(0) instanceof BannerMemberUpMessage) {
                        BannerMemberUpMessage bannerMemberUpMessage = (BannerMemberUpMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerMemberUpMessage.getUserId()));
                        listener.onBanner(9, bannerMemberUpMessage);
                    }

                    if (giftList.get(0) instanceof BannerClimbingMessage) {
                        BannerClimbingMessage bannerClimbingMessage = (BannerClimbingMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerClimbingMessage.getUserId()));
                        listener.onBanner(10, bannerClimbingMessage);
                    }

                    if (giftList.get(0) instanceof BannerIntimacySuccessMessage) {
                        BannerIntimacySuccessMessage bannerIntimacySuccessMessage = (BannerIntimacySuccessMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(bannerIntimacySuccessMessage.getRoomId());
                        listener.onBanner(11, bannerIntimacySuccessMessage);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a non-numeric id in Integer.valueOf, drops the head and
            // retries with the next item, so one bad message does not stall the queue.
            e.printStackTrace();
            isLoadGift = false;
            if (giftList.size() > 0) {
                giftList.remove(0);
            }
            loadGift();
        }

    }

    //欢迎
    public List<RoomWelcome> getWelcomeList() {
        // Returns the live welcome list.
        return welcomeList;
    }

    /**
     * Appends a welcome and tries to show it; it waits while another welcome is on screen.
     */
    public void setWelcomeList(RoomWelcome roomWelcome) {
        welcomeList.add(roomWelcome);
        loadWelcome();
    }

    /**
     * Sets the welcome busy flag without touching the queue.
     */
    public void setLoadWelcome(boolean loadWelcome) {
        isLoadWelcome = loadWelcome;
    }

    /**
     * Ends the current welcome from outside the animator: clears the view, sets the flag, drops
     * the head and starts the next welcome. Passing false is what lets loadWelcome proceed.
     */
    public void setLoadWelcome(boolean loadWelcome, SVGAImageView svgaImageView) {
        if (svgaImageView != null) {
            svgaImageView.clear();
        }
        isLoadWelcome = loadWelcome;
        if (welcomeList != null) {
            if (welcomeList.size() > 0) {
                welcomeList.remove(0);
            }
            if (getWelcomeList().size() > 0) {
                loadWelcome();
            }
        }
    }

    /**
     * Empties the welcome queue without changing the busy flag.
     */
    public void clearWelcomeList() {
        if (welcomeList != null) {
            welcomeList.clear();
        }
    }

    /**
     * Hands the head welcome to onWelcome when none is showing; animationWelcome's end handler or
     * setLoadWelcome then advances the queue.
     */
    public void loadWelcome() {
        try {
            if (welcomeList.size() > 0) {
                if (!isLoadWelcome) {
                    isLoadWelcome = true;
                    listener.onWelcome(welcomeList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides view on translationX through 0, oInX, oInX, oInX, oInX - startX over 5 s, four 1250
     * ms steps: in, two holds, out. E.g. startX 1080 and oInX 40 give 0, 40, 40, 40, -1040.
     */
    public void animationWelcome(final View view, int startX, int oInX) {
        if (welcomeAnimator == null) {
            welcomeAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, oInX, oInX, oInX, -(startX + -oInX));
            welcomeAnimator.setDuration(5000);
        }
        welcomeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End of a welcome: clears the flag, drops the head, hides the view, discards the
                // animator so the next run binds to its own view, then shows the next welcome if
                // any.
                isLoadWelcome = false;
                if (welcomeList.size() > 0) {
                    welcomeList.remove(0);
                }
                animation.cancel();
                view.setVisibility(View.INVISIBLE);
                if (welcomeAnimator != null) {
                    welcomeAnimator.removeAllListeners();
                }
                welcomeAnimator = null;
                if (getWelcomeList().size() > 0) {
                    loadWelcome();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (welcomeAnimator != null) {
            welcomeAnimator.start();
        }
    }

    //锦鲤
    public void setLuckMsg(boolean loadWelcome) {
        // Sets the lucky-message busy flag without touching the queue.
        isLuckMsg = loadWelcome;
    }

    /**
     * Empties the lucky queue without changing the busy flag.
     */
    public void clearLuckMsgList() {
        if (luckMsgList != null) {
            luckMsgList.clear();
        }
    }

    /**
     * Hands the head lucky message to onLuckMsg when none is showing; animationLuckMsg's end
     * handler advances the queue.
     */
    public void loadLuckMsg() {
        try {
            if (luckMsgList.size() > 0) {
                if (!isLuckMsg) {
                    isLuckMsg = true;
                    listener.onLuckMsg(luckMsgList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same slide shape as animationWelcome over 3.5 s, four 875 ms steps: 0, oIn, oIn, oIn, oIn -
     * v. At the end the view becomes GONE rather than INVISIBLE.
     */
    public void animationLuckMsg(final View view, int v, int oIn) {
        if (luckAnimator == null) {
            luckAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, oIn, oIn, oIn, -(v + -oIn));
            luckAnimator.setDuration(3500);
        }
        luckAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.e("RoomPresenter", "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Same end sequence as the welcome slide, for the lucky queue.
                isLuckMsg = false;
                if (luckMsgList.size() > 0) {
                    luckMsgList.remove(0);
                }
                animation.cancel();
                view.setVisibility(View.GONE);
                if (luckAnimator != null) {
                    luckAnimator.removeAllListeners();
                }
                luckAnimator = null;
                if (getLuckMsgList().size() > 0) {
                    loadLuckMsg();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (luckAnimator != null) {
            luckAnimator.start();
        }
    }

    //个性banner
    public void loadBannerSvga(final SVGAImageView imageView, final GiftUnburdenMessage giftUnburdenMessage) {
        // Plays a personalised banner outside the effect queue: clears the view, parses the svg
        // URL and fills it through setGiftSvgaData. A malformed URL or a parse error is swallowed,
        // leaving the view cleared.
        try {
            if (imageView != null) {
                imageView.clear();
            }
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            svgaParser.parse(new URL(giftUnburdenMessage.getSvg()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    setGiftSvgaData(svgaVideoEntity, imageView, giftUnburdenMessage);
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Slides view on translationX through 0, oIn, oIn, oIn, oIn, 2·oIn over 8 s: five 1600 ms
     * steps, in, three holds (4.8 s), out. E.g. oIn -720 ends at -1440.
     */
    public void animationBanner(final View view, final int type, int oIn) {
        if (objectAnimatorX == null) {
            objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", 0, oIn, oIn, oIn, oIn, oIn * 2);
            objectAnimatorX.setDuration(8000);
        }
        objectAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // End of a banner: frees the queue, drops the head, hides the view and discards
                // the animator, then stops the effect inside view by type before showing the next
                // banner.
                isLoadGift = false;
                if (giftList.size() > 0) {
                    giftList.remove(0);
                }
                animation.cancel();
                view.setVisibility(View.GONE);
                if (objectAnimatorX != null) {
                    objectAnimatorX.removeAllListeners();
                }
                objectAnimatorX = null;

                // Types 1 to 4, 6 and 10 skip stopping on an emulator as reported by CacheManager;
                // 5, 7, 8 and 9 stop in every case, and 11 has no stop step.
                if (type == 1) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_banner_single_view)).stopAnimation();
                }

                if (type == 2) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_banner_whole_view)).stopAnimation();
                }

                if (type == 3) {
                    if (!CacheManager.getInstance().isEmulator()) {
                        SVGAImageView svgaBottle = ((SVGAImageView) view.findViewById(R.id.chat_room_banner_lottery_bottle_view));
                        SVGAImageView svgaTwist = ((SVGAImageView) view.findViewById(R.id.chat_room_banner_lottery_twist_view));
                        if (svgaBottle.isAnimating()) {
                            svgaBottle.stopAnimation();
                        }
                        if (svgaTwist.isAnimating()) {
                            svgaTwist.stopAnimation();
                        }
                    }
                }

                if (type == 4) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.user_rank_banner_svga)).stopAnimation();
                }

                if (type == 5) {
                    SVGAImageView svgaStarShineBg = ((SVGAImageView) view.findViewById(R.id.svgaStarShineBg));
                    if (svgaStarShineBg.isAnimating()) {
                        svgaStarShineBg.stopAnimation();
                    }
                }

                if (type == 6) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_lucky_banner_view)).stopAnimation();
                }

                if (type == 7) {
                    ((SVGAImageView) view.findViewById(R.id.chat_room_banner_confession_svga_image)).stopAnimation();
                }

                if (type == 8) {
                    ((MarqueeView) view.findViewById(R.id.tvBroadcastInfo)).stopRoll();
                }

                if (type == 9) {
                    ((SVGAImageView) view.findViewById(R.id.chat_room_banner_member_view)).stopAnimation();
                }

                if (type == 10) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_banner_senior_svga_image)).stopAnimation();
                }


                if (getGiftList().size() > 0) {
                    loadGift();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (objectAnimatorX != null) {
            objectAnimatorX.start();
        }
    }

    /**
     * Shared confirm dialog. classType picks the prompt and the confirm action: 1 kick, 2 mic ban,
     * 3 mute, 4 remove password, 5 leave, 6 go on seat, 7 queue, 8 entry retry, 9 step down, 10
     * account ban, 11 close room, 12 jump room, 13 close game. userName carries the seat number
     * for 6 and 7, and userId the target room for 12.
     */
    public void showKickOutDialog(String userId, String userName, int classType) {
        // Without a context no dialog is shown.
        if (context == null) return;
        // Cancels the shared dialog if one is held before showing the confirm.
        if (dialog != null) {
            dialog.cancel();
        }
        String tip = "";
        switch (classType) {
            case 1:
                tip = "确定将" + userName + "踢出房间吗?";
                break;
            case 2:
                tip = "确定要将" + userName + "禁麦吗?";
                break;
            case 3:
                tip = "确定要将" + userName + "禁言吗？";
                break;
            case 4:
                tip = "是否确认将房间解密？";
                break;
            case 5:
                tip = "是否确认退出房间？";
                break;
            case 6:
                tip = "您确认上麦吗？";
                break;
            case 7:
                tip = "您确认进行排麦吗？";
                break;
            case 8:
                tip = "进入房间失败";
                break;
            case 9:
                tip = "您确认下麦吗？";
                break;
            case 10:
                tip = "您确认封锁此用户吗？";
                break;
            case 11:
                tip = "您确认关闭此房间吗？";
                break;
            case 12:
                tip = "您确认离开此房间吗？";
                break;
            case 13:
                tip = "关闭游戏";
                break;
        }

        // context must be a ChatRoomActivity for this cast.
        HuYuHitCenterDialog huYuHitCenterDialog = new HuYuHitCenterDialog((ChatRoomActivity) context);
        huYuHitCenterDialog.setDialogTitle(tip);
        // Entry failure offers exit (cancel) and reload (confirm) in place of the default button
        // texts.
        if (classType == 8) {
            huYuHitCenterDialog.setCancelText("退出房间");
            huYuHitCenterDialog.setDetermineText("重新加载");
        }
        // On seat 1 in a male_god or goddess room in mode 2, the leave, step-down, jump and back
        // prompts add a line warning that the current game ends.
        if (RoomDataModel.getInstance().onWheatPosition() == 1) {
            if ((RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.male_god.getValue() ||
                    RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.goddess.getValue())
                    && RoomDataModel.getInstance().getRecommendData().getMode() == 2) {
                if (classType == 5)
                    huYuHitCenterDialog.setDialogContent("退出房间该局游戏将自动结束, 是否确定要关闭游戏?");
                if (classType == 9)
                    huYuHitCenterDialog.setDialogContent("下麦该局游戏将自动结束, 是否确定要关闭游戏?");
                if (classType == 12)
                    huYuHitCenterDialog.setDialogContent("跳转房间该局游戏将自动结束, 是否确定要关闭游戏?");
                if (classType == 13)
                    huYuHitCenterDialog.setDialogContent("返回该局游戏将自动结束, 是否确定要关闭游戏?");
            }
        }
        huYuHitCenterDialog.show();
        huYuHitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel only acts for entry failure, which exits the room; other cancels just
                // close the dialog.
                if (classType == 8) {
                    dropOutRoom(0);
                }
            }

            @Override
            public void onDetermineClick() {
                switch (classType) {
                    case 1:
                        longKick(userId, userName);
                        break;
                    case 2:
                        lockOrUnLockMicro(true, userId, userName);
                        break;
                    case 3:
                        longGag(userId, "add", userName);
                        break;
                    case 4:
                        setPass("");
                        break;
                    case 5:
                        // Leaving from seat 1 in a game-mode room ends the game first (closeGame
                        // type 3, which then exits); otherwise the room is left directly.
                        if ((RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                                RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.male_god.getValue()) &&
                                        RoomDataModel.getInstance().getRecommendData().getMode() == 2 &&
                                        RoomDataModel.getInstance().onWheatPosition() == 1) {
                            closeGame(3, 0);
                        } else {
                            dropOutRoom(0);
                        }
                        break;
                    case 6:
                        // Seat "1" takes over as host; any other seat applies, e.g. "1" leads to
                        // takeOverHost and "3" to roomMicApply(3). Integer.valueOf needs a numeric
                        // seat string.
                        if (Integer.valueOf(userName) == 1) {
                            takeOverHost();
                        } else {
                            roomMicApply(Integer.valueOf(userName));
                        }
                        break;
                    case 7:
                        roomMicApply(Integer.valueOf(userName));
                        break;
                    case 8:
                        getRoomDataMessage(1, listener.getRoomId());
                        break;
                    case 9:
                        micQuit();
                        break;
                    case 10:
                        adminTitle(userId);
                        break;
                    case 11:
                        liveClose();
                        break;
                    case 12:
                        // userId holds the target room id here; it is parsed and jumped to once
                        // the game closes.
                        closeGame(1, Integer.parseInt(userId));
                        break;
                    case 13:
                        closeGame(2,0);
                }
            }
        });
    }

    /**
     * Ends the room's game, then type 1 jumps to roomId, 2 posts EventGameHostClose, 3 exits the
     * room. On failure nothing follows, so the user stays where they are.
     */
    public void closeGame(int type, int roomId) {
        HttpRequest.getInstance().closeGame((LifecycleOwner) context, RoomDataModel.getInstance().getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (type == 1) {
                    jumpRoom(context, roomId);
                }
                if (type == 2) {
                    EventBus.getDefault().post(new Event.EventGameHostClose());
                }
                if (type == 3) {
                    dropOutRoom(0);
                }
            }

            @Override
            public void onFail(int code, String errorMessage) {

            }
        });
    }

    /**
     * True when room data is loaded, seat 1 is held by the current user (ids compared as ints) and
     * the room is signed (getIsSign() is 1).
     */
    public boolean isShowGameMode() {
        return RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1) != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId().length() > 0 &&
                Integer.parseInt(RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId()) == RoomDataModel.getInstance().getUserId() &&
                RoomDataModel.getInstance().getRoomDataInfo().getIsSign() == 1;
    }

    /**
     * Applies the same test as isShowGameMode.
     */
    public boolean isCanSetBrand() {
        return RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1) != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId().length() > 0 &&
                Integer.parseInt(RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId()) == RoomDataModel.getInstance().getUserId() &&
                RoomDataModel.getInstance().getRoomDataInfo().getIsSign() == 1;
    }

    /**
     * True when open-PK status is 1, the viewer is not the room owner and holds seat 1; the signed
     * flag is not part of this test.
     */
    public boolean isCanSetPk() {
        return RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance().getOpenPkStatus() == 1 &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance().getRoomDataInfo().getRoom().getOwner() != RoomDataModel.getInstance().getUserId() &&
                RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1) != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId().length() > 0 &&
                Integer.parseInt(RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId()) == RoomDataModel.getInstance().getUserId();
    }

    /**
     * 设定时麦
     * position 麦的位置
     */
    private void wheatTime(int position) {
        // Asks for a time for the seat and reports onDownTime(position, time); the request itself
        // is made by wheatTimeDown.
        WheatTimeDialog dialog = new WheatTimeDialog(context);
        dialog.show();
        dialog.setOnHitCenterClickListener(new onWheatTimeListener() {
            @Override
            public void onTime(int time) {
                if (listener != null) {
                    listener.onDownTime(position, time);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Converts the chosen minutes to seconds: 1 gives 60, 3 gives 180, 5 gives 300, 10 gives 600;
     * any other value sends 0. Toasts report success or failure.
     */
    public void wheatTimeDown(int time, int userid) {
        int timing;
        switch (time) {
            case 1:
                timing = 60;
                break;
            case 3:
                timing = 180;
                break;
            case 5:
                timing = 300;
                break;
            case 10:
                timing = 600;
                break;
            default:
                timing = 0;
        }
        HttpRequest.getInstance().wheatTimeDown((LifecycleOwner) context, String.valueOf(listener.getRoomId()),
                String.valueOf(userid), String.valueOf(timing), new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        ToastUtil.showToast(context, "设置成功");
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        ToastUtil.showToast(context, "设置失败");
                    }
                });
    }

    /**
     * Sets the seat to MicState.CLOSE. On success it posts a system screen line, turns local mic
     * capture off and reports onMikeChanged(false).
     */
    public void closeWheat(String message, int position) {
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, position, listener.getRoomId(), MicState.CLOSE.getState(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.getRoomDataModel().sendScreen("麦克风已关闭", "message:system:set");
                }
                RTCClient.getInstance().setLocalMicEnable(false);
                if (listener != null)
                    listener.onMikeChanged(false);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                ToastUtil.showToast(context, errorMessage);
            }
        });
    }

    /**
     * If the viewer sits on seat 1 and the target is the room owner, shows a short menu of
     * mention, follow, reward, chat, profile and charm reset; otherwise the profile card.
     */
    public void masterOperation(RoomUserInfo roomUserInfo) {
        if (listener != null) {
            if (listener.onWheatPosition() == 1 && roomUserInfo.getUserId() == listener.getRoomOwnerId()) {
                relationshipList.clear();
                relation = roomUserInfo.getRelation();
                relationshipList.add("@Ta");
                if (relation == 0) {
                    relationshipList.add("关注");
                } else {
                    relationshipList.add("取消关注");
                }
                relationshipList.add("打赏");
                relationshipList.add("聊天");
                relationshipList.add("个人主页");
                relationshipList.add("魅力值清零");
                audienceOperation(relationshipList, roomUserInfo);
            } else {
                basicsOperation(roomUserInfo);
            }
        }
    }

    /**
     * 房间基本操作
     */
    private void basicsOperation(RoomUserInfo roomUserInfo) {
        // Profile card from MicDialogFactory; its buttons report label strings handled below. The
        // local dialog shadows the field: 圈他 dismisses this card, while 聊天 cancels the field's
        // dialog.
        MicDialogFactory factory = new MicDialogFactory();
        Dialog dialog = factory.buildDialog((Activity) context);
        factory.setRoomUserInfo((Activity) context, roomUserInfo);
        if (roomUserInfo.getPlayTypeList() != null) {
            factory.setGameType(roomUserInfo.getPlayTypeList());
        }
        if (roomUserInfo.getAvatar() != null) {
            factory.setAvatar(roomUserInfo.getAvatar());
        }
        if (roomUserInfo.getProfilePictureKey() != null) {
            factory.setPortrait(context, roomUserInfo.getProfilePictureKey());
        }
        factory.setOnDialogButtonListClickListener(new OnDialogButtonListClickListener() {
            @Override
            public void onClick(String operation) {
                switch (operation) {
                    case "关注":
                        addAttentionOrBlackList(1, roomUserInfo.getUserId());
                        break;
                    case "已关注":
                        addAttentionOrBlackList(2, roomUserInfo.getUserId());
                        break;
                    case "主页":
                        HuYuHomepageActivity.start(context, false, roomUserInfo.getUserId());
                        break;
                    case "打赏":
                        if (listener != null) {
                            listener.onReward(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), roomUserInfo);
                        }
                        break;
                    case "圈他":
                        if (dialog != null)
                            dialog.dismiss();
                        if (listener != null) {
                            listener.onCircleHe(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                        }
                        break;
                    case "聊天":
                        IMManager.getInstance().jumpToConversation(context, roomUserInfo.getAvatar(), String.valueOf(roomUserInfo.getUserId()));
                        if (RoomPresenter.this.dialog != null)
                            RoomPresenter.this.dialog.cancel();
                        break;
                    case "举报":
                        HuYuReportUserOrRoom huYuReportUserOrRoom = new HuYuReportUserOrRoom();
                        huYuReportUserOrRoom.setUserId(roomUserInfo.getUserId());
                        huYuReportUserOrRoom.setUserNickName(roomUserInfo.getAvatar());
                        huYuReportUserOrRoom.setUserHeadPhoto(roomUserInfo.getProfilePictureKey());
                        huYuReportUserOrRoom.setUserMUNumber("ID:" + roomUserInfo.getUsername());
                        huYuReportUserOrRoom.setUserGender(roomUserInfo.getGender());
                        huYuReportUserOrRoom.setUserAge(roomUserInfo.getAge());
                        HuYuReportRoomActivity.start(context, 2, huYuReportUserOrRoom);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 获取房间总人数
     */
    public void getRoomTotalPeople() {
        // Fetches the room's total head count and reports onRoomTotalPeopleNum.
        HttpRequest.getInstance().getRoomTotalPeople((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomTotalPeopleNum>() {
            @Override
            public void onSuccess(RoomTotalPeopleNum data) {
                if (listener != null)
                    listener.onRoomTotalPeopleNum(data);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                if (listener != null)
                    listener.onRoomGiftMessageInfo(null);
            }
        });
    }

    /**
     * 获取房间打赏记录
     */
    public void getGiveAwayGiftList() {
        // Loads the first page of 20 reward records and reports the records list; failure reports
        // null.
        HttpRequest.getInstance().getGiveAwayGiftList((LifecycleOwner) context, listener.getRoomId(), 1, 20, new HttpCallBack<BaseResponse<RoomGiftMessageInfo>>() {
            @Override
            public void onSuccess(BaseResponse<RoomGiftMessageInfo> value) {
                if (listener != null)
                    listener.onRoomGiftMessageInfo(value.getRecords());
            }

            @Override
            public void onFail(int code, String errorMessage) {
                if (listener != null)
                    listener.onRoomGiftMessageInfo(null);
            }
        });
    }

    /**
     * Requests the balance first so the sheet's diamond count is updated when the response
     * arrives. Null userId and userName open the sheet with no preset receiver. The sheet's send
     * callbacks forward to sendGiftToUsers; onCustom does nothing.
     */
    public void showSendGiftDialog(FragmentManager manager, String userId, String userName, RoomUserInfo roomUserInfo, int position, int bankerId) {
        getMyWalletBalance();
        if (userId == null && userName == null) {
            sendGiftDialogFragment = SendGiftDialogFragment.newInstance(listener.getRoomId(), position, bankerId);
        } else {
            sendGiftDialogFragment = SendGiftDialogFragment.newInstance(listener.getRoomId(), userId, userName, position, bankerId);
        }
        sendGiftDialogFragment.setUserInfo(roomUserInfo);
        sendGiftDialogFragment.show(manager, "gift");
        sendGiftDialogFragment.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendGift(int count, int bankerId, String userId, String gift, String bagGiftNum, String userBagId) {
                sendGiftToUsers(userId, gift, String.valueOf(count), bankerId, bagGiftNum, userBagId);
            }

            @Override
            public void onSendGiftSingle(int count, int bankerId, String userId, String gift, String gitBagNum) {
                sendGiftToUsers(userId, gift, String.valueOf(count), bankerId, gitBagNum, "");
            }

            @Override
            public void onCustom(boolean isAll) {
            }
        });
    }

    /**
     * The chosen expression alias is sent through sendMessage with kind "2", no mention and the
     * given guard level, then the dialog closes.
     */
    public void showSendExpressionDialog(FragmentActivity fragmentActivity, int wheatPosition, int guardLLevel) {
        ChatRoomSendEmojiDialog chatRoomSendEmojiDialog = new ChatRoomSendEmojiDialog();
        roomSendEmojiDialog = chatRoomSendEmojiDialog.buildDialog(fragmentActivity, wheatPosition, new onSendExpressionListener() {
            @Override
            public void onSendExpression(SendExpressionInfo sendRoomExpressionInfo) {
                sendMessage(sendRoomExpressionInfo.getAlias(), "", "2", guardLLevel);
                roomSendEmojiDialog.dismiss();
            }
        });
        roomSendEmojiDialog.show();
    }

    /**
     * Updates the diamond count only on a sheet that exists and is not hidden.
     */
    public void setDiamondNum(String diamondNum) {
        if (sendGiftDialogFragment != null) {
            if (!sendGiftDialogFragment.isHidden()) {
                sendGiftDialogFragment.setDiamondNum(diamondNum);
            }
        }
    }

    /**
     * Refreshes backpack gift counts on a sheet that exists and is not hidden.
     */
    public void setDiamondNum(SendPackGiftNumMsg sendPackGiftNumMsg) {
        if (sendGiftDialogFragment != null) {
            if (!sendGiftDialogFragment.isHidden()) {
                sendGiftDialogFragment.refreshPack(sendPackGiftNumMsg);
            }
        }
    }


    /**
     * Sets the seat to MicState.NORMAL; on success it posts a system screen line, turns local mic
     * capture on and reports onMikeChanged(true).
     */
    public void openWheat(int index) {
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, index, listener.getRoomId(), MicState.NORMAL.getState(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.getRoomDataModel().sendScreen("麦克风已开启", "message:system:set");
                }

                RTCClient.getInstance().setLocalMicEnable(true);
                listener.onMikeChanged(true);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ToastUtil.showToast(context, errorInfo);
            }
        });
    }

    /**
     * Looks up the framework dimen status_bar_height; returns 0 when the resource id is not found.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * view must be an ImageView for the cast.
     */
    public void LoadImgToBackground(Activity activity, Object resourceId, View view) {
        GlideUtils.getInstance().LoadBackground(activity, resourceId, (ImageView) view);
    }

    /**
     * Maps a background key to its drawable; any unknown key gets image 10.
     */
    public void loadLocalToBackground(Activity activity, String color, View view) {
        switch (color) {
            case "home_bg_image_01":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_01, view);
                break;
            case "home_bg_image_02":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_02, view);
                break;
            case "home_bg_image_03":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_03, view);
                break;
            case "home_bg_image_04":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_04, view);
                break;
            case "home_bg_image_05":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_05, view);
                break;
            case "home_bg_image_06":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_06, view);
                break;
            case "home_bg_image_07":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_07, view);
                break;
            case "home_bg_image_08":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_08, view);
                break;
            case "home_bg_image_09":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_09, view);
                break;
            case "home_bg_image_10":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_10, view);
                break;
            default:
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_10, view);
        }
    }

    /**
     * 会员进入动画
     * @param svgaImageView
     * @param level
     */
    public void loadMemberWelcome(SVGAImageView svgaImageView, int level) {
        // Levels 2 to 5 pick their own member entry effect; any other level uses the level 2 file.
        // Errors are ignored.
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            String url = "https://effects.example/svfa-file/chat_room_entry_effects_member_2.svga";
            switch (level) {
                case 2:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_2.svga";
                    break;
                case 3:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_3.svga";
                    break;
                case 4:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_4.svga";
                    break;
                case 5:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_5.svga";
                    break;
                default:
                    break;
            }
            parser.parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 荣耀进入动画
     * @param svgaImageView
     * @param level
     */
    public void loadRankWelcome(SVGAImageView svgaImageView, int level, String phone, TextView tv_name) {
        // Level sets the name colour and effect: 4 keeps the default file with its own colour,
        // while 5, 6 and 7 have their own files; other levels keep the default file and colour.
        // phone is used as the avatar image URL in layer "avatar".
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            String url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_diamond.svga";
            switch (level) {
                case 4:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_FFE384));
                    break;
                case 5:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_84F6FF));
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_starshine.svga";
                    break;
                case 6:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_84F6FF));
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_lord.svga";
                    break;
                case 7:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_ED4C05));
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_god.svga";
                    break;
                default:
                    break;
            }
            parser.parse(url, new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (phone != null)
                        dynamicEntity.setDynamicImage(phone + "?imageView2/0/w/150", "avatar");
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 荣耀进入动画
     * @param svgaImageView
     * @param name
     * @param phone
     */
    public void loadRankWelcome(SVGAImageView svgaImageView, String name, String phone) {
        // Top-rank entry effect: phone fills layer "1" and a welcome line fills layer "2". Names
        // over seven characters are cut, e.g. a nine-character name shows its first seven plus
        // "...".
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            String url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_supper_god.svga";
            parser.parse(url, new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (phone != null)
                        dynamicEntity.setDynamicImage(phone + "?imageView2/0/w/150", "1");
                    if (name != null) {
                        String text = "欢迎 " + (name.length() > 7 ? (name.substring(0, 7) + "...") : name) + " 进入直播间";
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(context.getResources().getColor(R.color.color_FCDE23));
                        textPaint.setTextSize(30);
                        StaticLayout textLayout = new StaticLayout(text, 0, text.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        dynamicEntity.setDynamicText(textLayout, "2");
                    }
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Opens the share board for four platforms. JSON overrides all four share fields, and
     * optString gives an empty value for a missing key; a malformed string fails in the JSONObject
     * constructor, so no field changes. Picking a platform shares a web card built from the
     * fields.
     */
    public void shareAction(String shareJson) {
        final CustomShareListener mShareListener = new CustomShareListener((ChatRoomActivity) context);
        if (shareJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(shareJson);
                shareTitle = jsonObject.optString("title");
                shareContent = jsonObject.optString("content");
                shareImage = jsonObject.optString("img");
                shareUrl = jsonObject.optString("url");
            }catch (Exception e) {

            }
        }
        new ShareAction((ChatRoomActivity) context).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        LogUtils.e("RoomPresenter", "onclick = " + share_media.getName());
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);//标题
                        web.setDescription(shareContent);//描述
                        UMImage umImage = new UMImage((ChatRoomActivity) context, shareImage);
                        umImage.compressStyle = UMImage.CompressStyle.SCALE;
                        web.setThumb(umImage);  //缩略图
                        new ShareAction((ChatRoomActivity) context)
                                .withMedia(web)
                                .setPlatform(share_media).setCallback(mShareListener).share();
                    }
                }).open();
    }

    /**
     * Dispatches on message class to the matching banner loader. BannerLuckDrawMsg with luckType 1
     * uses the bottle banner and any other luck type the twist banner. Exceptions from the loaders
     * are swallowed.
     */
    public void loadBannerAnimation(SVGAImageView svgaImageView, Object bannerMessage) {
        try {
            //福袋
            if (bannerMessage instanceof BannerLuckyBagMsg) {
                loadBannerLuckyAnimation(svgaImageView, (BannerLuckyBagMsg) bannerMessage);
            }
            if (bannerMessage instanceof BannerStarShineMsg) {
                loadBannerStarAnimation(svgaImageView, (BannerStarShineMsg) bannerMessage);
            }
            //送礼广播
            if (bannerMessage instanceof HuYuBannerRoomGiftMsg) {
                loadBannerRoomGiftAnimation(svgaImageView, (HuYuBannerRoomGiftMsg) bannerMessage);
            }
            if (bannerMessage instanceof BannerGiftMsg) {
                loadBannerGiftAnimation(svgaImageView, (BannerGiftMsg) bannerMessage);
            }
            //荣耀升级
            if (bannerMessage instanceof BannerRankUpMsg) {
                loadBannerRankAnimation(svgaImageView, (BannerRankUpMsg) bannerMessage);
            }
            //会员升级
            if (bannerMessage instanceof BannerMemberUpMessage) {
                loadBannerMemberAnimation(svgaImageView, (BannerMemberUpMessage) bannerMessage);
            }
            if (bannerMessage instanceof BannerLuckDrawMsg) {
                BannerLuckDrawMsg luckDrawMsg = (BannerLuckDrawMsg) bannerMessage;
                if (luckDrawMsg.getLuckType() == 1) {
                    loadBannerBottleAnimation(svgaImageView, luckDrawMsg);
                }else {
                    loadTwistAnimation(svgaImageView, luckDrawMsg);
                }
            }
            if (bannerMessage instanceof BannerClimbingMessage) {
                loadClimbingAnimation(svgaImageView, (BannerClimbingMessage) bannerMessage);
            }
            if (bannerMessage instanceof BannerIntimacySuccessMessage) {
                loadIntimacySuccessAnimation(svgaImageView, (BannerIntimacySuccessMessage) bannerMessage);
            }



        } catch (Exception e) {
        }
    }

    /**
     * 亲密度成功
     * @param svgaImageView
     * @param bannerIntimacySuccessMessage
     * @throws MalformedURLException
     */
    private void loadIntimacySuccessAnimation(SVGAImageView svgaImageView, BannerIntimacySuccessMessage bannerIntimacySuccessMessage) throws MalformedURLException {
        // type 1 plays the lovers file and any other value the friend file.
        String url = "https://effects.example/svfa-file/banner_friend_intimacy.svga";
        if (bannerIntimacySuccessMessage.getType() == 1) {
            url = "https://effects.example/svfa-file/banner_lovers_intimacy.svga";
        }
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 登峰造极
     * @param svgaImageView
     * @param bannerClimbingMessage
     * @throws MalformedURLException
     */
    private void loadClimbingAnimation(SVGAImageView svgaImageView, BannerClimbingMessage bannerClimbingMessage) throws MalformedURLException {
        // type "1" plays the senior file and other values the ordinary one; getType must not be
        // null.
        String url = "https://effects.example/svfa-file/banner_ordinary_cresta.svga";
        if (bannerClimbingMessage.getType().equals("1")) {
            url = "https://effects.example/svfa-file/banner_senior_cresta.svga";
        }
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerClimbingMessage.getGiftProfilePictureKey()+"?imageView2/0/w/150", "gift");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(DpUtils.dip2px(context,9));

                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#F8FE54"));
                textPaint1.setTextSize(DpUtils.dip2px(context,9));
                String avatar = "登峰造极! 恭喜";
                if (bannerClimbingMessage.getAvatar() != null){
                    if (bannerClimbingMessage.getAvatar().length() > 4){
                        avatar =avatar+ bannerClimbingMessage.getAvatar().substring(0,4)+"...";
                    }else {
                        avatar =avatar+ bannerClimbingMessage.getAvatar();
                    }
                }
                String content = avatar + "成功登顶获取";
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54));

                // Highlight runs from after "恭喜" to before "成功登顶获取". E.g. name "abcdef" gives
                // "登峰造极! 恭喜abcd...成功登顶获取"; "恭喜" starts at 6, so the span is 8 to 15.
                spannableString.setSpan(colorSpan,content.indexOf("恭喜")+2,content.indexOf("成功登顶获取"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StaticLayout bottleImage = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(bottleImage,"xingyuntext");
                StaticLayout nickText = new StaticLayout(bannerClimbingMessage.getNumber(), 0, bannerClimbingMessage.getNumber().length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(nickText,"text2");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 扭蛋广播
     * @param svgaImageView
     * @param bannerLuckDrawMsg
     * @throws MalformedURLException
     */
    private void loadTwistAnimation(SVGAImageView svgaImageView, BannerLuckDrawMsg bannerLuckDrawMsg) throws MalformedURLException {
        // luckType 2 uses the second twist file and the alternate headline.
        String url = "https://effects.example/svfa-file/banner_twist.svga";
        if (bannerLuckDrawMsg.getLuckType() == 2) {
            url = "https://effects.example/svfa-file/banner_twist2.svga";
        }
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerLuckDrawMsg.getGiftPic()+"?imageView2/0/w/150", "gift");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(DpUtils.dip2px(context,9));

                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#F8FE54"));
                textPaint1.setTextSize(DpUtils.dip2px(context,9));
                String name = "";
                if (bannerLuckDrawMsg.getName() != null){
                    if (bannerLuckDrawMsg.getName().length() > 4){
                        name = bannerLuckDrawMsg.getName().substring(0,4)+"...";
                    }else {
                        name = bannerLuckDrawMsg.getName();
                    }
                }
                String content = "";
                if (bannerLuckDrawMsg.getLuckType() == 2){
                    content = "欧皇附体! 恭喜"+name+"在扭扭乐中获得";
                }else {
                    content = "幸运满值! 恭喜"+name+"在扭扭乐中获得";
                }

                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54));

                // The highlight ends at the first "在", so a name containing that character ends it
                // early.
                spannableString.setSpan(colorSpan,content.indexOf("恭喜")+2,content.indexOf("在"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StaticLayout bottleImage = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(bottleImage,"text");
                StaticLayout nickText = new StaticLayout(bannerLuckDrawMsg.getNum(), 0, bannerLuckDrawMsg.getNum().length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(nickText,"number");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 幸运瓶子广播
     * @param svgaImageView
     * @param bannerLuckDrawMsg
     * @throws MalformedURLException
     */
    private void loadBannerBottleAnimation(SVGAImageView svgaImageView, BannerLuckDrawMsg bannerLuckDrawMsg) throws MalformedURLException {
        // Bottle banner: avatar and gift image, the name highlighted before "人气爆表", and the room
        // number in layer id.
        SVGAParser.Companion.shareParser().parse("https://effects.example/svfa-file/banner_bottle.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerLuckDrawMsg.getPic()+"?imageView2/0/w/150", "touxiang");
                dynamicEntity.setDynamicImage(bannerLuckDrawMsg.getGiftPic()+"?imageView2/0/w/150", "gift");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(24);

                String name = "";
                if (bannerLuckDrawMsg.getName() != null){
                    if (bannerLuckDrawMsg.getName().length() > 4){
                        name = bannerLuckDrawMsg.getName().substring(0,4)+"...";
                    }else {
                        name = bannerLuckDrawMsg.getName();
                    }
                }
                String content = name+"人气爆表翻出" + bannerLuckDrawMsg.getGiftName();
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54));
                // Highlight covers only the name; with no name it is empty.
                spannableString.setSpan(colorSpan,0,content.indexOf("人气爆表"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                StaticLayout bottleImage = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(bottleImage,"text");
                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#ffffff"));
                textPaint1.setTextSize(25);
                StaticLayout nickText = new StaticLayout(bannerLuckDrawMsg.getRoomNo(), 0, bannerLuckDrawMsg.getRoomNo().length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(nickText,"id");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Member-up banner for levels 1 to 5; any other level returns without playing.
     */
    private void loadBannerMemberAnimation(SVGAImageView animationView, BannerMemberUpMessage bannerMemberUpMessage) throws MalformedURLException {
        String passUrl = "";
        if (bannerMemberUpMessage.getMembershipLevel() == 1) {
            passUrl = "https://cdn.example/svfa-file/banner_member_king.svga";
        }
        //        帝王  2
        if (bannerMemberUpMessage.getMembershipLevel() == 2) {
            passUrl = "https://cdn.example/svfa-file/banner_member_emperor.svga";
        }

        //        至尊 3  supreme
        if (bannerMemberUpMessage.getMembershipLevel() == 3) {
            passUrl = "https://cdn.example/svfa-file/banner_member_supreme.svga";
        }
        //        天尊 4  sky
        if (bannerMemberUpMessage.getMembershipLevel() == 4) {
            passUrl = "https://cdn.example/svfa-file/banner_member_sky.svga";
        }
        //        传说 5  legend
        if (bannerMemberUpMessage.getMembershipLevel() == 5) {
            passUrl = "https://cdn.example/svfa-file/banner_member_legend.svga";
        }


        if (passUrl.equals("")) {
            return;
        }
        SVGAParser.Companion.shareParser().parse(passUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerMemberUpMessage.getPic() + "?imageView2/0/w/150", "touxiang");
                bannerMemberUpMessage.getMembershipLevel();
                String name = "国王";
                if (bannerMemberUpMessage.getMembershipLevel() == 2) {
                    name = "帝王";
                }
                if (bannerMemberUpMessage.getMembershipLevel() == 3) {
                    name = "至尊";
                }
                if (bannerMemberUpMessage.getMembershipLevel() == 4) {
                    name = "天尊";
                }
                if (bannerMemberUpMessage.getMembershipLevel() == 5) {
                    name = "传说";
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(28);
                String passName;
                if (bannerMemberUpMessage.getName() != null) {
                    if (bannerMemberUpMessage.getName().length() > 4) {
                        passName = bannerMemberUpMessage.getName().substring(0, 4) + "...";
                    } else {
                        passName = bannerMemberUpMessage.getName();
                    }
                } else {
                    passName = "";
                }
                String text = passName + "成功升级" + name;
                SpannableString one = new SpannableString(text);
                // Name and title are highlighted but "成功升级" is not. E.g. "abc成功升级帝王" colours 0 to
                // 3 and 7 to 9.
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("成功升级"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("成功升级") + 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dynamicEntity.setDynamicText(new StaticLayout(
                        one,
                        0,
                        one.length(),
                        textPaint,
                        0,
                        Layout.Alignment.ALIGN_CENTER,
                        1.0f,
                        0.0f,
                        false
                ), "text_2");


                dynamicEntity.setDynamicText(new StaticLayout("恭喜", 0, 2, textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "text_1");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.startAnimation();

            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * Rank-up banner for levels 4 to 8. Level 8 plays plain; 4 to 7 fill rank_icon with the
     * matching bitmap and the upgrade text. A non-numeric level throws in parseInt and is
     * swallowed.
     */
    private void loadBannerRankAnimation(SVGAImageView animationView, BannerRankUpMsg bannerRankUpMsg) {
        try {
            String passUrl = "";
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 4) {
                passUrl = "https://cdn.example/svfa-file/user_rank_diamond.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 5) {
                passUrl = "https://cdn.example/svfa-file/user_rank_starshine.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 6) {
                passUrl = "https://cdn.example/svfa-file/user_rank_lord.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 7) {
                passUrl = "https://cdn.example/svfa-file/user_rank_god.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 8) {
                passUrl = "https://cdn.example/svfa-file/user_rank_supper_god.svga";
            }

            SVGAParser.Companion.shareParser().parse(passUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 8) {
                        animationView.setVideoItem(videoItem);
                        animationView.startAnimation();
                    } else {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        Bitmap bitmap = null;
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 4) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_diamond);
                        }
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 5) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_starshine);
                        }
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 6) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_lord);
                        }
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 7) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_god);
                        }
                        dynamicEntity.setDynamicImage(bitmap, "rank_icon");


                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.parseColor("#ffffff"));
                        textPaint.setTextSize(28);
                        String passName;
                        if (bannerRankUpMsg.getName() != null) {
                            if (bannerRankUpMsg.getName().length() > 4) {
                                passName = bannerRankUpMsg.getName().substring(0, 4) + "...";
                            } else {
                                passName = bannerRankUpMsg.getName();
                            }
                        } else {
                            passName = "";
                        }
                        String text = passName + "成功升级" + bannerRankUpMsg.getRankName();
                        SpannableString one = new SpannableString(text);
                        one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("成功升级"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("成功升级") + 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        dynamicEntity.setDynamicText(new StaticLayout(
                                one,
                                0,
                                one.length(),
                                textPaint,
                                0,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                0.0f,
                                false
                        ), "text");
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        animationView.setImageDrawable(drawable);
                        animationView.startAnimation();
                    }


                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {

        }

    }
    /**
     * Gift banner: giver avatar and gift image, "giver赠送receiver" with both names highlighted,
     * plus room number and count.
     */
    private void loadBannerGiftAnimation(SVGAImageView animationView, BannerGiftMsg bannerGiftMsg) {

        String url = "https://cdn.example/svfa-file/user_send_gift.svga";
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerGiftMsg.getGiverPic() + "?imageView2/0/w/150", "touxiang");
                dynamicEntity.setDynamicImage(bannerGiftMsg.getGiftPic() + "?imageView2/0/w/150", "gift");

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(24);

                String passToName;
                if (bannerGiftMsg.getAccepterName() != null) {
                    if (bannerGiftMsg.getAccepterName().length() > 4) {
                        passToName = bannerGiftMsg.getAccepterName().substring(0, 4) + "...";
                    } else {
                        passToName = bannerGiftMsg.getAccepterName();
                    }
                } else {
                    passToName = "";
                }
                String passName;
                if (bannerGiftMsg.getGiverName() != null) {
                    if (bannerGiftMsg.getGiverName().length() > 4) {
                        passName = bannerGiftMsg.getGiverName().substring(0, 4) + "...";
                    } else {
                        passName = bannerGiftMsg.getGiverName();
                    }
                } else {
                    passName = "";
                }

                String text = passName + "赠送" + passToName;
                SpannableString one = new SpannableString(text);
                // E.g. "abcd...赠送xy": "赠送" sits at 7, so the spans are 0 to 7 and 9 to 11.
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("赠送"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("赠送") + 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dynamicEntity.setDynamicText(new StaticLayout(
                        one,
                        0,
                        one.length(),
                        textPaint,
                        0,
                        Layout.Alignment.ALIGN_CENTER,
                        1.0f,
                        0.0f,
                        false
                ), "text");

                TextPaint textPaint2 = new TextPaint();
                textPaint2.setColor(Color.parseColor("#ffffff"));
                textPaint2.setTextSize(25);


                dynamicEntity.setDynamicText(new StaticLayout(bannerGiftMsg.getRoomNo(), 0, bannerGiftMsg.getRoomNo().length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "id");
                // The count is shown as "x" plus the number, e.g. "x9".
                dynamicEntity.setDynamicText(new StaticLayout("x"+ bannerGiftMsg.getNum(), 0, ("x"+bannerGiftMsg.getNum()).length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "number");

                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * Room gift banner: like the gift banner, but the text reads giver, "在", room title, "送出", and
     * only the giver is highlighted.
     */
    private void loadBannerRoomGiftAnimation(SVGAImageView animationView, HuYuBannerRoomGiftMsg bannerRoomGiftMsg) {
        try {

            String url = "https://cdn.example/svfa-file/room_send_gift.svga";
            SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(bannerRoomGiftMsg.getGiverPic() + "?imageView2/0/w/150", "touxiang");
                    dynamicEntity.setDynamicImage(bannerRoomGiftMsg.getGiftPic() + "?imageView2/0/w/150", "gift");

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.parseColor("#ffffff"));
                    textPaint.setTextSize(24);

                    String passToName;
                    if (bannerRoomGiftMsg.getTitle() != null) {
                        if (bannerRoomGiftMsg.getTitle().length() > 4) {
                            passToName = bannerRoomGiftMsg.getTitle().substring(0, 4) + "...";
                        } else {
                            passToName = bannerRoomGiftMsg.getTitle();
                        }
                    } else {
                        passToName = "";
                    }
                    String passName;
                    if (bannerRoomGiftMsg.getGiverName() != null) {
                        if (bannerRoomGiftMsg.getGiverName().length() > 4) {
                            passName = bannerRoomGiftMsg.getGiverName().substring(0, 4) + "...";
                        } else {
                            passName = bannerRoomGiftMsg.getGiverName();
                        }
                    } else {
                        passName = "";
                    }

                    String text = passName + "在" + passToName + "送出";
                    SpannableString one = new SpannableString(text);
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("在"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    dynamicEntity.setDynamicText(new StaticLayout(
                            one,
                            0,
                            one.length(),
                            textPaint,
                            0,
                            Layout.Alignment.ALIGN_CENTER,
                            1.0f,
                            0.0f,
                            false
                    ), "text");

                    TextPaint textPaint2 = new TextPaint();
                    textPaint2.setColor(Color.parseColor("#ffffff"));
                    textPaint2.setTextSize(25);


                    dynamicEntity.setDynamicText(new StaticLayout(bannerRoomGiftMsg.getRoomNo(), 0, bannerRoomGiftMsg.getRoomNo().length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "id");
                    dynamicEntity.setDynamicText(new StaticLayout("x" + bannerRoomGiftMsg.getNum(), 0, ("x" + bannerRoomGiftMsg.getNum()).length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "number");

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    animationView.setImageDrawable(drawable);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Star-shine banner fills only the giver's avatar.
     */
    public void loadBannerStarAnimation(SVGAImageView animationView, BannerStarShineMsg bannerLuckyBagMsg) {
        String url = "https://cdn.example/svfa-file/xinggaunghe.svga";
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerLuckyBagMsg.getGiverPic() + "?imageView2/0/w/150", "user_touxiang");

                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * Lucky-bag banner: receiver avatar, gift image, yellow room number, and "giver 为 receiver 开出
     * gift(price星钻)" with each name cut to four characters plus "...".
     */
    public void loadBannerLuckyAnimation(SVGAImageView animationView, BannerLuckyBagMsg bannerLuckyBagMsg) {
        try {

            String url = "https://cdn.example/svfa-file/chat_room_lucky_banner_back.svga";
            SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(bannerLuckyBagMsg.getAccepterPic() + "?imageView2/0/w/150", "touxiang");
                    dynamicEntity.setDynamicImage(bannerLuckyBagMsg.getGiftPic() + "?imageView2/0/w/150", "gift");

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.parseColor("#ffffff"));
                    textPaint.setTextSize(26);

                    TextPaint textPaint2 = new TextPaint();
                    textPaint2.setColor(Color.parseColor("#F8FE54"));
                    textPaint2.setTextSize(29);
                    dynamicEntity.setDynamicText(new StaticLayout(bannerLuckyBagMsg.getRoomNo(), 0, bannerLuckyBagMsg.getRoomNo().length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "id");

                    String passToName;
                    if (bannerLuckyBagMsg.getGiftName() != null) {
                        if (bannerLuckyBagMsg.getGiftName().length() > 4) {
                            passToName = bannerLuckyBagMsg.getGiftName().substring(0, 4) + "...";
                        } else {
                            passToName = bannerLuckyBagMsg.getGiftName();
                        }
                    } else {
                        passToName = "";
                    }

                    String passWithName;
                    if (bannerLuckyBagMsg.getAccepterName() != null) {
                        if (bannerLuckyBagMsg.getAccepterName().length() > 4) {
                            passWithName = bannerLuckyBagMsg.getAccepterName().substring(0, 4) + "...";
                        } else {
                            passWithName = bannerLuckyBagMsg.getAccepterName();
                        }
                    } else {
                        passWithName = "";
                    }
                    String passName;
                    if (bannerLuckyBagMsg.getGiverName() != null) {
                        if (bannerLuckyBagMsg.getGiverName().length() > 4) {
                            passName = bannerLuckyBagMsg.getGiverName().substring(0, 4) + "...";
                        } else {
                            passName = bannerLuckyBagMsg.getGiverName();
                        }
                    } else {
                        passName = "";
                    }

                    String text = passName + " 为 " + passWithName + " 开出 " + passToName+"("+bannerLuckyBagMsg.getPrice()+"星钻)";
                    SpannableString one = new SpannableString(text);
                    // Giver and receiver take one colour and the gift plus price another; the
                    // spans include the spaces, and indexOf finds the first "为", so a giver name
                    // containing it shifts the spans.
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FC80FD)), 0, text.indexOf("为"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FC80FD)), text.indexOf("为") + 1, text.indexOf("开出"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("开出") + 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    dynamicEntity.setDynamicText(new StaticLayout(
                            one,
                            0,
                            one.length(),
                            textPaint,
                            0,
                            Layout.Alignment.ALIGN_CENTER,
                            1.0f,
                            0.0f,
                            false
                    ), "fudaitext");

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    animationView.setImageDrawable(drawable);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Plays an SVGA file on the view as is; parse errors are ignored.
     */
    public void svgaPlay(SVGAImageView animationView, String url) {

        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                animationView.setVideoItem(videoItem);
                animationView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * 判断底部虚拟按键是否需要显示
     */
    public boolean checkDeviceHasNavigationBar2(Activity activity) {
        // 通过判断设备是否有返回键、菜单键(不是虚拟键,是手机硬件)来确定是否有navigation bar
        boolean haveMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        boolean haveBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Either hardware key present gives false; only a device with neither reports true.
        if (haveMenuKey || haveBackKey) {
            return false;
        } else {
            return true;
        }
    }
}
