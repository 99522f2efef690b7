package com.eltalio.huyu.room.view;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.RoomRecommendDialog;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.eltalio.huyu.recommend.callback.OnRoomRecommendClickListener;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.rongIM.message.MvpDTO;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.youth.banner.Banner;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Chat room screen that swaps between default, confession, game and radio layouts. The seat view
 * fields are re-pointed to the active layout's views each time a layout is loaded.
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private View chat_message_extend_back;
    private ImageView chat_room_layout_back;
    private ImageView chat_room_game_music_icon;
    private RelativeLayout rlFullBroadcast;
    private MBridgeWebView chat_room_game_web_view;
    private LinearLayout chat_room_message_layout;
    private ImageView chat_room_message_recycler_extend;
    /**
     * Seat number to avatar view. Key 1 is the host, 2 is the guest or defender slot, and 3 to 10
     * are mic seats 1 to 8. It is filled by setMakeFriendType.
     */
    private Map<Integer, CustomDynamicAvatar> dynamicAvatarViewList;
    /**
     * Uses the same seat keys as dynamicAvatarViewList but has no entry for key 2, so look-ups for
     * the guest seat return null.
     */
    private Map<Integer, LottieAnimationView> wheatIntimacyList;

    //主播头像
    private CustomDynamicAvatar civHostUserHeadImage;
    private CustomDynamicAvatar civGuestImage;
    private CustomDynamicAvatar chatRoomMpMic1;
    private CustomDynamicAvatar chatRoomMpMic2;
    private CustomDynamicAvatar chatRoomMpMic3;
    private CustomDynamicAvatar chatRoomMpMic4;
    private CustomDynamicAvatar chatRoomMpMic5;
    private CustomDynamicAvatar chatRoomMpMic6;
    private CustomDynamicAvatar chatRoomMpMic7;
    private CustomDynamicAvatar chatRoomMpMic8;

    private MicTextLayout chatHostTv, tvGuest,
            chatRoomMic1, chatRoomMic2, chatRoomMic3, chatRoomMic4, chatRoomMic5,
            chatRoomMic6, chatRoomMic7, chatRoomMic8;

    private LottieAnimationView chat_room_intimacy_host, chat_room_intimacy_1, chat_room_intimacy_2,
            chat_room_intimacy_3, chat_room_intimacy_4, chat_room_intimacy_5, chat_room_intimacy_6, chat_room_intimacy_7, chat_room_intimacy_8;

    private Banner chat_room_banner_view, chat_room_luck_banner_view;
    private TextView chat_room_heat_value_view;
    private ImageView civUserHeadPhoto;
    private TextView chat_room_host_homo_owner;
    private TextView tvRoomPlay;

    private RoomDataModel roomDataModel;
    private RoomDataInfo roomDataInfo;
    private RoomRecommendDialog roomRecommendDialog;

    private boolean isOut = true;
    private int roomId;
    private int userId;

    private void initRoomRecommendDialog() {
        if (mContext == null)
            return;
        // The dialog is only built when mContext is set; otherwise roomRecommendDialog stays null.
        roomRecommendDialog = new RoomRecommendDialog(mContext, new OnRoomRecommendClickListener() {
            @Override
            public void onJumpClick(int roomId) {
                // Here roomId is the callback parameter, the room picked in the dialog, not this
                // activity's room.
                if (roomDataModel != null) {
                    roomDataModel.jumpRoom(mContext, roomId);
                }
            }

            @Override
            public void onCollectionRoom() {
                // Acts as a toggle on the current collection state. It requires roomDataInfo to be
                // loaded, since there is no null check here.
                if (roomDataInfo.isCollection()) {
                    roomDataModel.liveCancel(String.valueOf(ChatRoomActivity.this.roomId));
                } else {
                    roomDataModel.liveCollection(String.valueOf(ChatRoomActivity.this.roomId), -1);
                }
            }

            @Override
            public void onExitRoom() {
                if (roomDataModel != null) {
                    roomDataModel.showKickOutDialog("", "", 5);
                }
            }

            @Override
            public void onCollectRoom() {
                // The flag is cleared before the event is posted, so subscribers that run during
                // the post already see it as false.
                isOut = false;
                EventBus.getDefault().post(new Event.EventGameHostClose());
            }

            @Override
            public void onShareRoom() {
                if (roomDataModel != null) {
                    roomDataModel.shareAction(null);
                }
            }

            @Override
            public void onReportRoom() {
                // Reports this activity's room. roomDataInfo and its getRoom() must be non-null.
                HuYuReportUserOrRoom reportUserOrRoom = new HuYuReportUserOrRoom();
                reportUserOrRoom.setRoomId(roomId);
                reportUserOrRoom.setRoomTitle(roomDataInfo.getRoom().getTitle());
                reportUserOrRoom.setRoomType(roomDataInfo.getRoom().getTypeName());
                HuYuReportRoomActivity.start(ChatRoomActivity.this, 1, reportUserOrRoom);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }


    /**
     * Picks and loads the layout for the room, then registers the seat views. Registration must
     * come after the loader because the loaders reassign the avatar and intimacy fields;
     * registering first would keep views from the previous layout.
     */
    private void setMakeFriendType(int type) {
        chat_message_extend_back.setVisibility(View.GONE);
        //创建房间状态
        if (roomDataModel.getRecommendData() != null) {
            // For this type id, the confession layout is only loaded when type is 0. Seat data is
            // applied in every case.
            if (roomDataModel.getRecommendData().getTypeId() == 9) {
                if (type == 0) {
                    loadConfession();
                }
                setChangeModeType(type);
            } else if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
                loadGame();
            } else if (roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                loadRadio();
            } else {
                // Other room types in mode 2 also get the game layout.
                if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getMode() == 2) {
                    loadGame();
                } else {
                    loadDefault();
                }
            }
        } else {
            loadDefault();
        }

        //麦位
        dynamicAvatarViewList.put(1, civHostUserHeadImage);
        //守擂
        dynamicAvatarViewList.put(2, civGuestImage);

        // Mic seats 1 to 8 map to keys 3 to 10. setChangeModeType loops over these same keys.
        dynamicAvatarViewList.put(3, chatRoomMpMic1);
        dynamicAvatarViewList.put(4, chatRoomMpMic2);
        dynamicAvatarViewList.put(5, chatRoomMpMic3);
        dynamicAvatarViewList.put(6, chatRoomMpMic4);
        dynamicAvatarViewList.put(7, chatRoomMpMic5);
        dynamicAvatarViewList.put(8, chatRoomMpMic6);
        dynamicAvatarViewList.put(9, chatRoomMpMic7);
        dynamicAvatarViewList.put(10, chatRoomMpMic8);
        //心动值
        wheatIntimacyList.put(1, chat_room_intimacy_host);

        wheatIntimacyList.put(3, chat_room_intimacy_1);
        wheatIntimacyList.put(4, chat_room_intimacy_2);
        wheatIntimacyList.put(5, chat_room_intimacy_3);
        wheatIntimacyList.put(6, chat_room_intimacy_4);
        wheatIntimacyList.put(7, chat_room_intimacy_5);
        wheatIntimacyList.put(8, chat_room_intimacy_6);
        wheatIntimacyList.put(9, chat_room_intimacy_7);
        wheatIntimacyList.put(10, chat_room_intimacy_8);
    }

    //电台
    private void loadRadio() {
        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getBackgroundPictureKey()!=null) {
            if (roomDataModel.getRecommendData().getBackgroundPictureKey().length() > 0) {
                if (roomDataModel.getRecommendData().getBackgroundPictureKey().contains("http://")) {
                    roomDataModel.LoadImgToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
                } else {
                    roomDataModel.loadLocalToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
                }
            }
        }
        //释放游戏音乐
        roomDataModel.releaseGameMusic();
        // The play entry is shown here and hidden again by loadGame.
        tvRoomPlay.setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_default_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.GONE);
        //房主头像
        civHostUserHeadImage = findViewById(R.id.chat_room_game_host_wheat);
        //守擂头像
        civGuestImage = findViewById(R.id.chat_room_game_guest_image);
        //麦位
        chatRoomMpMic1 = findViewById(R.id.chat_room_radio_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_radio_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_radio_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_radio_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_radio_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_radio_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_radio_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_radio_mp_mic_8);

        chatHostTv = findViewById(R.id.chat_room_radio_host_tv);
        tvGuest = findViewById(R.id.chat_room_radio_guest_tv);

        chatRoomMic1 = findViewById(R.id.chat_room_radio_mic_1);
        chatRoomMic2 = findViewById(R.id.chat_room_radio_mic_2);
        chatRoomMic3 = findViewById(R.id.chat_room_radio_mic_3);
        chatRoomMic4 = findViewById(R.id.chat_room_radio_mic_4);
        chatRoomMic5 = findViewById(R.id.chat_room_radio_mic_5);
        chatRoomMic6 = findViewById(R.id.chat_room_radio_mic_6);
        chatRoomMic7 = findViewById(R.id.chat_room_radio_mic_7);
        chatRoomMic8 = findViewById(R.id.chat_room_radio_mic_8);
        //心动值
        chat_room_intimacy_host = findViewById(R.id.chat_room_intimacy_host);
        chat_room_intimacy_1 = findViewById(R.id.chat_room_intimacy_1);
        chat_room_intimacy_2 = findViewById(R.id.chat_room_intimacy_2);
        chat_room_intimacy_3 = findViewById(R.id.chat_room_intimacy_3);
        chat_room_intimacy_4 = findViewById(R.id.chat_room_intimacy_4);
        chat_room_intimacy_5 = findViewById(R.id.chat_room_intimacy_5);
        chat_room_intimacy_6 = findViewById(R.id.chat_room_intimacy_6);
        chat_room_intimacy_7 = findViewById(R.id.chat_room_intimacy_7);
        chat_room_intimacy_8 = findViewById(R.id.chat_room_intimacy_8);

        // loadGame makes this view visible again, so it has to be hidden explicitly when switching
        // to radio.
        chat_room_message_recycler_extend.setVisibility(View.GONE);

        // The cast requires the banner's parent to be a RelativeLayout. 20dp becomes 60px at a
        // density of 3.0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chat_room_banner_view.getLayoutParams();
        layoutParams.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_banner_view.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams luckLayoutParams = (RelativeLayout.LayoutParams) chat_room_luck_banner_view.getLayoutParams();
        luckLayoutParams.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_luck_banner_view.setLayoutParams(luckLayoutParams);
    }


    /**
     * 数据加入麦位
     *
     * @param type
     */
    private void setChangeModeType(int type) {
        // Covers only mic seat keys 3 to 10. Every seat gets a call, with null when it holds no
        // user or there is no MVP, so markers from a previous MVP are cleared.
        for (int i = 3; i < 11; i++) {
            if (roomDataModel.getLocalMicBeanMap() != null && roomDataModel.getLocalMicBeanMap().get(i) != null) {
                if (roomDataModel.getMakeFriendRoomDataInfo() != null && roomDataModel.getMakeFriendRoomDataInfo().getMvp() != null) {
                    if (roomDataModel.getLocalMicBeanMap().get(i) != null) {
                        if (roomDataModel.getLocalMicBeanMap().get(i).getInfo() != null) {
                            // The MVP marker is shown only on the seat whose user id equals the
                            // MVP's user id.
                            if (roomDataModel.getMakeFriendRoomDataInfo().getMvp().getUserId() == roomDataModel.getLocalMicBeanMap().get(i).getInfo().getUserId()) {
                                onEventMVPUser(i, roomDataModel.getMakeFriendRoomDataInfo().getMvp());
                            } else {
                                onEventMVPUser(i, null);
                            }
                        } else {
                            onEventMVPUser(i, null);
                        }
                    } else {
                        onEventMVPUser(i, null);
                    }
                } else {
                    onEventMVPUser(i, null);
                }
            } else {
                onEventMVPUser(i, null);
            }
        }
        // The guest slot shows the MVP's avatar and name, or the placeholder icon and text when
        // there is no MVP.
        if (roomDataModel.getMakeFriendRoomDataInfo() != null && roomDataModel.getMakeFriendRoomDataInfo().getMvp() != null) {
            MvpDTO mpvDTO = roomDataModel.getMakeFriendRoomDataInfo().getMvp();
            //MVP 头像
            GlideUtils.getInstance().loadObjectImage(this, mpvDTO.getProfilePictureKey(), civGuestImage.getUserImg());
            //MVP 名称
            tvGuest.getTextView().setText(mpvDTO.getName());
        } else {
            civGuestImage.getUserImg().setImageResource(R.drawable.hy_room_put_icon);
            tvGuest.getTextView().setText("虚位以待");
        }
        // Mode 1 switches to the combat view; any other mode goes to confession.
        if (roomDataModel.getMakeFriendMode() == 1) {
            loadCombat(type);
        } else {
            switchConfession(type);
        }
    }

    /**
     * Expects getRecommendData() to be non-null, which setMakeFriendType only guarantees on the
     * paths that reach here. For game-type rooms the owner must also be non-null, because
     * intValue() is called on it.
     */
    private void loadGame() {
        chat_room_heat_value_view.setVisibility(View.GONE);
        if (this.rlFullBroadcast.getVisibility() == View.VISIBLE) {
            this.rlFullBroadcast.setVisibility(View.GONE);
        }

        // The room owner's own head photo is hidden. Rooms using the game layout through mode 2
        // leave its visibility unchanged.
        if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue()) {
            if (userId == roomDataModel.getRecommendData().getOwner().intValue()) {
                civUserHeadPhoto.setVisibility(View.GONE);
            } else {
                civUserHeadPhoto.setVisibility(View.VISIBLE);
            }
        }

        roomDataModel.LoadImgToBackground(mContext, R.drawable.hy_game_bg, chat_room_layout_back);

        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                chat_room_message_layout.getLayoutParams();
        // Removes any top offset so the message list starts at the top of its parent.
        layoutParams.topMargin = 0;
        chat_room_message_layout.setLayoutParams(layoutParams);
        chat_room_message_recycler_extend.setSelected(true);
        findViewById(R.id.chat_room_message_recycler_extend).setVisibility(View.VISIBLE);
        chat_room_host_homo_owner.setVisibility(View.GONE);

        chat_room_game_music_icon = findViewById(R.id.chat_room_game_music_icon);
        //设置游戏背景音乐播放状态
        if (roomDataModel.isGameMusic()) {
            chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_open_icon);
            roomDataModel.playGameMusic();
        } else {
            chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_close_icon);
        }
        findViewById(R.id.ivUserList).setVisibility(View.GONE);
        findViewById(R.id.tvRoomPlay).setVisibility(View.GONE);
        findViewById(R.id.chat_room_default_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.GONE);
        //游戏网页
        chat_room_game_web_view = findViewById(R.id.chat_room_game_web_view);
        //设置背景透明
        chat_room_game_web_view.setBackgroundColor(0);
        chat_room_game_web_view.getBackground().setAlpha(0);
        // The bridge config, handlers and chrome client are set before loadUrl so they are in
        // place when the page starts loading.
        roomDataModel.setWebViewConfig(chat_room_game_web_view, this);
        roomDataModel.eventProcess(ChatRoomActivity.this, chat_room_game_web_view);
        chat_room_game_web_view.setDefaultHandler(new DefaultHandler());
        chat_room_game_web_view.setWebChromeClient(new WebChromeClient());
        String url = "https://app.example/h5/game-room/#/";
        chat_room_game_web_view.loadUrl(url);
        //房主头像
        civHostUserHeadImage = findViewById(R.id.chat_room_game_host);
        //守擂头像
        civGuestImage = findViewById(R.id.chat_room_game_guest);
        //麦位
        chatRoomMpMic1 = findViewById(R.id.chat_room_game_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_game_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_game_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_game_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_game_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_game_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_game_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_game_mp_mic_8);

        chatHostTv = findViewById(R.id.chat_room_game_host_content);
        tvGuest = findViewById(R.id.chat_room_game_guest_content);

        chatRoomMic1 = findViewById(R.id.chat_room_game_mp_1);
        chatRoomMic2 = findViewById(R.id.chat_room_game_mp_2);
        chatRoomMic3 = findViewById(R.id.chat_room_game_mp_3);
        chatRoomMic4 = findViewById(R.id.chat_room_game_mp_4);
        chatRoomMic5 = findViewById(R.id.chat_room_game_mp_5);
        chatRoomMic6 = findViewById(R.id.chat_room_game_mp_6);
        chatRoomMic7 = findViewById(R.id.chat_room_game_mp_7);
        chatRoomMic8 = findViewById(R.id.chat_room_game_mp_8);

        // Margins are still set even though both banners are hidden below, so they sit 20dp up if
        // shown again later.
        RelativeLayout.LayoutParams layoutParamsA = (RelativeLayout.LayoutParams) chat_room_banner_view.getLayoutParams();
        layoutParamsA.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_banner_view.setLayoutParams(layoutParamsA);

        RelativeLayout.LayoutParams luckLayoutParams = (RelativeLayout.LayoutParams) chat_room_luck_banner_view.getLayoutParams();
        luckLayoutParams.bottomMargin = DpUtils.dip2px(this, 20);
        chat_room_luck_banner_view.setLayoutParams(luckLayoutParams);

        chat_room_banner_view.setVisibility(View.GONE);
        chat_room_luck_banner_view.setVisibility(View.GONE);

    }

}
