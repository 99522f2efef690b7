package com.eltalio.huyu.wxpay.bean;

/**
 * Body of a create-payment call: the id of the recharge option the web page chose.
 */
public class WxPayInfo {

    private int id;

    public WxPayInfo(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "WxPayInfo{id=" + id + '}';
    }
}
