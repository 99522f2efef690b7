/*
 * Pairs two lists of ManageUserInfo, managers and waiters, each null until set; the getters return
 * the stored lists themselves, and toString prints both through each element's own toString.
 */
package com.eltalio.huyu.room.bean;

import java.util.List;

public class RoomUserManage {

    private List<ManageUserInfo> managers;
    private List<ManageUserInfo> waiters;

    @Override
    public String toString() {
        return "RoomUserManage{" +
                "managers=" + managers +
                ", waiters=" + waiters +
                '}';
    }

    public List<ManageUserInfo> getManagers() {
        return managers;
    }

    public void setManagers(List<ManageUserInfo> managers) {
        this.managers = managers;
    }

    public List<ManageUserInfo> getWaiters() {
        return waiters;
    }

    public void setWaiters(List<ManageUserInfo> waiters) {
        this.waiters = waiters;
    }

}
