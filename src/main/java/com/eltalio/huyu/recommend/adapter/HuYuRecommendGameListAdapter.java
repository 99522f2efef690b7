/*
 * Shows each recommended game as a cover image loaded from its pic key together with its play
 * name. Image loading uses the context given to the constructor.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.main.model.HuYuHomePlayInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 说明：推荐游戏列表适配器
 */
public class HuYuRecommendGameListAdapter extends BaseQuickAdapter<HuYuHomePlayInfo, BaseViewHolder> {

    private Context context;

    public HuYuRecommendGameListAdapter(Context context, List<HuYuHomePlayInfo> list) {
        super(R.layout.item_game, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuHomePlayInfo item) {
        // The cover goes through GlideUtils' LoadImage with the stored context instead of the
        // adapter's mContext.
        GlideUtils.getInstance().LoadImage(context, item.getPic(), (ImageView) helper.getView(R.id.home_play_one_pic));
        helper.setText(R.id.home_play_name, item.getPlayName());

    }
}
