/*
 * Binds a list of strings to the charm information item layout; `convert` is empty, so each row
 * keeps the layout's own inflated content.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.huyu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuCharmInformationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HuYuCharmInformationAdapter(List<String> data) {
        super(R.layout.include_charm_information_item_view, data);
    }

    /**
     * The item string is unused, so only the size of the data list affects what is displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, String itemInfo) {

    }
}
