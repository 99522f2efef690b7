/*
 * Serializable holder for one int, changeType, which reads 0 until its setter is called.
 */
package com.eltalio.huyu.rongIM.bean.kv;

import java.io.Serializable;

public class KvExtraBean implements Serializable {

    private int changeType;

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }
}
