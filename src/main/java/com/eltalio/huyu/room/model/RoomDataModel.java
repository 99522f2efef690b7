/*
 * Holds the live state of the voice chat room the user is in. It is the hub between EventBus room
 * events, the RoomPresenter and the screen's onRoomDataModelListener. Callers get it through
 * getInstance and must call init before events arrive; init registers with EventBus and allocates
 * the caches. setRoomId runs cancel whenever the room id changes, and onDestroy unregisters and
 * drops the instance. Incoming events are filtered by room id, folded into cached fields such as
 * the seat maps, charm values, countdowns and PK or make-friend data, and then forwarded to the
 * listener, while screen actions are delegated to the presenter, whose OnRoomListener callbacks
 * come back here.
 */
package com.eltalio.huyu.room.model;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.rongcloud.rtc.base.RTCErrorCode;

import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.model.WheatDownTime;
import com.eltalio.base_library.utils.BitmapUtils;
import com.eltalio.base_library.utils.FileUtils;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.mixing.presenter.HuYuMixingPresenter;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.callback.SealMicResultCallback;
import com.eltalio.huyu.rongIM.callback.onJoinRoomCallback;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.manager.RoomManager;
import com.eltalio.huyu.rongIM.message.BanWheatMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.CharmValueChangeMessage;
import com.eltalio.huyu.rongIM.message.CharmValueMessage;
import com.eltalio.huyu.rongIM.message.CharmValueStateMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.FullBroadCastMessage;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.HeatValueMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.message.KickMemberMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomCombatValue;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomStatus;
import com.eltalio.huyu.rongIM.message.MicApplyClearMsg;
import com.eltalio.huyu.rongIM.message.MicApplySortMsg;
import com.eltalio.huyu.rongIM.message.MicApplyTotalMsg;
import com.eltalio.huyu.rongIM.message.MikeStarMsg;
import com.eltalio.huyu.rongIM.message.MvpDTO;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.PositionsTimeDownMsg;
import com.eltalio.huyu.rongIM.message.RoomClose;
import com.eltalio.huyu.rongIM.message.RoomGuardGameMessage;
import com.eltalio.huyu.rongIM.message.RoomPwdMsg;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.rongIM.message.SetManagerMessage;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.message.UpdateRoomMessage;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.model.WheatIntimacyInfo;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.sp.SPUtil;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.DeliveryRecordDTO;
import com.eltalio.huyu.room.bean.DispatchListInfo;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.bean.UserGrade;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.presenter.RoomPresenter;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.huyu.web.jsbridge.HuYuWebInfo;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements OnRoomListener so that the presenter it builds can call back into it. The same object
 * therefore both feeds the presenter with room state and receives the presenter's results, which
 * it caches before relaying them to the screen listener.
 */
public class RoomDataModel implements OnRoomListener {
    private static final String TAG = "RoomDataModel";
    /**
     * Counter used only by initMic. It is reset to 0 before the seat entries are translated and is
     * raised once for each decoded seat, so it can be compared with the number of entries read.
     */
    int number = 0;
    /**
     * Room type id copied from the recommend entry by setRecommendData, or 0 when that entry is
     * null. showSendGiftDialog passes it on to the presenter.
     */
    private int roomType;
    /**
     * Mode of the make-friend room. It is taken from the recommend entry, from mode-change events
     * and from onMakeFriendRoomDataInfo, so whichever of these arrives last wins.
     */
    private int makeFriendMode;
    /**
     * Name of the user's chat bubble. setMessageBubble only overwrites it with a non-empty value,
     * so it keeps the last one seen and starts as the empty string.
     */
    private String messageBubble = "";
    /**
     * Keys are seat positions as strings and values are charm amounts as strings. cancel clears it
     * through setCharmValueMap.
     */
    private Map<String, String> charmValueMap;//当前位置的魅力值
    /**
     * Both keys and values are strings that wheatTime and the countdown handlers turn into ints
     * with Integer.parseInt, so a non-numeric entry would throw there.
     */
    private Map<String, String> wheatTimeDown;//当前位置的麦位倒计时
    /**
     * Filled from intimacy messages as position to type. Entries are replaced one at a time and
     * are only removed when cancel clears the whole map.
     */
    private Map<Integer, Integer> wheatIntimacy;//当前位置的亲密度类型
    /**
     * Result of the last anchor join attempt. It is written in AnchorJoinChatRoom's success
     * callback and read there to pick the toast.
     */
    private boolean isRelease;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * first creates the singleton. onUserRoleType posts through it, and onDestroy removes its
     * pending tasks and then drops it.
     */
    private Handler handler = new Handler();
    /**
     * Copy-on-write, so the screen can iterate over it while events keep appending. addMessage
     * keeps it bounded.
     */
    private CopyOnWriteArrayList<Message> messageList;
    /**
     * -1 means the user holds no seat. 0 is set for the room owner when joining as anchor, and
     * other values are seat positions copied from seat events.
     */
    private int ownWheat = -1;//自己所在的位置
    /**
     * Star-shine record numbers. They are appended from custom messages with code 1, replaced from
     * room data, and consumed from the head by the H5_calcBoxNum bridge handler.
     */
    private List<String> startShineList;
    private HuYuRecommendList recommendData;
    /**
     * Grid cells built by onPlayMoreInfo. The field stays null until that callback first runs.
     */
    private List<DispatchListInfo> playMoreInfoList;
    private List<FastReplyInfo> replyInfoList;
    /**
     * PK open state, set by onOpenPk when the presenter reports it.
     */
    private int openPkStatus = 0;
    /**
     * PK applications in arrival order. The list is allocated by init, so clearPkApplyMsaList and
     * setPKApplyListIsClick need init to have run first.
     */
    private List<PkApplyMsg> pkApplyMsgList;
    /**
     * Confession choices received by event. setAnimating steps through them using the presenter's
     * confession index.
     */
    private List<ConfessionSelectInfo> confessionSelectInfoList;
    private PlatformFriendMvpUser platformFriendMvpUser;
    private ChatRoomUpgradeHatMsg chatRoomUpgradeHatMsg;
    private RoomDataInfo roomDataInfo;
    private RoomUserInfo roomUserInfo;
    private MakeFriendRoomDataInfo makeFriendRoomDataInfo;
    private onRoomDataModelListener listener;
    private RoomTotalPeopleNum roomTotalPeopleNum;
    private Context context;
    private RoomPresenter presenter;
    /**
     * 0 until setRoomId runs. Almost every event handler compares the incoming room id with the
     * decimal string form of this value.
     */
    private int roomId = 0;
    private int roomOwnerId;
    /**
     * Starts at 12 and is set to the HOST, CONNECT_MIC or AUDIENCE values as joins and seat
     * changes happen. cancel sets it back to AUDIENCE.
     */
    private int userRoleType = 12;
    private int bannerRoomId;
    private boolean isBanWheat = true;//默认可以上麦
    private boolean isGagMessage = true;//默认可以聊天
    /**
     * False while a room is loading. initMic sets it once every seat has been read, or on any
     * failure. onEventMicUser only posts seat messages to the screen while it is true, so the
     * initial seat load stays silent.
     */
    private boolean onLineRoom = false;
    private boolean chatEffects = true;//聊天气泡是否开启
    private int roomUnCount;
    /**
     * True while the current dispatch delivery has status 1.
     */
    private boolean dispatchStatus = false;
    /**
     * True when the delivery's allBanWheat is 0. setAllMicroStatus sends it to the presenter as 1
     * or 0.
     */
    private boolean dispatchWheat = false;
    /**
     * Set on first room load, when the room's allowMicFree equals 1.
     */
    private boolean isAllowMicFree;
    /**
     * Boolean form of the public-screen flag. It is set on first load when the room's closeScreen
     * equals 1.
     */
    private boolean isCloseScreen;
    private int closeScreen;//是否关闭公屏
    /**
     * Read from CacheManager in init and set to -1 by cancel. After a room change it therefore
     * stays -1 until init or setUserId runs again, which affects the owner check in onRoomDataInfo
     * and the user comparisons in the handlers.
     */
    private int userId;
    private String[] contribution;
    private Event.EventRoomHeatValueMsg roomHeatValueMsg;
    /**
     * Starts at 3 and is overwritten by onCardType when the presenter reports the card type.
     */
    private int cardType = 3;
    private DeliveryRecordDTO deliveryRecordDTO;
    private int weekDeliveryNum = 0;
    private List<LuckPageInfo> recommendList;//推荐的banner
    private List<LuckPageInfo> luckBannerList;//橫幅的banner
    /**
     * Null whenever the user holds no seat. onEventMicUser sets it on seat entry and clears it on
     * seat exit.
     */
    private MicBean micBean;//我的麦位
    private boolean isPKVoice = true;

    private boolean isShowCombatAmi = false;

    /**
     * Raised when a love round ends with status 0, so the screen can show the choice dialog.
     * Nothing in this class lowers it; only setShowChooseLoveDialog changes it back.
     */
    private boolean isShowChooseLoveDialog = false;

    /**
     * Keyed by seat position. In game rooms, events for position 0 are stored under key 1.
     */
    private Map<Integer, MicBean> localMicBeanMap;//缓存麦位信息
    /**
     * Seat entries keyed by user id string. onEventMicUser keeps it in step with localMicBeanMap,
     * and onEventCharmValueChangeMessage uses it to find a user's seat.
     */
    private Map<String, MicBean> micUserMap;
    /**
     * Keyed by the user id carried in each message. It is cleared when the room leaves mode 2 and
     * by cancel.
     */
    private Map<String, ChatRoomGameStatusMessage> gameStatusMessageMap;//缓存游戏信息
    /**
     * Count from the game-see message. The listener is told to refresh through onGameLockNumber
     * whenever it changes.
     */
    private int gameLockNumber ;

    /**
     * Guard level of the host seat. It is refreshed through getGuardLevel when a radio-station
     * host seat fills and reset to 0 when that seat empties or on cancel. It also travels with
     * outgoing messages and expression dialogs.
     */
    private int guardLLevel = 0;
    /**
     * Tracks whether game music should be playing. It starts true, and releaseGameMusic sets it
     * back to true.
     */
    private boolean isGameMusic = true;

    /**
     * Created lazily by playGameMusic, paused by stopGameMusic, and released and nulled by
     * releaseGameMusic.
     */
    private MediaPlayer mediaPlayer;

    public boolean isGameMusic() {
        return isGameMusic;
    }

    public void setGameMusic(boolean gameMusic) {
        isGameMusic = gameMusic;
    }

    public boolean isShowChooseLoveDialog() {
        return isShowChooseLoveDialog;
    }

    public void setShowChooseLoveDialog(boolean showChooseLoveDialog) {
        isShowChooseLoveDialog = showChooseLoveDialog;
    }

    public List<FastReplyInfo> getReplyInfoList() {
        return replyInfoList;
    }

    public void setReplyInfoList(List<FastReplyInfo> replyInfoList) {
        this.replyInfoList = replyInfoList;
    }

    public Map<Integer, Integer> getWheatIntimacy() {
        return wheatIntimacy;
    }

    /**
     * Only empties the intimacy map; it takes no value. Before init the map is null and nothing
     * happens.
     */
    public void setWheatIntimacy() {
        if (wheatIntimacy != null) {
            wheatIntimacy.clear();
        }
    }

    public int getGuardLLevel() {
        return guardLLevel;
    }

    public void setGuardLLevel(int guardLLevel) {
        this.guardLLevel = guardLLevel;
    }

    public DeliveryRecordDTO getDeliveryRecordDTO() {
        return deliveryRecordDTO;
    }

    public void setDeliveryRecordDTO(DeliveryRecordDTO deliveryRecordDTO) {
        this.deliveryRecordDTO = deliveryRecordDTO;
    }

    public int getWeekDeliveryNum() {
        return weekDeliveryNum;
    }

    public void setWeekDeliveryNum(int weekDeliveryNum) {
        this.weekDeliveryNum = weekDeliveryNum;
    }

    public List<ConfessionSelectInfo> getConfessionSelectInfoList() {
        return confessionSelectInfoList;
    }

    /**
     * Empties the confession list when one has been received. A null list is left null.
     */
    public void setConfessionSelectInfoList() {
        if (confessionSelectInfoList != null) {
            confessionSelectInfoList.clear();
        }
    }

    public boolean isShowCombatAmi() {
        return isShowCombatAmi;
    }

    public void setShowCombatAmi(boolean showCombatAmi) {
        isShowCombatAmi = showCombatAmi;
    }

    public ChatRoomUpgradeHatMsg getChatRoomUpgradeHatMsg() {
        return chatRoomUpgradeHatMsg;
    }

    public PlatformFriendMvpUser getPlatformFriendMvpUser() {
        return platformFriendMvpUser;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getMakeFriendMode() {
        return makeFriendMode;
    }

    public void setMakeFriendMode(int makeFriendMode) {
        this.makeFriendMode = makeFriendMode;
    }

    public MakeFriendRoomDataInfo getMakeFriendRoomDataInfo() {
        return makeFriendRoomDataInfo;
    }

    public void setMakeFriendRoomDataInfo(MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
        this.makeFriendRoomDataInfo = makeFriendRoomDataInfo;
    }

    /**
     * Ignored when no make-friend data has arrived yet, so the status is not kept anywhere else.
     */
    public void setCombatStatus(int combatStatus) {
        if (makeFriendRoomDataInfo != null) {
            this.makeFriendRoomDataInfo.setStatus(combatStatus);
        }
    }

    /**
     * Creates the map lazily, so callers never get null even before init or after onDestroy.
     */
    public Map<String, ChatRoomGameStatusMessage> getGameStatusMessageMap() {
        if (gameStatusMessageMap == null) {
            gameStatusMessageMap = new HashMap<>();
        }
        return gameStatusMessageMap;
    }

    /**
     * Adds or replaces the status stored for the message's user id. A null message only forces the
     * map to exist.
     */
    public void setGameStatusMessageMap(ChatRoomGameStatusMessage message) {
        if (gameStatusMessageMap == null) {
            gameStatusMessageMap = new HashMap<>();
        }
        if (message != null) {
            gameStatusMessageMap.put(message.getUserId(), message);
        }
    }

    public int getGameLockNumber() {
        return gameLockNumber;
    }

    public void setGameLockNumber(int gameLockNumber) {
        this.gameLockNumber = gameLockNumber;
    }

    /* 单例模式 */
    private static RoomDataModel instance;
    private int diamondNum;

    /**
     * Lazy and unsynchronized, so two threads calling this at once could each build an instance.
     * After onDestroy, the next call builds a fresh object that needs init again.
     */
    public static RoomDataModel getInstance() {
        if (instance == null) {
            instance = new RoomDataModel();
        }

        return instance;
    }

    /**
     * Must run before events arrive. It fills userId with Integer.valueOf, which throws on a
     * non-numeric cached id. It registers with EventBus at most once, and replaces every cache map
     * and list with a new empty one. The presenter is built only when none exists, so a second
     * init keeps the old presenter with its old context.
     */
    public void init(Context context, onRoomDataModelListener listener) {
        this.context = context;
        this.listener = listener;
        this.userId = Integer.valueOf(CacheManager.getInstance().getUserId());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        wheatTimeDown = new HashMap<>();
        charmValueMap = new HashMap<>();
        wheatIntimacy = new HashMap<>();
        messageList = new CopyOnWriteArrayList<>();
        startShineList = new ArrayList<>();
        pkApplyMsgList = new ArrayList<>();
        localMicBeanMap = new HashMap<>();
        micUserMap = new HashMap<>();
        gameStatusMessageMap = new HashMap<>();
        if (presenter == null) {
            presenter = new RoomPresenter(context, this);
        }
    }

    public HuYuRecommendList getRecommendData() {
        return recommendData;
    }

    /**
     * Also derives roomType and makeFriendMode from the entry. Passing null resets both to 0.
     */
    public void setRecommendData(HuYuRecommendList recommendData) {
        this.recommendData = recommendData;
        if (recommendData != null) {
            setRoomType(recommendData.getTypeId());
            setMakeFriendMode(recommendData.getMode());
        } else {
            setRoomType(0);
            setMakeFriendMode(0);
        }
    }

    public List<DispatchListInfo> getPlayMoreInfoList() {
        return playMoreInfoList;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public boolean isPKVoice() {
        return isPKVoice;
    }

    public void setPKVoice(boolean PKVoice) {
        isPKVoice = PKVoice;
    }

    public List<PkApplyMsg> getPkApplyMsgList() {
        return pkApplyMsgList;
    }

    /**
     * Marks the application at that index as no longer clickable. An index outside the list
     * throws.
     */
    public void setPKApplyListIsClick(int position) {
        pkApplyMsgList.get(position).setClick(false);
    }

    public void clearPkApplyMsaList() {
        pkApplyMsgList.clear();
    }

    public void setPkApplyMsgList(List<PkApplyMsg> pkApplyMsgList) {
        this.pkApplyMsgList = pkApplyMsgList;
    }

    public List<String> getStartShineList() {
        return startShineList;
    }


    /**
     * Copies into the existing list instead of keeping the argument, so references handed out by
     * getStartShineList stay valid. It needs init first and a non-null argument.
     */
    public void setStartShineList(List<String> startShineList) {
        this.startShineList.clear();
        this.startShineList.addAll(startShineList);
    }

    public Map<String, String> getCharmValueMap() {
        return charmValueMap;
    }

    public void setCharmValueMap() {
        if (charmValueMap != null) {
            charmValueMap.clear();
        }
    }

    public void setOwnWheat(int ownWheat) {
        this.ownWheat = ownWheat;
    }

    public Map<String, String> getWheatTimeDown() {
        return wheatTimeDown;
    }

    public int getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(int userRoleType) {
        this.userRoleType = userRoleType;

    }

    public int getRoomUnCount() {
        return roomUnCount;
    }

    public void setRoomUnCount(int roomUnCount) {
        this.roomUnCount = roomUnCount;
    }

    public void setWheatTimeDown() {
        if (wheatTimeDown != null) {
            wheatTimeDown.clear();
        }
    }

    public boolean isDispatchWheat() {
        return dispatchWheat;
    }

    public void setDispatchWheat(boolean dispatchWheat) {
        this.dispatchWheat = dispatchWheat;
    }

    public boolean isDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(boolean dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    /**
     * Stored through SPUtil under the key chatEffects, with true as the default when nothing was
     * saved. The matching setter writes the same key.
     */
    public boolean isChatEffects() {
        return (boolean) SPUtil.get(context, "chatEffects", true);
    }

    public void setChatEffects(boolean b) {
        SPUtil.put(context, "chatEffects", b);
    }

    public RoomTotalPeopleNum getRoomTotalPeopleNum() {
        return roomTotalPeopleNum;
    }

    public void setRoomTotalPeopleNum(RoomTotalPeopleNum roomTotalPeopleNum) {
        this.roomTotalPeopleNum = roomTotalPeopleNum;
    }

    public Event.EventRoomHeatValueMsg getRoomHeatValueMsg() {
        return roomHeatValueMsg;
    }

    public void setRoomHeatValueMsg(Event.EventRoomHeatValueMsg roomHeatValueMsg) {
        this.roomHeatValueMsg = roomHeatValueMsg;
    }

    public int getOpenPkStatus() {
        return openPkStatus;
    }

    public void setOpenPkStatus(int openPkStatus) {
        this.openPkStatus = openPkStatus;
    }

    public List<LuckPageInfo> getLuckBannerList() {
        return luckBannerList;
    }

    public void setLuckBannerList(List<LuckPageInfo> luckBannerList) {
        this.luckBannerList = luckBannerList;
    }

    public List<LuckPageInfo> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<LuckPageInfo> recommendList) {
        this.recommendList = recommendList;
    }

    public int getBannerRoomId() {
        return bannerRoomId;
    }

    public void setBannerRoomId(int bannerRoomId) {
        this.bannerRoomId = bannerRoomId;
    }

    public RoomDataInfo getRoomDataInfo() {
        return roomDataInfo;
    }


    public void setRoomDataInfo(RoomDataInfo roomDataInfo) {
        this.roomDataInfo = roomDataInfo;
    }

    /**
     * Applies a PK choice. Status 2 starts a PK: it resets the voice flag, marks the room as in
     * PK, and builds a PKRoomBean for the opposing room with both scores at 0. When this room is
     * the target, the opponent is the message's source room; otherwise it is the message's target
     * room. Status 5 or 6 marks the PK as ended, and other statuses change nothing.
     */
    public void setRoomDataPKInfo(PkChooseMsg pkChooseMsg) {
        if (pkChooseMsg.getStatus() == 2) {
            if (roomDataInfo != null) {
                isPKVoice = true;
                roomDataInfo.setPkRoomStatus(1);
                RoomDataInfo.PKRoomBean pkRoomBean = new RoomDataInfo.PKRoomBean();
                // This room was challenged, so the sender's side describes the opponent.
                if (roomDataInfo.getRoom().getRoomId() == pkChooseMsg.getTargetRoomId()) {
                    pkRoomBean.setRoomId(pkChooseMsg.getRoomId());
                    pkRoomBean.setCoverPictureKey(pkChooseMsg.getCoverPictureKey());
                    pkRoomBean.setProfilePictureKey(pkChooseMsg.getProfilePictureKey());
                    pkRoomBean.setRoomNo(pkChooseMsg.getRoomNo());
                    pkRoomBean.setTitle(pkChooseMsg.getTitle());
                    pkRoomBean.setUserName(pkChooseMsg.getUserName());
                    roomDataInfo.setPkRoom(pkRoomBean);
                } else {
                    // This room sent the challenge, so the target's side describes the opponent.
                    pkRoomBean.setRoomId(pkChooseMsg.getTargetRoomId());
                    pkRoomBean.setCoverPictureKey(pkChooseMsg.getTargetCoverPictureKey());
                    pkRoomBean.setProfilePictureKey(pkChooseMsg.getTargetProfilePictureKey());
                    pkRoomBean.setRoomNo(pkChooseMsg.getTargetRoomNo());
                    pkRoomBean.setTitle(pkChooseMsg.getTargetTitle());
                    pkRoomBean.setUserName(pkChooseMsg.getTargetUserName());
                }
                pkRoomBean.setStart(pkChooseMsg.getStart());
                pkRoomBean.setTime(pkChooseMsg.getTime());
                pkRoomBean.setValue(0);
                pkRoomBean.setValueTarget(0);
                pkRoomBean.setId(pkChooseMsg.getId());
                roomDataInfo.setPkRoom(pkRoomBean);
            }
            // When isC is 0, every occupied seat joins the opponent's RTC room.
            if (pkChooseMsg.getIsC() == 0) {
                setPKAllAnchorJoinOtherRoom();
            }
        } else if (pkChooseMsg.getStatus() == 5 || pkChooseMsg.getStatus() == 6) {
            roomDataInfo.setPkRoomStatus(0);
        }
    }

    /**
     * Scans seats 2 through 10 and calls joinOtherRoom with the PK room id once for each occupied
     * seat. Three filled seats therefore mean three identical calls. It needs room data with a PK
     * room set.
     */
    public void setPKAllAnchorJoinOtherRoom() {
        for (int i = 2; i < 11; i++) {
            MicBean micBean = localMicBeanMap.get(i);
            if (micBean != null) {
                RTCClient.getInstance().joinOtherRoom(0, roomDataInfo.getPkRoom().getRoomId() + "");
            }
        }
    }

    public void setPkRoomStatus(int pkRoomStatus) {
        if (roomDataInfo != null) {
            roomDataInfo.setPkRoomStatus(pkRoomStatus);
        }
    }

    public MicBean getMicBean() {
        return micBean;
    }

    public void setMicBean(MicBean micBean) {
        this.micBean = micBean;
    }

    /**
     * Also forwards the new context to an existing presenter, so toasts and dialogs from either
     * side use the same context.
     */
    public void setContext(Context context) {
        this.context = context;
        if (presenter != null) {
            presenter.setContext(context);
        }
    }

    /**
     * Re-attaches this model, not the screen listener, as the presenter's listener. The presenter
     * always talks to this class, which relays to the screen.
     */
    public void setListener(onRoomDataModelListener listener) {
        this.listener = listener;
        if (presenter != null) {
            presenter.setListener(this);
        }
    }

    /**
     * Builds the presenter when init has not, using whatever context is currently set.
     */
    public void setPresenter() {
        if (presenter == null) {
            presenter = new RoomPresenter(context, this);
        }
    }

    public boolean isOnLineRoom() {
        return onLineRoom;
    }

    public void setOnLineRoom(boolean onLineRoom) {
        this.onLineRoom = onLineRoom;
    }

    public boolean isAllowMicFree() {
        return isAllowMicFree;
    }

    public void setAllowMicFree(boolean allowMicFree) {
        isAllowMicFree = allowMicFree;
    }

    public boolean isCloseScreen() {
        return isCloseScreen;
    }

    public void setCloseScreen(boolean closeScreen1) {
        isCloseScreen = closeScreen1;
    }

    /**
     * 是否能够上麦
     *
     * @return
     */
    public boolean isBanWheat() {
        return isBanWheat;
    }

    /**
     * 设置是否能够上麦
     */
    public void setBanWheat(boolean banWheat) {
        isBanWheat = banWheat;
    }

    public boolean isGagMessage() {
        return isGagMessage;
    }

    public void setGagMessage(boolean gagMessage) {
        isGagMessage = gagMessage;
    }

    public void setRoomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCloseScreen() {
        return closeScreen;
    }

    public void setCloseScreen(int closeScreen) {
        this.closeScreen = closeScreen;
    }

    public String[] getContribution() {
        return contribution;
    }

    public void setContribution(String[] contribution) {
        this.contribution = contribution;
    }

    /**
     * Like the other thin wrappers that follow, this does nothing when no presenter exists.
     */
    public void shareAction(String type) {
        if (presenter != null) {
            presenter.shareAction(type);
        }
    }

    public void loadLiveRoomMember(Context context, Object object, ImageView imageView) {
        if (presenter != null) {
            presenter.loadLiveRoomMember(context, object, imageView);
        }
    }

    public void LoadImgToBackground(Activity activity, Object object, View view) {
        if (presenter != null) {
            presenter.LoadImgToBackground(activity, object, view);
        }
    }

    public void loadLocalToBackground(Activity activity, String uri, View view) {
        if (presenter != null) {
            presenter.loadLocalToBackground(activity, uri, view);
        }
    }

    public void loadRankWelcome(SVGAImageView it, int type, String handleUrl, TextView fence) {
        if (presenter != null) {
            presenter.loadRankWelcome(it, type, handleUrl, fence);
        }
    }

    public void loadMemberWelcome(SVGAImageView it, int memberLevel) {
        if (presenter != null) {
            presenter.loadMemberWelcome(it, memberLevel);
        }
    }

    /**
     * The presenter overload takes the url before the rank level, the reverse of this method's
     * order.
     */
    public void loadRankWelcomeCompletely(SVGAImageView it, String rankLevel, String url) {
        if (presenter != null) {
            presenter.loadRankWelcome(it, url, rankLevel);
        }
    }

    /**
     * Builds a local operation message for this room with the given text and tags it with the
     * object name. It posts the message as a sticky operation event, then routes it through
     * requestScreen so it also lands in the stored list. Callers use names such as
     * message:system:set for system notices.
     */
    public void sendScreen(String messages, String name) {
        Message message = IMClient.getInstance().getRoomSelfOperationMessage(String.valueOf(roomId), messages);
        message.setObjectName(name);
        EventBus.getDefault().postSticky(new Event.EventChatRoomOperationMsg(message));
        requestScreen(message);
    }

    /**
     * Expression messages go only to the listener and are not stored. Every other message is shown
     * and kept.
     */
    public void requestScreen(Message message) {
        if (message.getContent() instanceof ExpressionMessage) {
            ExpressionMessage it = (ExpressionMessage) message.getContent();
            if (null != listener) {
                listener.onExpressionMessage(it);
            }
        } else {
            screenShowMessage(message);
        }
    }

    /**
     * Operation messages are also posted as an operation event, and every message goes to the
     * all-messages stream. Both posts are sticky, so a subscriber that registers later still
     * receives the most recent one of each type.
     */
    private void screenShowMessage(Message message) {
        if (message.getContent() instanceof ChatRoomOperationMsg) {//房间管理变更(禁麦，清屏),分配相关
            EventBus.getDefault().postSticky(new Event.EventChatRoomOperationMsg(message));
        }
        EventBus.getDefault().postSticky(new Event.EventChatRoomAllMessage(message));//所有弹幕消息
        addMessage(message);
    }

    /**
     * Sends a chat message through the presenter together with the current guard level.
     */
    public void sendMessage(String messages, String s1, String s2) {
        if (presenter != null) {
            presenter.sendMessage(messages, s1, s2, getGuardLLevel());
        }
    }

    /**
     * Sends 1 when dispatchWheat is true and 0 otherwise.
     */
    public void setAllMicroStatus() {
        if (presenter != null) {
            presenter.setAllMicroStatus(dispatchWheat ? 1 : 0);
        }
    }

    public void clickRoom(boolean openRoom, int roomId) {
        if (presenter != null) {
            presenter.clickRoom(openRoom, roomId);
        }
    }

    public void emptyWheat(boolean openRoom, int roomId) {
        if (presenter != null) {
            presenter.emptyWheat(openRoom, roomId);
        }
    }

    public void radioBugGuard() {
        if (presenter != null) {
            presenter.radioBugGuard();
        }
    }


    public void getRoomDispatch() {
        if (presenter != null) {
            presenter.getRoomDispatch();
        }
    }

    public void stopCurrentDispatch(String status) {
        if (presenter != null) {
            presenter.stopCurrentDispatch(status);
        }
    }

    public void getRoomTotalPeople() {
        if (presenter != null) {
            presenter.getRoomTotalPeople();
        }
    }

    /**
     * Any gift-sent event reaches the listener as a reward with no icon, animation or receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(Event.EventSendGift it) {
        if (null != listener) {
            listener.onReward(null, null, null);
        }
    }

    /**
     * Reloads all seats, but only when the joined room is the current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomJoin(Event.EventRoomJoin it) {
        if (null != it.getRoomId() && it.getRoomId().equals(String.valueOf(roomId))) {
            initMic();
        }
    }

    /**
     * Central handler for a seat change. It ignores other rooms and exact repeats of the cached
     * seat. It updates the user's own role and seat when the seat is theirs or when they left it,
     * and posts a seat message to the screen once the room is online. It then pushes user info to
     * the listener and finally writes the seat into micUserMap and localMicBeanMap, which the
     * comparisons here rely on to hold the previous state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicUser(Event.EventMicUser it) {
        LogUtils.e(TAG, "onEventMicUser = " + it.getMicBean().toString());
        MicBean current = it.getMicBean();
        if (null != current) {
            if (null != current.getRoomId() && !current.getRoomId().equals(String.valueOf(roomId))) {
                return;
            }
            // In radio-station rooms the host seat at position 1 drives the guard level. A filled
            // seat refetches the level and an empty one resets it to 0.
            if (roomDataInfo.getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.radio_station.getValue()) {
                if (current.getPosition() == 1) {
                    if (current.getUserId() != null && current.getUserId().length() > 0) {
                        getGuardLevel();
                    } else {
                        setGuardLLevel(0);
                    }
                }
            }
            // The cached seat before this change. The repeat check, the screen messages and the
            // user info step all compare against it.
            MicBean before = localMicBeanMap.get(current.getPosition());
            // Identical string forms mean nothing changed, so the rest is skipped. A cached seat
            // without info is always processed again.
            if (null != before
                    && null != before.getInfo()
                    && null != current
                    && before.toString().equals(current.toString())
            ) {
                return;
            }
            // A non-empty user id means someone now sits on this seat.
            if (current.getUserId() != null && !current.getUserId().isEmpty()) {
                // If that user is the current MVP, the listener is told to show the MVP badge on
                // this seat.
                if (makeFriendRoomDataInfo != null && makeFriendRoomDataInfo.getMvp() != null) {
                    if (current.getUserId().equals(String.valueOf(makeFriendRoomDataInfo.getMvp().getUserId()))) {
                        if (listener != null) {
                            listener.onEventMVPUser(current.getPosition(), makeFriendRoomDataInfo.getMvp());
                        }
                    }
                }
                // The seat belongs to the current user. It is cached, the role becomes
                // connected-mic and the position is remembered; positions 0 and 1 also fetch the
                // mic application list.
                if (CacheManager.getInstance().getUserId().equals(current.getUserId())) {
                    setMicBean(current);
                    if (current.getPosition() == 1 || current.getPosition() == 0) {
                        getMicApplyMembers();
                    }
                    setUserRoleType(UserRoleType.CONNECT_MIC.getValue());
                    CacheManager.getInstance().cacheMicBean(current);
                    setOwnWheat(current.getPosition());
                    // Position 0 is handled separately: only game rooms react to it, by treating
                    // it as seat 1.
                    if (ownWheat != 0) {
                        if (null != presenter) {
                            //用户目前在麦位的状态
                            presenter.getRoomUserInfo(1, userId, roomId);
                        }
                        // The identity switch runs when the cache had no entry for this seat or
                        // held a different user. An entry already holding this user skips it, so a
                        // repeated event does not switch twice.
                        MicBean temp = localMicBeanMap.get(current.getPosition());
                        if (null != temp) {
                            if (!temp.getUserId().equals(String.valueOf(roomUserInfo.getUserId()))) {
                                if (null != presenter) {
                                    //上麦
                                    presenter.switchIdentity(current, ownWheat);
                                    if (current.getPosition() == 1) {
                                        if (null != listener) {
                                            listener.onHostUpWheat();
                                        }
                                    }
                                }
                            }
                        } else {
                            if (null != presenter) {
                                //上麦
                                presenter.switchIdentity(current, ownWheat);
                                if (current.getPosition() == 1) {
                                    if (null != listener) {
                                        listener.onHostUpWheat();
                                    }
                                }
                            }
                        }
                    } else {
                        // In game rooms, position 0 is shown as seat 1 and cached under key 1 at
                        // once, before the general caching at the end.
                        if (roomDataInfo.getRoom().getTypeId() == RoomType.game.getValue()) {
                            onUserInfo(0, 1, current.getInfo());
                            /**自己拥有最新信息*/
                            getLocalMicBeanMap().put(1, current);
                        }
                    }
                }
                // Called for every filled seat, not only the user's own.
                if (listener != null) {
                    listener.onUserUpWheat(current.getPosition());
                }
            } else {
                // The seat was emptied. Positions 1 through 10 get their countdown reset to 0
                // through a new event, which onEventWheatDownTime stores.
                if (current.getPosition() != 0) {
                    if (current.getPosition() < 11) {
                        EventBus.getDefault().post(new com.eltalio.base_library.model.Event.EventWheatDownTime(new WheatDownTime(current.getPosition(), "0")));//倒计时
                    }
                }
                // If the departed user was the MVP, the listener clears the badge on this seat.
                if (makeFriendRoomDataInfo != null && makeFriendRoomDataInfo.getMvp() != null) {
                    if (String.valueOf(makeFriendRoomDataInfo.getMvp().getUserId()).equals(current.getUserId())) {
                        if (listener != null) {
                            listener.onEventPlatformFriendMvpUser(current.getPosition(), null);
                        }
                    }
                }
                // The user's own seat was emptied. The user drops back to audience, mixing stops,
                // the local mic is muted and the cached seat is cleared. User info is refreshed
                // with type 5, the seat is quit through the presenter, and the listener is
                // notified, with the host-specific callback as well for position 1.
                if (ownWheat != -1) {
                    if (ownWheat == current.getPosition()) {
                        setUserRoleType(UserRoleType.AUDIENCE.getValue());
                        CacheManager.getInstance().setMixingInfo(null);
                        RTCClient.getInstance().stopMix();
                        onUserRoleType(new Event.EventUserRoleType(UserRoleType.AUDIENCE, true, 0));
                        RTCClient.getInstance().setLocalMicEnable(false);
                        setMicBean(null);
                        CacheManager.getInstance().cacheMicBean(null);
                        if (null != presenter) {
                            //用户目前在麦位的状态
                            presenter.getRoomUserInfo(5, userId, roomId);
                        }
                        if (null != presenter) {
                            presenter.quitWheat();
                        }
                        setOwnWheat(-1);
                        if (null != listener) {
                            listener.onUserDownWheat();
                        }
                        if (current.getPosition() == 1) {
                            if (null != listener) {
                                listener.onHostDownWheat();
                            }
                        }
                    }
                }

            }
            // Screen messages run only while onLineRoom is true. Any failure here is only logged,
            // so a bad seat payload cannot stop the caching below.
            try {
                if (onLineRoom) {
                    /**上下麦的时候 也要有消息，当普通用户上麦就有消息，换麦的时不需要发*/
                    if (null != current.getUserId() && !current.getUserId().isEmpty()) {
                        // Default label. The branches below overwrite it for every position other
                        // than 0.
                        String msg = "白银守护位  ";
                        // If the cached seat had an occupant with a different avatar, the message
                        // uses the previous occupant's avatar. An unchanged avatar posts nothing.
                        if (null != getLocalMicBeanMap().get(current.getPosition()) && null != getLocalMicBeanMap().get(current.getPosition()).getInfo()) {
                            if (!getLocalMicBeanMap().get(current.getPosition()).getInfo().getAvatar().equals(current.getInfo().getAvatar())) {
                                String avatar = getLocalMicBeanMap().get(current.getPosition()).getInfo().getAvatar();
                                if (current.getPosition() != 0) {
                                    // Radio-station rooms label seat 1 as host, 3 as gold guard, 4
                                    // as silver guard and every other position as bronze guard.
                                    if (getRoomDataInfo().getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.radio_station.getValue()) {
                                        if (current.getPosition() == 1) {
                                            msg = "主持位  ";
                                        } else if (current.getPosition() == 3) {
                                            msg = "黄金守护位  ";
                                        } else if (current.getPosition() == 4) {
                                            msg = "白银守护位  ";
                                        } else {
                                            msg = "青铜守护位  ";
                                        }
                                    } else {
                                        // Other rooms label seat 1 as host, 2 as guest and 3 as
                                        // boss. The rest are numbered as position minus 2, so
                                        // position 5 reads as seat 3.
                                        if (current.getPosition() == 1) {
                                            msg = "主持位  ";
                                        } else if (current.getPosition() == 2) {
                                            msg = "嘉宾位  ";
                                        } else if (current.getPosition() == 3) {
                                            msg = "老板位  ";
                                        } else {
                                            msg = current.getPosition() - 2 + "号麦位  ";
                                        }
                                    }
                                    // Operation type 20 is used when a seat is taken and 21 when
                                    // it is left.
                                    requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                                            msg, "", avatar, 20));
                                }
                            }
                        } else {
                            // The cache had no occupant with info for this seat, so the new
                            // occupant's own avatar is used.
                            if (current.getPosition() != 0) {
                                if (getRoomDataInfo().getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.radio_station.getValue()) {
                                    if (current.getPosition() == 1) {
                                        msg = "主持位  ";
                                    } else if (current.getPosition() == 3) {
                                        msg = "黄金守护位  ";
                                    } else if (current.getPosition() == 4) {
                                        msg = "白银守护位  ";
                                    } else {
                                        msg = "青铜守护位  ";
                                    }
                                } else {
                                    if (current.getPosition() == 1) {
                                        msg = "主持位  ";
                                    } else if (current.getPosition() == 2) {
                                        msg = "嘉宾位  ";
                                    } else if (current.getPosition() == 3) {
                                        msg = "老板位  ";
                                    } else {
                                        msg = current.getPosition() - 2 + "号麦位  ";
                                    }
                                }
                                // When charm counting is enabled (enableCount 1) outside game
                                // rooms, charm values are refetched each time someone takes a
                                // seat.
                                if (null != getRoomDataInfo() &&
                                        getRoomDataInfo().getRoom().getEnableCount() == 1 &&
                                        getRoomDataInfo().getRoom().getTypeId() != com.eltalio.base_library.model.RoomType.game.getValue()) {
                                    if (null != presenter) {
                                        presenter.getCharmValue();
                                    }
                                }
                                requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                                        msg, "", current.getInfo().getAvatar(), 20));
                            }
                        }
                        // Game rooms, and goddess or male-god rooms in mode 2, refresh the game
                        // status of every seat.
                        if (getRoomDataInfo().getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.game.getValue()
                                || ((getRoomDataInfo().getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.goddess.getValue()
                                || getRoomDataInfo().getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.male_god.getValue())
                                && getRoomDataInfo().getRoom().getMode() == 2)) {
                            getChatRoomGameWheatStatus();
                        }
                        if (listener != null) {
                            listener.onUpWheat(current);
                        }
                    } else {
                        // The seat was left. The listener hears first; then, if the cache had an
                        // occupant with info, a leave message with that occupant's avatar is
                        // posted.
                        if (listener != null) {
                            listener.onDownWheat(current);
                        }
                        if (null != getLocalMicBeanMap().get(current.getPosition()) && null != getLocalMicBeanMap().get(current.getPosition()).getInfo()) {
                            String msg = "白银守护位  ";
                            String avatar = getLocalMicBeanMap().get(current.getPosition()).getInfo().getAvatar();
                            if (current.getPosition() != 0) {
                                if (null != getRoomDataInfo() &&
                                        getRoomDataInfo().getRoom().getEnableCount() == 1 &&
                                        getRoomDataInfo().getRoom().getTypeId() != com.eltalio.base_library.model.RoomType.game.getValue()) {
                                    if (null != presenter) {
                                        presenter.getCharmValue();
                                    }
                                }
                                if (getRoomDataInfo().getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.radio_station.getValue()) {
                                    if (current.getPosition() == 1) {
                                        msg = "主持位  ";
                                    } else if (current.getPosition() == 3) {
                                        msg = "黄金守护位  ";
                                    } else if (current.getPosition() == 4) {
                                        msg = "白银守护位  ";
                                    } else {
                                        msg = "青铜守护位  ";
                                    }
                                } else {
                                    if (current.getPosition() == 1) {
                                        msg = "主持位  ";
                                    } else if (current.getPosition() == 2) {
                                        msg = "嘉宾位  ";
                                    } else if (current.getPosition() == 3) {
                                        msg = "老板位  ";
                                    } else {
                                        msg = current.getPosition() - 2 + "号麦位  ";
                                    }
                                }
                                requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                                        msg, "", avatar, 21));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.e(TAG, e.toString());
            }

            // User info is pushed when it changed. With no previous info, game rooms map position
            // 0 to 1 and skip seat 1 itself, while other rooms always push.
            if (current.getInfo() != null && null != before && null != before.getInfo()) {
                if (!before.getInfo().toString().equals(current.getInfo().toString())) {
                    onUserInfo(0, current.getPosition(), current.getInfo());
                }
            } else if (roomDataInfo.getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.game.getValue()) {
                if (current.getPosition() == 0) {
                    onUserInfo(0, 1, current.getInfo());
                } else if (current.getPosition() != 1) {
                    onUserInfo(0, current.getPosition(), current.getInfo());
                }
            } else {
                onUserInfo(0, current.getPosition(), current.getInfo());
            }

            // Keeps the user-id index current. A filled seat is indexed under its user, and an
            // emptied seat removes its previous user.
            if (null != current) {
                if (current.getUserId() != null && !current.getUserId().isEmpty()) {
                    getMicUserMap().put(current.getUserId(), current);
                } else {
                    if (null != before && !before.getUserId().isEmpty()) {
                        getMicUserMap().remove(before.getUserId());
                    }
                }
            }
            // Game rooms store position 0 under key 1 and never store position 1 events, so the
            // entry at key 1 comes only from position 0.
            if (roomDataInfo.getRoom().getTypeId() == com.eltalio.base_library.model.RoomType.game.getValue()) {
                if (current.getPosition() == 0) {
                    getLocalMicBeanMap().put(1, current);
                } else if (current.getPosition() != 1) {
                    getLocalMicBeanMap().put(current.getPosition(), current);
                }
            } else {
                getLocalMicBeanMap().put(current.getPosition(), current);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomWelcome(Event.EventRoomWelcome it) {
        // Handled only while a listener exists and for this room. Users at level 31 or more, rank
        // level 4 or more, or membership above 1 also join the presenter's welcome animation
        // queue, and every welcome is shown on the screen. The level fields go through
        // Integer.valueOf, so a non-numeric value throws.
        RoomWelcome welcome = it.getRoomMemberChangeMessage();
        if (null != listener && welcome.getRoomId() != null && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (Integer.valueOf(welcome.getLevel()) >= 31
                    || Integer.valueOf(welcome.getRankLevel()) >= 4
                    || welcome.getMembershipLevel() > 1) {
                if (null != presenter) {
                    presenter.setWelcomeList(welcome);
                }
            }
            //自己在麦上且进房的人不是自己时，标记需要发送欢迎
            if (onWheatPosition() >= 0 && Integer.parseInt(welcome.getUserId()) != userId) {
                welcome.setSendWelcome(true);
            }
            requestScreen(IMClient.getInstance().getRoomWelcome(welcome));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLuckDrawScreenMessage(Event.EventLuckDrawScreenMessage it) {
        // Shown only while a listener is attached. No room filter is applied.
        LuckDrawScreenMessage welcome = it.getLuckDrawScreenMessage();
        LogUtils.e(TAG, welcome.toString());
        if (null != listener) {
            requestScreen(IMClient.getInstance().getLuckDrawScreenMessage(welcome));
        }
    }


    /**
     * Drops the oldest entry once the list holds more than 100, so it settles at 101 entries. At
     * 100 entries the add makes 101; from then on each add first removes one.
     */
    private void addMessage(Message messages) {
        if (messageList.size() > 100) {
            messageList.remove(0);
        }
        messageList.add(messages);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatRoomGameStatusMessage(Event.EventChatRoomGameStatusMessage it) {
        // Caches the status under its user before forwarding it.
        ChatRoomGameStatusMessage info = it.getRoomDefaultChangeModelInfo();
        setGameStatusMessageMap(info);
        if (listener != null) {
            listener.onEventChatRoomGameStatusMessage(info);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLuckScreenMessage(Event.EventLuckScreenMessage it) {
        LuckScreenMessage welcome = it.getLuckScreenMessage();
        LogUtils.e(TAG, welcome.toString());
        // Lucky-screen messages for this room are shown on the public screen.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            requestScreen(IMClient.getInstance().getLuckScreenMessage(welcome));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImList(Event.EventImList it) {
        // Incoming IM messages reach the screen only when room data is loaded and the public
        // screen is open (closeScreen 0). The conversation type name must also be chatroom, and
        // the target must be this room.
        if (roomDataInfo != null && roomDataInfo.getRoom() != null) {
            if (roomDataInfo.getRoom().getCloseScreen() == 0) {
                Message message = it.getMessage();
                if (null != message && message.getConversationType().getName().equals("chatroom"))
                    if (String.valueOf(roomId).equals(message.getTargetId())) {
                        requestScreen(message);
                        // For text messages, the sender's extra JSON is parsed as UserGrade. If
                        // its circle list contains this user's avatar, the listener receives the
                        // message as one that circled this user.
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            if (textMessage.getUserInfo() != null && textMessage.getUserInfo().getName() != null) {
                                String jsonUser = textMessage.getUserInfo().getExtra();
                                UserGrade rongUser = new Gson().fromJson(jsonUser, UserGrade.class);
                                if (roomUserInfo != null) {
                                    if (rongUser != null && rongUser.getCircle() != null
                                            && !rongUser.getCircle().isEmpty()) {
                                        if (rongUser.getCircle().contains(roomUserInfo.getAvatar())) {
                                            //被圈的人消息
                                            if (listener != null) {
                                                listener.onSufferCircle(message);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPkJoin(Event.EventPkJoin it) {
        // On PK join the PK voice is switched off and every occupied seat joins the opponent's
        // room.
        RTCClient.getInstance().setPKVoice(false);
        setPKAllAnchorJoinOtherRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicBean(Event.EventMicBean it) {
        // A seat with info and a user id is pushed as user info. Anything else asks the presenter
        // to update the seat.
        MicBean current = it.getMicBean();
        if (null != current.getInfo() && !current.getUserId().isEmpty()) {
            onUserInfo(3, current.getPosition(), current.getInfo());
        } else {
            if (null != presenter) {
                presenter.wheatUpdate(current);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLuckMsg(Event.EventLuckMsg it) {
        LuckMsg welcome = it.getLuckMsg();
        LogUtils.e(TAG, "onEventLuckMsg = " + it.getLuckMsg().toString());
        // Luck messages for this room go to the presenter's queue, but only while both the
        // presenter and the listener exist.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (null != presenter && null != listener) {
                presenter.setLuckMsgList(it.getLuckMsg());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLockMic(Event.EventLockMic it) {
        MicBean welcome = it.getState();
        // A lock event with no room id is accepted, as well as one for this room.
        if (null != welcome && (null == welcome.getRoomId() || welcome.getRoomId().equals(String.valueOf(roomId)))) {
            if (null != listener) {
                listener.onEventLockMic(it.getState());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPositionsTimeDownMsg(Event.EventPositionsTimeDownMsg it) {
        PositionsTimeDownMsg welcome = it.getPositionsTimeDownMsg();
        LogUtils.e(TAG, "onEventPositionsTimeDownMsg = " + welcome.toString());
        // Stores the seat's countdown and passes both values as ints. A non-numeric position or
        // time throws.
        if (null != welcome && null != welcome.getRoomId()) {
            if (welcome.getRoomId().equals(String.valueOf(roomId))) {
                getWheatTimeDown().put(welcome.getPosition(), welcome.getTime());
                if (listener != null) {
                    listener.onWheatTimeDown(Integer.parseInt(welcome.getPosition()), Integer.parseInt(welcome.getTime()));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMikeStarMsgMsg(Event.EventMikeStarMsgMessage it) {
        MikeStarMsg welcome = it.getWheatDownTimeMessage();
        // Mike-star timing for this room is forwarded as ints without being cached.
        if (null != welcome && welcome.getRoomId() != null && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (listener != null) {
                listener.onMikeStar(Integer.parseInt(welcome.getPosition()), Integer.parseInt(welcome.getTime()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKvList(Event.EventKvMessage it) {
        if (listener != null) {
            listener.onEventKvList(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReChargeMsg(Event.EventRecharge it) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBubbleMessage(Event.EventBubbleMessage it) {
        // Any bubble change refreshes this user's room info, which updates messageBubble in
        // onRoomUserInfo.
        LogUtils.e(TAG, "EventBubbleMessage==================================" + userId);
        getRoomUserInfo(0, userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomGuardGameMessage(Event.EventRoomGuardGameMessage it) {
        // Updates the guard-constellation status on the recommend entry and reloads both luck
        // lists. The listener is told only when this user holds seat 1. Any exception, such as a
        // missing recommend entry or a non-numeric status, is swallowed.
        try {
            RoomGuardGameMessage welcome = it.getRoomGuardGameMessage();
            if (null != welcome && welcome.getRoomId() != null && !welcome.getRoomId().isEmpty() && welcome.getRoomId().equals(roomId + "")) {
                getRecommendData().setGuardConstellationStatus(Integer.parseInt(welcome.getStatus()));
                getLuckPage();
                getLuckPageBanner();
                if (listener != null) {
                    if (ownWheat == 1) {
                        listener.onEventRoomGuardGameMessage(Integer.parseInt(welcome.getStatus()));
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWheatDownTime(com.eltalio.base_library.model.Event.EventWheatDownTime it) {
        // Keyed by the string form of the position, to match the entries that come from room data.
        getWheatTimeDown().put(String.valueOf(it.getWheatDownTime().getPosition()), it.getWheatDownTime().getTime());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicApplySortMsg(Event.EventMicApplySortMsg it) {
        MicApplySortMsg welcome = it.getRoomMicApplySortMsg();
        // Stores this user's place in the mic queue from the sort message.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (roomUserInfo != null) {
                roomUserInfo.setApplyMicNum(Integer.parseInt(it.getRoomMicApplySortMsg().getSort()));
            }
            if (null != listener) {
                listener.onEventMicApplySortMsg(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicApplyClearMsg(Event.EventMicApplyClearMsg it) {
        MicApplyClearMsg welcome = it.getRoomMicApplyClearMsg();
        // A clear resets this user's queue place to 0.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (roomUserInfo != null) {
                roomUserInfo.setApplyMicNum(0);
            }
            if (null != listener) {
                listener.onEventMicApplyClearMsg(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicApplyTotalMsg(Event.EventMicApplyTotalMsg it) {
        MicApplyTotalMsg welcome = it.getRoomMicApplyTotalMsg();
        // Stores the queue total on the room data.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (roomDataInfo != null) {
                roomDataInfo.setTotal(Integer.parseInt(it.getRoomMicApplyTotalMsg().getTotal()));
            }
            if (null != listener) {
                listener.onEventMicApplyTotalMsg(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomTotalPeopleNum(Event.EventRoomTotalPeopleNum it) {
        RoomTotalPeopleNum message = it.getRoomTotalPeopleNum();
        // Caches the head count for this room before forwarding it.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            setRoomTotalPeopleNum(message);
            if (null != listener) {
                listener.onEventRoomTotalPeopleNum(it);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUnReadMessage(Event.EventUnReadMessage it) {
        onUnreadMessageCount(it.getMessage());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserLevelUpMsg(Event.EventUserLevelUpMsg it) {
        // Level-up values are cached in CacheManager before the listener sees them.
        CacheManager.getInstance().cacheLevel(it.getUserLevelUpMsg().getLevel());
        CacheManager.getInstance().setRANK_LEVEL(it.getUserLevelUpMsg().getRankLevel());
        if (null != listener) {
            listener.onEventUserLevelUpMsg(it);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlayCardMessage(Event.EventPlayCardMessage it) {
        Message message = it.getPlayCardMessage();
        // Card messages for this room go to the public screen.
        if (null != message && null != message.getTargetId() && message.getTargetId().equals(String.valueOf(roomId))) {
            requestScreen(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomShenHaoUser(Event.EventRoomShenHaoUser it) {
        // Caches the top-spender user on the room data; the H5_getRoomThroneGod bridge handler
        // reads it back.
        roomDataInfo.setRoomShenHaoUser(it.getRoomShenHaoUser());
        if (null != listener) {
            listener.onEventRoomShenHaoUser(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomAllMikeStarUser(Event.EventRoomAllMikeStarUser it) {
        // Stores the all-mike-star users on the room data before forwarding.
        roomDataInfo.setAllMikeStarUser(it.getRoomShenHaoUser());
        if (null != listener) {
            listener.onEventRoomAllMikeStarUser(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGiftUnburdenMessage(Event.EventGiftUnburdenMessage it) {
        GiftUnburdenMessage message = it.getGiftUnburdenMessage();
        if (null != listener) {
            listener.onEventGiftUnburdenMessage(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomWelcomeSvga(Event.EventRoomWelcomeSvga it) {
        if (null != listener) {
            listener.onEventRoomWelcomeSvga(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerMemberUpMessage(Event.EventBannerMemberUpMessage it) {
        // A member level-up refreshes this user's info and queues the banner. The listener is told
        // even when the message is null.
        BannerMemberUpMessage upMessage = it.getBannerMemberUpMessage();
        if (null != upMessage) {
            getRoomUserInfo(0, userId);
            setGiftList(upMessage);
        }
        if (null != listener) {
            listener.onEventBannerMemberUpMessage(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerRankUpMsg(Event.EventBannerRankUpMsg it) {
        // A rank-up refreshes this user's info. The listener is told either way.
        if (null != it.getBannerRankUpMsg()) {
            getRoomUserInfo(0, userId);
        }
        if (null != listener) {
            listener.onEventBannerRankUpMsg(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendPackGiftNumMsg(Event.EventSendPackGiftNumMsg it) {
        if (null != presenter && null != listener) {
            presenter.setDiamondNum(it.getSendPackGiftNumMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserDiamondMsg(Event.EventUserDiamondMsg it) {
        // Stores the diamond count parsed with Integer.valueOf, and hands the raw value to the
        // presenter when a listener exists.
        if (it != null && it.getUserDiamondMsg() != null) {
            diamondNum = Integer.valueOf(it.getUserDiamondMsg().getNum());
            if (null != presenter && null != listener) {
                presenter.setDiamondNum(it.getUserDiamondMsg().getNum());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerLuckDrawMsg(Event.EventBannerLuckDrawMsg it) {
        BannerLuckDrawMsg message = it.getBannerGiftMsg();
        if (null != presenter && null != listener) {
            presenter.setGiftList(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFullBroadCastMsg(Event.EventFullBroadcastMessage it) {
        // Copies the full-broadcast fields into the room data, parsing the room id as an int. The
        // message is forwarded even when no room data is loaded.
        SendFullBroadcastMsg message = it.getSendFullBroadcastMsg();
        if (roomDataInfo != null) {
            roomDataInfo.setFullBroadCastEndTime(message.getFullBroadCastEndTime());
            roomDataInfo.setServerTime(message.getServerTime());
            roomDataInfo.setFullBroadCastImage(message.getProfilePictureKey());
            roomDataInfo.setFullBroadCastAvatar(message.getAvatar());
            roomDataInfo.setFullBroadCastContent(message.getRemark());
            roomDataInfo.setFullBroadCastUserId(message.getUserId());
            roomDataInfo.setFullBroadCastRoomId(Integer.parseInt(message.getRoomId()));
        }
        if (null != listener) {
            listener.onFullBroadcast(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCustomMsg(Event.EventRoomCustomMsg it) {
        // Code 2 carries a star-shine banner as JSON. Code 1 carries a JSON array of record
        // strings that are appended to startShineList, after which the listener gets the new
        // total. A JSON error on code 1 is printed and leaves the list partly extended. Other
        // codes are ignored.
        int type = it.getCode();
        switch (type) {
            case 2: {
                BannerStarShineMsg message = GsonUtils.fromJson(it.getMsg(), BannerStarShineMsg.class);
                if (null != presenter && null != listener) {
                    presenter.setGiftList(message);
                }
                break;
            }
            case 1: {
                try {
                    JSONArray jsonArray = new JSONArray(it.getMsg());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        startShineList.add((String) jsonArray.get(i));
                    }
                    if (listener != null) {
                        listener.onStarShine(startShineList.size());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * pk申请
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPkApplyMsg(Event.EventPkApplyMessage it) {
        // Each application is made clickable and appended, and the listener gets the new count
        // together with the message.
        if (it != null && it.getPkApplyMsg() != null) {
            PkApplyMsg presenter = it.getPkApplyMsg();
            presenter.setClick(true);
            pkApplyMsgList.add(presenter);
            if (listener != null) {
                listener.onPkApply(pkApplyMsgList.size(), it.getPkApplyMsg());
            }
        }
    }

    /**
     * 结束pk申请
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEndPkApplyMsg(Event.EventEndPkApplyMessage it) {
        if (it != null && it.getPkEndApply() != null) {
            if (listener != null) {
                listener.onEndPkApply();
            }
        }
    }

    /**
     * 守护等级
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGuardLevelMsg(Event.EventGuardLevelMessage it) {
        // Only a non-null level payload changes the stored level.
        if (it != null && it.getGuardLevelIm() != null) {
            setGuardLLevel(it.getGuardLevelIm().getGuardLevel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetPKVoiceMsg(Event.EventSetPkVoiceMessage it) {
        if (it != null && it.getSetPkVoiceMsg() != null) {
            SetPkVoiceMsg presenter = it.getSetPkVoiceMsg();
            if (listener != null) {
                listener.onPkSetPKVoice(presenter);
            }
        }
    }

    /**
     * 切换交友模式
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeModeMsg(Event.EventChangeModeMessage it) {
        // Replaces the make-friend data with the message object and takes its mode.
        if (it != null && it.getChangeMode() != null) {
            setMakeFriendRoomDataInfo(it.getChangeMode());
            setMakeFriendMode(it.getChangeMode().getMode());
            if (listener != null) {
                listener.onChangeMode(it.getChangeMode());
            }
        }
    }


    /**
     * 开始对决状态
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStartCombatStatus(Event.EventStartCombatStatus it) {
        // Requires make-friend data to be loaded already. Status 0 updates the scores, status 2
        // the scores and punishment, and status 1 also sets start, end, time and punishment. Other
        // statuses only set the status field.
        if (it != null && it.getStartCombatStatus() != null) {
            MakeFriendRoomStatus presenter = it.getStartCombatStatus();
            makeFriendRoomDataInfo.setStatus(presenter.getStatus());
            switch (presenter.getStatus()) {
                case 0:
                    makeFriendRoomDataInfo.setRightValue(presenter.getRightValue());
                    makeFriendRoomDataInfo.setLeftValue(presenter.getLeftValue());
                    break;
                case 1:
                    makeFriendRoomDataInfo.setEnd(presenter.getEnd());
                    makeFriendRoomDataInfo.setStart(presenter.getStart());
                    makeFriendRoomDataInfo.setPunishment(presenter.getPunishment());
                    makeFriendRoomDataInfo.setTime(presenter.getTime());
                    makeFriendRoomDataInfo.setRightValue(presenter.getRightValue());
                    makeFriendRoomDataInfo.setLeftValue(presenter.getLeftValue());
                    break;
                case 2:
                    makeFriendRoomDataInfo.setPunishment(presenter.getPunishment());
                    makeFriendRoomDataInfo.setRightValue(presenter.getRightValue());
                    makeFriendRoomDataInfo.setLeftValue(presenter.getLeftValue());
                    break;
            }
            if (listener != null) {
                listener.onStartCombatStatus();
            }
        }
    }

    /**
     * 开始对决结果回调
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStartCombatResult(Event.EventStartCombatResult it) {
        if (it != null && it.getStartCombatStatus() != null) {
            if (listener != null) {
                listener.onStartCombatResult();
            }
        }
    }

    /**
     * 开启悬浮
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenSuspension(Event.EventOpenSuspension it) {
        if (listener != null) {
            listener.onEventOpenSuspension();
        }
    }


    /**
     * 开始相亲状态
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStartLoveStatus(Event.EventStartLoveStatus it) {
        // Handled only while a listener exists, and then requires make-friend data. Status 0
        // raises the choose-love flag and posts round-ended, 1 posts round-started and 2 posts
        // choosing. The status then becomes the schedule. A non-numeric status throws.
        if (it != null && it.getStartLoveStatus() != null) {
            String presenter = it.getStartLoveStatus();
            if (listener != null) {
                int status = Integer.parseInt(presenter);
                if (status == 0) {
                    setShowChooseLoveDialog(true);
                }
                switch (status) {
                    case 0:
                        sendScreen("本轮相亲结束", "message:system:set");
                        break;
                    case 1:
                        sendScreen("本轮相亲开始", "message:system:set");
                        break;
                    case 2:
                        sendScreen("心动选择中", "message:system:set");
                        break;
                }
                makeFriendRoomDataInfo.setSchedule(status);
                listener.onStartLoveStatus(status);
            }
        }
    }

    /**
     * 更新相亲状态
     *
     * @param icome
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseLove(Event.EventRoomChooseLove icome) {
        if (icome != null && icome.getMakeLoveChooseList() != null) {
            // An empty choice list is not forwarded.
            if (icome.getMakeLoveChooseList().size() > 0) {
                if (listener != null) {
                    listener.onChooseLove(icome.getMakeLoveChooseList());
                }
            }
        }
    }

    /**
     * 更新对决数值
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStartCombatValue(Event.EventStartCombatValue it) {
        if (it != null && it.getMakeFriendRoomCombatValue() != null) {
            // Scores are cached before the listener gets them.
            MakeFriendRoomCombatValue presenter = it.getMakeFriendRoomCombatValue();
            makeFriendRoomDataInfo.setRightValue(presenter.getRightValue());
            makeFriendRoomDataInfo.setLeftValue(presenter.getLeftValue());
            if (listener != null) {
                listener.onStartCombatValue(presenter.getLeftValue(), presenter.getRightValue());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatRoomGameSeeMessage(Event.EventChatRoomGameSeeMessage it) {
        if (it != null) {
            // Stores the count and then tells the listener to refresh.
            setGameLockNumber(it.getChatRoomGameSeeMessage().getCount());
            if (listener != null) {
                listener.onGameLockNumber();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPkValueMsg(Event.EventPkValueMessage it) {
        if (it != null && it.getPkValueMsg() != null) {
            PkValueMsg presenter = it.getPkValueMsg();
            // Scores are split by room. A message for this room sets value and any other room sets
            // valueTarget. It needs room data loaded.
            if (roomDataInfo.getPkRoom() != null) {
                if (presenter.getRoomId() == roomDataInfo.getRoom().getRoomId()) {
                    roomDataInfo.getPkRoom().setValue(presenter.getValue());
                } else {
                    roomDataInfo.getPkRoom().setValueTarget(presenter.getValue());
                }
            }
            if (listener != null) {
                listener.onPkValue(presenter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPkChooseMsg(Event.EventPkChooseMessage it) {
        if (it != null && it.getPkChooseMsg() != null) {
            PkChooseMsg presenter = it.getPkChooseMsg();
            if (listener != null) {
                listener.onPkChoose(presenter);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerRoomGiftMsg(Event.EventBannerRoomGiftMsg it) {
        HuYuBannerRoomGiftMsg message = it.getBannerGiftMsg();
        if (null != presenter && null != listener) {
            presenter.setGiftList(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerGiftMsg(Event.EventBannerGiftMsg it) {
        BannerGiftMsg message = it.getBannerGiftMsg();
        if (null != presenter && null != listener) {
            presenter.setGiftList(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerLuckyBagMsg(Event.EventBannerLuckyBagMsg it) {
        BannerLuckyBagMsg presenter = it.getLuckyBagMsg();
        // The event's msg field holds JSON, which is parsed into a second BannerLuckyBagMsg before
        // it is queued.
        if (presenter != null && null != presenter.getMsg()) {
            BannerLuckyBagMsg msg = GsonUtils.fromJson(presenter.getMsg(), BannerLuckyBagMsg.class);
            if (null != this.presenter && null != listener) {
                this.presenter.setGiftList(msg);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlatformFriendMvpUser(Event.EventPlatformFriendMvpUser it) {
        // Replaces the cached MVP and mirrors it into the make-friend data as an MvpDTO copy,
        // creating make-friend data if none exists. Every cached seat is then reported to the
        // listener: the seat whose user matches the MVP gets it, all other seats get null, and a
        // null MVP clears every seat.
        platformFriendMvpUser = it.getPlatformFriendMvpUser();
        if (listener != null) {
            listener.onEventFriendsMVPUser(platformFriendMvpUser);
        }
        if (getMakeFriendRoomDataInfo() != null) {
            if (platformFriendMvpUser != null) {
                MvpDTO mvpDTO = new MvpDTO();
                mvpDTO.setHatType(platformFriendMvpUser.getHatType());
                mvpDTO.setName(platformFriendMvpUser.getName());
                mvpDTO.setProfilePictureKey(platformFriendMvpUser.getProfilePictureKey());
                mvpDTO.setUserId(platformFriendMvpUser.getUserId());
                mvpDTO.setValue(platformFriendMvpUser.getValue());
                mvpDTO.setGender(platformFriendMvpUser.getGender());
                getMakeFriendRoomDataInfo().setMvp(mvpDTO);
            } else {
                getMakeFriendRoomDataInfo().setMvp(null);
            }
        } else {
            // New make-friend data is stored even when the MVP is null, so after this handler the
            // field is never null.
            MakeFriendRoomDataInfo  makeFriendRoomDataInfo= new MakeFriendRoomDataInfo();
            if (platformFriendMvpUser != null) {
                MvpDTO mvpDTO = new MvpDTO();
                mvpDTO.setHatType(platformFriendMvpUser.getHatType());
                mvpDTO.setName(platformFriendMvpUser.getName());
                mvpDTO.setProfilePictureKey(platformFriendMvpUser.getProfilePictureKey());
                mvpDTO.setUserId(platformFriendMvpUser.getUserId());
                mvpDTO.setValue(platformFriendMvpUser.getValue());
                mvpDTO.setGender(platformFriendMvpUser.getGender());
                makeFriendRoomDataInfo.setMvp(mvpDTO);
                setMakeFriendRoomDataInfo(makeFriendRoomDataInfo);
            }
            setMakeFriendRoomDataInfo(makeFriendRoomDataInfo);
        }

        if (platformFriendMvpUser != null) {
            for (Map.Entry<Integer, MicBean> entry : getLocalMicBeanMap().entrySet()) {
                if (entry.getValue() != null && entry.getValue().getUserId() != null && !entry.getValue().getUserId().isEmpty()) {
                    if (entry.getValue().getUserId().equals(String.valueOf(platformFriendMvpUser.getUserId()))) {
                        if (listener != null) {
                            listener.onEventPlatformFriendMvpUser(entry.getKey(), platformFriendMvpUser);
                        }
                    } else {
                        if (listener != null) {
                            listener.onEventPlatformFriendMvpUser(entry.getKey(), null);
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onEventPlatformFriendMvpUser(entry.getKey(), null);
                    }
                }
            }
        } else {
            for (Map.Entry<Integer, MicBean> entry : getLocalMicBeanMap().entrySet()) {
                if (listener != null) {
                    listener.onEventPlatformFriendMvpUser(entry.getKey(), null);
                }
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChatRoomUpgradeHatMsg(Event.EventChatRoomUpgradeHatMsg it) {
        chatRoomUpgradeHatMsg = it.getChatRoomUpgradeHatMsg();
        if (null != chatRoomUpgradeHatMsg && null != listener) {
            listener.onEventChatRoomUpgradeHatMsg(chatRoomUpgradeHatMsg);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomFriendMiaiLovePublic(Event.EventRoomFriendMiaiLovePublic it) {
        // Replacing the list restarts the presenter's confession index at 0, so the sequence
        // played through setAnimating begins from the first choice.
        confessionSelectInfoList = it.getRoomFriendMiaiLovePublic();
        if (presenter != null) {
            presenter.setConfessionIndex(0);
        }
        if (listener != null) {
            if (confessionSelectInfoList != null) {
                listener.onConfessionSelectInfo(confessionSelectInfoList);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomPwdMsg(Event.EventRoomPwdMsg it) {
        RoomPwdMsg message = it.getRoomMicApplyTotalMsg();
        // Updates the password flag only when room data is loaded. Any non-zero existPwd counts as
        // set.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            if (roomDataInfo != null) {
                roomDataInfo.getRoom().setExistPwd(message.getExistPwd() == 0 ? false : true);
                if (null != listener) {
                    listener.onEventRoomPwdMsg(it);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomHeatValueMsg(Event.EventRoomHeatValueMsg it) {
        HeatValueMsg message = it.getRoomHeatValueMsg();
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            setRoomHeatValueMsg(it);
            if (null != listener) {
                listener.onEventRoomHeatValueMsg(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomCloseMessage(Event.EventRoomCloseMessage it) {
        RoomClose welcome = it.getRoomMemberChangeMessage();
        // A close for this room calls dropOutRoom with type 0, the same as a kick.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            dropOutRoom(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueMessage(Event.EventCharmValueMessage it) {
        CharmValueMessage message = it.getRoomMemberChangeMessage();
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            // Stores the charm value under its position string.
            getCharmValueMap().put(message.getPosition(), message.getValue());
            if (null != listener) {
                listener.onEventCharmValueMessage(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueStateMessage(Event.EventCharmValueStateMessage it) {
        CharmValueStateMessage message = it.getRoomMemberChangeMessage();
        // Status 0 posts charm-closed and anything else posts charm-opened. The status is then
        // stored as enableCount, and a status of 1 triggers a refetch. A non-numeric status
        // throws.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            sendScreen(message.getStatus().equals("0") ? "魅力值已关闭" : "魅力值已开启", "message:system:set");
            roomDataInfo.getRoom().setEnableCount(Integer.parseInt(message.getStatus()));
            if (message.getStatus().equals("1")) {
                getCharmValue();
            }
            if (null != listener) {
                listener.onEventCharmValueStateMessage(Integer.parseInt(message.getStatus()));
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetManagerMessage(Event.EventSetManagerMessage it) {
        SetManagerMessage welcome = it.getRoomMemberChangeMessage();
        // Type 0 posts operation 13 when the user's current position field is 2 or 3, and 17
        // otherwise. Type 3 posts 12 and type 4 posts 16. The manager type then replaces the
        // position field, so the next type 0 message is judged against it. It needs roomUserInfo
        // loaded.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            if (welcome.getManagerType() == 0) {
                if (getRoomUserInfo().getPosition() == 2 || getRoomUserInfo().getPosition() == 3) {
                    requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                            String.valueOf(onWheatPosition()), "", "", 13));
                } else {
                    requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                            String.valueOf(onWheatPosition()), "", "", 17));
                }
            }
            if (welcome.getManagerType() == 3) {
                requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                        String.valueOf(onWheatPosition()), "", "", 12));
            }
            if (welcome.getManagerType() == 4) {
                requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(getRoomId()),
                        String.valueOf(onWheatPosition()), "", "", 16));
            }
            getRoomUserInfo().setPosition(welcome.getManagerType());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueChangeMessage(Event.EventCharmValueChangeMessage it) {
        CharmValueChangeMessage message = it.getRoomMemberChangeMessage();
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            // Target -1 zeroes every cached charm value and announces it. Otherwise the target
            // user's seat is found through micUserMap and zeroed, if that user is seated.
            if (message.getTarget() == -1) {
                sendScreen("魅力值已清零", "message:system:set");
                for (Map.Entry<String, String> entry : getCharmValueMap().entrySet()) {
                    entry.setValue("0");
                }
            } else {
                if (null != micUserMap.get(String.valueOf(message.getTarget()))) {
                    getCharmValueMap().put(String.valueOf(micUserMap.get(String.valueOf(message.getTarget())).getPosition()), "0");
                }
            }
            if (null != listener) {
                listener.onEventCharmValueChangeMessage(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFullBroadCastSwitchMessage(Event.EventFullBroadCastSwitchMessage it) {
        FullBroadCastMessage message = it.getFullBroadCastMessage();
        // Stores the switch state on the room data; room data must be loaded.
        getRoomDataInfo().setFullBroadSwitch(message.getStatus());
        if (null != listener) {
            listener.onFullBroadCastSwitchMessage(it);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCollectRoomMessage(Event.EventCollectRoomMessage it) {
        // Collection messages skip requestScreen's expression check and go straight to the screen.
        screenShowMessage(it.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomPublicSendSuccess(Event.EventRoomPublicSendSuccess it) {
        if (null != listener) {
            listener.onSendPublicSuccess(it.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearChatMessage(Event.EventClearChatMessage it) {
        ClearChatMessage welcome = it.getRoomMemberChangeMessage();
        // Clears the stored messages before the listener clears its view.
        if (null != welcome.getRoomId() && welcome.getRoomId().equals(String.valueOf(roomId))) {
            setMessageList();
            if (null != listener) {
                listener.onEventClearChatMessage(it);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKickManage(Event.EventKickMemberMessage it) {
        KickMemberMessage message = it.getRoomMemberChangeMessage();
        // A kick for this room drops out with type 0, but only while a context is set.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            if (null != context) {
                dropOutRoom(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBanWheat(Event.EventBanWheat it) {
        BanWheatMessage message = it.getRoomMemberChangeMessage();
        // Operation add posts type 5 and closes the user's cached seat; any other value posts 6
        // and reopens it. User info is refreshed either way. roomUserInfo must be loaded for the
        // avatar.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(roomId),
                    String.valueOf(onWheatPosition()), "", roomUserInfo.getAvatar(), message.getOperationType().equals("add") ? 5 : 6));
            MicBean current = CacheManager.getInstance().getMicBean();
            getRoomUserInfo(0, userId);
            if (null != current) {
                if (message.getOperationType().equals("add")) {
                    closeWheat(current.getPosition());
                } else {
                    openWheat(current.getPosition());
                }
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGagMessage(Event.EventGagMessage it) {
        GagMessage message = it.getRoomMemberChangeMessage();
        // add maps to operation 1 and anything else to 2. User info is then refreshed so the gag
        // flag follows the server.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(roomId),
                    String.valueOf(onWheatPosition()), "", roomUserInfo.getAvatar(), message.getOperationType().equals("add") ? 1 : 2));

            getRoomUserInfo(0, userId);
            if (null != listener) {
                listener.onEventGagMessage(it);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateRoomMessage(Event.EventUpdateRoomMessage it) {
        UpdateRoomMessage message = it.getRoomMemberChangeMessage();
        // A room update refetches room data with type 2, which onRoomDataInfo treats as a refresh.
        if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
            getRoomDataMessage(2, roomId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGiftListMessage(Event.EventSendGiftListMessage it) {
        // When showSvg is 0, the listener plays the gift effect. Each gift entry is then shown on
        // the screen and, when present, also passed on as a small gift message. Exceptions are
        // only logged.
        try {
            SendGiftListMessage message = it.getSendGiftMessage();
            if (null != message.getRoomId() && message.getRoomId().equals(String.valueOf(roomId))) {
                if (message.getShowSvg() == 0) {//礼物弹幕（满屏礼物多，特效动画大，可以选择直接关闭）
                    if (null != listener) {
                        listener.onEventSendGiftListMessage(it);
                    }
                }
                for (int i = 0; i < message.getList().size(); i++) {
                    requestScreen(IMClient.getInstance().getGiftLuckMessage(message.getRoomId(), message.getAcceptList().get(i)));
                    if (null != message.getAcceptList().get(i)) {
                        if (null != listener) {
                            listener.onChatRoomSmallGiftListMessage(message.getAcceptList().get(i));
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("RoomDataModel", e.toString());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAudioInputLevel(Event.EventAudioInputLevel it) {
        if (null != listener) {
            listener.onEventAudioInputLevel(it);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomDefaultChangeModelInfo(Event.EventRoomDefaultChangeModelInfo it) {
        // Mode 2 locks the room frame scroll and keeps the game statuses; any other mode enables
        // scrolling and clears them. The mode is copied to the recommend entry and to the room
        // data when they are present.
        int mode = it.getRoomDefaultChangeModelInfo().getMode();
        EventBus.getDefault().postSticky(new Event.EventRoomFrameScroll(mode != 2));
        if (mode != 2) {
            getGameStatusMessageMap().clear();
        }
        if (getRecommendData() != null) {
            getRecommendData().setMode(mode);
        }
        if (getRoomDataInfo() != null && getRoomDataInfo().getRoom() != null) {
            getRoomDataInfo().getRoom().setMode(mode);
        }
        if (null != listener) {
            listener.onEventRoomDefaultChangeModelInfo(mode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLuckPageInfo(Event.EventLuckPageInfo it) {
        // Replaces entries with the same id in the banner list (listener code 0) and in the
        // recommend list (code 1). The listener may be told once per match. Errors are swallowed.
        try {
            LuckPageInfo info = it.getLuckPageInfo();
            if (null != info) {
                if (null != luckBannerList) {
                    for (int i = 0; i < luckBannerList.size(); i++) {
                        if (luckBannerList.get(i).getId().equals(info.getId())) {
                            luckBannerList.set(i, info);
                            if (listener != null) {
                                listener.onLuckPageInfo(0);
                            }
                        }
                    }
                }
                if (null != recommendList) {
                    for (int i = 0; i < recommendList.size(); i++) {
                        if (recommendList.get(i).getId().equals(info.getId())) {
                            recommendList.set(i, info);
                            if (listener != null) {
                                listener.onLuckPageInfo(1);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 分配状态变更
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDispatchDeliveryMessage(Event.EventDispatchDeliveryMessage it) {
        // A null delivery means no dispatch: the record and status are cleared, but
        // weekDeliveryNum and dispatchWheat keep their values.
        RoomDispatchDelivery delivery = it.getRoomDispatchDelivery();
        if (delivery == null) {
            setDeliveryRecordDTO(null);
            setDispatchStatus(false);
        } else {
            setWeekDeliveryNum(delivery.getWeekDeliveryNum());
            setDispatchStatus(delivery.getStatus() == 1);
            setDispatchWheat(delivery.getAllBanWheat() == 0);
            setDeliveryRecordDTO(delivery.getDeliveryRecord());
        }
        if (null != listener) {
            listener.onRoomDispatchDelivery();
        }
    }


    /**
     * 收到撤回消息
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRecallMessage(Event.EventRecallMessage it) {
        // Only recalls whose original content is a full broadcast are expected. The original's msg
        // JSON is parsed, and if its remark matches the broadcast on display, the broadcast fields
        // are reset and the listener gets null.
        Message message = it.getMessage();
        if (null != message && message.getConversationType().getName().equals("chatroom") && message.getContent() instanceof RecallNotificationMessage) {
            RecallNotificationMessage recallNotificationMessage = (RecallNotificationMessage) message.getContent();
            SendFullBroadcastMsg textMessage = (SendFullBroadcastMsg) recallNotificationMessage.getOriginalMessageContent();
            SendFullBroadcastMsg msg = GsonUtils.fromJson(textMessage.getMsg(), SendFullBroadcastMsg.class);
            if (roomDataInfo != null && roomDataInfo.getFullBroadCastContent() != null && roomDataInfo.getFullBroadCastContent().equals(msg.getRemark())) {

                roomDataInfo.setFullBroadCastEndTime(0);
                roomDataInfo.setServerTime(msg.getServerTime());
                roomDataInfo.setFullBroadCastImage(null);
                roomDataInfo.setFullBroadCastAvatar(null);
                roomDataInfo.setFullBroadCastContent(null);
                roomDataInfo.setFullBroadCastUserId(0);
                roomDataInfo.setFullBroadCastRoomId(0);
                if (null != listener) {
                    listener.onFullBroadcast(null);
                }
            }
        }
    }

    /**
     * 游戏主持下麦监听
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGameHostDown(Event.EventGameHostDown it) {
        // A game host leaving the seat shows the kick-out dialog with type 13.
        showKickOutDialog("", "", 13);
    }

    /**
     * classify条目被点击了
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClassifyItemListener(Event.EventClassifyItemListener it) {
        if (listener != null) {
            listener.onEventClassifyItemListener(it.getAdapter(), it.getView(), it.getPosition());
        }
    }

    /**
     * 刷新横幅
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerIntimacySuccessMessage(Event.EventBannerIntimacySuccessMessage it) {
        // Banners for this room that involve this user as sender or target go straight to the
        // listener. All others join the banner queue.
        if (it.getBannerIntimacySuccessMessage().getRoomId() == roomId) {
            if (it.getBannerIntimacySuccessMessage().getUserId() == userId || it.getBannerIntimacySuccessMessage().getTarUserId() == userId) {
                if (listener != null) {
                    listener.onEventBannerIntimacySuccessMessage(it.getBannerIntimacySuccessMessage());
                }
            } else {
                setGiftList(it.getBannerIntimacySuccessMessage());
            }
        }
    }

    /**
     * 通知刷新麦位信息
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomUserIntimacyMessage(Event.EventRoomUserIntimacyMessage it) {
        // Merges position-to-type pairs into the map, creating it if needed. It follows the same
        // steps as the presenter callback onEventRoomUserIntimacyMessage.
        if (it.getRoomUserIntimacyMessage().getRoomId() == roomId) {
            List<WheatIntimacyInfo> wheatList = it.getRoomUserIntimacyMessage().getUserCpZyMessageList();
            if (wheatIntimacy == null) {
                wheatIntimacy = new HashMap<>();
            }
            for (WheatIntimacyInfo temp : wheatList) {
                wheatIntimacy.put(temp.getPosition(), temp.getType());
            }
            if (listener != null) {
                listener.onEventRoomUserIntimacyMessage(wheatIntimacy);
            }
        }
    }

    /**
     * 本房间的横幅消息
     *
     * @param it
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerClimbingMessage(Event.EventBannerClimbingMessage it) {
        // The room id is compared with the string form of roomId.
        if (it.getBannerClimbingMessage().getRoomId().equals(roomId + "")) {
            setGiftList(it.getBannerClimbingMessage());
        }
    }


    public void addAnimation(Object animation, SVGAImageView svgaImageView) {
        if (null != presenter) {
            presenter.addAnimation(animation, svgaImageView);
        }
    }

    public void addAnimation(int type, String animation, SVGAImageView svgaImageView) {
        if (null != presenter) {
            presenter.addAnimation(type, animation, svgaImageView);
        }
    }

    public void getCharmValue() {
        if (null != presenter) {
            presenter.getCharmValue();
        }
    }

    /**
     * Banner items are queued only when a listener is attached as well.
     */
    public void setGiftList(Object message) {
        if (null != presenter && null != listener) {
            presenter.setGiftList(message);
        }
    }

    public void getMyWalletBalance() {
        if (null != presenter) {
            presenter.getMyWalletBalance();
        }
    }

    public void getFastReply() {
        if (null != presenter) {
            presenter.getFastReply();
        }
    }


    /**
     * The gift dialog also receives the room type and the room's mode, so room data must be
     * loaded.
     */
    public void showSendGiftDialog(FragmentManager fm, String targetId, String food, RoomUserInfo presenter) {
        if (null != this.presenter) {
            this.presenter.showSendGiftDialog(fm, targetId, food, presenter, getRoomType(), roomDataInfo.getRoom().getMode());
        }
    }

    public void clearAnimationList() {
        if (null != presenter) {
            presenter.clearAnimationList();
        }
    }

    public void openSpeaker() {
        if (null != presenter) {
            presenter.openSpeaker();
        }
    }

    public void closeSpeaker() {
        if (null != presenter) {
            presenter.closeSpeaker();
        }
    }

    /**
     * Returns false when there is no presenter.
     */
    public boolean getAudio() {
        if (null != presenter) {
            return presenter.getAudio();
        }
        return false;
    }

    public void cleanPublicScreen() {
        if (null != presenter) {
            presenter.cleanPublicScreen();
        }
    }

    public void loadAnimation(SVGAImageView svgaImageView1) {
        if (null != presenter) {
            presenter.loadAnimation(svgaImageView1);
        }
    }


    public void setAnimating(boolean b) {
        if (null != presenter) {
            presenter.setAnimating(b);
        }
    }

    public void setAnimating(boolean b, SVGAImageView svgaImageView1) {
        // Finishes the head of the animation queue. When that head is the confession success
        // animation, the presenter's confession index moves on until it reaches the last choice;
        // after that the listener is asked to show the confession. With three choices the index
        // goes 0, 1, 2, and the call made at 2 triggers onExhibitionConfession. The head is then
        // removed and the presenter told.
        if (null != getAnimationList() && getAnimationList().size() > 0) {
            Object obj = getAnimationList().get(0);
            if (obj instanceof String && obj.equals("chat_room_confession_success.svga")) {
                if (null != presenter) {
                    int number = presenter.getConfessionIndex();
                    if (number < confessionSelectInfoList.size() - 1) {
                        presenter.setConfessionIndex(++number);
                    } else {
                        if (null != listener) {
                            listener.onExhibitionConfession();
                        }
                    }
                }
            }
            getAnimationList().remove(0);
        }
        if (null != presenter) {
            presenter.setAnimating(b, svgaImageView1);
        }
    }


    public List<Object> getAnimationList() {
        // Null without a presenter, which setAnimating checks for.
        if (null != presenter) {
            return presenter.getAnimationList();
        }
        return null;
    }

    public List<RoomWelcome> getWelcomeList() {
        if (null != presenter) {
            return presenter.getWelcomeList();
        }
        return null;
    }

    public void setLoadWelcome(boolean b) {
        if (null != presenter) {
            presenter.setLoadWelcome(b);
        }
    }

    public void setLoadWelcome(boolean b, SVGAImageView it) {
        if (null != presenter) {
            presenter.setLoadWelcome(b, it);
        }
    }

    public void chatRoomDefaultChangeMode() {
        if (null != presenter) {
            presenter.chatRoomDefaultChangeMode();
        }
    }

    public void closeCharmValue() {
        if (null != presenter) {
            presenter.closeCharmValue();
        }
    }

    public void liveClose() {
        showKickOutDialog("", "", 11);
    }

    public void liveCollection(String userId, int type) {
        if (null != presenter) {
            presenter.liveCollection(userId, type);
        }
    }

    public void liveCancel(String type) {
        if (null != presenter) {
            presenter.liveCancel(type);
        }
    }

    public void cleanRoomCharmValue() {
        if (null != presenter) {
            presenter.cleanRoomCharmValue();
        }
    }

    public void openCharmValue() {
        if (null != presenter) {
            presenter.openCharmValue();
        }
    }

    public void liveUpdate(int roomId, int type) {
        if (null != presenter) {
            presenter.liveUpdate(roomId, type);
        }
    }

    public void getGiveAwayGiftList() {
        if (null != presenter) {
            presenter.getGiveAwayGiftList();
        }
    }

    public void showLoadDialog(String food) {
        if (null != presenter) {
            presenter.showLoadDialog(food);
        }
    }

    public void dismissLoadDialog() {
        if (null != presenter) {
            presenter.dismissLoadDialog();
        }
    }

    public void getLuckPage() {
        // Skipped until room data with a room is loaded.
        if (null != presenter && null != roomDataInfo && null != roomDataInfo.getRoom()) {
            presenter.getLuckPage(roomDataInfo.getRoom().getTypeId());
        }
    }

    public void getLuckPageBanner() {
        if (null != presenter) {
            presenter.getLuckPageBanner(roomDataInfo.getRoom().getTypeId());
        }
    }

    public void showKickOutDialog(String userName, String reason, int type) {
        if (null != presenter) {//11表示直播结束
            presenter.showKickOutDialog(userName, reason, type);
        }
    }

    public void liveOpenPk() {
        if (null != presenter) {
            presenter.liveOpenPk();
        }
    }

    public void animationBanner(View it, int width, int len) {
        if (null != presenter) {
            presenter.animationBanner(it, width, len);
        }
    }

    public void loadBannerSvga(SVGAImageView it, GiftUnburdenMessage message) {
        if (null != presenter) {
            presenter.loadBannerSvga(it, message);
        }
    }

    public void loadBannerAnimation(SVGAImageView svgaImageView, Object message) {
        if (null != presenter) {
            presenter.loadBannerAnimation(svgaImageView, message);
        }
    }


    public void svgaPlay(SVGAImageView svga, String image) {
        if (null != presenter) {
            presenter.svgaPlay(svga, image);
        }
    }

    public void chatRoomMic() {
        if (null != presenter) {
            presenter.chatRoomMic();
        }
    }

    public void getRoomCardType() {
        if (null != presenter) {
            presenter.getRoomCardType();
        }
    }

    public void openGuardGame() {
        if (null != presenter) {
            presenter.openGuardGame();
        }
    }

    public void closeGuardGame() {
        if (null != presenter) {
            presenter.closeGuardGame();
        }
    }

    public void getGuardLevel() {
        if (null != presenter) {
            presenter.getGuardLevel();
        }
    }

    public void roomSwitchCardType() {
        if (null != presenter) {
            presenter.roomSwitchCardType();
        }
    }

    public void setPass(String pass) {
        if (null != presenter) {
            presenter.setPass(pass);
        }
    }

    public void showSendExpressionDialog(FragmentActivity fragmentActivity, int type) {
        if (null != presenter) {
            presenter.showSendExpressionDialog(fragmentActivity, type,getGuardLLevel());
        }
    }
    public void dropOutRoom(int type) {
        if (null != presenter) {
            presenter.dropOutRoom(type);
        }
    }

    public void openWheat(int position) {
        if (null != presenter) {
            presenter.openWheat(position);
        }
    }

    public void closeWheat(int type) {
        if (null != presenter) {
            // Passes a fixed marker string with the position; onBanWheat passes a different one.
            presenter.closeWheat("11111111111111111111111", type);
        }
    }

    public void getRoomDataMessage(int type, int roomId) {
        if (null != presenter) {
            presenter.getRoomDataMessage(type, roomId);
        }
    }

    public void setMakeFriendBeckoning(int mode, int openType) {
        if (null != presenter) {
            presenter.setMakeFriendBeckoning(mode, openType);
        }
    }

    public void getMakeFriendRoomDataMessage(int type, int roomId) {
        if (null != presenter) {
            presenter.getMakeFriendRoomDataMessage(type, roomId);
        }
    }

    public void jumpRoom(Context context, int roomId) {
        // A user on seat 1 of a goddess or male-god room in mode 2 gets the kick-out dialog type
        // 12, carrying the target room id, instead of jumping. Everyone else jumps through the
        // presenter.
        if (recommendData != null
                && onWheatPosition() == 1 && (recommendData.getTypeId() == com.eltalio.base_library.model.RoomType.goddess.getValue() ||
                recommendData.getTypeId() == com.eltalio.base_library.model.RoomType.male_god.getValue()) && recommendData.getMode() == 2) {
            showKickOutDialog(roomId + "", "", 12);
        } else {
            if (null != presenter) {
                presenter.jumpRoom(context, roomId);
            }
        }
    }


    public void getChatRoomGameWheatStatus() {
        if (null != presenter) {
            presenter.getChatRoomGameWheatStatus();
        }
    }

    public void setBrand() {
        if (null != presenter) {
            presenter.setBrand();
        }
    }

    public void getRoomUserInfo(int type, int userId) {
        // Always queries for the current room id.
        if (null != presenter) {
            presenter.getRoomUserInfo(type, userId, roomId);
        }
    }

    public void getUnreadCount() {
        if (null != presenter) {
            presenter.getUnreadCount();
        }
    }

    public void getMicApplyMembers() {
        if (null != presenter) {
            presenter.getMicApplyMembers();
        }
    }


    public List<Message> getMessageList() {
        return messageList;
    }


    public void setMessageList() {
        // Empties the stored messages. Before init the list is null and nothing happens.
        if (messageList != null)
            messageList.clear();
    }

    @Override
    public void onStopDispatch() {
        setDispatchStatus(false);
    }

    /**
     * An allBanWheat of 0 makes dispatchWheat true.
     */
    @Override
    public void onDispatchWheat(int allBanWheat) {
        setDispatchWheat(allBanWheat == 0);
    }

    @Override
    public void onCardType(int cardType) {
        setCardType(cardType);
        if (null != listener) {
            listener.onCardType(cardType);
        }
    }

    @Override
    public void onCardStatus(int cardStatus) {
        // Ignored when there is no recommend entry.
        if (null != getRecommendData()) {
            getRecommendData().setGuardConstellationStatus(cardStatus);
        }
    }

    @Override
    public void onGuardLevel(int guardLevel) {
        setGuardLLevel(guardLevel);
    }

    @Override
    public void onOpenPk(int open) {
        setOpenPkStatus(open);
    }

    public boolean isCanSetPk() {
        if (null != presenter) {
            return presenter.isCanSetPk();
        }
        return false;
    }


    public boolean isCanSetBrand() {
        if (null != presenter) {
            return presenter.isCanSetBrand();
        }
        return false;
    }

    /**
     * 是否可以支持打开游戏模式
     *
     * @return
     */
    public boolean isShowGameMode() {
        if (null != presenter) {
            return presenter.isShowGameMode();
        }
        return false;
    }


    public void playGameMusic() {
        // The first call builds a looping player from the bundled asset and prepares it
        // synchronously; the descriptor is closed in finally whether or not setDataSource ran.
        // Later calls resume the existing player. Errors, such as a missing asset or no context
        // set, are only logged.
        try {
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
                AssetFileDescriptor assetFileDescriptor = null;
                assetFileDescriptor = context.getAssets().openFd("chat_room_game_music.aac");
                try {
                    // setDataSource with an AssetFileDescriptor exists only from API 24, so older
                    // devices never get a data source here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mediaPlayer.setDataSource(assetFileDescriptor);
                    }
                } finally {
                    assetFileDescriptor.close();
                }
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        LogUtils.e(TAG, "----------onPrepared--------------");
                        mp.start();
                        setGameMusic(true);
                    }
                });
            } else {
                mediaPlayer.start();
                setGameMusic(true);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "playGameMusic  :  " + e.toString());
        }
    }

    public void stopGameMusic() {
        // Pauses instead of releasing, so playGameMusic can resume the same player.
        if (null != mediaPlayer) {
            mediaPlayer.pause();
        }
        setGameMusic(false);
    }

    public void releaseGameMusic() {
        // Tears the player down fully, so the next playGameMusic rebuilds it. The flag goes back
        // to true.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        setGameMusic(true);
    }

    @Override
    public int getUserID() {
        return userId;
    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    /**
     * 初始化房间
     *
     * @param roomId
     */
    @Override
    public void setRoomId(int roomId) {
        // Switching to a different id runs cancel, which wipes all per-room state and sets userId
        // to -1. Setting the same id keeps everything.
        if (this.roomId != roomId) {
            this.roomId = roomId;
            cancel("RoomDataModel");
        } else {
            this.roomId = roomId;
        }
    }


    @Override
    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    @Override
    public RoomDataModel getRoomDataModel() {
        // Returns the static instance, which is null after onDestroy.
        return instance;
    }

    @Override
    public boolean getIsBanWheat() {
        return isBanWheat;
    }

    @Override
    public String getMessageBubble() {
        return messageBubble;
    }

    @Override
    public Map<String, MicBean> getMicUserMap() {
        return micUserMap;
    }

    public void setMicUserMap() {
        if (null != micUserMap) {
            micUserMap.clear();
        }
    }

    @Override
    public Map<Integer, MicBean> getLocalMicBeanMap() {
        return localMicBeanMap;
    }

    public void setLocalMicBeanMap() {
        if (null != localMicBeanMap) {
            localMicBeanMap.clear();
        }
    }

    @Override
    public void onUpMike() {
        // While a PK is running (status 1), going on mic also joins the opponent's RTC room.
        if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1) {
            RTCClient.getInstance().joinOtherRoom(0, roomDataInfo.getPkRoom().getRoomId() + "");
        }
    }

    /**
     * 设置用户身份
     *
     * @param event
     */
    @Override
    public void onUserRoleType(Event.EventUserRoleType event) {
        // The listener hears about the role change at once. The seat ban settings run in a task
        // posted to the handler's looper, after this call returns. After onDestroy the handler is
        // null and that step is skipped.
        if (null != listener) {
            listener.onUserRoleType(event);
        }
        if (handler != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    setWheat(event);
                }
            };
            handler.post(runnable);
        }
    }

    @Override
    public void onOpenGuardian() {
        if (listener != null) {
            listener.onOpenGuardian();
        }
    }


    public void setWheat(Event.EventUserRoleType event) {
        // Only host and connected-mic roles apply the ban setting for the event's position.
        if (UserRoleType.HOST.isHost(event.getUserRoleType().getValue())
                || UserRoleType.CONNECT_MIC.isConnectMic(event.getUserRoleType().getValue())
        ) {
            /**主持或连麦身份时执行麦位禁麦设置*/
            onBanWheat(event.getPosition());
        }
    }

    @Override
    public int getDiamondNum() {
        return diamondNum;
    }


    /**
     * 变声
     */
    @Override
    public void onMikeChanged(boolean isSwitch) {
        if (null != listener) {
            listener.onMikeChanged(isSwitch);
        }
    }

    /**
     * 魅力值
     */
    @Override
    public void onCharmValue(List<CharmValue> listCharm) {
        // Merges positions into the map. An empty or null list returns early, so the listener is
        // not notified and old values stay.
        if (listCharm != null && listCharm.size() > 0) {
            for (int i = 0; i < listCharm.size(); i++) {
                charmValueMap.put(listCharm.get(i).getPosition(), listCharm.get(i).getValue());
            }
        } else {
            return;
        }
        if (null != listener) {
            listener.onCharmValue(charmValueMap);
        }
    }

    /**
     * 钱包余额
     */
    @Override
    public void onWalletBalance(HuYuMyWalletBalance mute) {
        // Stores the wallet diamond count; diamond messages update the same field.
        diamondNum = mute.getDiamondNum();
    }


    /**
     * 快捷回复
     */
    @Override
    public void onFastReply(List<FastReplyInfo> replyInfoList) {
        setReplyInfoList(replyInfoList);
        if (null != listener) {
            listener.onFastReply(replyInfoList);
        }
    }


    /**
     * 打开礼物面板回调
     */
    @Override
    public void onRoomGiftMessageInfo(List<RoomGiftMessageInfo> mute) {
        if (null != listener) {
            listener.onRoomGiftMessageInfo(mute);
        }
    }

    /**
     * 房间总人数
     */
    @Override
    public void onRoomTotalPeopleNum(RoomTotalPeopleNum mute) {
        setRoomTotalPeopleNum(mute);
        if (null != listener) {
            listener.onRoomTotalPeopleNum(mute);
        }
    }

    /**
     * 更多玩法列表
     */
    @Override
    public void onPlayMoreInfo(List<HuYuPlayMoreInfo> mute) {
        // Rebuilds the grid each time. For every category, three header cells (the title and two
        // blanks) fill one row, then one cell follows per play. A category with 4 plays has
        // remainder 1 and gets two blank cells, making 6; one with 5 gets one blank. Errors are
        // swallowed and leave a partial list.
        if (playMoreInfoList == null) {
            playMoreInfoList = new ArrayList<>();
        }
        playMoreInfoList.clear();
        if (null != mute) {
            try {
                if (mute.size() > 0) {
                    //每类玩法先加一行标题，再把玩法补齐为3的倍数
                    for (int i = 0; i < mute.size(); i++) {
                        playMoreInfoList.add(new DispatchListInfo(1, mute.get(i).getTypeName(), null, false));
                        playMoreInfoList.add(new DispatchListInfo(1, "", null, false));
                        playMoreInfoList.add(new DispatchListInfo(1, "", null, false));
                        for (int j = 0; j < mute.get(i).getPlays().size(); j++) {
                            playMoreInfoList.add(new DispatchListInfo(2, mute.get(i).getTypeName(), mute.get(i).getPlays().get(j), false));
                        }
                        if (mute.get(i).getPlays().size() % 3 == 1) {
                            playMoreInfoList.add(new DispatchListInfo(1, "", null, false));
                            playMoreInfoList.add(new DispatchListInfo(1, "", null, false));
                        }
                        if (mute.get(i).getPlays().size() % 3 == 2) {
                            playMoreInfoList.add(new DispatchListInfo(1, "", null, false));
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 横幅
     */
    @Override
    public void onBanner(int bannerRoomId, Object icon) {
        if (null != listener) {
            listener.onBanner(bannerRoomId, icon);
        }
    }

    /**
     * 欢迎信息
     */
    @Override
    public void onWelcome(RoomWelcome welcome) {
        if (null != listener) {
            listener.onWelcome(welcome);
        }
    }

    /**
     * 幸运消息
     */
    @Override
    public void onLuckMsg(LuckMsg welcome) {
        if (null != listener) {
            listener.onEventLuckMsg(welcome);
        }
    }

    public void animationWelcome(View view, int width, int len) {
        if (null != presenter) {
            presenter.animationWelcome(view, width, len);
        }
    }

    public void animationLuckMsg(View view, int width, int len) {
        if (null != presenter) {
            presenter.animationLuckMsg(view, width, len);
        }
    }

    /**
     * 查询麦位亲密度
     */
    public void wheatIntimacyList() {
        if (null != presenter) {
            presenter.wheatIntimacyList();
        }
    }

    public void makeFriendsHat(ImageView imageView, int position, int type, int upOrDown) {
        if (null != presenter) {
            presenter.makeFriendsHat(imageView, position, type, upOrDown);
        }
    }
    //==========监听========


    /**
     * 发送成功
     */
    @Override
    public void onSendSuccess(Message message) {//发送成功
        // A sent message reaches the screen through the same path as received ones.
        requestScreen(message);
        if (null != listener) {
            listener.onSendSuccess();
        }
    }

    /**
     * 上下麦后的禁麦和禁麦
     */
    @Override
    public void onBanWheat(int type) {
        // Applies the seat ban settings through closeWheat, with a marker string different from
        // the one closeWheat passes.
        if (null != presenter) {
            presenter.closeWheat("222222222222222222222", type);
        }
    }

    /**
     * 发送失败
     */
    @Override
    public void onSendError(Message message, RongIMClient.ErrorCode errorCode) {
        // Only that code shows the toast; other send errors are dropped.
        if (errorCode.getValue() == 23408) {
            ToastUtil.showToast(context, "您已被禁言");
        }
    }


    public void setRoomUserInfo(RoomUserInfo presenter) {
        roomUserInfo = presenter;
    }

    /**
     * 用户信息
     */
    @Override
    public RoomUserInfo getRoomUserInfo() {
        return roomUserInfo;
    }

    /**
     * 未读消息数
     */
    @Override
    public void onUnreadMessageCount(int count) {
        setRoomUnCount(count);
        if (null != listener) {
            listener.onUnreadMessageCount(count);
        }
    }

    /**
     * 打赏成功
     */
    @Override
    public void onReward(String giftIcon, String svg, RoomUserInfo receive) {
        if (null != listener) {
            listener.onReward(giftIcon, svg, receive);
        }
    }

    /**
     * 发布分配
     */
    @Override
    public void onRoomDispatchDelivery(RoomDispatchDelivery mute) {
        // Uses the same field mapping as onEventDispatchDeliveryMessage, but a null delivery
        // leaves the fields unchanged.
        if (mute != null) {
            setWeekDeliveryNum(mute.getWeekDeliveryNum());
            setDispatchStatus(mute.getStatus() == 1);
            setDispatchWheat(mute.getAllBanWheat() == 0);
            setDeliveryRecordDTO(mute.getDeliveryRecord());
        }
        if (null != listener) {
            listener.onRoomDispatchDelivery();
        }
    }

    /**
     * 收藏成功
     */
    @Override
    public void onCollectionSuccess(int type) {
        if (null != listener) {
            listener.onCollectionSuccess(type);
        }
    }

    /**
     * 达到圈你条件
     */
    @Override
    public void onCircleHe(String content, String svg) {
        if (null != listener) {
            listener.onCircleHe(content, svg);
        }
    }

    /**
     * 倒计时
     */
    @Override
    public void onDownTime(int time, int position) {
        // Takes time before position, and passes them to the presenter as position then time.
        if (null != presenter) {
            presenter.wheatTimeDown(position, time);
        }
    }

    /**
     * 表白选择列表
     */
    @Override
    public List<ConfessionSelectInfo> getConfessionSelectInfo() {
        return confessionSelectInfoList;
    }

    /**
     * 自己所在的麦位
     */
    @Override
    public int onWheatPosition() {
        // Also decides the welcome flag, the operation messages and the jumpRoom check.
        return ownWheat;
    }


    @Override
    public void onLuckInfo(List<LuckPageInfo> welcome) {
        // Stores the recommend list so that onEventLuckPageInfo can patch its entries later.
        setRecommendList(welcome);
        if (null != listener) {
            listener.onLuckInfo(welcome);
        }
    }

    @Override
    public void onEventRoomUserIntimacyMessage(RoomUserIntimacyMessage welcome) {
        List<WheatIntimacyInfo> wheatList = welcome.getUserCpZyMessageList();
        if (wheatIntimacy == null) {
            wheatIntimacy = new HashMap<>();
        }
        for (WheatIntimacyInfo temp : wheatList) {
            wheatIntimacy.put(temp.getPosition(), temp.getType());
        }
        if (listener != null) {
            listener.onEventRoomUserIntimacyMessage(wheatIntimacy);
        }
    }

    @Override
    public void onLuckBannerInfo(List<LuckPageInfo> welcome) {
        // Stores the banner list so that onEventLuckPageInfo can patch its entries later.
        setLuckBannerList(welcome);
        if (null != listener) {
            listener.onLuckBannerInfo(welcome);
        }
    }

    @Override
    public void onUserInfo(int type, int current, UserInfo temp) {
        if (listener != null) {
            listener.onUserInfo(0, current, temp);
        }
    }


    @Override
    public void onApplyMembers(List<ApplyMembers> applyMembers) {
        if (listener != null) {
            listener.onApplyMembers(applyMembers);
        }
    }

    @Override
    public void onChatRoomGameStatusMessage(List<ChatRoomGameStatusMessage> applyMembers) {
        // Caches and forwards each status in list order.
        if (null != applyMembers) {
            for (int i = 0; i < applyMembers.size(); i++) {
                setGameStatusMessageMap(applyMembers.get(i));
                if (null != listener) {
                    listener.onEventChatRoomGameStatusMessage((applyMembers.get(i)));
                }
            }
        }
    }

    /**
     * 房间信息
     */
    @Override
    public void onRoomDataInfo(int type, RoomDataInfo roomDataInfo) {
        // Ignores data without a room. Otherwise it merges the seat countdowns, replaces the
        // star-shine records when any are present, stores the data, replays all countdowns and
        // charm values to the listener, and records closeScreen. Type 1 is the first load and type
        // 2 a refresh that only updates the owner and notifies; other types stop after the shared
        // steps.
        LogUtils.e("MyToast", String.valueOf(roomDataInfo));
        if (null == roomDataInfo || null == roomDataInfo.getRoom()) {
            return;
        }
        // Position times must be present; existing keys are overwritten.
        for (Map.Entry<String, String> entry : roomDataInfo.getPositionTime().entrySet()) {
            getWheatTimeDown().put(entry.getKey(), entry.getValue());
        }
        if (null != roomDataInfo.getRoom().getUserRoomStarShine() && roomDataInfo.getRoom().getUserRoomStarShine().size() > 0) {
            setStartShineList(roomDataInfo.getRoom().getUserRoomStarShine());
            if (listener != null) {
                listener.onStarShine(startShineList.size());
            }
        }
        setRoomDataInfo(roomDataInfo);
        wheatTime();
        onCharmValue(roomDataInfo.getListCharm());
        setCloseScreen(roomDataInfo.getRoom().getCloseScreen());//是否开启公屏
        switch (type) {
            case 1: {
                // First load: post the safety notice, store the owner, mute the local mic and join
                // RTC. Dispatch rooms also load the play list.
                sendScreen("安全提示:\n互遇倡导绿色交友，任何涉及低俗、色情、欺诈、暴力、未成年人打赏等行为都将被封停账号, 我们会24小时在线巡查。", "message:system:security");
                //用于获取房主信息
                setRoomOwnerId(roomDataInfo.getRoom().getOwner());
                RTCClient.getInstance().setLocalMicEnable(false);
                // The owner check uses userId, which is -1 after cancel until init or setUserId
                // runs again.
                if (userId == roomDataInfo.getRoom().getOwner()) {
                    AnchorJoinChatRoom();
                } else {
                    AudienceJsonChatRoom();
                }
                if (roomDataInfo.getRoom().getTypeId() == RoomType.dispatch.getValue()) {
                    if (null != presenter) {
                        presenter.getPlayMoreList();
                    }
                }
                // Both flags are set only on first load, not on refresh.
                isAllowMicFree = 1 == roomDataInfo.getRoom().getAllowMicFree();
                isCloseScreen = 1 == roomDataInfo.getRoom().getCloseScreen();//是否开启公屏
                if (null != listener) {
                    listener.onRoomDataInfo(type, roomDataInfo);
                }
            }
            break;
            case 2:
                setRoomOwnerId(roomDataInfo.getRoom().getOwner());
                if (null != listener) {
                    listener.onRoomDataInfo(type, roomDataInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMakeFriendRoomDataInfo(int type, MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
        // The mode is copied only when room data is loaded; the make-friend data itself is always
        // stored.
        setMakeFriendRoomDataInfo(makeFriendRoomDataInfo);
        if (null != roomDataInfo) {
            setMakeFriendMode(makeFriendRoomDataInfo.getMode());
        }
        if (null != listener) {
            listener.onMakeFriendRoomDataInfo(type, makeFriendRoomDataInfo);
        }
    }


    /**
     * 刷新倒计时
     */
    public void wheatTime() {
        // Replays every stored countdown to the listener as ints.
        if (null != wheatTimeDown) {
            for (Map.Entry<String, String> entry : wheatTimeDown.entrySet()) {
                if (listener != null) {
                    listener.onWheatTimeDown(Integer.parseInt(entry.getKey()), Integer.parseInt(entry.getValue()));
                }
            }
        }
    }


    /**
     * 主播直播
     */
    private void AnchorJoinChatRoom() {
        // The owner is placed on position 0 as host before the join completes.
        setOwnWheat(0);
        setUserRoleType(UserRoleType.HOST.getValue());
        RoomManager.getInstance().micJoinRoom(String.valueOf(roomId), new onJoinRoomCallback() {
            @Override
            public boolean isHost() {
                return getUserID() == getRoomOwnerId();
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // Whether or not the join succeeded, the host role is posted and the seats are
                // loaded. The toast differs for the owner and for others.
                LogUtils.e(TAG, "AnchorJoinChatRoom = onSuccess = " + isSuccess);
                RoomDataModel.this.isRelease = isSuccess;
                onUserRoleType(new Event.EventUserRoleType(UserRoleType.HOST, true, 0));
                initMic();
                if (userId == roomOwnerId) {
                    if (isRelease) {
                        ToastUtil.showToast(context, "房间初始化成功");
                    } else {
                        ToastUtil.showToast(context, "房间初始化未成功");
                    }
                } else {
                    if (isRelease) {
                        ToastUtil.showToast(context, "发布订阅成功");
                    } else {
                        ToastUtil.showToast(context, "发布订阅失败");
                    }
                }
            }

            @Override
            public void onFail(RTCErrorCode code) {
                // A failed join still marks the room online, so seat messages are not held back.
                RoomDataModel.getInstance().setOnLineRoom(true);
                ToastUtil.showToast(context, "加入rtc房间失败");
            }

        });
    }

    /**
     * 房间不是主播
     */
    private void AudienceJsonChatRoom() {
        // On success the seats are loaded. Failure code -2 shows the RTC toast and any other code
        // the IM toast.
        setUserRoleType(UserRoleType.AUDIENCE.getValue());
        RoomManager.getInstance().audienceJoinRoom(String.valueOf(roomId), new SealMicResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                initMic();
            }

            @Override
            public void onFail(int code) {
                if (code == -2) {
                    ToastUtil.showToast(context, "加入RTC失败");
                } else {
                    ToastUtil.showToast(context, "加入IM失败");
                }
            }
        });
    }

    /**
     * 初始化麦位
     */
    private void initMic() {
        // Reads all chat room key-value entries for the room and turns each into a seat through
        // IMManager. Each decoded seat is reposted as seat and lock events, which onEventMicUser
        // and onEventLockMic then handle. The room goes online when the map is empty, when the
        // count reaches the map size, or on any failure.
        LogUtils.e(MyApplication.getInstance().getTAG(), "=========================去获取kv======================");
        RoomManager.getInstance().getAllChatRoomMic(String.valueOf(roomId), new RongIMClient.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> o) {
                LogUtils.e(MyApplication.getInstance().getTAG(), "获取kv成功 == " + o.size());
                if (null == o || o.size() == 0) {
                    RoomDataModel.getInstance().setOnLineRoom(true);
                }
                number = 0; // counts this room's seats: the room goes online when all are read
                IMManager.getInstance().transMicBean(o, new SealMicResultCallback<MicBean>() {
                    @Override
                    public void onSuccess(MicBean micBean) {
                        number++;
                        setMicBean(micBean, "进入房间初始化麦位kv");
                        if (number == o.size()) {
                            RoomDataModel.getInstance().setOnLineRoom(true);
                        }
                    }

                    @Override
                    public void onFail(int code) {
                        LogUtils.e(MyApplication.getInstance().getTAG(), "获取kv失败 == " + code);
                        RoomDataModel.getInstance().setOnLineRoom(true);
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RoomDataModel.getInstance().setOnLineRoom(true);
            }
        });
    }

    private void setMicBean(MicBean micBean, String logicName) {
        // Unlike the one-argument setter, this does not store the bean; it only posts the seat and
        // lock events.
        EventBus.getDefault().post(new Event.EventMicUser(micBean));
        EventBus.getDefault().post(new Event.EventLockMic(micBean));
    }

    /**
     * 进入房间获取房间内成员信息
     */
    @Override
    public void onRoomUserInfo(int type, RoomUserInfo presenter) {
        // For types 0, 1 and 5, the encrypted levels, bubble and voice effect are cached, and the
        // voice effect is cleared when absent. For every type the info is stored and the condition
        // is mapped to the two flags. Condition 2 leaves the mic flag and 3 leaves the chat flag
        // as they were, and other values change neither.
        if (null != presenter && (type == 0 || type == 1 || type == 5)) {
            if (null != presenter.getRankLevelEncryption()) {
                CacheManager.getInstance().setRANK_LEVEL(presenter.getRankLevelEncryption());
            }
            if (null != presenter.getVipLevelEncryption()) {
                CacheManager.getInstance().cacheLevel(presenter.getVipLevelEncryption());
            }
            if (null != presenter.getMembershipLevelEncryption()) {
                CacheManager.getInstance().setMEMBER_LEVEL(presenter.getMembershipLevelEncryption());
            }
            setMessageBubble(presenter.getBubbleName());
            if (null != presenter.getUserSonicVO()) {
                CacheManager.getInstance().setSonicType(presenter.getUserSonicVO().getSvgaType());
                CacheManager.getInstance().setSonicPath(presenter.getUserSonicVO().getSvga());
            } else {
                CacheManager.getInstance().setSonicType(0);
                CacheManager.getInstance().setSonicPath(null);
            }
        }
        setRoomUserInfo(presenter);
        if (presenter.getCondition() == 0) {//正常
            setBanWheat(true);
            setGagMessage(true);
        }
        if (presenter.getCondition() == 2) {//禁言
            setGagMessage(false);
        }
        if (presenter.getCondition() == 3) {//禁麦
            setBanWheat(false);
        }
        if (presenter.getCondition() == 4) {//禁麦禁言
            setBanWheat(false);
            setGagMessage(false);
        }
        if (null != listener) {
            listener.onRoomUserInfo(type, presenter);
        }
    }

    /**
     * 取消上麦请求
     */
    @Override
    public void onCancelMicApply() {
        if (null != listener) {
            listener.onCancelMicApply();
        }
    }

    /**
     * 房间视图
     */
    @Override
    public View getRoomView() {
        // Null when no listener is attached.
        if (null != listener) {
            return listener.getRoomView();
        }
        return null;
    }

    public RoomDataModel cancel(String tag) {
        // Resets per-room state on a room change: guard level, RTC, countdowns, intimacy,
        // confessions, seat maps, animations, role, user and room info, game statuses, own seat,
        // charm values, messages, play list, presenter queues, music and mixing. It keeps roomId,
        // the EventBus registration and the presenter, and sets userId to -1. Returns the instance
        // for chaining.
        LogUtils.e(TAG, " ==========================cancel==================== " + tag);
        setGuardLLevel(0);
        RTCClient.getInstance().cancel();
        setWheatTimeDown();
        setWheatIntimacy();
        setConfessionSelectInfoList();
        setLocalMicBeanMap();
        setMicUserMap();
        clearAnimationList();
        setOnLineRoom(false);
        setUserRoleType(UserRoleType.AUDIENCE.getValue());
        CacheManager.getInstance().setMixingInfo(null);
        setRoomUserInfo(null);
        setRoomDataInfo(null);
        setMicBean(null);
        if (null != gameStatusMessageMap) {
            gameStatusMessageMap.clear();
        }
        setOwnWheat(-1);
        setCharmValueMap();
        setUserId(-1);
        setMessageList();
        if (null != presenter) {
            presenter.setNull();
        }
        if (null != playMoreInfoList) {
            playMoreInfoList.clear();
        }
        clearData();
        releaseGameMusic();
        HuYuMixingPresenter.getInstance().cancel();
        return instance;
    }

    public void onDestroy() {
        // Unregisters, drops pending handler tasks and nulls the singleton, so a later getInstance
        // builds a new object that needs init. cancel is not run here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        instance = null;
    }


    public void clearData() {
        // Stops animation, luck and welcome processing in the presenter and empties their queues.
        if (null != presenter) {
            presenter.setAnimating(false);//清空动效管理
        }
        if (null != presenter) {
            presenter.clearAnimationList();
        }
        if (null != presenter) {
            presenter.setLuckMsg(false);//是否可显示幸运值
        }
        if (null != presenter) {
            presenter.clearLuckMsgList();
        }
        if (null != presenter) {
            presenter.setLoadWelcome(false);
        }
        if (null != presenter) {
            presenter.clearWelcomeList();
        }
    }

    public void setWebViewConfig(MBridgeWebView it, Context context) {
        // Configures the room page. JavaScript, DOM storage and database are enabled, zoom is off,
        // caching is off, text zoom is fixed, multiple windows are allowed, and the background is
        // transparent.
        if (null == it) {
            return;
        }
        WebSettings webSettings = it.getSettings();
        webSettings.setSupportZoom(false);
        //设置是否支持 JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //允许JS执行window.open()
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(false);//不支持缩放至android默认状态
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        //设置WebView推荐使用的窗口。使用html中的<meta>标签被使用
        webSettings.setUseWideViewPort(false);//设为false无法铺满屏幕
        //设置WebView是否使用预览模式加载界面。
        webSettings.setLoadWithOverviewMode(true);
        //设置应用缓存文件路径
        webSettings.setAppCachePath(context.getFilesDir().getAbsolutePath() + "/cache/");
        //设置是否开启应用缓存功能
        webSettings.setAppCacheEnabled(true);
        //设置是否开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 1048576 bytes times 8 is 8,388,608 bytes, so the app cache limit is 8 MiB.
        long size = 1048576 * 8L;
        //设置应用缓存内容的最大尺寸。
        webSettings.setAppCacheMaxSize(size);
        //设置WebView的缓存模式：不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setTextZoom(100);
        //设置多窗口。如果页面之中想要打开新的窗口，这个属性必须设置为true
        webSettings.setSupportMultipleWindows(true);
        //Geolocation定位相关
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置混合模式，允许https加载http中的一些资源
            it.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //透明色
        int color = Color.TRANSPARENT;
        // Both the view colour and its background's alpha are cleared, so the room underneath
        // shows through the page.
        it.setBackgroundColor(color);
        it.getBackground().setAlpha(0);
    }

    public void sendProcess(MBridgeWebView it, MicBean presenter) {
        // Sends the seat as a one-element JSON array whose element is the seat's JSON string. The
        // page's reply is only logged.
        JSONArray array = new JSONArray();
        array.put(GsonUtils.toJson(presenter));
        it.callHandler("App_roomWheatInfo", array.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                //js发过来的消息
                LogUtils.e("RoomDataModel", "callHandler = " + data);
            }
        });
    }

    public void eventProcess(Context context, MBridgeWebView it) {
        // Registers the named handlers the page can call. Read handlers answer with a HuYuWebInfo
        // JSON whose status is 1 and whose data carries the requested value. Action handlers close
        // the page, open activities, post events or change lists, and send no answer.
        if (null == it) {
            return;
        }
        // Returns, as JSON strings in an array, every cached seat that has user info. An error
        // returns whatever was collected so far.
        it.registerHandler("H5_chat_room_game_liners", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                JSONArray array = new JSONArray();
                try {
                    Map<Integer, MicBean> localMap = getLocalMicBeanMap();
                    if (null != localMap) {
                        for (Map.Entry<Integer, MicBean> entry : localMap.entrySet()) {
                            if (null != entry.getValue().getInfo()) {
                                array.put(GsonUtils.toJson(entry.getValue()));
                            }
                        }
                    }
                } catch (Exception e) {

                }
                function.onCallBack(array.toString());
            }

        });
        // Answers 1 when SystemUtils reports light mode and 2 otherwise.
        it.registerHandler("H5_getDefaultNightMode", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (SystemUtils.getInstance().isWhite()) {
                    //原来是明色模式
                    function.onCallBack("1");
                } else {
                    //夜间模式
                    function.onCallBack("2");
                }
            }

        });
        // Closes the page and reports a reward with no details to the listener.
        it.registerHandler("H5_takeThroneGod", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_takeThroneGod = " + data);
                clearWeb(it);
                if (null != listener) {
                    listener.onReward(null, null, null);
                }
            }

        });
        // Returns the confession choices currently held, which may be null.
        it.registerHandler("H5_publishedCardiac", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                webData.setConfessionList(getConfessionSelectInfoList());
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        it.registerHandler("H5_closePopup", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_closePopup = " + data);
                clearWeb(it);
            }

        });
        // Opens the profile of the user id given as data and flags whether it is the current user.
        // A non-numeric id throws inside the handler.
        it.registerHandler("H5_goUserDetail", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_goUserDetail = " + data);
                if (null != data && !data.isEmpty()) {
                    HuYuHomepageActivity.start(context, CacheManager.getInstance().getUserId().equals(data), Integer.valueOf(data));
                }
            }


        });
        // Returns the first star-shine record, or 0 when none remain.
        it.registerHandler("H5_openStarBox", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                if (startShineList.size() > 0) {
                    webData.setRecordNo(startShineList.get(0));
                } else {
                    webData.setRecordNo("0");
                }
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        // pkId stays unset when no make-friend data exists.
        it.registerHandler("H5_getPkId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                if (makeFriendRoomDataInfo != null) {
                    webData.setPkId(makeFriendRoomDataInfo.getId());
                }
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        // Returns the user token read from CacheManager.
        it.registerHandler("H5_getToken", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                webData.setToken(CacheManager.getInstance().getUserToken());
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        it.registerHandler("H5_getRoomId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                webData.setRoomId(String.valueOf(roomId));
                webInfo.setData(webData);
                LogUtils.e(TAG, webInfo.toString());
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        // Returns ownWheat, so -1 when the user holds no seat.
        it.registerHandler("H5_userMicStatus", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                webData.setOwnWheat(ownWheat);
                webInfo.setData(webData);
                LogUtils.e(TAG, webInfo.toString());
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        // Returns a new empty RoomShenHaoUser when none is cached. Room data must be loaded.
        it.registerHandler("H5_getRoomThroneGod", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                if (null != roomDataInfo.getRoomShenHaoUser()) {
                    webData.setRoomThroneGod(roomDataInfo.getRoomShenHaoUser());
                } else {
                    webData.setRoomThroneGod(new RoomShenHaoUser());
                }
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        it.registerHandler("H5_goBack", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "H5_goBack");
                clearWeb(it);
            }

        });
        // Consumes the first star-shine record and tells the listener. With none left, nothing
        // happens.
        it.registerHandler("H5_calcBoxNum", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (getStartShineList().size() > 0) {
                    getStartShineList().remove(0);
                    LogUtils.e(TAG, "getStartShineList() = " + getStartShineList().size());
                    if (listener != null) {
                        listener.onStarShineRemove();
                    }
                }
            }

        });
        it.registerHandler("H5_goStarList", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebActivity.start(context, 19);
            }

        });
        // The cached user id is parsed with Integer.parseInt, so a non-numeric id throws inside
        // the handler.
        it.registerHandler("H5_getUserId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                HuYuWebInfo webInfo = new HuYuWebInfo();
                webInfo.setStatus(1);
                HuYuWebInfo.WebData webData = new HuYuWebInfo.WebData();
                webData.setUserId(Integer.parseInt(CacheManager.getInstance().getUserId()));
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }

        });
        // Data 1 disables frame scrolling; any other value, or null, enables it.
        it.registerHandler("H5_RoomFrameScroll", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (null != data) {
                    if (data.equals("1")) {
                        EventBus.getDefault().postSticky(new Event.EventRoomFrameScroll(false));
                    } else {
                        EventBus.getDefault().postSticky(new Event.EventRoomFrameScroll(true));
                    }
                } else {
                    EventBus.getDefault().postSticky(new Event.EventRoomFrameScroll(true));
                }
            }

        });
        // The mask value is parsed as an int. Empty, null or non-numeric data sends 0.
        it.registerHandler("H5_chat_room_game_mask", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (data != null && !data.isEmpty()) {
                        if (listener != null) {
                            listener.onGameMask(Integer.parseInt(data));
                        }
                    } else {
                        if (listener != null) {
                            listener.onGameMask(0);
                        }
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onGameMask(0);
                    }
                }
            }

        });
        // Drops the first 22 characters of data and decodes the rest as Base64 into a bitmap. It
        // is drawn over white at the same size and saved through BitmapUtils. Any failure shows
        // the failure toast.
        it.registerHandler("H5_save_image", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    byte[] bitmapArray = Base64.decode(data.substring(22), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    //创建一个白底的Bitmap，长宽和原图相同
                    Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmOverlay);
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, null);

                    String path = BitmapUtils.getInstance().bitmapToFile(context, bmOverlay);
                    ToastUtil.showToast(context, null != path ? "保存成功" : "保存失败");
                } catch (Exception e) {
                    ToastUtil.showToast(context, "保存失败");
                }
            }

        });
        // Returns the room object as JSON. Without room data the exception is swallowed and the
        // page gets no answer.
        it.registerHandler("H5_roomInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    function.onCallBack(GsonUtils.toJson(roomDataInfo.getRoom()));
                } catch (Exception e) {

                }
            }

        });
    }

    public void clearWeb(MBridgeWebView it) {
        // API levels below 18 use clearView and later ones load about:blank. Either way the view
        // is only hidden and stays alive, unlike with clearWebView.
        if (null == it) {
            return;
        }
        if (Build.VERSION.SDK_INT < 18) {
            it.clearView();
        } else {
            it.loadUrl("about:blank");
        }
        it.setVisibility(View.GONE);
    }

    public void clearWebView(MBridgeWebView it) {
        // Destroys the view, wipes all WebStorage data and deletes the app cache directory through
        // FileUtils. Errors are printed.
        try {
            if (null != it) {
                it.stopLoading();
                it.destroy();
            }
            WebStorage.getInstance().deleteAllData();//删除所有 WebStorage数据
            File file = context.getCacheDir().getAbsoluteFile();
            FileUtils.getInstance().deleteFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMessageBubble(String bubbleName) {
        // A null or empty name keeps the current bubble.
        if (bubbleName != null && bubbleName.length() > 0) {
            messageBubble = bubbleName;
        }
    }
}
