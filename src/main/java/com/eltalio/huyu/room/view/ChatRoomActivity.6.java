package com.eltalio.huyu.room.view;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.view.ChatRoomClassifyView;
import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.base_library.view.RemoveAbleLinearLayout;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.ChatRoomBroadcastDialog;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one chat room. It drives the seat avatars, the gift and entry animation queues, and
 * the chat input. It takes its data through the RoomDataModel callbacks it implements.
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {
    private TextView tvServeWheat;
    private TextView tvRoomPlay;
    private RelativeLayout rlStartShine;
    private FrameLayout room_entry_effects_completely_layout;
    private SVGAImageView room_entry_effects_completely_svga;
    private ImageView chat_room_game_music_icon;
    private ImageView chat_room_layout_back;
    private FrameLayout chat_gift_layout;
    private ImageView ivUserList;
    private LinearLayout chat_room_radio_buy_guard_list_layout;
    private CustomViewPager chat_room_chat_view_pager;
    private ChatRoomClassifyView chat_room_classify_item_all;//全部
    private ChatRoomClassifyView chat_room_classify_item_gift;//礼物
    private ChatRoomClassifyView chat_room_classify_item_public;//公屏
    private ChatRoomClassifyView chat_room_classify_item_room;//房间
    private LinearLayout char_send_layout;
    private ImageView chat_wheat_icon;
    private SVGAImageView chat_gift_image;
    private TextView chat_room_gift_jump_view;
    private CircleHeEditText   chat_send_input;
    private ImageView chat_room_collection_image;
    private ImageView chat_room_guard_game_card_type;
    private ImageView chat_room_message_recycler_extend;
    private TextView chat_room_pk_down_time_content;
    private TextView chat_room_pk_progress_extend_audio;
    private RoundedImageView chat_room_pk_progress_invited_room_head;
    private TextView chat_room_pk_punishment_down_time;
    //------------头部--------------//
    private CustomDynamicAvatar civHostUserHeadImage;//主持人
    private CustomDynamicAvatar civGuestImage;//来宾
    private RelativeLayout chat_room_banner_member_layout;//贵族标识
    private ImageView civUserHeadPhoto;//自己信息头像
    private RelativeLayout pkApplyRl;//pk申请连接
    //------------Ban_Layout------------//
    private RelativeLayout banner_star_layout;
    private RelativeLayout chatRoomAllMikeStarLayout;
    private RelativeLayout rlBannerBroadcast;
    private RoundedImageView fullBroadcastHeader;
    private RelativeLayout chat_room_lucky_banner_layout;//幸运礼物结果
    private RelativeLayout chat_room_banner_senior_climbing;//金星结果图标
    private RelativeLayout chat_room_banner_lottery_layout;//幸运礼物
    private TextView chat_room_union_view;//结盟
    private RemoveAbleLinearLayout llChatRoomBroadcast;//弹幕
    private LinearLayout chat_room_confession_speed_layout;//告白加速
    private RelativeLayout rlFullBroadcast;//弹幕


    //------------Static_Banner_Layout------------//
    private RelativeLayout chat_room_static_banner_intimacy_success;
    private RelativeLayout chat_room_static_banner_lottery_layout;//幸运礼物
    private LinearLayout chat_room_static_banner_senior_climbing;//金星结果图标
    private RelativeLayout chat_room_static_banner_single_layout;//房间结果
    private RelativeLayout chat_room_static_banner_whole_layout;//全站公告
    private RelativeLayout chat_room_static_lucky_banner_layout;//幸运礼物结果

    //----------------roomDataModel相关------------//
    private RoomDataModel roomDataModel;
    private RoomDataInfo roomDataInfo;
    private int roomId;
    /**
     * Keyed by seat position starting at 1. initOwmData walks keys 1 to size(), so a map of 9
     * views covers positions 1 to 9.
     */
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;
    private List<io.rong.imlib.model.Message> messageList;
    /**
     * Sent with a message only while the typed text still contains it. Otherwise an empty name
     * goes with the message.
     */
    private String circleUserName = "";

    @Override
    public void initListener() {
        setOnClick(R.id.ivUserList, R.id.chat_room_gift_jump_view, R.id.chat_room_quick_reply_close, R.id.chat_room_report_image, R.id.civHostUserHeadImage, R.id.civGuestImage, R.id.chat_room_mp_mic_8, R.id.chat_room_mp_mic_1, R.id.chat_room_mp_mic_2, R.id.chat_room_mp_mic_3,
                R.id.chat_room_mp_mic_4, R.id.chat_room_mp_mic_5, R.id.chat_room_mp_mic_6, R.id.chat_room_mp_mic_7, R.id.confession_chat_room_guest_mp_mic, R.id.confession_chat_room_host_mp_mic,
                R.id.confession_chat_room_mp_mic_1, R.id.confession_chat_room_mp_mic_2, R.id.confession_chat_room_mp_mic_3,
                R.id.confession_chat_room_mp_mic_4, R.id.confession_chat_room_mp_mic_5, R.id.confession_chat_room_mp_mic_6, R.id.confession_chat_room_mp_mic_7, R.id.confession_chat_room_mp_mic_8,
                R.id.chat_room_game_host, R.id.chat_room_game_guest, R.id.chat_room_game_mp_mic_1, R.id.chat_room_game_mp_mic_2,
                R.id.chat_room_game_mp_mic_3, R.id.chat_room_game_mp_mic_4, R.id.chat_room_game_mp_mic_5, R.id.chat_room_game_mp_mic_6, R.id.chat_room_game_mp_mic_7,
                R.id.chat_room_game_mp_mic_8, R.id.chat_room_game_host_wheat, R.id.chat_room_game_guest_image,
                R.id.chat_room_radio_mp_mic_1, R.id.chat_room_radio_mp_mic_2, R.id.chat_room_radio_mp_mic_3, R.id.chat_room_radio_mp_mic_4,
                R.id.chat_room_radio_mp_mic_5, R.id.chat_room_radio_mp_mic_6, R.id.chat_room_radio_mp_mic_7, R.id.chat_room_radio_mp_mic_8, R.id.chat_room_banner_senior_climbing,
                R.id.chat_room_static_banner_lottery_layout, R.id.chat_room_collection_image, R.id.chat_room_static_banner_senior_climbing, R.id.chat_room_static_banner_single_layout,
                R.id.chat_room_static_banner_whole_layout, R.id.chat_room_static_lucky_banner_layout, R.id.chat_room_classify_item_all,
                R.id.chat_room_classify_item_room, R.id.chat_room_classify_item_gift, R.id.chat_room_classify_item_public, R.id.chat_room_banner_member_layout,
                R.id.chat_room_union_view, R.id.chat_room_static_banner_intimacy_success, R.id.chat_room_guard_game_card_restart, R.id.chat_room_guard_game_card_type, R.id.chat_room_game_see_layout,
                R.id.chat_room_radio_buy_guard_image, R.id.chat_room_radio_buy_guard_list_layout, R.id.chat_room_game_layout_mask, R.id.chat_room_game_mask,
                R.id.ivRoomSetting, R.id.chat_room_gift_view, R.id.chat_room_send_text, R.id.chat_room_message_recycler_extend, R.id.chat_room_combat_list_btn,
                R.id.char_send_but, R.id.chat_wheat_icon, R.id.chat_room_function, R.id.ivEmoji, R.id.chat_room_pk_down_time_content, R.id.ivLetters, R.id.civUserHeadPhoto,
                R.id.room_lottery_entrance, R.id.chat_room_pk_progress_extend_audio, R.id.chat_room_banner_lottery_layout, R.id.chat_room_pk_punishment_down_time, R.id.chat_room_game_music_icon,
                R.id.chat_room_banner_whole_layout, R.id.chat_room_banner_single_layout, R.id.chat_room_lucky_banner_layout, R.id.rlBannerBroadcast, R.id.tvServeWheat, R.id.tvRoomPlay, R.id.rlStartShine, R.id.banner_star_layout,
                R.id.pkApplyRl, R.id.chat_room_pk_progress_invited_room_head, R.id.chat_room_banner_confession_jump_icon, R.id.llChatRoomBroadcast, R.id.chat_room_confession_speed_layout, R.id.chat_room_dispatch_layout,
                R.id.rlFullBroadcast, R.id.fullBroadcastHeader, R.id.chatRoomAllMikeStarLayout
        );
        // Reads roomDataInfo and roomId when the click happens, so room data must be loaded before
        // this view can be tapped.
        llChatRoomBroadcast.setOnClickListener(() -> new ChatRoomBroadcastDialog(mContext,roomDataInfo.getFullBroadCastAmount(),roomId+"").show());

        // Returns false so the touch still reaches the back button's normal click handling. It
        // only hides the keyboard and the send bar first.
        chat_room_layout_back.setOnTouchListener(new View.OnTouchListener() {
                                                     @Override
                                                     public boolean onTouch(View v, MotionEvent event) {
                                                         KeyboardUtils.hideSoftInput(chat_send_input);
                                                         if (char_send_layout.getVisibility() == View.VISIBLE) {
                                                             char_send_layout.setVisibility(View.GONE);
                                                         }
                                                         return false;
                                                     }
                                                 }
        );
        chat_send_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, not just Send.
                KeyboardUtils.hideSoftInput(chat_send_input);
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if(!chat_send_input.getTextString().isEmpty()){
                        // Page 3 of the chat pager is the public-screen tab. Text typed there goes
                        // out as a sticky event, not through roomDataModel.
                        if(chat_room_chat_view_pager.getCurrentItem()==3){//公屏
                            EventBus.getDefault().postSticky(new Event.EventRoomPublicSendMessage(chat_send_input.getTextString()));
                        }else {
                            // An admin (getIsAdmin() == 1) skips the closed-screen and muted
                            // checks.
                            if (CacheManager.getInstance().getIsAdmin() == 1) {
                                //管理员发消息
                                roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                                handler.sendEmptyMessage(1);
                            } else {
                                //需要判断是否公屏关闭
                                if (roomDataModel.getCloseScreen() == 0) {
                                    //判断是否被禁言
                                    if (roomDataModel.isGagMessage()) {
                                        // Reached only when getCloseScreen() is 0. isGagMessage()
                                        // returning true is what allows the send; false shows the
                                        // muted toast.
                                        roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                                        handler.sendEmptyMessage(1);
                                    } else {
                                        ToastUtil.showToast(mContext, "您已被禁言");
                                    }
                                } else {
                                    ToastUtil.showToast(mContext, "公屏已关闭");
                                }
                            }
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs.
                return false;
            }
        });
        // Gift effect player. The head of roomDataModel's animation list is the item on screen,
        // and the animating flag brackets each playback.
        chat_gift_image.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                // Frame 1 marks the start of a playback, so the jump link and the animating flag
                // are set once per item.
                if (frame == 1) {
                    if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() != 0) {
                        Object object = roomDataModel.getAnimationList().get(0);
                        if (object instanceof GiftUnburdenMessage) {
                            GiftUnburdenMessage giftUnburdenMessage = (GiftUnburdenMessage) object;
                            // Only a GiftUnburdenMessage carries a room to jump to. Its room id is
                            // stored for the jump link, and any other item hides the link.
                            roomDataModel.setBannerRoomId(giftUnburdenMessage.getRoomId());
                            chat_room_gift_jump_view.setVisibility(View.VISIBLE);
                        } else {
                            chat_room_gift_jump_view.setVisibility(View.GONE);
                        }
                    } else {
                        chat_room_gift_jump_view.setVisibility(View.GONE);
                    }
                    if (roomDataModel != null) {
                        roomDataModel.setAnimating(true);
                    }
                }
            }

            @Override
            public void onFinished() {
                // While the queue has items, the flag is cleared and the next animation is loaded.
                // A null list does nothing here.
                if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() > 0) {
                    roomDataModel.setAnimating(false, chat_gift_image);
                    if (roomDataModel.getAnimationList().size() > 0) {
                        roomDataModel.loadAnimation(chat_gift_image);
                    }
                } else if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() == 0) {
                    roomDataModel.setAnimating(false, chat_gift_image);
                }
            }

            @Override
            public void onRepeat() {
                // The gift layout is hidden only when the queue is known to be empty. A null list
                // leaves it visible.
                if (roomDataModel != null) {
                    if (roomDataModel.getAnimationList() != null && roomDataModel.getAnimationList().size() == 0) {
                        chat_gift_layout.setVisibility(View.GONE);
                    }

                    if (roomDataModel.getAnimationList() == null || roomDataModel.getAnimationList().size() == 0) {
                        chat_room_gift_jump_view.setVisibility(View.GONE);
                    } else if (roomDataModel.getAnimationList().get(0) instanceof GiftUnburdenMessage) {
                        chat_room_gift_jump_view.setVisibility(View.GONE);
                    }
                }
                // Stopping on the first repeat makes each queued effect play once.
                if (chat_gift_image != null)
                    chat_gift_image.stopAnimation();
            }

        });
        // Entry-effect player. The welcome flag is set on the first frame and cleared when
        // playback finishes.
        room_entry_effects_completely_svga.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 1) {
                    if (roomDataModel != null) {
                        roomDataModel.setLoadWelcome(true);
                    }
                }
            }

            @Override
            public void onFinished() {
                if (roomDataModel != null) {
                    roomDataModel.setLoadWelcome(false, room_entry_effects_completely_svga);

                }
            }

            @Override
            public void onRepeat() {
                if (roomDataModel != null) {
                    // The overlay is hidden only once the welcome queue is empty, so queued
                    // entries can reuse it.
                    if (roomDataModel.getWelcomeList() != null && roomDataModel.getWelcomeList().size() == 0) {
                        room_entry_effects_completely_layout.setVisibility(View.GONE);
                    }
                }
                if (room_entry_effects_completely_svga != null) {
                    room_entry_effects_completely_svga.stopAnimation();
                }
            }

        });

        // Keeps the classify tab highlight in step with pages changed by swiping.
        chat_room_chat_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switchClassify(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 再次请求房间数据
     */
    public void initOwmData() {
        // The cached seat is cleared before room data is requested again, so a seat from the
        // previous load isn't reused.
        CacheManager.getInstance().cacheMicBean(null);

        // The listeners are attached before the request below, so its results have somewhere to
        // arrive.
        roomDataModel.init(this, this);
        roomDataModel.getRoomDataMessage(1,roomId);
        roomDataModel.showLoadDialog("");

        // Clears every seat view to the empty state. The fresh room data fills the seats back in.
        for (int i = 1; i < dynamicAvatarViewList.size() + 1; i++) {
            onUserInfo(0, i, null);
            if (dynamicAvatarViewList.get(i) != null) {
                dynamicAvatarViewList.get(i).initView();
            }
        }

        // Resets the bottom bar to the not-seated state. The button reads "点单" in dispatch rooms
        // and "上麦" otherwise. setOwnWheat shows the mic icon and user list again once a seat is
        // known.
        if (tvServeWheat.getVisibility() == View.GONE) {
            tvServeWheat.setVisibility(View.VISIBLE);
            tvServeWheat.setText(roomDataModel.getRoomType() == RoomType.dispatch.getValue() ? "点单" : "上麦");
        }
        if (chat_wheat_icon.getVisibility() == View.VISIBLE) {
            chat_wheat_icon.setVisibility(View.GONE);
        }
        if (ivUserList.getVisibility() == View.VISIBLE) {
            ivUserList.setVisibility(View.GONE);
        }
        //请求数据
        roomDataModel.getMyWalletBalance();
        // Integer.valueOf throws NumberFormatException if the cached user id is not numeric.
        roomDataModel.getRoomUserInfo(0, Integer.valueOf(CacheManager.getInstance().getUserId()));
        roomDataModel.getUnreadCount();

        //如果是点单房，请求数据
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            roomDataModel.getRoomDispatch();
        }
        //是否是PK状态
        roomDataModel.liveOpenPk();
        //获取快捷回复列表
        roomDataModel.getFastReply();
        //获取房间总人数
        roomDataModel.getRoomTotalPeople();
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Replays state already held by roomDataModel into the views, without waiting for new
        // requests.
        isVisStartShine(roomDataModel.getStartShineList().size());
        onUnreadMessageCount(roomDataModel.getRoomUnCount());
        onRoomDataInfo(2, roomDataModel.getRoomDataInfo());
        if (roomDataModel.getRoomHeatValueMsg() != null) {
            onEventRoomHeatValueMsg(roomDataModel.getRoomHeatValueMsg());
        }
        if (roomDataModel.getRoomTotalPeopleNum() != null) {
            onRoomTotalPeopleNum(roomDataModel.getRoomTotalPeopleNum());
        }
        if (roomDataModel.getCharmValueMap() != null) {
            onCharmValue(roomDataModel.getCharmValueMap());
        }

        // A cached own seat means the user is on mic. Mode 1 and the seat controls are applied;
        // otherwise mode 0.
        if (roomDataModel.getMicBean() != null) {
            onRoomUserInfo(1, roomDataModel.getRoomUserInfo());
            setOwnWheat(roomDataModel.getMicBean());
        } else {
            onRoomUserInfo(0, roomDataModel.getRoomUserInfo());
        }

        if (roomDataModel.getRecommendList() != null) {
            onLuckInfo(roomDataModel.getRecommendList());
        }
        if (roomDataModel.getLuckBannerList() != null) {
            onLuckBannerInfo(roomDataModel.getLuckBannerList());
        }
        // Keys are seat positions and values are countdowns, both stored as strings. Any
        // non-numeric entry throws NumberFormatException.
        if (roomDataModel.getWheatTimeDown() != null) {
            for (Map.Entry<String, String> entry : roomDataModel.getWheatTimeDown().entrySet()) {
                // Positions of 0 or below are skipped.
                if (Integer.parseInt(entry.getKey()) > 0) {
                    onWheatTimeDown(Integer.parseInt(entry.getKey()), Integer.parseInt(entry.getValue()));
                }
            }
        }
        // Appends to the current list rather than replacing it.
        messageList.addAll(roomDataModel.getMessageList());
        if (roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
            //更新点单机制
            onRoomDispatchDelivery();
        }

        // A null MicBean marks an empty seat, and that seat is cleared.
        for (Map.Entry<Integer, MicBean> entry : roomDataModel.getLocalMicBeanMap().entrySet()) {
            if (entry.getValue() != null) {
                onUserInfo(1, entry.getKey(), entry.getValue().getInfo());

            } else {
                onUserInfo(0, entry.getKey(), null);
            }

            // Lock state is applied for every entry, including the empty ones.
            onEventLockMic(entry.getValue());
        }
        // A recommend type id of 9 switches the view to mode type 1.
        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
            setChangeModeType(1);
        }

        if (roomDataModel.getGameStatusMessageMap() != null) {
            for (Map.Entry<String, ChatRoomGameStatusMessage> entry : roomDataModel.getGameStatusMessageMap().entrySet()) {
                onEventChatRoomGameStatusMessage(entry.getValue());
            }
        }
        if (roomDataModel.getWheatIntimacy() != null) {
            onEventRoomUserIntimacyMessage(roomDataModel.getWheatIntimacy());
        }

        //幸运礼物
        roomDataModel.getLuckPage();

        //幸运礼物Banner
        roomDataModel.getLuckPageBanner();



        onGameLockNumber();

        onFastReply(roomDataModel.getReplyInfoList());
    }


    /**
     * 设置自己的麦位状态
     */
    private void setOwnWheat(MicBean micBean) {
        // Lock state is applied before the controls below read the same seat.
        onEventLockMic(micBean);
        chat_wheat_icon.setVisibility(View.VISIBLE);
        // State 0 selects the mic icon and state 2 deselects it. Any other state leaves the icon
        // as it was.
        if (micBean.getState() == 0) {
            chat_wheat_icon.setSelected(true);
        }
        if (micBean.getState() == 2) {
            chat_wheat_icon.setSelected(false);
        }
        // The card controls show only for seat position 1 in rooms of type 1. They are hidden in
        // every other case.
        if (micBean.getPosition() == 1 && roomDataModel.getRoomType() == 1) {
            findViewById(R.id.chat_room_guard_game_card_type).setVisibility(View.VISIBLE);
            findViewById(R.id.chat_room_guard_game_card_restart).setVisibility(View.VISIBLE);
            if (chat_room_guard_game_card_type != null) {
                // A card type of 3 uses the three-card image, and every other value uses the
                // five-card image.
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
        // The user list is shown unless the room is a game room, or a goddess or male_god room in
        // mode 2. With no room data it is left as it was.
        if (roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && (roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.game.getValue()) &&
                ((roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.goddess.getValue() && roomDataModel.getRoomDataInfo().getRoom().getTypeId() != RoomType.male_god.getValue())
                        || (roomDataModel.getRoomDataInfo().getRoom().getMode() != 2))) {
            ivUserList.setVisibility(View.VISIBLE);
        }
    }

}
