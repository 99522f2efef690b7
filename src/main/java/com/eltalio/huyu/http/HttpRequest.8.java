package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailBean;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.home.adapter.CardItem;
import com.eltalio.huyu.home.adapter.PartyTopBean;
import com.eltalio.huyu.home.adapter.RecommendTopCardBean;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.recommend.model.HomeBestInfo;
import com.eltalio.huyu.recommend.model.HomeCategory;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Thin wrappers around ApiRequest, one per endpoint. Every method sends the current user token,
 * runs the call through RxSchedulers.io_main(), binds it to the caller's lifecycle, and forwards
 * the result or the failure to the callback. compose must come before as(), because as() returns
 * AutoDispose's subscribe proxy, which offers only subscribe and ends the chain.
 */
public class HttpRequest {

    private ApiRequest apiRequest;

    public void getSpeakDetail(LifecycleOwner lifecycleOwner, int topicId, final HttpCallBack<HuYuSpeakListBean> callBack) {
        // The token is joined to "" so it is always passed as a String. A null token is sent as
        // the text "null", not as null. Only this call and the topic moment list pass the JSON
        // content type explicitly. The other calls do not.
        apiRequest.getSpeakDetail("application/json; charset=UTF-8", "" + UserInfo.getUserToken(),topicId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<HuYuSpeakListBean>() {
                    @Override
                    public void onSuccess(HuYuSpeakListBean data) {
                        // callBack may be null. The request is still sent and its result is
                        // dropped. Every method below keeps this rule.
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    // The failure code and message are forwarded unchanged. No retry or mapping
                    // happens here.
                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    //获取动态列表
    public void hotDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        // page and pageSize go straight to the API without checks. Zero or negative values are not
        // rejected here.
        apiRequest.hotDynamicResultList("" + UserInfo.getUserToken(), page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuNewDynamicBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    //获取话题热门or最新
    public void hotSpeakDynamicResultList(LifecycleOwner lifecycleOwner, int topicId,int page, int tabName, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        // tabName picks the endpoint path, not a query value. 0 gives the hot list, and any other
        // value, for example 1 or -1, gives the newest list. The wrapper takes topicId, page,
        // tabName, pageSize, but the API receives topicId, page, pageSize, path. All four wrapper
        // arguments are int, so a swapped call still compiles and sends the wrong numbers.
        apiRequest.hotSpeakDynamicResultList("application/json; charset=UTF-8", "" + UserInfo.getUserToken(),topicId, page, pageSize,tabName==0?"moment/getTopicHotMoments":"moment/getTopicNewMoments")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuNewDynamicBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    //话题列表
    public void hotSpeakList(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HuYuHotSpeakBean>> callBack) {
        apiRequest.hotSpeakList("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HuYuHotSpeakBean>>() {
                    @Override
                    public void onSuccess(List<HuYuHotSpeakBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * This list pages by cursor, not by page number. sort and cursor are forwarded as given, and a
     * null cursor is passed on as null.
     */
    public void dynamicDetailMessageResultList(LifecycleOwner lifecycleOwner, int momentId, int sort, String cursor, final HttpCallBack<BaseResponse<HuYuDynamicDetailMessageBean>> callBack) {
        apiRequest.dynamicDetailMessageResultList("" + UserInfo.getUserToken(), momentId, sort, cursor)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuDynamicDetailMessageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuDynamicDetailMessageBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * publicId, topicId and userCursor are forwarded in this order. The two ids are both int, so
     * swapping them compiles without warning.
     */
    public void dynamicDetailResultList(LifecycleOwner lifecycleOwner, int publicId, int topicId, String userCursor, final HttpCallBack<HuYuDynamicDetailBean> callBack) {
        apiRequest.dynamicDetailResultList("" + UserInfo.getUserToken(), publicId, topicId, userCursor)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<HuYuDynamicDetailBean>() {
                    @Override
                    public void onSuccess(HuYuDynamicDetailBean data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Unlike most ids in this class, momentsId and momentsReplyId are Strings here. Callers
     * holding int ids must convert them before calling.
     */
    public void dynamicDetailSendMessageResultList(LifecycleOwner lifecycleOwner, String momentsId, String reContent, String momentsReplyId, final HttpCallBack<HuYuDynamicDetailMessageBean> callBack) {

        // An empty momentsReplyId is sent as null, so "" and null reach the API the same way. Any
        // other value, even a single space, is passed unchanged. momentsId and reContent are
        // forwarded without this treatment, so an empty content string is still sent as "".
        apiRequest.dynamicDetailSendMessageResultList("" + UserInfo.getUserToken(), momentsId, reContent, momentsReplyId != null && momentsReplyId.length() == 0 ? null : momentsReplyId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<HuYuDynamicDetailMessageBean>() {
                    @Override
                    public void onSuccess(HuYuDynamicDetailMessageBean data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Replies under one reply use the same sort and cursor contract as
     * dynamicDetailMessageResultList. replyId is the only id sent.
     */
    public void getDynamicReply(LifecycleOwner lifecycleOwner, int replyId, int sort, String cursor, final HttpCallBack<BaseResponse<HuYuDynamicDetailMessageBean>> callBack) {
        apiRequest.getDynamicReply("" + UserInfo.getUserToken(), replyId, sort, cursor)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuDynamicDetailMessageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuDynamicDetailMessageBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Same page and pageSize contract as hotDynamicResultList, with the same result type. The
     * token is the only other input.
     */
    public void attentionDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        apiRequest.attentionDynamicResultList("" + UserInfo.getUserToken(), page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuNewDynamicBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * userId goes before page and pageSize. All three are int, so a swapped call still compiles
     * and requests the wrong user or page.
     */
    public void otherDynamicResultList(LifecycleOwner lifecycleOwner, int userId, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        apiRequest.otherDynamicResultList("" + UserInfo.getUserToken(), userId, page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuNewDynamicBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Same paging contract and result type as hotDynamicResultList. Only the endpoint differs.
     */
    public void myDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        apiRequest.myDynamicResultList("" + UserInfo.getUserToken(), page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HuYuNewDynamicBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HuYuNewDynamicBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * searchName is forwarded as given. Empty, blank or null names are not filtered here, and
     * results are paged like the moment lists.
     */
    public void searchUserResultList(LifecycleOwner lifecycleOwner, String searchName, int page, int pageSize
            , final HttpCallBack<BaseResponse<UserInfo>> callBack) {
        apiRequest.searchUserResultList("" + UserInfo.getUserToken(), searchName, page, pageSize)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * The home list calls below take only the token. Each call subscribes anew and sends a fresh
     * request, and nothing is kept in this class between calls.
     */
    public void getHomeCategoryList(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeCategory>> callBack) {
        apiRequest.getHomeCategoryList("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HomeCategory>>() {
                    @Override
                    public void onSuccess(List<HomeCategory> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    public void getHomeBest(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeBestInfo>> callBack) {
        apiRequest.getHomeBest("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HomeBestInfo>>() {
                    @Override
                    public void onSuccess(List<HomeBestInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Delivers CardItem objects straight from the API. No conversion happens here.
     */
    public void getRecommendHomeBest(LifecycleOwner lifecycleOwner, final HttpCallBack<List<CardItem>> callBack) {
        apiRequest.getRecommendHomeBest("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<CardItem>>() {
                    @Override
                    public void onSuccess(List<CardItem> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    public void getTopCard(LifecycleOwner lifecycleOwner, final HttpCallBack<List<RecommendTopCardBean>> callBack) {
        apiRequest.getTopCard("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<RecommendTopCardBean>>() {
                    @Override
                    public void onSuccess(List<RecommendTopCardBean> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Delivers a single PartyTopBean, not a list. A callback typed for a list will not fit.
     */
    public void getPartTop(LifecycleOwner lifecycleOwner, final HttpCallBack<PartyTopBean> callBack) {
        apiRequest.getPartTop("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<PartyTopBean>() {
                    @Override
                    public void onSuccess(PartyTopBean data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * getHomePermanent and getHomeSuperior deliver the same type, List<HomeSuperiorInfo>, but call
     * different endpoints. A callback written for one compiles with the other.
     */
    public void getHomePermanent(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeSuperiorInfo>> callBack) {
        apiRequest.getHomePermanent("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HomeSuperiorInfo>>() {
                    @Override
                    public void onSuccess(List<HomeSuperiorInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    public void getHomeSuperior(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeSuperiorInfo>> callBack) {
        apiRequest.getHomeSuperior("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HomeSuperiorInfo>>() {
                    @Override
                    public void onSuccess(List<HomeSuperiorInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    public void getHomeBestUserList(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeExcellentUserInfo>> callBack) {
        apiRequest.getHomeBestUserList("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HomeExcellentUserInfo>>() {
                    @Override
                    public void onSuccess(List<HomeExcellentUserInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 上报定位
     */
    public void putLocation(LifecycleOwner lifecycleOwner, double longitude, double latitude, final HttpCallBack<Object> callBack) {
        // longitude comes before latitude in both the wrapper and the API call. Both are double,
        // so swapping them compiles and reports a mirrored position. The result is typed Object,
        // so callers get no typed body.
        apiRequest.putLocation("" + UserInfo.getUserToken(), longitude, latitude)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * type is forwarded without checks. The result type is shared with getNearList, so the two
     * callbacks are interchangeable.
     */
    public void getHomeExcellentUser(LifecycleOwner lifecycleOwner, int type, final HttpCallBack<BaseResponse<HomeExcellentUserInfo>> callBack) {
        apiRequest.getHomeExcellentUser("" + UserInfo.getUserToken(), type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HomeExcellentUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeExcellentUserInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Same signature shape and result type as getHomeExcellentUser. Only the endpoint differs.
     */
    public void getNearList(LifecycleOwner lifecycleOwner, int type, final HttpCallBack<BaseResponse<HomeExcellentUserInfo>> callBack) {
        apiRequest.getNearList("" + UserInfo.getUserToken(), type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<HomeExcellentUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HomeExcellentUserInfo> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * id is forwarded as given. The result is a plain List, unlike getGameListData.
     */
    public void getHomeRoomList(LifecycleOwner lifecycleOwner, int id, final HttpCallBack<List<HuYuRecommendList>> callBack) {
        apiRequest.getHomeRoomList("" + UserInfo.getUserToken(), id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HuYuRecommendList>>() {
                    @Override
                    public void onSuccess(List<HuYuRecommendList> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Delivers an ArrayList, not a List. The callback must be typed
     * HttpCallBack<ArrayList<HuYuRecommendList>> to compile.
     */
    public void getGameListData(LifecycleOwner lifecycleOwner, final HttpCallBack<ArrayList<HuYuRecommendList>> callBack) {
        apiRequest.getGameListData("" + UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<ArrayList<HuYuRecommendList>>() {
                    @Override
                    public void onSuccess(ArrayList<HuYuRecommendList> data) {
                        if (callBack != null) {
                            callBack.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
}
