/*
 * Shows PK durations as minute labels. The selected label gets its own background, and taps are
 * sent as child clicks on the label.
 */
package com.eltalio.huyu.dialog.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.PkTimeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PkTimeAdapter extends BaseQuickAdapter<PkTimeBean, BaseViewHolder> {

    private Context mContext;

    public PkTimeAdapter(Context context) {
        super(R.layout.pk_time_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkTimeBean item) {
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.pkTimeTv, R.drawable.bg_pk_c20_5atoe4);
        } else {
            helper.setBackgroundRes(R.id.pkTimeTv, R.drawable.bg_pk_send_time_c12_c83);
        }
        // A time of 5 shows "5分钟".
        helper.setText(R.id.pkTimeTv, item.getTime() + "分钟");
        helper.addOnClickListener(R.id.pkTimeTv);
    }

}
