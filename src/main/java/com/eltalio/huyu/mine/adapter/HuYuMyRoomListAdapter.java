/*
 * Binds room records into the my-room list row: the cover, the "ID:" number, the title, the type,
 * the heat and the presenter name, with no exception handling around the bind. The type given at
 * construction decides whether the open/locked mask logic runs. Only type 0 touches the three mask
 * views, so for any other type they keep their layout or recycled state.
 */
package com.eltalio.huyu.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuMyRoomListAdapter extends BaseQuickAdapter<HuYuRecommendList, BaseViewHolder> {

    private Context context;
    private String TAG = "MyRoomListAdapter";
    private int type;
    public HuYuMyRoomListAdapter(Context context,int type) {
        super(R.layout.include_my_room_list_item_view);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRecommendList item) {

        GlideUtils.getInstance().loadObjectImage(mContext,item.getCoverPictureKey(),
                ((ImageView) helper.getView(R.id.ivRoomBackGround)));
        helper.setText(R.id.tvRoomType,"ID:"+item.getRoomNo()).setText(R.id.tvRoomDescription,item.getTitle())
                .setText(R.id.tvRoomTagText,item.getTypeName());

        // A null heat value hides the whole heat group. The text is still written further down, so
        // the group's visibility alone decides whether the heat shows.
        if (item.getHeatValue() == null){
            helper.itemView.findViewById(R.id.heat_layout).setVisibility(View.GONE);
        }else {
            helper.itemView.findViewById(R.id.heat_layout).setVisibility(View.VISIBLE);
        }

        GlideUtils.getInstance().loadLocalGift(context, R.drawable.hy_home_popularity_icon,
                ((ImageView) helper.getView(R.id.home_popularity_icon)));
        helper.setText(R.id.tvPeopleNumber,item.getHeatValue());

        /*房间遮罩*/
        if (type == 0){
            if (item.isOpen()){
                if (item.getExistPwd()) {
                    helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.VISIBLE);
                    helper.itemView.findViewById(R.id.recommend_mask_close).setVisibility(View.GONE);
                    helper.itemView.findViewById(R.id.recommend_mask_lock).setVisibility(View.VISIBLE);
                } else {
                    helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.GONE);
                }

            }else {
                helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.VISIBLE);
                helper.itemView.findViewById(R.id.recommend_mask_close).setVisibility(View.GONE);
                helper.itemView.findViewById(R.id.recommend_mask_lock).setVisibility(View.VISIBLE);
            }
        }
        /*主持名字*/
        if (item.getPresenterName() != null && item.getPresenterName().length() > 0) {
            helper.itemView.findViewById(R.id.recommend_host).setVisibility(View.VISIBLE);
            helper.setText(R.id.recommend_host, item.getPresenterName());
        } else {
            helper.itemView.findViewById(R.id.recommend_host).setVisibility(View.GONE);
        }
    }
}
