/*
 * Binds recommended rooms to rows. Each item is logged, then its cover, heat value and title are
 * shown and its type tag is set through HelperUtils. A label image and a mask appear only when the
 * item calls for them.
 */
package com.eltalio.huyu.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dialog.bean.RecommendedRoomDTO;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendRoomListAdapter extends BaseQuickAdapter<RecommendedRoomDTO, BaseViewHolder> {

    private Context context;

    private String TAG = "RecommendRoomListAdapter";

    public RecommendRoomListAdapter(Context context) {
        super(R.layout.room_slide_recommens_list_item_view);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendedRoomDTO item) {
        LogUtils.e(TAG,item.toString());
        GlideUtils.getInstance().LoadImage200(mContext, item.getCoverPictureKey(),
                (ImageView) helper.getView(R.id.ivRoomBackGround));
        // Heat value is joined to an empty string so it can be set as text, so 150 shows "150".
        helper.setText(R.id.tvRoomType, item.getHeatValue() + "")
                .setText(R.id.tvRoomDescription, item.getTitle());
        //房间标签
        HelperUtils.getInstance().setRoomTypeImg(item.getTypeId(), (TextView) helper.getView(R.id.tvRoomTagText));
        // A null or empty label link hides the label view with GONE; otherwise the image is loaded
        // and the view is shown.
        if(item.getLabelPic() != null && item.getLabelPic().length() > 0) {
            GlideUtils.getInstance().LoadImage(context,
                    item.getLabelPic(), (ImageView) helper.getView(R.id.home_label_type));
            helper.setGone(R.id.home_label_type,true);
        } else {
            helper.setGone(R.id.home_label_type,false);
        }
        // The mask is shown only for rooms where isExistPwd is true and is gone for the rest.
        helper.setGone(R.id.recommend_mask,item.isExistPwd());
    }
}
