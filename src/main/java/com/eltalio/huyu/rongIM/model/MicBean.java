package com.eltalio.huyu.rongIM.model;

import com.eltalio.base_library.model.UserInfo;

/**
 * One mic position of a room as the room KV holds it (JSON value of a "position..." key): the
 * position, its state (see MicState), the user on it with the user's profile, picture and charm.
 */
public class MicBean {
    private String roomId;
    private int position;
    private int state;
    private String userId;
    private String portrait;
    private String charmValue;
    private UserInfo info;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getCharmValue() {
        return charmValue;
    }

    public UserInfo getInfo() {
        return info;
    }

    /** All fields: two beans with the same text describe the same mic. */
    @Override
    public String toString() {
        return "MicBean{roomId='" + roomId + "', position=" + position + ", state=" + state
                + ", userId='" + userId + "', portrait='" + portrait + "', charmValue='" + charmValue
                + "', info=" + info + '}';
    }
}
