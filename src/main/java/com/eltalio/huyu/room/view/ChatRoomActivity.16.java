package com.eltalio.huyu.room.view;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.model.UserSonic;
import com.eltalio.base_library.utils.GsonUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.CpDetailDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.CollectRoomMessage;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.LuckDrawScreenMessage;
import com.eltalio.huyu.rongIM.message.LuckScreenMessage;
import com.eltalio.huyu.rongIM.message.PlayCardMessage;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.SendGiftMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.model.SpeakBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.dialog.ChatRoomMessageDialog;
import com.eltalio.huyu.room.dialog.ChatRoomWebDialog;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The chat room screen. It receives room data and model callbacks, keyboard changes, banner
 * events, and message item taps.
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener,
        onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener,
        onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Defaults to true, so showPath can open dialogs until something clears the flag.
     */
    private boolean isOut = true;

    //房间里面所有消息
    private List<io.rong.imlib.model.Message> messageList;

    //房间的ID
    private int roomId;
    //用户的ID
    private int userId;
    //当前用户进入房间的信息
    private RoomDataInfo roomDataInfo;

    private TextView tvFounderNickName;//房间标题
    private TextView tvRoomNumber;//房间号码

    private TextView tvRoomType;//房间类型
    private CircleHeEditText chat_send_input;                            //发送消息内容
    private LinearLayout char_send_layout;                             //发送消息输入框
    private ImageView chat_room_boss_intimacy;                         //老板与员工的亲密度
    private TextView chat_room_union_view;                               //公会
    private ImageView chat_room_layout_back;//房间背景
    private ImageView civUserHeadPhoto;//房主头像
    private TextView chat_room_heat_value_view; // 房间热度

    private LottieAnimationView chatRoomLottieBg; // 房间lottie动画背景

    private TextView tvServeWheat;//上麦总数
    private ImageView roomLock;//房间锁
    private RemoveAbleLinearLayout llChatRoomBroadcast;//房间横幅
    private RoomDataModel roomDataModel;
    private RoomModel roomModel;
    private ChatRoomMessageDialog chatRoomMessageDialog;//房间赠送礼物的列表
    /**
     * Keyed by mic position. Lookups elsewhere use the same position numbers as the mic map.
     */
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;
    /**
     * Keyed by mic position, with 0 being the boss seat.
     */
    private Map<Integer, LottieAnimationView> wheatIntimacyList; //麦位的亲密度

    private CpDetailDialog cpDetailDialog;//亲密度成功后弹出的CP详情对话框

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_room;
    }
    //麦位的亲密度动画
    @Override
    public void onEventRoomUserIntimacyMessage(Map<Integer, Integer> intimHashMap) {
        //游戏房以及模式为2的女神房、男神房不播放亲密度动画
        if (roomDataInfo != null && roomDataInfo.getRoom().getTypeId() != RoomType.game.getValue()
                && ((roomDataInfo.getRoom().getTypeId() != RoomType.goddess.getValue()
                && roomDataInfo.getRoom().getTypeId() != RoomType.male_god.getValue())
                || roomDataInfo.getRoom().getMode() != 2)) {
            for (Map.Entry<Integer, Integer> entry : intimHashMap.entrySet()) {
                // Key 0 is the boss seat. It also goes through the per-seat map below if that map
                // has an entry for 0.
                if (entry.getKey() == 0) {
                    //老板位的亲密度数据
                    chat_room_boss_intimacy.setVisibility(entry.getValue() == 0 ? View.INVISIBLE : View.VISIBLE);
                    chat_room_boss_intimacy.setImageResource(entry.getValue() == 1 ? R.drawable.wheat_intimacy_cp_icon : R.drawable.wheat_intimacy_zy_icon);
                }

                if (wheatIntimacyList.get(entry.getKey()) != null) {
                    LottieAnimationView wheatIntimacyView = wheatIntimacyList.get(entry.getKey());
                    wheatIntimacyView.setVisibility(entry.getValue() == 0 ? View.INVISIBLE : View.VISIBLE);

                    // The value selects the effect: 0 hides the slot, 1 uses the CP variant, and
                    // any other positive value uses the ZY variant.
                    if (entry.getValue() > 0) {
                        // Emulators get a static drawable instead of a Lottie animation. The image
                        // resource is cleared first so the old static icon does not sit behind the
                        // animation.
                        if (!CacheManager.getInstance().isEmulator()) {
                            wheatIntimacyList.get(entry.getKey()).setImageResource(0);
                            wheatIntimacyList.get(entry.getKey()).setAnimation(entry.getValue() == 1 ? "intimacy_cp_json.json" : "intimacy_zy_json.json");
                            wheatIntimacyList.get(entry.getKey()).playAnimation();
                        } else {
                            wheatIntimacyList.get(entry.getKey()).clearAnimation();
                            wheatIntimacyList.get(entry.getKey()).setImageResource(entry.getValue() == 1 ? R.drawable.wheat_intimacy_cp_icon : R.drawable.wheat_intimacy_zy_icon);
                        }
                    } else {
                        // A zero value pauses the animation on devices but clears the static icon
                        // on emulators, matching how each path drew it.
                        if (!CacheManager.getInstance().isEmulator()) {
                            wheatIntimacyList.get(entry.getKey()).pauseAnimation();
                        } else {
                            wheatIntimacyList.get(entry.getKey()).setImageResource(0);
                        }

                    }
                }

            }
        }

    }

    //亲密度结拜成功之后弹出的对话框
    @Override
    public void onEventBannerIntimacySuccessMessage(BannerIntimacySuccessMessage intimacySuccessMessage) {
        cpDetailDialog = new CpDetailDialog(ChatRoomActivity.this);
        cpDetailDialog.setBannerIntimacySuccessMessage(intimacySuccessMessage);
        cpDetailDialog.show();
        // Handler message 14 is queued 5000 ms after the dialog is shown.
        handler.sendEmptyMessageDelayed(14, 5000);
    }

    //房间内的的消息点击进入用户详情
    @Override
    public void onEventClassifyItemListener(BaseQuickAdapter mAdapter, View view, int position) {
        // Message item taps are routed through the same handler as direct adapter clicks.
        onItemChildClick(mAdapter, view, position);
    }

    @Override
    public void onCollectionSuccess(int roomId) {
        // Pending handler message 11 is dropped before the result is announced. A sticky post lets
        // subscribers that register later still receive it.
        handler.removeMessages(11);
        EventBus.getDefault().postSticky(new Event.EventCollectRoomSuccessMessage(roomId));
    }

    @Override
    public void onSendPublicSuccess(io.rong.imlib.model.Message message) {
        // The input is cleared only after the send succeeds, so failed text stays editable.
        chat_send_input.setText("");//发送成功后文本框置空
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public List<io.rong.imlib.model.Message> getListMessage() {
        // Returns the field itself, not a copy, so callers see and change the same list.
        return messageList;
    }

    @Override
    public View getRoomView() {
        return chat_room_layout_back;
    }

    //软键盘收起时隐藏发送消息输入框
    @Override
    public void onSoftInputChanged(int height) {
        // A height of 0 means the soft keyboard has closed. The input row is hidden only if it is
        // currently showing.
        if (height == 0 && char_send_layout.getVisibility() == View.VISIBLE) {
            char_send_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPath(String url) {
        // Showing a dialog on a destroyed or finishing activity fails, so those cases return
        // early. They also return while isOut is false.
        if (isDestroyed() || isFinishing() || !isOut) {
            return;
        }
        new ChatRoomWebDialog(this, url, new ChatRoomWebDialog.onCallBack() {
            @Override
            public void onResponse(String jsonType) {
                switch (jsonType) {
                    // Only the "H5_takeThroneGod" callback is handled; other types are ignored.
                    case "H5_takeThroneGod":
                        // All three arguments are passed as null.
                        ChatRoomActivity.this.onReward(null, null, null);
                        break;
                }
            }
        }).show();
    }



    private void setRoomInfo(RoomDataInfo data) {
        roomId = data.getRoom().getRoomId();
        // The room id is cached as a string.
        CacheManager.getInstance().cacheRoomId(String.valueOf(roomId));
        if (data.getGuildName() != null && !data.getGuildName().isEmpty()) {
            // The trailing spaces are part of the displayed text.
            chat_room_union_view.setText("公会：" + data.getGuildName() + "  ");
        } else {
            chat_room_union_view.setText("公会：暂无公会  ");
        }
        if (data.getFirstPayAwardConf() != null) {
            GlideUtils.getInstance().loadObjectImage(this, data.getFirstPayAwardConf().getPicture(), findViewById(R.id.chat_room_gift_activity_view));
        }

        // A non-zero switch shows the banner, but its content is filled only when a broadcast
        // avatar is present.
        if (data.getFullBroadSwitch() == 0) {//为0则不显示房间横幅
            llChatRoomBroadcast.setVisibility(View.GONE);
        } else {
            llChatRoomBroadcast.setVisibility(View.VISIBLE);
            if (data.getFullBroadCastAvatar() != null && !data.getFullBroadCastAvatar().isEmpty()) {
                setFullBroadcast(data.getFullBroadCastEndTime(), data.getServerTime(), data.getFullBroadCastImage(), data.getFullBroadCastAvatar(), data.getFullBroadCastContent());
            }
        }
        //房主信息
        RoomDataInfo.OwnerBean owner = data.getOwner();
        if (owner != null && owner.getProfilePictureKey() != null) {
            GlideUtils.loadCircleCropImage(this, owner.getProfilePictureKey(), civUserHeadPhoto);
        }
        RoomDataInfo.RoomBean roomBean = data.getRoom();
        int roomOwnerId = roomBean.getOwner();
        if (roomBean != null) {
            String typeName = roomBean.getTypeName();//派对房
            String title = roomBean.getTitle();
            tvRoomType.setText("【" + typeName + "】");
            tvFounderNickName.setText(title);
            tvRoomNumber.setText("ID: " + roomBean.getRoomNo());

            chat_room_heat_value_view.setText(roomBean.getHeatValue()); // 设置房间的热度
        }
        //房间锁
        if (data.getRoom().isExistPwd()) {
            roomLock.setVisibility(View.VISIBLE);
        } else {
            roomLock.setVisibility(View.GONE);
        }
        // The tycoon user is set only when the type id is 1.
        if (data.getRoom().getTypeId() == 1) {
            setVulgarTycoon(data.getRoomShenHaoUser());
        }
        setAllMikeStar(data.getAllMikeStarUser());
        // Only the room owner sees the total count.
        if (userId == roomOwnerId) {
            tvServeWheat.setText(String.valueOf(data.getTotal()));
        }
        //房间背景，游戏房以及模式为2的女神房、男神房不加载
        if (data.getRoom().getTypeId() != RoomType.game.getValue()
                && ((data.getRoom().getTypeId() != RoomType.goddess.getValue()
                && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue())
                || data.getRoom().getMode() != 2)) {
            // A make_friends room in mode 2 always gets the fixed drawable, whatever background
            // key it carries.
            if (data.getRoom().getTypeId() == RoomType.make_friends.getValue() && data.getRoom().getMode() == 2) {//相亲房
                roomDataModel.LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
            } else if (roomBean.getBackgroundPictureKey() != null && roomBean.getBackgroundPictureKey().length() > 0) {
                if (roomBean.getBackgroundPictureKey().contains("http://")) {
                    roomDataModel.LoadImgToBackground(this, roomBean.getBackgroundPictureKey(), chat_room_layout_back);
                } else {
                    roomDataModel.loadLocalToBackground(this, roomBean.getBackgroundPictureKey(), chat_room_layout_back);
                }
            }
        }
        //房间lottie背景
        if (!CacheManager.getInstance().isEmulator() && roomBean.getBgLottieKey() != null && roomBean.getBgLottieKey().length() > 0) {
            chatRoomLottieBg.setVisibility(View.VISIBLE);
            chatRoomLottieBg.setAnimationFromUrl(roomBean.getBgLottieKey());
            chatRoomLottieBg.playAnimation();
        } else {
            chatRoomLottieBg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEventKickManage(Event.EventKickMemberMessage message) {
    }

    @Override
    public void onEventBannerMemberUpMessage(Event.EventBannerMemberUpMessage message) {

    }


    @Override
    public void onRoomSendGiftInfo() {
        // A new dialog is created on every call and bound to the current roomId.
        chatRoomMessageDialog = new ChatRoomMessageDialog();
        chatRoomMessageDialog.setRoomId(roomId);
        chatRoomMessageDialog.show(getSupportFragmentManager(), chatRoomMessageDialog.getTag());
    }

    @Override
    public void onRoomGiftMessageInfo(List<RoomGiftMessageInfo> list) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
        // position indexes the adapter's data, and each item is expected to be an IM Message.
        io.rong.imlib.model.Message message = (io.rong.imlib.model.Message) mAdapter.getData().get(position);
        // Dispatches on the IM object name. Names not listed here do nothing when tapped.
        switch (message.getObjectName()) {
            case "collect:room":
                CollectRoomMessage collectRoomMessage = (CollectRoomMessage) message.getContent();
                if (collectRoomMessage != null) {
                    // The msg field carries JSON of the same message type, which is parsed to get
                    // the user id.
                    CollectRoomMessage collectRoomMessage1 = GsonUtils.fromJson(collectRoomMessage.getMsg(), CollectRoomMessage.class);
                    if (userId != collectRoomMessage1.getUserId()) {
                        roomDataModel.getRoomUserInfo(3, collectRoomMessage1.getUserId());
                    } else {
                        ToastUtil.showToast(mContext, "不要戳自己哦");
                    }
                }
                break;
            case "play:card:msg":
                PlayCardMessage playCardMessage = (PlayCardMessage) message.getContent();
                if (playCardMessage != null) {
                    if (playCardMessage.getUserId() != null) {
                        // The owner branch and the fallback both request user info, so the net
                        // rule is to open anyone but the current user.
                        if (playCardMessage.getUserId().equals(String.valueOf(roomDataModel.getRoomOwnerId())) && roomDataModel.getRoomOwnerId() != userId) {
                            roomDataModel.getRoomUserInfo(3, playCardMessage.getUserId());
                        } else {
                            if (playCardMessage.getUserId() != userId) {
                                roomDataModel.getRoomUserInfo(3, playCardMessage.getUserId());
                            } else {
                                ToastUtil.showToast(mContext, "不要戳自己哦");
                            }
                        }
                    }

                }
                break;
            case "RCMic:gift":
                SendGiftMessage giftMessage = (SendGiftMessage) message.getContent();
                if (giftMessage.getUserId() != null && !giftMessage.getUserId().isEmpty()) {
                    if (giftMessage.getUserId().equals(String.valueOf(roomDataModel.getRoomOwnerId())) && roomDataModel.getRoomOwnerId() != userId) {
                        // Integer.valueOf throws NumberFormatException if the sender id is not
                        // numeric.
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(giftMessage.getUserId()));
                    } else {
                        if (!giftMessage.getUserId().equals(String.valueOf(userId))) {
                            roomDataModel.getRoomUserInfo(3, Integer.valueOf(giftMessage.getUserId()));
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    }
                }
                break;
            case "luck:gift:message":
                GiftLuckMessage giftLuckMessage = (GiftLuckMessage) message.getContent();
                if (giftLuckMessage != null && giftLuckMessage.getMsg() != null) {
                    GiftLuckMessage giftMsg = GsonUtils.fromJson(giftLuckMessage.getMsg(), GiftLuckMessage.class);
                    if (giftMsg.getAcceptId() != null && userId != Integer.parseInt(giftMsg.getGiverId())) {
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(giftMsg.getGiverId()));
                    } else {
                        ToastUtil.showToast(mContext, "不要戳自己哦");
                    }
                }
                break;
            case "hy:luck:room:message":
                LuckDrawScreenMessage luckDrawScreenMessage = (LuckDrawScreenMessage) message.getContent();
                if (luckDrawScreenMessage != null) {
                    if (luckDrawScreenMessage.getMsg() != null) {
                        LuckDrawScreenMessage lMessage = GsonUtils.fromJson(luckDrawScreenMessage.getMsg(), LuckDrawScreenMessage.class);
                        if (lMessage.getUserId() != userId) {
                            roomDataModel.getRoomUserInfo(3, lMessage.getUserId());
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    } else {
                        if (luckDrawScreenMessage.getUserId() != userId) {
                            roomDataModel.getRoomUserInfo(3, luckDrawScreenMessage.getUserId());
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    }
                }
                break;
            case "hy:luck:current:room:message":
                LuckScreenMessage luckScreenMessage = (LuckScreenMessage) message.getContent();
                if (luckScreenMessage != null) {
                    // When msg carries JSON, the parsed object replaces the content. Otherwise the
                    // content's own user id is used.
                    if (luckScreenMessage.getMsg() != null && !luckScreenMessage.getMsg().isEmpty()) {
                        luckScreenMessage = GsonUtils.fromJson(luckScreenMessage.getMsg(), LuckScreenMessage.class);
                    }
                    if (userId != luckScreenMessage.getUserId()) {
                        roomDataModel.getRoomUserInfo(3, luckScreenMessage.getUserId());
                    } else {
                        ToastUtil.showToast(mContext, "不要戳自己哦");
                    }
                }
                break;
            case "room:welcome":
                RoomWelcome roomWelcome = (RoomWelcome) message.getContent();
                if (!roomWelcome.getUserId().equals(String.valueOf(userId))) {
                    // The welcome button sends a canned greeting. A tap anywhere else on the item
                    // opens the newcomer's user info.
                    if (view.getId() == R.id.room_welcome_message_welcome_but) {
                        // Admins (getIsAdmin() == 1) skip the closed-screen and gag checks.
                        // Everyone else can send only while getCloseScreen() is 0 and
                        // isGagMessage() returns true.
                        if (CacheManager.getInstance().getIsAdmin() == 1) {
                            roomDataModel.sendMessage("欢迎加入，喜欢就交个朋友吧~", roomWelcome.getAvatar(), "1");
                            handler.sendEmptyMessage(1);
                        } else {
                            if (roomDataModel.getCloseScreen() == 0) {
                                if (roomDataModel.isGagMessage()) {
                                    roomDataModel.sendMessage("欢迎加入，喜欢就交个朋友吧~", roomWelcome.getAvatar(), "1");
                                    handler.sendEmptyMessage(1);
                                } else {
                                    ToastUtil.showToast(mContext, "您已被禁言");
                                }
                            } else {
                                ToastUtil.showToast(mContext, "公屏已关闭");
                            }
                        }
                        // The welcome flag is cleared even when the greeting was refused by a
                        // toast.
                        roomWelcome.setSendWelcome(false);
                    } else {
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(roomWelcome.getUserId()));
                    }
                } else {
                    ToastUtil.showToast(mContext, "不要戳自己哦");
                }
                break;
            case "chat:room:operation":
                ChatRoomOperationMsg operationMsg = (ChatRoomOperationMsg) message.getContent();
                // Only operation type 22 with receive name "收藏" triggers a collection. parseInt
                // throws if the type is not numeric.
                if (operationMsg != null && Integer.parseInt(operationMsg.getOperationType()) == 22 && ("收藏").equals(operationMsg.getReceiveName())) {
                    roomDataModel.liveCollection(String.valueOf(roomId), position);
                }

                break;
            case "RC:TxtMsg":
                if (message.getSenderUserId() != null && !message.getSenderUserId().isEmpty()) {
                    if (message.getSenderUserId().equals(String.valueOf(roomDataModel.getRoomOwnerId())) && roomDataModel.getRoomOwnerId() != userId) {
                        roomDataModel.getRoomUserInfo(3, Integer.valueOf(message.getSenderUserId()));
                    } else {
                        if (!message.getSenderUserId().equals(String.valueOf(userId))) {
                            roomDataModel.getRoomUserInfo(3, Integer.valueOf(message.getSenderUserId()));
                        } else {
                            ToastUtil.showToast(mContext, "不要戳自己哦");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onMicUser(MicBean bean) {

    }


    @Override
    public void onKvSpeak(Event.EventKvMessage message) {
        String key = message.getChatRoomKVNotiMessage().getKey();
        // The mic position is whatever follows the last underscore in the key, so "mic_3" gives 3;
        // a key with no underscore is parsed whole, and a non-numeric suffix throws
        // NumberFormatException.
        int micPosition = Integer.parseInt(key.substring(key.lastIndexOf("_") + 1));
        // Speaking state is applied only when the local mic map has this position with info and a
        // sonic entry; otherwise the view is left as is.
        if (micPosition >= 0 && roomDataModel.getLocalMicBeanMap().get(micPosition) != null && roomDataModel.getLocalMicBeanMap().get(micPosition).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(micPosition).getInfo().getUserSonicVO() != null) {
            boolean isSpeak = GsonUtils.fromJson(message.getChatRoomKVNotiMessage().getValue(), SpeakBean.class).getSpeaking() > 0;
            if (isSpeak) {
                UserSonic userSonicVO = roomDataModel.getLocalMicBeanMap().get(micPosition).getInfo().getUserSonicVO();
                dynamicAvatarViewList.get(micPosition).startAnimation(userSonicVO.getSvgaType(), userSonicVO.getSvga());
            } else {
                dynamicAvatarViewList.get(micPosition).stopSpeak();
            }
        }
        // The speak flag on roomModel is reset even when no avatar was updated.
        if (roomModel != null) {
            roomModel.setSpeak(false);
        }
    }

    @Override
    public void onLockMic(MicBean bean) {
        // Position 0 never receives lock updates here. The lock flag on roomModel is still reset
        // below.
        if (bean != null && bean.getPosition() != 0) {
            switch (bean.getState()) {
                // In state 0, an occupied seat is un-banked and an empty seat is unlocked.
                case 0://正常上下麦
                    if (bean.getUserId() != null && !bean.getUserId().isEmpty()) {
                        dynamicAvatarViewList.get(bean.getPosition()).unBankMic();
                    } else {
                        dynamicAvatarViewList.get(bean.getPosition()).unLockMic();
                    }
                    break;
                case 1:
                    dynamicAvatarViewList.get(bean.getPosition()).lockMic();
                    break;
                case 2:
                    if (bean.getInfo() != null && (bean.getInfo().getCondition() == 3 || bean.getInfo().getCondition() == 4)) {
                        // The banked look is applied only when onWheatPosition() is 0 or 1, or
                        // equals this seat's position.
                        if (roomDataModel.onWheatPosition() == 0 || roomDataModel.onWheatPosition() == 1 || roomDataModel.onWheatPosition() == bean.getPosition()) {//上麦中或上主播位之后
                            dynamicAvatarViewList.get(bean.getPosition()).bankMic();
                        }
                    } else {
                        dynamicAvatarViewList.get(bean.getPosition()).initView();
                    }
                    break;
            }
        }
        // The lock flag is reset whether or not any seat view changed.
        if (roomModel != null) {
            roomModel.setLockMic(false);
        }
    }

    @Override
    public void onLoadScreen(io.rong.imlib.model.Message message) {

    }

    @Override
    public void onSufferCircle(io.rong.imlib.model.Message message) {

    }
}
