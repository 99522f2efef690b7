/*
 * Binds each picture URL of posts whose count is not 1, 2 or 4 into the feed's 3-column grid,
 * loading it through LoadImage200.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuNewDynamicImageThreeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuYuNewDynamicImageThreeAdapter() {
        super(R.layout.new_dynamic_image_three_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.getInstance().LoadImage200(mContext, item, ((ImageView) helper.getView(R.id.img_new_dynamic)));
    }
}
