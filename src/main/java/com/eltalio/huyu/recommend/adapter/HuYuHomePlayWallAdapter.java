/*
 * Binds each PlayInfo to a play-wall card showing its name, dan name, price, voice length, cover
 * image, synopsis, order count and star rating. convert sets each view in both branches of every
 * condition, so a recycled row never keeps another item's voice-play state, synopsis or order
 * text. Taps on the voice area, the card and, only when isMine is false, the order button are
 * registered as child clicks for the hosting screen to tell apart by view id.
 */
package com.eltalio.huyu.recommend.adapter;

import android.widget.ImageView;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.base_library.ratingbar.CBRatingBar;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 说明：首页游戏列表适配器
 */
public class HuYuHomePlayWallAdapter extends BaseQuickAdapter<PlayInfo, BaseViewHolder> {

    private onItemListener listener;
    /**
     * When true, the order button is hidden and its click is not registered; it is set only in the
     * constructor.
     */
    private boolean isMine;

    public HuYuHomePlayWallAdapter(boolean isMine, List<PlayInfo> list) {
        super(R.layout.include_home_kill_item, list);
        this.isMine = isMine;
    }

    public void setListener(onItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayInfo item) {
        helper.setText(R.id.tv_kill_name, item.getPlayName())
                .setText(R.id.tv_kill_type, item.getDanName())
                .setText(R.id.tv_order_price, item.getPrice() + "星币起")
                .setText(R.id.voice_time, item.getVoiceTime() + "’");
        GlideUtils.getInstance().loadObjectImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.img_kill_pic));
        helper.setText(R.id.home_page_kill_item_price, "" + item.getPrice());
        // A playing item gets the broadcast icon and an animated voice drawable loaded through
        // GlideUtils; otherwise both views get static icons.
        if (item.isPlay()) {
            helper.setImageResource(R.id.img_voice_play, R.mipmap.hy_soundrecording_broadcast_icon);
            GlideUtils.getInstance().loadLocalGift(mContext, R.drawable.new_voice, (ImageView) helper.getView(R.id.voice_gif));
        } else {
            helper.setImageResource(R.id.img_voice_play, R.mipmap.hy_sound_recording_play_icon);
            helper.setImageResource(R.id.voice_gif, R.mipmap.hy_sound_recording_voice_icon);
        }
        // The synopsis container shows only for non-empty text; null and "" both hide it with
        // GONE.
        if (item.getSynopsis() != null && !item.getSynopsis().isEmpty()) {
            helper.setGone(R.id.home_page_kill_item_introduce, true);
            helper.setText(R.id.home_page_kill_item_introduce_view, item.getSynopsis());
        } else {
            helper.setGone(R.id.home_page_kill_item_introduce, false);
        }
        // A count of zero or less blanks the text instead of showing "接单数： 0".
        if (item.getOrderNum() > 0) {
            helper.setText(R.id.tv_order_num, "接单数： " + item.getOrderNum());
        } else {
            helper.setText(R.id.tv_order_num, "");
        }

        // setVisible(false) makes the button invisible but keeps its space, so the card layout is
        // the same whether or not the list is the user's own.
        if (isMine) {
            helper.setVisible(R.id.tvPlaceOrder, false);
        } else {
            helper.setVisible(R.id.tvPlaceOrder, true);
            helper.addOnClickListener(R.id.tvPlaceOrder);
        }

        // The star level feeds both the numeric score text and the rating bar's progress.
        helper.setText(R.id.conversation_qualifications_item_score, "" + item.getStartLevel());
        ((CBRatingBar) helper.getView(R.id.conversation_qualifications_item_rating_bar)).setStarProgress(item.getStartLevel());
        helper.addOnClickListener(R.id.ll_kill_voice);
        helper.addOnClickListener(R.id.rlKill);
    }
}
