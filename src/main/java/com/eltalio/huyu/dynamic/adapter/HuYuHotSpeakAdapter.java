/*
 * Binds a hot topic list item, showing its title with a leading "#" and exposing taps on the row
 * as a child click for the hosting screen.
 */
package com.eltalio.huyu.dynamic.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.bean.HuYuHotSpeakBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuHotSpeakAdapter extends BaseQuickAdapter<HuYuHotSpeakBean, BaseViewHolder> {
    public HuYuHotSpeakAdapter() {
        super(R.layout.hot_speak_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuHotSpeakBean item) {
        helper.setText(R.id.tvSpeakInfo,"#"+item.getTitle());
        helper.addOnClickListener(R.id.llHotSpeak);
    }
}
