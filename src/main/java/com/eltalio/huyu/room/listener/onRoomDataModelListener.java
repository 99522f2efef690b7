/*
 * Declares the callbacks an implementer provides to receive room updates. getListMessage and
 * getRoomView return data to the caller, and every other method is a void notification. The
 * notifications carry RongIM Message objects, Event inner types, message classes, beans, maps or
 * plain ints. Several match OnRoomListener methods in name and parameters, such as onRoomDataInfo,
 * onWelcome, onCircleHe and onUserInfo. onCharmValue is an exception: here it takes a
 * String-to-String map, where OnRoomListener takes a List of CharmValue. The interface sets no
 * order between calls; any sequencing comes from the code that invokes it.
 */
package com.eltalio.huyu.room.listener;

import android.view.View;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.rongIM.bean.AcceptListDTO;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeLoveChoose;
import com.eltalio.huyu.rongIM.message.MvpDTO;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

/**
 * All methods are implicitly public and abstract, so every implementer must define each one.
 * Adding a method here breaks every implementer unless it gets a default body. The two map
 * callbacks carry Integer-to-Integer intimacy values and String-to-String charm values, and their
 * key meanings are not set by this interface.
 */
public interface onRoomDataModelListener {

    /**
     * 获取房间消息列表
     */
    List<Message> getListMessage();

    /**
     * 获取房间的view
     *
     * @return
     */
    View getRoomView();

    /**
     * 踢人消息
     *
     * @param event
     */
    void onEventKickManage(Event.EventKickMemberMessage event);

    /**
     * 语音流大小监听
     *
     * @param event
     */
    void onEventAudioInputLevel(Event.EventAudioInputLevel event);

    /**
     * Kv消息
     *
     * @param event
     */
    void onEventKvList(Event.EventKvMessage event);

    /**
     * 房间密码消息
     */
    void onEventRoomPwdMsg(Event.EventRoomPwdMsg event);

    /**
     * 房间总人数
     */
    void onEventRoomTotalPeopleNum(Event.EventRoomTotalPeopleNum event);

    /**
     * 切换房间
     *
     * @param cardType
     */
    void onCardType(int cardType);

    /**
     * 分发麦位
     */
    void onRoomDispatchDelivery();

    /**
     * 底部消息出现
     *
     * @param eventSendGiftListMessage
     */
    void onEventSendGiftListMessage(Event.EventSendGiftListMessage eventSendGiftListMessage);

    /**
     * 展示浪漫示爱告白
     */
    void onExhibitionConfession();

    /**
     * 浪漫示爱数据
     */
    void onConfessionSelectInfo(List<ConfessionSelectInfo> confessionSelectInfos);


    /**
     * 房间申请排麦数量
     */
    void onEventMicApplyTotalMsg(Event.EventMicApplyTotalMsg eventMicApplyTotalMsg);

    /**
     * 房间申请排麦列表
     */
    void onEventMicApplySortMsg(Event.EventMicApplySortMsg eventMicApplySortMsg);

    /**
     * 清除申请上麦随机数
     */
    void onEventMicApplyClearMsg(Event.EventMicApplyClearMsg eventMicApplyClearMsg);

    /**
     * 申请列表
     */
    void onApplyMembers(List<ApplyMembers> applyMembers);

    /**
     * 取消上麦申请
     */
    void onCancelMicApply();

    /**
     * 房间默认模式切换
     */
    void onEventRoomDefaultChangeModelInfo(int modelInfo);


    /**
     * 当前房间人气值
     */
    void onEventRoomHeatValueMsg(Event.EventRoomHeatValueMsg eventRoomHeatValueMsg);

    /**
     * 底部禁麦事件
     */
    void onEventBanWheat(Event.EventBanWheat eventBanWheat);

    /**
     * 麦位亲密度
     */
    void onEventRoomUserIntimacyMessage(Map<Integer, Integer> intimacyValueMap);

    /**
     * 锁麦
     */
    void onEventLockMic(MicBean micBean);

    /**
     * 侧边功能列表点击事件
     */
    void onEventClassifyItemListener(BaseQuickAdapter adapter, View view, int itemPosition);

    /**
     * 各种游戏状态
     */
    void onEventChatRoomGameStatusMessage(ChatRoomGameStatusMessage roomChatRoomGameStatusMessage);

    /**
     * 幸运值数据更新
     *
     * @param roomChatRoomGameStatusMessage
     */
    void onEventLuckMsg(LuckMsg roomChatRoomGameStatusMessage);

    /**
     * 送礼物更新提示数量
     *
     * @param roomChatRoomGameStatusMessage
     */
    void onEventGiftUnburdenMessage(GiftUnburdenMessage roomChatRoomGameStatusMessage);

    /**
     * 更改房间模式
     *
     * @param roomChatRoomGameStatusMessage
     */
    void onChangeMode(MakeFriendRoomDataInfo roomChatRoomGameStatusMessage);

    /**
     * 更新房间开放情侣标签
     *
     * @param onMakeFriendRoomDataInfo
     */
    void onMakeFriendRoomDataInfo(int type, MakeFriendRoomDataInfo onMakeFriendRoomDataInfo);

    /**
     * 房间数据
     */
    void onRoomDataInfo(int type, RoomDataInfo roomDataInfo);

    /**
     * 房间广播
     */
    void onMessage(Message message);

    /**
     * 麦位变化广播
     */
    void onEventMicUser(Event.EventMicUser eventMicUser);

    /**
     * 魅力值消息
     */
    void onEventCharmValueMessage(Event.EventCharmValueMessage eventCharmValueMessage);

    /**
     * 魅力值
     */
    void onCharmValue(Map<String, String> charmValue);

    /**
     * 清空聊天消息
     */
    void onEventClearChatMessage(Event.EventClearChatMessage eventClearChatMessage);

    /**
     * 魅力值变化
     */
    void onEventCharmValueChangeMessage(Event.EventCharmValueChangeMessage eventCharmValueChangeMessage);

    /**
     * 魅力值状态
     */
    void onEventCharmValueStateMessage(int level);

    /**
     * 用户等级提升播放动画
     */
    void onEventUserLevelUpMsg(Event.EventUserLevelUpMsg userLevelUpMsg);

    /**
     * 更新排行榜
     */
    void onEventBannerRankUpMsg(Event.EventBannerRankUpMsg bannerRankUpMsg);

    /**
     * 禁言消息
     */
    void onEventGagMessage(Event.EventGagMessage eventGagMessage);

    /**
     * 麦上mike变化
     */
    void onMikeChanged(boolean isOpen);

    /**
     * 更新用户帽子
     */
    void onEventChatRoomUpgradeHatMsg(ChatRoomUpgradeHatMsg message);


    /**
     * PK创建邀请
     */
    void onPkApply(int type, PkApplyMsg pkApplyMsg);

    /**
     * 结束PK邀请
     */
    void onEndPkApply();

    /**
     * PK选择
     */
    void onPkChoose(PkChooseMsg pkChooseMsg);

    /**
     * PK声音设置
     */
    void onPkSetPKVoice(SetPkVoiceMsg setPkVoiceMsg);

    /**
     * PK获取积分更新
     */
    void onPkValue(PkValueMsg setPkVoiceMsg);

    /**
     * 开启鸳鸯
     */
    void onChooseLove(List<MakeLoveChoose> setPkVoiceMsg);

    /**
     * 鸳鸯开始倒计时
     */
    void onStartLoveStatus(int countdownToStart);


    /**
     * 是否显示活动（开启鸳鸯游戏）
     */
    void onEventOpenSuspension();

    /**
     * 开启守护游戏弹窗
     */
    void onEventRoomGuardGameMessage(int display);

    /**
     * 神豪用户
     */
    void onEventRoomShenHaoUser(Event.EventRoomShenHaoUser eventRoomShenHaoUser);

    /**
     * 全麦星用户消息
     */
    void onEventRoomAllMikeStarUser(Event.EventRoomAllMikeStarUser eventRoomAllMikeStarUser);

    /**
     * 麦位星值
     */
    void onMikeStar(int position, int value);

    /**
     * banner
     */
    void onBanner(int type, Object result);

    /**
     * 开放情侣皇冠用户更新
     */
    void onEventMVPUser(int position, MvpDTO eventMvpUserMsg);

    /**
     * 通知房间总人数
     *
     * @param roomTotalPeopleNum
     */
    void onRoomTotalPeopleNum(RoomTotalPeopleNum roomTotalPeopleNum);


    /**
     * 设置战斗数据
     */
    void onStartCombatValue(int myValue, int otherValue);

    /**
     * 设置战斗结果
     */
    void onStartCombatResult();

    /**
     * 设置战斗状态
     */
    void onStartCombatStatus();

    /**
     * 房间迎接用户广播信息
     */
    void onEventRoomWelcomeSvga(Event.EventRoomWelcomeSvga eventKickMemberMessage);

    /**
     * 欢迎消息
     */
    void onWelcome(RoomWelcome roomWelcome);

    /**
     * 收藏成功
     */
    void onCollectionSuccess(int type);

    /**
     * 下麦
     */
    void onDownWheat(MicBean micBean);

    /**
     * 上麦
     */
    void onUpWheat(MicBean micBean);

    /**
     * 主持上麦
     */
    void onHostUpWheat();

    /**
     * 主持下麦
     */
    void onHostDownWheat();

    /**
     * 用户上麦
     */
    void onUserUpWheat(int position);

    /**
     * 用户下麦
     */
    void onUserDownWheat();

    /**
     * 麦位时间变化
     *
     * @param position
     * @param time
     */
    void onWheatTimeDown(int position, int time);

    /**
     * 房间默认角色
     */
    void onUserRoleType(Event.EventUserRoleType eventUserRoleType);

    /**
     * 公屏消息发送成功
     */
    void onSendPublicSuccess(Message message);

    /**
     * 消息发送成功
     */
    void onSendSuccess();

    /**
     * 交友MVP用户
     */
    void onEventFriendsMVPUser(PlatformFriendMvpUser message);

    /**
     * 关注/取消关注
     *
     * @param id     主播id
     * @param status 状态
     */
    void onCircleHe(String id, String status);

    /**
     * 开放情侣皇冠用户更新
     */
    void onEventPlatformFriendMvpUser(int position, PlatformFriendMvpUser eventMvpUserMsg);


    /**
     * 更新麦位用户信息
     */
    void onRoomUserInfo(int position, RoomUserInfo roomUserInfo);

    /**
     * 查看用户信息
     */
    void onUserInfo(int userId, int type, UserInfo userInfo);


    /**
     * 亲密度成功横幅
     */
    void onEventBannerIntimacySuccessMessage(BannerIntimacySuccessMessage eventMicUser);

    /**
     * 星光闪耀
     */
    void onStarShine(int type);

    /**
     * Parameterless notification declared right after onStarShine(int). Unlike that method it
     * passes no type, so an implementer learns nothing about which case applies.
     */
    void onStarShineRemove();

    /**
     * 房间升Vip列表更新通知
     *
     * @param hostVipInfo
     */
    void onEventBannerMemberUpMessage(Event.EventBannerMemberUpMessage hostVipInfo);

    /**
     * 游戏锁码
     */
    void onGameLockNumber();

    /**
     * 游戏分配
     */
    void onGameMask(int resId);

    /**
     * 开启守护团
     */
    void onOpenGuardian();

    /**
     * 打开充值
     */
    void onReCharge(int type);

    /**
     * 受到光圈消息
     */
    void onSufferCircle(Message message);

    /**
     * 表情消息
     */
    void onExpressionMessage(ExpressionMessage expressionMessage);

    /**
     * 小礼物列表消息
     */
    void onChatRoomSmallGiftListMessage(AcceptListDTO acceptListDTO);

    /**
     * 全服广播开关
     */
    void onFullBroadCastSwitchMessage(Event.EventFullBroadCastSwitchMessage message);

    /**
     * 全服广播
     */
    void onFullBroadcast(SendFullBroadcastMsg sendFullBroadcastMsg);

    /**
     * 快捷回复
     */
    void onFastReply(List<FastReplyInfo> fastReplys);

    /**
     * banner列表
     */
    void onLuckBannerInfo(List<LuckPageInfo> bannerInfo);

    /**
     * 房间信息列表
     */
    void onLuckInfo(List<LuckPageInfo> luckInfo);

    /**
     * Passes only an int type. Unlike onLuckBannerInfo and onLuckInfo above, which deliver a List
     * of LuckPageInfo, it delivers no page data, and the meaning of each type value is not defined
     * here.
     */
    void onLuckPageInfo(int type);

    /**
     * 送礼
     */
    void onReward(String giftType, String count, RoomUserInfo roomUserInfo);

    /**
     * 广播消息
     */
    void onRoomGiftMessageInfo(List<RoomGiftMessageInfo> roomGiftMessageInfo);

    /**
     * 未读消息数量
     */
    void onUnreadMessageCount(int count);
}
