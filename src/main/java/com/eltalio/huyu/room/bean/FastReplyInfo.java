package com.eltalio.huyu.room.bean;

/**
 * A quick-reply phrase offered in the room's chat input.
 */
public class FastReplyInfo {
    private String content;

    public String getContent() {
        return content;
    }
}
