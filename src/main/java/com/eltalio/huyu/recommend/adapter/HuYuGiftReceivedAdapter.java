/*
 * Fills the gift-received rows from GiftAndCarList items, choosing the picture field and the count
 * text by the label passed to setType. setType must run before the first bind, because switching
 * on a null String throws NullPointerException.
 */
package com.eltalio.huyu.recommend.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.base_library.model.GiftAndCarList;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuGiftReceivedAdapter extends BaseQuickAdapter<GiftAndCarList, BaseViewHolder> {


    private String type;

    public HuYuGiftReceivedAdapter(@Nullable List<GiftAndCarList> data) {
        super(R.layout.include_gift_received_item_view, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftAndCarList item) {
        // The label "收到的礼物" (received gifts) uses the picture key and a count; "头像框" (avatar
        // frame) and "座驾" (mount) use the picture field and no count. Any other label leaves the
        // row as it was inflated or recycled.
        switch (type) {
            case "收到的礼物":
                helper.setText(R.id.tvGiftName, item.getName());
                GlideUtils.getInstance().loadObjectImage(mContext, item.getPictureKey(), (ImageView) helper.getView(R.id.ivGiftPhoto));
                // A count of 3 shows as "x3".
                helper.setText(R.id.gift_number, "x" + item.getNumber());
                break;
            case "头像框":
            case "座驾":
                helper.setText(R.id.tvGiftName, item.getName());
                GlideUtils.getInstance().loadObjectImage(mContext, item.getPicture(), (ImageView) helper.getView(R.id.ivGiftPhoto));
                // Frames and mounts have no quantity, so the count is blanked; otherwise a
                // recycled row could keep a gift's "x3".
                helper.setText(R.id.gift_number, "");
                break;
        }
    }
}
