package com.eltalio.huyu.room.listener;

import android.view.View;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.model.RoomDataModel;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

/**
 * Contract between the room view and its host. The getters return cached room state, and the on
 * methods push updates into the view. Mic maps use different key types: getMicUserMap is keyed by
 * String and getLocalMicBeanMap by Integer. A lookup with the wrong key type finds nothing.
 * onWheatPosition returns -1 when the local user holds no mic. onBanner's type selects how the
 * Object argument is read, per the values listed in its Javadoc. Several methods share names with
 * onRoomDataModelListener but take different arguments. onCharmValue takes a list here, and
 * onSendSuccess takes a Message.
 */
public interface OnRoomListener {

    /**
     * 获取房间View
     *
     * @return
     */
    View getRoomView();

    /**
     * 设置房间id
     *
     * @param roomId
     */
    void setRoomId(int roomId);

    /**
     * 获取房间ID
     *
     * @return
     */
    int getRoomId();

    /**
     * 获取当前房间主持人id
     *
     * @return
     */
    int getRoomOwnerId();

    /**
     * 获取是否禁麦
     *
     * @return
     */
    boolean getIsBanWheat();

    /**
     * 获取当前钻石数量
     *
     * @return
     */
    int getDiamondNum();

    /**
     * 获取本地用户ID
     *
     * @return
     */
    int getUserID();

    /**
     * 获取麦位用户信息
     *
     * @return
     */
    Map<String, MicBean> getMicUserMap();

    /**
     * 本地保存的麦位
     *
     * @return
     */
    Map<Integer, MicBean> getLocalMicBeanMap();

    /**
     * 获取本地存储的房间直播提示底部背景
     *
     * @return
     */
    String getMessageBubble();

    /**
     * 获取本地缓存房间用户基本信息
     *
     * @return
     */
    RoomUserInfo getRoomUserInfo();

    /**
     * 获取房间数据模型
     *
     * @return
     */
    RoomDataModel getRoomDataModel();

    /**
     * 获取缓存浪漫示爱数据
     *
     * @return
     */
    List<ConfessionSelectInfo> getConfessionSelectInfo();

    /**
     * 房间数据
     *
     * @param roomDataInfoList
     */
    void onRoomDataInfo(int type, RoomDataInfo roomDataInfoList);

    /**
     * 缩小房间
     */
    void onCardStatus(int cardStatus);

    /**
     * 切换房间
     */
    void onCardType(int cardType);

    /**
     * 骑士信息
     *
     * @param guard
     */
    void onGuardLevel(int guard);

    /**
     * 停止乱点鸳鸯
     */
    void onStopDispatch();

    /**
     * 更新麦位用户信息
     *
     * @param micPosition
     * @param roomUserInfo
     */
    void onRoomUserInfo(int micPosition, RoomUserInfo roomUserInfo);

    /**
     * 声麦状态
     *
     * @param isMikeOpen
     */
    void onMikeChanged(boolean isMikeOpen);

    /**
     * 更新快捷回复
     *
     * @param fastReplys
     */
    void onFastReply(List<FastReplyInfo> fastReplys);

    /**
     * 关注/取消关注
     *
     * @param id     主播id
     * @param status 状态 0 1
     */
    void onCircleHe(String id, String status);

    /**
     * 收藏成功
     */
    void onCollectionSuccess(int type);


    /**
     * 角色设置
     */
    void onUserRoleType(Event.EventUserRoleType type);

    /**
     * 广播消息
     *
     * @param roomGiftMessageInfo
     */
    void onRoomGiftMessageInfo(List<RoomGiftMessageInfo> roomGiftMessageInfo);

    /**
     * 申请列表
     *
     * @param applyMembers
     */
    void onApplyMembers(List<ApplyMembers> applyMembers);

    /**
     * 取消上麦申请
     */
    void onCancelMicApply();

    /**
     * 上麦
     */
    void onUpMike();

    /**
     * 消息发送成功
     *
     * @param message
     */
    void onSendSuccess(Message message);

    /**
     * 消息失败
     *
     * @param message
     * @param errorCode
     */
    void onSendError(Message message, RongIMClient.ErrorCode errorCode);

    /**
     * banner列表
     *
     * @param type 0 查看更多 1 点击跳转 2点击跳转路径  3 爱心列表
     */
    void onBanner(int type, Object o);

    /**
     * banner列表
     *
     * @param bannerInfo
     */
    void onLuckBannerInfo(List<LuckPageInfo> bannerInfo);

    /**
     * 房间信息列表
     *
     * @param luckInfo
     */
    void onLuckInfo(List<LuckPageInfo> luckInfo);

    /**
     * 广播当前未读消息数量
     */
    void onUnreadMessageCount(int count);


    /**
     * 通知房间总人数
     *
     * @param roomTotalPeopleNum
     */
    void onRoomTotalPeopleNum(RoomTotalPeopleNum roomTotalPeopleNum);

    /**
     * 打开pk页
     */
    void onOpenPk(int status);

    /**
     * 查看用户信息（拉黑，禁言）
     */
    void onUserInfo(int userId, int type, UserInfo userInfo);

    /**
     * 更多玩法
     *
     * @param playMoreInfos
     */
    void onPlayMoreInfo(List<HuYuPlayMoreInfo> playMoreInfos);

    /**
     * 更新房间开放标签
     *
     * @param onMakeFriendRoomDataInfo
     */
    void onMakeFriendRoomDataInfo(int type, MakeFriendRoomDataInfo onMakeFriendRoomDataInfo);

    /**
     * 打开守护页
     */
    void onOpenGuardian();

    /**
     * 本地消息处理
     *
     * @param messageInfo
     */
    void onWelcome(RoomWelcome messageInfo);

    /**
     * 禁麦
     *
     * @param position
     */
    void onBanWheat(int position);

    /**
     * 送礼
     *
     * @param roomEventMsgGift
     */
    void onReward(String giftType, String count, RoomUserInfo roomEventMsgGift);

    /**
     * 分发麦位
     *
     * @param roomDispatchDeliveryInfo
     */
    void onDispatchWheat(int roomDispatchDeliveryInfo);

    /**
     * 分发麦位信息
     *
     * @param roomDispatchDelivery
     */
    void onRoomDispatchDelivery(RoomDispatchDelivery roomDispatchDelivery);

    /**
     * 设置魅力值
     */
    void onCharmValue(List<CharmValue> charmValue);

    /**
     * 各种游戏状态
     *
     * @param roomChatRoomGameStatusMessage
     */
    void onChatRoomGameStatusMessage(List<ChatRoomGameStatusMessage> roomChatRoomGameStatusMessage);

    /**
     * 幸运值数据更新
     *
     * @param roomChatRoomGameStatusMessage
     */
    void onLuckMsg(LuckMsg roomChatRoomGameStatusMessage);

    /**
     * 麦位时间变化
     *
     * @param position
     * @param time
     */
    void onDownTime(int position, int time);

    /**
     * 点亮爱心
     *
     * @param roomChatRoomGameStatusMessage
     */
    void onEventRoomUserIntimacyMessage(RoomUserIntimacyMessage roomChatRoomGameStatusMessage);

    /**
     * 钱包余额更新
     */
    void onWalletBalance(HuYuMyWalletBalance walletBalance);

    /**
     * 获取用户上麦mic值
     * -1 为未上任何麦
     *
     * @return
     */
    int onWheatPosition();
}
