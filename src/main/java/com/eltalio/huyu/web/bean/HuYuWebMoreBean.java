/*
 * Pairs an integer navType with a list of HuYuWebMoreListBean entries. Both stay at 0 and null
 * until their setters run.
 */
package com.eltalio.huyu.web.bean;

import java.util.ArrayList;

public class HuYuWebMoreBean {
    private int navType;
    private ArrayList<HuYuWebMoreListBean> navInfo;

    public int getNavType() {
        return navType;
    }

    public void setNavType(int navType) {
        this.navType = navType;
    }

    public ArrayList<HuYuWebMoreListBean> getNavInfo() {
        return navInfo;
    }

    public void setNavInfo(ArrayList<HuYuWebMoreListBean> navInfo) {
        this.navInfo = navInfo;
    }
}
