/*
 * Starts an Alipay payment for an order string on a new thread, because PayTask.payV2 blocks until
 * the user finishes paying. When the returned resultStatus equals 9000, the open HuYuWebActivity
 * is finished through ActivityManager; any other status leaves it open.
 */
package com.eltalio.huyu.alipay.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.eltalio.base_library.utils.ActivityManager;
import com.eltalio.huyu.web.HuYuWebActivity;

import java.util.Map;

public class AliPayHelp {

    private static final String TAG = "AliPayHelp";

    // 支付宝支付业务：调用对应的支付方法即可
    public static void pay(final Activity activity, final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                if (result.get("resultStatus").equals("9000")) {
                    ActivityManager.getAppInstance().finishActivity(HuYuWebActivity.class);
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
