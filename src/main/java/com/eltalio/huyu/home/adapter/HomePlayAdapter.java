/*
 * Binds each HomeSuperiorInfo to a home_fragment_play_item_layout row by loading its pic into the
 * icon. The icon is registered as a child-click view, so taps arrive through the adapter's
 * item-child click listener rather than a listener set on each row.
 */
package com.eltalio.huyu.home.adapter;

import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.main.model.HomeSuperiorInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomePlayAdapter extends BaseQuickAdapter<HomeSuperiorInfo, BaseViewHolder> {
    public HomePlayAdapter(List<HomeSuperiorInfo> data) {
        super(R.layout.home_fragment_play_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSuperiorInfo item) {
        GlideUtils.getInstance().LoadImage(mContext, item.getPic(), (ImageView) helper.getView(R.id.home_fragment_play_item_icon));
        helper.addOnClickListener(R.id.home_fragment_play_item_icon);
    }
}
