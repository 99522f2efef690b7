package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.dialog.bean.PkGetInfoBean;
import com.eltalio.huyu.dialog.bean.PkListBean;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.mine.model.HuYuShopMallPropsList;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.SetPkVoice;
import com.eltalio.huyu.room.bean.liveOpenPkBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.List;

/**
 * Wraps each ApiRequest call in one fixed pipeline: read the user token, apply the shared
 * RxSchedulers transformer, tie the subscription to a lifecycle, then relay the outcome to an
 * optional HttpCallBack. Every method returns at once, and results arrive later only through the
 * callback.
 */
public class HttpRequest {
    /**
     * Every method dereferences this without a null check, so it must be assigned before any
     * request method is called.
     */
    private ApiRequest apiRequest;

    /**
     * Sends a purchase request for the given id. The success payload is passed on untyped as
     * Object.
     */
    public void getBuyShop(LifecycleOwner lifecycleOwner, int id, final HttpCallBack<Object> callback) {
        // The token is read again on every call, so a login or logout takes effect on the next
        // request. Appending "" always yields a String, and a null token becomes the text "null"
        // rather than a null argument. AutoDispose ends the subscription at the lifecycle event
        // that mirrors the state at subscription time, for example ON_STOP if subscribed while
        // started. After that event the callback no longer fires.
        apiRequest.getBuyShop(UserInfo.getUserToken() + "", id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The callback is optional. With null the request is still sent and its
                        // result is dropped.
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Failures reach the caller only as an error code and message.
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * The id is a String here, unlike the int ids the other calls take.
     */
    public void deleteMessage(LifecycleOwner lifecycleOwner, String id, final HttpCallBack<Object> callback) {
        apiRequest.deleteMessage(UserInfo.getUserToken() + "", id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * type 3 removes userId from the blacklist and type 4 adds it. Both go through the same
     * ApiRequest method and differ only in the path passed.
     */
    public void addBlackReq(LifecycleOwner lifecycleOwner, int type, int userId, final HttpCallBack<Object> callback) {
        String url;
        switch(type) {
            case 3:
                url = "ant/user/relation/removeFromBlackList";
                break;
            case 4:
                url = "ant/user/relation/addToBlackList";
                break;
            default:
                // Any other type throws on the calling thread before a request is built, so
                // nothing is sent and the callback is never invoked.
                throw new IllegalStateException("Unexpected value: " + type);
        }

        apiRequest.addAttentionOrBlackList(UserInfo.getUserToken()+"",url, userId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * type picks the list: 1 for followed users, 2 for fans, 3 for visitors of the current user.
     * All three share the HuYuAttentionUserList response shape, and currentId is forwarded
     * unchanged.
     */
    public void getAttentionOrFansUserList(LifecycleOwner lifecycleOwner, int type, int page, int pageSize, int currentId,
                                           final HttpCallBack<BaseResponse<HuYuAttentionUserList>> callback) {
        String url;
        switch(type) {
            case 1:
                url = "ant/user/relation/followers";
                break;
            case 2:
                url = "ant/user/relation/fans";
                break;
            case 3:
                url = "ant/user/visit/getCurrentUserVisitors";
                break;
            default:
                // As in addBlackReq, an unknown type throws synchronously and no request or
                // callback happens.
                throw new IllegalStateException("Unexpected value: " + type);
        }

        apiRequest.getAttentionOrFansUserList(UserInfo.getUserToken()+"",url, page, pageSize, currentId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuAttentionUserList>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuAttentionUserList> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Pages the gift messages for id. page and pageSize are forwarded without range checks.
     */
    public void getGiveAwayGiftList(LifecycleOwner lifecycleOwner, int id, int page, int pageSize,
                                           final HttpCallBack<BaseResponse<RoomGiftMessageInfo>> callback) {
        apiRequest.getGiveAwayGiftList(UserInfo.getUserToken()+"", id, page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<RoomGiftMessageInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RoomGiftMessageInfo> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Pages the luck messages. It takes no id, so the token alone identifies whose list is
     * returned.
     */
    public void getLuckMessageList(LifecycleOwner lifecycleOwner, int page, int pageSize,
                                           final HttpCallBack<BaseResponse<LuckMessageInfo>> callback) {
        apiRequest.getLuckMessageList(UserInfo.getUserToken()+"", page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<LuckMessageInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<LuckMessageInfo> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Unlike type 3 of getAttentionOrFansUserList, this uses its own ApiRequest method and sends
     * no path or currentId.
     */
    public void getVisitorsUserList(LifecycleOwner lifecycleOwner, int page, int pageSize,
                                    final HttpCallBack<BaseResponse<HuYuAttentionUserList>> callback) {
        apiRequest.getVisitorsUserList(UserInfo.getUserToken()+"", page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuAttentionUserList>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuAttentionUserList> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * The path is fixed here rather than chosen by a type, and sortBy is forwarded as given.
     */
    public void getBlackListUserList(LifecycleOwner lifecycleOwner, int page, int pageSize, int sortBy,
                                    final HttpCallBack<BaseResponse<HuYuAttentionUserList>> callback) {
        String url = "ant/user/relation/blackList";
        apiRequest.getBlackListUserList(UserInfo.getUserToken()+"",url, page, pageSize,sortBy)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuAttentionUserList>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuAttentionUserList> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * type selects the mall category path: 0, 1 or 2. The result is a plain List, not a paged
     * BaseResponse.
     */
    public void getShopMallPropsList(LifecycleOwner lifecycleOwner, int type,
                                     final HttpCallBack<List<HuYuShopMallPropsList>> callback) {
        // url stays null unless type is 0, 1 or 2. The switch has no default, so other values
        // throw nothing here and the call still goes out.
        String url = null;
        switch (type) {
            case 0:
                url = "ant/mall/txkList";
                break;
            case 1:
                url = "ant/mall/cars";
                break;
            case 2:
                url = "ant/mall/others";
                break;
        }
        apiRequest.getShopMallPropsList(UserInfo.getUserToken()+"",url)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HuYuShopMallPropsList>>() {
                    @Override
                    public void onSuccess(List<HuYuShopMallPropsList> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * typeCode and consumeDay are forwarded unchanged, and the success payload is untyped.
     */
    public void userBuyProps(LifecycleOwner lifecycleOwner, String typeCode,int consumeDay,
                                     final HttpCallBack<Object> callback) {
        apiRequest.userBuyProps(UserInfo.getUserToken()+"",typeCode,consumeDay)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * key, page and pageCount are forwarded as given. An empty key is sent as it is.
     */
    public void searchRoomResultList(LifecycleOwner lifecycleOwner,String key, int page, int pageCount,
                                    final HttpCallBack<BaseResponse<HuYuRecommendList>> callback) {
        apiRequest.searchRoomResultList(UserInfo.getUserToken()+"",key, page, pageCount)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuRecommendList>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuRecommendList> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Needs nothing but the token. The returned liveOpenPkBean is relayed unchanged.
     */
    public void liveOpenPk(LifecycleOwner lifecycleOwner,
                                     final HttpCallBack<liveOpenPkBean> callback) {
        apiRequest.liveOpenPk(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<liveOpenPkBean>() {
                    @Override
                    public void onSuccess(liveOpenPkBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Takes a page number but no page size, and returns a plain List without a paging wrapper.
     */
    public void searchRoomPkList(LifecycleOwner lifecycleOwner,String key, int page,
                                 final HttpCallBack<List<PkListBean>> callback) {
        apiRequest.searchRoomPkList(UserInfo.getUserToken()+"",key, page)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<PkListBean>>() {
                    @Override
                    public void onSuccess(List<PkListBean> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }
    
    /**
     * type and roomId are forwarded in that order after the token.
     */
    public void RoomPkGetInfo(LifecycleOwner lifecycleOwner, int type, int roomId,
                                 final HttpCallBack<PkGetInfoBean> callback) {
        apiRequest.RoomPkGetInfo(UserInfo.getUserToken()+"",type, roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<PkGetInfoBean>() {
                    @Override
                    public void onSuccess(PkGetInfoBean data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * The ApiRequest call takes remarks before reviverId, the reverse of this method's parameter
     * order. Both are Strings, so a swap still compiles and puts each value in the other field.
     */
    public void sendPkApply(LifecycleOwner lifecycleOwner, int reviverType, int status,String reviverId,String remarks,
                                 final HttpCallBack<Object> callback) {
        apiRequest.sendPkApply(UserInfo.getUserToken()+"",reviverType,
                status,remarks,reviverId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * The ApiRequest call takes sendId before dressMoney, the reverse of this method's parameter
     * order. Their types differ, so a swap fails to compile.
     */
    public void startCombat(LifecycleOwner lifecycleOwner, int combatTime, int dressMoney, String sendId,
                            final HttpCallBack<Object> callback) {
        apiRequest.startCombat(UserInfo.getUserToken()+"",combatTime,
                sendId,dressMoney)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * providerId, receiverId and toClear are forwarded in this order.
     */
    public void chooseLove(LifecycleOwner lifecycleOwner, int providerId, int receiverId, boolean toClear,
                            final HttpCallBack<Object> callback) {
        apiRequest.chooseLove(UserInfo.getUserToken()+"",providerId,
                receiverId,toClear)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * sendId is an int here but a String in startCombat, so callers holding one form must convert
     * it.
     */
    public void startCombatAddTime(LifecycleOwner lifecycleOwner, int sendId, int addTime,
                           final HttpCallBack<Object> callback) {
        apiRequest.startCombatAddTime(UserInfo.getUserToken()+"",sendId,addTime)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * The success value is typed as Integer, unlike the untyped Object of the other combat calls.
     */
    public void getCombatResult(LifecycleOwner lifecycleOwner, int id,
                                   final HttpCallBack<Integer> callback) {
        apiRequest.getCombatResult(UserInfo.getUserToken()+"",id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Forwards only the id. The success payload is untyped.
     */
    public void getCombatClose(LifecycleOwner lifecycleOwner, int id,
                                final HttpCallBack<Object> callback) {
        apiRequest.getCombatClose(UserInfo.getUserToken()+"",id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * Same shape as getCombatClose but calls a different ApiRequest method with the same id.
     */
    public void getCombatPunishment(LifecycleOwner lifecycleOwner, int id,
                                final HttpCallBack<Object> callback) {
        apiRequest.getCombatPunishment(UserInfo.getUserToken()+"",id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * pkId is a long, while reviverRoomId and the other ids in this class are int.
     */
    public void pkAccept(LifecycleOwner lifecycleOwner, long pkId,int reviverRoomId,
                                final HttpCallBack<Object> callback) {
        apiRequest.pkAccept(UserInfo.getUserToken()+"",pkId,reviverRoomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * Needs nothing but the token. The NetTime result is relayed unchanged.
     */
    public void getNetTime(LifecycleOwner lifecycleOwner,
                         final HttpCallBack<NetTime> callback) {
        apiRequest.getNetTime(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<NetTime>() {
                    @Override
                    public void onSuccess(NetTime data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }


    /**
     * audioId is the only argument besides the token. The SetPkVoice result is relayed unchanged.
     */
    public void setPKVoice(LifecycleOwner lifecycleOwner,int audioId,
                           final HttpCallBack<SetPkVoice> callback) {
        apiRequest.setPKVoice(UserInfo.getUserToken()+"",audioId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<SetPkVoice>() {
                    @Override
                    public void onSuccess(SetPkVoice data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * page and pageCount are forwarded without checks. The result is a paged BaseResponse.
     */
    public void newDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageCount,
                                           final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callback) {
        apiRequest.newDynamicResultList(UserInfo.getUserToken()+"", page, pageCount)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuNewDynamicBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }

    /**
     * This is the only call that passes a content type explicitly. It goes ahead of the token as
     * the first argument.
     */
    public void SpeakList(LifecycleOwner lifecycleOwner,int page, int pageCount,
                                           final HttpCallBack<BaseResponse<HuYuSpeakListBean>> callback) {
        apiRequest.SpeakList("application/json; charset=UTF-8",UserInfo.getUserToken()+"", page, pageCount)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuSpeakListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuSpeakListBean> data) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (callback != null) {
                            callback.onFail(errorCode, msg);
                        }
                    }
                });
    }
    

}
