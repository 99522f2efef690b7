/*
 * Lists quick-reply texts, one per row, and makes the text view itself the click target, so the
 * host picks a reply through the adapter's child-click callback.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.FastReplyInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FastReplyAdapter extends BaseQuickAdapter<FastReplyInfo, BaseViewHolder> {


    public FastReplyAdapter(Context context, List<FastReplyInfo> dataList) {
        super(R.layout.fast_reply_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastReplyInfo item) {
        // A null item leaves the row unbound.
        if (item != null) {
            helper.setText(R.id.fast_reply_item_content,item.getContent());
            helper.addOnClickListener(R.id.fast_reply_item_content);
        }
    }
}
