/*
 * Banner adapter that rotates through room gift messages, one RoomGiftMessageInfo per page. Each
 * page inflates banner_room_gift_info_item_layout sized to fill the banner. Binding copies the
 * giver name, the receiver name and a gift line into the three text views that the holder found by
 * id.
 */
package com.eltalio.huyu.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.RoomGiftMessageInfo;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HyBannerRoomGiftInfoAdapter extends BannerAdapter<RoomGiftMessageInfo, HyBannerRoomGiftInfoAdapter.ViewHolder> {

    protected int imageType;

    public HyBannerRoomGiftInfoAdapter(List<RoomGiftMessageInfo> data, int imageType) {
        super(data);
        this.imageType = imageType;
    }

    @Override
    public HyBannerRoomGiftInfoAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the fill-parent params are applied by hand
        // on the next line.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_room_gift_info_item_layout,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new HyBannerRoomGiftInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindView(HyBannerRoomGiftInfoAdapter.ViewHolder holder, RoomGiftMessageInfo data, int position, int size) {
        holder.chat_room_gift_message_item_give_name.setText(data.getGiverNickname());
        holder.chat_room_gift_message_item_receive_name.setText(data.getAccepterNickName());
        // The gift line joins name and count, so a gift named Rose with count 3 shows as Rose x 3.
        holder.chat_room_gift_message_item_receive_number.setText(data.getGiftName() +" x "+data.getGiftNum());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView chat_room_gift_message_item_receive_number;
        TextView chat_room_gift_message_item_receive_name;
        TextView chat_room_gift_message_item_give_name;

        /**
         * Views are looked up once per holder, so binding a recycled page only sets text.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            chat_room_gift_message_item_receive_number = view.findViewById(R.id.chat_room_gift_message_item_receive_number);
            chat_room_gift_message_item_receive_name = view.findViewById(R.id.chat_room_gift_message_item_receive_name);
            chat_room_gift_message_item_give_name = view.findViewById(R.id.chat_room_gift_message_item_give_name);
        }
    }
}
