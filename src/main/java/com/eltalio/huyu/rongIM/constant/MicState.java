package com.eltalio.huyu.rongIM.constant;

/**
 * State of a mic position: open to take, locked (nobody may take it), or closed (muted).
 */
public enum MicState {
    NORMAL(0),
    LOCK(1),
    CLOSE(2);

    private final int state;

    MicState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
