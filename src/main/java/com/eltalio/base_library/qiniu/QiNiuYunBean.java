package com.eltalio.base_library.qiniu;

/**
 * Upload settings from the server (getQiNiuYunBean): the upload token, the upload URL a file is
 * posted to, and the CDN address uploaded keys are served under.
 * <p>
 * The bean received last (created by the JSON parser, or set with setQiNiuInfo) is the one
 * QinIuUtils uploads through.
 */
public class QiNiuYunBean {

    private static QiNiuYunBean current;

    private String token;
    private String address;
    private String uploadUrl;

    public QiNiuYunBean() {
        current = this;
    }

    public static void setQiNiuInfo(QiNiuYunBean bean) {
        current = bean;
    }

    static QiNiuYunBean getQiNiuInfo() {
        return current;
    }

    public String getToken() {
        return token;
    }

    public String getAddress() {
        return address;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }
}
