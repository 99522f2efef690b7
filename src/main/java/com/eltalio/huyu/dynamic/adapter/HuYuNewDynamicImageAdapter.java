/*
 * Binds each picture URL of a post with two or four pictures into a cell of the feed's 2-column
 * grid, loading it through LoadImage200.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuNewDynamicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuYuNewDynamicImageAdapter() {
        super(R.layout.new_dynamic_image_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.getInstance().LoadImage200(mContext, item, ((ImageView) helper.getView(R.id.img_new_dynamic)));
    }
}
