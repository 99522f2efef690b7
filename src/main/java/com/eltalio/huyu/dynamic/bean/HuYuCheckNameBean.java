package com.eltalio.huyu.dynamic.bean;

/**
 * Result of the nickname check: status is true when the name may be used.
 */
public class HuYuCheckNameBean {
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
