package com.eltalio.huyu.room.view;
import android.view.View;
import android.widget.LinearLayout;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.eltalio.base_library.widget.MicTextLayout;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 聊天室页面
 */
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener, onRoomDataModelListener, onRoomModelListener,
        KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Host and guest avatars. Each is paired with its MicTextLayout label, and both are rewritten
     * together on every update for that position.
     */
    private CustomDynamicAvatar civHostUserHeadImage;
    private CustomDynamicAvatar civGuestImage;
    private RoomDataInfo roomDataInfo;
    private RoomDataModel roomDataModel;
    private MicTextLayout chatHostTv;
    private MicTextLayout tvGuest;
    /**
     * Seat avatars. chatRoomMpMicN belongs to mic N+2, and the declaration order here does not
     * follow seat order.
     */
    private CustomDynamicAvatar chatRoomMpMic1;
    private CustomDynamicAvatar chatRoomMpMic3;
    private CustomDynamicAvatar chatRoomMpMic2;
    private CustomDynamicAvatar chatRoomMpMic4;
    private CustomDynamicAvatar chatRoomMpMic5;
    private CustomDynamicAvatar chatRoomMpMic6;
    private CustomDynamicAvatar chatRoomMpMic7;
    private CustomDynamicAvatar chatRoomMpMic8;
    /**
     * Seat labels. chatRoomMicN shows the user name text or an empty seat label, with its color
     * set from the user's rank level.
     */
    private MicTextLayout chatRoomMic1;
    private MicTextLayout chatRoomMic3;
    private MicTextLayout chatRoomMic2;
    private MicTextLayout chatRoomMic4;
    /**
     * Guard list row. Only the host position of a radio station room toggles it.
     */
    private LinearLayout chat_room_radio_buy_guard_list_layout;
    private MicTextLayout chatRoomMic5;
    private MicTextLayout chatRoomMic6;
    private MicTextLayout chatRoomMic7;
    private MicTextLayout chatRoomMic8;


    /**
     * Renders one microphone position. mic 1 is the host, mic 2 the guest, and mic 3 to 10 are
     * seats 1 to 8, so seat n is mic n+2 (mic 5 drives chatRoomMpMic3 and chatRoomMic3). A null
     * userInfo means the position is empty and resets it to its placeholder. Any other mic value
     * changes nothing. type only matters when deciding whether to reapply a head frame.
     */
    @Override
    public void onUserInfo(int type, int mic, UserInfo userInfo) {
        // Shared placeholder for empty positions. The guest position and seat 1 swap it for other
        // icons depending on room type.
        Integer emptySeatIcon = R.drawable.hy_room_put_icon;
        switch (mic) {
            case 1:
                if (userInfo != null) {
                    // The host position reads the room type from getRecommendData().getTypeId(),
                    // while seats 1 to 8 read getRoomType(). These are separate values and the
                    // code does not treat them as interchangeable.
                    if (roomDataModel != null && roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                        // The guard list row is shown only while a host is seated in a radio
                        // station room. The empty branch hides it again for the same room type,
                        // and leaves it alone in other rooms.
                        chat_room_radio_buy_guard_list_layout.setVisibility(View.VISIBLE);
                    }
                    // The avatar image is loaded only when a picture key exists. Without one, the
                    // image already on the view stays in place.
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), civHostUserHeadImage.getUserImg());
                    }
                    chatHostTv.getTextView().setText(userInfo.getAvatar());
                    //用户等级
                    UserRankUtils.getInstance().nickColor(this, chatHostTv.getTextView(), userInfo.getRank().getLevel());
                    // Frame rule shared by every occupied position below. When both the stored
                    // MicBean for this mic and the incoming user carry a frame, type 1 always
                    // reapplies it. Any other type reapplies it only when the two frames'
                    // toString() differ, so a repeat update with the same frame leaves the avatar
                    // untouched. If either frame is missing, the incoming frame is set
                    // unconditionally, and that can be the same null the empty branch uses to
                    // clear it.
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, userInfo.getUsingTxk());
                    }
                } else {
                    if (roomDataModel != null && roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                        chat_room_radio_buy_guard_list_layout.setVisibility(View.GONE);
                    }
                    // Vacating the host clears the frame with null and resets the nick color to
                    // level 0 before the 主持人 default label is restored.
                    UserRankUtils.getInstance().setHeadFrame(this, civHostUserHeadImage, null);
                    //用户等级
                    UserRankUtils.getInstance().nickColor(this, chatHostTv.getTextView(), 0);
                    civHostUserHeadImage.setWheatLevel(2);
                    chatHostTv.getTextView().setText("主持人");
                    civHostUserHeadImage.micDelUser();
                }
                break;
            case 2://客人
                // The guest position is updated only when room info has been loaded and the room
                // is not an entertainment room. Otherwise this call does nothing for mic 2,
                // whether a user arrived or left. Once roomDataInfo is set, getRoom() must not be
                // null.
                if (roomDataInfo != null && roomDataInfo.getRoom().getTypeId() != RoomType.entertainment.getValue()) {
                    if (userInfo != null) {
                        //用户头像
                        if (userInfo.getProfilePictureKey() != null) {
                            roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), civGuestImage.getUserImg());
                        }
                        //用户头像框保存记录
                        if (roomDataModel.getLocalMicBeanMap().get(mic) != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, userInfo.getUsingTxk());
                                }
                            }
                            // The guest label is prefixed with 嘉宾: in both frame branches, so a
                            // new guest's name always replaces the old one whether or not the
                            // frame changes.
                            tvGuest.getTextView().setText("嘉宾:" + userInfo.getAvatar());
                        } else {
                            UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, userInfo.getUsingTxk());
                            tvGuest.getTextView().setText("嘉宾:" + userInfo.getAvatar());
                        }
                        //用户等级
                        UserRankUtils.getInstance().nickColor(this, tvGuest.getTextView(), userInfo.getRank().getLevel());
                    } else {
                        // Leaving the guest position always clears the frame, in every room type
                        // that reaches this branch.
                        UserRankUtils.getInstance().setHeadFrame(this, civGuestImage, null);
                        //是否为相亲房
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue()) {
                            civGuestImage.getUserHead().setVisibility(View.VISIBLE);
                            // Mode 2 selects a different overlay image. Any other mode falls back
                            // to the second image.
                            if (roomDataModel.getRecommendData().getMode() == 2) {
                                civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_confession_bexkoning_head);
                            } else {
                                civGuestImage.getUserHead().setImageResource(R.drawable.hy_chat_room_combat_mvp_frame);
                            }
                            roomDataModel.loadLiveRoomMember(this, emptySeatIcon, civGuestImage.getUserImg());
                            tvGuest.getTextView().setText("虚位以待");
                        } else {
                            tvGuest.getTextView().setText("嘉宾位");
                            roomDataModel.loadLiveRoomMember(this, R.drawable.hy_room_jab_icon, civGuestImage.getUserImg());
                        }
                        // Empty positions reset the nick color to level 0, so an empty label loses
                        // the previous user's rank color.
                        UserRankUtils.getInstance().nickColor(this, tvGuest.getTextView(), 0);
                        civGuestImage.micDelUser();
                    }
                }
                break;
            case 3://1麦  老板位
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic1.getUserImg());
                    }
                    chatRoomMic1.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        // Seats 1 to 4 use getRoomType(), not the recommend data, to test for a
                        // radio station. In such a room no frame is set here in any branch, and
                        // the empty branch below does not clear one either.
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                                }
                            }
                        } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                        }
                    } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, userInfo.getUsingTxk());
                    }

                    // The nick color follows the user's rank level. The empty branch below resets
                    // it to level 0.
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic1.getTextView(), userInfo.getRank().getLevel());
                } else {
                    // In a radio station room the frame is not cleared when the seat empties, so
                    // whatever frame the avatar already had stays on it.
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic1, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic1.getTextView(), 0);
                    // An empty seat 1 shows the generic empty seat icon in make friends, game and
                    // radio station rooms, and in goddess or male god rooms only when mode is 2.
                    // Every other case shows the boss icon, including a missing recommend data
                    // object.
                    if (roomDataModel.getRecommendData() != null && (roomDataModel.getRecommendData().getTypeId() == RoomType.make_friends.getValue() ||
                            roomDataModel.getRecommendData().getTypeId() == RoomType.game.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue() ||
                            ((roomDataModel.getRecommendData().getTypeId() == RoomType.goddess.getValue() || roomDataModel.getRecommendData().getTypeId() == RoomType.male_god.getValue())
                                    && roomDataModel.getRecommendData().getMode() == 2))) {
                        roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic1.getUserImg());
                    } else {
                        roomDataModel.loadLiveRoomMember(this, R.drawable.hy_room_boss_icon, chatRoomMpMic1.getUserImg());
                    }
                    // Label precedence for an empty seat: type id 9 wins first, then radio
                    // station, then the default text. In radio station rooms seats 1 to 4 are
                    // named by guard tier: gold for seat 1, silver for seat 2, bronze for seats 3
                    // and 4. Seats 5 to 8 have no radio station label.
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic1.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic1.getTextView().setText("黄金守护");
                        } else {
                            chatRoomMic1.getTextView().setText("老板位");
                        }
                    }
                    chatRoomMpMic1.micDelUser();
                }
                break;
            case 4://2麦
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic2.getUserImg());
                    }
                    chatRoomMic2.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance()
                                            .setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                                }

                            }
                        } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                        }
                    } else if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, userInfo.getUsingTxk());
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic2.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic2, null);
                    }

                    UserRankUtils.getInstance().nickColor(this, chatRoomMic2.getTextView(), 0);
                    chatRoomMpMic2.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic2.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic2.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic2.getTextView().setText("白银守护");
                        } else {
                            chatRoomMic2.getTextView().setText("点击上麦");
                        }
                    }
                }
                break;
            // Seats 3 and 4 (mic 5 and 6) share the same empty seat labels, bronze guard included.
            case 5://3麦
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic3.getUserImg());
                    }
                    chatRoomMic3.getTextView().setText(userInfo.getAvatar());
                    // This seat applies the nick color before the frame, while the other seats
                    // apply it after. The two calls touch different views.
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic3.getTextView(), userInfo.getRank().getLevel());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance()
                                        .setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                                }
                            }
                        } else {
                            if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, userInfo.getUsingTxk());
                        }
                    }
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic3, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic3.getTextView(), 0);
                    chatRoomMpMic3.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic3.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic3.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic3.getTextView().setText("青铜守护");
                        } else {
                            chatRoomMic3.getTextView().setText("点击上麦");
                        }
                    }
                }
                break;
            case 6:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic4.getUserImg());
                    }
                    chatRoomMic4.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                    ) {
                        if (roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getRoomType() != RoomType.radio_station.getValue() && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                            if (type == 1) {
                                UserRankUtils.getInstance()
                                        .setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                            } else {
                                if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                    UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                                }
                            }
                        } else {
                            if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, userInfo.getUsingTxk());
                        }
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic4.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic4, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic4.getTextView(), 0);
                    chatRoomMpMic4.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic4.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic4.getTextView().setText("虚位以待");
                    } else {
                        if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == RoomType.radio_station.getValue()) {
                            chatRoomMic4.getTextView().setText("青铜守护");
                        } else {
                            chatRoomMic4.getTextView().setText("点击上麦");
                        }
                    }
                }
                break;
            case 7:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic5.getUserImg());
                    }
                    chatRoomMic5.getTextView().setText(userInfo.getAvatar());
                    // Seats 5 to 8 check no room type while occupied, so they set frames in radio
                    // station rooms too. Only their empty branch skips clearing the frame for that
                    // room type.
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, userInfo.getUsingTxk());
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic5.getTextView(), userInfo.getRank().getLevel());
                } else {
                    // Seats 5 to 8 clear the frame on vacating except in radio station rooms,
                    // judged by getRoomType().
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic5, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic5.getTextView(), 0);
                    chatRoomMpMic5.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic5.getUserImg());
                    // Seats 5 to 8 show only the type id 9 label or the default 点击上麦 label,
                    // whatever the room type.
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic5.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic5.getTextView().setText("点击上麦");
                    }
                }
                break;
            case 8:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic6.getUserImg());
                    }

                    chatRoomMic6.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, userInfo.getUsingTxk());
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic6.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic6, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic6.getTextView(), 0);
                    chatRoomMpMic6.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic6.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic6.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic6.getTextView().setText("点击上麦");
                    }
                }
                break;
            case 9:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic7.getUserImg());
                    }

                    chatRoomMic7.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, userInfo.getUsingTxk());
                    }

                    UserRankUtils.getInstance().nickColor(this, chatRoomMic7.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic7, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic7.getTextView(), 0);
                    chatRoomMpMic7.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic7.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic7.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic7.getTextView().setText("点击上麦");
                    }
                }
                break;

            case 10:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null) {
                        roomDataModel.loadLiveRoomMember(this, userInfo.getProfilePictureKey(), chatRoomMpMic8.getUserImg());
                    }

                    chatRoomMic8.getTextView().setText(userInfo.getAvatar());
                    if (roomDataModel.getLocalMicBeanMap().get(mic) != null
                            && roomDataModel.getLocalMicBeanMap().get(mic).getInfo() != null && roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk() != null && userInfo.getUsingTxk() != null) {
                        if (type == 1) {
                            UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, userInfo.getUsingTxk());
                        } else {
                            if (!userInfo.getUsingTxk().toString().equals(roomDataModel.getLocalMicBeanMap().get(mic).getInfo().getUsingTxk().toString())) {
                                UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, userInfo.getUsingTxk());
                            }
                        }
                    } else {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, userInfo.getUsingTxk());
                    }

                    UserRankUtils.getInstance().nickColor(this, chatRoomMic8.getTextView(), userInfo.getRank().getLevel());
                } else {
                    if (roomDataModel.getRoomType() != RoomType.radio_station.getValue()) {
                        UserRankUtils.getInstance().setHeadFrame(this, chatRoomMpMic8, null);
                    }
                    UserRankUtils.getInstance().nickColor(this, chatRoomMic8.getTextView(), 0);
                    chatRoomMpMic8.micDelUser();
                    roomDataModel.loadLiveRoomMember(this, emptySeatIcon, chatRoomMpMic8.getUserImg());
                    if (roomDataModel.getRecommendData() != null && roomDataModel.getRecommendData().getTypeId() == 9) {
                        chatRoomMic8.getTextView().setText("虚位以待");
                    } else {
                        chatRoomMic8.getTextView().setText("点击上麦");
                    }
                }
                break;
        }
    }

}
