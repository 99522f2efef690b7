package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.OrderDetailInfo;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.main.model.AppVersion;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.bean.req.MicQuitReq;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.wxpay.bean.PayInfo;
import com.eltalio.huyu.wxpay.bean.WxPayInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.List;

/**
 * Wraps ApiRequest calls so that each one attaches the current user token, runs through
 * RxSchedulers.io_main(), is bound to the caller's lifecycle and reports to an optional
 * HttpCallBack. Success values and error codes pass through unchanged, with no retry or mapping.
 */
public class HttpRequest {

    private ApiRequest apiRequest;

    /**
     * starCount and payPwd are forwarded exactly as given; this method does no range or format
     * check on either.
     */
    public void userExchangeStarMoney(LifecycleOwner owner,String starCount,String payPwd, final HttpCallBack<Object> callBack){
        // Each request appends "" to UserInfo.getUserToken(), so a null token is sent as the text
        // "null" rather than as a null argument. compose must come before as(): AutoDispose's as()
        // returns a proxy that only subscribes, so no operator can follow it. The subscription is
        // disposed when the owner's lifecycle ends, and after that neither callback runs. Every
        // other method here follows this same chain.
        apiRequest.userExchangeStarMoney(UserInfo.getUserToken()+"",starCount,payPwd).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // callBack may be null. The request is still sent, and its result or error
                        // is dropped.
                        if(callBack!=null)
                            callBack.onSuccess(o);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void homeGoRoom(LifecycleOwner owner, final HttpCallBack<Object> callBack){
        apiRequest.homeGoRoom(UserInfo.getUserToken()+"").compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if(callBack!=null)
                            callBack.onSuccess(o);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void inspectVersion(LifecycleOwner owner, final HttpCallBack<AppVersion> callBack){
        // The second argument is always "3" on every version check; callers cannot change it.
        apiRequest.inspectVersion(UserInfo.getUserToken()+"", "3").compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<AppVersion>() {
                    @Override
                    public void onSuccess(AppVersion appVersion) {
                        if(callBack!=null)
                            callBack.onSuccess(appVersion);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void getCreatePay(LifecycleOwner owner,WxPayInfo wxPayInfo, final HttpCallBack<PayInfo> callBack){
        apiRequest.getCreatePay(UserInfo.getUserToken()+"",wxPayInfo).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<PayInfo>() {
                    @Override
                    public void onSuccess(PayInfo payInfo) {
                        if(callBack!=null)
                            callBack.onSuccess(payInfo);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    /**
     * getCreateAliPay and getCreateStarAliPay reuse WxPayInfo as the request body and report the
     * result as a String, whereas getCreatePay reports a PayInfo from the same body type.
     */
    public void getCreateAliPay(LifecycleOwner owner,WxPayInfo wxPayInfo, final HttpCallBack<String> callBack){
        apiRequest.getCreateAliPay(UserInfo.getUserToken()+"",wxPayInfo).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String payUrl) {
                        if(callBack!=null)
                            callBack.onSuccess(payUrl);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void getCreateStarAliPay(LifecycleOwner owner,WxPayInfo wxPayInfo, final HttpCallBack<String> callBack){
        apiRequest.getCreateStarAliPay(UserInfo.getUserToken()+"",wxPayInfo).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String payUrl) {
                        if(callBack!=null)
                            callBack.onSuccess(payUrl);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }
    public void getRate(LifecycleOwner owner, final HttpCallBack<Double> callBack){
        apiRequest.getRate(UserInfo.getUserToken()+"").compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Double>() {
                    @Override
                    public void onSuccess(Double aDouble) {
                        if(callBack!=null)
                            callBack.onSuccess(aDouble);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    //星币兑换比例
    public void getExchangeStarMoneyRate(LifecycleOwner owner, final HttpCallBack<Double> callBack){
        // Takes only the token and delivers the ratio as a Double, the same shape as getRate but
        // through a separate endpoint.
        apiRequest.getExchangeStarMoneyRate(UserInfo.getUserToken()+"").compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Double>() {
                    @Override
                    public void onSuccess(Double aDouble) {
                        if(callBack!=null)
                            callBack.onSuccess(aDouble);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void longKick(LifecycleOwner owner, String roomId, String userId, final HttpCallBack<Integer> callBack){
        // The admin flag comes from CacheManager at call time, not from a parameter. longGag,
        // kickMicUser and liveClose read it the same way, so changing the cached flag changes what
        // all four send.
        apiRequest.longKick(UserInfo.getUserToken()+"", roomId, userId, CacheManager.getInstance().getIsAdmin()).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void longGag(LifecycleOwner owner, String roomId, String userId,String time, final HttpCallBack<Integer> callBack){
        // time is forwarded as a string, and no range or format check is done on it in this
        // method.
        apiRequest.longGag(UserInfo.getUserToken()+"", roomId, userId, time, CacheManager.getInstance().getIsAdmin()).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void publicChatRoomSpeech(LifecycleOwner owner, int roomId, String disableSecond, final HttpCallBack<Integer> callBack){
        // roomId is an int here while most room calls take a String. The last argument is always
        // 1, whatever the caller passes.
        apiRequest.publicChatRoomSpeech(UserInfo.getUserToken()+"", roomId, disableSecond, 1).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void setManager(LifecycleOwner owner, String roomId, String userId,String type, final HttpCallBack<Integer> callBack){
        apiRequest.setManager(UserInfo.getUserToken()+"", roomId, userId, type).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    /**
     * micIndex is forwarded without any bounds check against the room's mic count.
     */
    public void kickMicUser(LifecycleOwner owner, String roomId, String userId,int micIndex, final HttpCallBack<Integer> callBack){
        String url;
        // Uses the same routing as downWheat. Room type 12, or a goddess or male_god room whose
        // recommend data is present with a mode other than 1, uses the kickgame endpoint. A null
        // recommend data is checked first, so it falls back to the plain kick endpoint.
        if(RoomDataModel.getInstance().getRoomType() == 12){
            url = "ant/live/mic/kickgame";
        }else if((RoomDataModel.getInstance().getRoomType() == RoomType.goddess.getValue() || RoomDataModel.getInstance().getRoomType() == RoomType.male_god.getValue())
                && RoomDataModel.getInstance().getRecommendData()!=null && RoomDataModel.getInstance().getRecommendData().getMode() != 1){
            url = "ant/live/mic/kickgame";
        }else {
            url = "ant/live/mic/kick";
        }
        // The endpoint path is passed per call rather than fixed in ApiRequest, which lets one
        // method reach both kick endpoints.
        apiRequest.kickMicUser(UserInfo.getUserToken()+"", roomId, userId, micIndex, CacheManager.getInstance().getIsAdmin(),url).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void downWheat(LifecycleOwner owner, String roomId, int roomType, final HttpCallBack<Integer> callBack){
        String url;
        int isKick;
        // The roomType argument is sent to the server unchanged but plays no part in choosing url
        // or isKick; that choice uses RoomDataModel's own room type. Room type 12 always goes to
        // quit2 with isKick 1.
        if(RoomDataModel.getInstance().getRoomType() == 12){
            url = "ant/live/mic/quit2";
            isKick = 1;
        }else if((RoomDataModel.getInstance().getRoomType() == RoomType.goddess.getValue() || RoomDataModel.getInstance().getRoomType() == RoomType.male_god.getValue())
                && RoomDataModel.getInstance().getRecommendData()!=null && RoomDataModel.getInstance().getRecommendData().getMode() != 1){
            url = "ant/live/mic/quit2";
            // In goddess and male_god rooms whose recommend mode is not 1, leaving from wheat
            // position 1 sends isKick 2 and any other position sends 1. Example: onWheatPosition()
            // of 1 gives 2, and 3 gives 1.
            isKick = RoomDataModel.getInstance().onWheatPosition() == 1 ? 2 : 1;
        }else {
            // Reached for every other room, including goddess or male_god rooms with mode 1 or
            // with no recommend data. The null check comes before getMode(), so missing data lands
            // here instead of throwing.
            isKick = 1;
            url = "ant/live/mic/quit";
        }
        apiRequest.downWheat(UserInfo.getUserToken()+"", roomId, roomType,isKick,url).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void quitGame(LifecycleOwner owner, String roomId, int micIndex, final HttpCallBack<Integer> callBack){
        // Unlike downWheat, this always uses one fixed endpoint and sends the mic index rather
        // than a room type.
        apiRequest.quitGame(UserInfo.getUserToken()+"", roomId, micIndex).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void closeGame(LifecycleOwner owner, int liveId, final HttpCallBack<Integer> callBack){
        apiRequest.closeGame(UserInfo.getUserToken()+"", liveId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void chatRoomMic(LifecycleOwner owner, String roomId, final HttpCallBack<Integer> callBack){
        apiRequest.chatRoomMic(UserInfo.getUserToken()+"", roomId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void cleanPublicScreen(LifecycleOwner owner, String roomId, final HttpCallBack<Integer> callBack){
        apiRequest.cleanPublicScreen(UserInfo.getUserToken()+"", roomId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void liveClose(LifecycleOwner owner, int liveId, final HttpCallBack<Integer> callBack){
        int type;

        // Chooses the close type from the room state cached in RoomDataModel, not from liveId.
        // Room type 12 always sends type 1. Goddess and male_god rooms send 1 only when the
        // recommend mode is exactly 2, and every other case sends 0. In a goddess or male_god
        // room, getRecommendData() is dereferenced here without a null check, so it must already
        // be set before liveClose is called.
        if(RoomDataModel.getInstance().getRoomType() == 12){
            type = 1;
        }else if((RoomDataModel.getInstance().getRoomType() == RoomType.goddess.getValue() || RoomDataModel.getInstance().getRoomType() == RoomType.male_god.getValue())
                && RoomDataModel.getInstance().getRecommendData().getMode() == 2){
            // This branch tests mode == 2, while kickMicUser and downWheat test mode != 1. A mode
            // of 3 therefore routes the mic calls to the game endpoints but still closes with type
            // 0 here.
            type = 1;
        }else {
            type = 0;
        }
        // The admin flag is read from CacheManager when the close is requested, not passed in by
        // the caller.
        apiRequest.liveClose(UserInfo.getUserToken()+"", liveId, CacheManager.getInstance().getIsAdmin(),type).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void roomQuit(LifecycleOwner owner, MicQuitReq micQuitReq, final HttpCallBack<Integer> callBack){
        apiRequest.roomQuit(UserInfo.getUserToken()+"",micQuitReq).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void playOrderDetail(LifecycleOwner owner,String orderId,final HttpCallBack<OrderDetailInfo> callBack){
        // orderId is appended to the path as-is, without encoding. Example: orderId "42" gives
        // "ant/playOrder/PlayOrderDetailVO/42", and a null orderId gives a path ending in "null".
        String url = "ant/playOrder/PlayOrderDetailVO/"+orderId;
        apiRequest.playOrderDetail(UserInfo.getUserToken()+"",url).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<OrderDetailInfo>() {
                    @Override
                    public void onSuccess(OrderDetailInfo orderDetailInfo) {
                        if(callBack!=null)
                            callBack.onSuccess(orderDetailInfo);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    /**
     * closeCharmValue and openCharmValue take the same arguments and differ only in the ApiRequest
     * call, so each needs its own success handling by the caller.
     */
    public void closeCharmValue(LifecycleOwner owner,String roomId,final HttpCallBack<Integer> callBack){
        apiRequest.closeCharmValue(UserInfo.getUserToken()+"",roomId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void openCharmValue(LifecycleOwner owner,String roomId,final HttpCallBack<Integer> callBack){
        apiRequest.openCharmValue(UserInfo.getUserToken()+"",roomId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void getCharmValue(LifecycleOwner owner,String roomId,final HttpCallBack<List<CharmValue>> callBack){
        apiRequest.getCharmValue(UserInfo.getUserToken()+"",roomId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<CharmValue>>() {
                    @Override
                    public void onSuccess(List<CharmValue> charmValueList) {
                        if(callBack!=null)
                            callBack.onSuccess(charmValueList);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    public void cleanRoomCharmValue(LifecycleOwner owner,String roomId,final HttpCallBack<Integer> callBack){
        apiRequest.cleanRoomCharmValue(UserInfo.getUserToken()+"",roomId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }

    /**
     * Clears the charm value for a single user in the room, whereas cleanRoomCharmValue takes no
     * userId and applies to the whole room.
     */
    public void cleanCharmValue(LifecycleOwner owner,String roomId,String userId,final HttpCallBack<Integer> callBack){
        apiRequest.cleanCharmValue(UserInfo.getUserToken()+"",roomId,userId).compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        if(callBack!=null)
                            callBack.onSuccess(integer);
                    }

                    @Override
                    public void onFail(int code, String error) {
                        if(callBack!=null)
                            callBack.onFail(code,error);
                    }
                });
    }
}
