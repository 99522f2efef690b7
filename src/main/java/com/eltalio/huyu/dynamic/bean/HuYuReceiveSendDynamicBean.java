package com.eltalio.huyu.dynamic.bean;

/**
 * Answer to a published dynamic or broadcast: status 1 means it was accepted.
 */
public class HuYuReceiveSendDynamicBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
