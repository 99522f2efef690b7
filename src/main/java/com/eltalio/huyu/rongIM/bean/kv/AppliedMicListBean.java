/*
 * Serializable holder for a single string value with one getter and setter; it reads null until
 * set.
 */
package com.eltalio.huyu.rongIM.bean.kv;

import java.io.Serializable;

public class AppliedMicListBean implements Serializable {
    private String applied_mic_list_empty;

    public String getApplied_mic_list_empty() {
        return applied_mic_list_empty;
    }

    public void setApplied_mic_list_empty(String applied_mic_list_empty) {
        this.applied_mic_list_empty = applied_mic_list_empty;
    }
}
