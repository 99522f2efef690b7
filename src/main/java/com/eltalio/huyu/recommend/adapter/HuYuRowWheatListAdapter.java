/*
 * Inflates one row per string in the given list, but binds nothing into it.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.huyu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuRowWheatListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public HuYuRowWheatListAdapter(List<String> list){
        super(R.layout.include_row_wheat_item_view,list);
    }

    /**
     * The body is empty, so each row shows only the layout's own static content.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
