/*
 * Binds each recommended room to a card showing its cover picture, title, heat value and an
 * optional label image. The whole bind runs inside a try block, so an exception at any step is
 * logged. The row then keeps only what the earlier steps set, plus whatever the recycled view held
 * for the rest.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HomeBestInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明：优质房间列表适配器
 */
public class HuYuRecommendGoodRoomListAdapter extends BaseQuickAdapter<HomeBestInfo, BaseViewHolder> {

    private Context context;

    public HuYuRecommendGoodRoomListAdapter(Context context) {
        super(R.layout.include_recommens_best_room_list_item_view);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBestInfo item) {
        try {
            // Each item's text is written to the error log under the adapter's TAG before binding.
            Log.e(TAG, item.toString());
            GlideUtils.getInstance().LoadImage500(mContext, item.getCoverPictureKey(), (ImageView) helper.getView(R.id.ivRoomBackGround));
            helper.setText(R.id.tvRoomDescription, item.getTitle())
                    .setText(R.id.tvPeopleNumber, item.getHeatValue());
            // The label image shows only for a non-empty pic key; null or "" hides it with GONE.
            if (null != item.getLabelPic() && item.getLabelPic().length() > 0) {
                GlideUtils.getInstance().LoadImage(context, item.getLabelPic(), (ImageView) helper.getView(R.id.home_label_type));
                helper.setGone(R.id.home_label_type, true);
            } else {
                helper.setGone(R.id.home_label_type, false);
            }
        } catch (Exception e) {
            LogUtils.e("RecommendListAdapter", "首页房间列表出现空房间导致空指针！");
        }
    }
}
