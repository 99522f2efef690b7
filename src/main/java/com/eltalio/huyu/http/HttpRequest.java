/*
 * Wraps the ApiRequest client in one shared object whose request methods each make one backend
 * call and answer through an optional HttpCallBack. Most calls send the stored user token, apply
 * RxSchedulers.io_main, tie the subscription to a LifecycleOwner through AutoDispose, and pass on
 * the ApiObserver success or failure. All calls share host, instance and apiRequest. updateHost
 * moves host along hostList and pings it, and only replaceHost rebuilds apiRequest on the new
 * host. Some methods pick the endpoint path from their arguments or from room state held in
 * RoomDataModel.
 */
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
import android.content.Context;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.AppUtils;
import com.eltalio.base_library.utils.Base64Utils;
import com.eltalio.huyu.login.model.DefaultImageList;
import com.eltalio.huyu.login.model.LabelList;
import com.eltalio.huyu.main.model.CheckPayInfo;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Random;
import com.eltalio.huyu.mixing.bean.HuYuMusicData;
import com.eltalio.huyu.publicRoom.model.HuYuPublicRoomChatRestrict;
import com.eltalio.huyu.room.bean.BillboardInfo;
import com.eltalio.huyu.room.bean.LuckMessageInfo;
import com.eltalio.huyu.room.bean.MemberListState;
import com.eltalio.huyu.room.bean.RoomUserManage;
import com.eltalio.base_library.model.OrderDetailInfo;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.huyu.main.model.AppVersion;
import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.bean.req.MicQuitReq;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.wxpay.bean.PayInfo;
import com.eltalio.huyu.wxpay.bean.WxPayInfo;
import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.model.GiftAndCarList;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.huyu.main.model.HuYuBannerList;
import com.eltalio.huyu.main.model.HuYuHomePlayInfo;
import com.eltalio.huyu.main.model.HuYuPlayMoreInfo;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.recommend.model.RoomCategory;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.mine.model.HuYuMyWalletBalance;
import com.eltalio.huyu.mine.model.HuYuRoomBackgroundList;
import com.eltalio.huyu.mine.model.HuYuVerifiedStatus;
import com.eltalio.huyu.recommend.model.GZBUserList;
import com.eltalio.huyu.recommend.model.GiftList;
import com.eltalio.huyu.recommend.model.GiftWheatUser;
import com.eltalio.huyu.recommend.model.GuardUserList;
import com.eltalio.huyu.recommend.model.ToadyUserList;
import com.eltalio.huyu.recommend.model.WeekStarUserList;
import com.eltalio.huyu.recommend.model.ZABUserList;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.eltalio.huyu.room.bean.LuckyDetails;
import com.eltalio.huyu.room.bean.TabGiftBean;
import okhttp3.MultipartBody;
import retrofit2.http.Part;
import com.eltalio.huyu.dialog.bean.NetTime;
import com.eltalio.huyu.dialog.bean.PkGetInfoBean;
import com.eltalio.huyu.dialog.bean.PkListBean;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.mine.model.HuYuShopMallPropsList;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.room.bean.SetPkVoice;
import com.eltalio.huyu.room.bean.liveOpenPkBean;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailBean;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.eltalio.huyu.home.adapter.CardItem;
import com.eltalio.huyu.home.adapter.PartyTopBean;
import com.eltalio.huyu.home.adapter.RecommendTopCardBean;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.recommend.model.HomeBestInfo;
import com.eltalio.huyu.recommend.model.HomeCategory;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import java.util.ArrayList;
import com.eltalio.huyu.dialog.bean.FullBroadcastRequire;
import com.eltalio.huyu.dialog.bean.PkVictoryBean;
import com.eltalio.huyu.dialog.bean.RoomRecommendBean;
import com.eltalio.huyu.dynamic.bean.HuYuCheckNameBean;
import com.eltalio.huyu.dynamic.bean.HuYuReceiveSendDynamicBean;
import com.eltalio.huyu.main.model.HuYuPointStatus;
import com.eltalio.huyu.message.model.SystemMessage;
import com.eltalio.huyu.mine.model.HuYuKnighthoodMessageInfo;
import com.eltalio.huyu.mine.model.HuYuVipMessageInfo;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.MakeFriendRoomDataInfo;
import com.eltalio.huyu.room.bean.GuardLevel;
import com.eltalio.huyu.main.model.HuYuChatOffInfo;
import com.eltalio.huyu.main.model.HuYuIsHidePlayBean;
import com.eltalio.huyu.recommend.model.RoomWaterBean;
import com.eltalio.huyu.rongIM.message.RoomTotalPeopleNum;
import com.eltalio.huyu.room.bean.MemberInfo;
import com.eltalio.huyu.room.bean.RoomDataInfo;
import com.eltalio.huyu.room.bean.RoomUserInfo;

/**
 * 网络请求工具类
 */
public class HttpRequest {
    private static String TAG = "HttpRequest";
    /**
     * Singleton slot filled lazily by getInstance. One object serves every caller, so a host
     * change made through it is seen by all later requests that go through it.
     */
    private static HttpRequest request;
    /**
     * Retrofit proxy that every request method calls. It is created in the constructor and
     * replaced by replaceHost, so only calls made after replaceHost reach a new host; Observables
     * created earlier keep the proxy they came from.
     */
    private ApiRequest apiRequest;
    /**
     * Factory obtained with the application context and the token cached at build time. setOaId
     * and getPower forward to it, and its initRetrofit builds apiRequest from a base URL.
     */
    private RetrofitFactory instance;
    /**
     * Base origin, read from the huyu.host system property with a built-in fallback. "/huyu/" is
     * appended only when apiRequest is built; updateHost overwrites this field, and getHost
     * returns it.
     */
    private String host = System.getProperty("huyu.host", "https://service.example");
    /**
     * Candidates for updateHost. The array is filled from the value host had at field
     * initialisation, so later assignments to host do not change its entries.
     */
    private String[] hostList = new String[]{host, host};
    /**
     * Index of the next candidate. updateHost reads it modulo the array length and then increments
     * it, so each call moves one step through hostList and wraps back to the start.
     */
    private int currentIndex = 0;
    /**
     * Reads the token first because RetrofitFactory.getInstance needs it. currentIndex is set to
     * 1, so the first updateHost picks hostList[1] rather than hostList[0]. With host H the
     * client's base URL becomes H/huyu/.
     */
    public HttpRequest() {
        String userToken = CacheManager.getInstance().getUserToken();
        currentIndex=1;
        instance = RetrofitFactory.getInstance(MyApplication.getInstance().getApplicationContext(), userToken);
        apiRequest = instance.initRetrofit(host +"/huyu/").create(ApiRequest.class);
    }

    /**
     * Lazy accessor: the first call runs the constructor, which needs MyApplication and
     * CacheManager ready, and every later call returns that same object.
     */
    public static HttpRequest getInstance() {
        if (request == null) {
            request = new HttpRequest();
        }
        return request;
    }

    public void updateHost(OnPingConnectListener listener){
        host = hostList[currentIndex % hostList.length];
        SystemUtils.getInstance().judgeTheConnect(host.replace("https://", ""),listener);
        currentIndex++;
    }

    /**
     * Rebuilds both the factory and apiRequest from the current host and the token cached now, so
     * a token that changed since construction is picked up too. Call it after updateHost has
     * picked the host to switch to.
     */
    public void replaceHost() {
        String userToken = CacheManager.getInstance().getUserToken();
        instance = RetrofitFactory.getInstance(MyApplication.getInstance().getApplicationContext(), userToken);
        apiRequest = instance.initRetrofit(host + "/huyu/").create(ApiRequest.class);
    }

    /**
     * The backend's origin (scheme, host and port), which the links it sends point at.
     */
    public String getHost() {
        // Returns the latest value set by the field default or by updateHost, which can differ
        // from the host apiRequest uses until replaceHost runs.
        return host;
    }

    /**
     * Forwards the id to the factory. The null check turns the call into a no-op when no factory
     * is present.
     */
    public void setOaId(String oaId) {
        if (instance != null) {
            instance.setOaId(oaId);
        }
    }

    /**
     * Delegates to the factory under the same null guard as setOaId; nothing is returned to the
     * caller.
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
        // Sends the token, status and roomId in that order and passes the list on unchanged.
        // Concatenating with "" turns the token into a String, so a null token is sent as the text
        // null. When lifecycleOwner ends first, AutoDispose disposes the call and neither callback
        // method runs.
        apiRequest.getLuckPage(UserInfo.getUserToken() + "", status,roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<List<LuckPageInfo>>() {
                    @Override
                    public void onSuccess(List<LuckPageInfo> luckPageInfos) {
                        // The callback is optional: with null the request still runs and its
                        // result is dropped.
                        if(callBack!=null) {
                            callBack.onSuccess(luckPageInfos);
                        }
                    }
                    @Override
                    public void onFail(int code,String msg) {
                        // Failures pass through with the code and message that ApiObserver
                        // supplied; nothing is retried here.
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
        // Same arguments and result type as getLuckPage but a separate ApiRequest method, so a
        // room's list and its banner entries can be loaded independently.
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
        // Sends a JSON content-type string ahead of the token, then the target userId. The
        // callback receives the list of IntimacyInfo entries for that user.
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
        // No user id is sent; only the token identifies whose application records come back as the
        // MyIntimacyRecordInfo list.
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
        // Paged request: pageNum, pageSize and type follow the content-type string and token in
        // that order. The callback gets a BaseResponse of IntimacyValueInfo rather than a bare
        // list.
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
        // Looks up one application record by id. The content-type string and token come first, and
        // a single ApplyIntimacyInfo is delivered.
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
        // roomId is an int here, where many room calls further down take a String. The server's
        // reply is delivered as one RoomUserIntimacyMessage.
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
        // Token-only call returning one IntimacyConfig. Nothing is cached in this class, so each
        // call goes back to the server.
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
        // Calls ApiRequest.intimacyCheack with the content-type string, token and target userId.
        // The untyped Object result is forwarded as is, so callers must cast it or ignore it.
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
        // Sends the relation id and bubbleType. Success arrives as a raw Object, so the split
        // between onSuccess and onFail is what tells the caller the outcome.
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
        // Takes the same id and bubbleType as intimacyUnbound but calls the intimacyApplyUnbound
        // method on ApiRequest.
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
        // Sends the record id and the new status value after the content-type string and token;
        // the reply is an untyped Object.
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
        // Unlike most intimacy calls, no content-type string is passed. remark, upUserId and type
        // follow the token in the parameter order.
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
        // Passes type with the content-type string and token; the reply is one IntimacyApplyGift.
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
        // Forwards pageNum, search, pageSize and type in the same order as the parameters. The
        // reply is a BaseResponse of IntimacyDialogInfo.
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
     * Fetches a profile using only the token. The UserInfo is handed to the callback and not
     * stored by this class.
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
     * Token-only call for the list of HuYuMineIcon entries.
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
     * Sends the boolean as given and forwards the Integer the server returns without reading it.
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
     * Sends open as the switch state; the Integer reply goes to the callback unchanged.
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
     * The name starts with get, but this sends the isHideUser setting and forwards the Integer
     * reply.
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
     * Sends isHideLocation the same way getUserInfoStealth sends its flag, and forwards the
     * Integer reply.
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
     * Returns a list of strings for the current token, unchanged.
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
     * Token-only call; the ContactInfo object goes straight to the callback.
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
     * Token-only call returning one RechargeActivitiesBean.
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

    /**
     * The <Integer> type arguments on io_main and autoDisposable are written out, where other
     * methods let the compiler infer them; the behaviour is the same.
     */
    public void getUserGameRoom(LifecycleOwner lifecycle, final HttpCallBack<Integer> callBack){
        apiRequest.getUserGameRoom(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<Integer>io_main())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Token-only call that delivers the QiNiuYunBean from base_library's qiniu package to the
     * callback.
     */
    public void getQiNiuYunBean(LifecycleOwner lifecycle, final HttpCallBack<QiNiuYunBean> mCallBack){
        apiRequest.getQiNiuYunBean(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<QiNiuYunBean>io_main())
                .as(AutoDispose.<QiNiuYunBean>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<QiNiuYunBean>() {
                    @Override
                    public void onSuccess(QiNiuYunBean qiNiuYunBean) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(qiNiuYunBean);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * Returns a list of strings for the token and passes it on unchanged.
     */
    public void getPhoneManu(LifecycleOwner lifecycle, final HttpCallBack<List<String>> mCallBack){
        apiRequest.getPhoneManu(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<List<String>>io_main())
                .as(AutoDispose.<List<String>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> bean) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(bean);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 鉴权支付结果
     * @param lifecycle
     * @param checkPayInfo
     * @param mCallBack
     */
    public void authorPay(LifecycleOwner lifecycle, CheckPayInfo checkPayInfo, final HttpCallBack<Object> mCallBack){
        // Sends the CheckPayInfo object along with the token; success carries an untyped Object.
        apiRequest.authorPay(UserInfo.getUserToken()+"",checkPayInfo)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(obj);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 检测token
     */
    public void checkToken(LifecycleOwner lifecycle, final HttpCallBack<List<String>> callBack){
        // Sends only the stored token. The outcome arrives either as onSuccess with a string list
        // or as onFail with a code and message.
        apiRequest.checkToken(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<List<String>>io_main())
                .as(AutoDispose.<List<String>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> userInfoBean) {
                        if(callBack!=null){
                            callBack.onSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 获取麦位列表
     * @param lifecycle
     * @param mCallBack
     */
    public void getGameLockUserList(LifecycleOwner lifecycle,int roomId,int pageNo,int pageSize, final HttpCallBack<BaseResponse<ManageUserInfo>> mCallBack){
        // Paged: roomId, pageNo and pageSize follow the token. The reply is a BaseResponse of
        // ManageUserInfo.
        apiRequest.getGameLockUserList(UserInfo.getUserToken()+"",roomId,pageNo, pageSize)
                .compose(RxSchedulers.<BaseResponse<ManageUserInfo>>io_main())
                .as(AutoDispose.<BaseResponse<ManageUserInfo>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<BaseResponse<ManageUserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ManageUserInfo> userInfoBean) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(userInfoBean);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 解绑手机号码
     * @param lifecycle
     * @param code
     * @param mCallBack
     */
    public void relieveMobile(LifecycleOwner lifecycle,String code,int type, final HttpCallBack<Object> mCallBack){
        // Sends the verification code and type. Inside onFail the int parameter named code hides
        // the outer String code, which the anonymous class's own parameter list allows.
        apiRequest.relieveMobile(UserInfo.getUserToken()+"",code,type)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 公屏和私聊界面消息撤回
     * @param lifecycle
     * @param roomId
     * @param msgId
     * @param msgTime
     * @param type
     * @param mCallBack
     */
    public void recallPublicMessage(LifecycleOwner lifecycle,String roomId, String msgId,long msgTime,String type, final HttpCallBack<Object> mCallBack){
        // Passes roomId, msgId, the long msgTime and type through untouched, in that order.
        apiRequest.recallPublicMessage(UserInfo.getUserToken()+"",roomId,msgId,msgTime,type)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }

    /**
     * 第三方绑定手机号
     * @param lifecycle
     * @param openId
     * @param platform
     * @param pwd
     * @param mCallBack
     */
    public void thirdMobileBinding(LifecycleOwner lifecycle,String openId,int platform,String pwd, final HttpCallBack<Object> mCallBack){
        // pwd goes through Base64Utils.strConvertBase before sending, so callers pass the value
        // before conversion. openId and platform are sent as given.
        apiRequest.thirdMobileBinding(UserInfo.getUserToken()+"",openId,platform, Base64Utils.getInstance().strConvertBase(pwd))
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        if(mCallBack!=null){
                            mCallBack.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(mCallBack!=null){
                            mCallBack.onFail(code,msg);
                        }
                    }
                });
    }
    /**
     * 三方直接登录
     * @param lifecycle
     * @param clientType
     * @param openId
     * @param openFlag
     * @param callBack
     */
    public void thirdMobileLogin(LifecycleOwner lifecycle,String clientType,String openId,int openFlag,String sign, final HttpCallBack<UserInfo> callBack){
        // Reached from appLogin case 3. The stored token is sent too, with clientType, openId,
        // openFlag and sign after it.
        apiRequest.thirdMobileLogin(UserInfo.getUserToken()+"",clientType,openId,openFlag, sign)
                .compose(RxSchedulers.<UserInfo>io_main())
                .as(AutoDispose.<UserInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfoBean) {
                        if(callBack!=null){
                            callBack.onSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * No stored token is sent. The password passes through Base64Utils.strConvertBase, while
     * phone, authCode, sign, clientType and openFlag go as given.
     */
    public void bindMobileLogin(LifecycleOwner lifecycle,String phone, String password,String authCode,String sign, String clientType,int openFlag, final HttpCallBack<UserInfo> callBack){
        apiRequest.bindMobileLogin(phone, Base64Utils.getInstance().strConvertBase(password),authCode,sign,clientType,openFlag)
                .compose(RxSchedulers.<UserInfo>io_main())
                .as(AutoDispose.<UserInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfoBean) {
                        if(callBack!=null){
                            callBack.onSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    /**
     * 获取验证码
     * @param lifecycle
     * @param type
     * @param phone
     * @param callBack
     */
    public void getVerificationCode(LifecycleOwner lifecycle,int type, String phone, final HttpCallBack<Object> callBack){
        // Sends no token, only type and phone.
        apiRequest.getVerificationCode(type, phone)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        if(callBack!=null){
                            callBack.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    //手机号+验证码登录    1
    public void mobileVerificationCodeLogin(LifecycleOwner lifecycle, String phone,String verificationCode,String sign, String clientType, final HttpCallBack<UserInfo> callBack){
        // Reached from appLogin case 1; phone, code, sign and clientType are the only arguments,
        // with no stored token.
        apiRequest.mobileVerificationCodeLogin(phone, verificationCode,sign,clientType)
                .compose(RxSchedulers.<UserInfo>io_main())
                .as(AutoDispose.<UserInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfoBean) {
                        if(callBack!=null){
                            callBack.onSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    //token登录
    public void loginToken(LifecycleOwner lifecycle,String token, String clientType, String sign, final HttpCallBack<UserInfo> callBack){
        // The token argument is sent in place of the stored one; appLogin case 4 supplies it from
        // param[0].
        apiRequest.loginToken(token,clientType,sign)
                .compose(RxSchedulers.<UserInfo>io_main())
                .as(AutoDispose.<UserInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfoBean) {
                        if(callBack!=null){
                            callBack.onSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    //账号密码登录
    public void nameAndPasswordLogin(LifecycleOwner lifecycle,String account,String password, String sign, String clientType, final HttpCallBack<UserInfo> callBack){
        // Unlike bindMobileLogin, the password is sent as given with no strConvertBase step.
        // appLogin case 2 supplies account and password.
        apiRequest.nameAndPasswordLogin(account,password,sign,clientType)
                .compose(RxSchedulers.<UserInfo>io_main())
                .as(AutoDispose.<UserInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfoBean) {
                        if(callBack!=null){
                            callBack.onSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    //登录    1手机登录   2账号密码   3第三方   4token登录
    public  void appLogin(Context context ,int type,final HttpCallBack<UserInfo> callBack,String... param){
        // sign = AES(versionCode + two-digit random number)
        String sign = AESUtils.encrypt((AppUtils.getVersionCode(context)+""+(new Random().nextInt(89) + 10)).getBytes(StandardCharsets.UTF_8), "AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8));
        // nextInt(89) + 10 gives 10 to 98, always two digits: versionCode 57 with a draw of 42
        // makes the plaintext "5742". context must be a LifecycleOwner, since every case casts it,
        // and param must hold at least two entries, except in case 4, which reads only param[0]. A
        // type outside 1 to 4 matches no case, so no request is sent and the callback never fires.
        switch (type){
            case 1:
                // param[0] is the phone number and param[1] the verification code.
                mobileVerificationCodeLogin((LifecycleOwner) context, param[0], param[1],sign,"android",callBack);
                break;
            case 2:
                // param[0] is the account and param[1] the password, which nameAndPasswordLogin
                // sends unconverted.
                nameAndPasswordLogin((LifecycleOwner) context, param[0], param[1], sign, "android",callBack);
                break;
            case 3:
                // param[1] must be decimal text such as "2", which becomes 2; other text makes
                // Integer.parseInt throw NumberFormatException before any request is made.
                thirdMobileLogin((LifecycleOwner) context,"android", param[0],Integer.parseInt(param[1]),sign,callBack);
                break;
            case 4:
                // param[0] is the token to log in with; further entries are ignored.
                loginToken((LifecycleOwner) context, param[0],"android", sign,callBack);
                break;
        }
    }

    /**
     * 获取默认头像列表
     * @param lifecycle
     * @param callBack
     */
    public void getDefaultAvatar(LifecycleOwner lifecycle, final HttpCallBack<List<DefaultImageList>> callBack){
        // Token-only call for the list of DefaultImageList entries.
        apiRequest.getDefaultAvatar(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<List<DefaultImageList>>io_main())
                .as(AutoDispose.<List<DefaultImageList>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<List<DefaultImageList>>() {
                    @Override
                    public void onSuccess(List<DefaultImageList> defaultImages) {
                        if(callBack!=null){
                            callBack.onSuccess(defaultImages);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    /**
     * 获取默认昵称
     * @param lifecycle
     * @param callBack
     */
    public void getDefaultName(LifecycleOwner lifecycle, final HttpCallBack<String> callBack){
        // The default name arrives as a plain String and is forwarded unchanged.
        apiRequest.getDefaultName(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<String>io_main())
                .as(AutoDispose.<String>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String name) {
                        if(callBack!=null){
                            callBack.onSuccess(name);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });

    }

    /**
     *获取默认的标签列表
     * @param lifecycle
     * @param callBack
     */
    public void getDefaultTagList(LifecycleOwner lifecycle, final HttpCallBack<List<LabelList>> callBack){
        // Token-only call for the list of LabelList tags.
        apiRequest.getDefaultTagList(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<List<LabelList>>io_main())
                .as(AutoDispose.<List<LabelList>>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<List<LabelList>>() {
                    @Override
                    public void onSuccess(List<LabelList> labelLists) {
                        if(callBack!=null){
                            callBack.onSuccess(labelLists);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * Sends the caller's params map with the token. A UserInfo comes back on success.
     */
    public void submitUserInfoMessage(LifecycleOwner lifecycle, HashMap<String,Object> params, final HttpCallBack<UserInfo> callBack){
        apiRequest.submitUserInfoMessage(UserInfo.getUserToken()+"",params)
                .compose(RxSchedulers.<UserInfo>io_main())
                .as(AutoDispose.<UserInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo obj) {
                        if(callBack!=null){
                            callBack.onSuccess(obj);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    /**
     * Sends uid as a String and forwards the Integer reply.
     */
    public void liveCancel(LifecycleOwner lifecycle, String uid, final HttpCallBack<Integer> callBack){
        apiRequest.liveCancel(UserInfo.getUserToken()+"",uid)
                .compose(RxSchedulers.<Integer>io_main())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    /**
     * Same argument shape as liveCancel, but calls liveCollection on ApiRequest.
     */
    public void liveCollection(LifecycleOwner lifecycle, String uid, final HttpCallBack<Integer> callBack){
        apiRequest.liveCollection(UserInfo.getUserToken()+"",uid)
                .compose(RxSchedulers.<Integer>io_main())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    //取消公屏管理员
    public void cancelManager(LifecycleOwner lifecycle, String roomId,String uid, final HttpCallBack<Integer> callBack){
        // Sends roomId then uid after the token; the Integer reply is forwarded.
        apiRequest.cancelManager(UserInfo.getUserToken()+"",roomId,uid)
                .compose(RxSchedulers.<Integer>io_main())
                .as(AutoDispose.<Integer>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    //获取轮播的广播消息
    public void getPublicRoomHeadLine(LifecycleOwner lifecycle, final HttpCallBack<HuYuHeadLineInfo> callBack){
        // Token-only call returning one HuYuHeadLineInfo.
        apiRequest.getPublicRoomHeadLine(UserInfo.getUserToken()+"")
                .compose(RxSchedulers.<HuYuHeadLineInfo>io_main())
                .as(AutoDispose.<HuYuHeadLineInfo>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<HuYuHeadLineInfo>() {
                    @Override
                    public void onSuccess(HuYuHeadLineInfo ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 发起接单任务
     * @param lifecycle
     * @param roomId
     * @param gameType
     * @param gameAreaId
     * @param realIntegral
     * @param isSpeedUp
     * @param desc
     * @param target
     * @param callBack
     */
    public void sendDispatchTask(LifecycleOwner lifecycle,int roomId,int gameType,int gameAreaId,int realIntegral,int isSpeedUp,String desc,String target,final HttpCallBack<Object> callBack){
        // Sends the eight values in parameter order: roomId, gameType, gameAreaId, realIntegral,
        // isSpeedUp, desc, target. The reply is an untyped Object.
        apiRequest.sendDispatchTask(UserInfo.getUserToken()+"",roomId,gameType,gameAreaId,realIntegral,isSpeedUp,desc,target)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

    /**
     * 结束当前的任务
     * @param lifecycle
     * @param roomId
     * @param dispatchId
     * @param callBack
     */
    public void stopCurrentDispatch(LifecycleOwner lifecycle,int roomId,String dispatchId,final HttpCallBack<Object> callBack){
        // Identifies the task by roomId and the String dispatchId.
        apiRequest.stopCurrentDispatch(UserInfo.getUserToken()+"",roomId,dispatchId)
                .compose(RxSchedulers.<Object>io_main())
                .as(AutoDispose.<Object>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object ret) {
                        if(callBack!=null){
                            callBack.onSuccess(ret);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }
    /**
     * 获取房间接单信息
     * @param lifecycle
     * @param roomId
     * @param callBack
     */
    public void getRoomDispatch(LifecycleOwner lifecycle,int roomId,final HttpCallBack<RoomDispatchDelivery> callBack){
        // Returns the RoomDispatchDelivery for an int roomId.
        apiRequest.getRoomDispatch(UserInfo.getUserToken()+"",roomId)
                .compose(RxSchedulers.<RoomDispatchDelivery>io_main())
                .as(AutoDispose.<RoomDispatchDelivery>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe(new ApiObserver<RoomDispatchDelivery>() {
                    @Override
                    public void onSuccess(RoomDispatchDelivery bean) {
                        if(callBack!=null){
                            callBack.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(callBack!=null){
                            callBack.onFail(code, msg);
                        }
                    }
                });
    }

////////////////////////////////房间头条相关////////////////////////////////////////////////////////

    public void getPublicRoomSeizeHeadLine(LifecycleOwner owner, String roomId, HttpCallBack<HuYuHeadLineInfo> callBack) {
        // "" + token gives the same String as token + "" used elsewhere; roomId is sent as a
        // String.
        apiRequest.getPublicRoomSeizeHeadLine("" + UserInfo.getUserToken(), roomId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<HuYuHeadLineInfo>() {
                    @Override
                    public void onSuccess(HuYuHeadLineInfo publicRoomHeadLineBroadcasts) {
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

    public void getPublicRoomHeadLinesAmount(LifecycleOwner owner, HttpCallBack<Integer> callBack) {
        // Returns an Integer count for the token.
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
        // Token-only call returning HuYuPublicRoomChatRestrict.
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
        // Returns the same HuYuPublicRoomChatRestrict type as getPublicRoomRestrict but from the
        // getBroadcastRestrict method.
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
        // The arguments go out in a different order from the parameters: id, isSystem, title,
        // type, cover, grade, broadcastRoomId, roomTypeIds, sourceId, roomLevelId. Keep this
        // mapping when either signature changes, since the int slots can be swapped without a
        // compile error.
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
     * Overload that sends only the live id and isSound through the three-argument liveUpdate on
     * ApiRequest.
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
        // Sends page, pageSize and name; the reply is one HuYuMusicData.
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

    /**
     * Adds the admin flag from CacheManager, read at call time, after userId.
     */
    public void takeOverHost(LifecycleOwner owner, String userId, HttpCallBack<Integer> callBack) {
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

    /**
     * Same arguments as takeOverHost, with the admin flag read when the call is made.
     */
    public void adminTitle(LifecycleOwner owner, String userId, HttpCallBack<Integer> callBack) {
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
        // ApiRequest takes userId before roomId, the reverse of this method's parameters;
        // isManyWheat goes last.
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
     * Paged with page and pageSize; the admin flag from CacheManager is appended. The reply is a
     * MemberListState.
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

    /**
     * Same shape as gagMicMembers but calls gagMembers on ApiRequest.
     */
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

    public void memberListMicState(LifecycleOwner owner, String roomId, int page, int pageSize, String wheatState,
                                   HttpCallBack<MemberListState> callBack) {
        // Sends wheatState between pageSize and the admin flag.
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
     * pageSize is a String here while page is an int; both go out as given, with type before page.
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
     * Mirrors memberListGagState, with pageSize again a String, but calls memberListKickState.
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

    public void getLuckInfoList(LifecycleOwner owner, int type, int page, HttpCallBack<BaseResponse<LuckMessageInfo>> callBack) {
        // Sends type and page and delivers a BaseResponse of LuckMessageInfo.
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
     * Sends day and page, then the admin flag read from CacheManager.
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

    /**
     * Sends roomId and userId with the admin flag; the Integer reply is forwarded.
     */
    public void removeKick(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack){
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
        // Passes rid, type, page and pageSize in the documented order; the callback gets a
        // BaseResponse of BillboardInfo.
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
        // Same arguments as getRoomCharmList but calls the five-argument getContributionList on
        // ApiRequest.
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
     * Overload taking only an int roomId, which goes through the two-argument getContributionList.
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
        // Sends a JSON content-type string before the token, then roomId, direction and pageNum.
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


    /**
     * Same shape as getRoomCommonMemberList, with mode in place of direction, and calls
     * getRoomReceiverMemberList.
     */
    public void
    getRoomReceiverMemberList(LifecycleOwner owner, String roomId, int mode, int pageNum,
                              HttpCallBack<BaseResponse<ManageUserInfo>> callBack) {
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
        // No content-type string here, unlike the two member lists above; roomId, direction and
        // pageNum follow the token.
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

        // Sends the room id as a String; the reply is one RoomUserManage.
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
     * Sends wealth_id and fromUser as given; success carries an untyped Object.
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

    /**
     * starCount and payPwd are sent as given, with no strConvertBase step on payPwd.
     */
    public void userExchangeStarMoney(LifecycleOwner owner,String starCount,String payPwd, final HttpCallBack<Object> callBack){
        apiRequest.userExchangeStarMoney(UserInfo.getUserToken()+"",starCount,payPwd).compose(RxSchedulers.io_main())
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

    /**
     * Token-only call; the untyped Object reply is forwarded.
     */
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

    /**
     * Sends the constant string "3" after the token; the reply is an AppVersion.
     */
    public void inspectVersion(LifecycleOwner owner, final HttpCallBack<AppVersion> callBack){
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

    /**
     * Posts the WxPayInfo object and returns a PayInfo.
     */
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
     * Takes the same WxPayInfo input as getCreatePay but the reply is a String named payUrl in
     * onSuccess.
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

    /**
     * Same input and String reply as getCreateAliPay, through getCreateStarAliPay.
     */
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
    /**
     * Token-only call returning a Double.
     */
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
        // Returns a Double through getExchangeStarMoneyRate; no rounding or caching is done here.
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

    /**
     * Sends roomId and userId with the admin flag read from CacheManager at call time.
     */
    public void longKick(LifecycleOwner owner, String roomId, String userId, final HttpCallBack<Integer> callBack){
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

    /**
     * time is a String sent between userId and the admin flag.
     */
    public void longGag(LifecycleOwner owner, String roomId, String userId,String time, final HttpCallBack<Integer> callBack){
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

    /**
     * Sends the constant 1 as the last argument after roomId and disableSecond.
     */
    public void publicChatRoomSpeech(LifecycleOwner owner, int roomId, String disableSecond, final HttpCallBack<Integer> callBack){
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

    /**
     * type is a String passed after roomId and userId; no admin flag is sent.
     */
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
     * The path is chosen from the room state in RoomDataModel. A game room uses kickgame; a
     * goddess or male_god room uses kickgame only when recommend data exists and its mode is not
     * 1; every other case uses kick. Trace: a goddess room with mode 1, or with no recommend data
     * yet, takes kick.
     */
    public void kickMicUser(LifecycleOwner owner, String roomId, String userId,int micIndex, final HttpCallBack<Integer> callBack){
        String url;
        if(RoomDataModel.getInstance().getRoomType() == RoomType.game.getValue()){
            url = "ant/live/mic/kickgame";
        }else if((RoomDataModel.getInstance().getRoomType() == RoomType.goddess.getValue() || RoomDataModel.getInstance().getRoomType() == RoomType.male_god.getValue())
                && RoomDataModel.getInstance().getRecommendData()!=null && RoomDataModel.getInstance().getRecommendData().getMode() != 1){
            // The null check runs before getMode, so missing recommend data falls through to kick
            // instead of throwing.
            url = "ant/live/mic/kickgame";
        }else {
            url = "ant/live/mic/kick";
        }
        // The chosen path goes last, after micIndex and the admin flag.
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

    /**
     * Chooses the path and isKick from RoomDataModel, not from the roomType parameter, which is
     * only forwarded. Game rooms send quit2 with isKick 1. Goddess or male_god rooms whose
     * recommend mode is not 1 send quit2, with isKick 2 when onWheatPosition() returns 1 and 1
     * otherwise. Everything else sends quit with 1.
     */
    public void downWheat(LifecycleOwner owner, String roomId, int roomType, final HttpCallBack<Integer> callBack){
        String url;
        int isKick;
        if(RoomDataModel.getInstance().getRoomType() == RoomType.game.getValue()){
            url = "ant/live/mic/quit2";
            isKick = 1;
        }else if((RoomDataModel.getInstance().getRoomType() == RoomType.goddess.getValue() || RoomDataModel.getInstance().getRoomType() == RoomType.male_god.getValue())
                && RoomDataModel.getInstance().getRecommendData()!=null && RoomDataModel.getInstance().getRecommendData().getMode() != 1){
            url = "ant/live/mic/quit2";
            // Trace: onWheatPosition() returning 1 gives isKick 2, and 3 gives isKick 1.
            isKick = RoomDataModel.getInstance().onWheatPosition() == 1 ? 2 : 1;
        }else {
            isKick = 1;
            url = "ant/live/mic/quit";
        }
        // The roomType argument is sent as received, even when it differs from RoomDataModel's
        // room type used above.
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

    /**
     * Sends roomId and micIndex; no path choice is made here, unlike kickMicUser.
     */
    public void quitGame(LifecycleOwner owner, String roomId, int micIndex, final HttpCallBack<Integer> callBack){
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

    /**
     * Identifies the game by the int liveId; the Integer reply is forwarded.
     */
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

    /**
     * Token and roomId only.
     */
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

    /**
     * Sends roomId; the Integer reply is forwarded.
     */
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
        // room whose recommend data is not loaded yet, the null check sends type 0 instead of
        // throwing.
        if(RoomDataModel.getInstance().getRoomType() == RoomType.game.getValue()){
            type = 1;
        }else if((RoomDataModel.getInstance().getRoomType() == RoomType.goddess.getValue() || RoomDataModel.getInstance().getRoomType() == RoomType.male_god.getValue())
                && RoomDataModel.getInstance().getRecommendData()!=null && RoomDataModel.getInstance().getRecommendData().getMode() == 2){
            type = 1;
        }else {
            type = 0;
        }
        // liveId, the admin flag read now and the chosen type go out together. type is recomputed
        // on every call, so a change of room state shows at the next close.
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

    /**
     * Sends the MicQuitReq object built by the caller.
     */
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

    /**
     * orderId is appended to the path, so orderId 77 gives ant/playOrder/PlayOrderDetailVO/77. A
     * null orderId becomes the text null in the path.
     */
    public void playOrderDetail(LifecycleOwner owner,String orderId,final HttpCallBack<OrderDetailInfo> callBack){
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
     * Sends roomId only; paired with openCharmValue.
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

    /**
     * Same arguments as closeCharmValue, through openCharmValue.
     */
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

    /**
     * Returns the CharmValue list for roomId.
     */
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

    /**
     * Clears for the whole room, where cleanCharmValue also takes a userId.
     */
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
     * Adds userId after roomId to target one user.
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

    /**
     * 同意上麦申请
     */
    public void acceptWheat(LifecycleOwner owner, String id, String userId, int isAdmin, HttpCallBack<Integer> callBack) {
        // isAdmin comes from the caller here rather than from CacheManager as in most admin calls.
        apiRequest.acceptWheat(UserInfo.getUserToken() + "", id, userId, isAdmin)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        // With a null callback the request still runs and its result is dropped.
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
     * 抱用户上麦
     */
    public void forceWheat(LifecycleOwner owner, String id, String userId, HttpCallBack<Integer> callBack) {
        // Sends id and userId with no admin flag.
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
        // Returns the ApplyMembers list for roomId.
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
        // Overload with a type argument returning GiftAndCarList entries; the no-type overload
        // further down returns GiftList entries from a different ApiRequest method.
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
        // Sends type and returns a list of PlayInfo.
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
        // The reply is typed as ApiResponse, where most calls use a data model.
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
        // Sends id and mic plus the admin flag read from CacheManager; the reply is an
        // ApiResponse.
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
        // Sends the params map unchanged; success carries an untyped Object.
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
        // int overload: targetUserId goes to getOtherInfoMessage.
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
        // String overload: targetIMId goes to getOtherUserInfoMessage, a different ApiRequest
        // method from the int overload.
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
        // Sends targetId as a String and returns a UserInfo.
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
        // Sends targetIMUserId and returns a UserInfo through getHomePageDown.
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
        // int targetUserId goes to getOtherInfoSIMPLE; the reply is a UserInfo.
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
        // Token-only call for the HuYuBannerList list.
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
        // Token-only call for the HuYuPlayMoreInfo list.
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
        // Token-only call for the HuYuHomePlayInfo list.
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
        // Returns a list of strings; each entry is forwarded as received.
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
        // password is sent as given; the reply is a Boolean.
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
        // Same shape as setUserPassword, through setUserExchangePassword.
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
        // Sends old then new password, both as given.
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
        // Same argument order as changeUserPassword, through changeUserExchangePassword.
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
        // Sends phoneNumber, validCode and password after the token.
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
        // Same arguments as forgetPassword, through forgetExchangePassword.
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
        // Returns the same HuYuBannerList type as getHomeBannerList but from getSeeBannerList.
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
        // Token-only call for the RoomCategory list.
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
        // Returns an Integer room number.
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
        // Sends the caller's params map; the reply is a HuYuRecommendList.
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

    /**
     * isCollect picks both the path and the ApiRequest method. Only the collection branch sends
     * pageNum; the create branch ignores it, so every call with isCollect false returns the same
     * list.
     */
    public void getMyCreateOrCollectionRoomList(LifecycleOwner mLifecycleOwner,boolean isCollect, int pageNum,
                                       HttpCallBack<BaseResponse<HuYuRecommendList>> httpCallBack) {
        String apiUrl;
        if (isCollect) {
            apiUrl = "ant/live/collectionLiveRooms";
        } else {
            apiUrl = "ant/live/myLiveRooms";
        }
        if (isCollect) {
            // The collection branch sends its path and pageNum.
            apiRequest.getMyCollectionRoomList(""+ UserInfo.getUserToken(),apiUrl, pageNum)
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
        } else {
            // The create branch sends only its path.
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

    /**
     * Token-only call returning HuYuMyWalletBalance.
     */
    public void getMyWalletBalance(LifecycleOwner mLifecycleOwner,
                                   HttpCallBack<HuYuMyWalletBalance> httpCallBack) {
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
     * Token-only call for the FastReplyInfo list.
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
        // Sends the int postionNum and returns a GiftWheatUser list.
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
        // Sends giftId and returns one LuckyDetails.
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
        // Token-only call for the GiftList list.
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
        // Sends type and returns a GiftList list.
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
        // Overload without type that calls the one-argument getGiftList.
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
        // Token-only call for a GiftList list from getConfessionGiftList.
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
        // Returns TabGiftBean entries instead of GiftList.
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
        // Token-only call for a GiftList list from getLimitGiftList.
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
        // Token-only call for a GiftList list from getLuckyGiftList.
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
        // Token-only call for a GiftList list from getRankGiftList.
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
        // Token-only call for the HuYuRoomBackgroundList list.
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
        // Token-only call; success carries an untyped Object.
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
        // Token-only call returning HuYuVerifiedStatus.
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

        // The flag picks dailyGlamour when true and dailyContribute when false.
        String  apiUrl;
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


    /**
     * Token-only call for the GZBUserList list.
     */
    public void getGZBUserList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<GZBUserList>> httpCallBack) {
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
        // Token-only call for the GuardUserList list.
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
        // True picks weekGlamour and false picks weekContribute; the reply is a single
        // WeekStarUserList, not a list.
        String apiUrl;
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


    /**
     * Token-only call for the ZABUserList list.
     */
    public void getZABUserList(LifecycleOwner mLifecycleOwner,
                                 HttpCallBack<List<ZABUserList>> httpCallBack) {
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
        // Sends the params map as built by the caller.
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
        // Sends the multipart parts list as given with the token.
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
        // Codes 1 to 4 map to follow, unFollow, addToBlackList and removeFromBlackList. Any other
        // code throws IllegalStateException in the caller's thread before a request is made, so
        // the callback is not called.
        String apiUrl;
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
                throw new IllegalStateException("Unexpected value: " + actionType);
        }
        // The chosen path and targetUid go out together; addBlackReq reuses this ApiRequest
        // method.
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
        // Sends dynamicId as a String.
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
        // Sends targetId; success carries an untyped Object.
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

    /**
     * Sends the int id; success carries an untyped Object.
     */
    public void getBuyShop(LifecycleOwner lifecycleOwner, int id, final HttpCallBack<Object> callback) {
        apiRequest.getBuyShop(UserInfo.getUserToken() + "", id)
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
     * Sends the String id.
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
     * The codes here differ from addAttentionOrBlackList: 3 removes from the blacklist and 4 adds,
     * where that method uses 3 to add and 4 to remove. Other codes throw IllegalStateException
     * before any request.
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
     * 1 lists followers, 2 fans and 3 current-user visitors. Other values throw
     * IllegalStateException. page, pageSize and currentId follow the path.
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
     * Paged by page and pageSize for the given id; the reply is a BaseResponse of
     * RoomGiftMessageInfo.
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
     * Paged; same LuckMessageInfo type as getLuckInfoList but without type.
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
     * Returns the same HuYuAttentionUserList type as type 3 of getAttentionOrFansUserList, through
     * a separate method with no currentId.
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
     * The path is fixed; sortBy goes after page and pageSize.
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
     * 0, 1 and 2 pick txkList, cars and others. Any other type leaves url null, and that null is
     * passed on as is.
     */
    public void getShopMallPropsList(LifecycleOwner lifecycleOwner, int type,
                                     final HttpCallBack<List<HuYuShopMallPropsList>> callback) {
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
     * Sends typeCode and consumeDay; success carries an untyped Object.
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
     * Sends key, page and pageCount; the reply is a BaseResponse of HuYuRecommendList.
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
     * Token-only call returning one liveOpenPkBean.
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
     * Sends key and page with no page size; the reply is a PkListBean list.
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
     * Sends type then roomId and returns PkGetInfoBean.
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
     * ApiRequest takes remarks before reviverId, the reverse of this method's parameters.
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
     * ApiRequest receives combatTime, sendId, dressMoney, not the parameter order combatTime,
     * dressMoney, sendId.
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
     * Sends providerId, receiverId and the toClear flag in parameter order.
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
     * sendId is an int here, where startCombat takes a String.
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
     * Sends the id and returns an Integer.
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
     * Sends the id; success carries an untyped Object.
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
     * Same shape as getCombatClose, through getCombatPunishment.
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
     * pkId is a long here, while getPKResult and pkEndAgree take an int pkId.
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
     * Token-only call returning NetTime.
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
     * Sends audioId and returns SetPkVoice.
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
     * Paged by page and pageCount; the reply is a BaseResponse of HuYuNewDynamicBean.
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
     * Adds the JSON content-type string before the token; the reply is a BaseResponse of
     * HuYuSpeakListBean.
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

    /**
     * Sends the content-type string, token and topicId and returns one HuYuSpeakListBean.
     */
    public void getSpeakDetail(LifecycleOwner lifecycleOwner, int topicId, final HttpCallBack<HuYuSpeakListBean> callBack) {
        apiRequest.getSpeakDetail("application/json; charset=UTF-8", "" + UserInfo.getUserToken(),topicId)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(new ApiObserver<HuYuSpeakListBean>() {
                    @Override
                    public void onSuccess(HuYuSpeakListBean data) {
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

    //获取动态列表
    public void hotDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        // Paged by page and pageSize with no content-type string.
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
        // tabName 0 picks getTopicHotMoments; any other value, such as 1 or 2, picks
        // getTopicNewMoments. The path goes last, after topicId, page and pageSize.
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
        // Token-only call for the HuYuHotSpeakBean list.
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
     * Sends momentId, sort and the String cursor for paging.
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
     * Sends publicId, topicId and userCursor and returns one HuYuDynamicDetailBean.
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

    public void dynamicDetailSendMessageResultList(LifecycleOwner lifecycleOwner, String momentsId, String reContent, String momentsReplyId, final HttpCallBack<HuYuDynamicDetailMessageBean> callBack) {

        // An empty momentsReplyId becomes null, and null stays null, so "" and null are sent the
        // same way; "15" is sent as "15".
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

    public void getDynamicReply(LifecycleOwner lifecycleOwner, int replyId, int sort, String cursor, final HttpCallBack<BaseResponse<HuYuDynamicDetailMessageBean>> callBack) {
        // Sends replyId, sort and cursor and returns a BaseResponse of
        // HuYuDynamicDetailMessageBean.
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

    public void attentionDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        // Paged by page and pageSize through attentionDynamicResultList.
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

    public void otherDynamicResultList(LifecycleOwner lifecycleOwner, int userId, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        // Adds userId before page and pageSize.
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

    public void myDynamicResultList(LifecycleOwner lifecycleOwner, int page, int pageSize, final HttpCallBack<BaseResponse<HuYuNewDynamicBean>> callBack) {
        // Paged like attentionDynamicResultList; only the token identifies the user.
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

    public void searchUserResultList(LifecycleOwner lifecycleOwner, String searchName, int page, int pageSize
            , final HttpCallBack<BaseResponse<UserInfo>> callBack) {
        // Sends searchName, page and pageSize; the reply is a BaseResponse of UserInfo.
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

    public void getHomeCategoryList(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeCategory>> callBack) {
        // Token-only call for the HomeCategory list.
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
        // Token-only call for the HomeBestInfo list.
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

    public void getRecommendHomeBest(LifecycleOwner lifecycleOwner, final HttpCallBack<List<CardItem>> callBack) {
        // Returns CardItem entries from getRecommendHomeBest.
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
        // Token-only call for the RecommendTopCardBean list.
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

    public void getPartTop(LifecycleOwner lifecycleOwner, final HttpCallBack<PartyTopBean> callBack) {
        // Returns a single PartyTopBean.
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

    public void getHomePermanent(LifecycleOwner lifecycleOwner, final HttpCallBack<List<HomeSuperiorInfo>> callBack) {
        // Returns the same HomeSuperiorInfo type as getHomeSuperior, from getHomePermanent.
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
        // Token-only call for the HomeSuperiorInfo list.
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
        // Token-only call for the HomeExcellentUserInfo list.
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
        // longitude goes before latitude; swapping them at the call site compiles without error,
        // since both are doubles.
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

    public void getHomeExcellentUser(LifecycleOwner lifecycleOwner, int type, final HttpCallBack<BaseResponse<HomeExcellentUserInfo>> callBack) {
        // Sends type and returns a BaseResponse of HomeExcellentUserInfo.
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

    public void getNearList(LifecycleOwner lifecycleOwner, int type, final HttpCallBack<BaseResponse<HomeExcellentUserInfo>> callBack) {
        // Same shape as getHomeExcellentUser, through getNearList.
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

    public void getHomeRoomList(LifecycleOwner lifecycleOwner, int id, final HttpCallBack<List<HuYuRecommendList>> callBack) {
        // Sends the int id and returns a HuYuRecommendList list.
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

    public void getGameListData(LifecycleOwner lifecycleOwner, final HttpCallBack<ArrayList<HuYuRecommendList>> callBack) {
        // The callback type is ArrayList rather than List, so callers receive the concrete type.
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

    public void geRoomRecommendList(LifecycleOwner owner,final HttpCallBack<RoomRecommendBean> callBack){
        // Calls getRoomRecommend on ApiRequest and returns RoomRecommendBean.
        apiRequest.getRoomRecommend(UserInfo.getUserToken() + "")
                .compose(RxSchedulers.<RoomRecommendBean>io_main())
                .as(AutoDispose.<RoomRecommendBean>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<RoomRecommendBean>() {
                    @Override
                    public void onSuccess(RoomRecommendBean roomRecommendBean) {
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

    public void submitReportUserMessage(LifecycleOwner owner,int targetType,String targetId,String picJson,String text,final HttpCallBack<Object> callBack){
        // Sends targetType, targetId, picJson and text through submitReportUserMessage.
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

    public void submitReportMessage(LifecycleOwner owner,int targetType,String targetId,String picJson,String text,final HttpCallBack<Object> callBack){
        // Same arguments as submitReportUserMessage but calls submitReportMessage.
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

    public void submitDynamic(LifecycleOwner owner,
                              String picJson,
                              String text,
                              String video,
                              final HttpCallBack<HuYuReceiveSendDynamicBean> callBack){
        // Sends picJson, text and video; the reply is a HuYuReceiveSendDynamicBean.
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

    public void submitChatRoomBroadcast(LifecycleOwner owner,
                                        String chatRoomId,
                                        String content,
                                        final HttpCallBack<HuYuReceiveSendDynamicBean> callBack){
        // Sends chatRoomId and content and reuses the HuYuReceiveSendDynamicBean reply type.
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
        // Token-only call returning FullBroadcastRequire.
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
        // Sends code and returns HuYuCheckNameBean.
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
        // registerId is placed in the path and also sent as its own argument, so id abc gives
        // user/setRegistrationId/abc plus abc.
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

    public void joinLiveRoom(LifecycleOwner owner,int roomId, String password, final HttpCallBack<HuYuRecommendList> callBack){
        // Sends roomId, password and the admin flag read from CacheManager; the reply is a
        // HuYuRecommendList.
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

    public void getPKResult(LifecycleOwner owner,int pkId, long pkRoomId, final HttpCallBack<PkVictoryBean> callBack){
        // Sends the int pkId and the long pkRoomId and returns PkVictoryBean.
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
        // Sends mode; success carries an untyped Object.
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
        // Sends roomId; paired with openGuardGame.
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
        // Uses the JSON content-type string before the token and returns GuardLevel.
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
        // Sends roomId through openGuardGame.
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
        // Sends huYuRoomId and returns MakeFriendRoomDataInfo.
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

    public void getChatRoomGameWheatStatus(LifecycleOwner owner,String huYuRoomId, final HttpCallBack<List<ChatRoomGameStatusMessage>> callBack){
        // huYuRoomId is a String here, unlike the int in chatRoomChangeMode.
        apiRequest.getChatRoomGameWheatStatus(UserInfo.getUserToken() + "",huYuRoomId)
                .compose(RxSchedulers.<List<ChatRoomGameStatusMessage>>io_main())
                .as(AutoDispose.<List<ChatRoomGameStatusMessage>>autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(new ApiObserver<List<ChatRoomGameStatusMessage>>() {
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
        // Sends pkId; success carries an untyped Object.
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

    public void pkEndAgree(LifecycleOwner owner,int pkId,int agree, final HttpCallBack<Object> callBack){
        // Sends pkId and agree.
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
        // roomId is appended to the resetCard path, so room 8 gives ant/play/card/resetCard/8.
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

    public void getRoomCardType(LifecycleOwner owner,int roomId, final HttpCallBack<Integer> callBack){
        // Builds the getCardType path with roomId and returns an Integer.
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
        // Builds the switchCardType path with roomId and returns an Integer.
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
        // Token-only call returning HuYuVipMessageInfo.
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
        // Token-only call returning HuYuKnighthoodMessageInfo.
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

    public void openKnighthoodLevel(LifecycleOwner owner,int level, final HttpCallBack<Object> callBack){
        // Sends level; success carries an untyped Object.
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

    public void getSystemMessageList(LifecycleOwner owner, final HttpCallBack<BaseResponse<SystemMessage>> callBack){
        // Token-only call; the reply is a BaseResponse of SystemMessage.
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
        // Token-only call returning HuYuPointStatus.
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
        // Token-only call; success carries an untyped Object.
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

    public void getChatOff(LifecycleOwner owner, HttpCallBack<HuYuChatOffInfo>
            callBack) {

        // Token-only call returning HuYuChatOffInfo.
        apiRequest.getChatOff(UserInfo.getUserToken() + "").compose(RxSchedulers.io_main()).as(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new ApiObserver<HuYuChatOffInfo>() {

            @Override
            public void onSuccess(HuYuChatOffInfo response) {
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
        // Token-only call returning HuYuIsHidePlayBean.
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

    public void checkYouthMode(LifecycleOwner owner, HttpCallBack<Boolean> callBack) {
        // Returns a Boolean.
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
     * isOpen picks the open path and false picks the close path; psd is sent as given either way.
     */
    public void openOrCloseYouthMode(LifecycleOwner owner, boolean isOpen, String psd, HttpCallBack<Object> callBack) {
        String router = "";
        if (isOpen) {
            router = "ant/user/younthModel/open";
        } else {
            router = "ant/user/younthModel/close";
        }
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
        // Sends mobile and code after the token.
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

    public void verifyMobileNumber(LifecycleOwner owner, String mobile, String code, HttpCallBack<String> callBack) {
        // Sends mobile and code; the reply is a String.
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

    public void verifyChangeMobileNumber(LifecycleOwner owner, String oldMobile, String oldCode, String mobile, HttpCallBack<Object> callBack) {
        // Sends oldMobile, oldCode and the new mobile.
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
        // Same mobile and code arguments as findYouthModePassword, through longTimeOutLogin.
        apiRequest.longTimeOutLogin(UserInfo.getUserToken() + "", mobile, code).compose(RxSchedulers.io_main()).as(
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
        // Sends index and type; the reply is a BaseResponse of ManageUserInfo.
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
        // nickName sits between roomId and index.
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
        // Sends roomId, currentPage and count.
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
        // Sends roomId and userId and returns RoomUserInfo.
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
        // Uses the JSON content-type string and returns RoomTotalPeopleNum.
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
        // Sends roomId and returns RoomDataInfo.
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
        // Modes 0 to 3 map to openMiai, openHoldHands, lovePublic and miaiClose. Other modes leave
        // router at its initial value, and the request is still sent.
        String router = "";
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
        // Sends roomId and returns MakeFriendRoomDataInfo.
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
        // userId is a String; the reply is a BaseResponse of UserInfo.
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
        // Only type 1 maps to cleanMicApplyMembers. Other types keep router at its initial value
        // and still send data.
        String router = "";
        switch (type) {
            case 1:     // 清空麦序
                router = "ant/live/cleanMicApplyMembers";
                break;
        }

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
        // isToday picks dailyRoomBill and false picks currentWeekRoomBill; page goes last.
        String router = "";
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
        // Sends user, count, extraOne and extraTwo; the reply is a String.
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
        // Eight arguments in parameter order, with type as the only int.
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
        // Sends an empty string as the last argument after giftId and roomId.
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

    /**
     * Sends psd before roomId.
     */
    public void setRoomPassword(LifecycleOwner owner, String psd, int roomId, HttpCallBack<Object> callBack) {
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
        // isLock picks gagMic and false picks unGagMic; the admin flag from CacheManager goes
        // last.
        String router = "";
        if (isLock) {
            router = "ant/live/gagMic";
        } else {
            router = "ant/live/unGagMic";
        }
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
        // Sends roomId and voiceControlType.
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
    public void setMicroStatus(LifecycleOwner owner, int orderId, int roomId, int voiceType, HttpCallBack<Object> callBack) {
        // ApiRequest receives roomId before orderId, the reverse of this method's parameters.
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
