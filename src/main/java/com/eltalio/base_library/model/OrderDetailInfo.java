package com.eltalio.base_library.model;

/**
 * The detail of a skill order: its state and when it times out (server clock).
 */
public class OrderDetailInfo {

    private int status;
    private long outTime;
    private long serverTime;

    public int getStatus() {
        return status;
    }

    public long getOutTime() {
        return outTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    public String toString() {
        return "OrderDetailInfo{status=" + status + ", outTime=" + outTime + ", serverTime=" + serverTime + "}";
    }
}
