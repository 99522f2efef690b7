/*
 * Carries the HY:SendGiftListMessage message. It holds two lists of AcceptListDTO plus a room id,
 * a tag, a text and an int, all set by decode from raw bytes or a Parcel.
 */
package com.eltalio.huyu.rongIM.message;

import android.os.Parcel;
import com.eltalio.huyu.rongIM.bean.AcceptListDTO;
import io.rong.imlib.MessageTag;
import java.util.List;

@MessageTag(value = "HY:SendGiftListMessage", flag = MessageTag.NONE)
public class SendGiftListMessage extends JsonMessage {
    /**
     * acceptList and list share the element type but are separate fields, so a payload may fill
     * one, both or neither. A caller must check whichever one it reads for null.
     */
    private List<AcceptListDTO> acceptList;
    private String roomId;
    private String tag;
    private List<AcceptListDTO> list;
    private String msg;
    /**
     * An int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int showSvg;

    public SendGiftListMessage() {
    }

    public SendGiftListMessage(byte[] data) {
        decode(data);
    }

    public SendGiftListMessage(Parcel in) {
        decode(in.createByteArray());
    }

    public static final Creator<SendGiftListMessage> CREATOR = new Creator<SendGiftListMessage>() {
        @Override
        public SendGiftListMessage createFromParcel(Parcel source) {
            return new SendGiftListMessage(source);
        }

        @Override
        public SendGiftListMessage[] newArray(int size) {
            return new SendGiftListMessage[size];
        }
    };

    /**
     * Returns the stored list directly, so a caller's edits reach this message.
     */
    public List<AcceptListDTO> getAcceptList() {
        return acceptList;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTag() {
        return tag;
    }

    public List<AcceptListDTO> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getShowSvg() {
        return showSvg;
    }
}
