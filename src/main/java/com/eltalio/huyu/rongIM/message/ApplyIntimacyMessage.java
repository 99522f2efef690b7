/*
 * Carries a "cp:apply" message, a request between two users whose details sit in fields such as
 * applyId, the target's id and avatar, status and expiry. Bytes are decoded from UTF-8 JSON in the
 * byte[] constructor and produced by encode. A Parcel round trip goes through writeToParcel,
 * CREATOR and the Parcel constructor. Only the sender user info, the mentioned info and msg pass
 * through any of these paths. Every other field is set only through setters and reads as 0 or null
 * after decoding or unparcelling. The JSON keys in encode and decoding, and the order of the
 * Parcel writes and reads, must stay matched.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * tarId  私聊对象id
 * objectName   私聊对象昵称
 * id     私聊邀请的id
 * userId  用户自身id
 * userAvatar 用户头像
 */
@MessageTag(value = "cp:apply", flag = 3)
public class ApplyIntimacyMessage extends MessageContent {
    private static final String TAG = "ApplyIntimacyMessage";
    private String msg;

    /**
     * The long and int fields default to 0 and are never filled from JSON or a Parcel, so a
     * received message reports 0 for them.
     */
    private long expireTime;
    private String objectName;
    private int status;
    private String tarUserAvatar;
    private int tarUserId;
    private int type;
    private String userAvatar;
    private int userId;
    /**
     * Stored once but exposed under two accessor pairs, getApplyId/setApplyId and getId/setId,
     * which all read and write this same field.
     */
    private int applyId;
    private int tarId;
    private long createTime;

    @Override
    public String toString() {
        return "ApplyIntimacyMessage{" +
                "msg='" + msg + '\'' +
                ", createTime=" + createTime +
                ", expireTime=" + expireTime +
                ", objectName='" + objectName + '\'' +
                ", status=" + status +
                ", tarUserAvatar='" + tarUserAvatar + '\'' +
                ", tarUserId=" + tarUserId +
                ", type=" + type +
                ", userAvatar='" + userAvatar + '\'' +
                ", userId=" + userId +
                ", applyId=" + applyId +
                ", tarId=" + tarId +
                '}';
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null data, or a failed UTF-8 decode, returns with every field at its default. Absent keys
     * are skipped. On a JSONException, values set before the bad key are kept and the rest stay
     * unset.
     */
    public ApplyIntimacyMessage(byte[] data) {

        if (data == null) {
            return;
        }

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        if (jsonStr == null) {
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("mentionedInfo")) {
                setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }
            if (jsonObj.has("msg")) {
                setMsg(jsonObj.getString("msg"));
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * msg is written only when it is non-empty, so "" and null both decode back to null. A
     * JSONException keeps the keys already added. The method returns null only if UTF-8 encoding
     * is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());
            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());
            if (!TextUtils.isEmpty(msg)) {
                jsonObj.put("msg", msg);
            }

        } catch (JSONException e) {
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    /**
     * Writes msg and then user info. The Parcel constructor reads them in this order, so the two
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMsg());
        ParcelUtils.writeToParcel(dest, getUserInfo());

    }

    /**
     * Reads the same two values in the order writeToParcel wrote them. Every other field keeps its
     * default.
     */
    public ApplyIntimacyMessage(Parcel in) {
        setMsg(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    /**
     * Lets Android rebuild the message from a Parcel; newArray returns an array of size nulls.
     */
    public static final Creator<ApplyIntimacyMessage> CREATOR = new Creator<ApplyIntimacyMessage>() {

        @Override
        public ApplyIntimacyMessage createFromParcel(Parcel source) {
            return new ApplyIntimacyMessage(source);
        }

        @Override
        public ApplyIntimacyMessage[] newArray(int size) {
            return new ApplyIntimacyMessage[size];
        }
    };

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getTarId() {
        return tarId;
    }

    public void setTarId(int tarId) {
        this.tarId = tarId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTarUserAvatar() {
        return tarUserAvatar;
    }

    public void setTarUserAvatar(String tarUserAvatar) {
        this.tarUserAvatar = tarUserAvatar;
    }

    public int getTarUserId() {
        return tarUserId;
    }

    public void setTarUserId(int tarUserId) {
        this.tarUserId = tarUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns applyId itself, so getId() and getApplyId() always agree, and setId overwrites the
     * value getApplyId returns.
     */
    public int getId() {
        return applyId;
    }

    public void setId(int id) {
        this.applyId = id;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
