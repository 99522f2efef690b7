package com.eltalio.huyu.dialog.bean;

/**
 * The server's current time in milliseconds, used to count PK and broadcast timers down from the
 * server clock instead of the device clock.
 */
public class NetTime {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
