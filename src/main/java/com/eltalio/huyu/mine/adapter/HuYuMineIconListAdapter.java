package com.eltalio.huyu.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.model.HuYuMineIconList;

import java.util.List;

/**
 * The fixed "more" grid of the mine screen: a local icon and a title per entry.
 */
public class HuYuMineIconListAdapter extends BaseQuickAdapter<HuYuMineIconList, BaseViewHolder> {

    public HuYuMineIconListAdapter(List<HuYuMineIconList> data) {
        super(R.layout.include_mine_icon_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuMineIconList item) {
        helper.setImageResource(R.id.ivLeftDrawable, item.getLeftIcon())
                .setText(R.id.tvLeftTitle, item.getLeftTitle());
    }
}
