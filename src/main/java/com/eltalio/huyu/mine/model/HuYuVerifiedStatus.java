package com.eltalio.huyu.mine.model;

/**
 * Real-name verification state: 0 not submitted, 1 verified, 2 under review, 3 rejected.
 */
public class HuYuVerifiedStatus {
    private int status;

    public int getStatus() {
        return status;
    }
}
