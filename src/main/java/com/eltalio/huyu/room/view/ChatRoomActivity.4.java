package com.eltalio.huyu.room.view;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.MakeFriendPkResultDialog;
import com.eltalio.huyu.dialog.MakeFriendPkStartDialog;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

/**
 * Room screen that switches its middle section between the default mic layout and the combat
 * layout, driven by the data held in roomDataModel.
 */
public class ChatRoomActivity extends BaseActivity implements
        View.OnClickListener,
        onRoomDataModelListener,
        onRoomModelListener,
        KeyboardUtils.OnSoftInputChangedListener,
        onBannerListener,
        BaseQuickAdapter.OnItemChildClickListener {


    private TextView tvRoomPlay;
    private RoomDataModel roomDataModel;

    private ImageView chat_room_message_recycler_extend;
    private LinearLayout chat_room_confession_speed_layout;
    private ProgressBar chat_room_combat_progress_bar;
    private TextView chat_room_heat_value_view;//热度值显示
    private Banner chat_room_banner_view;
    private Banner chat_room_luck_banner_view;
    private LinearLayout chat_room_message_layout;
    private ImageView chat_room_layout_back;
    private TextView chat_room_combat_punish_content;
    private TextView chat_room_combat_status_tv;
    private TextView tv_start_combat_left;
    private TextView tv_start_combat_right;
    private ImageView chat_room_guard_game_card_type;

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

    private LottieAnimationView chat_room_intimacy_host;
    private LottieAnimationView chat_room_intimacy_1;
    private LottieAnimationView chat_room_intimacy_2;
    private LottieAnimationView chat_room_intimacy_3;
    private LottieAnimationView chat_room_intimacy_4;
    private LottieAnimationView chat_room_intimacy_5;
    private LottieAnimationView chat_room_intimacy_6;
    private LottieAnimationView chat_room_intimacy_7;
    private LottieAnimationView chat_room_intimacy_8;

    /**
     * Shows the default layout: it makes the default panel visible, hides the confession, radio
     * and game panels, and re-binds the host, guest and eight mic views to the default panel's
     * ids.
     */
    private void loadDefault() {
        chat_room_heat_value_view.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams chat_room_message_layout_param = (RelativeLayout.LayoutParams) chat_room_message_layout.getLayoutParams();
        // The message list's top margin is reset to 0 only while the extend toggle is not
        // selected; a selected toggle keeps its current margin.
        if (!chat_room_message_recycler_extend.isSelected()) {
            chat_room_message_layout_param.topMargin = 0;
        }
        chat_room_message_layout.setLayoutParams(chat_room_message_layout_param);


        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getBackgroundPictureKey() != null && roomDataModel.getRecommendData().getBackgroundPictureKey().length() > 0) {
            if (roomDataModel.getRecommendData().getBackgroundPictureKey().contains("http://")) {
                roomDataModel.LoadImgToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
            } else {
                roomDataModel.loadLocalToBackground(this, roomDataModel.getRecommendData().getBackgroundPictureKey(), chat_room_layout_back);
            }
        }

        chat_room_guard_game_card_type = findViewById(R.id.chat_room_guard_game_card_type);

        // Game music is released whenever the default layout is shown.
        roomDataModel.releaseGameMusic();
        tvRoomPlay.setVisibility(View.VISIBLE);

        findViewById(R.id.chat_room_default_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_confession_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_radio_layout).setVisibility(View.GONE);
        findViewById(R.id.chat_room_game_layout).setVisibility(View.GONE);

        civHostUserHeadImage = findViewById(R.id.civHostUserHeadImage);
        civGuestImage = findViewById(R.id.civGuestImage);
        chatRoomMpMic1 = findViewById(R.id.chat_room_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_mp_mic_8);

        chatHostTv = findViewById(R.id.chat_host_tv);
        tvGuest = findViewById(R.id.tvGuest);
        chatRoomMic1 = findViewById(R.id.chat_room_mic_1);
        chatRoomMic2 = findViewById(R.id.chat_room_mic_2);
        chatRoomMic3 = findViewById(R.id.chat_room_mic_3);
        chatRoomMic4 = findViewById(R.id.chat_room_mic_4);
        chatRoomMic5 = findViewById(R.id.chat_room_mic_5);
        chatRoomMic6 = findViewById(R.id.chat_room_mic_6);
        chatRoomMic7 = findViewById(R.id.chat_room_mic_7);
        chatRoomMic8 = findViewById(R.id.chat_room_mic_8);


        chat_room_intimacy_host = findViewById(R.id.chat_room_intimacy_host);
        chat_room_intimacy_1 = findViewById(R.id.chat_room_intimacy_1);
        chat_room_intimacy_2 = findViewById(R.id.chat_room_intimacy_2);
        chat_room_intimacy_3 = findViewById(R.id.chat_room_intimacy_3);
        chat_room_intimacy_4 = findViewById(R.id.chat_room_intimacy_4);
        chat_room_intimacy_5 = findViewById(R.id.chat_room_intimacy_5);
        chat_room_intimacy_6 = findViewById(R.id.chat_room_intimacy_6);
        chat_room_intimacy_7 = findViewById(R.id.chat_room_intimacy_7);
        chat_room_intimacy_8 = findViewById(R.id.chat_room_intimacy_8);


        // The extend toggle is hidden in this layout, so its selected state can only be the one it
        // already had.
        chat_room_message_recycler_extend.setVisibility(View.GONE);

        RelativeLayout.LayoutParams chat_room_banner_layout = (RelativeLayout.LayoutParams) chat_room_banner_view.getLayoutParams();
        // Both banners get a 20dp bottom margin, converted to pixels for the current screen
        // density.
        chat_room_banner_layout.bottomMargin = DpUtils.dip2px(this, 20.0F);
        chat_room_banner_view.setLayoutParams(chat_room_banner_layout);

        RelativeLayout.LayoutParams chat_room_luck_banner_layout = (RelativeLayout.LayoutParams) chat_room_luck_banner_view.getLayoutParams();
        chat_room_luck_banner_layout.bottomMargin = DpUtils.dip2px(this, 20.0F);
        chat_room_luck_banner_view.setLayoutParams(chat_room_luck_banner_layout);

        chat_room_banner_view.setVisibility(View.VISIBLE);
        chat_room_luck_banner_view.setVisibility(View.VISIBLE);
    }


    /**
     * Created once in setCombatResultShow and reused, so it keeps the roomId it was built with.
     */
    private MakeFriendPkResultDialog makeFriendPkResultDialog;

    /**
     * Builds the combat layout. Only type 1 reads the make-friend status (0 not started, 1
     * running, 2 settled). Any other type just resets the combat view through initCombat.
     */
    private void loadCombat(int type) {
        findViewById(R.id.chat_room_combat_punish_content).setVisibility(View.GONE);

        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_combat_mvp_frame);

        findViewById(R.id.chat_room_combat_title_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.chat_room_confession_speed_layout).setVisibility(View.GONE);

        findViewById(R.id.chat_room_confession_mic_layout).setBackgroundResource(R.drawable.hy_chat_room_combat_back);


        // A make_friends room in mode 2 always uses the fixed drawable background. Every other
        // room uses its own background key, with the same http/local rule as loadDefault.
        if (roomDataModel != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() && roomDataModel.getMakeFriendMode() == 2) {
            roomDataModel.LoadImgToBackground(this, R.drawable.hy_xiangqin_bg, chat_room_layout_back);
        } else {
            if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().length() > 0) {
                if (roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("http://")) {
                    roomDataModel.LoadImgToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
                } else {
                    roomDataModel.loadLocalToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
                }
            }
        }

        if (type == 1) {

            switch (roomDataModel.getMakeFriendRoomDataInfo().getStatus()) {
                case 0://未启用
                    initCombat();
                    // Arms the start dialog so it shows once the status next arrives as 1.
                    roomDataModel.setShowCombatAmi(true);
                    tv_start_combat_left.setVisibility(View.GONE);
                    tv_start_combat_right.setVisibility(View.GONE);
                    chat_room_combat_status_tv.setText("未开启");
                    chat_room_combat_punish_content.setVisibility(View.GONE);
                    if (makeFriendPkResultDialog != null && makeFriendPkResultDialog.isShowing()) {
                        makeFriendPkResultDialog.dismiss();
                    }
                    if (chat_room_combat_progress_bar != null) {
                        // With no scores yet, the bar is forced to 50 of 100 so it shows an even
                        // split.
                        chat_room_combat_progress_bar.setMax(100);
                        chat_room_combat_progress_bar.setProgress(50);
                    }

                    break;
                case 1://开启
                    // The start dialog shows only on the first status-1 update after an armed
                    // state. The flag is cleared below, so repeated status-1 updates do not show
                    // it again.
                    if (roomDataModel.isShowCombatAmi())
                        new MakeFriendPkStartDialog(mContext).show();
                    // The bar is max = left + right and progress = left. For example, left 30 and
                    // right 70 give max 100 and progress 30. When both are 0, the bar keeps its
                    // previous values.
                    if (chat_room_combat_progress_bar != null && roomDataModel.getMakeFriendRoomDataInfo().getLeftValue()+roomDataModel.getMakeFriendRoomDataInfo().getRightValue()>0)
                    {
                        chat_room_combat_progress_bar.setMax(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue()+roomDataModel.getMakeFriendRoomDataInfo().getRightValue());
                        chat_room_combat_progress_bar.setProgress(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue());
                    }
                    roomDataModel.setShowCombatAmi(false);
                    tv_start_combat_left.setVisibility(View.VISIBLE);
                    tv_start_combat_left.setText("" + roomDataModel.getMakeFriendRoomDataInfo().getLeftValue());
                    tv_start_combat_right.setVisibility(View.VISIBLE);
                    tv_start_combat_right.setText("" + roomDataModel.getMakeFriendRoomDataInfo().getRightValue());

                    // The countdown replaces the status text while it runs, and the punishment
                    // line is shown alongside it.
                    getCombatTime(roomDataModel.getMakeFriendRoomDataInfo().getEnd());
                    chat_room_combat_punish_content.setVisibility(View.VISIBLE);
                    chat_room_combat_punish_content.setText("本场惩罚：" + roomDataModel.getMakeFriendRoomDataInfo().getPunishment());
                    break;
                case 2://关闭
                    if (chat_room_combat_progress_bar != null) {
                        // Unlike status 1, this branch sets the bar even when both scores are 0.
                        chat_room_combat_progress_bar.setMax(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue() + roomDataModel.getMakeFriendRoomDataInfo().getRightValue());
                        chat_room_combat_progress_bar.setProgress(roomDataModel.getMakeFriendRoomDataInfo().getLeftValue());
                    }
                    //结算状态
                    setCombatResultShow();
                    // Stops any running countdown so it cannot overwrite the "惩罚时间" text set
                    // below.
                    cancelCountDownTimerCombat();
                    tv_start_combat_left.setVisibility(View.VISIBLE);
                    tv_start_combat_right.setVisibility(View.VISIBLE);

                    chat_room_combat_punish_content.setVisibility(View.VISIBLE);
                    chat_room_combat_punish_content.setText("本场惩罚：" + roomDataModel.getMakeFriendRoomDataInfo().getPunishment());
                    chat_room_combat_status_tv.setText("惩罚时间");
                    break;
            }
        } else {
            initCombat();
        }


    }

    private void initCombat()
    {

        civGuestImage.getUserHead().setVisibility(View.VISIBLE);
        civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_combat_mvp_frame);

        findViewById(R.id.chat_room_combat_title_layout).setVisibility(View.VISIBLE);
        chat_room_confession_speed_layout.setVisibility(View.GONE);

        findViewById(R.id.chat_room_confession_mic_layout).setBackgroundResource(R.drawable.hy_chat_room_combat_back);


        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getRoom() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey() != null && roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().length() > 0) {
            if (roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey().contains("http://")) {
                roomDataModel.LoadImgToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
            } else {
                roomDataModel.loadLocalToBackground(this, roomDataModel.getRoomDataInfo().getRoom().getBackgroundPictureKey(), chat_room_layout_back);
            }
        }
    }


    private CountDownTimer countDownTimerCombat;

    /**
     * Counts down to endTime using the server's clock, not the device's, so a wrong phone clock
     * does not shift the end. If the request fails, nothing changes and the label keeps its
     * previous text.
     */
    public void getCombatTime(long endTime) {
        HttpRequest.getInstance().getNetTime(this, new HttpCallBack<NetTime>() {

            @Override
            public void onSuccess(NetTime data) {
                // Remaining ms = endTime - server time. For example, 1,000,000 - 940,000 gives
                // 60,000 ms, which is about 60 one-second ticks.
                long times = endTime - data.getTime();
                // Any earlier timer is cancelled first, so only one countdown ever writes to the
                // status label.
                cancelCountDownTimerCombat();
                if (times > 0) {
                    countDownTimerCombat = new CountDownTimer(times, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies before the division. For example, 59,500 ms shows
                            // as 59 seconds.
                            int seconds = (int) millisUntilFinished / 1000;
                            chat_room_combat_status_tv.setText(HelperUtils.getInstance().timeConversion(seconds));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the model's combat status moves to 2 (settled)
                            // and the label switches to the punishment text.
                            roomDataModel.setCombatStatus(2);
                            chat_room_combat_status_tv.setText("惩罚时间");
                            cancelCountDownTimerCombat();
                        }
                    };
                    countDownTimerCombat.start();
                } else {
                    // If the end is already past by server time, the code goes straight to the
                    // settled state without starting a timer.
                    roomDataModel.setCombatStatus(2);
                    chat_room_combat_status_tv.setText("惩罚时间");
                    cancelCountDownTimerCombat();
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    private int roomId;

    /**
     * The result is fetched again on every call, but the dialog is built only the first time. A
     * roomId changed later does not reach it.
     */
    private void setCombatResultShow() {
        if (makeFriendPkResultDialog == null)
            makeFriendPkResultDialog = new MakeFriendPkResultDialog(mContext, roomId);
        makeFriendPkResultDialog.getCombatResult();
        makeFriendPkResultDialog.show();
    }


}
