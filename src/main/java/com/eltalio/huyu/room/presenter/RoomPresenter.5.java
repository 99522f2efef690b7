package com.eltalio.huyu.room.presenter;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import androidx.lifecycle.LifecycleOwner;

import cn.rongcloud.rtc.base.RTCErrorCode;

import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.im.IMClient;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.callback.SealMicResultCallback;
import com.eltalio.huyu.rongIM.callback.onJoinRoomCallback;
import com.eltalio.huyu.rongIM.constant.MicState;
import com.eltalio.huyu.rongIM.constant.UserRoleType;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.manager.RoomManager;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.util.GlideUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for room actions: admin roles, kicks, gags, seats, charm values, gifts and audio.
 * Every HTTP call casts context to LifecycleOwner, so context must implement it or the call throws
 * ClassCastException. Several methods dereference listener without a null check, so listener must
 * be set before they run.
 */
public class RoomPresenter {
    private Dialog dialog;
    private MicBean micBean;
    private Context context;
    private OnRoomListener listener;

    //设置房间管理员  普通、 接待
    public void setManager(String userId, String type, String userName) {
        HttpRequest.getInstance().setManager((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, type, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null)
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            type.equals("3") ? 14 : 18));
                // Only type "3" counts as the reception role here. It selects operation 14 instead
                // of 18 for the screen message and picks the toast. A null type throws
                // NullPointerException.
                if (type.equals("3")) {
                    ToastUtil.showToast(context, "接待管理设置成功");
                } else {
                    ToastUtil.showToast(context, "普通管理设置成功");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //取消房间管理员  普通、 接待
    public void cancelManager(String userId, String type, String userName) {
        HttpRequest.getInstance().cancelManager((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null)
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            type.equals("1") ? 15 : 19));
                // Here type "1", not "3", selects the reception wording and operation 15 instead
                // of 19. Callers pass a different type to cancel than to set.
                if (type.equals("1")) {
                    ToastUtil.showToast(context, "接待管理取消成功");
                } else {
                    ToastUtil.showToast(context, "普通管理取消成功");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //踢出该用户
    public void longKick(String userId, String userName) {
        HttpRequest.getInstance().longKick((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "踢出成功");
                // The screen broadcast uses code 10 and is skipped when no listener is set. The
                // kick has already succeeded on the server by then.
                if (listener != null)
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            10));
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //禁言该用户
    public void longGag(String userId, String operation, String userName) {
        HttpRequest.getInstance().longGag((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, operation, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null) {
                    // Operation "add" means gag, giving screen code 3. Any other value is treated
                    // as lifting the gag, code 4. A null operation throws.
                    listener.getRoomDataModel().requestScreen(IMClient.getInstance().getOperationMessage(String.valueOf(listener.getRoomId()), String.valueOf(listener.onWheatPosition()), "", userName,
                            operation.equals("add") ? 3 : 4));
                }
                if (operation.equals("add")) {
                    ToastUtil.showToast(context, "禁言成功");
                } else {
                    ToastUtil.showToast(context, "解除禁言");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //踢麦接口
    public void kickMicUser(String userId) {
        // With no current micBean, -1 is sent as the seat position.
        HttpRequest.getInstance().kickMicUser((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, micBean == null ? -1 : micBean.getPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "设置成功");
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    //房间开麦闭麦
    public void chatRoomMic() {
        // The room id comes from the listener here, while most other calls read it from
        // CacheManager. Both must refer to the same room.
        HttpRequest.getInstance().chatRoomMic((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "操作成功");
            }

            @Override
            public void onFail(int code, String msg) {
                // Code 14004 goes to the listener's guardian prompt instead of a toast, and only
                // when a listener is set. With no listener, the message is toasted.
                if (listener != null && (code == 14004)) {
                    listener.onOpenGuardian();
                } else {
                    ToastUtil.showToast(context, msg);
                }
            }
        });
    }

    //清除公屏
    public void cleanPublicScreen() {
        HttpRequest.getInstance().cleanPublicScreen((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "清除公屏");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //关闭房间
    public void liveClose() {
        HttpRequest.getInstance().liveClose((LifecycleOwner) context, listener.getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "关闭房间");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //关闭魅力值
    public void closeCharmValue() {
        HttpRequest.getInstance().closeCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "关闭魅力值");
                        // Reloads room data so the charm toggle shows. Unlike the screen
                        // broadcasts, this dereferences listener without a null check.
                        getRoomDataMessage(2, listener.getRoomId());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //开启魅力值
    public void openCharmValue() {
        HttpRequest.getInstance().openCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "开启魅力值");
                        getRoomDataMessage(2, listener.getRoomId());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //一键清除魅力值
    public void cleanRoomCharmValue() {
        HttpRequest.getInstance().cleanRoomCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "清除成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //房间座位魅力值列表
    public void getCharmValue() {
        HttpRequest.getInstance().getCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(),
                new HttpCallBack<List<CharmValue>>() {
                    @Override
                    public void onSuccess(List<CharmValue> charmValueList) {
                        if (listener != null)
                            listener.onCharmValue(charmValueList);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    // 清空魅力值
    public void cleanCharmValue(String userId) {
        HttpRequest.getInstance().cleanCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId,
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        ToastUtil.showToast(context, "清空魅力值");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    private void addAttentionOrBlackList(int action, int uid) {
        HttpRequest.getInstance().addAttentionOrBlackList((LifecycleOwner) context, action, uid,
                new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Action 1 is follow and 2 is unfollow. Other actions show no toast but
                        // still post the event and close the dialog.
                        switch (action) {
                            case 1:
                                ToastUtil.showToast(context, "关注成功");
                                break;
                            case 2:
                                ToastUtil.showToast(context, "取消关注");
                                break;
                        }
                        // Sticky post, so a subscriber that registers after this still receives
                        // the latest follow or blacklist change.
                        EventBus.getDefault().postSticky(new Event.EventInfo(2, ""));
                        // The dialog closes only after the server accepts the action. On failure
                        // it stays open with the toast shown.
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }

    //申请上麦
    public void roomMicApply(int position) {
        HttpRequest.getInstance().roomMicApply((LifecycleOwner) context, String.valueOf(position), String.valueOf(listener.getRoomId()), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                ToastUtils.showToast("操作成功");
                if (dialog != null) dialog.cancel();
            }

            @Override
            public void onFail(int code, String msg) {
                // Same 14004 routing as chatRoomMic. The dialog is closed below whatever the
                // outcome.
                if (listener != null && (code == 14004)) {
                    listener.onOpenGuardian();
                } else {
                    ToastUtils.showToast(msg);
                }
                if (dialog != null) dialog.cancel();
            }
        });
    }

    //切换 身份 观众 连麦 主播
    public void switchIdentity(MicBean micBean, int isIdentity) {
        if (listener != null) {
            // The role event goes out before the mic switch starts, so the UI changes even if the
            // switch later fails.
            listener.onUserRoleType(new Event.EventUserRoleType(UserRoleType.CONNECT_MIC, true, isIdentity));
            // The extra room-card fetch happens only for identity 1 in room type 1, and only when
            // the room data model exists.
            if (isIdentity == 1) {
                if (listener.getRoomDataModel() != null) {
                    if (listener.getRoomDataModel().getRoomType() == 1) {
                        getRoomCardType();
                    }
                }
            }
        }
        switchMic(micBean);
    }

    //切换麦位角色
    public void switchMic(MicBean micBean) {
        RoomManager.getInstance().audienceGoMic(String.valueOf(listener.getRoomId()), new onJoinRoomCallback() {
            @Override
            public boolean isHost() {
                return listener.getUserID() == listener.getRoomOwnerId();
            }

            @Override
            public void onSuccess(boolean isSuccess) {
                // A false result without an error is reported as too-frequent operation. The role
                // is not changed and onUpMike is not called.
                if (!isSuccess) {
                    ToastUtil.showToast(context, "操作过于频繁 ！！");
                } else {
                    // Host mode is enabled only for seat position 1. Any other seat joins as a
                    // non-host.
                    RTCClient.getInstance().setHost(micBean.getPosition() == 1);
                    if (listener != null) {
                        listener.onUpMike();
                    }
                }
            }

            @Override
            public void onFail(RTCErrorCode errorCode) {
                ToastUtil.showToast(context, "加入RTC房间失败！！");
            }
        });
    }

    //解锁麦位
    public void unLockWheat(int pos) {
        // Same endpoint as lockWheat, differing only in the state sent. The dialog closes on
        // failure too.
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, pos, listener.getRoomId(),
                MicState.NORMAL.getState(), new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast(context, "解锁麦位");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
    }

    //锁定麦位
    public void lockWheat(int pos) {
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, pos, listener.getRoomId(),
                MicState.LOCK.getState(), new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast(context, "锁定麦位");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
    }

    /**
     * 设置所有麦位的状态
     */
    public void setAllMicroStatus(int status) {
        // The status is applied to every seat at once. The listener receives the requested status,
        // not a value read back from the server.
        HttpRequest.getInstance().setAllMicroStatus((LifecycleOwner) context, listener.getRoomId(),
                status, new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The listener is told only after the server accepts the change.
                        if (listener != null)
                            listener.onDispatchWheat(status);
                        ToastUtil.showToast(context, "操作成功");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //获取更多玩法
    public void getPlayMoreList() {
        HttpRequest.getInstance().getPlayMoreList((LifecycleOwner) context, new HttpCallBack<List<HuYuPlayMoreInfo>>() {
            @Override
            public void onSuccess(List<HuYuPlayMoreInfo> huYuPlayMoreInfoList) {
                if (listener != null)
                    listener.onPlayMoreInfo(huYuPlayMoreInfoList);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    //查询房间麦位列表亲密度
    public void wheatIntimacyList() {
        HttpRequest.getInstance().wheatIntimacyList((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomUserIntimacyMessage>() {
            @Override
            public void onSuccess(RoomUserIntimacyMessage userIntimacyMessage) {
                if (listener != null)
                    listener.onEventRoomUserIntimacyMessage(userIntimacyMessage);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    //麦位下麦
    public void micQuit() {
        // The seat to leave is taken from the listener's current position. Failures are ignored,
        // and the dialog stays open.
        HttpRequest.getInstance().downWheat((LifecycleOwner) context, String.valueOf(listener.getRoomId()), listener.onWheatPosition(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (dialog != null) dialog.cancel();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void quitWheat() {
        RoomManager.getInstance().micGoDown(String.valueOf(listener.getRoomId()),
                new SealMicResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        // After leaving the seat, the role drops to audience first, then mic
                        // capture stops and the host flag clears. A false result leaves all three
                        // unchanged.
                        if (isSuccess) {
                            listener.onUserRoleType(new Event.EventUserRoleType(UserRoleType.AUDIENCE, true, 0));
                            // 设置麦克风采集
                            RTCClient.getInstance().setLocalMicEnable(false);
                            RTCClient.getInstance().setHost(false);
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                        ToastUtil.showToast(context, "加入RTC房间失败");
                    }
                }
        );
    }

    //更新房间信息
    public void liveUpdate(int chatRoomLockState, int recommend) {
        HttpRequest.getInstance().liveUpdate((LifecycleOwner) context, chatRoomLockState, recommend, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ToastUtil.showToast(context, "设置成功");
                getRoomDataMessage(2, listener.getRoomId());
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showToast(context, msg);
            }
        });
    }

    /**
     * Only the position is passed on, as a string, with an empty first argument and kind 6.
     */
    public void superiorPosition(int position) {
        showKickOutDialog("", String.valueOf(position), 6);
    }

    // 房间设为主持人（抢主）
    public void takeOverHost() {
        HttpRequest.getInstance().takeOverHost((LifecycleOwner) context, String.valueOf(listener.getRoomId()),
                new HttpCallBack<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // On success the dialog closes without a toast. Failures show the server
                        // message.
                        if (dialog != null) dialog.cancel();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.showToast(context, msg);
                    }
                });
    }

    //获取聊天列表未读消息
    public void getUnreadCount() {
        // Only private conversations are counted in the unread total.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};
        RongIMClient.getInstance().getUnreadCount(conversationTypes, true, new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                if (listener != null)
                    listener.onUnreadMessageCount(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    /**
     * Reads the audio flag straight from the RTC client. The presenter keeps no copy of it.
     */
    public boolean getAudio() {
        return RTCClient.getInstance().isAudio();
    }

    public void openSpeaker() {
        RTCClient.getInstance().inputAudio(true);
    }

    public void closeSpeaker() {
        RTCClient.getInstance().inputAudio(false);
    }

    public void loadLiveRoomMember(Context context, Object path, ImageView imageView) {
        if (path instanceof String) {
            String liveMemberUrl = (String) path;
            if (!liveMemberUrl.contains("http")) {
                liveMemberUrl = "http://media.example/" + liveMemberUrl;
            }
            GlideUtils.getInstance().LoadImage120(context, liveMemberUrl, R.drawable.hy_user_default_avatar, imageView);
        }
        // An Integer path is used as a drawable resource id. Any other type, or null, matches
        // neither branch, and the view is left unchanged.
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        }
    }

    /**
     * 送礼
     */
    public void sendGiftToUsers(String id, String userId, String price, int
            count, String type, String bag) {
        // The gift is sent to the room the listener reports. A success response is ignored, and
        // only failures show a toast.
        HttpRequest.getInstance().sendGiftToUsers((LifecycleOwner) context, id, userId, String.valueOf(listener.getRoomId()), price, count, type,
                bag, new HttpCallBack<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onSuccess(String str) {

                    }
                });
    }


}
