package com.eltalio.huyu.room.view;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.PkCenterDialog;
import com.eltalio.huyu.dialog.PkListDialog;
import com.eltalio.huyu.dialog.PkVictoryDialog;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.MakeLoveChoose;
import com.eltalio.huyu.rongIM.message.PkApplyMsg;
import com.eltalio.huyu.rongIM.message.PkChooseMsg;
import com.eltalio.huyu.rongIM.message.PkValueMsg;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.rongIM.message.SetPkVoiceMsg;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.SetPkVoice;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.presenter.RoomModel;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室
 */
public class ChatRoomActivity extends BaseActivity
        implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener,
        KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private ImageView chat_room_message_recycler_extend;
    private RelativeLayout chat_room_pk_layout;
    private CircleImageView chat_room_pk_progress_extend_invitation_head;
    private CircleImageView chat_room_pk_progress_extend_invited_head;
    private ProgressBar chat_room_pk_progress_bar;
    private TextView chat_room_pk_progress_number;
    private TextView chat_room_pk_progress_extend_audio;
    private RoundedImageView chat_room_pk_progress_invitation_room_head;
    private RoundedImageView chat_room_pk_progress_invited_room_head;
    private RelativeLayout pkApplyRl;
    private RoundedImageView pkApplyHeader;
    private TextView pkApplyNum, pkApplyDownTime;
    private CountDownTimer countDownTimer;
    private RelativeLayout chat_room_pk_progress_extend_layout;
    private TextView chat_room_pk_invitation_name;
    private TextView chat_room_pk_invited_name;
    private TextView chat_room_pk_down_time_content;
    private TextView chat_room_pk_punishment_down_time;
    private CountDownTimer countDownTimerFullBroadcast;
    private RoundedImageView fullBroadcastHeader;
    private TextView fullBroadcastName, fullBroadcastInfo;
    private boolean isOut = true;
    private int roomId;
    private boolean isFullBroadcastShow = false;
    private RelativeLayout rlFullBroadcast;
    private TextView chat_room_confession_give_1;
    private TextView chat_room_confession_give_2;
    private TextView chat_room_confession_give_3;
    private TextView chat_room_confession_give_4;
    private TextView chat_room_confession_give_5;
    private TextView chat_room_confession_give_6;
    private TextView chat_room_confession_give_7;
    private TextView chat_room_confession_give_8;
    private TextView chat_room_confession_selector_number_1;
    private TextView chat_room_confession_selector_number_2;
    private TextView chat_room_confession_selector_number_3;
    private TextView chat_room_confession_selector_number_4;
    private TextView chat_room_confession_selector_number_5;
    private TextView chat_room_confession_selector_number_6;
    private TextView chat_room_confession_selector_number_7;
    private TextView chat_room_confession_selector_number_8;
    private PkListDialog pkListDialog;
    private PkVictoryDialog pkVictoryDialog;
    private RoomDataInfo roomDataInfo;
    private RoomDataModel roomDataModel;
    private RoomModel roomModel;



    @Override
    public void onStarShineRemove() {
        // After a removal, the count is recomputed from the model's current star-shine list.
        isVisStartShine(roomDataModel.getStartShineList().size());
    }

    @Override
    public void onEventOpenSuspension() {
        Log.e("ChatRoomActivity", "====================onEventOpenSuspension===================");
        // Opening the suspension clears isOut.
        isOut = false;
    }

    private List<io.rong.imlib.model.Message> messageList;

    @Override
    public void onMessage(io.rong.imlib.model.Message message) {
        if (roomModel != null) {
            roomModel.setMessageList(message);
        } else {
            try {
                if (messageList == null) {
                    messageList = new ArrayList<>();
                }
                // Messages that arrive before roomModel exists are buffered here. Once the list
                // passes 300 entries the oldest is dropped before each add, so it stays at 301.
                if (messageList.size() > 300) {
                    messageList.remove(0);
                }
            } catch (Exception e) {
            }
            if (messageList != null) {
                messageList.add(message);
            }
        }
    }

    @Override
    public void onStarShine(int size) {
        isVisStartShine(size);
    }
    @Override
    public void onFullBroadcast(SendFullBroadcastMsg msg) {
        // A null message hides the full-screen banner without asking for network time.
        if (msg != null) {
            setFullBroadcast(msg.getFullBroadCastEndTime(), msg.getServerTime(),
                    msg.getProfilePictureKey(), msg.getAvatar(), msg.getRemark());
        } else {
            rlFullBroadcast.setVisibility(View.GONE);
        }
    }

    public void setFullBroadcast(long fullBroadCastEndTime, long serverTime, String
            profilePictureKey, String avatar, String remark) {
        HttpRequest.getInstance().getNetTime(this, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime netTime) {
                // fullBroadCastEndTime is in seconds and the network time is in milliseconds, so
                // the end time is scaled first. For example, an end of 1,000,100 s and a net time
                // of 1,000,000,000 ms leave 100,000 ms, which is 100 s of display.
                long time = (fullBroadCastEndTime * 1000) - netTime.getTime();
                // The banner needs both time left and a non-empty remark. Otherwise it is hidden
                // and the shown flag is cleared.
                if (time > 0 && remark != null && !remark.isEmpty()) {
                    // In game rooms, and in goddess or male-god rooms in mode 2, the banner only
                    // appears while the message extend toggle is not selected. All other room
                    // types always show it.
                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() ||
                            ((roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                            roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) &&
                            roomDataModel.getRecommendData().getMode() == 2)) {
                        if (!chat_room_message_recycler_extend.isSelected()) {
                            rlFullBroadcast.setVisibility(View.VISIBLE);
                        }
                    } else {
                        //显示全屏广播
                        rlFullBroadcast.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.getInstance().LoadImage(mContext, profilePictureKey, fullBroadcastHeader);
                    fullBroadcastName.setText(avatar);
                    fullBroadcastInfo.setText(remark);
                    cancelCountDownTimerNotice();
                    // isFullBroadcastShow stays true until this timer finishes or the banner is
                    // hidden by the else branch.
                    isFullBroadcastShow = true;
                    countDownTimerFullBroadcast = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long l) {
                        }

                        @Override
                        public void onFinish() {
                            isFullBroadcastShow = false;
                            rlFullBroadcast.setVisibility(View.GONE);
                            cancelCountDownTimerFullBroadcast();
                        }
                    };
                    countDownTimerFullBroadcast.start();
                } else {
                    isFullBroadcastShow = false;
                    rlFullBroadcast.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int i, String s) {
                rlFullBroadcast.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onPkApply(int size, PkApplyMsg pkApplyMsg) {
        setPkApply(size, pkApplyMsg);
    }

    @Override
    public void onEndPkApply() {
        showEndPKDialog();
    }


    @Override
    public void onPkChoose(PkChooseMsg pkChooseMsg) {
        // Statuses 2 and 5 store the new PK data and redraw the bar. Status 6 tears the PK down,
        // and 3 and 7 show a refusal dialog. Any other status is ignored.
        switch (pkChooseMsg.getStatus()) {
            case 2:
                roomDataModel.setRoomDataPKInfo(pkChooseMsg);
                setPkInfo(false);
                if (pkListDialog != null && pkListDialog.isShowing()) {
                    pkListDialog.dismiss();
                }
                break;
            case 3:
                PkCenterDialog pkCenterDialog1 = new PkCenterDialog(this, "对方已拒绝您的pk申请");
                pkCenterDialog1.show();
                break;
            case 5:
                roomDataModel.setRoomDataPKInfo(pkChooseMsg);
                setPkInfo(false);
                break;
            case 6:
                //结束
                if (pkVictoryDialog != null && pkVictoryDialog.isShowing()) {
                    pkVictoryDialog.dismiss();
                }
                endPk(true);
                setPkInfo(false);
                cancelPKCountDownTimer();
                cancelCountDownTimerPunishment();
                chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                ToastUtil.showToast(mContext, "pk已结束");
                break;
            case 7:
                PkCenterDialog pkCenterDialog = new PkCenterDialog(this, "对方已拒绝您的申请");
                pkCenterDialog.show();
                break;


        }
    }

    @Override
    public void onPkSetPKVoice(SetPkVoiceMsg setPkVoiceMsg) {
        RTCClient.getInstance().setPKVoice(setPkVoiceMsg.isMuteOtherRoom());
        if (roomDataModel != null && roomDataModel.onWheatPosition() != -1) {
            // Only a user on a mic other than position 1 calls cancelOtherVoice, so its second
            // argument is always false here.
            if (roomDataModel.onWheatPosition() != 1) {
                RTCClient.getInstance().cancelOtherVoice(setPkVoiceMsg.isMuteOtherRoom(), roomDataModel.onWheatPosition() == 1);
            }
        }
    }

    @Override
    public void onPkValue(PkValueMsg pkValueMsg) {
        if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null) {
            if (roomDataModel.getRoomDataInfo().getPkRoom() != null) {
                setPKValue(roomDataModel.getRoomDataInfo().getPkRoom());
            }
        }
    }

    @Override
    public void onChangeMode(MakeFriendRoomDataInfo makeFriendRoomInfo) {
        setChangeModeType(1);
    }

    @Override
    public void onStartCombatStatus() {
        setChangeModeType(1);
    }

    @Override
    public void onStartCombatResult() {
        if (mContext != null) {
            setCombatResultShow();
        }
    }


    @Override
    public void onStartLoveStatus(int type) {
        setChangeModeType(1);
    }

    @Override
    public void onChooseLove(List<MakeLoveChoose> maChooseList) {
        for (int i = 0; i < maChooseList.size(); i++) {
            MakeLoveChoose maChoose = maChooseList.get(i);
            setChooseLove(maChoose.isGiveUp(), maChoose.getPosition(), maChoose.getHoldPosition());
        }
    }

    @Override
    public void onStartCombatValue(int myValue, int yourValue) {
        // Combat values are applied only while the make-friend status is 1. The bar's maximum is
        // the sum of both sides, so 0 when both are zero.
        if (roomDataModel.getMakeFriendRoomDataInfo().getStatus() == 1) {
            tv_start_combat_left.setText(myValue + "");
            tv_start_combat_right.setText(yourValue + "");
            // The combat bar may be null, so only the text labels are updated in that case.
            if (chat_room_combat_progress_bar != null) {
                chat_room_combat_progress_bar.setMax(myValue + yourValue);
                chat_room_combat_progress_bar.setProgress(myValue);
            }
        }
    }


    @Override
    public void onReCharge(int type) {
        // The recharge banner is loaded only while isShow is true.
        if (isShow) {
            loadGift(R.id.rlRecharge, R.id.recharge_banner, R.id.recharge_banner_content);
        }
    }

    public void setChooseLove(boolean isGiveUp, int position, int HoldPosition) {
        // Mic positions 3 to 10 map to confession slots 1 to 8. Other positions change nothing.
        switch (position) {
            case 3:
                // The chosen seat is shown as HoldPosition - 2. For example, a hold position of 5
                // displays 3.
                setTextChooseLove(isGiveUp, chat_room_confession_give_1, chat_room_confession_selector_number_1, HoldPosition - 2);
                break;
            case 4:
                setTextChooseLove(isGiveUp, chat_room_confession_give_2, chat_room_confession_selector_number_2, HoldPosition - 2);

                break;
            case 5:
                setTextChooseLove(isGiveUp, chat_room_confession_give_3, chat_room_confession_selector_number_3, HoldPosition - 2);
                break;
            case 6:
                setTextChooseLove(isGiveUp, chat_room_confession_give_4, chat_room_confession_selector_number_4, HoldPosition - 2);
                break;
            case 7:
                setTextChooseLove(isGiveUp, chat_room_confession_give_5, chat_room_confession_selector_number_5, HoldPosition - 2);
                break;
            case 8:
                setTextChooseLove(isGiveUp, chat_room_confession_give_6, chat_room_confession_selector_number_6, HoldPosition - 2);
                break;
            case 9:
                setTextChooseLove(isGiveUp, chat_room_confession_give_7, chat_room_confession_selector_number_7, HoldPosition - 2);
                break;
            case 10:
                setTextChooseLove(isGiveUp, chat_room_confession_give_8, chat_room_confession_selector_number_8, HoldPosition - 2);
                break;


        }
    }

    public void setTextChooseLove(boolean isGiveUp, TextView chat_room_confession_give,
                                  TextView chat_room_confession_selector_number, int position) {
        // A give-up shows the give label and hides the number. A choice shows the number instead.
        if (isGiveUp) {
            chat_room_confession_give.setVisibility(View.VISIBLE);
            chat_room_confession_selector_number.setVisibility(View.GONE);
        } else {
            chat_room_confession_give.setVisibility(View.GONE);
            chat_room_confession_selector_number.setVisibility(View.VISIBLE);
            chat_room_confession_selector_number.setText(position + "");
        }
    }

    /**
     * Hides every number and give-up label across all eight confession slots.
     */
    public void cancelChooseLove() {
        chat_room_confession_selector_number_1.setVisibility(View.GONE);
        chat_room_confession_selector_number_2.setVisibility(View.GONE);
        chat_room_confession_selector_number_3.setVisibility(View.GONE);
        chat_room_confession_selector_number_4.setVisibility(View.GONE);
        chat_room_confession_selector_number_5.setVisibility(View.GONE);
        chat_room_confession_selector_number_6.setVisibility(View.GONE);
        chat_room_confession_selector_number_7.setVisibility(View.GONE);
        chat_room_confession_selector_number_8.setVisibility(View.GONE);
        chat_room_confession_give_1.setVisibility(View.GONE);
        chat_room_confession_give_2.setVisibility(View.GONE);
        chat_room_confession_give_3.setVisibility(View.GONE);
        chat_room_confession_give_4.setVisibility(View.GONE);
        chat_room_confession_give_5.setVisibility(View.GONE);
        chat_room_confession_give_6.setVisibility(View.GONE);
        chat_room_confession_give_7.setVisibility(View.GONE);
        chat_room_confession_give_8.setVisibility(View.GONE);

    }

    private ProgressBar chat_room_combat_progress_bar;
    private TextView tv_start_combat_left, tv_start_combat_right;

    public void setPkInfo(boolean isSSShine) {
        if (roomDataModel != null) {
            RoomDataInfo roomDataInfo = roomDataModel.getRoomDataInfo();
            // The PK bar shows only when pkRoomStatus is 1 and a PK room is present. Otherwise it
            // is hidden.
            if (roomDataInfo != null && roomDataInfo.getPkRoomStatus() == 1) {

                if (roomDataInfo.getPkRoom() != null) {
                    chat_room_pk_layout.setVisibility(View.VISIBLE);
                    chat_room_pk_progress_extend_layout.setVisibility(View.GONE);
                    GlideUtils.getInstance().loadObjectImage(this, roomDataInfo.getRoom().getCoverPictureKey(),
                            chat_room_pk_progress_invitation_room_head);
                    GlideUtils.getInstance().loadObjectImage(this, roomDataInfo.getPkRoom().getCoverPictureKey(),
                            chat_room_pk_progress_invited_room_head);
                    GlideUtils.getInstance().loadObjectImage(this, roomDataInfo.getPkRoom().getProfilePictureKey(),
                            chat_room_pk_progress_extend_invited_head);
                    chat_room_pk_invitation_name.setText("ID:" + roomDataInfo.getRoom().getRoomNo());
                    chat_room_pk_invited_name.setText("ID" + ":" + roomDataInfo.getPkRoom().getRoomNo());
                    pk_right_name.setText(roomDataInfo.getPkRoom().getUserName());
                    setPKValue(roomDataInfo.getPkRoom());
                    setPkLeftHostInfo();
                    // Any running PK countdown is cancelled before getPkNetTime is called for this
                    // PK room.
                    cancelPKCountDownTimer();
                    getPkNetTime(roomDataInfo.getPkRoom());
                    chat_room_pk_down_time_content.setSelected(false);
                    if (isSSShine) {
                        // The model's voice flag is the inverse of the room's mute flag. It is
                        // only synced when isSSShine is set.
                        roomDataModel.setPKVoice(!roomDataInfo.getPkRoom().isMuteOtherRoom());
                        RTCClient.getInstance().setPKVoice(roomDataInfo.getPkRoom().isMuteOtherRoom());
                    }
                    if (!chat_room_pk_down_time_content.isSelected()) {
                        chat_room_pk_progress_extend_layout.setVisibility(View.GONE);
                    } else {
                        chat_room_pk_progress_extend_layout.setVisibility(View.VISIBLE);
                    }
                    // The audio toggle is selected while PK voice is off, matching the muted
                    // state.
                    chat_room_pk_progress_extend_audio.setSelected(!roomDataModel.isPKVoice());
                    chat_room_pk_progress_extend_audio.setText("暂停连麦");

                } else {
                    chat_room_pk_layout.setVisibility(View.GONE);
                }
            } else {
                chat_room_pk_layout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGameLockNumber() {
        if (roomDataModel != null) {
            // The spectator count is read from the model each time it is called.
            TextView chat_room_game_see_number = findViewById(R.id.chat_room_game_see_number);
            chat_room_game_see_number.setText("  围观 " + roomDataModel.getGameLockNumber());
        }
    }

    private void setPkLeftHostInfo() {
        // The left host is whoever sits at mic position 1. If that seat is empty or has no info,
        // the left name and head keep their previous values.
        MicBean micBean = roomDataModel.getLocalMicBeanMap().get(1);
        if (micBean != null && micBean.getInfo() != null) {
            pk_left_name.setText(micBean.getInfo().getAvatar());
            GlideUtils.getInstance().loadObjectImage(this, micBean.getInfo().getProfilePictureKey(),
                    R.drawable.hy_user_default_avatar, chat_room_pk_progress_extend_invitation_head);
        }
    }

    private TextView pk_left_value, pk_right_value, pk_left_name, pk_right_name;

    public void setPKValue(RoomDataInfo.PKRoomBean pkRoom) {
        // Equal values show an even 50. This branch also covers the case where both are zero,
        // which would otherwise divide by zero below.
        if (pkRoom.getValue() == pkRoom.getValueTarget()) {
            chat_room_pk_progress_bar.setProgress(50);
        } else {
            // The left share is value / (value + target), rounded half-up to two decimals and then
            // scaled to percent. For example, 30 and 70 give 0.30, so 30; 1 and 2 give 0.333,
            // which rounds to 0.33, so 33.
            double progress;
            double value = pkRoom.getValue();
            double valueTarget = pkRoom.getValue() + pkRoom.getValueTarget();
            // Double.toString keeps the BigDecimal at the printed decimal value instead of the
            // exact binary fraction of the double.
            BigDecimal b1 = new BigDecimal(Double.toString(value));
            BigDecimal b2 = new BigDecimal(Double.toString(valueTarget));
            progress = b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            progress = progress * 100;
            chat_room_pk_progress_bar.setProgress((int) progress);
        }
        // The label shows the absolute gap. For example, 30 against 70 shows 40 either way round.
        int progress_value = pkRoom.getValue() - pkRoom.getValueTarget();
        if (progress_value <= 0) {
            progress_value = -progress_value;
        }
        chat_room_pk_progress_number.setText("魅力值差" + progress_value);
        pk_left_value.setText(pkRoom.getValue() + "");
        pk_right_value.setText(pkRoom.getValueTarget() + "");
    }

    /**
     * 去申请请求
     */
    public void setPkApply(int size, PkApplyMsg pkApplyMsg) {
        // A size of 0 or less hides the application panel. A single applicant shows a seconds
        // countdown, while several show the count instead.
        if (size > 0) {
            pkApplyRl.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadObjectImage(this, pkApplyMsg.getCoverPictureKey(), pkApplyHeader);
            if (size == 1) {
                pkApplyNum.setVisibility(View.GONE);
                pkApplyDownTime.setVisibility(View.VISIBLE);
            } else {
                pkApplyNum.setVisibility(View.VISIBLE);
                pkApplyDownTime.setVisibility(View.GONE);
                pkApplyNum.setText(size + "");
            }
            // The old application timer is cancelled before a new one is created from fresh
            // network time.
            cancelCountDownTimer();
            getNetTime(size, pkApplyMsg);
        } else {
            pkApplyRl.setVisibility(View.GONE);
        }

    }

    public void getNetTime(int size, PkApplyMsg pkApplyMsg) {
        HttpRequest.getInstance().getNetTime(this, new HttpCallBack<NetTime>() {
            @Override
            public void onSuccess(NetTime netTime) {
                // createTime is in milliseconds and downTime is in seconds. For example,
                // createTime 1,000,000,000 with downTime 30 gives a deadline of 1,000,030,000; at
                // a net time of 1,000,010,000 that leaves 20,000 ms.
                long time = (pkApplyMsg.getCreateTime() + (pkApplyMsg.getDownTime() * 1000)) - netTime.getTime();
                // A countdown starts only when more than one second is left. Otherwise the pending
                // applications are cleared and the panel is hidden at once.
                if (time > 1000) {
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long l) {
                            // Only the single-applicant case writes the countdown. Seconds are
                            // truncated, so 19,999 ms shows "19s".
                            if (size == 1) {
                                pkApplyDownTime.setText((l / 1000) + "s");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the deadline passes, all pending applications are cleared along
                            // with the panel.
                            roomDataModel.clearPkApplyMsaList();
                            pkApplyRl.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                } else {
                    roomDataModel.clearPkApplyMsaList();
                    pkApplyRl.setVisibility(View.GONE);
                }
            }

            // On failure the panel stays as it was and no timer is started.
            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    /**
     * The server returns the new mute state. The toggle and label follow it, and the model's voice
     * flag is set to its inverse.
     */
    public void setPKVoice() {
        HttpRequest.getInstance().setPKVoice(this, roomId, new HttpCallBack<SetPkVoice>() {
            @Override
            public void onSuccess(SetPkVoice setPkVoice) {
                if (setPkVoice != null) {
                    if (roomDataModel != null) {
                        // When muted, the label offers to resume the link. When not muted, it
                        // offers to pause it.
                        if (setPkVoice.isMuteOtherRoom()) {
                            //取消连麦
                            RTCClient.getInstance().cancelOtherVoice(setPkVoice.isMuteOtherRoom(), true);
                            chat_room_pk_progress_extend_audio.setSelected(setPkVoice.isMuteOtherRoom());
                            roomDataModel.setPKVoice(false);
                            chat_room_pk_progress_extend_audio.setText("开启连麦");
                        } else {
                            //开启连麦
                            RTCClient.getInstance().cancelOtherVoice(setPkVoice.isMuteOtherRoom(), true);
                            chat_room_pk_progress_extend_audio.setSelected(setPkVoice.isMuteOtherRoom());
                            roomDataModel.setPKVoice(true);
                            chat_room_pk_progress_extend_audio.setText("暂停连麦");
                        }
                    }
                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }
}
