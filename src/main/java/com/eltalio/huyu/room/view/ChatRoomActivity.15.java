package com.eltalio.huyu.room.view;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.gift.GiftControl;
import com.eltalio.base_library.gift.GiftModel;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.main.banner.HuYuBannerHelperUtils;
import com.eltalio.huyu.rongIM.bean.AcceptListDTO;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.BanWheatMessage;
import com.eltalio.huyu.rongIM.message.CharmValueChangeMessage;
import com.eltalio.huyu.rongIM.message.CharmValueMessage;
import com.eltalio.huyu.rongIM.message.ExpressionMessage;
import com.eltalio.huyu.rongIM.message.GagMessage;
import com.eltalio.huyu.rongIM.message.HeatValueMsg;
import com.eltalio.huyu.rongIM.message.RoomPwdMsg;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.SendGiftListMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.adapter.FastReplyAdapter;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.eltalio.huyu.room.bean.MessageExtra;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.WheatExpressionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener,onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private RoomDataModel roomDataModel;
    private RoomDataInfo roomDataInfo;

    private Banner chat_room_banner_view, chat_room_luck_banner_view;


    private ImageView roomLock, room_unread_message;

    private long quickReplySendTime;
    private RecyclerView chat_room_quick_reply_recycler;
    private LinearLayout chat_room_quick_reply_layout;
    private FastReplyAdapter fastReplyAdapter;

    private CircleHeEditText chat_send_input;

    @Override
    public void onEventRoomPwdMsg(Event.EventRoomPwdMsg msg) {

        RoomPwdMsg roomMicApplyTotalMsg = msg.getRoomMicApplyTotalMsg();

        // The lock icon is hidden only when getExistPwd() is 0; any other value shows it.
        if (roomLock != null)
            roomLock.setVisibility(roomMicApplyTotalMsg.getExistPwd() == 0 ?View.GONE:View.VISIBLE);

    }

    private TextView chat_room_heat_value_view;

    @Override
    public void onEventRoomHeatValueMsg(Event.EventRoomHeatValueMsg msg) {
        HeatValueMsg roomHeatValueMsg = msg.getRoomHeatValueMsg();
        chat_room_heat_value_view.setText(roomHeatValueMsg.getHeatValue());
    }

    @Override
    public void onRoomTotalPeopleNum(RoomTotalPeopleNum roomTotalPeopleNum) {
        setOnlineNumber(roomTotalPeopleNum);
    }

    private TextView chat_room_host_homo_owner;
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;

    @Override
    public void onEventCharmValueMessage(Event.EventCharmValueMessage event) {
        CharmValueMessage roomMemberChangeMessage = event.getRoomMemberChangeMessage();

        if (roomDataModel!=null) {
            MicBean bean = roomDataModel.getLocalMicBeanMap().get(roomMemberChangeMessage.getPosition());
            // Position 0 is the room owner, shown in its own label. Every other position maps to
            // the avatar keyed by that mic position.
            if (Integer.valueOf(roomMemberChangeMessage.getPosition())==0){
                // Owner charm shows only outside game rooms and outside mode 2.
                if (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue() &&
                        (roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.goddess.getValue() || roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.male_god.getValue()
                        ) && roomDataModel.getRoomDataInfo().getRoom().getMode() != 2) {
                    chat_room_host_homo_owner.setVisibility(View.VISIBLE);
                    chat_room_host_homo_owner.setText(roomMemberChangeMessage.getValue());
                }
            }else if (bean != null && !bean.getUserId().isEmpty()) {
                // The seat is updated only if it still holds the user named in the message, so a
                // late charm message can't overwrite a new occupant. A MicBean at position 2 never
                // gets a charm update here.
                if (dynamicAvatarViewList != null && bean.getUserId().equals(roomMemberChangeMessage.getUserId())
                        && bean.getPosition() != 2 && dynamicAvatarViewList.get(roomMemberChangeMessage.getPosition()) != null){
                    if (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue() &&
                            (roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.goddess.getValue() || roomDataModel.getRoomDataInfo().getRoom().getTypeId() !=RoomType.male_god.getValue()
                            ) && roomDataModel.getRoomDataInfo().getRoom().getMode() != 2) {
                        dynamicAvatarViewList.get(roomMemberChangeMessage.getPosition()).charmSwitch(true);
                    }
                    // The charm value is set even when the room type or mode keeps the charm
                    // display switched off.
                    dynamicAvatarViewList.get(roomMemberChangeMessage.getPosition()).setCharm(roomMemberChangeMessage.getValue());
                }
            }
        }
    }
    @Override
    public void onEventBanWheat(Event.EventBanWheat event) {
        BanWheatMessage roomMemberChangeMessage = event.getRoomMemberChangeMessage();
        // Messages for other rooms are ignored. roomId is compared as a string.
        if (!roomMemberChangeMessage.getRoomId().equals(String.valueOf(roomId)))
            return;

        if (roomDataModel != null){
            MicBean bean = CacheManager.getInstance().getMicBean();
            // The user's own info is refreshed first. Then an "add" closes the local user's mic at
            // the cached position, and any other operation type opens it.
            roomDataModel.getRoomUserInfo(0, userId);
            if (roomMemberChangeMessage.getOperationType().equals("add")){
                roomDataModel.closeWheat(bean.getPosition());
            }else {
                roomDataModel.openWheat(bean.getPosition());
            }
        }
    }


    @Override
    public void onEventGagMessage(Event.EventGagMessage event) {
        GagMessage roomMemberChangeMessage = event.getRoomMemberChangeMessage();
        // Only an "add" acts: it hides the keyboard. A null or other operation type leaves the
        // input alone.
        if (roomMemberChangeMessage.getOperationType() != null){
            if (roomMemberChangeMessage.getOperationType().equals("add")){
                KeyboardUtils.hideSoftInput(chat_send_input);
            }
        }
    }

    @Override
    public void onEventClearChatMessage(Event.EventClearChatMessage event) {
        if (messageList != null)
            messageList.clear();
    }

    @Override
    public void onEventCharmValueStateMessage(int value) {
        // Any value other than 1 hides the owner's charm and switches off every avatar's charm. A
        // value of 1 changes nothing here.
        if (value != 1){
            chat_room_host_homo_owner.setVisibility(View.GONE);
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                entry.getValue().charmSwitch(false);
            }
        }
    }

    @Override
    public void onEventCharmValueChangeMessage(Event.EventCharmValueChangeMessage msg) {
        CharmValueChangeMessage roomMemberChangeMessage = msg.getRoomMemberChangeMessage();
        // A target of -1 zeroes the owner and every avatar. The owner's id zeroes only the owner
        // label. Any other id zeroes the seats whose user id equals that number as a string.
        // Unlike other handlers, this one expects dynamicAvatarViewList to be set.
        if (roomMemberChangeMessage.getTarget() == -1){
            chat_room_host_homo_owner.setText(String.valueOf(0));
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                entry.getValue().setCharm("0");
            }
        }else if (roomMemberChangeMessage.getTarget() == roomDataModel.getRoomOwnerId()){
            chat_room_host_homo_owner.setText(String.valueOf(0));
        }else {
            for (Map.Entry<Integer, MicBean> entry : roomDataModel.getLocalMicBeanMap().entrySet()) {
                if (entry.getValue().getUserId().equals(String.valueOf(roomMemberChangeMessage.getTarget()))
                        && (entry.getValue().getPosition() != 0 || entry.getValue().getPosition() != 1
                        || entry.getValue().getPosition() != 2) && dynamicAvatarViewList.get(entry.getValue().getPosition()) != null) {
                    dynamicAvatarViewList.get(entry.getValue().getPosition()).setCharm("0");
                }
            }
        }
    }

    @Override
    public void onEventAudioInputLevel(Event.EventAudioInputLevel event) {
        // The owner seat (position 0) gets no speaking animation from this handler. A level above
        // 0 starts the animation with the cached sonic type and path, and 0 stops it.
        if (event.getPosition() == 0) return;
        if (dynamicAvatarViewList != null) {
            if (dynamicAvatarViewList.get(event.getPosition()) != null) {
                if (event.getInputLevel() > 0) {
                    dynamicAvatarViewList.get(event.getPosition()).startAnimation(
                            CacheManager.getInstance().getSonicType(), CacheManager.getInstance().getSonicPath()
                    );
                } else {
                    dynamicAvatarViewList.get(event.getPosition()).stopSpeak();
                }
            }
        }
    }

    private RelativeLayout rlFullBroadcast;
    private RemoveAbleLinearLayout llChatRoomBroadcast;
    private boolean isFullBroadcastShow = false;
    @Override
    public void onFullBroadCastSwitchMessage(Event.EventFullBroadCastSwitchMessage event) {

        // Visibility comes from the stored roomDataInfo flag, not from the event. 0 hides the bar,
        // any other value shows it.
        if (roomDataInfo.getFullBroadSwitch() == 0){
            llChatRoomBroadcast.setVisibility(View.GONE);
        }else {
            llChatRoomBroadcast.setVisibility(View.VISIBLE);
        }

    }




    @Override
    public void onEventRoomDefaultChangeModelInfo(int type) {
        ToastUtil.showToast(this, type == 2 ?"房间切换为游戏模式" : "房间切换为平台模式");
        setMakeFriendType(0);

        // The full-room broadcast comes back only if it was showing before and the new type is 1.
        if (isFullBroadcastShow && type == 1) {
            rlFullBroadcast.setVisibility(View.VISIBLE);
        }
        // Every seat is redrawn: a null MicBean is drawn as an empty seat (state 0), any other as
        // occupied (state 1). The lock state is refreshed for null entries too.
        Iterator<Map.Entry<Integer, MicBean>> iterator = roomDataModel.getLocalMicBeanMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, MicBean> item = iterator.next();
            if (item.getValue() != null) {
                onUserInfo(1, item.getKey(), item.getValue().getInfo());
            } else {
                onUserInfo(0, item.getKey(), null);
            }
            onEventLockMic(item.getValue());
        }
        // Charm values are fetched again only when counting is enabled (enableCount 1).
        if (roomDataModel.getRoomDataInfo().getRoom().getEnableCount() == 1) {
            roomDataModel.getCharmValue();
        }
    }

    private GiftControl giftControl;
    private int roomId;
    private int userId;
    private GiftModel giftModel;
    @Override
    public void onEventSendGiftListMessage(Event.EventSendGiftListMessage event) {

        try {
            SendGiftListMessage sendGiftMessage = event.getSendGiftMessage();
            // A null or empty tag sends nothing. Otherwise the tag goes to the handler as what 3.
            if (sendGiftMessage.getTag() == null || sendGiftMessage.getTag().isEmpty()) return;
            Message message = Message.obtain();
            message.obj = sendGiftMessage.getTag();
            message.what = 3;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }catch (Exception e){

        }
    }

    private List<io.rong.imlib.model.Message> messageList;

    @Override
    public void onChatRoomSmallGiftListMessage(AcceptListDTO dto) {
        giftModel = new GiftModel();
        // Numeric ids are turned into strings by concatenating them with "".
        giftModel.setGiftId(""+dto.getGiftId());
        giftModel.setGiftName(dto.getGiftName());
        giftModel.setGiftCount(dto.getGiftNum());
        giftModel.setGiftPic(dto.getGiftImage());
        giftModel.setSendUserId(""+dto.getGiverId());
        giftModel.setAcceptUserId(""+dto.getAcceptId());
        giftModel.setSendUserName(dto.getGiverAvatar());
        giftModel.setReceiveUserName(dto.getAcceptAvatar());
        giftModel.setSendUserPic(dto.getGiverHeadImage());
        giftModel.setSendGiftTime(System.currentTimeMillis());
        giftModel.setCurrentStart(false);
        // The combo value starts at the number of gifts in this send.
        giftModel.setJumpCombo(dto.getGiftNum());
        if (giftControl != null)
            giftControl.loadGift(giftModel);
    }

    @Override
    public void onReward(String position, String userId, RoomUserInfo roomUserInfo) {
        if (roomDataModel!=null)
        roomDataModel.showSendGiftDialog(getSupportFragmentManager(), position, userId,roomUserInfo);
    }

    @Override
    public void onLuckInfo(List<LuckPageInfo> tabBannerList) {
        // The list passed in is not used. The banner is built from roomDataModel's recommend list.
        HuYuBannerHelperUtils.showRoomLuckBanner(this, chat_room_banner_view, roomDataModel.isCanSetBrand(), roomDataModel.getRecommendList(), this);
    }

    @Override
    public void onLuckBannerInfo(List<LuckPageInfo> bannerList) {
        HuYuBannerHelperUtils.showRoomLuckBanner(this, chat_room_luck_banner_view, roomDataModel.isCanSetBrand(), roomDataModel.getLuckBannerList(), this);
    }

    @Override
    public void onLuckPageInfo(int position) {
        // Position 0 refreshes the luck banner; any other value refreshes the main banner.
        if (position == 0) {
            chat_room_luck_banner_view.getAdapter().notifyDataSetChanged();
        }else {
            chat_room_banner_view.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSendSuccess() {
        // A local copy, so the null check and the send use the same reference.
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onCharmValue(Map<String, String> map) {

        // && binds tighter than ||, so this reads as three alternatives: charm counting off
        // (enableCount 0), a goddess or male_god recommend type in mode 2, or a game room. Any one
        // hides every charm display. The null checks guard only the first alternative; the other
        // two expect roomDataModel, its recommend data and its room to be present.
        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && roomDataModel.getRoomDataInfo().getRoom().getEnableCount() == 0 ||
                (roomDataModel.getRecommendData().getTypeId() ==RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() ==RoomType.male_god.getValue())
                        && roomDataModel.getRecommendData().getMode() == 2 || roomDataModel.getRoomDataInfo().getRoom().getTypeId() == RoomType.game.getValue()){
            chat_room_host_homo_owner.setVisibility(View.GONE);
            for (Map.Entry<Integer, CustomDynamicAvatar> entry : dynamicAvatarViewList.entrySet()) {
                entry.getValue().charmSwitch(false);
            }
        }else
        for (Map.Entry<String, String> entry : roomDataModel.getCharmValueMap().entrySet()) {
            if (Integer.parseInt(entry.getKey()) == 0) {
                //房主
                if (roomDataModel.getRoomDataInfo().getRoom().getTypeId()!= RoomType.game.getValue() &&
                        (roomDataModel.getRecommendData().getTypeId() !=RoomType.goddess.getValue() && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue()
                         || roomDataModel.getRecommendData().getMode() !=2)){
                    chat_room_host_homo_owner.setVisibility(View.VISIBLE);
                    chat_room_host_homo_owner.setText(entry.getValue());
                }
            } else {
                if (dynamicAvatarViewList.get(Integer.valueOf(entry.getKey())) != null
                        && roomDataModel.getRecommendData() != null
                        && roomDataModel.getRoomDataInfo().getRoom().getTypeId()!= RoomType.game.getValue() &&
                        (roomDataModel.getRecommendData().getTypeId() !=RoomType.goddess.getValue() && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue()
                                || roomDataModel.getRecommendData().getMode() !=2)){
                    dynamicAvatarViewList.get(Integer.valueOf(entry.getKey())).charmSwitch(true);
                    dynamicAvatarViewList.get(Integer.valueOf(entry.getKey())).setCharm(entry.getValue());
                }
            }
        }
    }

    @Override
    public void onFastReply(List<FastReplyInfo> fastReplyInfoList) {
        // A null or empty list hides the quick-reply bar and detaches the click listener. The
        // adapter is created once and reused through setNewData.
        if (fastReplyInfoList != null && fastReplyInfoList.size() > 0) {
            chat_room_quick_reply_layout.setVisibility(View.VISIBLE);
            if (fastReplyAdapter == null) {
                fastReplyAdapter = new FastReplyAdapter(this, fastReplyInfoList);
                chat_room_quick_reply_recycler.setAdapter(fastReplyAdapter);
            } else {
                fastReplyAdapter.setNewData(fastReplyInfoList);
            }

            fastReplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // One 10-second cooldown covers every quick reply. The timestamp is taken
                    // before the view id, admin, screen and mute checks, so a click that ends in a
                    // toast still starts a new 10 seconds.
                    if (System.currentTimeMillis() - quickReplySendTime < 10000){
                        ToastUtil.showToast(mContext, "不可频繁发送");
                        return;
                    }
                    quickReplySendTime = System.currentTimeMillis();
                    if (view.getId() == R.id.fast_reply_item_content) {
                        // Guards against a position outside the adapter's current data.
                        if (adapter.getData() != null && position < adapter.getData().size()){
                            FastReplyInfo fastreplyinfo = (FastReplyInfo)adapter.getData().get(position);
                            // An admin (getIsAdmin() == 1) sends even when the public screen is
                            // closed or the user is muted.
                            if (CacheManager.getInstance().getIsAdmin() == 1){
                                roomDataModel.sendMessage(fastreplyinfo.getContent(), "",  "1");
                                // Same handler message (what 1) that onSendSuccess posts.
                                handler.sendEmptyMessage(1);
                            }else if (roomDataModel.getCloseScreen() == 0) {
                                // Here isGagMessage() returning true is what lets the message go
                                // out; false shows the muted toast.
                                if (roomDataModel.isGagMessage()){
                                    roomDataModel.sendMessage(fastreplyinfo.getContent(), "",  "1");
                                    handler.sendEmptyMessage(1);
                                }else {
                                    ToastUtil.showToast(mContext, "您已被禁言");
                                }
                            } else {
                                ToastUtil.showToast(mContext, "公屏已关闭");
                            }
                        }
                    }
                }
            });
        }else {
            if (fastReplyAdapter != null) {
                fastReplyAdapter.setOnItemChildClickListener(null);
            }
            chat_room_quick_reply_layout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onGameMask(int show) {
        // Any nonzero value shows all three game masks; 0 hides them.
        findViewById(R.id.chat_room_game_mask1).setVisibility(show != 0? View.VISIBLE : View.GONE);
        findViewById(R.id.chat_room_game_mask).setVisibility(show != 0? View.VISIBLE : View.GONE);
        findViewById(R.id.chat_room_game_layout_mask).setVisibility(show != 0? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUnreadMessageCount(int count) {
        // The unread dot shows for any count other than 0.
        if (room_unread_message != null)
        room_unread_message.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    private LottieAnimationView chatRoomHomeOwnerMikeStar;
    private CountDownTimer countDownTimerHomeOwnerStar;

    @Override
    public void onWheatTimeDown(int position, int value) {
        if (dynamicAvatarViewList != null && dynamicAvatarViewList.get(position) != null) {
            dynamicAvatarViewList.get(position).setDownTime(value, position);
        }
    }
    @Override
    public void onMikeStar(int position, int starTime) {
        if (position == 0) {
            chatRoomHomeOwnerMikeStar.setVisibility(View.VISIBLE);
            chatRoomHomeOwnerMikeStar.setAnimation("all_mike_star.json");
            chatRoomHomeOwnerMikeStar.playAnimation();
            // starTime is in seconds: 30 gives 30000 ms, with 1000 ms ticks that do nothing. The
            // product is int arithmetic, so it overflows above 2147483 seconds.
            countDownTimerHomeOwnerStar = new CountDownTimer(starTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Pauses only a running animation; the view is hidden either way.
                    if (chatRoomHomeOwnerMikeStar.isAnimating()){
                        chatRoomHomeOwnerMikeStar.pauseAnimation();
                    }
                    chatRoomHomeOwnerMikeStar.setVisibility(View.GONE);
                }
            };
            countDownTimerHomeOwnerStar.start();
        } else if (dynamicAvatarViewList != null && dynamicAvatarViewList.get(position) != null) {
            dynamicAvatarViewList.get(position).setMikeStarDownTime(starTime, position);
        }
    }

    @Override
    public void onExpressionMessage(ExpressionMessage content) {
        //设置麦位表情
        MessageExtra object= GsonUtils.fromJson(content.getExtra(), MessageExtra.class);
        // Position 0 gets no expression here. Other positions expect an avatar to exist at that
        // key.
        if (object.getPosition()==0) return;
        WheatExpressionUtils.getInstance().setExpression(ChatRoomActivity.this,
                content.getContent(), dynamicAvatarViewList.get(object.getPosition()).getExpression());
    }
}
