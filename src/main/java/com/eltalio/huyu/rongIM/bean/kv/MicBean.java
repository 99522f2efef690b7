package com.eltalio.huyu.rongIM.bean.kv;

/**
 * A mic entry of the room KV as RoomManager parses it: position, state and the user on it.
 */
public class MicBean {
    private int position;
    private int state;
    private String userId;
}
