/*
 * Lists PlayInfo entries, showing each one's name and picture in the shared gift-received row
 * layout with the count text hidden. A tap on the picture passes the row's current adapter
 * position to the optional onItemListener.
 */
package com.eltalio.huyu.recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.base_library.model.PlayInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuGiftPlayReceivedAdapter extends BaseQuickAdapter<PlayInfo, BaseViewHolder> {

    private onItemListener listener;

    public HuYuGiftPlayReceivedAdapter(@Nullable List<PlayInfo> data) {
        super(R.layout.include_gift_received_item_view, data);
    }

    public void setListener(onItemListener listener){
        this.listener = listener;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, PlayInfo item) {
        helper.setText(R.id.tvGiftName, item.getPlayName());

            GlideUtils.getInstance().LoadImage150(mContext, item.getPic(), (ImageView) helper.getView(R.id.ivGiftPhoto));

        // With false, setGone hides the count view, which this list leaves empty.
        helper.setGone(R.id.gift_number, false);

        helper.getView(R.id.ivGiftPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is read when the tap happens, so it reflects any list changes
                    // made after the bind.
                    listener.onItemClickListener(helper.getAdapterPosition());
                }
            }
        });


    }
}
