/*
 * Holds a status, a message and a nested WebData payload, with plain getters and setters for each.
 * WebData gathers many optional values (room, audio, token, layout heights, PK, gift, order, user
 * and seat fields), so one class can carry whichever subset a given exchange fills in. Unset
 * fields keep Java defaults, except ownWheat. Both toString methods build readable text for
 * logging.
 */
package com.eltalio.huyu.web.jsbridge;

import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;
import com.eltalio.huyu.rongIM.model.ConfessionSelectInfo;

import java.util.List;

public class HuYuWebInfo {

    private int status;
    private String msg;
    /**
     * May be null, and getData returns it unchanged, so callers should check it before reading
     * WebData fields.
     */
    private HuYuWebInfo.WebData data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public HuYuWebInfo.WebData getData() {
        return data;
    }

    public void setData(HuYuWebInfo.WebData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation calls data's toString, so a null data prints as the text null
        // rather than throwing.
        return "WebInfo{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A static nested class, so it can be created without an enclosing HuYuWebInfo. Each getter
     * returns its field directly.
     */
    public static class WebData {
        private String roomId;
        private int audioDuration;
        private String audioURL;
        /**
         * The capitalized field is reached through getToken and setToken. In setToken the
         * parameter token does not shadow it, so the plain assignment there works.
         */
        private String Token;
        private int navHeight;
        private int statusHeight;
        /**
         * The setter keeps the caller's list reference, so later changes to that list are visible
         * through getConfessionList.
         */
        private List<ConfessionSelectInfo> confessionList;
        private String orderNo;

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        private String target;

        public int getNavHeight() {
            return navHeight;
        }

        public void setNavHeight(int navHeight) {
            this.navHeight = navHeight;
        }

        public int getStatusHeight() {
            return statusHeight;
        }

        public void setStatusHeight(int statusHeight) {
            this.statusHeight = statusHeight;
        }

        public List<ConfessionSelectInfo> getConfessionList() {
            return confessionList;
        }

        public void setConfessionList(List<ConfessionSelectInfo> confessionList) {
            this.confessionList = confessionList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        private RoomShenHaoUser roomThroneGod;

        public RoomShenHaoUser getRoomThroneGod() {
            return roomThroneGod;
        }

        public void setRoomThroneGod(RoomShenHaoUser roomThroneGod) {
            this.roomThroneGod = roomThroneGod;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        private String pkId;
        private int userId;
        /**
         * Starts at -1 rather than 0, so an instance whose setter was never called can be told
         * apart from one set to 0.
         */
        private int  ownWheat = -1;


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getOwnWheat() {
            return ownWheat;
        }

        public void setOwnWheat(int ownWheat) {
            this.ownWheat = ownWheat;
        }

        private int giftId;
        private String recordNo;

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public int getAudioDuration() {
            return audioDuration;
        }

        public void setAudioDuration(int audioDuration) {
            this.audioDuration = audioDuration;
        }

        public String getAudioURL() {
            return audioURL;
        }

        public void setAudioURL(String audioURL) {
            this.audioURL = audioURL;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public String toString() {
            // Prints only audioDuration, audioURL, Token and roomId, so fields such as pkId,
            // giftId or ownWheat never show up in this text. The int audioDuration is quoted like
            // the strings, for example audioDuration='30'.
            return "WebData{" +
                    "audioDuration='" + audioDuration + '\'' +
                    ", audioURL='" + audioURL +
                    '\'' + ", Token='" + Token +
                    '\'' + ", roomId='" + roomId +
                    '\'' + '}';
        }
    }

}
