/*
 * Binds the one picture of a single-picture post into its own layout through LoadImage500, shown
 * by the feed adapter in a vertical list.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuNewDynamicImageSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HuYuNewDynamicImageSingleAdapter() {
        super(R.layout.new_dynamic_image_single_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.getInstance().LoadImage500(mContext, item, ((ImageView) helper.getView(R.id.img_new_dynamic_single)));
    }
}
