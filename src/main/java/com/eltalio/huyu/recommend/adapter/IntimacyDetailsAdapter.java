/*
 * Fills rows of an intimacy change history. Each row shows the signed change value, its time and
 * one of two layouts. Status 1 shows "name 赠送给 name" with a gift icon, and any other status shows
 * only the item's remark.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.IntimacyValueInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntimacyDetailsAdapter extends BaseQuickAdapter<IntimacyValueInfo, BaseViewHolder> {

    public IntimacyDetailsAdapter(List<IntimacyValueInfo> data) {
        super(R.layout.intimacy_details_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntimacyValueInfo item) {
        // The value is always prefixed with "+", so 10 shows "+10".
        helper.setText(R.id.intimacy_details_item_number, "+" + item.getChangeValue());
        helper.setText(R.id.intimacy_details_item_time, item.getCreateTime());
        helper.setText(R.id.intimacy_details_item_left_name, item.getUserAvatar());
        helper.setText(R.id.intimacy_details_item_right_name, item.getTarUserAvatar());
        // Both names and the gift icon are shown only for status 1; for any other status they are
        // removed and the hint carries the remark alone.
        helper.setGone(R.id.intimacy_details_item_left_name, item.getStatus() == 1);
        helper.setGone(R.id.intimacy_details_item_right_name, item.getStatus() == 1);
        helper.setGone(R.id.intimacy_details_item_gift, item.getStatus() == 1);
        helper.setText(R.id.intimacy_details_item_hint, item.getStatus() == 1 ? " 赠送给 " : item.getRemark());
    }
}
