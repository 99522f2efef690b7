package com.eltalio.huyu.room.bean;

import android.os.SystemClock;

/**
 * Progress of a banner page: amount out of max while status is 0; once status is 1 the page counts
 * down from now to end (both milliseconds).
 */
public class PageProgress {
    private int status;
    private int amount;
    private int max;
    private long now;
    private long end;
    /** When this progress arrived, on the device's clock: now and end are the server's at that moment. */
    private transient long received = SystemClock.elapsedRealtime();

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMax() {
        return max;
    }

    public long getNow() {
        return now;
    }

    public long getEnd() {
        return end;
    }

    public long getReceived() {
        return received;
    }

}
