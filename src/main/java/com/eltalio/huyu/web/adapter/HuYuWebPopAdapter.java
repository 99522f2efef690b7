/*
 * Binds a list of HuYuWebMoreListBean items to rows inflated from the web_pop_item layout, where
 * each row shows only the item's name. BaseQuickAdapter handles inflation, holders and recycling,
 * and calls convert once for each bound position.
 */
package com.eltalio.huyu.web.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.web.bean.HuYuWebMoreListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuWebPopAdapter extends BaseQuickAdapter<HuYuWebMoreListBean, BaseViewHolder> {
    private Context mContext;
    public HuYuWebPopAdapter(Context context, List<HuYuWebMoreListBean> data) {
        super(R.layout.web_pop_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuWebMoreListBean item) {
        helper.setText(R.id.popName, item.getName());
    }


}
