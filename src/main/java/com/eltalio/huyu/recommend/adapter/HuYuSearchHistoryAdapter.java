/*
 * Shows each saved search-history entry as a row holding its title. The data is supplied later
 * through the base adapter.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.huyu.R;
import com.eltalio.huyu.db.model.SearchUserHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuSearchHistoryAdapter extends BaseQuickAdapter<SearchUserHistory, BaseViewHolder> {
    public HuYuSearchHistoryAdapter(){
        super(R.layout.include_search_history_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserHistory item) {
        helper.setText(R.id.tvHistoryTitle,item.getTitle());
    }
}
