/*
 * ArrayAdapter that fills card_content views from RecommendTopCardBean items. Each card gets
 * sender, gift and receiver pictures, a gift count, and a label and frame picked by type. getView
 * never inflates: it binds into the view v that the caller passes in, so v must already be an
 * inflated card_content view. Any failure, including a null v, is caught and logged, and v is
 * returned as given.
 */
package com.eltalio.huyu.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;

public class CardsDataAdapter extends ArrayAdapter<RecommendTopCardBean> {
    private Context mContext;

    public CardsDataAdapter(Context context) {
        // The layout id goes to ArrayAdapter, but the overridden getView does no inflation of its
        // own.
        super(context, R.layout.card_content);
        mContext = context;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        try {
            TextView tvType = (TextView) v.findViewById(R.id.sendType);
            TextView tvNum = (TextView) v.findViewById(R.id.giftNum);
            ImageView imgSend = (ImageView) v.findViewById(R.id.sendImg);
            ImageView imgGift = (ImageView) v.findViewById(R.id.giftImg);
            ImageView imgAccept = (ImageView) v.findViewById(R.id.receiveImg);
            LinearLayout llTopCard = (LinearLayout) v.findViewById(R.id.llPartyTopCard);
            RecommendTopCardBean item = getItem(position);
            // Type 2 selects the 打赏 label and gift frame. Every other value, 0 included, falls to
            // the 告白 label and its frame.
            if (item.getType() == 2) {
                tvType.setText("打赏");
                llTopCard.setBackgroundResource(R.mipmap.hy_recommend_gift_frame);
            } else {
                tvType.setText("告白");
                llTopCard.setBackgroundResource(R.mipmap.hy_recommend_gaobai_frame);
            }
            GlideUtils.getInstance().LoadImageCircle150(mContext, item.getProfilePictureKey(), imgSend);
            GlideUtils.getInstance().LoadImageCircle150(mContext, item.getGiftPicture(), imgGift);
            GlideUtils.getInstance().LoadImageCircle150(mContext, item.getAcceptProfilePictureKey(), imgAccept);
            // The count is prefixed with "x", so giftNum 3 displays as "x3".
            tvNum.setText("x" + item.getGiftNum());
        } catch (Exception ex) {
            LogUtils.e("CardsDataAdapter", ex.toString());
        }

        return v;
    }
}
