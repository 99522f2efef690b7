package com.eltalio.huyu.room.view;

import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.banner.HyBannerOnlineAdapter;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.rongIM.message.AllMikeStarUser;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.RoomWelcomeSvga;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.dialog.ChatRoomUserNumberDialog;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener,
        onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private RelativeLayout chatRoomAllMikeStarLayout;//全麦之星位置
    private CustomDynamicAvatar chat_room_start_icon;//全麦之星图标
    private TextView tvServeWheat;//上麦图标

    //图标的位置
    private ImageView chat_wheat_icon;
    private ImageView ivUserList;
    private Banner chat_room_online_member_number_switch;
    private ImageView chat_room_online_member_number_switch_one_head;
    private ImageView chat_room_online_member_number_switch_two_head;
    private ImageView chat_room_guard_game_card_type;
    private TextView chat_room_pk_progress_extend_audio;
    private MicTextLayout tvGuest;
    private CustomDynamicAvatar civGuestImage;
    private TextView chat_room_gift_jump_view;
    private FrameLayout chat_gift_layout;
    private SVGAImageView chat_gift_image;
    //在线/贵宾人数轮播
    private List<String> bannerLists;

    private HyBannerOnlineAdapter bannerOnlineAdapter;
    private RoomDataInfo roomDataInfo;
    private MBridgeWebView chat_room_game_web_view;
    private RoomDataModel roomDataModel;
    private RoomModel roomModel;
    private int userId;
    private MicTextLayout tvAllMikeStar;

    @Override
    public void onUpWheat(MicBean micBean) {
        // The game web page is notified only when both the model and the web view exist.
        if(roomDataModel != null && chat_room_game_web_view != null) {
            //通知游戏网页
            roomDataModel.sendProcess(chat_room_game_web_view, micBean);
        }
    }

    @Override
    public void onDownWheat(MicBean micBean) {
        //隐藏麦位上的游戏状态
        if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() ||
                (roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                        roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) && roomDataModel.getRecommendData().getMode() == 2) {
            // Position 0 clears the host badge in game rooms and the owner badge otherwise.
            // Position 1 is the host badge. Positions 3 to 10 map to mic_1 to mic_8. Position 2
            // and any other value change nothing.
            if (micBean.getPosition() == 0) {
                if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
                    // The host badge uses INVISIBLE so it keeps its layout space, while the seat
                    // badges collapse with GONE.
                    findViewById(R.id.chat_room_game_host_status).setVisibility(View.INVISIBLE);
                } else {
                    findViewById(R.id.chat_room_game_owner_status).setVisibility(View.GONE);
                }
            } else {
                switch (micBean.getPosition()) {
                    case 1:
                        findViewById(R.id.chat_room_game_host_status).setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        findViewById(R.id.chat_room_game_mic_1_status).setVisibility(View.GONE);
                        break;
                    case 4:
                        findViewById(R.id.chat_room_game_mic_2_status).setVisibility(View.GONE);
                        break;
                    case 5:
                        findViewById(R.id.chat_room_game_mic_3_status).setVisibility(View.GONE);
                        break;
                    case 6:
                        findViewById(R.id.chat_room_game_mic_4_status).setVisibility(View.GONE);
                        break;
                    case 7:
                        findViewById(R.id.chat_room_game_mic_5_status).setVisibility(View.GONE);
                        break;
                    case 8:
                        findViewById(R.id.chat_room_game_mic_6_status).setVisibility(View.GONE);
                        break;
                    case 9:
                        findViewById(R.id.chat_room_game_mic_7_status).setVisibility(View.GONE);
                        break;
                    case 10:
                        findViewById(R.id.chat_room_game_mic_8_status).setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * 房间帽子升级Message
     *
     * @param messageEvent
     */
    @Override
    public void onEventChatRoomUpgradeHatMsg(ChatRoomUpgradeHatMsg messageEvent) {
        if (roomDataModel.isChatEffects()) {
            // Effects only play when isChatEffects is on. The gift layout is made visible and the
            // jump view hidden before queuing.
            if (chat_gift_layout.getVisibility() == View.GONE) {
                chat_gift_layout.setVisibility(View.VISIBLE);
            }
            chat_room_gift_jump_view.setVisibility(View.GONE);
            if (messageEvent.getHatType() == 1 ||
                    messageEvent.getHatType() == 4) {
                // The first argument is 1 while chat_gift_image is still playing and 0 otherwise.
                // Hat types 1 and 4 use the "zero" upgrade file and every other type uses the
                // normal one.
                roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                        "chat_room_hat_upgrade_zero.svga", chat_gift_image);
            } else {
                roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                        "chat_room_hat_upgrade.svga", chat_gift_image);
            }
        }
    }

    @Override
    public void onConfessionSelectInfo(List<ConfessionSelectInfo> confessionInfoList) {
        if (roomDataModel.isChatEffects()) {
            if (chat_gift_layout.getVisibility() == View.GONE) {
                chat_gift_layout.setVisibility(View.VISIBLE);
            }
            chat_room_gift_jump_view.setVisibility(View.GONE);
            // One success animation is queued for each selected entry. An empty list queues a
            // single failure animation. With effects off, onExhibitionConfession runs instead.
            if (confessionInfoList.size() > 0) {
                for (int i = 0; i < confessionInfoList.size(); i++) {
                    roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                            "chat_room_confession_success.svga", chat_gift_image);
                }
            } else {
                roomDataModel.addAnimation(chat_gift_image.isAnimating() ? 1 : 0,
                        "chat_room_confession_fail.svga", chat_gift_image);
            }
        } else {
            onExhibitionConfession();
        }
    }

    @Override
    public void onEventRoomShenHaoUser(Event.EventRoomShenHaoUser eventRoomShenHaoUser) {
        setVulgarTycoon(eventRoomShenHaoUser.getRoomShenHaoUser());
    }

    @Override
    public void onEventRoomAllMikeStarUser(Event.EventRoomAllMikeStarUser eventRoomAllMikeStarUser) {
        setAllMikeStar(eventRoomAllMikeStarUser.getRoomShenHaoUser());
    }

    private void setAllMikeStar(AllMikeStarUser allMikeStarUser) {
        if (allMikeStarUser != null) {
            chatRoomAllMikeStarLayout.setVisibility(roomDataModel.getRoomType() != RoomType.radio_station.getValue() || roomDataModel.getRoomType() != RoomType.dispatch.getValue() || roomDataModel.getRoomType() != RoomType.make_friends.getValue() ||
            roomDataModel.getRoomType() != RoomType.goddess.getValue() && roomDataModel.getRoomType() != RoomType.male_god.getValue() || roomDataModel.getRoomDataInfo().getRoom().getMode() != 2 || roomDataModel.getRoomType() != RoomType.game.getValue() ? View.VISIBLE : View.GONE);
            // The default head and wheat icons are set first. If the pic is null or empty, the
            // default icon stays in place.
            chat_room_start_icon.getUserHead().setVisibility(View.VISIBLE);
            chat_room_start_icon.getUserHead().setImageResource(R.drawable.hy_chat_room_start_icon);
            chat_room_start_icon.getUserImg().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);

            if (allMikeStarUser.getName() != null && !allMikeStarUser.getName().isEmpty()) {
                tvAllMikeStar.getTextView().setText(allMikeStarUser.getName());
            } else {
                tvAllMikeStar.getTextView().setText("虚位以待");
            }

            if (allMikeStarUser.getPic() != null && !allMikeStarUser.getPic().isEmpty()) {
                roomDataModel.loadLiveRoomMember(this, allMikeStarUser.getPic(), chat_room_start_icon.getUserImg());
            }
            final long startTime = allMikeStarUser.getStartTime();
            final long timeLength = allMikeStarUser.getTimeLength();
            //获取网络时间
            HttpRequest.getInstance().getNetTime(ChatRoomActivity.this, new HttpCallBack<NetTime>() {
                @Override
                public void onSuccess(NetTime data) {
                    // The server time from getNetTime is in milliseconds, and startTime and
                    // timeLength are in seconds. Dividing by 1000 puts all three on one scale.
                    // Example: startTime 1000, timeLength 300, server time 1100000 ms gives 100 s
                    // elapsed, so message 13 is posted after (300 - 100) * 1000 = 200000 ms.
                    if ((data.getTime() / 1000 - startTime) < timeLength) {
                        handler.sendEmptyMessageDelayed(13, (timeLength - (data.getTime() / 1000 - startTime)) * 1000);
                    } else {
                        // The display window has already run out on the server clock, so the star
                        // slot is hidden now and no timer is posted.
                        chatRoomAllMikeStarLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(int code, String errMsg) {
                }
            });
        } else {
            chatRoomAllMikeStarLayout.setVisibility(View.GONE);
        }
    }

    private void setVulgarTycoon(RoomShenHaoUser roomShenHaoUser) {
        // The crown and default icons are reset even when roomShenHaoUser is null. A null user
        // only switches the name to the placeholder and never hides the slot.
        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_icon);
        civGuestImage.getUserImg().setImageResource(R.drawable.hy_chat_room_vulgar_tycoon_wheat_icon);
        if (roomShenHaoUser != null) {
            if (roomShenHaoUser.getName() != null && !roomShenHaoUser.getName().isEmpty()) {
                tvGuest.getTextView().setText(roomShenHaoUser.getName());
            } else {
                tvGuest.getTextView().setText("虚位以待");
            }
            if (roomShenHaoUser.getPic() != null && !roomShenHaoUser.getPic().isEmpty()) {
                roomDataModel.loadLiveRoomMember(ChatRoomActivity.this, roomShenHaoUser.getPic(), civGuestImage.getUserImg());
            }
            long startTime = roomShenHaoUser.getStartTime();
            long timeLength = roomShenHaoUser.getTimeLength();
            // This uses the device clock, not server time, with the same seconds arithmetic as the
            // all-mic star. If the window has already passed, nothing is posted and the views keep
            // the values just set.
            if (((System.currentTimeMillis() / 1000) - startTime) < timeLength) {
                handler.sendEmptyMessageDelayed(12, (timeLength - ((System.currentTimeMillis() / 1000) - startTime)) * 1000);
            }
        } else {
            tvGuest.getTextView().setText("虚位以待");
        }
    }

    @Override
    public void onEventLockMic(MicBean micBean) {
        if (roomModel != null) {
            roomModel.setLockMicList(micBean);
        }
    }

    @Override
    public void onApplyMembers(List<ApplyMembers> membersList) {
        if (membersList != null) {
            // Only users at position 1 or 2 see the pending-apply count. A null or empty list
            // shows "0", and other users' label is left untouched.
            if (roomDataModel.getRoomUserInfo() != null && (roomDataModel.getRoomUserInfo().getPosition() == 2 || roomDataModel.getRoomUserInfo().getPosition() == 1)) {
                if (membersList.size() > 0) {
                    tvServeWheat.setText(String.valueOf(membersList.size()));
                } else {
                    tvServeWheat.setText("0");
                }
            }
        } else {
            if (roomDataModel.getRoomUserInfo() != null && (roomDataModel.getRoomUserInfo().getPosition() == 2 || roomDataModel.getRoomUserInfo().getPosition() == 1)) {
                tvServeWheat.setText("0");
            }
        }

    }

    @Override
    public void onUserDownWheat() {
        //点单房显示点单，其他房间显示上麦
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            tvServeWheat.setText("点单");
        } else {
            tvServeWheat.setText("上麦");
        }
        tvServeWheat.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserUpWheat(int position) {
        // Only taking seat 1 shows the PK voice control and fills the left PK host info.
        if (position == 1) {
            setVisPkVoice();
            //设置PK左侧的主持人信息
            setPkLeftHostInfo();
        }
    }

    @Override
    public void onHostDownWheat() {
        if (chat_room_pk_progress_extend_audio != null && roomDataInfo != null) {
            // The PK extend control is hidden only while the PK status is 1.
            if (roomDataInfo.getPkRoomStatus() == 1) {
                chat_room_pk_progress_extend_audio.setVisibility(View.GONE);
            }
        }
        // In room type 1 the guard card controls go away whenever the host leaves the mic.
        if (roomDataModel.getRoomType() == 1) {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);
        }
    }

    @Override
    public void onHostUpWheat() {
        // The guard card controls show only for room type 1 with guard status 1. Card type 3 shows
        // the three-card image and any other value shows the five-card one.
        if (roomDataModel.getRoomType() == 1 && roomDataModel.getRecommendData().getGuardConstellationStatus() == 1) {
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.VISIBLE);
            if (chat_room_guard_game_card_type != null) {
                if (roomDataModel.getCardType() == 3) {
                    chat_room_guard_game_card_type.setImageResource(R.drawable.hy_chat_room_card_type_three);
                } else {
                    chat_room_guard_game_card_type.setImageResource(R.drawable.hy_chat_room_card_type_five);
                }
            }
        } else {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);
        }
    }

    private void endPk(boolean endPk) {
        // The local PK status is reset to 0 before the RTC client is told to end the PK. The PK
        // room id is passed as a string.
        if (endPk) {
            if (roomDataModel != null) {
                roomDataModel.setPkRoomStatus(0);
            }
            //房间id
            RTCClient.getInstance().endPK(endPk, (roomDataModel.getRoomDataInfo().getPkRoom().getRoomId() + ""));
        }
    }

    @Override
    public void onMikeChanged(boolean isOpen) {
        chat_wheat_icon.setSelected(isOpen);
    }

    @Override
    public void onOpenGuardian() {
        //开启守护
        setOpenGuardian();
    }

    @Override
    public void onUserRoleType(Event.EventUserRoleType userRoleType) {
        //用户身份改变
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (userRoleType != null) {
                    if (UserRoleType.AUDIENCE.isAudience(userRoleType.getUserRoleType().getValue())) {
                        chat_wheat_icon.setVisibility(View.GONE);
                        ivUserList.setVisibility(View.GONE);
                    }

                    if (UserRoleType.HOST.isHost(userRoleType.getUserRoleType().getValue()) ||
                            UserRoleType.CONNECT_MIC.isConnectMic(userRoleType.getUserRoleType().getValue())) {
                        if (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue() && roomDataModel.getRecommendData() != null &&
                                (roomDataModel.getRecommendData().getTypeId() != RoomType.goddess.getValue() && roomDataModel.getRecommendData().getTypeId() != RoomType.male_god.getValue() || roomDataModel.getRecommendData().getMode() != 2)) {
                            ivUserList.setVisibility(View.VISIBLE);
                        }
                        chat_wheat_icon.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onEventRoomTotalPeopleNum(Event.EventRoomTotalPeopleNum eventRoomTotalPeopleNum) {
        setOnlineNumber(eventRoomTotalPeopleNum.getRoomTotalPeopleNum());
    }

    private void setOnlineNumber(RoomTotalPeopleNum roomTotalPeopleNum) {
        //设置在线头像
        if (roomTotalPeopleNum.getFirstOnline() != null && !roomTotalPeopleNum.getFirstOnline().isEmpty()) {
            GlideUtils.getInstance().LoadImageCircle120(this, roomTotalPeopleNum.getFirstOnline(), chat_room_online_member_number_switch_one_head);
        } else {
            chat_room_online_member_number_switch_one_head.setImageResource(R.drawable.hy_user_default_avatar);
        }

        if (roomTotalPeopleNum.getSecondOnline() != null && !roomTotalPeopleNum.getSecondOnline().isEmpty()) {
            GlideUtils.getInstance().LoadImageCircle120(this, roomTotalPeopleNum.getSecondOnline(), chat_room_online_member_number_switch_two_head);
        } else {
            chat_room_online_member_number_switch_two_head.setImageResource(R.drawable.hy_user_default_avatar);
        }

        // bannerLists is created once and reused, and the adapter is built on that same list.
        // Clearing and refilling it, then calling notifyDataSetChanged, therefore updates the
        // shown banner.
        if (bannerLists == null) {
            bannerLists = new ArrayList<>();
        }
        bannerLists.clear();
        // Order matters: banner position 0 is the online count and position 1 is the VIP count.
        // That position is passed to ChatRoomUserNumberDialog on click.
        bannerLists.add("在线：" + roomTotalPeopleNum.getNum());
        bannerLists.add("贵宾：" + roomTotalPeopleNum.getMembershipNum());

        // The adapter, auto-scroll start and click listener are set up only on the first call.
        // Later calls only refresh the data.
        if (bannerOnlineAdapter == null) {
            bannerOnlineAdapter = new HyBannerOnlineAdapter(bannerLists);
            chat_room_online_member_number_switch.setAdapter(bannerOnlineAdapter).start();
            chat_room_online_member_number_switch.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    new ChatRoomUserNumberDialog().buildDialog(ChatRoomActivity.this, position).show();
                }

            });
        } else {
            bannerOnlineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventGiftUnburdenMessage(GiftUnburdenMessage messageEvent) {
        if (messageEvent != null) {
            // Both the gift-unburden event and the welcome SVGA use what = 3. Here obj is the
            // message object, while in onEventRoomWelcomeSvga it is the SVGA value itself.
            Message message = Message.obtain();
            message.obj = messageEvent;
            message.what = 3;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }

    }

    @Override
    public void onEventChatRoomGameStatusMessage(ChatRoomGameStatusMessage chatRoomGameStatusMessage) {
        if (roomDataModel != null) {
            if (roomDataModel.getRecommendData() != null) {
                if (roomDataModel.getMicUserMap() != null) {
                    if (chatRoomGameStatusMessage != null) {
                        for (Map.Entry<String, MicBean> entry : roomDataModel.getMicUserMap().entrySet()) {
                            // getUserId is dereferenced, so a message without a user id throws
                            // here. Map keys are unique, so at most one entry matches.
                            if ((chatRoomGameStatusMessage.getUserId().equals(entry.getKey()))) {
                                if (entry.getValue().getPosition() == 0) {
                                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
                                        // Only the exact string "1" shows a badge. Any other
                                        // status hides it, using the same position mapping as
                                        // onDownWheat.
                                        findViewById(R.id.chat_room_game_host_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.INVISIBLE);
                                    } else {
                                        findViewById(R.id.chat_room_game_owner_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                    }
                                } else {
                                    switch (entry.getValue().getPosition()) {
                                        case 1:
                                            findViewById(R.id.chat_room_game_host_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.INVISIBLE);
                                            break;
                                        case 3:
                                            findViewById(R.id.chat_room_game_mic_1_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 4:
                                            findViewById(R.id.chat_room_game_mic_2_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 5:
                                            findViewById(R.id.chat_room_game_mic_3_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 6:
                                            findViewById(R.id.chat_room_game_mic_4_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 7:
                                            findViewById(R.id.chat_room_game_mic_5_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 8:
                                            findViewById(R.id.chat_room_game_mic_6_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 9:
                                            findViewById(R.id.chat_room_game_mic_7_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                        case 10:
                                            findViewById(R.id.chat_room_game_mic_8_status).setVisibility(chatRoomGameStatusMessage.getGameStatus().equals("1") ? View.VISIBLE : View.GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onEventRoomWelcomeSvga(Event.EventRoomWelcomeSvga eventRoomWelcomeSvga) {
        RoomWelcomeSvga roomWelcomeSvga = eventRoomWelcomeSvga.getRoomWelcomeSvga();
        // roomWelcomeSvga must be non-null. Nothing is posted when it has no SVGA.
        if (roomWelcomeSvga.getSvga() != null) {
            Message message = Message.obtain();
            message.obj = roomWelcomeSvga.getSvga();
            message.what = 3;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }
    }

    /**
     * 用户等级提升后刷新用户信息
     */
    @Override
    public void onEventUserLevelUpMsg(Event.EventUserLevelUpMsg eventUserLevelUpMsg) {
        if (roomDataModel != null) {
            // The current user's info is fetched again so the new level shows.
            roomDataModel.getRoomUserInfo(0, userId);
        }
    }

    /**
     * 榜单升级
     */
    @Override
    public void onEventBannerRankUpMsg(Event.EventBannerRankUpMsg messageEvent) {
        BannerRankUpMsg bannerRankUpMsg = messageEvent.getBannerRankUpMsg();
        if (roomDataModel != null && bannerRankUpMsg != null) {
            // The level arrives as a string. A non-numeric value throws NumberFormatException, and
            // only levels 4 and up reach the gift list.
            if (Integer.valueOf(bannerRankUpMsg.getLevel()) >= 4) {
                roomDataModel.setGiftList(bannerRankUpMsg);
            }
        }
    }

}
