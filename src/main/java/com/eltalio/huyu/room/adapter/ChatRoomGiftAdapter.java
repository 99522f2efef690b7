/*
 * Binds gift-message records: creation time, giver and receiver nicknames, and the gift name with
 * its count, e.g. name "A" and count 3 show "A x3". The gift picture is loaded through GlideUtils.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatRoomGiftAdapter extends BaseQuickAdapter<RoomGiftMessageInfo, BaseViewHolder> {

    private Context context;

    public ChatRoomGiftAdapter(Context context, List<RoomGiftMessageInfo> list) {
        super(R.layout.chat_room_gift_message_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomGiftMessageInfo item) {
        // Null items are skipped, leaving the row's previous content in place.
        if (item != null) {
            helper.setText(R.id.chat_room_gift_message_item_time, item.getCreateTimeStr());
            helper.setText(R.id.chat_room_gift_message_item_give_name, item.getGiverNickname());
            helper.setText(R.id.chat_room_gift_message_item_receive_name, item.getAccepterNickName());
            helper.setText(R.id.chat_room_gift_message_item_gift_number, item.getGiftName() + " x" + item.getGiftNum());

            GlideUtils.getInstance().loadObjectImage(context, item.getGiftPicture(), (ImageView) helper.getView(R.id.chat_room_gift_message_item_gift_icon));

            // Registers both name views as child clicks, so taps on them go to the owner's
            // child-click listener, not the row click.
            helper.addOnClickListener(R.id.chat_room_gift_message_item_give_name);
            helper.addOnClickListener(R.id.chat_room_gift_message_item_receive_name);
        }
    }
}
