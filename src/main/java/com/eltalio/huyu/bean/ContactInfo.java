/*
 * Holds six contact strings that Gson fills from JSON, one field per key, with each
 * @SerializedName key spelled exactly as its field name; it has no logic beyond getters, setters
 * and a debug string.
 */
package com.eltalio.huyu.bean;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {
    @SerializedName("ali")
    private String ali;
    @SerializedName("modifyMobile")
    private String modifyMobile;
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("tikTok")
    private String tikTok;
    @SerializedName("website")
    private String website;
    @SerializedName("wechat")
    private String wechat;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null' and an empty
        // one as ''.
        return "ContactInfo{" +
                "ali='" + ali + '\'' +
                ", modifyMobile='" + modifyMobile + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", tikTok='" + tikTok + '\'' +
                ", website='" + website + '\'' +
                ", wechat='" + wechat + '\'' +
                '}';
    }

    public String getAli() {
        return ali;
    }

    public void setAli(String ali) {
        this.ali = ali;
    }

    public String getModifyMobile() {
        return modifyMobile;
    }

    public void setModifyMobile(String modifyMobile) {
        this.modifyMobile = modifyMobile;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getTikTok() {
        return tikTok;
    }

    public void setTikTok(String tikTok) {
        this.tikTok = tikTok;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
