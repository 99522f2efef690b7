/*
 * Carries a "chat:room:operation" message that has setters, so it can be filled field by field
 * before sending as well as decoded from received bytes. encode writes each non-null field under
 * its own name, so a field left unset is simply absent from the JSON.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import io.rong.imlib.MessageTag;

/**
 * ISPERSISTED: the IM library stores it locally but does not count it as unread.
 */
@MessageTag(value = "chat:room:operation", flag = MessageTag.ISPERSISTED)
public class ChatRoomOperationMsg extends JsonMessage {
    private String receiveName;
    private String operationType;
    private String position;
    private String roomId;
    private String userId;

    public ChatRoomOperationMsg() {
    }

    public ChatRoomOperationMsg(byte[] data) {
        decode(data);
    }

    public ChatRoomOperationMsg(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<ChatRoomOperationMsg> CREATOR = new Creator<ChatRoomOperationMsg>() {
        @Override
        public ChatRoomOperationMsg createFromParcel(Parcel source) {
            return new ChatRoomOperationMsg(source);
        }

        @Override
        public ChatRoomOperationMsg[] newArray(int size) {
            return new ChatRoomOperationMsg[size];
        }
    };

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Read back only through the JSON: encode writes it under the key roomId, and decode restores
     * it.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
