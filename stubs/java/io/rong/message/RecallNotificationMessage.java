// Stand-in for RongCloud IMLib: the body a recalled message is replaced with (who recalled it, when, and what it was).
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    /**
     * Operator, recall time and original object name have no getters here, unlike RongCloud's
     * RecallNotificationMessage, which exposes them.
     */
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private boolean delete;
    /** Kept in process only; encode() carries the other fields. */
    private MessageContent originalMessageContent;

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName,
                                     MessageContent originalMessageContent, boolean delete) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
        this.originalMessageContent = originalMessageContent;
        this.delete = delete;
    }

    public RecallNotificationMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId", null);
            recallTime = json.optLong("recallTime");
            originalObjectName = json.optString("originalObjectName", null);
            delete = json.optBoolean("isDelete");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.putOpt("originalObjectName", originalObjectName);
            json.put("isDelete", delete);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public MessageContent getOriginalMessageContent() {
        return originalMessageContent;
    }

    public boolean isDelete() {
        return delete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new String(encode(), StandardCharsets.UTF_8));
    }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override
        public RecallNotificationMessage createFromParcel(Parcel source) {
            return new RecallNotificationMessage(source.readString().getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public RecallNotificationMessage[] newArray(int size) {
            return new RecallNotificationMessage[size];
        }
    };
}
