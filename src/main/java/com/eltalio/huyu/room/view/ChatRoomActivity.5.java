package com.eltalio.huyu.room.view;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.room.dialog.ChatRoomConfessionDialog;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Chat room screen. The methods here switch the room into its confession layout and keep the stage
 * indicators and choice dialog in step with the room's schedule.
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener,
        onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener,
        BaseQuickAdapter.OnItemChildClickListener {
    private ImageView chat_room_layout_back;
    private TextView chat_room_heat_value_view;
    private ImageView civUserHeadPhoto;
    private ImageView chat_room_message_recycler_extend;
    private Dialog chatRoomConfessionDialog;
    private ChatRoomConfessionDialog confessionDialog;
    private int roomId;
    private RoomDataModel roomDataModel;
    private MBridgeWebView webViewStartShine;
    private TextView tv_start_combat_right;
    private TextView tv_start_combat_left;
    private LinearLayout chat_room_confession_speed_layout;
    private ProgressBar chat_room_combat_progress_bar;
    private CustomDynamicAvatar civHostUserHeadImage;
    private CustomDynamicAvatar civGuestImage;
    private TextView tvRoomPlay;
    private CustomDynamicAvatar chatRoomMpMic1;
    private CustomDynamicAvatar chatRoomMpMic2;
    private CustomDynamicAvatar chatRoomMpMic3;
    private CustomDynamicAvatar chatRoomMpMic4;
    private CustomDynamicAvatar chatRoomMpMic5;
    private CustomDynamicAvatar chatRoomMpMic6;
    private CustomDynamicAvatar chatRoomMpMic7;
    private CustomDynamicAvatar chatRoomMpMic8;
    private TextView chat_room_confession_selector_number_1;
    private TextView chat_room_confession_selector_number_2;
    private TextView chat_room_confession_selector_number_3;
    private TextView chat_room_confession_selector_number_4;
    private TextView chat_room_confession_selector_number_5;
    private TextView chat_room_confession_selector_number_6;
    private TextView chat_room_confession_selector_number_7;
    private TextView chat_room_confession_selector_number_8;
    private TextView chat_room_confession_give_1;
    private TextView chat_room_confession_give_2;
    private TextView chat_room_confession_give_3;
    private TextView chat_room_confession_give_4;
    private TextView chat_room_confession_give_5;
    private TextView chat_room_confession_give_6;
    private TextView chat_room_confession_give_7;
    private TextView chat_room_confession_give_8;
    private MicTextLayout chatHostTv;
    private MicTextLayout tvGuest;
    private MicTextLayout chatRoomMic1;
    private MicTextLayout chatRoomMic2;
    private MicTextLayout chatRoomMic3;
    private MicTextLayout chatRoomMic4;
    private MicTextLayout chatRoomMic5;
    private MicTextLayout chatRoomMic6;
    private MicTextLayout chatRoomMic7;
    private MicTextLayout chatRoomMic8;
    private LottieAnimationView chat_room_intimacy_host, chat_room_intimacy_1, chat_room_intimacy_2, chat_room_intimacy_3, chat_room_intimacy_4,
            chat_room_intimacy_5, chat_room_intimacy_6, chat_room_intimacy_7, chat_room_intimacy_8;

    /**
     * A pos of 1 drives the confession round from the schedule in the make-friend data. Any other
     * pos only resets the confession layout. Schedules map to the three stage indicators: 0 marks
     * none as reached, 1 marks the first, 2 the first two, and 3 all three. Other schedule values
     * leave the indicators as they were.
     */
    private void switchConfession(int pos) {
        // The background is reloaded on every call, before pos or the schedule is checked.
        roomDataModel.LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
        if (pos == 1) {
            if (roomDataModel != null && roomDataModel.getMakeFriendRoomDataInfo() != null) {
                // Schedule 0 starts a new round. The web animation is cleared and the show flag is
                // set again, so the choice dialog can appear once more when schedule 2 arrives.
                if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 0) {
                    if (roomDataModel != null) {
                        roomDataModel.clearWeb(webViewStartShine);
                    }
                    roomDataModel.setShowChooseLoveDialog(true);
                    initConfession();
                    cancelChooseLove();
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                } else if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 1) {
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                } else if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 2) {
                    // Only a position above 2, as returned by onWheatPosition, gets the choice
                    // dialog.
                    if (roomDataModel.onWheatPosition() > 2) {
                        // The dialog and its builder object are created together once and then
                        // reused. Later rounds only refresh the data before showing it.
                        if (chatRoomConfessionDialog == null) {
                            confessionDialog = new ChatRoomConfessionDialog();
                            chatRoomConfessionDialog = confessionDialog.buildDialog(this, roomId);
                        }
                        // The dialog opens only while the flag set at schedule 0 is still true.
                        if (roomDataModel.isShowChooseLoveDialog()) {
                            confessionDialog.setData(roomDataModel.onWheatPosition(), roomDataModel.getLocalMicBeanMap());
                            chatRoomConfessionDialog.show();
                        }
                    }
                    // The flag is cleared whether or not the dialog was shown. Repeated schedule-2
                    // updates therefore open it at most once per round, until schedule 0 sets the
                    // flag again.
                    roomDataModel.setShowChooseLoveDialog(false);
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                } else if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() == 3) {
                    // Schedule 3 closes a choice dialog that is still open.
                    if (chatRoomConfessionDialog != null && chatRoomConfessionDialog.isShowing()) {
                        chatRoomConfessionDialog.dismiss();
                    }
                    findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                    findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_progress);
                }
            } else {
                // With no make-friend data, all three indicators go back to the unreached state.
                findViewById(R.id.chat_room_confession_self_introduction).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                findViewById(R.id.chat_room_confession_cardiac_choice).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
                findViewById(R.id.chat_room_confession_beckoning).setBackgroundResource(R.drawable.hy_chat_room_confession_speed_conduct);
            }
        } else {
            initConfession();
        }

    }

    /**
     * Uses chat_room_confession_speed_layout and civGuestImage, which loadConfession assigns. If
     * this runs before loadConfession, it throws a NullPointerException.
     */
    private void initConfession() {
        findViewById(R.id.chat_room_combat_title_layout).setVisibility(View.GONE);
        chat_room_confession_speed_layout.setVisibility(View.VISIBLE);
        // Resource id 0 removes the mic layout's background.
        findViewById(R.id.chat_room_confession_mic_layout).setBackgroundResource(0);
        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        // The guest seat always shows this fixed image here, whatever the guest data holds.
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_confession_bexkoning_head);
    }

    /**
     * Switches the screen to the confession layout. It hides the default, radio and game layouts,
     * releases game music, and binds the confession views. It has to run before switchConfession
     * or initConfession reads those fields.
     */
    private void loadConfession() {
        chat_room_heat_value_view.setVisibility(View.VISIBLE);
        civUserHeadPhoto.setVisibility(View.VISIBLE);
        chat_room_message_recycler_extend.setVisibility(View.VISIBLE);
        roomDataModel.releaseGameMusic();
        tvRoomPlay.setVisibility(View.VISIBLE);
        // The views are looked up again on every call, so the fields always point at the views in
        // the current layout.
        tv_start_combat_left = findViewById(R.id.tv_start_combat_left);
        tv_start_combat_right = findViewById(R.id.tv_start_combat_right);
        chat_room_confession_speed_layout = findViewById(R.id.chat_room_confession_speed_layout);
        chat_room_combat_progress_bar = findViewById(R.id.chat_room_combat_progress_bar);
        // Exactly one room layout stays visible: the other three are hidden and the confession
        // layout is shown.
        findViewById(R.id.chat_room_default_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.VISIBLE);

        // Host, guest and eight numbered seats. Each numbered field in a group is bound to the
        // view id with the same number.
        civHostUserHeadImage = findViewById(R.id.confession_chat_room_host_mp_mic);
        civGuestImage = findViewById(R.id.confession_chat_room_guest_mp_mic);
        chatRoomMpMic1 = findViewById(R.id.confession_chat_room_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.confession_chat_room_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.confession_chat_room_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.confession_chat_room_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.confession_chat_room_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.confession_chat_room_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.confession_chat_room_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.confession_chat_room_mp_mic_8);
        chat_room_confession_selector_number_1 = findViewById(R.id.chat_room_confession_selector_number_1);
        chat_room_confession_selector_number_2 = findViewById(R.id.chat_room_confession_selector_number_2);
        chat_room_confession_selector_number_3 = findViewById(R.id.chat_room_confession_selector_number_3);
        chat_room_confession_selector_number_4 = findViewById(R.id.chat_room_confession_selector_number_4);
        chat_room_confession_selector_number_5 = findViewById(R.id.chat_room_confession_selector_number_5);
        chat_room_confession_selector_number_6 = findViewById(R.id.chat_room_confession_selector_number_6);
        chat_room_confession_selector_number_7 = findViewById(R.id.chat_room_confession_selector_number_7);
        chat_room_confession_selector_number_8 = findViewById(R.id.chat_room_confession_selector_number_8);
        chat_room_confession_give_1 = findViewById(R.id.chat_room_confession_give_1);
        chat_room_confession_give_2 = findViewById(R.id.chat_room_confession_give_2);
        chat_room_confession_give_3 = findViewById(R.id.chat_room_confession_give_3);
        chat_room_confession_give_4 = findViewById(R.id.chat_room_confession_give_4);
        chat_room_confession_give_5 = findViewById(R.id.chat_room_confession_give_5);
        chat_room_confession_give_6 = findViewById(R.id.chat_room_confession_give_6);
        chat_room_confession_give_7 = findViewById(R.id.chat_room_confession_give_7);
        chat_room_confession_give_8 = findViewById(R.id.chat_room_confession_give_8);
        chatHostTv = findViewById(R.id.confession_chat_room_host_mic);
        tvGuest = findViewById(R.id.confession_chat_room_guest_mic);
        chatRoomMic1 = findViewById(R.id.confession_chat_room_mic_1);
        chatRoomMic2 = findViewById(R.id.confession_chat_room_mic_2);
        chatRoomMic3 = findViewById(R.id.confession_chat_room_mic_3);
        chatRoomMic4 = findViewById(R.id.confession_chat_room_mic_4);
        chatRoomMic5 = findViewById(R.id.confession_chat_room_mic_5);
        chatRoomMic6 = findViewById(R.id.confession_chat_room_mic_6);
        chatRoomMic7 = findViewById(R.id.confession_chat_room_mic_7);
        chatRoomMic8 = findViewById(R.id.confession_chat_room_mic_8);
        chat_room_intimacy_host = findViewById(R.id.chat_room_intimacy_host);
        chat_room_intimacy_1 = findViewById(R.id.chat_room_intimacy_1);
        chat_room_intimacy_2 = findViewById(R.id.chat_room_intimacy_2);
        chat_room_intimacy_3 = findViewById(R.id.chat_room_intimacy_3);
        chat_room_intimacy_4 = findViewById(R.id.chat_room_intimacy_4);
        chat_room_intimacy_5 = findViewById(R.id.chat_room_intimacy_5);
        chat_room_intimacy_6 = findViewById(R.id.chat_room_intimacy_6);
        chat_room_intimacy_7 = findViewById(R.id.chat_room_intimacy_7);
        chat_room_intimacy_8 = findViewById(R.id.chat_room_intimacy_8);


    }

}
