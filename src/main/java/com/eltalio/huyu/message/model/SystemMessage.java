package com.eltalio.huyu.message.model;

/**
 * One system message sent to the user.
 */
public class SystemMessage {

    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
