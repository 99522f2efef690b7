/*
 * Lists water records as rows, each showing the record's date and its amount converted to text.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.RoomWaterList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuRoomWaterListAdapter extends BaseQuickAdapter<RoomWaterList,BaseViewHolder> {
    public HuYuRoomWaterListAdapter(List<RoomWaterList> payBean){
        super(R.layout.include_room_water_item_view,payBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomWaterList item) {
        // The amount goes through String.valueOf because setText with a number would be read as a
        // string resource id.
        helper.setText(R.id.tvLeftTime,item.getDate())
                .setText(R.id.tvRightValue,String.valueOf(item.getAmount()));
    }
}
