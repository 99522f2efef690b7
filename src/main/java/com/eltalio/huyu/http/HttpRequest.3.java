package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.mixing.bean.HuYuMusicData;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.publicRoom.model.HuYuPublicRoomChatRestrict;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.bean.BillboardInfo;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.room.bean.MemberListState;
import com.eltalio.huyu.room.bean.RoomUserManage;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * HTTP request methods. Each method sends a request through the shared API
 * interface and forwards the result to a callback.
 */
public class HttpRequest {
    /**
     * The single API interface that every request in this class is sent through.
     */
    private ApiRequest apiRequest;

////////////////////////////////房间头条相关////////////////////////////////////////////////////////

    public void getPublicRoomSeizeHeadLine(LifecycleOwner owner, String roomId, HttpCallBack<HuYuHeadLineInfo> callBack) {
        // The empty-string prefix turns the token into a String whatever type getUserToken
        // returns, and a null token is sent as the text "null" instead of failing here. Every
        // method in this class builds the token the same way.
        apiRequest.getPublicRoomSeizeHeadLine("" + UserInfo.getUserToken(), roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuHeadLineInfo>() {
                    @Override
                    public void onSuccess(HuYuHeadLineInfo publicRoomHeadLineBroadcasts) {
                        // The callback is optional. With null, the request is still sent and its
                        // result is dropped; every success and failure branch in this class checks
                        // it the same way.
                        if (callBack != null)
                            callBack.onSuccess(publicRoomHeadLineBroadcasts);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * Only the user token is sent; unlike the seize call above, no room id is involved.
     */
    public void getPublicRoomHeadLinesAmount(LifecycleOwner owner, HttpCallBack<Integer> callBack) {
        apiRequest.getPublicRoomHeadLinesAmount("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer publicRoomHeadLineBroadcasts) {
                        if (callBack != null) callBack.onSuccess(publicRoomHeadLineBroadcasts);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

////////////////////////////////获取公共聊天室私信禁言配置////////////////////////////////////////////////////////

    public void getPublicRoomRestrict(LifecycleOwner owner, HttpCallBack<HuYuPublicRoomChatRestrict> callBack) {
        apiRequest.getPublicRoomRestrict("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuPublicRoomChatRestrict>() {
                    @Override
                    public void onSuccess(HuYuPublicRoomChatRestrict publicRoomChatRestrict) {
                        if (callBack != null) callBack.onSuccess(publicRoomChatRestrict);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    public void getBroadcastRestrict(LifecycleOwner owner, HttpCallBack<HuYuPublicRoomChatRestrict> callBack) {
        // Same request shape as getPublicRoomRestrict and the same result type, but sent to a
        // separate API method.
        apiRequest.getBroadcastRestrict("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuPublicRoomChatRestrict>() {
                    @Override
                    public void onSuccess(HuYuPublicRoomChatRestrict publicRoomChatRestrict) {
                        if (callBack != null) callBack.onSuccess(publicRoomChatRestrict);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /***
     *Description：直播接口更新
     */
    public void liveUpdate(LifecycleOwner owner, int id, int sourceId, int broadcastRoomId, int type, int isSystem,
                           String title, String cover, String grade, String roomTypeIds, int roomLevelId, HttpCallBack<Integer> callBack) {
        // The server call takes its arguments in a different order from this method's parameters:
        // isSystem comes before title, type after title, and sourceId and roomLevelId at the end.
        // Most of them are ints, so a swap still compiles; any change to either signature must
        // keep each value at its position in ApiRequest.liveUpdate.
        apiRequest.liveUpdate("" + UserInfo.getUserToken(), id, isSystem, title, type, cover, grade, broadcastRoomId, roomTypeIds, sourceId, roomLevelId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callBack != null) callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * This overload sends only id and isSound. It shares its name with the full update above and
     * is chosen by argument count.
     */
    public void liveUpdate(LifecycleOwner owner, int id, int isSound, HttpCallBack<Integer> callBack) {
        apiRequest.liveUpdate("" + UserInfo.getUserToken(), id, isSound)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callBack != null) callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * Description：获取音乐列表
     */
    public void getMusicList(LifecycleOwner owner, int page, int pageSize, String name, HttpCallBack<HuYuMusicData> callBack) {
        // page, pageSize and name are forwarded without any check here, so an empty or null name
        // reaches the API call as given.
        apiRequest.getMusicList("" + UserInfo.getUserToken(), page, pageSize, name)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuMusicData>() {
                    @Override
                    public void onSuccess(HuYuMusicData huYuMusicData) {
                        if (callBack != null) callBack.onSuccess(huYuMusicData);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    public void takeOverHost(LifecycleOwner owner, String userId, HttpCallBack<Integer> callBack) {
        // The admin flag is read from CacheManager when the request is built, so a later change to
        // it does not affect a request already sent.
        apiRequest.takeOverHost("" + UserInfo.getUserToken(), userId, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callBack != null) callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    public void adminTitle(LifecycleOwner owner, String userId, HttpCallBack<Integer> callBack) {
        // Sends the same cached admin flag as takeOverHost, read at call time.
        apiRequest.adminTitle("" + UserInfo.getUserToken(), userId, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callBack != null) callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /***
     *Description：语音房上麦下麦请求接口
     */
    public void wheatTimeDown(LifecycleOwner owner, String roomId, String userId, String isManyWheat, HttpCallBack<Integer> callBack){
        // userId goes before roomId here, the reverse of this method's own parameter order. Both
        // are Strings, so swapping them still compiles and only shows up as a wrong request.
        apiRequest.wheatTimeDown(""+UserInfo.getUserToken(),userId,roomId,isManyWheat)
                .compose(RxSchedulers.io_main())
                .as( AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (callBack !=null){
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack !=null){
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Each member list request in this group sends the cached admin flag as its last argument
     * after the paging values.
     */
    public void gagMicMembers(LifecycleOwner owner, String roomId, int page, int pageSize, HttpCallBack<MemberListState> callBack) {
        apiRequest.gagMicMembers("" + UserInfo.getUserToken(), roomId, page, pageSize, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MemberListState>() {
                    @Override
                    public void onSuccess(MemberListState baseResponse) {
                        if (callBack != null) callBack.onSuccess(baseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    public void gagMembers(LifecycleOwner owner, String roomId, int page, int pageSize, HttpCallBack<MemberListState> callBack) {
        apiRequest.gagMembers("" + UserInfo.getUserToken(), roomId, page, pageSize, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MemberListState>() {
                    @Override
                    public void onSuccess(MemberListState baseResponse) {
                        if (callBack != null) callBack.onSuccess(baseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * wheatState is forwarded as a String between pageSize and the admin flag.
     */
    public void memberListMicState(LifecycleOwner owner, String roomId, int page, int pageSize, String wheatState,
                                   HttpCallBack<MemberListState> callBack) {
        apiRequest.memberListMicState("" + UserInfo.getUserToken(), roomId, page, pageSize, wheatState, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MemberListState>() {
                    @Override
                    public void onSuccess(MemberListState memberListState) {
                        if (callBack != null) callBack.onSuccess(memberListState);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * pageSize is a String here and in memberListKickState, unlike the int page size of the other
     * list calls. It is forwarded unchanged, and type goes ahead of page.
     */
    public void memberListGagState(LifecycleOwner owner, String roomId, int type, int page, String pageSize, HttpCallBack<MemberListState> callBack) {
        apiRequest.memberListGagState("" + UserInfo.getUserToken(), roomId, type, page, pageSize, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MemberListState>() {
                    @Override
                    public void onSuccess(MemberListState memberListState) {
                        if (callBack != null) callBack.onSuccess(memberListState);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * Takes the same arguments in the same order as memberListGagState: type, then page, then a
     * String pageSize.
     */
    public void memberListKickState(LifecycleOwner owner, String roomId, int type, int page, String pageSize,
                                    HttpCallBack<MemberListState> callBack) {
        apiRequest.memberListKickState("" + UserInfo.getUserToken(), roomId, type, page, pageSize, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MemberListState>() {
                    @Override
                    public void onSuccess(MemberListState memberListState) {
                        if (callBack != null)
                            callBack.onSuccess(memberListState);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * The callback receives a BaseResponse<LuckMessageInfo> rather than a bare model type. The
     * charm, contribution and member list calls below deliver BaseResponse wrappers in the same
     * way.
     */
    public void getLuckInfoList(LifecycleOwner owner, int type, int page, HttpCallBack<BaseResponse<LuckMessageInfo>> callBack) {
        apiRequest.getLuckInfoList("" + UserInfo.getUserToken(), type, page).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<LuckMessageInfo>>() {
            @Override
            public void onSuccess(BaseResponse<LuckMessageInfo> luckMessageInfoBaseResponse) {
                if (callBack != null)
                    callBack.onSuccess(luckMessageInfoBaseResponse);
            }

            @Override
            public void onFail(int code, String msg) {
                if (callBack != null)
                    callBack.onFail(code, msg);
            }
        });
    }

    /**
     * This list is paged by page alone with no pageSize. day is sent between roomId and page.
     */
    public void kickMembers(LifecycleOwner owner, String roomId, int day, int page, HttpCallBack<MemberListState> callBack){
        apiRequest.kickMembers("" + UserInfo.getUserToken(), roomId, day, page, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MemberListState>() {
                    @Override
                    public void onSuccess(MemberListState baseResponse) {
                        if (callBack != null) callBack.onSuccess(baseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });

    }

    public void removeKick(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack){
        // The cached admin flag goes last, after roomId and userId.
        apiRequest.removeKick("" + UserInfo.getUserToken(), roomId, userId,CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (callBack != null) callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });

    }

    /**
     * Description: 获取魅力榜
     *
     * @param owner    当前页面生命周期
     * @param rid      房间id
     * @param type     榜单类型
     * @param page     页数
     * @param pageSize 每页数量
     */
    public void getRoomCharmList(LifecycleOwner owner, String rid, int type, int page, int pageSize, HttpCallBack<BaseResponse<BillboardInfo>> callBack) {
        // The chain is written on one line but keeps the same order as the other methods:
        // scheduler transform, then lifecycle binding, then subscribe.
        apiRequest.getRoomCharmList("" + UserInfo.getUserToken(), rid, type, page, pageSize).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<BillboardInfo>>() {
            @Override
            public void onSuccess(BaseResponse<BillboardInfo> billboardInfoBaseResponse) {
                if (callBack != null)
                    callBack.onSuccess(billboardInfoBaseResponse);
            }

            @Override
            public void onFail(int code, String msg) {
                if (callBack != null)
                    callBack.onFail(code, msg);
            }
        });
    }

    /**
     * Description: 直播间财富方消费记录
     *
     * @param owner    当前页面生命周期
     * @param rid      房间id
     * @param type     榜单类型
     * @param page     页数
     * @param pageSize 每页数量
     */
    public void getContributionList(LifecycleOwner owner, String rid, int type, int page, int pageSize, HttpCallBack<BaseResponse<BillboardInfo>> callBack) {
        apiRequest.getContributionList("" + UserInfo.getUserToken(), rid, type, page, pageSize).compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<BaseResponse<BillboardInfo>>() {
            @Override
            public void onSuccess(BaseResponse<BillboardInfo> billboardInfoBaseResponse) {
                if (callBack != null)
                    callBack.onSuccess(billboardInfoBaseResponse);
            }

            @Override
            public void onFail(int code, String msg) {
                if (callBack != null)
                    callBack.onFail(code, msg);
            }
        });
    }


    /**
     * This overload takes an int roomId and sends no type or paging values. A call with (owner,
     * int, callBack) resolves here, and a call with a String rid and paging values resolves to the
     * version above.
     */
    public void getContributionList(LifecycleOwner owner, int roomId, HttpCallBack<BaseResponse<BillboardInfo>> callBack) {
        apiRequest.getContributionList("" + UserInfo.getUserToken(), roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<BaseResponse<BillboardInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<BillboardInfo> billboardInfoBaseResponse) {
                        if (callBack != null) callBack.onSuccess(billboardInfoBaseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * Description: 普通成员列表（贡献榜）
     */
    public void getRoomCommonMemberList(LifecycleOwner owner, String roomId, int direction, int pageNum,
                                        HttpCallBack<BaseResponse<ManageUserInfo>> callBack) {
        // A Content-Type value is passed to the API method as its first argument, ahead of the
        // token. getRoomReceiverMemberList passes the same value; getRoomMemberList below does
        // not.
        apiRequest.getRoomCommonMemberList("application/json; charset=UTF-8", "" + UserInfo.getUserToken(), roomId, direction, pageNum)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<BaseResponse<ManageUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ManageUserInfo> manageUserInfoBaseResponse) {
                        if (callBack != null)
                            callBack.onSuccess(manageUserInfoBaseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }


    public void
    getRoomReceiverMemberList(LifecycleOwner owner, String roomId, int mode, int pageNum,
                              HttpCallBack<BaseResponse<ManageUserInfo>> callBack) {
        // Here the third value is named mode rather than direction, but it takes the same argument
        // position as in getRoomCommonMemberList.
        apiRequest.getRoomReceiverMemberList("application/json; charset=UTF-8", "" + UserInfo.getUserToken(), roomId, mode, pageNum)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<BaseResponse<ManageUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ManageUserInfo> manageUserInfoBaseResponse) {
                        if (callBack != null)
                            callBack.onSuccess(manageUserInfoBaseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }


    /**
     * Description: 管理员列表
     */
    public void getRoomMemberList(LifecycleOwner owner, String roomId, int direction, int pageNum,
                                  HttpCallBack<BaseResponse<ManageUserInfo>> callBack) {
        // Unlike the two member list calls above, no Content-Type argument is passed, so the token
        // comes first.
        apiRequest.getRoomMemberList("" + UserInfo.getUserToken(), roomId, direction, pageNum)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<BaseResponse<ManageUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ManageUserInfo> manageUserInfoBaseResponse) {
                        if (callBack != null)
                            callBack.onSuccess(manageUserInfoBaseResponse);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

    /**
     * Description:获取房间管理接口
     */
    public void getRoomManagers(LifecycleOwner owner, String rid, final HttpCallBack<RoomUserManage> callBack) {

        // Only the token and the room id are sent; the admin flag is not passed here.
        apiRequest.getRoomManagers("" + UserInfo.getUserToken(), rid)

                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<RoomUserManage>() {
                    @Override
                    public void onSuccess(RoomUserManage roomUserManage) {
                        if (callBack != null)
                            callBack.onSuccess(roomUserManage);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }


    /**
     * The result arrives as a plain Object, so callers must check its type before using it.
     * wealth_id goes before fromUser in both signatures.
     */
    public void userExchange(LifecycleOwner owner, String wealth_id, String fromUser, final HttpCallBack<Object> callBack) {
        apiRequest.userExchange("" + UserInfo.getUserToken(), wealth_id, fromUser)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callBack != null)
                            callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null)
                            callBack.onFail(code, msg);
                    }
                });
    }

}
