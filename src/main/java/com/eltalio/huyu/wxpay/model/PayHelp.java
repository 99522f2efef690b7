/*
 * Starts WeChat payment flows through the WeChat open SDK, keeping no state between calls. Each
 * method builds a fresh IWXAPI and sends its request only if the installed WeChat reports a
 * support level of at least 570425345. onlinePay sends a JumpToOfflinePay request. The two pay
 * overloads register an app id and send a PayReq, built either from a PayInfo bean with the fixed
 * app id or from a JSON response's data object.
 */
package com.eltalio.huyu.wxpay.model;

import android.content.Context;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.MyApplication;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.wxpay.bean.PayInfo;
import com.tencent.mm.opensdk.modelpay.JumpToOfflinePay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class PayHelp {

    private static final String TAG = "PayHelp";

    private static final String WXPAYENTRY_APP_ID = "YOUR_WECHAT_PAY_APP_ID";

    public static void onlinePay() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), WXPAYENTRY_APP_ID);
        // If the check fails, nothing happens here: unlike pay, this method neither registers the
        // app nor shows a toast.
        if(api != null && api.getWXAppSupportAPI() >= 570425345){
            JumpToOfflinePay.Req req = new JumpToOfflinePay.Req();
            api.sendReq(req);
        }
    }

    public static void pay(Context ctx, PayInfo bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), WXPAYENTRY_APP_ID);
        if(api != null){
            api.registerApp(WXPAYENTRY_APP_ID);
            if(api.getWXAppSupportAPI() >= 570425345){
                PayReq request = new PayReq();
                request.appId = WXPAYENTRY_APP_ID;
                request.partnerId = bean.getMchId();
                // Takes the segment after the first '=': "key=abc" splits to ["key","abc"] and
                // yields "abc". A value without '=' throws ArrayIndexOutOfBoundsException, which
                // this overload does not catch.
                request.prepayId= bean.getPackageX().split("=")[1];
                // This is a fixed constant, because the bean's package field only supplies the
                // prepay id above.
                request.packageValue = "Sign=WXPay";
                request.nonceStr= bean.getNonceStr();
                request.timeStamp= bean.getTimeStamp();
                request.sign= bean.getPaySign();
                api.sendReq(request);
            }else{
                ToastUtil.showToast(ctx, R.string.hhsoft_wechat_pay_unsupported);
            }
        }
    }

    public static void pay(Context ctx, JSONObject json) {
        try {
            // If the response has no data object, jsonTemp is null and the next line throws
            // NullPointerException. The catch below logs it, and the method returns without
            // sending anything.
            JSONObject jsonTemp = json.optJSONObject("data");
            IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), jsonTemp.optString("appId"));
            if(api != null){
                api.registerApp(jsonTemp.optString("appId"));
                if(api.getWXAppSupportAPI() >= 570425345){
                    PayReq request = new PayReq();
                    request.appId = jsonTemp.optString("appId");
                    request.partnerId = jsonTemp.optString("mchId");
                    // Used exactly as received, whereas the PayInfo overload keeps only the part
                    // after '='.
                    request.prepayId= jsonTemp.optString("package");
                    request.packageValue = "Sign=WXPay";
                    request.signType = jsonTemp.optString("signType");
                    request.nonceStr= jsonTemp.optString("nonceStr");
                    request.timeStamp= jsonTemp.optString("timeStamp");
                    request.sign= jsonTemp.optString("paySign");
                    api.sendReq(request);
                }else{
                    ToastUtil.showToast(ctx, R.string.hhsoft_wechat_pay_unsupported);
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
            e.printStackTrace();
        }

    }

}
