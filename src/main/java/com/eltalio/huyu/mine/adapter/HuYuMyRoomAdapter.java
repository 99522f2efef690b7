/*
 * Binds each room record into a row: the cover image, the room number after "ID:", the title, the
 * type name and the heat value, then shows or hides the PK badge, the label picture, the lock mask
 * and the presenter name for that room. The whole bind runs inside one try block. A record that
 * throws partway only logs an error and leaves that row half-filled, so one bad record does not
 * crash the list.
 */
package com.eltalio.huyu.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuMyRoomAdapter extends BaseQuickAdapter<HuYuRecommendList,BaseViewHolder> {

    private Context context;
    private String typeName;
    /**
     * The context passed in here loads the local badge, label and popularity images, while the
     * cover image is loaded with the base adapter's own mContext.
     */
    public HuYuMyRoomAdapter(Context context,String typeName) {
        super(R.layout.my_room_item_layout);
        this.context = context;
        this.typeName = typeName;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRecommendList item) {
        try {
            GlideUtils.getInstance().loadObjectImage(mContext,item.getCoverPictureKey(),
                    ((ImageView) helper.getView(R.id.ivRoomBackGround)));
            helper.setText(R.id.tvRoomType,"ID:"+item.getRoomNo()).setText(R.id.tvRoomDescription,item.getTitle())
                    .setText(R.id.tvRoomTagText,item.getTypeName())
                    .setText(R.id.tvPeopleNumber,item.getHeatValue());
            /*直播房间标签*/
            HelperUtils.getInstance().setRoomType(item.getTypeId(), (TextView) helper.getView(R.id.tvRoomTagText));
            /*PK标识*/
            if (item.isPk()) {
                GlideUtils.getInstance().loadLocalGift(context, R.drawable.home_cover_label,
                        ((ImageView) helper.getView(R.id.home_cover_label)));
                // In this adapter library setGone(id, true) makes the view visible and false sets
                // it to GONE. The badge therefore shows only for PK rooms.
                helper.setGone(R.id.home_cover_label, true);
            } else {
                helper.setGone(R.id.home_cover_label, false);
            }
            /*房间标签*/
            if (item.getLabelPic() != null && item.getLabelPic().length() > 0) {
                GlideUtils.getInstance().LoadImage(context, item.getLabelPic(),
                        ((ImageView) helper.getView(R.id.home_label_type)));
                helper.setGone(R.id.home_label_type, true);
            } else {
                helper.setGone(R.id.home_label_type, false);
            }
            GlideUtils.getInstance().loadLocalGift(context, R.drawable.hy_home_popularity_icon,
                    ((ImageView) helper.getView(R.id.home_popularity_icon)));
            //密码
            if (item.getExistPwd()) {
                // Both branches set visibility because row views are recycled. Without the GONE
                // branch, a mask left from a password room would stay on an open room scrolled
                // into the same view.
                helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.VISIBLE);
            } else {
                helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.GONE);
            }
            /*主持名字*/
            if (item.getPresenterName() != null && item.getPresenterName().length() > 0) {
                helper.itemView.findViewById(R.id.recommend_host).setVisibility(View.VISIBLE);
                helper.setText(R.id.recommend_host, item.getPresenterName());
            } else {
                helper.itemView.findViewById(R.id.recommend_host).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtils.e("RecommendListAdapter" , "首页房间列表出现空房间导致空指针！");
        }
    }
}
