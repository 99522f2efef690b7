package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.mine.model.HuYuRoomBackgroundList;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.model.GZBUserList;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.recommend.model.GiftWheatUser;
import com.eltalio.huyu.recommend.model.GuardUserList;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.recommend.model.ToadyUserList;
import com.eltalio.huyu.recommend.model.WeekStarUserList;
import com.eltalio.huyu.recommend.model.ZABUserList;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckyDetails;
import com.eltalio.huyu.room.bean.TabGiftBean;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

/**
 * Thin wrapper over ApiRequest. Every method follows the same pattern. It passes the current user
 * token as the first argument and applies RxSchedulers.io_main(). It binds the subscription to the
 * given LifecycleOwner and forwards the outcome to an optional HttpCallBack. Because of that
 * binding, results arriving after the owner reaches its matching end event are dropped, and no
 * callback fires.
 */
public class HttpRequest {
    private ApiRequest apiRequest;

    /**
     * Unlike the other methods, this one hands the callback the full BaseResponse wrapper rather
     * than just its payload. Callers must unwrap it themselves.
     */
    public void getMyCreateOrCollectionRoomList(LifecycleOwner mLifecycleOwner,boolean isCollect, int pageNum,
                                       HttpCallBack<BaseResponse<HuYuRecommendList>> httpCallBack) {
        // The endpoint path is picked from the same flag that later picks the ApiRequest method.
        // The two choices have to stay in step, or a path would be sent to the wrong signature.
        String apiUrl;
        if (isCollect) {
            apiUrl = "ant/live/collectionLiveRooms";
        } else {
            apiUrl = "ant/live/myLiveRooms";
        }
        // Only the collected list sends pageNum. The own-rooms call takes no page argument, so
        // pageNum is ignored when isCollect is false. Any value, including 0 or negative, has no
        // effect on that path.
        if (isCollect) {
            // The token is concatenated onto an empty string. If getUserToken() returns null, Java
            // sends the four-character text "null" rather than failing here.
            apiRequest.getMyCollectionRoomList(""+ UserInfo.getUserToken(),apiUrl, pageNum)
                    .compose(RxSchedulers.io_main())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                    .subscribe(new ApiObserver<BaseResponse<HuYuRecommendList>>() {
                        @Override
                        public void onSuccess(BaseResponse<HuYuRecommendList> huYuRecommendListBaseResponse) {
                            // A null callback is allowed. The request is still sent and the
                            // response is simply discarded.
                            if (httpCallBack != null) {
                                httpCallBack.onSuccess(huYuRecommendListBaseResponse);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // Failures carry the code and message from ApiObserver. With a null
                            // callback they are dropped like successes.
                            if (httpCallBack != null) {
                                httpCallBack.onFail(code, msg);
                            }
                        }
                    });
        } else {
            // The own-rooms request carries only the token and path. This is the branch where
            // pageNum does not reach the server.
            apiRequest.getMyCreateOrCollectionRoomList(""+ UserInfo.getUserToken(),apiUrl)
                    .compose(RxSchedulers.io_main())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                    .subscribe(new ApiObserver<BaseResponse<HuYuRecommendList>>() {
                        @Override
                        public void onSuccess(BaseResponse<HuYuRecommendList> huYuRecommendListBaseResponse) {
                            if (httpCallBack != null) {
                                httpCallBack.onSuccess(huYuRecommendListBaseResponse);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            if (httpCallBack != null) {
                                httpCallBack.onFail(code, msg);
                            }
                        }
                    });
        }
    }

    public void getMyWalletBalance(LifecycleOwner mLifecycleOwner,
                                   HttpCallBack<HuYuMyWalletBalance> httpCallBack) {
        // The callback receives HuYuMyWalletBalance directly, not a BaseResponse. Any status field
        // outside the payload is not visible to the caller.
        apiRequest.getMyWalletBalance(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<HuYuMyWalletBalance>() {
                    @Override
                    public void onSuccess(HuYuMyWalletBalance huYuMyWalletBalance) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(huYuMyWalletBalance);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     * Fetches the quick-reply entries for the current user. The list is handed to the callback as
     * received, with no filtering or copying.
     */
    public void getFastReply(LifecycleOwner mLifecycleOwner,
                                   HttpCallBack<List<FastReplyInfo>> httpCallBack) {
        apiRequest.getFastReply(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<FastReplyInfo>>() {
                    @Override
                    public void onSuccess(List<FastReplyInfo> fastReplyInfo) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(fastReplyInfo);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 根据麦位获取坑位信息
     */
    public void existentPosition(LifecycleOwner mLifecycleOwner,
                                 int postionNum,
                                 HttpCallBack<List<GiftWheatUser>> httpCallBack) {
        // postionNum goes to the server unchanged. This method applies no range check, so an
        // out-of-range seat number reaches the server.
        apiRequest.existentPosition(""+UserInfo.getUserToken(),postionNum)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftWheatUser>>() {
                    @Override
                    public void onSuccess(List<GiftWheatUser> mWheatUser) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(mWheatUser);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 幸运礼物详情
     */
    public void luckyDetails(LifecycleOwner mLifecycleOwner,
                                     int giftId,
                                     HttpCallBack<LuckyDetails> httpCallBack) {
        // giftId is passed straight through. A non-existent id is reported through onFail only if
        // the server or ApiObserver treats it as an error.
        apiRequest.luckyDetails(""+UserInfo.getUserToken(),giftId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<LuckyDetails>() {
                    @Override
                    public void onSuccess(LuckyDetails mWheatUser) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(mWheatUser);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     *  背包礼物列表
     */
    public void getPackGiftList(LifecycleOwner mLifecycleOwner,
                                        HttpCallBack<List<GiftList>> httpCallBack) {
        // Fetches the backpack gift list for the current token. The list is forwarded as received.
        apiRequest.getPackGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     *  按类型获取礼物列表
     */

    public void getGiftListData(LifecycleOwner mLifecycleOwner,
                                int type,
                                     HttpCallBack<List<GiftList>> httpCallBack) {
        // type is passed through unchecked. Which values map to which gift category is decided on
        // the server side.
        apiRequest.getGiftListData(""+UserInfo.getUserToken(),type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }
    /**
     *  礼物列表
     */

    public void getGiftList(LifecycleOwner mLifecycleOwner,
                                      HttpCallBack<List<GiftList>> httpCallBack) {
        // Fetches the full gift list. It differs from getGiftListData only in sending no type
        // argument.
        apiRequest.getGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }



    /**
     *  告白礼物
     */

    public void getConfessionGiftList(LifecycleOwner mLifecycleOwner,
                                    HttpCallBack<List<GiftList>> httpCallBack) {
        // Fetches the confession gift list. It has the same result type and callback handling as
        // the other gift lists.
        apiRequest.getConfessionGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }



    /**
     *  Tab礼物列表
     */

    public void getTabGiftList(LifecycleOwner mLifecycleOwner,
                                      HttpCallBack<List<TabGiftBean>> httpCallBack) {
        // The callback receives TabGiftBean entries rather than GiftList, unlike the other gift
        // list calls.
        apiRequest.getTabGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<TabGiftBean>>() {
                    @Override
                    public void onSuccess(List<TabGiftBean> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     *  限时礼物列表
     */

    public void getLimitGiftList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<GiftList>> httpCallBack) {
        // Fetches the time-limited gift list for the current token.
        apiRequest.getLimitGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     *  幸运礼物列表
     */

    public void getLuckyGiftList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<GiftList>> httpCallBack) {
        // Fetches the lucky gift list. Per-gift detail comes from luckyDetails with a giftId.
        apiRequest.getLuckyGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     *  排行礼物列表
     */

    public void getRankGiftList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<GiftList>> httpCallBack) {
        // Fetches the ranking gift list for the current token.
        apiRequest.getRankGiftList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GiftList>>() {
                    @Override
                    public void onSuccess(List<GiftList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }

    //背景列表
    public void getRoomBackgroundList(LifecycleOwner mLifecycleOwner,
                                      HttpCallBack<List<HuYuRoomBackgroundList>> httpCallBack) {
        // Fetches the room background options as a list of HuYuRoomBackgroundList entries.
        apiRequest.getRoomBackgroundList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<HuYuRoomBackgroundList>>() {
                    @Override
                    public void onSuccess(List<HuYuRoomBackgroundList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 获取认证用户信息
     */
    public void getVerifiedPeople(LifecycleOwner mLifecycleOwner,
                                               HttpCallBack<Object> httpCallBack) {
        // The result is typed as Object, so callers must cast or convert it themselves. Nothing
        // here checks its shape.
        apiRequest.getVerifiedPeople(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     * 查询真人认证信息
     */
    public void getVerifiedStatus(LifecycleOwner mLifecycleOwner,
                                  HttpCallBack<HuYuVerifiedStatus> httpCallBack) {
        // Fetches the real-person verification status as a typed HuYuVerifiedStatus. The plain
        // verified-user call returns Object instead.
        apiRequest.getVerifiedStatus(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<HuYuVerifiedStatus>() {
                    @Override
                    public void onSuccess(HuYuVerifiedStatus result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }




    /**
     * 今日魅力榜或贡献榜
     */
    public void getTodayUserList(LifecycleOwner mLifecycleOwner,boolean issFascination,
                                               HttpCallBack<List<ToadyUserList>> httpCallBack) {

        String  apiUrl;
        // true selects the daily glamour list and false the daily contribution list. The flag is
        // the only thing that differs between the two requests.
        if(issFascination){
            //魅力榜
            apiUrl="ant/rl/dailyGlamour";
        }else {
            //贡献榜
            apiUrl="ant/rl/dailyContribute";
        }
        apiRequest.getTodayUserList(""+UserInfo.getUserToken(),apiUrl)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<ToadyUserList>>() {
                    @Override
                    public void onSuccess(List<ToadyUserList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    public void getGZBUserList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<GZBUserList>> httpCallBack) {
        // Sends only the token. The list type is GZBUserList.
        apiRequest.getGZBUserList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GZBUserList>>() {
                    @Override
                    public void onSuccess(List<GZBUserList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     * 守护用户列表
     */

    public void getGuardUserList(LifecycleOwner mLifecycleOwner,
                               HttpCallBack<List<GuardUserList>> httpCallBack) {
        // Fetches the guard user list. Only the token is sent.
        apiRequest.getGuardUserList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<GuardUserList>>() {
                    @Override
                    public void onSuccess(List<GuardUserList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     * 周星用户列表  isFacation true 魅力 false 贡献
     */
    public void getWeekStarUserList(LifecycleOwner mLifecycleOwner,boolean isFacation,
                               HttpCallBack<WeekStarUserList> httpCallBack) {
        String apiUrl;
        // true selects the weekly glamour list and false the weekly contribution list. The result
        // is a single WeekStarUserList object, not a list, unlike the daily variant.
        if (isFacation) {
            apiUrl = "ant/rl/weekGlamour";
        } else {
            apiUrl = "ant/rl/weekContribute";
        }
        apiRequest.getWeekStarUserList(""+UserInfo.getUserToken(),apiUrl)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<WeekStarUserList>() {
                    @Override
                    public void onSuccess(WeekStarUserList result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    public void getZABUserList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<ZABUserList>> httpCallBack) {
        // Sends only the token. The list type is ZABUserList.
        apiRequest.getZABUserList(""+UserInfo.getUserToken())
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<List<ZABUserList>>() {
                    @Override
                    public void onSuccess(List<ZABUserList> result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }



    /**
     * 设置认证用户信息
     */
    public void submitUserVerifiedInfo(LifecycleOwner mLifecycleOwner,
                                    HashMap<String,Object> params,
                                       HttpCallBack<Object> httpCallBack) {
        // The map is forwarded as is. Its keys and value types are whatever the caller put in, and
        // an empty map still produces a request.
        apiRequest.submitUserVerifiedInfo(""+UserInfo.getUserToken(),params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    /**
     * 提交认证用户
     */
    public void submitUserVerified(LifecycleOwner mLifecycleOwner,
                                     @Part() List<MultipartBody.Part> params,
                                     HttpCallBack<Object> httpCallBack) {
        // The multipart parts are forwarded in list order. Building them, including the file
        // bodies, is left to the caller.
        apiRequest.submitUserVerified(""+UserInfo.getUserToken(),params)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }






    //----------关注或拉黑
    public void addAttentionOrBlackList(LifecycleOwner mLifecycleOwner, int actionType,int targetUid,
                                        HttpCallBack<Object> httpCallBack){
        String apiUrl;
        // actionType must be 1 to 4. 1 follows, 2 unfollows, 3 adds to the blacklist and 4 removes
        // from it. Renumbering a case silently changes which relation call every existing caller
        // makes.
        switch (actionType) {
            case 1:
                apiUrl = "ant/user/relation/follow";
                break;
            case 2:
                apiUrl = "ant/user/relation/unFollow";
                break;
            case 3:
                apiUrl = "ant/user/relation/addToBlackList";
                break;
            case 4:
                apiUrl = "ant/user/relation/removeFromBlackList";
                break;

            default:
                // Any other actionType throws right here on the caller's thread, before a request
                // is built. The callback is therefore never called, and the caller has to catch
                // the exception itself.
                throw new IllegalStateException("Unexpected value: " + actionType);
        }
        // targetUid is sent as given with the path chosen above. No check here stops a user from
        // targeting themselves or passing 0.
        apiRequest.addAttentionOrBlackList(""+UserInfo.getUserToken(),apiUrl,targetUid)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }





    //删除动态
    public void deleteDynamic(LifecycleOwner mLifecycleOwner,String dynamicId,
                                      HttpCallBack<Object> httpCallBack){
        // dynamicId is sent as a String, exactly as given. An empty or null id is not rejected
        // here.
        apiRequest.deleteDynamic(""+UserInfo.getUserToken(),dynamicId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }


    //点赞
    public void addZan(LifecycleOwner mLifecycleOwner,String targetId,
                              HttpCallBack<Object> httpCallBack){
        // targetId is sent as a String, exactly as given. Calling this twice sends two requests,
        // and whether the second one cancels the first is up to the server.
        apiRequest.addZan(""+UserInfo.getUserToken(),targetId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (httpCallBack != null) {
                            httpCallBack.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (httpCallBack != null) {
                            httpCallBack.onFail(code, msg);
                        }
                    }
                });
    }



}
