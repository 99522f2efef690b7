/*
 * Shows each room-setting entry's title in a row with a divider below it, and hides the divider on
 * the last row.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.LiveRoomSet;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 说明：房间设置适配器
 */
public class HuYuLiveRoomSetAdapter extends BaseQuickAdapter<LiveRoomSet, BaseViewHolder> {

    public HuYuLiveRoomSetAdapter(List<LiveRoomSet> list) {
        super(R.layout.include_live_room_set_item_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomSet item) {
        // With 4 items, positions 0 to 2 keep the divider and position 3 hides it with GONE.
        helper.setText(R.id.tvSetTitle, item.getItemTitle())
                .setGone(R.id.divideLine, helper.getAdapterPosition() != mData.size() - 1);
    }
}
