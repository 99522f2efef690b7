package com.eltalio.huyu.main.model;

/**
 * Body of authorPay: the encrypted payment check from the web link and the user it names.
 */
public class CheckPayInfo {

    private String encrypt;
    private String userId;

    public CheckPayInfo(String encrypt, String userId) {
        this.encrypt = encrypt;
        this.userId = userId;
    }
}
