package com.eltalio.huyu.room.view;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.callback.OnPkPunishmentListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.PkVictoryDialog;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.dialog.RoomUserCommentDialog;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MicApplySortMsg;
import com.eltalio.huyu.rongIM.message.MicApplyTotalMsg;
import com.eltalio.huyu.rongIM.message.MvpDTO;
import com.eltalio.huyu.rongIM.message.PlatformFriendMvpUser;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.DropRoomUtils;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.PopupUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.List;
import java.util.Map;

/**
 * Room screen. It takes room data, user info and IM events from the models and updates the views.
 * Each CountDownTimer field has a cancel helper that stops it and clears the field.
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener,
        onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {
    private RelativeLayout rlStartShine;
    private SVGAImageView svgaStartShine;
    private TextView tvStartShineNum;

    private ImageView chat_room_collection_image;
    private TextView chat_room_dispatch_nothing;
    private TextView chat_room_dispatch_number;
    private RelativeLayout chat_room_dispatch_status_layout;
    private TextView chat_room_entry_effects_member_name;
    private SVGAImageView chat_room_entry_effects_member_svga;
    private TextView chat_room_entry_effects_name;
    private LinearLayout chat_room_entry_effects_rank_layout;
    private SVGAImageView chat_room_entry_effects_svga;
    private ImageView chat_room_guard_game_card_type;
    private TextView chat_room_luck_draw_tv;
    private TextView chat_room_online_number;
    private TextView chat_room_pk_down_time_content;
    private RelativeLayout chat_room_pk_layout;
    private TextView chat_room_pk_punishment_down_time;
    private CustomDynamicAvatar civGuestImage;
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;
    private List<io.rong.imlib.model.Message> messageList;
    private RoomDataModel roomDataModel;
    private RoomModel roomModel;
    private FrameLayout room_entry_effects_completely_layout;
    private SVGAImageView room_entry_effects_completely_svga;
    private LinearLayout room_entry_effects_layout;
    private TextView room_entry_effects_name;
    private RelativeLayout room_entry_effects_svga_layout;
    private RelativeLayout room_entry_effects_svga_member_layout;
    private int screenWidth;
    private MicTextLayout tvGuest;
    private TextView tvRoomPlay;
    private TextView tvServeWheat;
    private Map<Integer, LottieAnimationView> wheatIntimacyList;

    private CountDownTimer countDownTimer;
    private CountDownTimer countDownTimerHomeOwnerStar;


    private CountDownTimer countDownTimerPk;
    private CountDownTimer countDownTimerPkPunishment;
    private CountDownTimer countDownTimerCombat;
    private CountDownTimer countDownTimerNotice;
    private CountDownTimer countDownTimerFullBroadcast;
    private int roomId;
    private int userId;
    private PopupWindow popupPlayNotice;
    private RoomDataInfo roomDataInfo;
    private PkVictoryDialog pkVictoryDialog;
    private RoomUserCommentDialog roomUserCommentDialog;


    public void getPkNetTime(RoomDataInfo.PKRoomBean pkRoomBean) {
        HttpRequest.getInstance().getNetTime(ChatRoomActivity.this, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime data) {
                // Seconds left in the PK, using server time rather than the device clock, so a
                // skewed phone clock doesn't shift the end. The PK time value is multiplied by 60
                // * 1000, so it is in minutes. Example: start 1,000,000 ms, time 5 gives an end of
                // 1,300,000; with server time 1,100,000, t is 200,000 ms, a 200 s countdown.
                long t = (pkRoomBean.getStart() + (pkRoomBean.getTime() * 60 * 1000)) - data.getTime();
                if (t > 0) {
                    //pk时间
                    countDownTimerPk = new CountDownTimer(t, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Whole seconds, truncated: 1,999 ms left shows "1s".
                            chat_room_pk_down_time_content.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            chat_room_pk_layout.setVisibility(View.GONE);
                            getPkResult(roomId);
                        }
                    };
                    countDownTimerPk.start();
                } else {
                    chat_room_pk_layout.setVisibility(View.GONE);
                    getPkResult(roomId);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public void getPkResult(int id) {
        pkVictoryDialog = new PkVictoryDialog(this, id, userId, new OnPkPunishmentListener() {
            @Override
            public void onCloseClick(long millisUntilFinished) {
                // The dialog reports how much punishment time is left. Zero or less hides the
                // punishment label and starts no timer.
                if (millisUntilFinished > 0) {
                    // Cancel before replacing, so two timers never write to the same label.
                    cancelCountDownTimerPunishment();
                    chat_room_pk_punishment_down_time.setVisibility(View.VISIBLE);
                    countDownTimerPkPunishment = new CountDownTimer(millisUntilFinished, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            chat_room_pk_punishment_down_time.setText(millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                            // When the punishment time runs out, only a user the model allows to
                            // set PK ends it.
                            if (roomDataModel.isCanSetPk()) {
                                endPk(true);
                            }
                        }
                    };
                    countDownTimerPkPunishment.start();
                } else {
                    chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                }
            }
        });
        pkVictoryDialog.show();
    }

    /**
     * Cancel helpers clear the field after stopping, so a second call does nothing and null means
     * no timer is running.
     */
    public void cancelCountDownTimerPunishment() {
        if (countDownTimerPkPunishment != null) {
            countDownTimerPkPunishment.cancel();
            countDownTimerPkPunishment = null;
        }
    }

    public void cancelCountDownTimerCombat() {
        if (countDownTimerCombat != null) {
            countDownTimerCombat.cancel();
            countDownTimerCombat = null;
        }
    }

    public void cancelCountDownTimerNotice() {
        if (countDownTimerNotice != null) {
            countDownTimerNotice.cancel();
            countDownTimerNotice = null;
        }
    }

    public void cancelCountDownTimerFullBroadcast() {
        if (countDownTimerFullBroadcast != null) {
            countDownTimerFullBroadcast.cancel();
            countDownTimerFullBroadcast = null;
        }
    }

    public void cancelCountDownTimerHomeOwnerStar() {
        if (countDownTimerHomeOwnerStar != null) {
            countDownTimerHomeOwnerStar.cancel();
            countDownTimerHomeOwnerStar = null;
        }
    }

    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void cancelPKCountDownTimer() {
        if (countDownTimerPk != null) {
            countDownTimerPk.cancel();
            countDownTimerPk = null;
        }
    }

    /**
     * Counts above 99 show "99+". Zero or less hides the badge and stops the animation if it is
     * running.
     */
    public void isVisStartShine(int size) {
        if (size > 0) {
            rlStartShine.setVisibility(View.VISIBLE);
            roomDataModel.svgaPlay(svgaStartShine, "https://assets.example/svfa-file/start_shine.svga");
            if (size > 99) {
                tvStartShineNum.setText("99+");
            } else {
                tvStartShineNum.setText(size + "");
            }
        } else {
            if (svgaStartShine.isAnimating()) {
                svgaStartShine.stopAnimation();
            }
            rlStartShine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRoomDataInfo(int i, RoomDataInfo data) {
        // A null result changes nothing, not even the online count.
        if (data == null) {
            return;
        }
        // Only when i is 1 are the notice popup and intimacy list set up here.
        if (i == 1) {
            // Rooms that are neither game rooms nor goddess or male_god rooms in mode 2. The check
            // at the second i == 1 block is the exact opposite, so a room gets either the intimacy
            // list and notice here or the game mic status there, never both.
            if (data.getRoom().getTypeId() != RoomType.game.getValue() &&
                    !((data.getRoom().getTypeId() == RoomType.goddess.getValue() || data.getRoom().getTypeId() == RoomType.male_god.getValue()) &&
                            data.getRoom().getMode() == 2)) {
                roomDataModel.wheatIntimacyList();
                // The notice popup also depends on the "chatRoomNoticeTime" setting.
                if (SystemUtils.getInstance().isShowRechargeActivities("chatRoomNoticeTime")) {
                    if (data.getRoom() != null && data.getRoom().getDescription() != null) {
                        // No popup is shown once the activity is finishing, since its window is
                        // going away.
                        if (!mContext.isFinishing()) {
                            // A new notice timer replaces any running one, so only one dismissal
                            // is ever pending.
                            cancelCountDownTimerNotice();
                            // onTick is unused. The timer only dismisses the notice 3 s after it
                            // is shown.
                            countDownTimerNotice = new CountDownTimer(3000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void
                                onFinish() {
                                    if (popupPlayNotice != null) {
                                        popupPlayNotice.setFocusable(true);
                                        if (popupPlayNotice.isShowing()) {
                                            popupPlayNotice.dismiss();
                                        }
                                    }
                                    // Clears the field so the next room data starts a fresh timer.
                                    cancelCountDownTimerNotice();
                                }
                            }.start();
                            // The popup is built only once, so its text stays the description from
                            // the first call. Later calls just show it again.
                            if (popupPlayNotice == null) {
                                popupPlayNotice = PopupUtils.getInstance().showNoticePop(
                                        ChatRoomActivity.this, tvRoomPlay, data.getRoom().getDescription());
                            }
                            popupPlayNotice.setFocusable(true);
                            // Avoids showing an already visible popup a second time.
                            if (!popupPlayNotice.isShowing()) {
                                popupPlayNotice.showAsDropDown(tvRoomPlay);
                            }
                        }
                    }
                }
            }
        }
        // Built once with the first title it sees. Later title changes don't reach it.
        if (roomUserCommentDialog == null) {
            roomUserCommentDialog = RoomUserCommentDialog.newInstance(roomId,
                    data.getRoom().getTitle());
        }
        // Updated for every i, including 3.
        chat_room_online_number.setText("在线: " + data.getTotalPeoPle() + "  ");
        if (i == 1) {
            if (data.getRoom().getTypeId() == RoomType.make_friends.getValue()) {
                roomDataModel.getMakeFriendRoomDataMessage(1, roomId);
            }
            // Exact opposite of the room check above, so only these rooms ask for the game mic
            // status.
            if (data.getRoom().getTypeId() == RoomType.game.getValue() ||
                    ((data.getRoom().getTypeId() == RoomType.goddess.getValue() || data.getRoom().getTypeId() == RoomType.male_god.getValue()) &&
                            data.getRoom().getMode() == 2)) {
                roomDataModel.getChatRoomGameWheatStatus();
            }
            roomDataModel.getLuckPage();
            roomDataModel.getLuckPageBanner();
            if (!data.isCollection()) {
                // Not yet collected: post message 11 after 10 s (10 * 1000 ms).
                handler.sendEmptyMessageDelayed(11, 10 * 1000);
            }
        }
        // i == 3 only resets the local mic map and messages and cancels DropRoomUtils. It does not
        // apply the room info or the PK state.
        if (i == 3) {
            roomDataModel.setLocalMicBeanMap();
            roomDataModel.setMessageList();
            messageList.clear();
            DropRoomUtils.getInstance().cancel();
        } else {
            setRoomInfo(data);
            roomDataInfo = data;
            // The collection button shows only while the room is not collected.
            chat_room_collection_image.setVisibility(data.isCollection() ? View.GONE : View.VISIBLE);
            setPkInfo(true);
        }
    }

    @Override
    public void onMakeFriendRoomDataInfo(int i, MakeFriendRoomDataInfo makeFriendRoomDataInfo) {
        // 交友房间模式切换成功
        setChangeModeType(1);
    }

    @Override
    public void onRoomUserInfo(int i, RoomUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Sent for every non-null user info, whatever i is.
        handler.sendEmptyMessage(4);
        if (i == 1) {
            // && binds tighter than ||, but userInfo is already non-null here, so this reads as
            // position 1 or 2.
            if (userInfo != null && userInfo.getPosition() == 1 || userInfo.getPosition() == 2) {
                tvServeWheat.setVisibility(View.VISIBLE);
                if (userInfo.getPosition() == 2) {
                    roomDataModel.getMicApplyMembers();
                }
            } else {
                tvServeWheat.setVisibility(View.GONE);
            }
        } else if (i == 5) {
            // With i == 5 the button always shows, whatever the position.
            tvServeWheat.setVisibility(View.VISIBLE);
        }
        // With no pending applications, positions 1 and 2 keep their current label. Everyone else
        // sees "点单" in dispatch rooms and "上麦" elsewhere. A nonzero count always replaces the
        // label.
        if (userInfo.getApplyMicNum() == 0) {
            if (userInfo != null && userInfo.getPosition() != 1 && userInfo.getPosition() != 2) {
                tvServeWheat.setText(roomDataModel.getRoomType() == RoomType.dispatch.getValue() ? "点单" : "上麦");
            }
        } else {
            tvServeWheat.setText(String.valueOf(userInfo.getApplyMicNum()));
        }

    }

    /**
     * 派单情况
     */
    @Override
    public void onRoomDispatchDelivery() {
        if (roomDataModel != null) {
            chat_room_dispatch_number.setText("本周派单：" + roomDataModel.getWeekDeliveryNum());
            // When dispatch is off, close any open popup dialog and hide the status bar.
            if (!roomDataModel.isDispatchStatus()) {
                chat_room_dispatch_nothing.setVisibility(View.VISIBLE);
                PopupUtils.getInstance().closeDialog();
                chat_room_dispatch_status_layout.setVisibility(View.GONE);
            } else {
                chat_room_dispatch_nothing.setVisibility(View.GONE);
                chat_room_dispatch_status_layout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 欢迎用户进入房间
     */
    @Override
    public void onWelcome(RoomWelcome roomWelcome) {
        // Membership above 1 wins over rank: members always get the member banner.
        if (roomWelcome.getMembershipLevel() > 1) {
            //是会员
            room_entry_effects_svga_member_layout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) room_entry_effects_svga_member_layout.getLayoutParams();
            // A negative right margin starts the banner off the right edge. animationWelcome gets
            // that same start value and the screen width.
            int rightMargin = -DpUtils.dip2px(ChatRoomActivity.this, 210.0F);
            params.rightMargin = rightMargin;
            room_entry_effects_svga_member_layout.setLayoutParams(params);

            chat_room_entry_effects_member_name.setText(roomWelcome.getAvatar());
            roomDataModel.loadMemberWelcome(chat_room_entry_effects_member_svga, roomWelcome.getMembershipLevel());
            if (roomDataModel != null) {
                roomDataModel.animationWelcome(room_entry_effects_svga_member_layout, screenWidth, rightMargin);
            }
        } else {
            // Integer.parseInt throws NumberFormatException when the rank level is not a number.
            // Membership above 1 skips this path.
            if (Integer.parseInt(roomWelcome.getRankLevel()) >= 4) {
                //高级动画
                if (Integer.parseInt(roomWelcome.getRankLevel()) > 7) {
                    chat_room_entry_effects_rank_layout.setVisibility(View.GONE);
                    room_entry_effects_completely_layout.setVisibility(View.VISIBLE);
                    roomDataModel.loadRankWelcomeCompletely(room_entry_effects_completely_svga, roomWelcome.getHead(), roomWelcome.getAvatar());
                } else {
                    chat_room_entry_effects_rank_layout.setVisibility(View.VISIBLE);
                    room_entry_effects_svga_layout.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) room_entry_effects_svga_layout.getLayoutParams();
                    // Raw pixels, not dp like the other two banners, so how far off-screen it
                    // starts depends on screen density.
                    int rightMargin = -700;
                    params.rightMargin = rightMargin;
                    room_entry_effects_svga_layout.setLayoutParams(params);

                    chat_room_entry_effects_name.setText(roomWelcome.getAvatar());
                    roomDataModel.loadRankWelcome(chat_room_entry_effects_svga, Integer.parseInt(roomWelcome.getRankLevel()), roomWelcome.getHead(), chat_room_entry_effects_name);
                    if (roomDataModel != null) {
                        roomDataModel.animationWelcome(room_entry_effects_svga_layout, screenWidth, rightMargin);
                    }
                }
            } else {
                room_entry_effects_layout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) room_entry_effects_layout.getLayoutParams();
                int rightMargin = -DpUtils.dip2px(ChatRoomActivity.this, 190.0F);
                params.rightMargin = rightMargin;
                room_entry_effects_layout.setLayoutParams(params);

                room_entry_effects_name.setText(roomWelcome.getAvatar());
                // Levels 31 to 50 pick a background in bands of five. Any other level, including
                // those below 31, gets the 46_50 background, same as the last band. A non-numeric
                // level throws NumberFormatException.
                switch (Integer.parseInt(roomWelcome.getLevel())) {
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_31_35);
                        break;
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_36_40);
                        break;
                    case 41:
                    case 42:
                    case 43:
                    case 44:
                    case 45:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_41_45);
                        break;
                    case 46:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_46_50);
                        break;
                    default:
                        room_entry_effects_layout.setBackgroundResource(R.drawable.hy_room_entry_effects_46_50);
                        break;
                }

                if (roomDataModel != null) {
                    roomDataModel.animationWelcome(room_entry_effects_layout, screenWidth, rightMargin);
                }
            }
        }

    }

    @Override
    public void onEventKvList(Event.EventKvMessage event) {
        if (roomModel != null) {
            roomModel.setListSpeak(event);
        }
    }

    /**
     * 判断房间守护游戏状态
     */
    @Override
    public void onEventRoomGuardGameMessage(int status) {
        if (status == 1) {
            // Status 1 shows both the card type and restart views. Any other status hides both.
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.VISIBLE);
            if (chat_room_guard_game_card_type != null) {
                // Card type 3 uses the three-card image. Every other value uses the five-card one.
                chat_room_guard_game_card_type.setImageResource(
                        roomDataModel.getCardType() == 3 ? R.drawable.hy_chat_room_card_type_three :
                                R.drawable.hy_chat_room_card_type_five);
            }
        } else {
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.GONE);
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.GONE);


        }
    }

    @Override
    public void onEventMicApplyTotalMsg(Event.EventMicApplyTotalMsg event) {
        MicApplyTotalMsg roomMicApplyTotalMsg = event.getRoomMicApplyTotalMsg();
        tvServeWheat.setText(roomMicApplyTotalMsg.getTotal());
    }

    @Override
    public void onEventMicApplyClearMsg(Event.EventMicApplyClearMsg event) {
        tvServeWheat.setText(roomDataModel.getRoomType() == RoomType.dispatch.getValue() ? "点单" : "上麦");
    }

    @Override
    public void onEventMicApplySortMsg(Event.EventMicApplySortMsg event) {
        MicApplySortMsg roomMicApplySortMsg = event.getRoomMicApplySortMsg();
        tvServeWheat.setText(roomMicApplySortMsg.getSort());
    }

    @Override
    public void onEventLuckMsg(LuckMsg msg) {
        chat_room_luck_draw_tv.setVisibility(View.VISIBLE);
        chat_room_luck_draw_tv.setText(msg.getMsg());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chat_room_luck_draw_tv.getLayoutParams();
        int rightMargin = -DpUtils.dip2px(this, 170.0F);
        params.rightMargin = rightMargin;
        chat_room_luck_draw_tv.setLayoutParams(params);
        roomDataModel.animationLuckMsg(chat_room_luck_draw_tv, screenWidth, rightMargin);
    }

    @Override
    public void onEventFriendsMVPUser(PlatformFriendMvpUser friendsMVPUser) {
        if (friendsMVPUser != null) {
            GlideUtils.getInstance().loadObjectImage(ChatRoomActivity.this, friendsMVPUser.getProfilePictureKey(), civGuestImage.getUserImg());
            tvGuest.getTextView().setText(friendsMVPUser.getName());
        } else {
            civGuestImage.getUserImg().setImageResource(R.drawable.hy_room_put_icon);
            tvGuest.getTextView().setText("虚位以待");
        }
    }

    @Override
    public void onEventPlatformFriendMvpUser(int position, PlatformFriendMvpUser platformFriendMvpUser) {
        // Positions below 3 are ignored. A position with no avatar in the map is skipped.
        if (position >= 3) {
            if (platformFriendMvpUser != null) {
                if (dynamicAvatarViewList.get(position) != null) {
                    // Gender "男" maps to 0 and anything else to 1.
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), roomDataModel.getMakeFriendMode(), platformFriendMvpUser.getGender().equals("男") ? 0 : 1, platformFriendMvpUser.getHatType());
                }
            } else {
                if (dynamicAvatarViewList.get(position) != null) {
                    // A null user resets the hat with mode, gender and type all 0.
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onEventMVPUser(int position, MvpDTO mvpUser) {
        // Same rules as the platform MVP handler: positions below 3 are ignored, "男" maps to 0,
        // and a null user resets the hat to zeros.
        if (position >= 3) {
            if (mvpUser != null) {
                if (dynamicAvatarViewList.get(position) != null) {
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), roomDataModel.getMakeFriendMode(), mvpUser.getGender().equals("男") ? 0 : 1, mvpUser.getHatType());
                }
            } else {
                if (dynamicAvatarViewList.get(position) != null) {
                    roomDataModel.makeFriendsHat(dynamicAvatarViewList.get(position).getUserHead(), 0, 0, 0);
                }
            }
        }

    }
}
