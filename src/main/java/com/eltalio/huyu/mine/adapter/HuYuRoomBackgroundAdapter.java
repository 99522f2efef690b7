/*
 * Shows room background pictures and marks one as chosen. The row whose adapter position equals
 * currentPosition shows the viewBackground view, and every other row hides it. currentPosition
 * starts at 0, so the first row is marked until setCurrentPosition is called. That call stores the
 * new position and rebinds all rows, so the old mark is removed.
 */
package com.eltalio.huyu.mine.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.model.HuYuRoomBackgroundList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 商城-----背景适配器
 */
public class HuYuRoomBackgroundAdapter extends BaseQuickAdapter<HuYuRoomBackgroundList, BaseViewHolder> {

    private int currentPosition;

    public HuYuRoomBackgroundAdapter() {
        super(R.layout.include_room_background_item_view);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRoomBackgroundList item) {
        RoundedImageView  view = (RoundedImageView)helper.getView(R.id.ivBackground);
        GlideUtils.getInstance().loadObjectImage(mContext,item.getPictureKey(),view);

        // In this library setGone(id, true) makes the view visible. Because both branches set it,
        // recycled rows never keep a stale mark.
        if (currentPosition == helper.getAdapterPosition()){
            helper.setGone(R.id.viewBackground,true);
        }else {
            helper.setGone(R.id.viewBackground,false);
        }
    }

    private int getItemColor(int colorId) {
        return mContext.getResources().getColor(colorId);
    }
}
