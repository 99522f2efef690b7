/*
 * Shows one image per HomeSuperiorInfo, loading its pic through the 150-size Glide helper with the
 * context given at construction; the item list is also passed in at construction.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuRecommendTopListAdapter extends BaseQuickAdapter<HomeSuperiorInfo, BaseViewHolder> {
    private Context context;

    public HuYuRecommendTopListAdapter(Context context,List<HomeSuperiorInfo> list) {
        super(R.layout.recommend_top_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSuperiorInfo item) {
        GlideUtils.getInstance().LoadImage150(context, item.getPic(), (ImageView) helper.getView(R.id.imgTopWeb));
    }
}
