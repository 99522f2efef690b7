package com.eltalio.huyu.room.bean;

import java.util.List;

/**
 * Result of the gag/kick/mic member list requests: one page of the members, in the rows that
 * HuYuKickOutRoomAdapter reads.
 */
public class MemberListState {
    private List<RoomKickInfo> records;

    public List<RoomKickInfo> getRecords() {
        return records;
    }
}
