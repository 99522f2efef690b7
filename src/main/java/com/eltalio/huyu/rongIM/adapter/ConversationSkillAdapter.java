/*
 * Binds each PlayInfo skill entry to a card row for a quick adapter: name, type, price, picture, a
 * playing or idle voice indicator, order count and star rating. It then registers the voice area
 * and the order button as child click targets, so the screen that owns the adapter handles those
 * taps through its item-child click listener.
 */
package com.eltalio.huyu.rongIM.adapter;

import android.widget.ImageView;

import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.base_library.ratingbar.CBRatingBar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConversationSkillAdapter extends BaseQuickAdapter<PlayInfo, BaseViewHolder> {

    public ConversationSkillAdapter(List<PlayInfo> data) {
        super(R.layout.conversation_kill_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlayInfo contractSkillListData) {
        baseViewHolder.setText(R.id.tv_kill_name, contractSkillListData.getPlayName())
                .setText(R.id.tv_kill_type, contractSkillListData.getDanName())
                .setText(R.id.tv_order_price, contractSkillListData.getPrice() + "星币起")
                .setText(R.id.voice_time, contractSkillListData.getVoiceTime() + "’");

        GlideUtils.getInstance().loadObjectImage(mContext, contractSkillListData.getPic(), (ImageView) baseViewHolder.getView(R.id.img_kill_pic));
        baseViewHolder.setText(R.id.home_page_kill_item_price, "" + contractSkillListData.getPrice());
        // isPlay selects the voice state. While playing, the play icon switches to its broadcast
        // variant and an animated drawable loads into voice_gif. Otherwise both views get static
        // icons. Both branches set both views, so a recycled row never keeps the previous item's
        // state.
        if (contractSkillListData.isPlay()){
            baseViewHolder.setImageResource(R.id.img_voice_play, R.mipmap.hy_soundrecording_broadcast_icon);
            GlideUtils.getInstance().loadLocalGift(mContext, R.drawable.new_voice, (ImageView) baseViewHolder.getView(R.id.voice_gif));
        }else {
            baseViewHolder.setImageResource(R.id.img_voice_play, R.mipmap.hy_sound_recording_play_icon);
            baseViewHolder.setImageResource(R.id.voice_gif, R.mipmap.hy_sound_recording_voice_icon);
        }
        baseViewHolder.setGone(R.id.home_page_kill_item_introduce, false);
        // A count of zero or less blanks the text instead of leaving the value from a recycled
        // row.
        if (contractSkillListData.getOrderNum() > 0) {
            baseViewHolder.setText(R.id.tv_order_num, "接单数： " + contractSkillListData.getOrderNum());
        } else {
            baseViewHolder.setText(R.id.tv_order_num, "");
        }
        baseViewHolder.setText(R.id.conversation_qualifications_item_score, contractSkillListData.getStartLevel() + "");
        CBRatingBar ratingBar = (CBRatingBar) baseViewHolder.getView(R.id.conversation_qualifications_item_rating_bar);
        ratingBar.setStarProgress(contractSkillListData.getStartLevel());

        // Only the ids are registered here; the taps arrive through the adapter's item-child click
        // listener, which the caller sets.
        baseViewHolder.addOnClickListener(R.id.ll_kill_voice);
        baseViewHolder.addOnClickListener(R.id.tvPlaceOrder);
    }
}
