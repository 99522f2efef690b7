/*
 * Binds rows of locally stored tracks in the same layout style as HuYuMixingAdapter, but with no
 * download state: every row is playable. The play flag alone chooses between the highlight colour
 * with the pause icon and light text with the play icon. The play button is a child-click target,
 * so taps on it reach the owner's OnItemChildClickListener with the row position.
 */
package com.eltalio.huyu.mixing.adapter;

import android.content.Context;

import com.eltalio.base_library.base.LocalMusicInfo;
import com.eltalio.huyu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuMixingDialogAdapter extends BaseQuickAdapter<LocalMusicInfo, BaseViewHolder> {

    private Context context;

    public HuYuMixingDialogAdapter(Context context, List<LocalMusicInfo> data) {
        super(R.layout.mixing_dialog_item_layout,data);
        // The context is needed in convert to resolve colour resources.
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMusicInfo item) {
        holder.setText(R.id.mixing_item_position, String.valueOf(holder.getPosition() + 1));
        holder.setText(R.id.mixing_item_name, item.getName());
        holder.setText(R.id.mixing_item_singer, item.getSinger());
        // The button's selected state mirrors the play flag, next to the icon chosen below.
        holder.getView(R.id.mixing_item_play).setSelected(item.isPlay());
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

        // Button taps arrive through the adapter's OnItemChildClickListener with the row position.
        holder.addOnClickListener(R.id.mixing_item_play);
    }


}
