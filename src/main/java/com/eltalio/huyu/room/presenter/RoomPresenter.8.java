package com.eltalio.huyu.room.presenter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.huyu.http.BaseResponse;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.recommend.activity.HuYuReportRoomActivity;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.callback.OnSendGiftListener;
import com.eltalio.huyu.recommend.callback.onSendExpressionListener;
import com.eltalio.huyu.recommend.callback.onWheatTimeListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;
import com.eltalio.huyu.recommend.dialog.WheatTimeDialog;
import com.eltalio.huyu.recommend.model.HuYuReportUserOrRoom;
import com.eltalio.huyu.recommend.model.SendExpressionInfo;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.common.factory.dialog.MicDialogFactory;
import com.eltalio.huyu.rongIM.common.listener.OnDialogButtonListClickListener;
import com.eltalio.huyu.rongIM.constant.MicState;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.rongIM.message.SendPackGiftNumMsg;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.dialog.ChatRoomSendEmojiDialog;
import com.eltalio.huyu.room.dialog.SendGiftDialogFragment;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomPresenter {
    private OnRoomListener listener;
    private Context context;
    private Dialog dialog;
    private List<String> relationshipList;
    private int relation;

    /**
     * classType 1 to 13 picks both the prompt and the action run on confirm. Any other value shows
     * an empty title, and confirming does nothing. For types 6 and 7, userName carries a mic
     * position as text, not a name. For type 12, userId carries the target room id.
     */
    public void showKickOutDialog(String userId, String userName, int classType) {
        if (context == null) return;
        if (dialog != null) {
            dialog.cancel();
        }
        String tip = "";
        switch (classType) {
            case 1:
                tip = "确定将" + userName + "踢出房间吗?";
                break;
            case 2:
                tip = "确定要将" + userName + "禁麦吗?";
                break;
            case 3:
                tip = "确定要将" + userName + "禁言吗？";
                break;
            case 4:
                tip = "是否确认将房间解密？";
                break;
            case 5:
                tip = "是否确认退出房间？";
                break;
            case 6:
                tip = "您确认上麦吗？";
                break;
            case 7:
                tip = "您确认进行排麦吗？";
                break;
            case 8:
                tip = "进入房间失败";
                break;
            case 9:
                tip = "您确认下麦吗？";
                break;
            case 10:
                tip = "您确认封锁此用户吗？";
                break;
            case 11:
                tip = "您确认关闭此房间吗？";
                break;
            case 12:
                tip = "您确认离开此房间吗？";
                break;
            case 13:
                tip = "关闭游戏";
                break;
        }

        // context must be a ChatRoomActivity here. Elsewhere it is also cast to LifecycleOwner and
        // Activity.
        HuYuHitCenterDialog huYuHitCenterDialog = new HuYuHitCenterDialog((ChatRoomActivity) context);
        huYuHitCenterDialog.setDialogTitle(tip);
        // For the entry-failure prompt, cancel means leave the room and confirm means reload.
        if (classType == 8) {
            huYuHitCenterDialog.setCancelText("退出房间");
            huYuHitCenterDialog.setDetermineText("重新加载");
        }
        // The extra warning only applies when the local user holds mic position 1 in a male_god or
        // goddess room running mode 2. Only types 5, 9, 12 and 13 get this text.
        if (RoomDataModel.getInstance().onWheatPosition() == 1) {
            if ((RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.male_god.getValue() ||
                    RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.goddess.getValue())
                    && RoomDataModel.getInstance().getRecommendData().getMode() == 2) {
                if (classType == 5)
                    huYuHitCenterDialog.setDialogContent("退出房间该局游戏将自动结束, 是否确定要关闭游戏?");
                if (classType == 9)
                    huYuHitCenterDialog.setDialogContent("下麦该局游戏将自动结束, 是否确定要关闭游戏?");
                if (classType == 12)
                    huYuHitCenterDialog.setDialogContent("跳转房间该局游戏将自动结束, 是否确定要关闭游戏?");
                if (classType == 13)
                    huYuHitCenterDialog.setDialogContent("返回该局游戏将自动结束, 是否确定要关闭游戏?");
            }
        }
        huYuHitCenterDialog.show();
        huYuHitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel only acts for type 8, where it leaves the room. For every other type it
                // just closes the prompt.
                if (classType == 8) {
                    dropOutRoom(0);
                }
            }

            @Override
            public void onDetermineClick() {
                switch (classType) {
                    case 1:
                        longKick(userId, userName);
                        break;
                    case 2:
                        lockOrUnLockMicro(true, userId, userName);
                        break;
                    case 3:
                        longGag(userId, "add", userName);
                        break;
                    case 4:
                        setPass("");
                        break;
                    case 5:
                        // This repeats the warning check at click time. A game host leaving a god
                        // or goddess room in mode 2 must end the game through closeGame(3, 0),
                        // which then leaves the room.
                        if ((RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.goddess.getValue() ||
                                RoomDataModel.getInstance().getRecommendData().getTypeId() == RoomType.male_god.getValue()) &&
                                        RoomDataModel.getInstance().getRecommendData().getMode() == 2 &&
                                        RoomDataModel.getInstance().onWheatPosition() == 1) {
                            closeGame(3, 0);
                        } else {
                            dropOutRoom(0);
                        }
                        break;
                    case 6:
                        // userName must be a numeric string here, or Integer.valueOf throws.
                        // Position 1 takes over the host seat; any other position applies for that
                        // mic.
                        if (Integer.valueOf(userName) == 1) {
                            takeOverHost();
                        } else {
                            roomMicApply(Integer.valueOf(userName));
                        }
                        break;
                    case 7:
                        roomMicApply(Integer.valueOf(userName));
                        break;
                    case 8:
                        getRoomDataMessage(1, listener.getRoomId());
                        break;
                    case 9:
                        micQuit();
                        break;
                    case 10:
                        adminTitle(userId);
                        break;
                    case 11:
                        liveClose();
                        break;
                    case 12:
                        // The game is closed first and the jump to the room id held in userId
                        // happens only after the server confirms. On failure the user stays in
                        // this room.
                        closeGame(1, Integer.parseInt(userId));
                        break;
                    case 13:
                        closeGame(2,0);
                }
            }
        });
    }

    /**
     * The server call always uses the current room id from RoomDataModel; the roomId argument is
     * only the jump target for type 1. Type 1 jumps to roomId, 2 posts EventGameHostClose and 3
     * leaves the room, each only after success. A failed call does nothing, so the user is neither
     * moved nor removed.
     */
    public void closeGame(int type, int roomId) {
        HttpRequest.getInstance().closeGame((LifecycleOwner) context, RoomDataModel.getInstance().getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (type == 1) {
                    jumpRoom(context, roomId);
                }
                if (type == 2) {
                    EventBus.getDefault().post(new Event.EventGameHostClose());
                }
                if (type == 3) {
                    dropOutRoom(0);
                }
            }

            @Override
            public void onFail(int code, String errorMessage) {

            }
        });
    }

    /**
     * True only when the local user sits on mic position 1 of a signed room (isSign == 1). The
     * seat's user id is parsed as an int, so a non-numeric id throws instead of returning false.
     */
    public boolean isShowGameMode() {
        return RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1) != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId().length() > 0 &&
                Integer.parseInt(RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId()) == RoomDataModel.getInstance().getUserId() &&
                RoomDataModel.getInstance().getRoomDataInfo().getIsSign() == 1;
    }

    /**
     * This uses exactly the same condition as isShowGameMode.
     */
    public boolean isCanSetBrand() {
        return RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1) != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId().length() > 0 &&
                Integer.parseInt(RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId()) == RoomDataModel.getInstance().getUserId() &&
                RoomDataModel.getInstance().getRoomDataInfo().getIsSign() == 1;
    }

    /**
     * PK setup needs PK open status 1, a local user who is not the room owner, and the local user
     * on mic position 1.
     */
    public boolean isCanSetPk() {
        return RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance().getOpenPkStatus() == 1 &&
                RoomDataModel.getInstance().getRoomDataInfo() != null &&
                RoomDataModel.getInstance().getRoomDataInfo().getRoom().getOwner() != RoomDataModel.getInstance().getUserId() &&
                RoomDataModel.getInstance() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1) != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId() != null &&
                RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId().length() > 0 &&
                Integer.parseInt(RoomDataModel.getInstance().getLocalMicBeanMap().get(1).getUserId()) == RoomDataModel.getInstance().getUserId();
    }

    /**
     * 设定时麦
     * position 麦的位置
     */
    private void wheatTime(int position) {
        WheatTimeDialog dialog = new WheatTimeDialog(context);
        dialog.show();
        dialog.setOnHitCenterClickListener(new onWheatTimeListener() {
            @Override
            public void onTime(int time) {
                // The picked time is only forwarded together with the seat position; nothing is
                // sent to the server here.
                if (listener != null) {
                    listener.onDownTime(position, time);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * time is in minutes and only 1, 3, 5 and 10 are mapped to seconds; for example 5 becomes 300.
     * Any other value is sent as 0.
     */
    public void wheatTimeDown(int time, int userid) {
        int timing;
        switch (time) {
            case 1:
                timing = 60;
                break;
            case 3:
                timing = 180;
                break;
            case 5:
                timing = 300;
                break;
            case 10:
                timing = 600;
                break;
            default:
                timing = 0;
        }
        HttpRequest.getInstance().wheatTimeDown((LifecycleOwner) context, String.valueOf(listener.getRoomId()),
                String.valueOf(userid), String.valueOf(timing), new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        ToastUtil.showToast(context, "设置成功");
                    }

                    @Override
                    public void onFail(int code, String errorMessage) {
                        ToastUtil.showToast(context, "设置失败");
                    }
                });
    }

    public void closeWheat(String message, int position) {
        // Server state changes first. Only on success is the system notice sent, the local RTC mic
        // disabled and the listener told, so a failed call leaves the mic on.
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, position, listener.getRoomId(), MicState.CLOSE.getState(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.getRoomDataModel().sendScreen("麦克风已关闭", "message:system:set");
                }
                RTCClient.getInstance().setLocalMicEnable(false);
                if (listener != null)
                    listener.onMikeChanged(false);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                ToastUtil.showToast(context, errorMessage);
            }
        });
    }

    public void masterOperation(RoomUserInfo roomUserInfo) {
        if (listener != null) {
            // The text menu only appears when the local user is on mic position 1 and the tapped
            // user is the room owner. The list is cleared and rebuilt on every call. relation 0
            // offers follow, any other value offers unfollow.
            if (listener.onWheatPosition() == 1 && roomUserInfo.getUserId() == listener.getRoomOwnerId()) {
                relationshipList.clear();
                relation = roomUserInfo.getRelation();
                relationshipList.add("@Ta");
                if (relation == 0) {
                    relationshipList.add("关注");
                } else {
                    relationshipList.add("取消关注");
                }
                relationshipList.add("打赏");
                relationshipList.add("聊天");
                relationshipList.add("个人主页");
                relationshipList.add("魅力值清零");
                audienceOperation(relationshipList, roomUserInfo);
            } else {
                basicsOperation(roomUserInfo);
            }
        }
    }

    /**
     * 房间基本操作
     */
    private void basicsOperation(RoomUserInfo roomUserInfo) {
        MicDialogFactory factory = new MicDialogFactory();
        Dialog dialog = factory.buildDialog((Activity) context);
        factory.setRoomUserInfo((Activity) context, roomUserInfo);
        if (roomUserInfo.getPlayTypeList() != null) {
            factory.setGameType(roomUserInfo.getPlayTypeList());
        }
        if (roomUserInfo.getAvatar() != null) {
            factory.setAvatar(roomUserInfo.getAvatar());
        }
        if (roomUserInfo.getProfilePictureKey() != null) {
            factory.setPortrait(context, roomUserInfo.getProfilePictureKey());
        }
        factory.setOnDialogButtonListClickListener(new OnDialogButtonListClickListener() {
            @Override
            public void onClick(String operation) {
                // Operations are matched by their label text, so these case labels must stay
                // identical to the strings the dialog reports.
                switch (operation) {
                    case "关注":
                        addAttentionOrBlackList(1, roomUserInfo.getUserId());
                        break;
                    case "已关注":
                        addAttentionOrBlackList(2, roomUserInfo.getUserId());
                        break;
                    case "主页":
                        HuYuHomepageActivity.start(context, false, roomUserInfo.getUserId());
                        break;
                    case "打赏":
                        if (listener != null) {
                            listener.onReward(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), roomUserInfo);
                        }
                        break;
                    case "圈他":
                        if (dialog != null)
                            dialog.dismiss();
                        if (listener != null) {
                            listener.onCircleHe(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                        }
                        break;
                    case "聊天":
                        IMManager.getInstance().jumpToConversation(context, roomUserInfo.getAvatar(), String.valueOf(roomUserInfo.getUserId()));
                        // This cancels the presenter's dialog field, not the local dialog built
                        // above, which is closed only in the circle case.
                        if (RoomPresenter.this.dialog != null)
                            RoomPresenter.this.dialog.cancel();
                        break;
                    case "举报":
                        HuYuReportUserOrRoom huYuReportUserOrRoom = new HuYuReportUserOrRoom();
                        huYuReportUserOrRoom.setUserId(roomUserInfo.getUserId());
                        huYuReportUserOrRoom.setUserNickName(roomUserInfo.getAvatar());
                        huYuReportUserOrRoom.setUserHeadPhoto(roomUserInfo.getProfilePictureKey());
                        huYuReportUserOrRoom.setUserMUNumber("ID:" + roomUserInfo.getUsername());
                        huYuReportUserOrRoom.setUserGender(roomUserInfo.getGender());
                        huYuReportUserOrRoom.setUserAge(roomUserInfo.getAge());
                        HuYuReportRoomActivity.start(context, 2, huYuReportUserOrRoom);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 获取房间总人数
     */
    public void getRoomTotalPeople() {
        HttpRequest.getInstance().getRoomTotalPeople((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomTotalPeopleNum>() {
            @Override
            public void onSuccess(RoomTotalPeopleNum data) {
                if (listener != null)
                    listener.onRoomTotalPeopleNum(data);
            }

            @Override
            public void onFail(int code, String errorMessage) {
                // A failed head-count request is reported through the gift-record callback with
                // null.
                if (listener != null)
                    listener.onRoomGiftMessageInfo(null);
            }
        });
    }

    /**
     * 获取房间打赏记录
     */
    public void getGiveAwayGiftList() {
        // Only the first page of 20 records is requested. On failure the listener receives null
        // instead of an empty list.
        HttpRequest.getInstance().getGiveAwayGiftList((LifecycleOwner) context, listener.getRoomId(), 1, 20, new HttpCallBack<BaseResponse<RoomGiftMessageInfo>>() {
            @Override
            public void onSuccess(BaseResponse<RoomGiftMessageInfo> value) {
                if (listener != null)
                    listener.onRoomGiftMessageInfo(value.getRecords());
            }

            @Override
            public void onFail(int code, String errorMessage) {
                if (listener != null)
                    listener.onRoomGiftMessageInfo(null);
            }
        });
    }

    private SendGiftDialogFragment sendGiftDialogFragment;

    /**
     * The balance request goes out before the dialog exists. Its result reaches the dialog later
     * through setDiamondNum. A preset recipient is used unless both userId and userName are null.
     */
    public void showSendGiftDialog(FragmentManager manager, String userId, String userName, RoomUserInfo roomUserInfo, int position, int bankerId) {
        getMyWalletBalance();
        if (userId == null && userName == null) {
            sendGiftDialogFragment = SendGiftDialogFragment.newInstance(listener.getRoomId(), position, bankerId);
        } else {
            sendGiftDialogFragment = SendGiftDialogFragment.newInstance(listener.getRoomId(), userId, userName, position, bankerId);
        }
        sendGiftDialogFragment.setUserInfo(roomUserInfo);
        sendGiftDialogFragment.show(manager, "gift");
        sendGiftDialogFragment.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendGift(int count, int bankerId, String userId, String gift, String bagGiftNum, String userBagId) {
                sendGiftToUsers(userId, String.valueOf(count), gift, bankerId, bagGiftNum, userBagId);
            }

            @Override
            public void onSendGiftSingle(int count, int bankerId, String userId, String gift, String gitBagNum) {
                // Single sends carry no backpack entry, so userBagId is passed as an empty string.
                sendGiftToUsers(userId, String.valueOf(count), gift, bankerId, gitBagNum, "");
            }

            @Override
            public void onCustom(boolean isAll) {
            }
        });
    }

    /**
     * 添加表情
     */
    private Dialog roomSendEmojiDialog;

    public void showSendExpressionDialog(FragmentActivity fragmentActivity, int wheatPosition, int guardLLevel) {
        ChatRoomSendEmojiDialog chatRoomSendEmojiDialog = new ChatRoomSendEmojiDialog();
        roomSendEmojiDialog = chatRoomSendEmojiDialog.buildDialog(fragmentActivity, wheatPosition, new onSendExpressionListener() {
            @Override
            public void onSendExpression(SendExpressionInfo sendRoomExpressionInfo) {
                // The alias is sent as a message of type "2" with empty content. The field is
                // already assigned when this callback can fire.
                sendMessage(sendRoomExpressionInfo.getAlias(), "", "2", guardLLevel);
                roomSendEmojiDialog.dismiss();
            }
        });
        roomSendEmojiDialog.show();
    }

    /**
     * The balance is dropped if the gift dialog was never opened or is hidden.
     */
    public void setDiamondNum(String diamondNum) {
        if (sendGiftDialogFragment != null) {
            if (!sendGiftDialogFragment.isHidden()) {
                sendGiftDialogFragment.setDiamondNum(diamondNum);
            }
        }
    }

    /**
     * This updates backpack gift counts under the same rule: only while the gift dialog exists and
     * is not hidden.
     */
    public void setDiamondNum(SendPackGiftNumMsg sendPackGiftNumMsg) {
        if (sendGiftDialogFragment != null) {
            if (!sendGiftDialogFragment.isHidden()) {
                sendGiftDialogFragment.refreshPack(sendPackGiftNumMsg);
            }
        }
    }
}
