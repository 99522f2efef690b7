/*
 * Builds three kinds of room message through the shared IMClient and checks that each survives a
 * round trip. The operation and gift messages go through their encoded bytes, and the room notice
 * goes through both an Android Parcel and its bytes. Robolectric supplies the Parcel on a plain
 * JVM.
 */
package com.eltalio.huyu.im;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.eltalio.huyu.rongIM.message.ChatRoomOperationMsg;
import com.eltalio.huyu.rongIM.message.GiftLuckMessage;
import com.eltalio.huyu.rongIM.message.RoomSelfOperationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.model.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class MessageRoundTripTest {

    @Test
    public void roomMessagesComeBackAsTheyWereMadeThroughBytesAndParcels() {
        IMClient im = IMClient.getInstance();

        ChatRoomOperationMsg operation = (ChatRoomOperationMsg) im.getOperationMessage("room-1", "4", "11", "小明", 3).getContent();
        ChatRoomOperationMsg decoded = new ChatRoomOperationMsg(operation.encode());
        assertEquals("4", decoded.getPosition());
        assertEquals("小明", decoded.getReceiveName());
        // The operation type goes in as the int 3 and comes back as the string "3".
        assertEquals("3", decoded.getOperationType());

        GiftLuckMessage gift = new GiftLuckMessage();
        gift.setGiftName("玫瑰");
        gift.setGiftNum("9");
        GiftLuckMessage sent = (GiftLuckMessage) im.getGiftLuckMessage("room-1", gift).getContent();
        GiftLuckMessage received = new GiftLuckMessage(sent.encode());
        assertEquals("玫瑰", received.getGiftName());
        assertEquals("9", received.getGiftNum());
        // Whatever text the builder put into msg must survive encoding unchanged.
        assertEquals(sent.getMsg(), received.getMsg());

        RoomSelfOperationMessage notice = (RoomSelfOperationMessage) im.getRoomSelfOperationMessage("room-1", "开启了麦位").getContent();
        // The user info is set after building, so both the parcel and the bytes must carry it.
        notice.setUserInfo(new UserInfo("11", "小明", null));
        Parcel parcel = Parcel.obtain();
        notice.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so reading without a rewind would start past the
        // data.
        parcel.setDataPosition(0);
        RoomSelfOperationMessage copy = RoomSelfOperationMessage.CREATOR.createFromParcel(parcel);
        assertEquals("开启了麦位", copy.getContent());
        assertEquals("小明", copy.getUserInfo().getName());
        assertEquals("小明", new RoomSelfOperationMessage(notice.encode()).getUserInfo().getName());
    }
}
