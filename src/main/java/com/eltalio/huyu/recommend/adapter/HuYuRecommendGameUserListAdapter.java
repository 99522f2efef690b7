/*
 * Holds recommended-game users in a list whose rows inflate recommend_game_user_item. The
 * constructor passes the list to BaseQuickAdapter, which inflates one row per item.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HuYuRecommendGameUserBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuRecommendGameUserListAdapter extends BaseQuickAdapter<HuYuRecommendGameUserBean, BaseViewHolder> {
    private Context context;

    public HuYuRecommendGameUserListAdapter(Context context, List<HuYuRecommendGameUserBean> list) {
        super(R.layout.recommend_game_user_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRecommendGameUserBean item) {


    }
}
