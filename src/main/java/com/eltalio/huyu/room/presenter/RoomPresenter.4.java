package com.eltalio.huyu.room.presenter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.rongIM.adapter.RoomMemberManagerDialogFactory;
import com.eltalio.huyu.rongIM.constant.MicState;
import com.eltalio.huyu.rongIM.constant.RoomMemberStatus;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.room.dialog.ChatRoomOperationDialog;
import com.eltalio.huyu.room.dialog.ChatRoomRadioBuyGuardDialog;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoomPresenter {
    private Context context;
    private Dialog dialog;
    private MicBean micBean;
    private OnRoomListener listener;

    /**
     * 点击房间
     */
    public void clickRoom(boolean micUserIsNull, int position) {
        if (listener == null) return;
        // The chosen MicBean is kept in a field because buttonDialog and the operation callbacks
        // read it later. Its position then overrides the index those methods are given.
        micBean = (MicBean) listener.getLocalMicBeanMap().get(position);
        // A null or empty user id means the seat is free; any other id is an occupied seat and
        // goes to the else branch.
        if (micBean != null && (micBean.getUserId() == null || micBean.getUserId().isEmpty() || micBean.getUserId().length() == 0)) {
            //空麦位
            if (listener.getRoomUserInfo() != null) {
                //类型
                if (listener.getRoomDataModel() != null && listener.getRoomDataModel().getRoomType() == 13) {
                    if (listener.getRoomUserInfo().getPosition() == 1 || listener.getRoomUserInfo().getPosition() == 2) {
                        // A locked seat gets code 4, the unlock menu; a normal seat gets code 3,
                        // the lock menu. Index 4 is ignored here because micBean is set.
                        if (micBean.getState() == MicState.LOCK.getState()) {//锁麦
                            buttonDialog(4, 4, null);
                        } else if (micBean.getState() == MicState.NORMAL.getState()) {
                            buttonDialog(4, 3, null);
                        }
                    } else {
                        radioBugGuard();
                    }
                    return;
                }
                // Users whose role is not audience are handled here and never reach the audience
                // rules below.
                if (RoomDataModel.getInstance().getUserRoleType() != UserRoleType.AUDIENCE.getValue()) {
                    // An admin flag of 1 blocks seat actions from this branch.
                    if (CacheManager.getInstance().getIsAdmin() == 1) {
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    } else {//自己是不是在麦
                        // Positions 0 and 4 are treated as already seated, so they cannot take
                        // another seat.
                        if (listener.getRoomUserInfo().getPosition() == 0 || listener.getRoomUserInfo().getPosition() == 4) {
                            ToastUtil.showToast(context, "您已在麦上");
                        } else {
                            // A guest clicking seat 1 is told they are already seated, and seat 2
                            // is refused. Any other seat gets menu 10.
                            if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                                if (position == 1)
                                    ToastUtil.showToast(context, "您已在麦上");
                                else if (position == 2)
                                    ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                                else {
                                    buttonDialog(position, 10, null);
                                }
                            } else {
                                if (micBean.getState() == MicState.LOCK.getState()) {//锁麦
                                    buttonDialog(4, 4, null);
                                } else if (micBean.getState() == MicState.NORMAL.getState()) {
                                    buttonDialog(4, 3, null);
                                }
                            }
                        }
                    }
                    return;
                }
                // Audience path: admins may act on any seat except 1 and 2, and do so through
                // kick-out dialog type 6.
                if (CacheManager.getInstance().getIsAdmin() == 1) {//是否是管理员
                    if (micBean.getPosition() == 1 || micBean.getPosition() == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else {
                        showKickOutDialog("", String.valueOf(position), 6);
                    }
                } else {
                    if (listener.getRoomUserInfo().getPosition() == 0) {
                        if (micBean.getPosition() == 1 || micBean.getPosition() == 2)
                            ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                        else {
                            if (micBean.getState() == MicState.LOCK.getState())
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else {
                                // micUserIsNull picks code 2, which opens dialog type 6. Otherwise
                                // code 0 opens dialog type 7 for the same seat.
                                if (micUserIsNull)
                                    buttonDialog(4, 2, null);
                                else
                                    buttonDialog(4, 0, null);
                            }
                        }
                    } else if (listener.getRoomUserInfo().getPosition() == 1) {
                        if (micBean.getState() == MicState.LOCK.getState())
                            buttonDialog(4, 4, null);
                        else if (micBean.getState() == MicState.NORMAL.getState())
                            buttonDialog(4, 3, null);
                    } else if (listener.getRoomUserInfo().getPosition() == 2) {
                        // Position 2 gets no menu for seat 1, and nothing is shown.
                        if (micBean.getPosition() != 1) {//麦位不是1号位
                            if (micBean.getState() == MicState.LOCK.getState())
                                buttonDialog(4, 4, null);
                            else if (micBean.getState() == MicState.NORMAL.getState())
                                buttonDialog(4, 3, null);
                        }
                    } else if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                        if (micBean.getState() == MicState.LOCK.getState())
                            ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                        else {
                            // A guest is offered code 2 for seat 1, refused for seat 2, and given
                            // menu 5 elsewhere.
                            if (micBean.getPosition() == 1)
                                buttonDialog(4, 2, null);
                            else if (micBean.getPosition() == 2)
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else
                                buttonDialog(4, 5, null);
                        }
                    } else if (listener.getRoomUserInfo().getPosition() == 4) {//普通成员
                        if (micBean.getState() == MicState.LOCK.getState()) {
                            ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                        } else {
                            if (micBean.getPosition() == 1 || micBean.getPosition() == 2)
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else
                                buttonDialog(4, 2, null);
                        }
                    }
                }
            }
        } else {
            // 点击自己的头像展示的情况
            if (CacheManager.getInstance().getUserId().equals(micBean.getUserId())) {
                if (micBean.getPosition() == 0) {
                    ToastUtil.showToast(this.context, "不要戳自己哦");
                } else {
                    buttonDialog(4, 1, null);
                }
            } else {
                // The seat user's id must be numeric; Integer.valueOf throws NumberFormatException
                // otherwise.
                getRoomUserInfo(2, Integer.valueOf(micBean.getUserId()), listener.getRoomId());
            }
        }
    }

    /**
     * 空麦
     */
    public void emptyWheat(boolean micUserIsNull, int position) {
        // Clearing micBean makes buttonDialog and wheatOperation use the position passed in here
        // rather than a seat left over from an earlier clickRoom call.
        micBean = null;
        if (listener.getRoomUserInfo() != null) {
            if (RoomDataModel.getInstance().getUserRoleType() != UserRoleType.AUDIENCE.getValue()) {
                if (CacheManager.getInstance().getIsAdmin() == 1) {
                    ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                } else {//自己是不是在麦
                    if (listener.getRoomUserInfo().getPosition() == 0 || listener.getRoomUserInfo().getPosition() == 4) {
                        ToastUtil.showToast(context, "您已在麦上");
                    } else {
                        if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                            if (position == 1)
                                ToastUtil.showToast(context, "您已在麦上");
                            else if (position == 2)
                                ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                            else {
                                buttonDialog(position, 10, null);
                            }
                        } else {
                            buttonDialog(position, 3, null);
                        }
                    }
                }
                return;
            }
            if (CacheManager.getInstance().getIsAdmin() == 1) {//是否是管理员
                if (position == 1 || position == 2)
                    ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                else {
                    showKickOutDialog("", String.valueOf(position), 6);
                }
            } else {
                if (listener.getRoomUserInfo().getPosition() == 0) {
                    if (position == 1 || position == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else {
                        if (micUserIsNull)
                            buttonDialog(position, 2, null);
                        else
                            buttonDialog(position, 0, null);
                    }
                } else if (listener.getRoomUserInfo().getPosition() == 1) {
                    buttonDialog(position, 3, null);
                } else if (listener.getRoomUserInfo().getPosition() == 2) {
                    if (position != 1) {//麦位不是1号位
                        buttonDialog(position, 3, null);
                    }
                } else if (listener.getRoomUserInfo().getPosition() == 3) {//嘉宾
                    if (position == 1)
                        buttonDialog(position, 2, null);
                    else if (position == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else
                        buttonDialog(position, 5, null);
                } else if (listener.getRoomUserInfo().getPosition() == 4) {//普通成员
                    if (position == 1 || position == 2)
                        ToastUtil.showToast(context, context.getResources().getString(R.string.no_permission));
                    else
                        buttonDialog(position, 2, null);
                }
            }
        }
    }

    /**
     * The object argument may be an Integer menu code, a String[] of labels or a List<String> of
     * labels. Codes 0, 1 and 2 open showKickOutDialog instead of the list dialog. Any other code,
     * or an array or list, opens the operation list. An unknown code gives an empty list. The seat
     * sent on is micBean's position when micBean is set, otherwise index.
     */
    public void buttonDialog(int index, Object object, RoomUserInfo roomUserInfo) {
        List<String> dialogList = new ArrayList<>();
        // Starts as an empty array, never null, so the check below always passes. An Integer or
        // List argument adds nothing through it unless a code matched.
        String[] dialogArray = new String[0];
        if (object instanceof Integer) {
            switch ((int) object) {
                case 0:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_mic_enqueue);
                    break;
                case 1:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_down_wheat);
                    break;
                case 2:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_up_wheat);
                    break;
                case 3:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_lock_operation);
                    break;
                case 4:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_unlock_operation);
                    break;
                case 5:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_up_operation);
                    break;
                case 6:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_down_operation);
                    break;
                case 7:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_lock);
                    break;
                case 8:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_unlock);
                    break;
                case 9:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_home_owner_wheat);
                    break;
                case 10:
                    dialogArray = context.getResources().getStringArray(R.array.dialog_wheat_operation);
                    break;
                default:
                    break;
            }
        }
        if (object instanceof String[]) {
            dialogArray = (String[]) object;
        }

        if (dialogArray instanceof String[]) {
            dialogList.addAll(Arrays.asList(dialogArray));
        }

        // Unchecked cast: every element of a List argument is assumed to be a String label.
        if (object instanceof List)
            dialogList.addAll((List<String>) object);

        if (object instanceof Integer) {
            if ((int) object == 0) {
                if (micBean != null)
                    showKickOutDialog("", String.valueOf(micBean.getPosition()), 7);
                else
                    showKickOutDialog("", String.valueOf(index), 7);
            } else if ((int) object == 1) {
                showKickOutDialog("", "", 9);
            } else if ((int) object == 2) {
                if (micBean != null)
                    showKickOutDialog("", String.valueOf(micBean.getPosition()), 6);
                else
                    showKickOutDialog("", String.valueOf(index), 6);
            } else {
                if (micBean != null)
                    wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, micBean.getPosition());
                else
                    wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, index);
            }
        } else {
            if (micBean != null)
                wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, micBean.getPosition());
            else
                wheatOperation(listener.getRoomView(), dialogList, roomUserInfo, index);
        }
    }

    /**
     * 观众操作
     */
    private void audienceOperation(List<String> operationList, RoomUserInfo roomUserInfo) {
        wheatOperation(listener.getRoomView(), operationList, roomUserInfo, 0);
    }

    /**
     * The callback matches on the visible label of the chosen item, so the string arrays used in
     * buttonDialog must contain exactly these texts; a label with no matching case does nothing.
     * roomUserInfo is null when the list comes from an empty-seat click, so only seat options
     * should be offered then.
     */
    private void wheatOperation(View view, List<String> data, RoomUserInfo roomUserInfo, int index) {
        ChatRoomOperationDialog.getInstance()
                .setOperationList(data)
                .setContext(context)
                .setCallBack(text -> {
                    switch (text) {
                        case "打赏":
                            // The shared dialog is cancelled only after actions that take the user
                            // somewhere else, such as reward, chat or homepage.
                            listener.onReward(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), roomUserInfo);
                            if (dialog != null)
                                dialog.cancel();
                            break;
                        case "聊天":
                            IMManager.getInstance().jumpToConversation(context, roomUserInfo.getAvatar(), String.valueOf(roomUserInfo.getUserId()));
                            if (dialog != null)
                                dialog.cancel();
                            break;
                        case "禁麦用户":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), 2);
                            break;
                        case "锁定麦位":
                            lockWheat(index);
                            break;
                        case "解锁麦位":
                            unLockWheat(index);
                            break;
                        case "禁言用户":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), 3);
                            break;
                        case "解除禁言":
                            longGag(String.valueOf(roomUserInfo.getUserId()), "remove", roomUserInfo.getAvatar());
                            break;
                        case "解除禁麦":
                            lockOrUnLockMicro(false, String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                            break;
                        case "封号":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), String.valueOf(roomUserInfo.getUserId()), 10);
                            break;
                        case "个人主页":
                            HuYuHomepageActivity.start(context, false, roomUserInfo.getUserId());
                            if (dialog != null)
                                dialog.cancel();
                            break;
                        case "关注":
                            addAttentionOrBlackList(1, roomUserInfo.getUserId());
                            break;
                        case "取消关注":
                            addAttentionOrBlackList(2, roomUserInfo.getUserId());
                            break;
                        case "魅力值清零":
                            cleanCharmValue(String.valueOf(roomUserInfo.getUserId()));
                            break;
                        case "@Ta":
                            if (listener != null) {
                                listener.onCircleHe(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                            }
                            break;
                        case "踢出房间":
                            showKickOutDialog(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar(), 1);
                            break;
                        case "设为普通管理":
                            // Role codes are passed as strings exactly as written: "4" and "3" to
                            // set, "0" and "1" to cancel.
                            setManager(String.valueOf(roomUserInfo.getUserId()), "4", roomUserInfo.getAvatar());
                            break;
                        case "设为接待管理":
                            setManager(String.valueOf(roomUserInfo.getUserId()), "3", roomUserInfo.getAvatar());
                            break;
                        case "取消普通管理":
                            cancelManager(String.valueOf(roomUserInfo.getUserId()), "0", roomUserInfo.getAvatar());
                            break;
                        case "取消接待管理":
                            cancelManager(String.valueOf(roomUserInfo.getUserId()), "1", roomUserInfo.getAvatar());
                            break;
                        case "上麦":
                            superiorPosition(index);
                            break;
                        case "下麦":
                            // Removes the user on micBean's seat, not roomUserInfo, so micBean
                            // must be set when this option is shown.
                            kickMicUser(micBean.getUserId());
                            break;
                        case "抱上麦":
                            // With no user chosen, this opens the member list filtered to
                            // ENQUEUE_MIC members for micBean's seat. With a user, it calls
                            // forceWheat directly. context must be a FragmentActivity for the
                            // cast.
                            if (roomUserInfo == null) {//随机抱上麦
                                new RoomMemberManagerDialogFactory().buildDialog((FragmentActivity) context, RoomMemberStatus.ENQUEUE_MIC.getStatus(), micBean.getPosition()).show();
                            } else {//指定抱上麦
                                forceWheat(String.valueOf(listener.getRoomId()), String.valueOf(roomUserInfo.getUserId()));
                            }
                            break;
                        case "抱下麦":
                            kickMicUser(String.valueOf(roomUserInfo.getUserId()));
                            break;
                        case "排麦"://排队
                            showKickOutDialog("", String.valueOf(micBean.getPosition()), 7);
                            break;
                        case "麦位计时":
                            wheatTime(micBean.getPosition());
                            break;
                        default:
                            break;
                    }
                })
                .showReportDialog(view);
    }

    /**
     * 购买守护
     */
    public void radioBugGuard() {
        // context must be an Activity; the cast throws ClassCastException otherwise.
        new ChatRoomRadioBuyGuardDialog()
                .setSelectRadio(2)
                .setTitleType(1)
                .setTitleName("豪达尔")//名称
                .buildDialog((Activity) context)
                .show();
    }

    /**
     * 抱人上麦
     */
    private void forceWheat(String room, String user) {
        // Every request here casts context to LifecycleOwner, so the presenter's context must
        // implement it or the cast throws.
        HttpRequest.getInstance().forceWheat((LifecycleOwner) context,room, user, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "操作成功");
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 封号
     */
    private void adminTitle(String user) {
        HttpRequest.getInstance().adminTitle((LifecycleOwner) context,user, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "封号成功");
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 禁麦/解除禁麦
     */
    private void lockOrUnLockMicro(boolean isLockMicro, String userId, String userName) {
        // userId must parse as an integer, or Integer.valueOf throws before the request is sent.
        HttpRequest.getInstance().lockOrUnLockMicro((LifecycleOwner) context,isLockMicro, listener.getRoomId(), Integer.valueOf(userId), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    // Posts an operation message to the room screen: 7 after a lock, 8 after an
                    // unlock.
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(
                            String.valueOf(listener.getRoomId()),
                            String.valueOf(listener.onWheatPosition()),
                            "", userName,
                            isLockMicro ? 7 : 8));
                }
                if (isLockMicro) {
                    ToastUtil.showToast(context, "禁麦成功");
                } else {
                    ToastUtil.showToast(context, "解除禁麦");
                }
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void liveCancel(String liveId) {
        HttpRequest.getInstance().liveCancel((LifecycleOwner) context,liveId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "取消收藏");
                // Reloads the room data after the change so the collection state shown matches the
                // server.
                getRoomDataMessage(2, listener.getRoomId());
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

    /**
     * 收藏房间
     */
    public void liveCollection(String liveId, final int type) {
        HttpRequest.getInstance().liveCollection((LifecycleOwner) context,liveId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast(context, "收藏成功");
                getRoomDataMessage(2, listener.getRoomId());
                // type is passed back unchanged so the caller can tell which collect action
                // succeeded.
                if (listener != null)
                    listener.onCollectionSuccess(type);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }

}
