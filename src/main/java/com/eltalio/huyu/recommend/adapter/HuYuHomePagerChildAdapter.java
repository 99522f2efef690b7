/*
 * Binds GiftAndCarList items to home page tiles, choosing which of two image views holds the
 * picture from the label passed to setType. The name is always set; setType must run before the
 * first bind, because switching on a null String throws NullPointerException.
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

public class HuYuHomePagerChildAdapter extends BaseQuickAdapter<GiftAndCarList, BaseViewHolder> {

    private String type;

    public HuYuHomePagerChildAdapter(@Nullable List<GiftAndCarList> data) {
        super(R.layout.include_home_pager_child_item_view, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GiftAndCarList item) {
        helper.setText(R.id.tvItemName, item.getName());
        switch (type) {
            case "头像框":
            case "座驾":
                // setVisible(false) makes a view INVISIBLE rather than GONE, so the hidden image
                // still takes up its space and tiles keep one size.
                helper.setVisible(R.id.itemPhoto, true);
                helper.setVisible(R.id.itemGift, false);
                helper.setVisible(R.id.itemGiftBg,false);
                GlideUtils.getInstance().LoadImage150(mContext, item.getPicture(), (ImageView) helper.getView(R.id.itemPhoto));
                break;
            // Received gifts load the picture key into the gift view instead of the photo view.
            // itemGiftBg is hidden in both branches, and an unknown label changes none of the
            // three views.
            case "收到的礼物":
                helper.setVisible(R.id.itemPhoto, false);
                helper.setVisible(R.id.itemGift, true);
                helper.setVisible(R.id.itemGiftBg,false);
                GlideUtils.getInstance().LoadImage150(mContext, item.getPictureKey(), (ImageView) helper.getView(R.id.itemGift));
                break;
        }
    }
}
