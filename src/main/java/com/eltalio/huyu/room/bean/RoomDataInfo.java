/*
 * Serializable snapshot of a room as loaded on entry, with the room, its owner, the PK and the
 * first-recharge award grouped into nested beans. Top-level fields that have setters (PK, star
 * users, full-server broadcast, server time, total) can be replaced in place when later data
 * arrives, while the others keep their loaded values. No constructor sets anything, so any field
 * that nothing assigns stays 0, false or null. Getters for objects and collections return the held
 * instance itself, not a copy.
 */
package com.eltalio.huyu.room.bean;

import com.eltalio.huyu.rongIM.bean.CharmValue;
import com.eltalio.huyu.rongIM.message.AllMikeStarUser;
import com.eltalio.huyu.rongIM.message.RoomShenHaoUser;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Everything the room screen loads on entry: the room itself, its owner, the running PK, the
 * full-server broadcast on show, the room's star users, seat charm values and seat timers
 * (positionTime, seat position to end time). Live messages update parts of it afterwards.
 */
public class RoomDataInfo implements Serializable {
    private RoomBean room;
    private OwnerBean owner;
    /**
     * pkRoom and pkRoomStatus are separate fields with separate setters, and nothing here keeps
     * them in step. Code that starts or ends a PK has to update both, or a reader may see a status
     * paired with a stale or null pkRoom.
     */
    private PKRoomBean pkRoom;
    private int pkRoomStatus;
    private boolean collection;
    /**
     * Serializing this snapshot also writes these message objects and the CharmValue items in
     * listCharm, so their classes must be Serializable. If one of these values is non-null and its
     * class is not Serializable, writeObject throws NotSerializableException.
     */
    private AllMikeStarUser allMikeStarUser;
    private RoomShenHaoUser roomShenHaoUser;
    private int fullBroadSwitch;
    /**
     * These ids are ints, while the message classes carry user ids as Strings; matching one
     * against the other needs a conversion such as String.valueOf(fullBroadCastUserId).
     */
    private int fullBroadCastUserId;
    private int fullBroadCastRoomId;
    private int fullBroadCastAmount;
    private String fullBroadCastAvatar;
    private String fullBroadCastContent;
    private String fullBroadCastImage;
    private long fullBroadCastEndTime;
    private long serverTime;
    private int guildId;
    private String guildName;
    private int isSign;
    private int isOpenExpression;
    /**
     * total can be changed in place through its setter; totalPeoPle has only a getter and keeps
     * its loaded value.
     */
    private int total;
    private int totalPeoPle;
    /**
     * This list and the map below are returned as held, so a caller that edits them edits the
     * snapshot; both are null if nothing filled them.
     */
    private List<CharmValue> listCharm;
    /**
     * Keys and values are both Strings, so seat 3 is found with get("3"), while get(3) boxes to an
     * Integer and never matches. The end time comes back as text and must be parsed, with null
     * handled for a seat that has no timer.
     */
    private Map<String, String> positionTime;
    private FirstPayAwardConfBean firstPayAwardConf;

    public RoomBean getRoom() {
        return room;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public PKRoomBean getPkRoom() {
        return pkRoom;
    }

    public void setPkRoom(PKRoomBean pkRoom) {
        this.pkRoom = pkRoom;
    }

    public int getPkRoomStatus() {
        return pkRoomStatus;
    }

    public void setPkRoomStatus(int pkRoomStatus) {
        this.pkRoomStatus = pkRoomStatus;
    }

    public boolean isCollection() {
        return collection;
    }

    public AllMikeStarUser getAllMikeStarUser() {
        return allMikeStarUser;
    }

    public void setAllMikeStarUser(AllMikeStarUser allMikeStarUser) {
        this.allMikeStarUser = allMikeStarUser;
    }

    public RoomShenHaoUser getRoomShenHaoUser() {
        return roomShenHaoUser;
    }

    public void setRoomShenHaoUser(RoomShenHaoUser roomShenHaoUser) {
        this.roomShenHaoUser = roomShenHaoUser;
    }

    public int getFullBroadSwitch() {
        return fullBroadSwitch;
    }

    public void setFullBroadSwitch(int fullBroadSwitch) {
        this.fullBroadSwitch = fullBroadSwitch;
    }

    public int getFullBroadCastUserId() {
        return fullBroadCastUserId;
    }

    public void setFullBroadCastUserId(int fullBroadCastUserId) {
        this.fullBroadCastUserId = fullBroadCastUserId;
    }

    public int getFullBroadCastRoomId() {
        return fullBroadCastRoomId;
    }

    public void setFullBroadCastRoomId(int fullBroadCastRoomId) {
        this.fullBroadCastRoomId = fullBroadCastRoomId;
    }

    public int getFullBroadCastAmount() {
        return fullBroadCastAmount;
    }

    public String getFullBroadCastAvatar() {
        return fullBroadCastAvatar;
    }

    public void setFullBroadCastAvatar(String fullBroadCastAvatar) {
        this.fullBroadCastAvatar = fullBroadCastAvatar;
    }

    public String getFullBroadCastContent() {
        return fullBroadCastContent;
    }

    public void setFullBroadCastContent(String fullBroadCastContent) {
        this.fullBroadCastContent = fullBroadCastContent;
    }

    public String getFullBroadCastImage() {
        return fullBroadCastImage;
    }

    public void setFullBroadCastImage(String fullBroadCastImage) {
        this.fullBroadCastImage = fullBroadCastImage;
    }

    public long getFullBroadCastEndTime() {
        return fullBroadCastEndTime;
    }

    public void setFullBroadCastEndTime(long fullBroadCastEndTime) {
        this.fullBroadCastEndTime = fullBroadCastEndTime;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getGuildId() {
        return guildId;
    }

    public String getGuildName() {
        return guildName;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIsOpenExpression() {
        return isOpenExpression;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPeoPle() {
        return totalPeoPle;
    }

    public List<CharmValue> getListCharm() {
        return listCharm;
    }

    public Map<String, String> getPositionTime() {
        return positionTime;
    }

    public FirstPayAwardConfBean getFirstPayAwardConf() {
        return firstPayAwardConf;
    }

    /**
     * The room's settings. owner is the owner's user id; typeId and mode pick the room kind
     * (mode 2 of a make-friends room is the dating mode); enableCount and closeScreen switch the
     * seat counter and the public screen; userRoomStarShine lists the room's star users.
     */
    public static class RoomBean implements Serializable {
        private int roomId;
        /**
         * roomNo is an int here but a String in PKRoomBean, so comparing this room's number with
         * the PK room's needs a conversion, e.g.
         * String.valueOf(roomNo).equals(pkRoom.getRoomNo()).
         */
        private int roomNo;
        private String title;
        private int typeId;
        private String typeName;
        /**
         * The owner's user id is an int, so checking whether a String user id belongs to the owner
         * means converting one side: 1234 matches "1234" only after String.valueOf(owner).
         */
        private int owner;
        private int mode;
        /**
         * These switches are ints rather than booleans; only enableCount has a setter, so
         * closeScreen and allowMicFree keep their loaded values.
         */
        private int enableCount;
        private int closeScreen;
        private int allowMicFree;
        /**
         * The only boolean setting here, and it can be flipped in place without reloading the
         * room.
         */
        private boolean existPwd;
        private String heatValue;
        private String description;
        private String coverPictureKey;
        private String backgroundPictureKey;
        private String bgLottieKey;
        private List<String> userRoomStarShine;

        public int getRoomId() {
            return roomId;
        }

        public int getRoomNo() {
            return roomNo;
        }

        public String getTitle() {
            return title;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getOwner() {
            return owner;
        }

        public int getMode() {
            return mode;
        }

        /**
         * Changes the room kind in place; typeId has no setter, so the loaded type stays paired
         * with the new mode.
         */
        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getEnableCount() {
            return enableCount;
        }

        public void setEnableCount(int enableCount) {
            this.enableCount = enableCount;
        }

        public int getCloseScreen() {
            return closeScreen;
        }

        public int getAllowMicFree() {
            return allowMicFree;
        }

        public boolean isExistPwd() {
            return existPwd;
        }

        public void setExistPwd(boolean existPwd) {
            this.existPwd = existPwd;
        }

        public String getHeatValue() {
            return heatValue;
        }

        public String getDescription() {
            return description;
        }

        public String getCoverPictureKey() {
            return coverPictureKey;
        }

        public String getBackgroundPictureKey() {
            return backgroundPictureKey;
        }

        public String getBgLottieKey() {
            return bgLottieKey;
        }

        public List<String> getUserRoomStarShine() {
            return userRoomStarShine;
        }
    }

    /**
     * The room owner's public profile.
     */
    public static class OwnerBean implements Serializable {
        /**
         * Only the owner's picture is kept here; the owner's id is in RoomBean.owner.
         */
        private String profilePictureKey;

        public String getProfilePictureKey() {
            return profilePictureKey;
        }
    }

    /**
     * The other room of a running PK: who it is, the PK's id, start (ms) and length (minutes), and
     * the charm values of both sides (value ours, valueTarget theirs).
     */
    public static class PKRoomBean implements Serializable {
        private long id;
        private int roomId;
        private String roomNo;
        private String title;
        private String userName;
        private String coverPictureKey;
        private String profilePictureKey;
        /**
         * The PK ends at start plus time minutes: start 1000000 and time 5 give 1000000 + 5 *
         * 60000 = 1300000 ms. Multiply as long (time * 60000L), because the int product passes
         * Integer.MAX_VALUE once time exceeds 35791.
         */
        private long start;
        private int time;
        /**
         * This room's charm against the other room's: value 120 and valueTarget 80 put this room
         * 40 ahead. Both have setters, so live score updates can overwrite them.
         */
        private int value;
        private int valueTarget;
        /**
         * Has only a getter, so the loaded value stands until setPkRoom replaces the whole
         * PKRoomBean.
         */
        private boolean muteOtherRoom;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCoverPictureKey() {
            return coverPictureKey;
        }

        public void setCoverPictureKey(String coverPictureKey) {
            this.coverPictureKey = coverPictureKey;
        }

        public String getProfilePictureKey() {
            return profilePictureKey;
        }

        public void setProfilePictureKey(String profilePictureKey) {
            this.profilePictureKey = profilePictureKey;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getValueTarget() {
            return valueTarget;
        }

        public void setValueTarget(int valueTarget) {
            this.valueTarget = valueTarget;
        }

        public boolean isMuteOtherRoom() {
            return muteOtherRoom;
        }
    }

    /**
     * The first-recharge award shown in the room's gift entry.
     */
    public static class FirstPayAwardConfBean implements Serializable {
        private String picture;

        public String getPicture() {
            return picture;
        }
    }
}
