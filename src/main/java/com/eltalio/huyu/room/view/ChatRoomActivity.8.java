package com.eltalio.huyu.room.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.eltalio.base_library.circle.CircleHeEditText;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.view.ChatRoomClassifyView;
import com.eltalio.base_library.view.CustomViewPager;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.dialog.RoomRecommendDialog;
import com.eltalio.huyu.main.dialog.HuYuNotifyMessageWindow;
import com.eltalio.huyu.mine.activity.HyCreateRoomActivity;
import com.eltalio.huyu.mixing.view.HuYuMixingDialogActivity;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.eltalio.huyu.recommend.callback.OnLiveRoomSettingItemListener;
import com.eltalio.huyu.recommend.dialog.RoomUserCommentDialog;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.rongIM.adapter.RoomMemberManagerDialogFactory;
import com.eltalio.huyu.rongIM.constant.RoomMemberStatus;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.dialog.ChatRoomDispatchDialog;
import com.eltalio.huyu.room.dialog.ChatRoomFunctionDialog;
import com.eltalio.huyu.room.dialog.ChatRoomGameLockDialog;
import com.eltalio.huyu.room.dialog.OperationRoomUserDialog;
import com.eltalio.huyu.room.dialog.RoomUserSetManageDialog;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.PopupUtils;
import com.eltalio.huyu.web.HuYuWebActivity;
import com.eltalio.huyu.web.jsbridge.MBridgeWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间界面
 */

public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener, KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {
    private RoomDataModel roomDataModel;
    private RoomDataInfo roomDataInfo;
    private RoomRecommendDialog roomRecommendDialog;
    private RoomUserCommentDialog roomUserCommentDialog;
    private RelativeLayout rlStartShine;
    private MBridgeWebView webViewStartShine;
    private int userId;
    private int roomId;
    private LinearLayout char_send_layout;
    //富文本编辑
    private CircleHeEditText chat_send_input;
    private String circleUserName = "";
    private ImageView ivUserList;
    private TextView tvRoomPlay;
    private PopupWindow popupPlayNotice;
    private TextView tvServeWheat;
    private RoundedImageView fullBroadcastHeader;

    private Banner chat_room_banner_view;
    private Banner chat_room_luck_banner_view;
    private LinearLayout chat_room_quick_reply_layout;
    private RelativeLayout chatRoomAllMikeStarLayout;
    private ImageView chat_room_guard_game_card_type;

    private RelativeLayout banner_star_layout;
    private ChatRoomGameLockDialog chatRoomGameLockDialog;
    private View chat_message_extend_back;
    private RelativeLayout chat_room_banner_lottery_layout;
    private RelativeLayout chat_room_banner_member_layout;
    private RelativeLayout chat_room_banner_senior_climbing;
    private CustomViewPager chat_room_chat_view_pager;
    private ChatRoomClassifyView chat_room_classify_item_all;
    private ChatRoomClassifyView chat_room_classify_item_gift;
    private ChatRoomClassifyView chat_room_classify_item_public;
    private ChatRoomClassifyView chat_room_classify_item_room;
    private ImageView chat_room_collection_image;
    private LinearLayout chat_room_confession_speed_layout;
    private ImageView chat_room_dispatch_status_icon;
    private ImageView chat_room_game_music_icon;
    private TextView chat_room_gift_jump_view;
    private RelativeLayout chat_room_lucky_banner_layout;
    private LinearLayout chat_room_message_layout;
    private ImageView chat_room_message_recycler_extend;
    private TextView chat_room_pk_down_time_content;
    private TextView chat_room_pk_progress_extend_audio;
    private RelativeLayout chat_room_pk_progress_extend_layout;
    private RoundedImageView chat_room_pk_progress_invited_room_head;
    private TextView chat_room_pk_punishment_down_time;
    private LinearLayout chat_room_radio_buy_guard_list_layout;
    private RelativeLayout chat_room_static_banner_intimacy_success;
    private RelativeLayout chat_room_static_banner_lottery_layout;
    private LinearLayout chat_room_static_banner_senior_climbing;
    private RelativeLayout chat_room_static_banner_single_layout;
    private RelativeLayout chat_room_static_banner_whole_layout;
    private RelativeLayout chat_room_static_lucky_banner_layout;
    private TextView chat_room_union_view;
    private ImageView chat_wheat_icon;
    private CustomDynamicAvatar civGuestImage;
    private CustomDynamicAvatar civHostUserHeadImage;
    private ImageView civUserHeadPhoto;
    private PopupWindow dispatchDeliveryPopup;
    private ChatRoomDispatchDialog dispatchDialog;
    private RelativeLayout pkApplyRl;
    private RelativeLayout rlBannerBroadcast;
    private RelativeLayout rlFullBroadcast;
    private boolean isFullBroadcastShow = false;

    @Override
    public void onClick(View view) {
        // The radio, confession, plain and game layouts share one handler per seat. Host is index
        // 1, guest is 2, and mic n is n + 2, so mic 1 is 3 and mic 8 is 10.
        switch (view.getId()) {
            case R.id.chat_room_quick_reply_close:
                chat_room_quick_reply_layout.setVisibility(View.GONE);
                if (roomDataModel != null) {
                    roomDataModel.setReplyInfoList(null);
                }
                break;
            case R.id.chat_room_dispatch_layout:
                if (!isFinishing()) {
                    if (roomDataModel.isDispatchStatus()) {
                        if (roomDataModel.getDeliveryRecordDTO() != null) {
                            // The popup is built on the first tap only and then reused. It is not
                            // rebuilt when getDeliveryRecordDTO() later returns another record.
                            if (dispatchDeliveryPopup == null && !mContext.isFinishing()) {
                                dispatchDeliveryPopup = PopupUtils.getInstance().showDispatchDelivery(ChatRoomActivity.this, findViewById(R.id.chat_room_dispatch_layout), roomDataModel.getDeliveryRecordDTO(), new HuYuNotifyMessageWindow.OnNotifyMessageListener() {
                                    @Override
                                    public void onClose() {
                                        chat_room_dispatch_status_icon.setSelected(false);
                                    }

                                    @Override
                                    public void onClick(String content) {
                                        chat_room_dispatch_status_icon.setSelected(true);
                                    }
                                });
                            }
                            // Focusable so the popup takes key input, such as back, while it is
                            // open.
                            dispatchDeliveryPopup.setFocusable(true);
                            // Taps toggle the popup. The dismiss path does not clear the icon's
                            // selected state here; that is left to the listener's onClose.
                            if (!dispatchDeliveryPopup.isShowing()) {
                                // The popup is shifted 20dp to the left of the anchor, which is
                                // -60px at density 3.
                                dispatchDeliveryPopup.showAsDropDown(findViewById(R.id.chat_room_dispatch_layout), -DpUtils.dip2px(ChatRoomActivity.this, 20), 0);
                                chat_room_dispatch_status_icon.setSelected(true);
                            } else {
                                dispatchDeliveryPopup.dismiss();
                            }
                        }
                    }
                }
                break;
            // Tab indexes: all 0, room 1, gift 2, public 3. Index 3 is also what the send and
            // emoji cases test on the view pager.
            case R.id.chat_room_classify_item_public:
                switchClassify(3);
                break;
            case R.id.chat_room_classify_item_all:
                switchClassify(0);
                break;
            case R.id.chat_room_classify_item_room:
                switchClassify(1);
                break;
            case R.id.chat_room_classify_item_gift:
                switchClassify(2);
                break;
            case R.id.chat_room_guard_game_card_type:
                if (roomDataModel != null) {
                    roomDataModel.roomSwitchCardType();
                }
                break;
            case R.id.chatRoomAllMikeStarLayout:
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getAllMikeStarUser() != null && roomDataModel.getRoomDataInfo().getAllMikeStarUser().getUserId() > 0) {
                    // The cached user id is a String, so the int id is compared as text. Id 1024
                    // becomes "1024", and a match opens the user's own homepage.
                    HuYuHomepageActivity.start(ChatRoomActivity.this, CacheManager.getInstance().getUserId().equals("" + roomDataModel.getRoomDataInfo().getAllMikeStarUser().getUserId()), roomDataModel.getRoomDataInfo().getAllMikeStarUser().getUserId());
                }
                break;
            case R.id.chat_room_guard_game_card_restart:
                if (roomDataModel != null) {
                    roomDataModel.setBrand();
                }
                break;
            case R.id.civUserHeadPhoto:
                // A tap on the owner's own avatar only shows a toast. Anyone else loads the
                // owner's info with request type 4.
                if (roomDataModel.getRoomOwnerId() != userId) {  //並且不是房主才允許點擊
                    roomDataModel.getRoomUserInfo(4, roomDataModel.getRoomOwnerId());
                } else {
                    ToastUtil.showToast(mContext, "不要戳自己哦");
                }
                break;
            case R.id.confession_chat_room_host_mp_mic:
            case R.id.chat_room_game_host_wheat:
            case R.id.chat_room_game_host:
            case R.id.civHostUserHeadImage:
                onRoomMemberItemClick(1);
                break;
            case R.id.chat_room_radio_mp_mic_1:
            case R.id.confession_chat_room_mp_mic_1:
            case R.id.chat_room_mp_mic_1:
            case R.id.chat_room_game_mp_mic_1:
                onRoomMemberItemClick(3);
                break;
            case R.id.chat_room_radio_mp_mic_2:
            case R.id.confession_chat_room_mp_mic_2:
            case R.id.chat_room_mp_mic_2:
            case R.id.chat_room_game_mp_mic_2:
                onRoomMemberItemClick(4);
                break;
            case R.id.chat_room_radio_mp_mic_3:
            case R.id.confession_chat_room_mp_mic_3:
            case R.id.chat_room_mp_mic_3:
            case R.id.chat_room_game_mp_mic_3:
                onRoomMemberItemClick(5);
                break;
            case R.id.chat_room_radio_mp_mic_4:
            case R.id.confession_chat_room_mp_mic_4:
            case R.id.chat_room_mp_mic_4:
            case R.id.chat_room_game_mp_mic_4:
                onRoomMemberItemClick(6);
                break;
            case R.id.chat_room_radio_mp_mic_5:
            case R.id.confession_chat_room_mp_mic_5:
            case R.id.chat_room_mp_mic_5:
            case R.id.chat_room_game_mp_mic_5:
                onRoomMemberItemClick(7);
                break;
            case R.id.chat_room_radio_mp_mic_6:
            case R.id.confession_chat_room_mp_mic_6:
            case R.id.chat_room_mp_mic_6:
            case R.id.chat_room_game_mp_mic_6:
                onRoomMemberItemClick(8);
                break;
            case R.id.chat_room_radio_mp_mic_7:
            case R.id.confession_chat_room_mp_mic_7:
            case R.id.chat_room_mp_mic_7:
            case R.id.chat_room_game_mp_mic_7:
                onRoomMemberItemClick(9);
                break;
            case R.id.confession_chat_room_guest_mp_mic:
            case R.id.chat_room_game_guest:
            case R.id.chat_room_game_guest_image:
            case R.id.civGuestImage:
                // In type 1 and type 9 rooms the guest seat opens a web overlay instead of the
                // seat action. In type 9 the page depends on whether make-friend mode is 1.
                if (roomDataInfo.getRoom().getTypeId() == 1) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    webViewStartShine.loadUrl("https://h5.app.example/h5/shen-hao");
                } else if (roomDataInfo.getRoom().getTypeId() == 9) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    if (roomDataModel.getMakeFriendMode() == 1) {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/mvp-place");
                    } else {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/room-meet-list/#/movePlace");
                    }
                } else {
                    onRoomMemberItemClick(2);
                }

                break;
            case R.id.chat_room_radio_mp_mic_8:
            case R.id.confession_chat_room_mp_mic_8:
            case R.id.chat_room_mp_mic_8:
            case R.id.chat_room_game_mp_mic_8:
                onRoomMemberItemClick(10);
                break;
            case R.id.rlStartShine:
                // The star box page opens only when there is at least one entry.
                if (roomDataModel.getStartShineList().size() > 0) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    webViewStartShine.loadUrl("https://h5.app.example/h5/star-box");
                }
                break;
            case R.id.chat_room_pk_down_time_content:
                // The selected state is flipped first, so the extend layout follows the new state:
                // selected shows it, unselected hides it.
                setVisPkVoice();
                chat_room_pk_down_time_content.setSelected(!chat_room_pk_down_time_content.isSelected());
                if (!chat_room_pk_down_time_content.isSelected()) {
                    chat_room_pk_progress_extend_layout.setVisibility(View.GONE);
                } else {
                    chat_room_pk_progress_extend_layout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.chat_room_pk_progress_extend_audio:
                if (roomDataModel != null && roomDataModel.isCanSetPk()) {
                    setPKVoice();
                }
                break;
            case R.id.chat_room_game_music_icon:
                if (roomDataModel.isGameMusic()) {
                    roomDataModel.stopGameMusic();
                    chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_close_icon);
                } else {
                    roomDataModel.playGameMusic();
                    chat_room_game_music_icon.setImageResource(R.drawable.hy_chat_room_game_music_open_icon);
                }
                break;
            case R.id.chat_room_pk_progress_invited_room_head:
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getPkRoom() != null) {
                    roomDataModel.jumpRoom(mContext, roomDataModel.getRoomDataInfo().getPkRoom().getRoomId());
                }
                break;
            // The countdown is hidden and cancelled before the PK result is fetched, so it cannot
            // fire again after this tap.
            case R.id.chat_room_pk_punishment_down_time:
                chat_room_pk_punishment_down_time.setVisibility(View.GONE);
                cancelCountDownTimerPunishment();
                getPkResult(roomId);
                break;

            case R.id.chat_room_function:
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomUserInfo() != null && roomDataModel.getRecommendData() != null) {
                    // ChatRoomFunctionDialog is a shared instance. Every setter runs on each
                    // opening, so each value reflects the model at tap time. The listener is
                    // attached before showReportDialog.
                    ChatRoomFunctionDialog.getInstance().setContext(this).setRoomId(roomId).setCloseScreen(roomDataModel.getCloseScreen()).setEnableCount(roomDataModel.getRoomDataInfo().getRoom().getEnableCount()).setWheatPosition(roomDataModel.onWheatPosition()).setUserIdentity(roomDataModel.getRoomUserInfo().getPosition()).setExistPwd(roomDataModel.getRoomDataInfo().getRoom().isExistPwd()).setCollection(roomDataInfo.isCollection()).setGameMode(roomDataModel.getRecommendData().getMode()).setGuardStatus(roomDataModel.getRecommendData().getGuardConstellationStatus()).setCarsType(roomDataModel.getCardType()).setRoomType(roomDataModel.getRoomType()).setRoomMode(roomDataModel.getMakeFriendMode()).setAudio(roomDataModel.getAudio()).setCanPk(roomDataModel.isCanSetPk()).setEffects(roomDataModel.isChatEffects()).setCanBrand(roomDataModel.isCanSetBrand()).setIsPk(roomDataModel.getRoomDataInfo().getPkRoomStatus()).setMakeFriendRoomDataInfo(roomDataModel.getMakeFriendRoomDataInfo()).setListener(new ChatRoomFunctionDialog.onPopupListener() {
                        @Override
                        public void onAudio(boolean isSelect) {
                            if (roomDataModel != null) {
                                roomDataModel.sendScreen(isSelect ? "听筒已开启" : "听筒已关闭", "message:system:set");
                            }
                            if (isSelect) {
                                roomDataModel.openSpeaker();
                            } else {
                                roomDataModel.closeSpeaker();
                            }
                        }

                        @Override
                        public void onEffects(boolean isSelect) {
                            roomDataModel.setChatEffects(isSelect);
                            if (roomDataModel != null) {
                                roomDataModel.sendScreen(isSelect ? "礼物特效已开启" : "礼物特效已关闭", "message:system:set");
                            }
                            // Only switching effects off posts message 7; switching them on posts
                            // nothing.
                            if (!isSelect && handler != null) {
                                handler.sendEmptyMessage(7);
                            }
                        }

                        @Override
                        public void onPk() {
                            if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null) {
                                // PK status 1 ends the current PK; any other status opens the PK
                                // list.
                                if (roomDataModel.getRoomDataInfo().getPkRoomStatus() == 1) {
                                    pkEndApply();
                                } else {
                                    showPkListDialog();
                                }
                            }
                        }

                        @Override
                        public void onBrand() {
                            if (roomDataModel != null) {
                                roomDataModel.setBrand();
                            }
                        }

                        @Override
                        public void onCardType() {
                            if (roomDataModel != null) {
                                roomDataModel.roomSwitchCardType();
                            }
                        }

                        @Override
                        public void onCardStatus(int status) {
                            // Status 0 opens the guard game; any other value closes it.
                            if (status == 0) {
                                if (roomDataModel != null) {
                                    roomDataModel.openGuardGame();
                                }
                            } else {
                                if (roomDataModel != null) {
                                    roomDataModel.closeGuardGame();
                                }
                            }
                        }

                        @Override
                        public void onDispatchStatus() {
                            // When a dispatch is running, the tap stops it. That needs both a
                            // delivery record and its id; without them the tap does nothing.
                            if (roomDataModel.isDispatchStatus()) {
                                // The delivery id must be present too, since stopCurrentDispatch
                                // is keyed on it.
                                if (roomDataModel.getDeliveryRecordDTO() != null && roomDataModel.getDeliveryRecordDTO().getDeliveryId() != null) {
                                    roomDataModel.stopCurrentDispatch(roomDataModel.getDeliveryRecordDTO().getDeliveryId());
                                }
                            } else {
                                if (dispatchDialog == null) {
                                    dispatchDialog = new ChatRoomDispatchDialog();
                                }
                                // The ChatRoomDispatchDialog object is reused, but buildDialog
                                // runs on every opening. The list is set after it, so each opening
                                // shows the current play list.
                                Dialog dialog = dispatchDialog.buildDialog(ChatRoomActivity.this, roomId);
                                dispatchDialog.setDispatchList(roomDataModel.getPlayMoreInfoList());
                                if (!dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        }

                        @Override
                        public void onDispatchWheat() {
                            if (roomDataModel != null) {
                                roomDataModel.setAllMicroStatus();
                            }
                        }

                        @Override
                        public void onRoomMode() {
                            if (roomDataModel != null) {
                                roomDataModel.chatRoomDefaultChangeMode();
                            }
                        }

                        @Override
                        public void onChangeMode() {
                        }
                    })
                            .setOnLiveRoomSettingItemListener(new OnLiveRoomSettingItemListener() {
                                @Override
                                public void onLiveRoomItemClick(int position, String content) {
                                    // Menu positions 1 to 16 each map to one action; any other
                                    // position does nothing.
                                    switch (position) {
                                        case 1:
                                            HuYuWebActivity.start(ChatRoomActivity.this, String.valueOf(roomId), 7);
                                            break;
                                        case 2:
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 2);
                                            bundle.putSerializable("roomBean", roomDataInfo.getRoom());
                                            // isGame falls back to 0 when there is no recommend
                                            // data.
                                            bundle.putInt("isGame", roomDataModel.getRecommendData() != null ? roomDataModel.getRecommendData().getMode() : 0);
                                            startActivity(HyCreateRoomActivity.class, bundle);
                                            break;
                                        case 3:
                                            // A room that has a password goes to showKickOutDialog
                                            // with mode 4. Otherwise the set-password dialog
                                            // opens.
                                            if (roomDataModel.getRoomDataInfo().getRoom().isExistPwd()) {
                                                roomDataModel.showKickOutDialog("", "", 4);
                                            } else {
                                                showSetRoomPasswordDialog();
                                            }

                                            break;
                                        case 4:
                                            // Flips close-screen: 1 becomes 0, and 0 or any other
                                            // value becomes 1.
                                            roomDataModel.liveUpdate(roomId, roomDataModel.getCloseScreen() == 1 ? 0 : 1);
                                            break;
                                        case 5:
                                            roomDataModel.cleanPublicScreen();
                                            break;
                                        case 6:
                                            // Charm values are on when getEnableCount() is 1; any
                                            // other value counts as off.
                                            if (roomDataModel.getRoomDataInfo().getRoom().getEnableCount() == 1) {
                                                roomDataModel.closeCharmValue();
                                            } else {
                                                roomDataModel.openCharmValue();
                                            }
                                            break;
                                        case 7:
                                            roomDataModel.cleanRoomCharmValue();
                                            break;
                                        case 8:
                                            RoomUserSetManageDialog roomUserSetManageDialog = new RoomUserSetManageDialog();
                                            roomUserSetManageDialog.buildDialog(ChatRoomActivity.this, roomId, roomDataModel.getRoomUserInfo().getPosition()).show();
                                            break;
                                        case 9:
                                            // Menu items 9, 10 and 11 open OperationRoomUserDialog
                                            // with types 2, 3 and 1 respectively.
                                            new OperationRoomUserDialog().buildDialog(ChatRoomActivity.this, 2).show();
                                            break;
                                        case 10:
                                            new OperationRoomUserDialog().buildDialog(ChatRoomActivity.this, 3).show();
                                            break;
                                        case 11:
                                            new OperationRoomUserDialog().buildDialog(ChatRoomActivity.this, 1).show();
                                            break;
                                        case 12:
                                            // Collection state is read from the activity's
                                            // roomDataInfo. The collection icon below reads it
                                            // from the model instead.
                                            if (roomDataInfo.isCollection()) {
                                                roomDataModel.liveCancel(String.valueOf(roomId));
                                            } else {
                                                roomDataModel.liveCollection(String.valueOf(roomId), -1);
                                            }
                                            break;
                                        case 13:
                                            roomDataModel.shareAction(null);
                                            break;
                                        case 14:
                                            HuYuReportUserOrRoom huYuReportUserOrRoom = new HuYuReportUserOrRoom();
                                            huYuReportUserOrRoom.setRoomId(roomId);
                                            huYuReportUserOrRoom.setRoomTitle(roomDataInfo.getRoom().getTitle());
                                            huYuReportUserOrRoom.setRoomType(roomDataInfo.getRoom().getTypeName());
                                            HuYuReportRoomActivity.start(ChatRoomActivity.this, 1, huYuReportUserOrRoom);
                                            break;
                                        case 15:
                                            roomDataModel.showKickOutDialog("", "", 5);
                                            break;
                                        case 16:
                                            roomDataModel.liveClose();
                                            break;
                                    }
                                }
                            })
                            .showReportDialog(findViewById(R.id.chat_room_function));
                    // These two flags are set after showReportDialog, on the singleton already
                    // displayed. Only the user at wheat position 1 in a dispatch-type room gets
                    // them.
                    if (roomDataModel.onWheatPosition() == 1 && roomDataModel.getRoomType() == RoomType.dispatch.getValue()) {
                        ChatRoomFunctionDialog.getInstance().setDispatch(roomDataModel.isDispatchStatus());
                        ChatRoomFunctionDialog.getInstance().setDispatchWheat(roomDataModel.isDispatchWheat());
                    }
                }
                break;
            case R.id.chat_room_union_view:
                // A guild id of 0 means the room is not in a guild, and the toast shows.
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getGuildId() != 0) {
                    HuYuWebActivity.start(ChatRoomActivity.this, 38, roomDataModel.getRoomDataInfo().getGuildId());
                } else {
                    ToastUtil.showToast(ChatRoomActivity.this, "该房间未加入工会");
                }
                break;

            case R.id.chat_room_game_see_layout:  //游戏解锁弹窗
                chatRoomGameLockDialog = new ChatRoomGameLockDialog();
                chatRoomGameLockDialog.setRoomId(roomId);
                chatRoomGameLockDialog.setNumber(roomDataModel.getGameLockNumber());
                chatRoomGameLockDialog.show(ChatRoomActivity.this.getSupportFragmentManager(), chatRoomGameLockDialog.getTag());
                break;
            case R.id.chat_room_combat_list_btn:
                if (roomDataModel.getRecommendData().getTypeId() == 9) {
                    webViewStartShine.setVisibility(View.VISIBLE);
                    if (roomDataModel.getMakeFriendMode() == 1) {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/room-compete-list");
                    } else {
                        webViewStartShine.loadUrl("https://h5.app.example/h5/room-meet-list");
                    }
                }
                break;
            case R.id.chat_room_confession_speed_layout:
                if (roomDataModel != null && roomDataModel.getMakeFriendRoomDataInfo() != null) {
                    // Only make-friend mode 2 with PK rights advances the schedule. In any other
                    // mode the "host only" toast also shows.
                    if (roomDataModel.getMakeFriendMode() == 2 && roomDataModel.isCanSetPk()) {
                        // The schedule advances only while it is below 3. At 3 or more the tap
                        // does nothing.
                        if (roomDataModel.getMakeFriendRoomDataInfo().getSchedule() < 3) {
                            roomDataModel.setMakeFriendBeckoning(roomDataModel.getMakeFriendRoomDataInfo().getSchedule(), roomId);
                        }
                    } else {
                        ToastUtil.showToast(mContext, "只有主持才可以操作！");
                    }
                }
                break;
            case R.id.ivUserList:
                startActivity(HuYuMixingDialogActivity.class);
                break;
            case R.id.room_lottery_entrance:
                HuYuWebActivity.start(this, 6);
                break;
            case R.id.tvServeWheat:
                // Positions 1 and 2 open the mic-queue manager. Every other user is routed by the
                // button's current label: "上麦" or "点单" requests the mic directly, and any other
                // text opens the queue dialog. Renaming those labels changes the behaviour.
                if (roomDataModel.getRoomUserInfo().getPosition() == 2 || roomDataModel.getRoomUserInfo().getPosition() == 1) {
                    RoomMemberManagerDialogFactory factory = new RoomMemberManagerDialogFactory();
                    factory.buildDialog(this, RoomMemberStatus.ENQUEUE_MIC.getStatus(), -1).show();
                } else {
                    if (tvServeWheat.getText().equals("上麦") || tvServeWheat.getText().equals("点单")) {
                        roomDataModel.chatRoomMic();
                    } else {
                        RoomMemberManagerDialogFactory factory = new RoomMemberManagerDialogFactory();
                        factory.buildDialog(this, RoomDataModel.getInstance(), RoomMemberStatus.ENQUEUE_MIC.getStatus()).show();
                    }
                }
                break;
            case R.id.char_send_but:
                // Page item 3 is the public-screen tab (switchClassify(3)). That text goes out as
                // a sticky EventBus event without the empty check, admin check or mute check that
                // the other tabs apply here.
                if (chat_room_chat_view_pager.getCurrentItem() == 3) {
                    EventBus.getDefault().postSticky(new Event.EventRoomPublicSendMessage(chat_send_input.getTextString()));
                } else {
                    // Admins (getIsAdmin() == 1) skip the mute check. Empty text returns silently,
                    // with no toast.
                    if (CacheManager.getInstance().getIsAdmin() == 1) {
                        if (chat_send_input.getTextString().isEmpty()) {
                            return;
                        }
                        // The mention name is sent only if the text still contains circleUserName.
                        // If the user deleted the mention, an empty name is sent instead.
                        roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                        handler.sendEmptyMessage(1);
                    } else {
                        // isGagMessage() true means the user may speak; false shows the muted
                        // toast. The same reading holds in the emoji and open-input cases.
                        if (roomDataModel.isGagMessage()) {
                            if (chat_send_input.getTextString().isEmpty()) {
                                return;
                            }
                            roomDataModel.sendMessage(chat_send_input.getTextString(), chat_send_input.getText().toString().contains(circleUserName) ? circleUserName : "", "1");
                            handler.sendEmptyMessage(1);
                        } else {
                            ToastUtil.showToast(mContext, "您已被禁言");
                        }
                    }
                }

                break;
            case R.id.ivEmoji:
                // On the public-screen tab the emoji button always shows the muted toast and
                // returns, whatever the user's real status.
                if (chat_room_chat_view_pager.getCurrentItem() == 3) {
                    ToastUtil.showToast(mContext, "您已被禁言");
                    return;
                }

                // getCloseScreen() 0 means the public screen is open; any other value shows the
                // closed toast.
                if (roomDataModel.getCloseScreen() == 0) {
                    if (roomDataModel.isGagMessage()) {
                        roomDataModel.showSendExpressionDialog(this, roomDataInfo.getIsOpenExpression());
                    } else {
                        ToastUtil.showToast(mContext, "您已被禁言");
                    }
                } else {
                    ToastUtil.showToast(mContext, "公屏已关闭");
                }
                break;
            case R.id.ivLetters:
                // The comment dialog acts as a toggle. It is created once with the title at that
                // time and reused, so a later title change is not picked up.
                if (roomUserCommentDialog != null && roomUserCommentDialog.getDialog() != null && roomUserCommentDialog.getDialog().isShowing()) {
                    roomUserCommentDialog.dismiss();
                } else {
                    if (roomDataInfo != null && roomDataInfo.getRoom() != null && roomDataInfo.getRoom().getTitle() != null) {
                        if (roomUserCommentDialog == null) {
                            roomUserCommentDialog = RoomUserCommentDialog.newInstance(roomId, roomDataInfo.getRoom().getTitle());
                        }
                        roomUserCommentDialog.show(getSupportFragmentManager(), "roomUserCommentDialog");
                    }

                }
                break;
            case R.id.ivRoomSetting:
                // The recommend dialog opens only if it already exists; a null dialog makes this
                // tap a no-op.
                if (roomRecommendDialog != null && !roomRecommendDialog.isShowing()) {
                    if (mContext != null) {
                        roomRecommendDialog.setCollection(roomDataInfo.isCollection());
                        roomRecommendDialog.setRoomRecommendList();
                        roomRecommendDialog.getHomeBestUserList();
                        roomRecommendDialog.show();
                    }
                }
                break;
            case R.id.chat_room_send_text:
                // Admins open the input even when the public screen is closed or they are muted.
                if (CacheManager.getInstance().getIsAdmin() == 1) {
                    char_send_layout.setVisibility(View.VISIBLE);
                    KeyboardUtils.showSoftInput(chat_send_input);
                } else {
                    if (roomDataModel.getCloseScreen() == 0) {
                        if (roomDataModel.isGagMessage()) {
                            char_send_layout.setVisibility(View.VISIBLE);
                            KeyboardUtils.showSoftInput(chat_send_input);
                        } else {
                            ToastUtil.showToast(mContext, "您已被禁言");
                        }
                    } else {
                        ToastUtil.showToast(mContext, "公屏已关闭");
                    }
                }
                break;
            case R.id.chat_room_gift_view:
                roomDataModel.showSendGiftDialog(getSupportFragmentManager(), null, null, null);
                break;
            case R.id.chat_wheat_icon:
                // isBanWheat() true means the user may use the mic. A selected icon means the mic
                // is open, so the tap closes it. The seat comes from the cached MicBean.
                if (roomDataModel.isBanWheat()) {
                    MicBean mic = CacheManager.getInstance().getMicBean();
                    if (chat_wheat_icon.isSelected()) {
                        roomDataModel.closeWheat(mic.getPosition());
                    } else {
                        roomDataModel.openWheat(mic.getPosition());
                    }
                } else {
                    ToastUtil.showToast(mContext, "您已被禁麦");
                }
                break;
            case R.id.chat_room_message_recycler_extend:
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) chat_room_message_layout.getLayoutParams();
                // Not selected means the list is collapsed. Expanding sets topMargin 0 and hides
                // the banners that would sit over it. The selected state is flipped at the end of
                // the case.
                if (!chat_room_message_recycler_extend.isSelected()) {
                    textParams.topMargin = 0;
                    // && binds tighter than ||, so this reads make_friends OR game OR ((goddess OR
                    // male_god) AND mode 2). Mode 2 only matters for the goddess and male god
                    // types. A game room hides the banners in any mode; a goddess room in mode 1
                    // keeps them.
                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() || (roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) && roomDataModel.getRecommendData().getMode() == 2) {
                        rlFullBroadcast.setVisibility(View.GONE);
                        chat_room_banner_view.setVisibility(View.GONE);
                        chat_room_luck_banner_view.setVisibility(View.GONE);
                        chat_message_extend_back.setVisibility(View.GONE);
                    }
                } else {
                    // Collapsing pulls the list up by 300dp. At density 2 that is -600px; at
                    // density 3 it is -900px.
                    textParams.topMargin = -DpUtils.dip2px(ChatRoomActivity.this, 300);
                    // This must stay the same condition as the expand branch above, or a room type
                    // could hide its banners and never get them back.
                    if (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() || (roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue()) && roomDataModel.getRecommendData().getMode() == 2) {
                        // The full-server broadcast bar is restored only if it was showing before,
                        // so a collapse cannot bring back a banner that had already ended.
                        if (isFullBroadcastShow) {
                            rlFullBroadcast.setVisibility(View.VISIBLE);
                        }
                        chat_room_banner_view.setVisibility(View.VISIBLE);
                        chat_room_luck_banner_view.setVisibility(View.VISIBLE);
                        chat_message_extend_back.setVisibility(View.VISIBLE);
                    }
                }
                chat_room_message_layout.setLayoutParams(textParams);
                chat_room_message_recycler_extend.setSelected(!chat_room_message_recycler_extend.isSelected());
                break;
            case R.id.chat_room_lucky_banner_layout:
            case R.id.chat_room_banner_whole_layout:
            case R.id.chat_room_banner_single_layout:
            case R.id.chat_room_banner_senior_climbing:
            case R.id.chat_room_banner_lottery_layout:
            case R.id.chat_room_gift_jump_view:
            case R.id.chat_room_banner_confession_jump_icon:
            case R.id.banner_star_layout:
            case R.id.rlBannerBroadcast:
            case R.id.chat_room_static_banner_intimacy_success:
            case R.id.chat_room_static_banner_lottery_layout:
            case R.id.chat_room_static_banner_senior_climbing:
            case R.id.chat_room_static_banner_single_layout:
            case R.id.chat_room_static_banner_whole_layout:
            case R.id.chat_room_static_lucky_banner_layout:
                // Every banner variant jumps to the same banner room. An id of 0 means there is no
                // target and the tap is ignored.
                if (roomDataModel.getBannerRoomId() != 0) {
                    roomDataModel.jumpRoom(mContext, roomDataModel.getBannerRoomId());
                }
                break;
            case R.id.chat_room_banner_member_layout://专属横幅
                // getBannerRoomId() is passed as the user id for this banner's homepage. Its
                // own-page check uses the same string comparison.
                if (roomDataModel != null && roomDataModel.getBannerRoomId() > 0) {
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals("" + roomDataModel.getBannerRoomId()), roomDataModel.getBannerRoomId());
                }
                break;
            case R.id.fullBroadcastHeader: //全服喇叭用户跳转
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getFullBroadCastUserId() > 0) {
                    HuYuHomepageActivity.start(mContext, CacheManager.getInstance().getUserId().equals("" + roomDataModel.getRoomDataInfo().getFullBroadCastUserId()), roomDataModel.getRoomDataInfo().getFullBroadCastUserId());
                }
                break;
            case R.id.rlFullBroadcast: //全服喇叭跳转
                if (roomDataModel != null && roomDataModel.getRoomDataInfo() != null && roomDataModel.getRoomDataInfo().getFullBroadCastRoomId() > 0) {
                    roomDataModel.jumpRoom(mContext, roomDataModel.getRoomDataInfo().getFullBroadCastRoomId());
                }
                break;

            case R.id.chat_room_collection_image: //直播间收藏
                if (roomDataModel.getRoomDataInfo() != null) {
                    if (roomDataModel.getRoomDataInfo().isCollection()) {
                        roomDataModel.liveCancel(String.valueOf(roomId));
                    } else {
                        roomDataModel.liveCollection(String.valueOf(roomId), -1);
                    }
                }
                break;
            case R.id.tvRoomPlay:
                if (mContext != null && !mContext.isFinishing()) {
                    if (roomDataInfo != null && roomDataInfo.getRoom() != null && roomDataInfo.getRoom().getDescription() != null) {
                        if (tvRoomPlay != null) {
                            // The notice popup is built once with the description at first tap and
                            // reused. Later taps only toggle it.
                            if (popupPlayNotice == null) {
                                popupPlayNotice = PopupUtils.getInstance().showNoticePop(ChatRoomActivity.this, tvRoomPlay, roomDataInfo.getRoom().getDescription());
                            }
                            popupPlayNotice.setFocusable(true);
                            if (!popupPlayNotice.isShowing()) {
                                popupPlayNotice.showAsDropDown(tvRoomPlay);
                            } else {
                                popupPlayNotice.dismiss();
                            }
                        }
                    }
                }

                break;
            case R.id.pkApplyRl:
                showApplyPkListDialog();
                break;

            case R.id.chat_room_report_image:
                // This mirrors item 14 of the function menu and builds the same report payload.
                HuYuReportUserOrRoom huYuReportUserOrRoom = new HuYuReportUserOrRoom();
                huYuReportUserOrRoom.setRoomId(roomId);
                huYuReportUserOrRoom.setRoomTitle(roomDataInfo.getRoom().getTitle());
                huYuReportUserOrRoom.setRoomType(roomDataInfo.getRoom().getTypeName());
                HuYuReportRoomActivity.start(ChatRoomActivity.this, 1, huYuReportUserOrRoom);
                break;
            case R.id.chat_room_radio_buy_guard_image:
                setOpenGuardian();
                break;
            case R.id.chat_room_radio_buy_guard_list_layout:
                HuYuWebActivity.start(this, 40);
                break;
        }
    }

}
