/*
 * Read-only bean with no setters, so its fields are filled only from outside by deserialisation.
 * toString prints all three fields, openId included.
 */
package com.eltalio.base_library.model;

/**
 * A third-party account bound to the user (type, openId, nickname).
 */
public class ThirdBindUserInfo {

    private int type;
    private String openId;
    private String nickname;

    public int getType() {
        return type;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public String toString() {
        // A null field prints as the word null.
        return "ThirdBindUserInfo{type=" + type + ", openId=" + openId + ", nickname=" + nickname + "}";
    }
}
