// Stand-in for RongCloud IMLib: the notify message a chat room receives when one of its KV entries is set or removed.
package io.rong.imlib.chatroom.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:chrmKVNotiMsg", flag = MessageTag.NONE)
public class ChatRoomKVNotiMessage extends MessageContent {
    public static final int TYPE_SET = 1;
    public static final int TYPE_REMOVE = 2;

    private String key;
    private String value;
    private int type;

    public ChatRoomKVNotiMessage(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public ChatRoomKVNotiMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            key = json.optString("key", null);
            value = json.optString("value", null);
            type = json.optInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.putOpt("value", value);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** TYPE_SET or TYPE_REMOVE. */
    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new String(encode(), StandardCharsets.UTF_8));
    }

    public static final Creator<ChatRoomKVNotiMessage> CREATOR = new Creator<ChatRoomKVNotiMessage>() {
        @Override
        public ChatRoomKVNotiMessage createFromParcel(Parcel source) {
            return new ChatRoomKVNotiMessage(source.readString().getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public ChatRoomKVNotiMessage[] newArray(int size) {
            return new ChatRoomKVNotiMessage[size];
        }
    };

    @Override
    public String toString() {
        return "ChatRoomKVNotiMessage{key='" + key + "', value='" + value + "', type=" + type + "}";
    }
}
