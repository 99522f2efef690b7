package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.main.model.HuYuChatOffInfo;
import com.eltalio.huyu.main.model.HuYuIsHidePlayBean;
import com.eltalio.huyu.recommend.model.RoomWaterBean;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.room.bean.MemberInfo;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Wraps ApiRequest calls for the app's room, gift, phone and youth-mode endpoints. Each method
 * sends the current user token as the first argument and ties the request to the owner's lifecycle
 * with AutoDispose. It then forwards the outcome to an optional HttpCallBack, and keeps no state
 * between calls.
 */
public class HttpRequest {

    /**
     * Every method dereferences this field without a check, so it must be set before the first
     * request is made.
     */
    private ApiRequest apiRequest;

    public void getChatOff(LifecycleOwner owner, HttpCallBack<HuYuChatOffInfo>
            callBack) {

        // Disposal happens at the lifecycle event that mirrors the state current when the request
        // starts. A request made from onCreate is dropped at onDestroy, one made from onResume is
        // dropped at onPause, and its callback then never fires. The token is read on each call,
        // so a login or logout between calls is picked up. Appending "" makes it a String, and a
        // null token goes out as the text "null" rather than throwing.
        apiRequest.getChatOff(UserInfo.getUserToken() + "").compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<HuYuChatOffInfo>() {

            @Override
            public void onSuccess(HuYuChatOffInfo response) {
                // callBack may be null when the caller only needs the request sent. The result is
                // then dropped. The same check guards both branches in every method below.
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    public void getIsHidePlay(LifecycleOwner owner, HttpCallBack<HuYuIsHidePlayBean> callBack) {
        apiRequest.getIsHidePlay(UserInfo.getUserToken() + "").compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<HuYuIsHidePlayBean>() {
            @Override
            public void onSuccess(HuYuIsHidePlayBean response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * The result arrives as a Boolean.
     */
    public void checkYouthMode(LifecycleOwner owner, HttpCallBack<Boolean> callBack) {
        apiRequest.checkYouthMode(UserInfo.getUserToken() + "").compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Turns youth mode on or off with the given password. The same psd is sent for both
     * directions, and only the endpoint path differs.
     */
    public void openOrCloseYouthMode(LifecycleOwner owner, boolean isOpen, String psd, HttpCallBack<Object> callBack) {
        String router = "";
        // isOpen chooses the path, and no other argument depends on it.
        if (isOpen) {
            router = "ant/user/younthModel/open";
        } else {
            router = "ant/user/younthModel/close";
        }
        // router is sent as the request path, so it must match one of the two strings chosen
        // above.
        apiRequest.openOrCloseYouthMode(UserInfo.getUserToken() + "", router, psd).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    public void findYouthModePassword(LifecycleOwner owner, String mobile, String code, HttpCallBack<Object> callBack) {
        apiRequest.findYouthModePassword(UserInfo.getUserToken() + "", mobile, code).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Unlike the other phone-code calls, this one returns a String payload to the caller.
     */
    public void verifyMobileNumber(LifecycleOwner owner, String mobile, String code, HttpCallBack<String> callBack) {
        apiRequest.verifyMobileNumber(UserInfo.getUserToken() + "", mobile, code).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Both the old number with its code and the new number are sent in one request.
     */
    public void verifyChangeMobileNumber(LifecycleOwner owner, String oldMobile, String oldCode, String mobile, HttpCallBack<Object> callBack) {
        apiRequest.verifyChangeMobileNumber(UserInfo.getUserToken() + "", oldMobile, oldCode, mobile).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    public void longTimeOutLogin(LifecycleOwner owner, String mobile, String code, HttpCallBack<Object> callBack) {
        apiRequest.longTimeOutLogin(UserInfo.getUserToken() + "").compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取新人列表
     */
    public void getNewcomerList(LifecycleOwner owner, int index, int type, HttpCallBack<BaseResponse<ManageUserInfo>> callBack) {
        // index and type go to the server unchanged. No paging position is kept here, so the
        // caller must advance index itself.
        apiRequest.getNewcomerList(UserInfo.getUserToken() + "", index, type).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<ManageUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ManageUserInfo> response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 用户管理->获取房间在线用户
     */
    public void getRoomOnlineUserInfo(LifecycleOwner owner, int roomId, String nickName, int index, int type,
                                      HttpCallBack<BaseResponse<ManageUserInfo>> callBack) {
        // nickName, index and type are passed through as given. Paging position is tracked by the
        // caller.
        apiRequest.getRoomOnlineUserInfo(UserInfo.getUserToken() + "", roomId, nickName, index, type).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<ManageUserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ManageUserInfo> response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取房间成员列表
     */
    public void getRoomUserMemberList(LifecycleOwner owner, int roomId, int currentPage, int count, HttpCallBack<BaseResponse<MemberInfo>> callBack) {
        // currentPage and count are sent as given. Nothing here checks that they are positive.
        apiRequest.getRoomUserMemberList(UserInfo.getUserToken() + "", roomId, currentPage, count).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<MemberInfo>>() {
            @Override
            public void onSuccess(BaseResponse<MemberInfo> response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取房间用户信息
     */
    public void getRoomUserInfo(LifecycleOwner owner, int roomId, int userId, HttpCallBack<RoomUserInfo> callBack) {
        apiRequest.getRoomUserInfo(UserInfo.getUserToken() + "", roomId, userId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<RoomUserInfo>() {
            @Override
            public void onSuccess(RoomUserInfo response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    public void getRoomTotalPeople(LifecycleOwner owner, int roomId, HttpCallBack<RoomTotalPeopleNum> callBack) {
        // This is the only request here that passes an explicit content-type value, JSON in UTF-8.
        // Keep it in step with whatever body format this endpoint is declared with.
        apiRequest.getRoomTotalPeople("application/json; charset=UTF-8", UserInfo.getUserToken() + "", roomId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<RoomTotalPeopleNum>() {
            @Override
            public void onSuccess(RoomTotalPeopleNum response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取房间信息
     */
    public void getRoomDataInfo(LifecycleOwner owner, int roomId, HttpCallBack<RoomDataInfo> callBack) {
        apiRequest.getRoomDataInfo(UserInfo.getUserToken() + "", roomId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<RoomDataInfo>() {
            @Override
            public void onSuccess(RoomDataInfo response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 交友房间模式操作
     */
    public void setMakeFriendBeckoning(LifecycleOwner owner, int mode, int roomId, HttpCallBack<Object> callBack) {
        String router = "";
        // Modes 0 to 3 each pick one endpoint path. Any other mode leaves router as "" and the
        // request is still sent with it, so callers must stay within 0 to 3.
        switch (mode) {
            case 0:     // 开启密聊
                router = "platform/friend/room/openMiai";
                break;
            case 1:     // 开启牵手
                router = "platform/friend/room/openHoldHands";
                break;
            case 2:
                router = "platform/friend/room/lovePublic";
                break;
            case 3:
                router = "platform/friend/room/miaiClose";
                break;
        }

        // router must already be set by the switch above, because it is read only here.
        apiRequest.setMakeFriendBeckoning(UserInfo.getUserToken() + "", router, roomId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取交友房间信息
     */
    public void getMakeFriendRoomDataInfo(LifecycleOwner owner, int roomId, HttpCallBack<MakeFriendRoomDataInfo> callBack) {
        apiRequest.getMakeFriendRoomDataInfo(UserInfo.getUserToken() + "", roomId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<MakeFriendRoomDataInfo>() {
            @Override
            public void onSuccess(MakeFriendRoomDataInfo response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 查询用户消息列表
     */
    public void queryUserMessageList(LifecycleOwner owner, String userId, HttpCallBack<BaseResponse<UserInfo>> callBack) {
        apiRequest.queryUserMessageList(UserInfo.getUserToken() + "", userId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 麦序操作
     *
     * @param type 1-清空麦序
     */
    public void roomItemOperating(LifecycleOwner owner, int type, String data, HttpCallBack<Object> callBack) {
        String router = "";
        // Only type 1 is mapped. Any other type leaves router as "" and the request still goes
        // out, so add a case here before passing a new type.
        switch (type) {
            case 1:     // 清空麦序
                router = "ant/live/cleanMicApplyMembers";
                break;
        }

        // data is forwarded as an opaque string. Its format is whatever the chosen endpoint
        // expects.
        apiRequest.roomItemOperating(UserInfo.getUserToken() + "", router, data).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 获取房间流水列表
     */
    public void getRoomWaterList(LifecycleOwner owner, boolean isToday, int page, HttpCallBack<RoomWaterBean> callBack) {
        String router = "";
        // The daily and current-week bills share one response type, RoomWaterBean, so the caller
        // parses both the same way. page is sent unchanged to either path.
        if (isToday) {  // 获取当日房间流水
            router = "ant/live/dailyRoomBill";
        } else {      // 获取周房间流水
            router = "ant/live/currentWeekRoomBill";
        }

        apiRequest.getRoomWaterList(UserInfo.getUserToken() + "", router, page).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<RoomWaterBean>() {
            @Override
            public void onSuccess(RoomWaterBean response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 赠送给指定用户礼物
     */
    public void sendGiftToUser(LifecycleOwner owner, String user, String count, String extraOne, String extraTwo, HttpCallBack<String> callBack) {
        // user and count are passed as text with no parsing or range check here, so the server
        // sees exactly what the caller supplied.
        apiRequest.sendGiftToUser(UserInfo.getUserToken() + "", user, count, extraOne, extraTwo).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 赠送给多个用户礼物
     */
    public void sendGiftToUsers(LifecycleOwner owner, String giftId, String userId, String roomId, String giftCount, int type, String extraOne, String extraTwo, HttpCallBack<String> callBack) {
        // The ids and giftCount are sent as text exactly as given. type is the only numeric field
        // besides the token-bound call.
        apiRequest.sendGiftToUsers(UserInfo.getUserToken() + "", giftId, userId, roomId, giftCount, type, extraOne, extraTwo).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 一键赠送礼物
     */
    public void sendGiftOneKey(LifecycleOwner owner, String giftId, String roomId, HttpCallBack<String> callBack) {
        // The fourth argument is always an empty string here. Callers of this method cannot set
        // it.
        apiRequest.sendGiftOneKey(UserInfo.getUserToken() + "", giftId, roomId, "").compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<String>() {
            @Override
            public void onSuccess(String response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    public void setRoomPassword(LifecycleOwner owner, String psd, int roomId, HttpCallBack<Object> callBack) {
        // psd is forwarded as given. No length or emptiness check happens before the request.
        apiRequest.setRoomPassword(UserInfo.getUserToken() + "", psd, roomId).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * @param isLock true 禁麦 false 解除禁麦
     */
    public void lockOrUnLockMicro(LifecycleOwner owner, boolean isLock, int roomId, int userId, HttpCallBack<Object> callBack) {
        String router = "";
        // true selects the gag endpoint and false the ungag one. roomId, userId and the admin flag
        // are sent the same way either way.
        if (isLock) {
            router = "ant/live/gagMic";
        } else {
            router = "ant/live/unGagMic";
        }
        // The admin flag is read from CacheManager when the request is built, not when the room
        // was entered. A role change only takes effect here once the cache holds it.
        apiRequest.lockOrUnLockMicro(UserInfo.getUserToken() + "", router, roomId, userId, CacheManager.getInstance().getIsAdmin()).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 全麦状态设置
     */
    public void setAllMicroStatus(LifecycleOwner owner, int roomId, int voiceControlType, HttpCallBack<Object> callBack) {
        // voiceControlType is sent unchanged and applies to the whole room identified by roomId.
        apiRequest.setAllMicroStatus(UserInfo.getUserToken() + "", roomId, voiceControlType).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 单麦状态设置
     */
    public void setMicroStatus(LifecycleOwner owner, int roomId, int orderId, int voiceType, HttpCallBack<Object> callBack) {
        // orderId picks one seat, and voiceType is sent unchanged for that seat only.
        apiRequest.setMicroStatus(UserInfo.getUserToken() + "", roomId, orderId, voiceType).compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object response) {
                if (callBack != null) {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onFail(errorCode, errorMsg);
                }
            }
        });
    }

}
