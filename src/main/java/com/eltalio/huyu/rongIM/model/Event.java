/*
 * Plain holder objects for chat-room signals in a RongCloud-based app: IM messages, custom room
 * messages, mic seats, RTC reports and small UI states. Each nested class wraps one payload or a
 * few primitives and hands them back through getters. EventGiftMessage is the one holder that
 * reads its argument, pulling the tag and content out of a SendGiftMessage; every other holder
 * stores its arguments as given, with no checks and no copies, so nulls, empty strings and shared
 * lists pass straight through. Several holders carry the same payload type and differ only by
 * class, so code that reads them tells them apart by type.
 */
package com.eltalio.huyu.rongIM.model;

import android.view.View;

import cn.rongcloud.rtc.api.report.StatusReport;

import com.eltalio.huyu.main.model.HuYuPointStatus;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.rongIM.message.AllMikeStarUser;
import com.eltalio.huyu.rongIM.message.BanWheatMessage;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BubbleMessage;
import com.eltalio.huyu.rongIM.message.CharmValueChangeMessage;
import com.eltalio.huyu.rongIM.message.CharmValueMessage;
import com.eltalio.huyu.rongIM.message.CharmValueStateMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameSeeMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.ClearChatMessage;
import com.eltalio.huyu.rongIM.message.CollectRoomMessage;
import com.eltalio.huyu.rongIM.message.FullBroadCastMessage;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.GuardLevelIm;
import com.eltalio.huyu.rongIM.message.HeatValueMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.message.KickMemberMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomCombatValue;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomStatus;
import com.eltalio.huyu.rongIM.message.MakeLoveChoose;
import com.eltalio.huyu.rongIM.message.MicApplyClearMsg;
import com.eltalio.huyu.rongIM.message.MicApplySortMsg;
import com.eltalio.huyu.rongIM.message.MicApplyTotalMsg;
import com.eltalio.huyu.rongIM.message.MikeStarMsg;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkEndApply;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.PositionsTimeDownMsg;
import com.eltalio.huyu.rongIM.message.RoomClose;
import com.eltalio.huyu.rongIM.message.RoomDefaultChangeModelInfo;
import com.eltalio.huyu.rongIM.message.RoomGuardGameMessage;
import com.eltalio.huyu.rongIM.message.RoomPwdMsg;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.RoomWelcomeSvga;
import com.eltalio.huyu.rongIM.message.SendBroadcastGiftMessage;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.rongIM.message.SendGiftMessage;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.rongIM.message.SetManagerMessage;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.message.UpdateRoomMessage;
import com.eltalio.huyu.rongIM.message.UserBlockMsg;
import com.eltalio.huyu.rongIM.message.UserDiamondMsg;
import com.eltalio.huyu.rongIM.message.UserLevelUpMsg;
import com.eltalio.huyu.rongIM.message.WheatDownTimeMessage;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.chatroom.message.ChatRoomKVNotiMessage;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Has no fields or methods of its own and only groups the nested holders. Every nested class is
 * static, so each one is created on its own without an Event instance.
 */
public class Event {

    //公屏发送消息成功
    public static class EventRoomPublicSendSuccess {
        /**
         * Set once by the constructor with no setter, so this reference cannot be swapped later.
         * The Message object itself is shared with the caller, and any change made to it elsewhere
         * is visible here.
         */
        private Message content;

        public EventRoomPublicSendSuccess(Message content) {
            this.content = content;
        }

        public Message getContent() {
            return content;
        }
    }

    //公屏发送消息
    public static class EventRoomPublicSendMessage {
        /**
         * Raw text as given. Nothing here trims it or rejects null or an empty string, so any such
         * check is left to the code that reads this holder.
         */
        private String content;

        public EventRoomPublicSendMessage(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }
    }


    /**
     * Wraps a MicBean exactly as EventMicBean does. The two classes differ only by type, so code
     * that checks for one class does not see the other even when both carry the same MicBean.
     * MicBean is not imported, so it resolves from this package.
     */
    public static class EventMicUser {
        private MicBean micBean;

        public EventMicUser(MicBean micBean) {
            this.micBean = micBean;
        }

        public MicBean getMicBean() {
            return micBean;
        }
    }

    //麦位操作相关开关
    public static class EventMicBean {
        /**
         * Same single-MicBean shape as EventMicUser. The two are kept as separate classes, so
         * which one is created decides which type-based readers see it.
         */
        private MicBean micBean;

        public EventMicBean(MicBean micBean) {
            this.micBean = micBean;
        }

        public MicBean getMicBean() {
            return micBean;
        }
    }

    //麦位操作相关开关
    public static class EventUserRoleType {
        private UserRoleType userRoleType;
        private boolean isMicOpen;
        /**
         * Stored as passed with no range check, so a negative or out-of-range seat index reaches
         * the reader unchanged.
         */
        private int position;

        /**
         * All three values are fixed here and there are no setters, so a changed role, mic state
         * or position needs a new instance.
         */
        public EventUserRoleType(UserRoleType userRoleType, boolean isMicOpen, int position) {
            this.userRoleType = userRoleType;
            this.isMicOpen = isMicOpen;
            this.position = position;
        }

        public UserRoleType getUserRoleType() {
            return userRoleType;
        }

        public boolean isMicOpen() {
            return isMicOpen;
        }

        public int getPosition() {
            return position;
        }
    }

    // RTC状态报告
    public static class EventMicStatusReport {
        /**
         * Carries a StatusReport from the RongCloud RTC report API as received. The holder neither
         * reads nor summarizes it.
         */
        private StatusReport statusReport;

        public EventMicStatusReport(StatusReport statusReport) {
            this.statusReport = statusReport;
        }

        public StatusReport getStatusReport() {
            return statusReport;
        }
    }

    //--------------------------------IM接收消息通知刷新UI------------------------
    //管理员变更消息
    public static class EventSetManagerMessage {
        /**
         * Named roomMemberChangeMessage here, as in many sibling holders, but it holds a
         * SetManagerMessage. In this file only the declared type tells what a payload is, never
         * the field name.
         */
        private SetManagerMessage roomMemberChangeMessage;

        public EventSetManagerMessage(SetManagerMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public SetManagerMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //魅力值状态消息
    public static class EventCharmValueStateMessage {
        /**
         * Holds the charm-value state payload. Its getter keeps the shared name
         * getRoomMemberChangeMessage, so callers rely on the return type to know what they get.
         */
        private CharmValueStateMessage roomMemberChangeMessage;

        public EventCharmValueStateMessage(CharmValueStateMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public CharmValueStateMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //魅力值消息
    public static class EventCharmValueMessage {
        /**
         * One of three charm holders. This one carries CharmValueMessage,
         * EventCharmValueStateMessage carries the state type and EventCharmValueChangeMessage the
         * change type, and each is a separate class.
         */
        private CharmValueMessage roomMemberChangeMessage;

        public EventCharmValueMessage(CharmValueMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public CharmValueMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //关闭房间消息
    public static class EventRoomCloseMessage {
        /**
         * Carries the RoomClose payload only. Nothing in this holder acts on the close; it just
         * hands the object to whoever reads it.
         */
        private RoomClose roomMemberChangeMessage;

        public EventRoomCloseMessage(RoomClose roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public RoomClose getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    // 房间热度消息
    public static class EventRoomHeatValueMsg {
        private HeatValueMsg roomMemberChangeMessage;

        public EventRoomHeatValueMsg(HeatValueMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        /**
         * Returns the HeatValueMsg kept under the roomMemberChangeMessage field name.
         */
        public HeatValueMsg getRoomHeatValueMsg() {
            return roomMemberChangeMessage;
        }
    }


    //麦序清空消息
    public static class EventMicApplyClearMsg {
        /**
         * Carries a MicApplyClearMsg, read back through getRoomMicApplyClearMsg.
         */
        private MicApplyClearMsg roomMemberChangeMessage;

        public EventMicApplyClearMsg(MicApplyClearMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public MicApplyClearMsg getRoomMicApplyClearMsg() {
            return roomMemberChangeMessage;
        }
    }


    //广播房间礼物
    public static class EventBannerGiftMsg {
        /**
         * Two holders carry gift banners: this one a BannerGiftMsg, EventBannerRoomGiftMsg a
         * HuYuBannerRoomGiftMsg. Both expose the payload through a method named getBannerGiftMsg,
         * and the return type differs.
         */
        private BannerGiftMsg roomMemberChangeMessage;

        public EventBannerGiftMsg(BannerGiftMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public BannerGiftMsg getBannerGiftMsg() {
            return roomMemberChangeMessage;
        }
    }

    //广播房间礼物用于房间
    public static class EventBannerRoomGiftMsg {
        /**
         * The HuYuBannerRoomGiftMsg type comes from the rongIM.message package like the other
         * banner payloads.
         */
        private HuYuBannerRoomGiftMsg roomMemberChangeMessage;

        public EventBannerRoomGiftMsg(HuYuBannerRoomGiftMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public HuYuBannerRoomGiftMsg getBannerGiftMsg() {
            return roomMemberChangeMessage;
        }
    }

    //广播房间抽奖信息
    public static class EventBannerLuckDrawMsg {
        private BannerLuckDrawMsg bannerLuckDrawMsg;

        public EventBannerLuckDrawMsg(BannerLuckDrawMsg bannerLuckDrawMsg) {
            this.bannerLuckDrawMsg = bannerLuckDrawMsg;
        }

        /**
         * Shares the getBannerGiftMsg name with the gift banner holders, but returns the
         * BannerLuckDrawMsg stored here.
         */
        public BannerLuckDrawMsg getBannerGiftMsg() {
            return bannerLuckDrawMsg;
        }
    }


    //用户钻石消息
    public static class EventUserDiamondMsg {
        /**
         * Carries a UserDiamondMsg, set once and read through getUserDiamondMsg.
         */
        private UserDiamondMsg userDiamondMsg;

        public EventUserDiamondMsg(UserDiamondMsg userDiamondMsg) {
            this.userDiamondMsg = userDiamondMsg;
        }

        public UserDiamondMsg getUserDiamondMsg() {
            return userDiamondMsg;
        }
    }

    /********************************背包礼物数量变化消息 *****************/
    public static class EventSendPackGiftNumMsg {
        /**
         * The field is named userDiamondMsg but holds a SendPackGiftNumMsg, returned by
         * getSendPackGiftNumMsg.
         */
        private SendPackGiftNumMsg userDiamondMsg;

        public EventSendPackGiftNumMsg(SendPackGiftNumMsg userDiamondMsg) {
            this.userDiamondMsg = userDiamondMsg;
        }

        public SendPackGiftNumMsg getSendPackGiftNumMsg() {
            return userDiamondMsg;
        }
    }

    //广播排名上升消息
    public static class EventBannerRankUpMsg {
        /**
         * Carries a BannerRankUpMsg, fixed at construction.
         */
        private BannerRankUpMsg bannerRankUpMsg;

        public EventBannerRankUpMsg(BannerRankUpMsg bannerRankUpMsg) {
            this.bannerRankUpMsg = bannerRankUpMsg;
        }

        public BannerRankUpMsg getBannerRankUpMsg() {
            return bannerRankUpMsg;
        }
    }

    /********************************************广播会员升级消息 *****************/
    public static class EventBannerMemberUpMessage {
        /**
         * Holds a BannerMemberUpMessage under the bannerRankUpMsg field name;
         * getBannerMemberUpMessage returns it.
         */
        private BannerMemberUpMessage bannerRankUpMsg;

        public EventBannerMemberUpMessage(BannerMemberUpMessage bannerRankUpMsg) {
            this.bannerRankUpMsg = bannerRankUpMsg;
        }

        public BannerMemberUpMessage getBannerMemberUpMessage() {
            return bannerRankUpMsg;
        }
    }


    //用户升级消息
    public static class EventUserLevelUpMsg {
        /**
         * Carries a UserLevelUpMsg with no other state.
         */
        private UserLevelUpMsg userLevelUpMsg;

        public EventUserLevelUpMsg(UserLevelUpMsg userLevelUpMsg) {
            this.userLevelUpMsg = userLevelUpMsg;
        }

        public UserLevelUpMsg getUserLevelUpMsg() {
            return userLevelUpMsg;
        }
    }

    //房间告白交友消息
    public static class EventRoomChooseLove {
        /**
         * The list is stored by reference, so later adds or removes by whoever built it show up
         * for the reader, and the other way round. Null and empty lists are accepted.
         */
        private List<MakeLoveChoose> makeLoveChooseList;

        public EventRoomChooseLove(List<MakeLoveChoose> makeLoveChooseList) {
            this.makeLoveChooseList = makeLoveChooseList;
        }

        public List<MakeLoveChoose> getMakeLoveChooseList() {
            return makeLoveChooseList;
        }
    }


    //后台分发投递
    public static class EventDispatchDeliveryMessage {
        /**
         * RoomDispatchDelivery comes from the room.bean package, not from the rongIM.message types
         * most holders carry. It is kept under the luckyBagMsg field name.
         */
        private RoomDispatchDelivery luckyBagMsg;

        public EventDispatchDeliveryMessage(RoomDispatchDelivery luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public RoomDispatchDelivery getRoomDispatchDelivery() {
            return luckyBagMsg;
        }
    }

    //房间冒泡通知
    public static class EventBubbleMessage {
        /**
         * Carries a BubbleMessage, returned unchanged by getBubbleMessage.
         */
        private BubbleMessage luckyBagMsg;

        public EventBubbleMessage(BubbleMessage luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public BubbleMessage getBubbleMessage() {
            return luckyBagMsg;
        }
    }

    // 匹配用户数据，更新房间公屏
    public static class EventRoomFriendMiaiLovePublic {
        /**
         * A list of ConfessionSelectInfo, a type resolved from this package because it is not
         * imported. The list is kept by reference, with no copy and no null check.
         */
        private List<ConfessionSelectInfo> luckyBagMsg;

        public EventRoomFriendMiaiLovePublic(List<ConfessionSelectInfo> luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public List<ConfessionSelectInfo> getRoomFriendMiaiLovePublic() {
            return luckyBagMsg;
        }
    }

    // 房间帽子升级提示
    public static class EventChatRoomUpgradeHatMsg {
        /**
         * Carries a ChatRoomUpgradeHatMsg, fixed at construction.
         */
        private ChatRoomUpgradeHatMsg luckyBagMsg;

        public EventChatRoomUpgradeHatMsg(ChatRoomUpgradeHatMsg luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public ChatRoomUpgradeHatMsg getChatRoomUpgradeHatMsg() {
            return luckyBagMsg;
        }
    }


    // 房间守护榜
    public static class EventRoomGuardGameMessage {
        /**
         * Carries a RoomGuardGameMessage, fixed at construction.
         */
        private RoomGuardGameMessage luckyBagMsg;

        public EventRoomGuardGameMessage(RoomGuardGameMessage luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public RoomGuardGameMessage getRoomGuardGameMessage() {
            return luckyBagMsg;
        }
    }

    // 房间游戏状态消息
    public static class EventChatRoomGameStatusMessage {
        private ChatRoomGameStatusMessage luckyBagMsg;

        public EventChatRoomGameStatusMessage(ChatRoomGameStatusMessage luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        /**
         * This getter has the same name as the one in EventRoomDefaultChangeModelInfo, but returns
         * the ChatRoomGameStatusMessage stored here.
         */
        public ChatRoomGameStatusMessage getRoomDefaultChangeModelInfo() {
            return luckyBagMsg;
        }
    }

    // 看榜通知
    public static class EventChatRoomGameSeeMessage {
        /**
         * Carries a ChatRoomGameSeeMessage, read through getChatRoomGameSeeMessage.
         */
        private ChatRoomGameSeeMessage luckyBagMsg;

        public EventChatRoomGameSeeMessage(ChatRoomGameSeeMessage luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public ChatRoomGameSeeMessage getChatRoomGameSeeMessage() {
            return luckyBagMsg;
        }
    }

    // 房间切换模式消息
    public static class EventRoomDefaultChangeModelInfo {
        /**
         * Carries a RoomDefaultChangeModelInfo, returned by a getter of the same name as the
         * game-status holder's.
         */
        private RoomDefaultChangeModelInfo luckyBagMsg;

        public EventRoomDefaultChangeModelInfo(RoomDefaultChangeModelInfo luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public RoomDefaultChangeModelInfo getRoomDefaultChangeModelInfo() {
            return luckyBagMsg;
        }
    }


    //福袋信息
    public static class EventLuckPageInfo {
        /**
         * LuckPageInfo comes from the room.bean package. It is stored as passed and returned by
         * getLuckPageInfo.
         */
        private LuckPageInfo luckyBagMsg;

        public EventLuckPageInfo(LuckPageInfo luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public LuckPageInfo getLuckPageInfo() {
            return luckyBagMsg;
        }
    }

    //平台交友MVP用户
    public static class EventPlatformFriendMvpUser {
        /**
         * Carries a PlatformFriendMvpUser, fixed at construction.
         */
        private PlatformFriendMvpUser luckyBagMsg;

        public EventPlatformFriendMvpUser(PlatformFriendMvpUser luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public PlatformFriendMvpUser getPlatformFriendMvpUser() {
            return luckyBagMsg;
        }
    }

    //出牌消息
    public static class EventPlayCardMessage {
        /**
         * A raw RongCloud Message with nothing parsed out of it, so the reader must pull out and
         * decode the content itself.
         */
        private Message luckyBagMsg;

        public EventPlayCardMessage(Message luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public Message getPlayCardMessage() {
            return luckyBagMsg;
        }
    }

    //头条信息
    public static class EventHeadLineInfo {
        /**
         * HuYuHeadLineInfo comes from the publicRoom.model package. It is kept as passed.
         */
        private HuYuHeadLineInfo luckyBagMsg;

        public EventHeadLineInfo(HuYuHeadLineInfo luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public HuYuHeadLineInfo getHeadLineInfo() {
            return luckyBagMsg;
        }
    }


    /**
     * Wraps a GiftUnburdenMessage with no other state. The payload is set once in the constructor
     * and read through getGiftUnburdenMessage.
     */
    public static class EventGiftUnburdenMessage {
        private GiftUnburdenMessage luckyBagMsg;

        public EventGiftUnburdenMessage(GiftUnburdenMessage luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public GiftUnburdenMessage getGiftUnburdenMessage() {
            return luckyBagMsg;
        }
    }


    //房间全麦星秀
    public static class EventRoomAllMikeStarUser {
        private AllMikeStarUser allMikeStarUser;

        public EventRoomAllMikeStarUser(AllMikeStarUser allMikeStarUser) {
            this.allMikeStarUser = allMikeStarUser;
        }

        /**
         * Returns the AllMikeStarUser stored here. EventRoomShenHaoUser has a method of the same
         * name that returns a RoomShenHaoUser instead.
         */
        public AllMikeStarUser getRoomShenHaoUser() {
            return allMikeStarUser;
        }
    }

    //房间神豪用户消息
    public static class EventRoomShenHaoUser {
        /**
         * Carries a RoomShenHaoUser, fixed at construction.
         */
        private RoomShenHaoUser luckyBagMsg;

        public EventRoomShenHaoUser(RoomShenHaoUser luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public RoomShenHaoUser getRoomShenHaoUser() {
            return luckyBagMsg;
        }
    }

    // 广播福袋通知
    public static class EventBannerLuckyBagMsg {
        /**
         * Carries a BannerLuckyBagMsg, read through getLuckyBagMsg.
         */
        private BannerLuckyBagMsg luckyBagMsg;

        public EventBannerLuckyBagMsg(BannerLuckyBagMsg luckyBagMsg) {
            this.luckyBagMsg = luckyBagMsg;
        }

        public BannerLuckyBagMsg getLuckyBagMsg() {
            return luckyBagMsg;
        }
    }

    // 幸运礼物中奖
    public static class EventLuckMsg {
        /**
         * Carries a LuckMsg, fixed at construction.
         */
        private LuckMsg luckMsg;

        public EventLuckMsg(LuckMsg luckMsg) {
            this.luckMsg = luckMsg;
        }

        public LuckMsg getLuckMsg() {
            return luckMsg;
        }
    }


    // 麦位倒计时开始关闭
    public static class EventPositionsTimeDownMsg {
        /**
         * Holds a PositionsTimeDownMsg under the roomTotalPeopleNum field name;
         * getPositionsTimeDownMsg returns it.
         */
        private PositionsTimeDownMsg roomTotalPeopleNum;

        public EventPositionsTimeDownMsg(PositionsTimeDownMsg roomTotalPeopleNum) {
            this.roomTotalPeopleNum = roomTotalPeopleNum;
        }

        public PositionsTimeDownMsg getPositionsTimeDownMsg() {
            return roomTotalPeopleNum;
        }
    }

    /**
     * Carries a RoomWelcomeSvga and is a separate class from EventRoomWelcome, which carries a
     * RoomWelcome. The two welcome payloads therefore reach type-based readers through different
     * holders.
     */
    public static class EventRoomWelcomeSvga {
        private RoomWelcomeSvga roomTotalPeopleNum;

        public EventRoomWelcomeSvga(RoomWelcomeSvga roomTotalPeopleNum) {
            this.roomTotalPeopleNum = roomTotalPeopleNum;
        }

        public RoomWelcomeSvga getRoomWelcomeSvga() {
            return roomTotalPeopleNum;
        }
    }

    // 麦上星秀消息
    public static class EventMikeStarMsgMessage {
        private MikeStarMsg mikeStarMsg;

        public EventMikeStarMsgMessage(MikeStarMsg mikeStarMsg) {
            this.mikeStarMsg = mikeStarMsg;
        }

        /**
         * Returns the MikeStarMsg. A getter of the same name in EventWheatDownTimeMessage returns
         * a WheatDownTimeMessage.
         */
        public MikeStarMsg getWheatDownTimeMessage() {
            return mikeStarMsg;
        }
    }

    // 麦位倒计时麦上
    public static class EventWheatDownTimeMessage {
        /**
         * Holds a WheatDownTimeMessage under the roomTotalPeopleNum field name.
         */
        private WheatDownTimeMessage roomTotalPeopleNum;

        public EventWheatDownTimeMessage(WheatDownTimeMessage roomTotalPeopleNum) {
            this.roomTotalPeopleNum = roomTotalPeopleNum;
        }

        public WheatDownTimeMessage getWheatDownTimeMessage() {
            return roomTotalPeopleNum;
        }
    }

    //房间某用户禁止加入消息
    public static class EventUserBlockMsg {
        /**
         * Carries a UserBlockMsg, set once.
         */
        private UserBlockMsg userBlockMsg;

        public EventUserBlockMsg(UserBlockMsg userBlockMsg) {
            this.userBlockMsg = userBlockMsg;
        }

        public UserBlockMsg getUserBlockMsg() {
            return userBlockMsg;
        }
    }

    //房间人气消息
    public static class EventRoomTotalPeopleNum {
        /**
         * Carries a RoomTotalPeopleNum, set once.
         */
        private RoomTotalPeopleNum roomTotalPeopleNum;

        public EventRoomTotalPeopleNum(RoomTotalPeopleNum roomTotalPeopleNum) {
            this.roomTotalPeopleNum = roomTotalPeopleNum;
        }

        public RoomTotalPeopleNum getRoomTotalPeopleNum() {
            return roomTotalPeopleNum;
        }
    }

    //房间密码变更消息
    public static class EventRoomPwdMsg {
        private RoomPwdMsg roomMemberChangeMessage;

        public EventRoomPwdMsg(RoomPwdMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        /**
         * Named like the getter in EventMicApplyTotalMsg, but returns the RoomPwdMsg stored here.
         */
        public RoomPwdMsg getRoomMicApplyTotalMsg() {
            return roomMemberChangeMessage;
        }
    }

    //麦序总数变更消息
    public static class EventMicApplyTotalMsg {
        /**
         * Carries a MicApplyTotalMsg, returned by getRoomMicApplyTotalMsg.
         */
        private MicApplyTotalMsg roomMemberChangeMessage;

        public EventMicApplyTotalMsg(MicApplyTotalMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public MicApplyTotalMsg getRoomMicApplyTotalMsg() {
            return roomMemberChangeMessage;
        }
    }

    //麦序排序消息
    public static class EventMicApplySortMsg {
        /**
         * Carries a MicApplySortMsg, returned by getRoomMicApplySortMsg.
         */
        private MicApplySortMsg roomMemberChangeMessage;

        public EventMicApplySortMsg(MicApplySortMsg roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public MicApplySortMsg getRoomMicApplySortMsg() {
            return roomMemberChangeMessage;
        }
    }

    //清除公屏消息
    public static class EventClearChatMessage {
        /**
         * Carries a ClearChatMessage. The holder clears nothing itself.
         */
        private ClearChatMessage roomMemberChangeMessage;

        public EventClearChatMessage(ClearChatMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public ClearChatMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //魅力值状态更变
    public static class EventCharmValueChangeMessage {
        /**
         * Carries a CharmValueChangeMessage, the third charm payload type alongside the value and
         * state holders.
         */
        private CharmValueChangeMessage roomMemberChangeMessage;

        public EventCharmValueChangeMessage(CharmValueChangeMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public CharmValueChangeMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //房间更新消息
    public static class EventUpdateRoomMessage {
        /**
         * Carries an UpdateRoomMessage, set once.
         */
        private UpdateRoomMessage roomMemberChangeMessage;

        public EventUpdateRoomMessage(UpdateRoomMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public UpdateRoomMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //房间欢迎消息
    public static class EventRoomWelcome {
        /**
         * Carries the RoomWelcome payload; the SVGA variant has its own holder.
         */
        private RoomWelcome roomMemberChangeMessage;

        public EventRoomWelcome(RoomWelcome roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public RoomWelcome getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //踢出成员消息
    public static class EventKickMemberMessage {
        /**
         * Carries a KickMemberMessage, set once.
         */
        private KickMemberMessage roomMemberChangeMessage;

        public EventKickMemberMessage(KickMemberMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public KickMemberMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //禁言消息
    public static class EventGagMessage {
        /**
         * Carries a GagMessage, set once.
         */
        private GagMessage roomMemberChangeMessage;

        public EventGagMessage(GagMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public GagMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //禁麦消息
    public static class EventBanWheat {
        /**
         * Carries a BanWheatMessage, set once.
         */
        private BanWheatMessage roomMemberChangeMessage;

        public EventBanWheat(BanWheatMessage roomMemberChangeMessage) {
            this.roomMemberChangeMessage = roomMemberChangeMessage;
        }

        public BanWheatMessage getRoomMemberChangeMessage() {
            return roomMemberChangeMessage;
        }
    }

    //房间加入消息
    public static class EventRoomJoin {
        /**
         * The room id is a String here, while EventRoomBean and EventCloseRoomFrameAndJump use an
         * int. Nothing converts between the two forms.
         */
        private String roomId;

        public EventRoomJoin(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomId() {
            return roomId;
        }
    }

    //房间id
    public static class EventRoomBean {
        /**
         * An int room id with no check, so zero or a negative value passes through.
         */
        private int roomId;

        public EventRoomBean(int roomId) {
            this.roomId = roomId;
        }

        public int getRoomId() {
            return roomId;
        }
    }

    //------------------------------KV消息通知和发送消息----------------------

    //kv消息（抢麦）
    public static class EventMicKVMessage {
        /**
         * Holds the same ChatRoomKVNotiMessage type as EventKvMessage. The two holders differ only
         * by class, so which one is created decides which type-based readers see the KV update.
         */
        private ChatRoomKVNotiMessage chatRoomKVNotiMessage;

        public EventMicKVMessage(ChatRoomKVNotiMessage chatRoomKVNotiMessage) {
            this.chatRoomKVNotiMessage = chatRoomKVNotiMessage;
        }

        public ChatRoomKVNotiMessage getChatRoomKVNotiMessage() {
            return chatRoomKVNotiMessage;
        }
    }

    //塞进悬浮房间信息
    public static class EventSuspension {
        /**
         * The only value that every constructor sets, so it is the one field a reader can rely on
         * whichever constructor was used.
         */
        private int status;
        private String roomIcon;
        private String roomName;
        private int roomNo;
        private int roomId;
        private int ownerId;
        /**
         * No constructor sets this; it stays null until setMicBean is called.
         */
        private MicBean micBean;
        /**
         * Set by the full constructor or setVoice, and false when either short constructor is
         * used.
         */
        private boolean isVoice;//闭麦开麦

        public boolean isVoice() {
            return isVoice;
        }

        /**
         * Along with setMicBean, one of the only two ways to change an EventSuspension after it is
         * built. Status and the room details stay fixed.
         */
        public void setVoice(boolean voice) {
            isVoice = voice;
        }

        /**
         * Leaves every other field at its default: strings null, ints 0, isVoice false, micBean
         * null.
         */
        public EventSuspension(int status) {
            this.status = status;
        }

        /**
         * For example, new EventSuspension(1, 5) gives status 1 and roomId 5, while roomIcon and
         * roomName stay null, roomNo and ownerId stay 0 and isVoice stays false.
         */
        public EventSuspension(int status, int roomId) {
            this.status = status;
            this.roomId = roomId;
        }

        /**
         * Fills all fields except micBean, which needs a separate setMicBean call after
         * construction.
         */
        public EventSuspension(int status, String roomIcon, String roomName, int roomNo, int roomId, int ownerId, boolean isVoice) {
            this.status = status;
            this.roomIcon = roomIcon;
            this.roomName = roomName;
            this.roomNo = roomNo;
            this.roomId = roomId;
            this.ownerId = ownerId;
            this.isVoice = isVoice;
        }

        public MicBean getMicBean() {
            return micBean;
        }

        public void setMicBean(MicBean micBean) {
            this.micBean = micBean;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getStatus() {
            return status;
        }

        public String getRoomIcon() {
            return roomIcon;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getRoomNo() {
            return roomNo;
        }

        public int getRoomId() {
            return roomId;
        }
    }

    //切换activity
    public static class EventSwitchActivity {
        /**
         * An int index with no bounds check. Whatever it selects is up to the reader.
         */
        private int position;

        public EventSwitchActivity(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    //房间框架关闭-再次加入
    public static class EventCloseRoomFrameAndJump {
        /**
         * Carries the int id of the room to move to after the frame closes.
         */
        private int roomId;

        public EventCloseRoomFrameAndJump(int roomId) {
            this.roomId = roomId;
        }

        public int getRoomId() {
            return roomId;
        }
    }

    //房间框架关闭
    public static class EventCloseRoomFrame {
        /**
         * An int code kept under the field name statue, read through getStatue. Its values are not
         * checked.
         */
        private int statue;

        public EventCloseRoomFrame(int statue) {
            this.statue = statue;
        }

        public int getStatue() {
            return statue;
        }
    }

    //游戏主持下麦
    public static class EventGameHostDown {

    }

    //游戏主持关闭
    public static class EventGameHostClose {

    }

    //打开悬浮窗
    public static class EventOpenSuspension {

    }


    // 开始或者关闭Pk
    public static class EventPkInfo {
        /**
         * Mutable through setStatus, so a reader that changes it alters the value for any other
         * code holding the same instance.
         */
        private int status;

        public EventPkInfo(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Carries one int position in a mutable field. setPos changes it in place, and any other
     * holder of the same instance then sees the new value.
     */
    public static class EventMediaPos {
        private int pos;

        public EventMediaPos(int pos) {
            this.pos = pos;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    //分类item监听
    public static class EventClassifyItemListener {
        /**
         * A raw BaseQuickAdapter with no type parameter, so a reader must cast items it takes from
         * it.
         */
        private BaseQuickAdapter adapter;
        private View view;
        private int position;

        /**
         * Takes the same adapter, view and position that BaseQuickAdapter passes to its item click
         * callbacks. Holding the adapter and View keeps them reachable for as long as this object
         * is.
         */
        public EventClassifyItemListener(BaseQuickAdapter adapter, View view, int position) {
            this.adapter = adapter;
            this.view = view;
            this.position = position;
        }

        public BaseQuickAdapter getAdapter() {
            return adapter;
        }

        public View getView() {
            return view;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Pairs an int status with a String info, and both can be changed through setters.
     */
    public static class EventInfo {

        private String info;
        private int status;

        /**
         * The parameter order is status then info, which is not the order the fields are declared
         * in; callers must pass the int first.
         */
        public EventInfo(int status, String info) {
            this.info = info;
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    //广播礼物消息
    public static class EventBroadcastGiftMessage {
        /**
         * Carries a SendBroadcastGiftMessage under a field named like the holder class.
         */
        private SendBroadcastGiftMessage eventBroadcastGiftMessage;

        public EventBroadcastGiftMessage(SendBroadcastGiftMessage eventBroadcastGiftMessage) {
            this.eventBroadcastGiftMessage = eventBroadcastGiftMessage;
        }

        public SendBroadcastGiftMessage getEventBroadcastGiftMessage() {
            return eventBroadcastGiftMessage;
        }
    }

    //送礼消息
    public static class EventGiftMessage {
        /**
         * Copied from the SendGiftMessage at construction rather than read from it later, so it
         * can drift from that message once setTag is used.
         */
        private String tag;
        private String content;
        private Message message;


        /**
         * Calls getTag and getContent on the first argument right away, so a null SendGiftMessage
         * throws a NullPointerException here. The SendGiftMessage itself is not kept, while
         * message1, the IM envelope, is stored as passed and may be null.
         */
        public EventGiftMessage(SendGiftMessage message, Message message1) {
            this.tag = message.getTag();
            this.content = message.getContent();
            this.message = message1;

        }

        /**
         * Changes only this holder's copy of the tag; the SendGiftMessage it came from is not
         * touched.
         */
        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Like setTag, this replaces only the copied content string.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getTag() {
            return tag;
        }

        public String getContent() {
            return content;
        }

        public Message getMessage() {
            return message;
        }

    }

    /**
     * Carries a HuYuPointStatus from the main.model package.
     */
    public static class EventRedPoint {
        private HuYuPointStatus PointStatus;

        /**
         * this. is needed because the parameter has the same name as the capitalized field.
         * Without it the assignment would set the parameter to itself and leave the field null.
         */
        public EventRedPoint(HuYuPointStatus PointStatus) {
            this.PointStatus = PointStatus;
        }

        public HuYuPointStatus getPointStatus() {
            return PointStatus;
        }
    }

    //大批量发送礼物
    public static class EventGiftManyMessage {
        /**
         * The list of Messages is kept by reference, so changes the sender makes after posting are
         * seen by the reader. An empty list is accepted.
         */
        private List<Message> sendGiftMessage;

        public EventGiftManyMessage(List<Message> sendGiftMessage) {
            this.sendGiftMessage = sendGiftMessage;
        }

        public List<Message> getSendGiftMessage() {
            return sendGiftMessage;
        }
    }

    /**
     * Has no fields. Creating one carries no data, so the class alone is the signal and any two
     * instances are interchangeable.
     */
    public static class EventSendGift {

    }

    /**
     * Wraps one int status that can be read and replaced. Its values are not checked or named
     * here.
     */
    public static class EventRecharge {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public EventRecharge(int status) {
            this.status = status;
        }
    }

    //pk加入
    public static class EventPkJoin {
        /**
         * An int status that setStatus can replace in place, with no range check.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public EventPkJoin(int status) {
            this.status = status;
        }
    }

    //pk值消息
    public static class EventPkValueMessage {

        private PkValueMsg pkValueMsg;

        public PkValueMsg getPkValueMsg() {
            return pkValueMsg;
        }

        /**
         * Unlike most holders, the payload can be swapped after creation, so readers see whatever
         * was set last.
         */
        public void setPkValueMsg(PkValueMsg pkValueMsg) {
            this.pkValueMsg = pkValueMsg;
        }

        public EventPkValueMessage(PkValueMsg pkValueMsg) {
            this.pkValueMsg = pkValueMsg;
        }
    }

    //pk选择消息
    public static class EventPkChooseMessage {

        /**
         * Carries a PkChooseMsg and has no setter, so the payload is fixed once built.
         */
        private PkChooseMsg pkChooseMsg;

        public PkChooseMsg getPkChooseMsg() {
            return pkChooseMsg;
        }

        public EventPkChooseMessage(PkChooseMsg pkChooseMsg) {
            this.pkChooseMsg = pkChooseMsg;
        }
    }

    //公共广播消息通知
    public static class EventPublicBroadcastMessage {
        /**
         * The raw IM Message with no parsing, for broadcasts shown publicly.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventPublicBroadcastMessage(Message message) {
            this.message = message;
        }
    }


    //全服广播消息通知
    public static class EventFullBroadcastMessage {
        /**
         * Carries a SendFullBroadcastMsg, fixed at construction.
         */
        private SendFullBroadcastMsg sendFullBroadcastMsg;

        public SendFullBroadcastMsg getSendFullBroadcastMsg() {
            return sendFullBroadcastMsg;
        }

        public EventFullBroadcastMessage(SendFullBroadcastMsg sendFullBroadcastMsg) {
            this.sendFullBroadcastMsg = sendFullBroadcastMsg;
        }
    }


    //交友房战力值
    public static class EventStartCombatValue {
        /**
         * Carries a MakeFriendRoomCombatValue, fixed at construction.
         */
        private MakeFriendRoomCombatValue makeFriendRoomCombatValue;

        public MakeFriendRoomCombatValue getMakeFriendRoomCombatValue() {
            return makeFriendRoomCombatValue;
        }

        public EventStartCombatValue(MakeFriendRoomCombatValue makeFriendRoomCombatValue) {
            this.makeFriendRoomCombatValue = makeFriendRoomCombatValue;
        }
    }

    //开始多人告白
    public static class EventStartLoveStatus {
        private String msg;

        /**
         * Returns the plain message string passed in, despite the status-like name.
         */
        public String getStartLoveStatus() {
            return msg;
        }

        public EventStartLoveStatus(String msg) {
            this.msg = msg;
        }
    }

    //发送消息成功
    public static class EventSendMessageSuccess {
        /**
         * The sent Message as given. This class has the same shape as
         * EventRoomSelfOperationMessage, EventChatRoomAllMessage and EventChatRoomOperationMsg and
         * differs from them only by type.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventSendMessageSuccess(Message message) {
            this.message = message;
        }
    }

    //房间自身操作消息
    public static class EventRoomSelfOperationMessage {
        /**
         * A raw Message. Only the class separates it from the other single-Message holders.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventRoomSelfOperationMessage(Message message) {
            this.message = message;
        }
    }

    //聊天室全部消息
    public static class EventChatRoomAllMessage {
        /**
         * A raw Message wrapped without filtering, so this holder does nothing to narrow which
         * messages it carries.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventChatRoomAllMessage(Message message) {
            this.message = message;
        }
    }

    //聊天室操作消息
    public static class EventChatRoomOperationMsg {
        /**
         * A raw Message. The reader decides from its content what operation it stands for.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventChatRoomOperationMsg(Message message) {
            this.message = message;
        }
    }


    //交友房查询结果
    public static class EventStartCombatResult {
        private String msg;

        /**
         * Shares the getStartCombatStatus name with EventStartCombatStatus, but returns a String
         * here and a MakeFriendRoomStatus there.
         */
        public String getStartCombatStatus() {
            return msg;
        }

        public EventStartCombatResult(String msg) {
            this.msg = msg;
        }
    }

    //交友房状态
    public static class EventStartCombatStatus {
        /**
         * Carries a MakeFriendRoomStatus, fixed at construction.
         */
        private MakeFriendRoomStatus makeFriendRoomStatus;

        public MakeFriendRoomStatus getStartCombatStatus() {
            return makeFriendRoomStatus;
        }

        public EventStartCombatStatus(MakeFriendRoomStatus makeFriendRoomStatus) {
            this.makeFriendRoomStatus = makeFriendRoomStatus;
        }
    }

    //模式切换
    public static class EventChangeModeMessage {
        private MakeFriendRoomDataInfo makeFriendRoomDataInfo;

        /**
         * Returns the MakeFriendRoomDataInfo stored at construction.
         */
        public MakeFriendRoomDataInfo getChangeMode() {
            return makeFriendRoomDataInfo;
        }

        public EventChangeModeMessage(MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
            this.makeFriendRoomDataInfo = makeFriendRoomDataInfo;
        }
    }


    //pk声音设置
    public static class EventSetPkVoiceMessage {
        /**
         * Carries a SetPkVoiceMsg, fixed at construction.
         */
        private SetPkVoiceMsg setPkVoiceMsg;

        public SetPkVoiceMsg getSetPkVoiceMsg() {
            return setPkVoiceMsg;
        }

        public EventSetPkVoiceMessage(SetPkVoiceMsg setPkVoiceMsg) {
            this.setPkVoiceMsg = setPkVoiceMsg;
        }
    }

    //守护等级变更
    public static class EventGuardLevelMessage {
        /**
         * Carries a GuardLevelIm, fixed at construction.
         */
        private GuardLevelIm guardLevelIm;

        public GuardLevelIm getGuardLevelIm() {
            return guardLevelIm;
        }

        public EventGuardLevelMessage(GuardLevelIm guardLevelIm) {
            this.guardLevelIm = guardLevelIm;
        }
    }

    //pk结束申请
    public static class EventEndPkApplyMessage {
        /**
         * Carries a PkEndApply, fixed at construction.
         */
        private PkEndApply pkEndApply;

        public PkEndApply getPkEndApply() {
            return pkEndApply;
        }

        public EventEndPkApplyMessage(PkEndApply pkEndApply) {
            this.pkEndApply = pkEndApply;
        }
    }


    //pk申请
    public static class EventPkApplyMessage {
        /**
         * Carries a PkApplyMsg, fixed at construction.
         */
        private PkApplyMsg pkApplyMsg;

        public PkApplyMsg getPkApplyMsg() {
            return pkApplyMsg;
        }

        public EventPkApplyMessage(PkApplyMsg pkApplyMsg) {
            this.pkApplyMsg = pkApplyMsg;
        }
    }


    //公屏幸运消息
    public static class EventLuckScreenMessage {
        /**
         * Holds a LuckScreenMessage under the sendGiftMessage field name.
         */
        private LuckScreenMessage sendGiftMessage;

        public EventLuckScreenMessage(LuckScreenMessage sendGiftMessage) {
            this.sendGiftMessage = sendGiftMessage;
        }

        public LuckScreenMessage getLuckScreenMessage() {
            return sendGiftMessage;
        }
    }

    //公屏抽奖消息
    public static class EventLuckDrawScreenMessage {
        /**
         * Holds a LuckDrawScreenMessage under the sendGiftMessage field name.
         */
        private LuckDrawScreenMessage sendGiftMessage;

        public EventLuckDrawScreenMessage(LuckDrawScreenMessage sendGiftMessage) {
            this.sendGiftMessage = sendGiftMessage;
        }

        public LuckDrawScreenMessage getLuckDrawScreenMessage() {
            return sendGiftMessage;
        }
    }


    //送礼清单
    public static class EventSendGiftListMessage {
        /**
         * Carries a SendGiftListMessage, returned by getSendGiftMessage.
         */
        private SendGiftListMessage sendGiftMessage;

        public EventSendGiftListMessage(SendGiftListMessage sendGiftMessage) {
            this.sendGiftMessage = sendGiftMessage;
        }

        public SendGiftListMessage getSendGiftMessage() {
            return sendGiftMessage;
        }
    }

    //传出直播地址
    public static class EventLiveUrlMessage {
        /**
         * The address string is passed through with no format or null check.
         */
        private String liveUrl;

        public String getLiveUrl() {
            return liveUrl;
        }

        public EventLiveUrlMessage(String liveUrl) {
            this.liveUrl = liveUrl;
        }
    }


    //kv消息
    public static class EventKvMessage {
        /**
         * Same ChatRoomKVNotiMessage payload as EventMicKVMessage, in a separate class.
         */
        private ChatRoomKVNotiMessage chatRoomKVNotiMessage;

        public ChatRoomKVNotiMessage getChatRoomKVNotiMessage() {
            return chatRoomKVNotiMessage;
        }

        public EventKvMessage(ChatRoomKVNotiMessage chatRoomKVNotiMessage) {
            this.chatRoomKVNotiMessage = chatRoomKVNotiMessage;
        }
    }


    //锁麦
    public static class EventLockMic {
        private MicBean micBean;

        public EventLockMic(MicBean micBean) {
            this.micBean = micBean;
        }

        /**
         * Named getState but returns the whole MicBean passed to the constructor.
         */
        public MicBean getState() {
            return micBean;
        }
    }


    // 房间frame滑动
    public static class EventRoomFrameScroll {
        /**
         * A single flag, fixed at construction.
         */
        private boolean isScroll;

        public EventRoomFrameScroll(boolean isScroll) {
            this.isScroll = isScroll;
        }

        public boolean isScroll() {
            return isScroll;
        }
    }


    //语音强度
    public static class EventAudioInputLevel {
        /**
         * Neither value is clamped or checked, so the reader gets the seat position and level
         * exactly as the sender passed them.
         */
        private int position;
        private int inputLevel;

        public EventAudioInputLevel(int position, int inputLevel) {
            this.position = position;
            this.inputLevel = inputLevel;
        }

        public int getPosition() {
            return position;
        }

        public int getInputLevel() {
            return inputLevel;
        }
    }

    //RoomCustomMsg
    public static class EventRoomCustomMsg {
        /**
         * Both code and msg can be replaced after construction through their setters.
         */
        private int code;
        private String msg;

        public EventRoomCustomMsg(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    //WXPayMessage
    public static class EventWXPayMessage {
        /**
         * A code with an error string, both fixed at construction. The error may be null or empty
         * when the sender has none.
         */
        private int code;
        private String error;

        public EventWXPayMessage(int code, String error) {
            this.code = code;
            this.error = error;
        }

        public int getCode() {
            return code;
        }

        public String getError() {
            return error;
        }
    }

    //未读消息数
    public static class EventUnReadMessage {
        private int count;

        /**
         * Named getMessage but returns the int count. The count is not checked, so a negative
         * value passes through.
         */
        public int getMessage() {
            return count;
        }

        public EventUnReadMessage(int count) {
            this.count = count;
        }
    }

    //退出应用
    public static class EventExitApp {
        /**
         * An int status with no setter and no range check.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public EventExitApp(int status) {
            this.status = status;
        }
    }

    //撤销消息
    public static class EventRecallMessage {
        /**
         * The raw Message as given, without any lookup of what it refers to.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventRecallMessage(Message message) {
            this.message = message;
        }
    }

    //订单消息
    public static class EventOrderMessage {
        /**
         * The order number is kept as a String with no format check.
         */
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public EventOrderMessage(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    //收藏房间成功
    public static class EventCollectRoomSuccessMessage {
        /**
         * An int position with no bounds check.
         */
        private int position;

        public int getPosition() {
            return position;
        }

        public EventCollectRoomSuccessMessage(int position) {
            this.position = position;
        }
    }

    //爬楼公告
    public static class EventBannerClimbingMessage {
        /**
         * Carries a BannerClimbingMessage, fixed at construction.
         */
        private BannerClimbingMessage bannerClimbingMessage;

        public BannerClimbingMessage getBannerClimbingMessage() {
            return bannerClimbingMessage;
        }

        public EventBannerClimbingMessage(BannerClimbingMessage bannerClimbingMessage) {
            this.bannerClimbingMessage = bannerClimbingMessage;
        }
    }

    //亲密关系成功消息
    public static class EventBannerIntimacySuccessMessage {
        /**
         * The banner form of the intimacy payload; EventRoomUserIntimacyMessage carries the room
         * form.
         */
        private BannerIntimacySuccessMessage bannerIntimacySuccessMessage;

        public BannerIntimacySuccessMessage getBannerIntimacySuccessMessage() {
            return bannerIntimacySuccessMessage;
        }

        public EventBannerIntimacySuccessMessage(BannerIntimacySuccessMessage bannerIntimacySuccessMessage) {
            this.bannerIntimacySuccessMessage = bannerIntimacySuccessMessage;
        }
    }


    //亲密关系成功消息 房间
    public static class EventRoomUserIntimacyMessage {
        /**
         * Carries a RoomUserIntimacyMessage, fixed at construction.
         */
        private RoomUserIntimacyMessage roomUserIntimacyMessage;

        public RoomUserIntimacyMessage getRoomUserIntimacyMessage() {
            return roomUserIntimacyMessage;
        }

        public EventRoomUserIntimacyMessage(RoomUserIntimacyMessage roomUserIntimacyMessage) {
            this.roomUserIntimacyMessage = roomUserIntimacyMessage;
        }
    }

    //收藏房间消息
    public static class EventCollectRoomMessage {
        private CollectRoomMessage collectRoomMessage;
        /**
         * Set only by the two-argument constructor, so getMessage returns null when the
         * one-argument form was used.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public CollectRoomMessage getCollectRoomMessage() {
            return collectRoomMessage;
        }

        public EventCollectRoomMessage(CollectRoomMessage collectRoomMessage, Message message) {
            this.collectRoomMessage = collectRoomMessage;
            this.message = message;
        }

        /**
         * Leaves message null; readers that need the IM envelope must check for it.
         */
        public EventCollectRoomMessage(CollectRoomMessage collectRoomMessage) {
            this.collectRoomMessage = collectRoomMessage;
        }
    }


    //全服广播开关
    public static class EventFullBroadCastSwitchMessage {
        /**
         * Carries a FullBroadCastMessage, returned by getFullBroadCastMessage.
         */
        private FullBroadCastMessage message;

        public FullBroadCastMessage getFullBroadCastMessage() {
            return message;
        }

        public EventFullBroadCastSwitchMessage(FullBroadCastMessage message) {
            this.message = message;
        }
    }


    //更新该用户信息
    public static class EventUpdateUserInfoMessage {
        /**
         * A String user id with no check, so null or empty passes through.
         */
        private String userId;

        public String getUserId() {
            return userId;
        }

        public EventUpdateUserInfoMessage(String userId) {
            this.userId = userId;
        }
    }


    //通知消息
    public static class EventNotifyMessage {
        /**
         * A raw Message with no parsing.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventNotifyMessage(Message message) {
            this.message = message;
        }
    }


    // 房间消息上下滑动
    public static class EventRoomMessageScroll {
        /**
         * Status and msg are both fixed at construction and have no setters.
         */
        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public EventRoomMessageScroll(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }
    }

    //未知主机
    public static class EventUnknownHost {

    }


    /********************************私聊消息 *****************/
    public static class EventImList {
        /**
         * Wraps one private-chat Message as received, with no filtering or copying.
         */
        private Message message;

        public Message getMessage() {
            return message;
        }

        public EventImList(Message message) {
            this.message = message;
        }
    }

}
