/*
 * Carries a chat-room message of type "room:star:user". RongCloud's MessageContent handling
 * encodes it to UTF-8 JSON bytes, decodes it through the byte[] constructor, and moves it between
 * components through Parcel. Only the sender user info, the mentioned info and the msg text travel
 * in these paths. userId, name, pic and the time and amount fields live only in memory through
 * setters, so they come back as 0 or null on a decoded or unparcelled instance. encode and the
 * byte[] constructor must use the same JSON keys, and writeToParcel and the Parcel constructor the
 * same write and read order.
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
 * 全麦土豪礼物展示
 */
@MessageTag(value = "room:star:user", flag = MessageTag.NONE)
public class AllMikeStarUser extends MessageContent {
    private static final String TAG = "BannerGiftMsg";
    /**
     * 用户id
     */
    private int userId = 0;

    /**
     * 土豪名称
     */
    private String name;

    /**
     * 土豪头像
     */
    private String pic;

    /**
     * 持续秒数
     */
    private Long endSecond;

    /**
     * 用户收到礼物的时间
     */
    private Long startTime;

    /**
     * 礼物持续时间
     */
    private Long timeLength;

    /**
     * The Long fields are boxed and start as null, so unboxing a getter's result before the setter
     * runs throws NullPointerException.
     */
    private Long value;

    private Long distance;

    private String msg;


    /**
     * Used to build an outgoing message, whose fields are then filled through setters.
     */
    public AllMikeStarUser() {

    }

    /**
     * Null data, or a UTF-8 decode that leaves jsonStr null, returns with every field at its
     * default. Absent keys are skipped. A JSONException keeps whatever was set before it, for
     * example user info parsed before a malformed msg.
     */
    public AllMikeStarUser(byte[] data) {

        if (data == null)
            return;

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }

        if (jsonStr == null)
            return;

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("user"))
                setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));


            if (jsonObj.has("msg"))
                setMsg(jsonObj.getString("msg"));


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "AllMikeStarUser{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                ", endSecond=" + endSecond +
                ", startTime=" + startTime +
                ", timeLength=" + timeLength +
                ", value=" + value +
                ", distance=" + distance +
                ", msg='" + msg + '\'' +
                '}';
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public Long getEndSecond() {
        return endSecond;
    }

    public void setEndSecond(Long endSecond) {
        this.endSecond = endSecond;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(Long timeLength) {
        this.timeLength = timeLength;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public Long getDistance() {
        return distance;
    }

    public void setDistance(Long distance) {
        this.distance = distance;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * msg is written only when it is non-empty, so decoding the output of a message with msg ""
     * leaves msg null. JSON errors are swallowed and the keys already added are still serialized.
     * null is returned only if UTF-8 is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();


        try {
            if (getJSONUserInfo() != null)
                jsonObj.putOpt("user", getJSONUserInfo());

            if (getJsonMentionInfo() != null)
                jsonObj.putOpt("mentionedInfo", getJsonMentionInfo());

            if (!TextUtils.isEmpty(msg))
                jsonObj.put("msg", msg);

        } catch (JSONException e) {
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        return null;
    }

    /**
     * Reads msg first and then user info, mirroring writeToParcel. Changing either order alone
     * makes the parcel read back wrong values.
     */
    public AllMikeStarUser(Parcel in) {
        setMsg(in.readString());
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getMsg());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Lets Android recreate the message from a Parcel; newArray only allocates an array of nulls.
     */
    public static final Creator<AllMikeStarUser> CREATOR = new Creator<AllMikeStarUser>() {

        @Override
        public AllMikeStarUser createFromParcel(Parcel source) {
            return new AllMikeStarUser(source);
        }

        @Override
        public AllMikeStarUser[] newArray(int size) {
            return new AllMikeStarUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
