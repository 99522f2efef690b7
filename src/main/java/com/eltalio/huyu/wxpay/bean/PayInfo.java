package com.eltalio.huyu.wxpay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat payment order created by the server, as the WeChat pay request needs it.
 */
public class PayInfo {

    private String mchId;
    private String nonceStr;
    /** "prepay_id=..." */
    @SerializedName("package")
    private String packageX;
    private String paySign;
    private String timeStamp;

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
