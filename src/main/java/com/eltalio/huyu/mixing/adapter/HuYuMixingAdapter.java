/*
 * Binds each online track row of the mixing list, showing its 1-based position, name and singer.
 * Text colour and button icon come from the item's download and play flags: a row not yet
 * downloaded gets light text and the download icon; a downloaded row that is playing gets the
 * highlight colour and the pause icon; a downloaded row that is not playing gets the play icon.
 * The play button is registered as a child-click target, so the owner's OnItemChildClickListener
 * receives its taps with the row position.
 */
package com.eltalio.huyu.mixing.adapter;

import android.content.Context;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mixing.bean.HuYuMusicInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuMixingAdapter extends BaseQuickAdapter<HuYuMusicInfo, BaseViewHolder> {

    private Context context;
    private List<HuYuMusicInfo> data;
    private onItemListener listener;

    public HuYuMixingAdapter(Context context, List<HuYuMusicInfo> data) {
        super(R.layout.mixing_item_layout, data);
        // The context is needed in convert to resolve colour resources for the three text views.
        this.context=context;
    }


    public void setListener(onItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, HuYuMusicInfo item) {
        // The row index is 0-based, so 1 is added; the third row shows "3".
        holder.setText(R.id.mixing_item_position, String.valueOf(holder.getPosition() + 1));
        holder.setText(R.id.mixing_item_name, item.getName());
        holder.setText(R.id.mixing_item_singer, item.getSinger());
        if (item.isDown()){
            if (item.isPlay()){
                holder.setTextColor(R.id.mixing_item_position,context.getResources().getColor(R.color.color_FED476));
                holder.setTextColor(R.id.mixing_item_name,context.getResources().getColor(R.color.color_FED476));
                holder.setTextColor(R.id.mixing_item_singer,context.getResources().getColor(R.color.color_FED476));
                holder.setImageResource(R.id.mixing_item_play,R.drawable.hy_mixing_item_pause);
            }else {
                holder.setTextColor(R.id.mixing_item_position,context.getResources().getColor(R.color.color_EFEFEF));
                holder.setTextColor(R.id.mixing_item_name,context.getResources().getColor(R.color.color_EFEFEF));
                holder.setTextColor(R.id.mixing_item_singer,context.getResources().getColor(R.color.color_EFEFEF));
                holder.setImageResource(R.id.mixing_item_play,R.drawable.hy_music_play_btn);
            }
        }else {
            holder.setTextColor(R.id.mixing_item_position,context.getResources().getColor(R.color.color_EFEFEF));
            holder.setTextColor(R.id.mixing_item_name,context.getResources().getColor(R.color.color_EFEFEF));
            holder.setTextColor(R.id.mixing_item_singer,context.getResources().getColor(R.color.color_EFEFEF));
            holder.setImageResource(R.id.mixing_item_play,R.drawable.hy_music_download_btn);
        }
        // The selected state follows the play flag in every branch, including undownloaded rows,
        // so any selector on the button tracks playback.
        holder.getView(R.id.mixing_item_play).setSelected(item.isPlay());
        // Taps on the button reach the adapter's OnItemChildClickListener, not the row click
        // listener.
        holder.addOnClickListener(R.id.mixing_item_play);
    }
}
