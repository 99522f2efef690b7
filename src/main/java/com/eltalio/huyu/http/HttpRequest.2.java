package com.eltalio.huyu.http;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.qiniu.QiNiuYunBean;
import com.eltalio.base_library.utils.AESUtils;
import com.eltalio.base_library.utils.AppUtils;
import com.eltalio.base_library.utils.Base64Utils;
import com.eltalio.base_library.utils.RxSchedulers;
import com.eltalio.huyu.login.model.DefaultImageList;
import com.eltalio.huyu.login.model.LabelList;
import com.eltalio.huyu.main.model.CheckPayInfo;
import com.eltalio.huyu.publicRoom.model.HuYuHeadLineInfo;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class HttpRequest {
    private ApiRequest apiRequest;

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
        switch (type){
            case 1:
                mobileVerificationCodeLogin((LifecycleOwner) context, param[0], param[1],sign,"android",callBack);
                break;
            case 2:
                nameAndPasswordLogin((LifecycleOwner) context, param[0], param[1], sign, "android",callBack);
                break;
            case 3:
                thirdMobileLogin((LifecycleOwner) context,"android", param[0],Integer.parseInt(param[1]),sign,callBack);
                break;
            case 4:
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


}
