package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.dialog.bean.FullBroadcastRequire;
import com.eltalio.huyu.dialog.bean.PkVictoryBean;
import com.eltalio.huyu.dialog.bean.RoomRecommendBean;
import com.eltalio.huyu.dynamic.bean.HuYuCheckNameBean;
import com.eltalio.huyu.dynamic.bean.HuYuReceiveSendDynamicBean;
import com.eltalio.huyu.main.model.HuYuPointStatus;
import com.eltalio.huyu.message.model.SystemMessage;
import com.eltalio.huyu.mine.model.HuYuKnighthoodMessageInfo;
import com.eltalio.huyu.mine.model.HuYuVipMessageInfo;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.room.bean.GuardLevel;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.List;

/**
 * Thin wrapper over ApiRequest. Each method sends one request with the current user token, binds
 * the subscription to the given LifecycleOwner and forwards the outcome to an optional
 * HttpCallBack. A request is issued on every call, and repeated calls are not merged, so two quick
 * calls send two requests.
 */
public class HttpRequest {
    private ApiRequest apiRequest;

    public void geRoomRecommendList(LifecycleOwner owner,final HttpCallBack<RoomRecommendBean> callBack){
        // Appending "" turns the token into a String. If getUserToken() returns null, the request
        // carries the four letters "null" rather than an empty value. The token is read when this
        // method runs, so a later login or logout does not alter a request already sent. Every
        // method in this class builds the token the same way.
        apiRequest.getRoomRecommend(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<RoomRecommendBean>io_main())
                .as(AutoDispose.<RoomRecommendBean>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<RoomRecommendBean>() {
                    @Override
                    public void onSuccess(RoomRecommendBean roomRecommendBean) {
                        // A null callBack is accepted. The request is still sent and its result is
                        // dropped. Every onSuccess and onFail in this class keeps the same check,
                        // so any method here can be used fire-and-forget.
                        if (callBack != null) {
                            callBack.onSuccess(roomRecommendBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * Takes the same arguments as submitReportMessage but calls a different ApiRequest method, so
     * the method chosen, not the arguments, decides which report is filed.
     */
    public void submitReportUserMessage(LifecycleOwner owner,int targetType,String targetId,String picJson,String text,final HttpCallBack<Object> callBack){
        apiRequest.submitReportUserMessage(UserInfo.getUserToken() + "",targetType,targetId,picJson,text)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (callBack != null) {
                            callBack.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * Same signature as submitReportUserMessage, but it goes through
     * apiRequest.submitReportMessage.
     */
    public void submitReportMessage(LifecycleOwner owner,int targetType,String targetId,String picJson,String text,final HttpCallBack<Object> callBack){
        apiRequest.submitReportMessage(UserInfo.getUserToken() + "",targetType,targetId,picJson,text)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (callBack != null) {
                            callBack.onSuccess(o);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * picJson, text and video are passed through unchanged. No argument is checked or defaulted
     * here, so nulls or empty strings go to ApiRequest as they are.
     */
    public void submitDynamic(LifecycleOwner owner,
                              String picJson,
                              String text,
                              String video,
                              final HttpCallBack<HuYuReceiveSendDynamicBean> callBack){
        apiRequest.submitDynamic(UserInfo.getUserToken() + "", picJson, text, video)
                .compose(RxSchedulers.<HuYuReceiveSendDynamicBean>io_main())
                .as(AutoDispose.<HuYuReceiveSendDynamicBean>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuReceiveSendDynamicBean>() {
                    @Override
                    public void onSuccess(HuYuReceiveSendDynamicBean huYuReceiveSendDynamicBean) {
                        if (callBack != null) {
                            callBack.onSuccess(huYuReceiveSendDynamicBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * Shares its result type, HuYuReceiveSendDynamicBean, with submitDynamic, so callers handling
     * either reply use the same bean.
     */
    public void submitChatRoomBroadcast(LifecycleOwner owner,
                                        String chatRoomId,
                                        String content,
                                        final HttpCallBack<HuYuReceiveSendDynamicBean> callBack){
        apiRequest.submitChatRoomBroadcast(UserInfo.getUserToken() + "",chatRoomId, content)
                .compose(RxSchedulers.<HuYuReceiveSendDynamicBean>io_main())
                .as(AutoDispose.<HuYuReceiveSendDynamicBean>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuReceiveSendDynamicBean>() {
                    @Override
                    public void onSuccess(HuYuReceiveSendDynamicBean huYuReceiveSendDynamicBean) {
                        if (callBack != null) {
                            callBack.onSuccess(huYuReceiveSendDynamicBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void chatRoomBroadcastRequest(LifecycleOwner owner,
                                        final HttpCallBack<FullBroadcastRequire> callBack){
        apiRequest.chatRoomBroadcastRequest(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<FullBroadcastRequire>io_main())
                .as(AutoDispose.<FullBroadcastRequire>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<FullBroadcastRequire>() {
                    @Override
                    public void onSuccess(FullBroadcastRequire fullBroadcastRequire) {
                        if (callBack != null) {
                            callBack.onSuccess(fullBroadcastRequire);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void checkName(LifecycleOwner owner,String code,final HttpCallBack<HuYuCheckNameBean> callBack){
        apiRequest.checkName(UserInfo.getUserToken() + "", code)
                .compose(RxSchedulers.<HuYuCheckNameBean>io_main())
                .as(AutoDispose.<HuYuCheckNameBean>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuCheckNameBean>() {
                    @Override
                    public void onSuccess(HuYuCheckNameBean object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void submitRegisterID(LifecycleOwner owner,String registerId,final HttpCallBack<Object> callBack){
        // Worked example: registerId "abc123" gives "user/setRegistrationId/abc123", and a null
        // registerId gives "user/setRegistrationId/null" by Java string concatenation. The raw
        // registerId is passed on as well, next to this composed string.
        String value = "user/setRegistrationId/" + registerId;
        apiRequest.submitRegisterId(UserInfo.getUserToken() + "", value, registerId)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * password is passed through unchanged, so a room without a password still needs the caller to
     * pick what to send, null or empty.
     */
    public void joinLiveRoom(LifecycleOwner owner,int roomId, String password, final HttpCallBack<HuYuRecommendList> callBack){
        // The admin flag is read from CacheManager when the request is built, not when the reply
        // arrives. A change to the flag afterwards does not affect this call.
        apiRequest.joinLiveRoom(UserInfo.getUserToken() + "", roomId, password, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.<HuYuRecommendList>io_main())
                .as(AutoDispose.<HuYuRecommendList>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuRecommendList>() {
                    @Override
                    public void onSuccess(HuYuRecommendList object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * pkId is an int while pkRoomId is a long. Callers widen an int room id here but cannot narrow
     * a long one into the int room ids used elsewhere in this class.
     */
    public void getPKResult(LifecycleOwner owner,int pkId, long pkRoomId, final HttpCallBack<PkVictoryBean> callBack){
        apiRequest.getPkResult(UserInfo.getUserToken() + "", pkId, pkRoomId)
                .compose(RxSchedulers.<PkVictoryBean>io_main())
                .as(AutoDispose.<PkVictoryBean>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<PkVictoryBean>() {
                    @Override
                    public void onSuccess(PkVictoryBean object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void chatRoomDefaultChangeMode(LifecycleOwner owner,int mode, final HttpCallBack<Object> callBack){
        apiRequest.chatRoomDefaultChangeMode(UserInfo.getUserToken() + "", mode)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void closeGuardGame(LifecycleOwner owner,int roomId, final HttpCallBack<Object> callBack){
        apiRequest.closeGuardGame(UserInfo.getUserToken() + "", roomId)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void getGuardLevel(LifecycleOwner owner, int roomId, final HttpCallBack<GuardLevel> callBack){
        // This is the only request here that is given an explicit content-type string. The other
        // methods pass just the token and their own arguments.
        apiRequest.getGuardLevel("application/json; charset=UTF-8", UserInfo.getUserToken() + "", roomId)
                .compose(RxSchedulers.<GuardLevel>io_main())
                .as(AutoDispose.<GuardLevel>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<GuardLevel>() {
                    @Override
                    public void onSuccess(GuardLevel object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void openGuardGame(LifecycleOwner owner,int roomId, final HttpCallBack<Object> callBack){
        apiRequest.openGuardGame(UserInfo.getUserToken() + "",roomId)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void chatRoomChangeMode(LifecycleOwner owner,int huYuRoomId, final HttpCallBack<MakeFriendRoomDataInfo> callBack){
        apiRequest.chatRoomChangeMode(UserInfo.getUserToken() + "", huYuRoomId)
                .compose(RxSchedulers.<MakeFriendRoomDataInfo>io_main())
                .as(AutoDispose.<MakeFriendRoomDataInfo>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<MakeFriendRoomDataInfo>() {
                    @Override
                    public void onSuccess(MakeFriendRoomDataInfo object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * Unlike the other room calls, the room id here is a String. An int id has to be converted by
     * the caller first.
     */
    public void getChatRoomGameWheatStatus(LifecycleOwner owner,String huYuRoomId, final HttpCallBack<List<ChatRoomGameStatusMessage>> callBack){
        apiRequest.getChatRoomGameWheatStatus(UserInfo.getUserToken() + "",huYuRoomId)
                .compose(RxSchedulers.<List<ChatRoomGameStatusMessage>>io_main())
                .as(AutoDispose.<List<ChatRoomGameStatusMessage>>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<ChatRoomGameStatusMessage>>() {
                    // The list is handed over as received. It may be empty, and it is not copied
                    // or filtered here.
                    @Override
                    public void onSuccess(List<ChatRoomGameStatusMessage> list) {
                        if (callBack != null) {
                            callBack.onSuccess(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void chatRoomPKEndApply(LifecycleOwner owner,int pkId, final HttpCallBack<Object> callBack){
        apiRequest.chatRoomPKEndApply(UserInfo.getUserToken() + "", pkId)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * agree is forwarded as a plain int. No value range is enforced on this side.
     */
    public void pkEndAgree(LifecycleOwner owner,int pkId,int agree, final HttpCallBack<Object> callBack){
        apiRequest.pkEndAgree(UserInfo.getUserToken() + "", pkId,agree)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void chatRoomSetBrand(LifecycleOwner owner,int roomId, final HttpCallBack<Object> callBack){
        // roomId reaches the request only inside this string; it is not passed on its own. For
        // example, roomId 42 gives "ant/play/card/resetCard/42", and a negative id keeps its minus
        // sign.
        String value = "ant/play/card/resetCard/" + roomId;
        apiRequest.chatRoomSetBrand(UserInfo.getUserToken() + "", value)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * The card type comes back as a boxed Integer and is forwarded without unboxing, so a null
     * reply reaches the callback as null rather than throwing here.
     */
    public void getRoomCardType(LifecycleOwner owner,int roomId, final HttpCallBack<Integer> callBack){
        // As in chatRoomSetBrand, the room id travels only inside this string. For example, roomId
        // 7 gives "ant/play/card/getCardType/7".
        String value = "ant/play/card/getCardType/" + roomId;
        apiRequest.getRoomCardType(UserInfo.getUserToken() + "", value)
                .compose(RxSchedulers.<Integer>io_main())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callBack != null) {
                            callBack.onSuccess(integer);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void roomSwitchCardType(LifecycleOwner owner,int roomId, final HttpCallBack<Integer> callBack){
        // The room id travels only inside this string. For example, roomId 7 gives
        // "ant/play/card/switchCardType/7".
        String value = "ant/play/card/switchCardType/" + roomId;
        apiRequest.roomSwitchCardType(UserInfo.getUserToken() + "", value)
                .compose(RxSchedulers.<Integer>io_main())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if (callBack != null) {
                            callBack.onSuccess(integer);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void getVipMessageInfo(LifecycleOwner owner, final HttpCallBack<HuYuVipMessageInfo> callBack){
        apiRequest.getVipMessageInfo(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<HuYuVipMessageInfo>io_main())
                .as(AutoDispose.<HuYuVipMessageInfo>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuVipMessageInfo>() {
                    @Override
                    public void onSuccess(HuYuVipMessageInfo object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void getKnighthoodMessageInfo(LifecycleOwner owner, final HttpCallBack<HuYuKnighthoodMessageInfo> callBack){
        apiRequest.getKnighthoodMessageInfo(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<HuYuKnighthoodMessageInfo>io_main())
                .as(AutoDispose.<HuYuKnighthoodMessageInfo>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuKnighthoodMessageInfo>() {
                    @Override
                    public void onSuccess(HuYuKnighthoodMessageInfo object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * level is forwarded as given. Range checks, if any, are left to the server side.
     */
    public void openKnighthoodLevel(LifecycleOwner owner,int level, final HttpCallBack<Object> callBack){
        apiRequest.openKnighthoodLevel(UserInfo.getUserToken() + "", level)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    /**
     * The callback receives the whole BaseResponse<SystemMessage> wrapper rather than a bare
     * SystemMessage, so the caller unwraps it.
     */
    public void getSystemMessageList(LifecycleOwner owner, final HttpCallBack<BaseResponse<SystemMessage>> callBack){
        apiRequest.getSystemMessageList(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<BaseResponse<SystemMessage>>io_main())
                .as(AutoDispose.<BaseResponse<SystemMessage>>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<BaseResponse<SystemMessage>>() {
                    @Override
                    public void onSuccess(BaseResponse<SystemMessage> object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void getPointStatus(LifecycleOwner owner, final HttpCallBack<HuYuPointStatus> callBack){
        apiRequest.getPointStatus(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<HuYuPointStatus>io_main())
                .as(AutoDispose.<HuYuPointStatus>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuPointStatus>() {
                    @Override
                    public void onSuccess(HuYuPointStatus object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }

    public void clearAllRedPoint(LifecycleOwner owner, final HttpCallBack<Object> callBack){
        apiRequest.clearAllRedPoint(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (callBack != null) {
                            callBack.onSuccess(object);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        if (callBack != null) {
                            callBack.onFail(code, message);
                        }
                    }
                });
    }
}
