package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.GiftAndCarList;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.main.model.HuYuHomePlayInfo;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.recommend.model.RoomCategory;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.HashMap;
import java.util.List;

/**
 * Thin wrappers over the ApiRequest calls. Every method has the same shape: it sends the current
 * user token plus its own arguments, runs the call through RxSchedulers.io_main(), ties the
 * subscription to the given LifecycleOwner, and passes the outcome to an optional HttpCallBack.
 * Changes to that shape should be made in every method alike.
 */
public class HttpRequest {

    /**
     * Every request method uses this field with no null check, so it must be set before the first
     * call.
     */
    private ApiRequest apiRequest;

    
    /**
     * 同意上麦申请
     */
    public void acceptWheat(LifecycleOwner owner, String id, String userId, int isAdmin, HttpCallBack<Integer> callBack) {
        // Order matters in this chain. compose() has to come before as(), because as() with
        // AutoDispose returns a subscribe-only proxy that cannot be chained further. Concatenating
        // the token with an empty string turns it into a String; a null token is sent as the text
        // "null", not as a null argument. The subscription is disposed when the owner reaches the
        // matching end event, for example onDestroy for a call made in onCreate. After that,
        // neither onSuccess nor onFail reaches the callback.
        apiRequest.acceptWheat(UserInfo.getUserToken() + "", id, userId, isAdmin)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        // The callback is optional. With null the request is still sent and its
                        // result is dropped, so callers can fire and forget.
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }

                    // Failures are passed on unchanged as a code and a message. No retry or
                    // mapping happens here.
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 抱用户上麦
     */
    public void forceWheat(LifecycleOwner owner, String id, String userId, HttpCallBack<Integer> callBack) {
        // Same pipeline as acceptWheat, but no admin flag is sent, so the request carries only the
        // token, id and target user.
        apiRequest.forceWheat(UserInfo.getUserToken() + "", id, userId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }


    /**
     * 获取上麦申请人员
     */
    public void getMicApplyMembers(LifecycleOwner owner, String roomId, HttpCallBack<List<ApplyMembers>> callBack) {
        // The list is passed through as received. Handling an empty list is left to the callback.
        apiRequest.getMicApplyMembers(UserInfo.getUserToken() + "", roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<ApplyMembers>>() {

                    @Override
                    public void onSuccess(List<ApplyMembers> applyMembers) {
                        if (null != callBack)
                            callBack.onSuccess(applyMembers);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取礼物列表
     */
    public void getGiftList(LifecycleOwner owner, int type, HttpCallBack<List<GiftAndCarList>> callBack) {
        // The type value is forwarded as is. What each value selects is decided by the ApiRequest
        // side.
        apiRequest.getGiftList(UserInfo.getUserToken() + "", type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<GiftAndCarList>>() {

                    @Override
                    public void onSuccess(List<GiftAndCarList> giftList) {
                        if (null != callBack)
                            callBack.onSuccess(giftList);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取杀戮列表
     */
    public void getKillList(LifecycleOwner owner, int type, HttpCallBack<List<PlayInfo>> callBack) {
        apiRequest.getKillList(UserInfo.getUserToken() + "", type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<PlayInfo>>() {

                    @Override
                    public void onSuccess(List<PlayInfo> data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }


    /**
     * 取消上麦申请
     */
    public void cancelMicApply(LifecycleOwner owner, String id, HttpCallBack<ApiResponse> callBack) {
        // The callback receives the ApiResponse object itself as its data, not an unwrapped
        // payload.
        apiRequest.cancelMicApply(UserInfo.getUserToken() + "", id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<ApiResponse>() {

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if (null != callBack)
                            callBack.onSuccess(apiResponse);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 申请上麦
     */
    public void roomMicApply(LifecycleOwner owner, String id, String mic, HttpCallBack<ApiResponse> callBack) {
        // Unlike acceptWheat, the admin flag is not a parameter. It is read from CacheManager at
        // the moment of the call, so it reflects whatever the cache holds then.
        apiRequest.roomMicApply(UserInfo.getUserToken() + "", id, mic, CacheManager.getInstance().getIsAdmin())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<ApiResponse>() {

                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        if (null != callBack)
                            callBack.onSuccess(apiResponse);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 修改用户资料
     */
    public void changeUserInfoMessage(LifecycleOwner owner, HashMap<String,Object> params,HttpCallBack<Object> callBack) {
        // The map is handed to ApiRequest as given. Which keys it carries is up to the caller, and
        // nothing here checks them.
        apiRequest.changeUserInfoMessage(UserInfo.getUserToken() + "", params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {

                    @Override
                    public void onSuccess(Object object) {
                        if (null != callBack)
                            callBack.onSuccess(object);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取他人用户资料
     */
    public void getOtherUserInfoMessage(LifecycleOwner owner, int targetUserId, HttpCallBack<UserInfo> callBack) {
        // This overload takes a numeric user id and calls getOtherInfoMessage. The String overload
        // below calls a different endpoint. Java picks the overload from the static argument type,
        // so a numeric id held in a String goes to the IM-id endpoint.
        apiRequest.getOtherInfoMessage(UserInfo.getUserToken() + "", targetUserId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (null != callBack)
                            callBack.onSuccess(userInfo);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }
    /**
     * 获取他人用户资料
     */
    public void getOtherUserInfoMessage(LifecycleOwner owner, String targetIMId, HttpCallBack<UserInfo> callBack) {
        // This overload takes an IM id and calls getOtherUserInfoMessage, not getOtherInfoMessage
        // as the int overload does.
        apiRequest.getOtherUserInfoMessage(UserInfo.getUserToken() + "", targetIMId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<UserInfo>() {
                    
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (null != callBack)
                            callBack.onSuccess(userInfo);
                    }
                    
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }
    /**
     * 获取主播主页顶部信息
     */
    public void getHomePageTop(LifecycleOwner owner, String targetId, HttpCallBack<UserInfo> callBack) {
        // The result comes back as UserInfo, the same type as the full profile calls. Which fields
        // are filled depends on the response.
        apiRequest.getHomePageTop(UserInfo.getUserToken() + "", targetId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<UserInfo>() {
                    
                    @Override
                    public void onSuccess(UserInfo object) {
                        if (null != callBack)
                            callBack.onSuccess(object);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }
    /**
     * 获取主播用户信息
     */
    public void getHomePageDown(LifecycleOwner owner, String targetIMUserId, HttpCallBack<UserInfo> callBack) {
        // Takes an IM user id, while getHomePageTop takes a plain target id. Both are Strings, so
        // the compiler will not catch a swapped argument.
        apiRequest.getHomePageDown(UserInfo.getUserToken() + "", targetIMUserId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<UserInfo>() {
                    
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (null != callBack)
                            callBack.onSuccess(userInfo);
                    }
                    
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }
    /**
     * 获取他人用户简要资料
     */
    public void getOtherUserInfoSimple(LifecycleOwner owner, int targetUserId, HttpCallBack<UserInfo> callBack) {
        // Numeric-id counterpart of the profile lookup that calls getOtherInfoSIMPLE. It has no
        // String overload.
        apiRequest.getOtherInfoSIMPLE(UserInfo.getUserToken() + "", targetUserId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (null != callBack)
                            callBack.onSuccess(userInfo);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取首页轮播列表
     */
    public void getHomeBannerList(LifecycleOwner owner, HttpCallBack<List<HuYuBannerList>> callBack) {
        // No arguments other than the token. Both this and getSeeBannerList produce HuYuBannerList
        // items from different ApiRequest calls.
        apiRequest.getHomeBannerList(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<HuYuBannerList>>() {

                    @Override
                    public void onSuccess(List<HuYuBannerList> bannerList) {
                        if (null != callBack)
                            callBack.onSuccess(bannerList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取玩法更多列表
     */
    public void getPlayMoreList(LifecycleOwner owner, HttpCallBack<List<HuYuPlayMoreInfo>> callBack) {
        apiRequest.getPlayMoreList(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<HuYuPlayMoreInfo>>() {

                    @Override
                    public void onSuccess(List<HuYuPlayMoreInfo> infoList) {
                        if (null != callBack)
                            callBack.onSuccess(infoList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取首页玩法列表
     */
    public void getHomePlayList(LifecycleOwner owner, HttpCallBack<List<HuYuHomePlayInfo>> callBack) {
        apiRequest.getHomePlayList(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<HuYuHomePlayInfo>>() {

                    @Override
                    public void onSuccess(List<HuYuHomePlayInfo> infoList) {
                        if (null != callBack)
                            callBack.onSuccess(infoList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取首页公告
     */
    public void getHomeNoticeMessageList(LifecycleOwner owner, HttpCallBack<List<String>> callBack) {
        // Notices arrive as plain strings. Any formatting is up to the callback.
        apiRequest.getHomeNoticeMessageList(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<String>>() {

                    @Override
                    public void onSuccess(List<String> data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 设置用户登录密码
     */
    public void setUserPassword(LifecycleOwner owner, String password , HttpCallBack<Boolean> callBack) {
        // The password is forwarded exactly as given. Nothing here checks its length or content.
        // The Boolean result is passed through and may be null if the response carries no value.
        apiRequest.setUserPassword(UserInfo.getUserToken() + "",password)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Boolean>() {
                    
                    @Override
                    public void onSuccess(Boolean data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }
                    
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 设置用户交易密码
     */
    public void setUserExchangePassword(LifecycleOwner owner, String password , HttpCallBack<Boolean> callBack) {
        // Same shape as setUserPassword, but it calls the exchange-password endpoint. The two must
        // not be swapped, since both take a single String.
        apiRequest.setUserExchangePassword(UserInfo.getUserToken() + "",password)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Boolean>() {
                    
                    @Override
                    public void onSuccess(Boolean data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }
                    
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 修改用户登录密码
     */
    public void changeUserPassword(LifecycleOwner owner, String oldPassword,String newPassword, HttpCallBack<Object> callBack) {
        // The old and new passwords go in this order. Swapping the arguments compiles without
        // error because both are Strings.
        apiRequest.changeUserPassword(UserInfo.getUserToken() + "",oldPassword,newPassword)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 修改用户交易密码
     */
    public void changeUserExchangePassword(LifecycleOwner owner, String oldPassword,String newPassword, HttpCallBack<Object> callBack) {
        // Same argument order as changeUserPassword: old password first, then new.
        apiRequest.changeUserExchangePassword(UserInfo.getUserToken() + "",oldPassword,newPassword)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 忘记登录密码时修改密码
     */
    public void forgetPassword(LifecycleOwner owner, String phoneNumber,String validCode, String password ,HttpCallBack<Object> callBack) {
        // The token is still sent here even though this flow runs for a user who forgot the
        // password. If no token is stored, it goes out as whatever getUserToken() returns, turned
        // into a String. The phone number and valid code are forwarded unchecked.
        apiRequest.forgetPassword(UserInfo.getUserToken() + "",phoneNumber,validCode,password)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    
                    @Override
                    public void onSuccess(Object data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }
                    
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 忘记交易密码时修改密码
     */
    public void forgetExchangePassword(LifecycleOwner owner, String phoneNumber,String validCode, String password ,HttpCallBack<Object> callBack) {
        // Same argument order as forgetPassword: phone number, valid code, then the new password.
        // It calls the exchange-password endpoint instead.
        apiRequest.forgetExchangePassword(UserInfo.getUserToken() + "",phoneNumber,validCode,password)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Object>() {
                    
                    @Override
                    public void onSuccess(Object data) {
                        if (null != callBack)
                            callBack.onSuccess(data);
                    }
                    
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack) {
                            callBack.onFail(errorCode, msg);
                        }
                    }
                });
    }
    /**
     * 获取随便看首页轮播图
     */
    public void getSeeBannerList(LifecycleOwner owner, HttpCallBack<List<HuYuBannerList>> callBack) {
        // Same result type as getHomeBannerList but a separate ApiRequest call, so the two lists
        // can differ.
        apiRequest.getSeeBannerList(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<HuYuBannerList>>() {
                    
                    @Override
                    public void onSuccess(List<HuYuBannerList> bannerList) {
                        if (null != callBack)
                            callBack.onSuccess(bannerList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取创建房间的分类列表
     */
    public void getRoomCategory(LifecycleOwner owner, HttpCallBack<List<RoomCategory>> callBack) {
        apiRequest.getRoomCategory(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<RoomCategory>>() {

                    @Override
                    public void onSuccess(List<RoomCategory> bannerList) {
                        if (null != callBack)
                            callBack.onSuccess(bannerList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 获取创建房间的房间号
     */
    public void getRoomID(LifecycleOwner owner, HttpCallBack<Integer> callBack) {
        // The room number arrives as an Integer and is passed on boxed. A null from the response
        // would reach the callback as null.
        apiRequest.getRoomID(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer bannerList) {
                        if (null != callBack)
                            callBack.onSuccess(bannerList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

    /**
     * 创建房间
     */
    public void createChatRoom(LifecycleOwner owner, HashMap<String,Object> params, HttpCallBack<HuYuRecommendList> callBack) {
        // The params map is forwarded to createChatRoom unchanged. On success the callback gets
        // the created room as a HuYuRecommendList.
        apiRequest.createChatRoom(UserInfo.getUserToken() + "",params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuRecommendList>() {

                    @Override
                    public void onSuccess(HuYuRecommendList bannerList) {
                        if (null != callBack)
                            callBack.onSuccess(bannerList);
                    }
                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (null != callBack)
                            callBack.onFail(errorCode, msg);
                    }
                });
    }

}
