package com.eltalio.huyu.web.bean;

/**
 * One entry of a web page's "more" menu: its label and the target handed back to the page when
 * it is chosen.
 */
public class HuYuWebMoreListBean {
    private String name;
    private String target;

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }
}
