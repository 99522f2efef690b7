/*
 * Shows report reasons as rows, each with a title and a selected or unselected icon. Tapping a row
 * changes the shared selection flags on the adapter's data and reports the tapped title to an
 * optional listener. The listener may be set at any time because it is read on each click.
 */
package com.eltalio.huyu.recommend.adapter;

import android.view.View;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnReportSelectClickListener;
import com.eltalio.huyu.recommend.model.HuYuReportList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuReportListAdapter extends BaseQuickAdapter<HuYuReportList,BaseViewHolder> {

    private OnReportSelectClickListener onReportSelectClickListener;

    public HuYuReportListAdapter(){
        super(R.layout.include_report_list_item_view);
    }

    public void setOnReportSelectClickListener(OnReportSelectClickListener onReportSelectClickListener) {
        this.onReportSelectClickListener = onReportSelectClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuReportList item) {
        helper.setText(R.id.tvReportItemTitle,item.getTitle())
                .setImageResource(R.id.ivReportSelect,item.isSelect() ? R.drawable.hy_report_click_icon : R.drawable.hy_report_unclick_icon)
                .getView(R.id.llReportItemLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item keeps its own flag, and every item with a different id is
                // cleared. Items that share the tapped id keep their flags.
                for (HuYuReportList temp : HuYuReportListAdapter.this.mData){
                    if (item.getId() == temp.getId()){
                        item.setSelect(temp.isSelect());
                    }else {
                        temp.setSelect(false);
                    }
                }
                // Toggling after the loop means tapping the selected row deselects it, and tapping
                // another row makes it the only selected one. The title is reported either way,
                // even when the tap deselects the row.
                item.setSelect(!item.isSelect());
                if (onReportSelectClickListener != null){
                    onReportSelectClickListener.onReportItemSelect(item.getTitle());
                }
                // A full refresh is needed because the loop may have cleared the flag on any other
                // row.
                HuYuReportListAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
