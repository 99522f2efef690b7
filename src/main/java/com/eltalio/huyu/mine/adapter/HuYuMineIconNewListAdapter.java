/*
 * Binds menu entries sent by the server, loading each icon picture by its key and setting the name
 * as the title.
 */
package com.eltalio.huyu.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseLibActivity;
import com.eltalio.huyu.mine.model.HuYuMineIcon;
import com.eltalio.huyu.util.GlideUtils;

import java.util.List;

/**
 * The server-driven menu grid of the mine screen: icon picture and name per entry.
 */
public class HuYuMineIconNewListAdapter extends BaseQuickAdapter<HuYuMineIcon, BaseViewHolder> {

    /**
     * Passed to Glide as the context in place of the adapter's mContext.
     */
    private final BaseLibActivity activity;

    public HuYuMineIconNewListAdapter(BaseLibActivity activity, List<HuYuMineIcon> data) {
        super(R.layout.include_mine_icon_item_view, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuMineIcon item) {
        GlideUtils.getInstance().loadObjectImage(activity, item.getIcon(), (ImageView) helper.getView(R.id.ivLeftDrawable));
        helper.setText(R.id.tvLeftTitle, item.getName());
    }
}
