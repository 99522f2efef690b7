package com.eltalio.huyu.alipay.bean;

// 支付宝返回数据的类
public class AliPayInfo {
}
