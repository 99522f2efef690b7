package com.eltalio.huyu.http;

import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.callback.OnPingConnectListener;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.http.RetrofitFactory;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.base_library.utils.SystemUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.bean.ContactInfo;
import com.eltalio.huyu.bean.RechargeActivitiesBean;
import com.eltalio.huyu.mine.model.HuYuMineIcon;
import com.eltalio.huyu.recommend.model.ApplyIntimacyInfo;
import com.eltalio.huyu.recommend.model.IntimacyApplyGift;
import com.eltalio.huyu.recommend.model.IntimacyConfig;
import com.eltalio.huyu.recommend.model.IntimacyDialogInfo;
import com.eltalio.huyu.recommend.model.IntimacyInfo;
import com.eltalio.huyu.recommend.model.IntimacyValueInfo;
import com.eltalio.huyu.recommend.model.MyIntimacyRecordInfo;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.RoomUserIntimacyMessage;
import com.eltalio.huyu.room.bean.LuckPageInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import java.util.List;

/**
 * 网络请求工具类
 */
public class HttpRequest {
    /**
     * Single shared client. It keeps one ApiRequest, and every request method below goes through
     * it, so a host or token change only takes effect after replaceHost rebuilds it.
     */
    private static String TAG = "HttpRequest";
    private static HttpRequest request;
    private ApiRequest apiRequest;
    private RetrofitFactory instance;
    private String host = "https://service.example";
    private String[] hostList = new String[]{"https://service.example","https://service.example"};
    private int currentIndex = 0;
    public HttpRequest() {
        String userToken = CacheManager.getInstance().getUserToken();
        // Set before the first updateHost call, so that call checks hostList[1] rather than the
        // host this constructor just used. With two entries the order is index 1, then 0, then 1,
        // and so on.
        currentIndex=1;
        instance = RetrofitFactory.getInstance(MyApplication.getInstance().getApplicationContext(), userToken);
        // The first ApiRequest is built from the host field, not from hostList, using the token
        // cached at construction time. The trailing slash in "/huyu/" matters: Retrofit needs a
        // base URL that ends in "/".
        apiRequest = instance.initRetrofit(host +"/huyu/").create(ApiRequest.class);
    }

    /**
     * Created lazily on the first call. The constructor reads the cached user token at that
     * moment.
     */
    public static HttpRequest getInstance() {
        if (request == null) {
            request = new HttpRequest();
        }
        return request;
    }

    /**
     * Picks the next host from hostList in turn and starts a connection check on it. This does not
     * rebuild the client; call replaceHost afterwards to send requests there.
     */
    public void updateHost(OnPingConnectListener listener){
        // The modulo keeps the index inside hostList. For example, currentIndex 3 with length 2
        // gives index 1. The new host is stored here, but apiRequest still points at the old one
        // until replaceHost runs.
        host = hostList[currentIndex % hostList.length];
        SystemUtils.getInstance().judgeTheConnect(host.replace("https://", ""),listener);
        // Incremented after the check starts, so the next call moves on to the following entry.
        currentIndex++;
    }

    /**
     * Rebuilds the Retrofit client and ApiRequest against the current host, reading the user token
     * from CacheManager again. A token that changed since construction is therefore picked up only
     * here or in a new instance.
     */
    public void replaceHost() {
        String userToken = CacheManager.getInstance().getUserToken();
        instance = RetrofitFactory.getInstance(MyApplication.getInstance().getApplicationContext(), userToken);
        apiRequest = instance.initRetrofit(host + "/huyu/").create(ApiRequest.class);
    }

    /**
     * Forwards only when a RetrofitFactory exists. Any instance obtained through getInstance has
     * one, because the constructor always assigns it.
     */
    public void setOaId(String oaId) {
        if (instance != null) {
            instance.setOaId(oaId);
        }
    }

    /**
     * Forwarded to the RetrofitFactory, with the same non-null check as setOaId.
     */
    public void getPower(){
        if(instance!=null){
            instance.getPower();
        }
    }

    /**
     * 获取福袋列表
     */
    public void getLuckPage(LifecycleOwner lifecycleOwner, int status, String roomId,HttpCallBack<List<LuckPageInfo>> callBack) {
        // Every request in this class follows this pattern. The token comes from UserInfo, and +
        // "" makes it a String, so a null token is sent as the text "null". AutoDispose ends the
        // subscription when the owner reaches the lifecycle event matching the one it was in at
        // subscribe time. In that case callBack gets neither onSuccess nor onFail.
        apiRequest.getLuckPage(UserInfo.getUserToken() + "", status,roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<LuckPageInfo>>() {
                    @Override
                    public void onSuccess(List<LuckPageInfo> luckPageInfos) {
                        // callBack may be null. The request is still sent and its result is
                        // dropped.
                        if(callBack!=null) {
                            callBack.onSuccess(luckPageInfos);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        // Failures arrive as a code and message from ApiObserver and are passed on
                        // unchanged.
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 获取福袋横幅列表
     */
    public void getLuckPageBanner(LifecycleOwner lifecycleOwner, int status, String roomId,HttpCallBack<List<LuckPageInfo>> callBack) {
        // Same arguments as getLuckPage (token, status, roomId), sent to the banner endpoint.
        apiRequest.getLuckPageBanner(UserInfo.getUserToken() + "", status,roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<LuckPageInfo>>() {
                    @Override
                    public void onSuccess(List<LuckPageInfo> luckPageInfos) {
                        if(callBack!=null) {
                            callBack.onSuccess(luckPageInfos);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 获取我的CP
     */
    public void getMyCp(LifecycleOwner lifecycleOwner, int userId,HttpCallBack<List<IntimacyInfo>> callBack) {
        // Endpoints given the JSON content-type string take it as their first argument, before the
        // token. The others here start with the token.
        apiRequest.getMyCp("application/json; charset=UTF-8",UserInfo.getUserToken() + "", userId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<IntimacyInfo>>() {
                    @Override
                    public void onSuccess(List<IntimacyInfo> intimacyInfoList) {
                        if(callBack!=null) {
                            callBack.onSuccess(intimacyInfoList);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 亲密关系申请记录
     */
    public void applyRecordIntimacy(LifecycleOwner lifecycleOwner, HttpCallBack<List<MyIntimacyRecordInfo>> callBack) {
        // Takes no arguments besides the token. The result list is passed on as received, which
        // may include an empty list.
        apiRequest.applyRecordIntimacy(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<MyIntimacyRecordInfo>>() {
                    @Override
                    public void onSuccess(List<MyIntimacyRecordInfo> myIntimacyRecordInfoList) {
                        if(callBack!=null) {
                            callBack.onSuccess(myIntimacyRecordInfoList);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 亲密度记录
     */
    public void intimacyValueList(LifecycleOwner lifecycleOwner,int pageNum,int pageSize,int type, HttpCallBack<BaseResponse<IntimacyValueInfo>> callBack) {
        // pageNum, pageSize and type go to ApiRequest in this order. The paged BaseResponse is
        // passed on whole, without unwrapping.
        apiRequest.intimacyValueList("application/json; charset=UTF-8",UserInfo.getUserToken() + "",pageNum,pageSize,type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<IntimacyValueInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntimacyValueInfo> myIntimacyRecordInfoList) {
                        if(callBack!=null) {
                            callBack.onSuccess(myIntimacyRecordInfoList);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 申请记录详情
     */
    public void applyIntimacyInfo(LifecycleOwner lifecycleOwner, int id, HttpCallBack<ApplyIntimacyInfo> callBack) {
        // id selects a single application record. The detail object is passed on as received.
        apiRequest.applyIntimacyInfo("application/json; charset=UTF-8",UserInfo.getUserToken() + "",id)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<ApplyIntimacyInfo>() {
                    @Override
                    public void onSuccess(ApplyIntimacyInfo applyIntimacyInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(applyIntimacyInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 麦上CP气泡
     */
    public void wheatIntimacyList(LifecycleOwner lifecycleOwner, int roomId, HttpCallBack<RoomUserIntimacyMessage> callBack) {
        // roomId is an int here, whereas the lucky-bag requests take it as a String.
        apiRequest.wheatIntimacyList("application/json; charset=UTF-8",UserInfo.getUserToken() + "",roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<RoomUserIntimacyMessage>() {
                    @Override
                    public void onSuccess(RoomUserIntimacyMessage myIntimacyInfoList) {
                        if(callBack!=null) {
                            callBack.onSuccess(myIntimacyInfoList);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 亲密关系配置
     */
    public void intimacyConfig(LifecycleOwner lifecycleOwner, HttpCallBack<IntimacyConfig> callBack) {
        // Only the token is sent. The returned IntimacyConfig is passed to callBack unchanged.
        apiRequest.intimacyConfig(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<IntimacyConfig>() {
                    @Override
                    public void onSuccess(IntimacyConfig intimacyConfig) {
                        if(callBack!=null) {
                            callBack.onSuccess(intimacyConfig);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 检查亲密关系
     */
    public void intimacyCheck(LifecycleOwner lifecycleOwner, int userId, HttpCallBack<Object> callBack) {
        // Calls ApiRequest.intimacyCheack. The response body is untyped (Object) and is passed on
        // as received.
        apiRequest.intimacyCheack("application/json; charset=UTF-8", UserInfo.getUserToken() + "", userId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if(callBack!=null) {
                            callBack.onSuccess(object);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 解除亲密关系
     */
    public void intimacyUnbound(LifecycleOwner lifecycleOwner, int id, int bubbleType, HttpCallBack<Object> callBack) {
        // id and bubbleType are sent in this order after the content type and token.
        apiRequest.intimacyUnbound("application/json; charset=UTF-8", UserInfo.getUserToken() + "", id, bubbleType)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if(callBack!=null) {
                            callBack.onSuccess(object);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 申请解除亲密关系
     */
    public void intimacyApplyUnbound(LifecycleOwner lifecycleOwner, int id, int bubbleType, HttpCallBack<Object> callBack) {
        // Same arguments as intimacyUnbound, sent to the apply-for-unbinding endpoint.
        apiRequest.intimacyApplyUnbound("application/json; charset=UTF-8", UserInfo.getUserToken() + "", id, bubbleType)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if(callBack!=null) {
                            callBack.onSuccess(object);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 更新申请记录状态
     */
    public void applyRecordUpdate(LifecycleOwner lifecycleOwner, int id, int status, HttpCallBack<Object> callBack) {
        // id and status are sent in this order. The untyped response is passed on as received.
        apiRequest.applyRecordUpdate("application/json; charset=UTF-8",UserInfo.getUserToken() + "",id,status)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if(callBack!=null) {
                            callBack.onSuccess(object);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /***
     * CP 申请
     */
    public void applyIntimacyRelation(LifecycleOwner lifecycleOwner, String remark, int upUserId, int type,HttpCallBack<Object> callBack) {
        // The token is followed by remark, upUserId and type, in that order. No content-type
        // string is sent.
        apiRequest.applyIntimacyRelation(UserInfo.getUserToken() + "", remark, upUserId, type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        if(callBack!=null) {
                            callBack.onSuccess(object);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 亲密关系申请礼物
     */
    public void applyIntimacyRelationGift(LifecycleOwner lifecycleOwner, int type,HttpCallBack<IntimacyApplyGift> callBack) {
        // type is the only argument besides the content type and token.
        apiRequest.applyIntimacyRelationGift("application/json; charset=UTF-8",UserInfo.getUserToken() + "", type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<IntimacyApplyGift>() {
                    @Override
                    public void onSuccess(IntimacyApplyGift object) {
                        if(callBack!=null) {
                            callBack.onSuccess(object);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 获取我的好友
     */
    public void getMyFriend(LifecycleOwner lifecycleOwner, int pageNum, String search,int pageSize,int type, HttpCallBack<BaseResponse<IntimacyDialogInfo>> callBack) {
        // The argument order is pageNum, search, pageSize, type. This differs from
        // intimacyValueList, where pageSize follows pageNum directly, so keep it in step with
        // ApiRequest.getMyFriend.
        apiRequest.getMyFriend(UserInfo.getUserToken() + "", pageNum, search, pageSize, type)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<BaseResponse<IntimacyDialogInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntimacyDialogInfo> intimacyInfoList) {
                        if(callBack!=null) {
                            callBack.onSuccess(intimacyInfoList);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Fetches a UserInfo for the current token and passes it to callBack.
     */
    public void getUserInfoMessage(LifecycleOwner lifecycleOwner, HttpCallBack<UserInfo> callBack) {
        apiRequest.getUserInfoMessage(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Fetches a list of HuYuMineIcon for the current token.
     */
    public void getMineIcon(LifecycleOwner lifecycleOwner,  HttpCallBack<List<HuYuMineIcon>> callBack) {
        apiRequest.getMineIcon(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<HuYuMineIcon>>() {
                    @Override
                    public void onSuccess(List<HuYuMineIcon> userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Sends isRecharge with the token and passes the Integer result on as received.
     */
    public void getUserInfoRecharge(LifecycleOwner lifecycleOwner,boolean isRecharge, HttpCallBack<Integer> callBack) {
        apiRequest.getUserInfoRecharge(UserInfo.getUserToken() + "",isRecharge)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Sends open with the token. The Integer result is passed on as received.
     */
    public void memberOnlineSwitch(LifecycleOwner lifecycleOwner,boolean open, HttpCallBack<Integer> callBack) {
        apiRequest.memberOnlineSwitch(UserInfo.getUserToken() + "",open)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Sends isHideUser with the token and passes the Integer result on.
     */
    public void getUserInfoStealth(LifecycleOwner lifecycleOwner,boolean isHideUser, HttpCallBack<Integer> callBack) {
        apiRequest.getUserInfoStealth(UserInfo.getUserToken() + "",isHideUser)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Sends isHideLocation with the token and passes the Integer result on.
     */
    public void getIsHideLocation(LifecycleOwner lifecycleOwner,boolean isHideLocation, HttpCallBack<Integer> callBack) {
        apiRequest.getIsHideLocation(UserInfo.getUserToken() + "",isHideLocation)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * The result is a list of strings passed on as received, which may be empty.
     */
    public void getAdminPer(LifecycleOwner lifecycleOwner, HttpCallBack<List<String>> callBack) {
        apiRequest.getAdminPer(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Fetches a ContactInfo for the current token.
     */
    public void getContact(LifecycleOwner lifecycleOwner, HttpCallBack<ContactInfo> callBack) {
        apiRequest.getContact(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<ContactInfo>() {
                    @Override
                    public void onSuccess(ContactInfo userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Fetches a RechargeActivitiesBean for the current token.
     */
    public void getRechargeActivities(LifecycleOwner lifecycleOwner, HttpCallBack<RechargeActivitiesBean> callBack) {
        apiRequest.getRechargeActivities(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<RechargeActivitiesBean>() {
                    @Override
                    public void onSuccess(RechargeActivitiesBean userInfo) {
                        if(callBack!=null) {
                            callBack.onSuccess(userInfo);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        if(callBack!=null) {
                            callBack.onFail(code,msg);
                        }
                    }
                });
    }

}
