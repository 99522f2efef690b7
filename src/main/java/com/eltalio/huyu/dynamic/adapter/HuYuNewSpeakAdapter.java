/*
 * Shows each topic attached to a feed post as its title with a "#" in front; the chips register no
 * clicks of their own.
 */
package com.eltalio.huyu.dynamic.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuNewSpeakAdapter extends BaseQuickAdapter<HuYuHotSpeakBean, BaseViewHolder> {

    public HuYuNewSpeakAdapter() {
        super(R.layout.new_speak_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuHotSpeakBean item) {
        helper.setText(R.id.tvNewSpeakInfo, "#" + item.getTitle());
    }
}
