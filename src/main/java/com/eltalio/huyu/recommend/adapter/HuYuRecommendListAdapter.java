/*
 * Binds one recommended-room card per row: cover image, room number, title, heat value, type tag,
 * two corner labels, a password mask, up to five seat avatars and the host avatar with its
 * animated ring. All the work happens in convert, which the base adapter calls for each shown row
 * with that row's HuYuRecommendList. Rows are recycled, so each conditional view is set in every
 * branch of its check. Any exception thrown while binding is caught and logged, and the row keeps
 * whatever was set before the failure.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.model.RoomType;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HuYuRecommendList;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuRecommendListAdapter extends BaseQuickAdapter<HuYuRecommendList, BaseViewHolder> {
    private Context context;
    private String typeName;

    /**
     * The base adapter inflates the layout id for each row. The data list is supplied later
     * through the base adapter, and typeName is only stored.
     */
    public HuYuRecommendListAdapter(Context context, String typeName) {
        super(R.layout.include_recommens_list_item_view);
        this.context = context;
        this.typeName = typeName;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRecommendList item) {
        try {
            // Row clicks are not handled here. Registering the rlRecommend child sends its clicks
            // to the item-child click listener the host sets on the adapter.
            helper.addOnClickListener(R.id.rlRecommend);
            GlideUtils.getInstance().LoadImage200(mContext, item.getCoverPictureKey(), (ImageView) helper.getView(R.id.ivRoomBackGround));
            helper.setText(R.id.tvRoomType, "ID:" + item.getRoomNo())
                    .setText(R.id.tvRoomDescription, item.getTitle())
                    .setText(R.id.tvPeopleNumber, item.getHeatValue());
            HelperUtils.getInstance().setRoomTypeImg(item.getTypeId(), (TextView) helper.getView(R.id.tvRoomTagText));
            // Corner label priority: a PK room shows the local label drawable. Otherwise a goddess
            // or male-god room type in mode 2 shows the game tab icon. Every other room hides the
            // label. setGone(id, true) makes the view visible and false makes it GONE.
            if (item.isPk()){
                GlideUtils.getInstance().loadLocalGift(context, R.drawable.home_cover_label, (ImageView) helper.getView(R.id.home_cover_label));
                helper.setGone(R.id.home_cover_label,true);
            }else if((item.getTypeId() == RoomType.goddess.getValue() || item.getTypeId() == RoomType.male_god.getValue()) && item.getMode() == 2){
                GlideUtils.getInstance().LoadImage(context, R.mipmap.hy_game_tab, (ImageView) helper.getView(R.id.home_cover_label));
                helper.setGone(R.id.home_cover_label,true);
            }else {
                helper.setGone(R.id.home_cover_label,false);
            }
            // A null or empty label picture hides the second label; otherwise the remote picture
            // is loaded into it.
            if (item.getLabelPic() != null && item.getLabelPic().length()>0){
                GlideUtils.getInstance().LoadImage(context, item.getLabelPic(), (ImageView) helper.getView(R.id.home_label_type));
                helper.setGone(R.id.home_label_type,true);
            }else {
                helper.setGone(R.id.home_label_type,false);
            }
            // Rooms with a password get the mask overlay. The mask view is looked up through
            // itemView rather than the holder's cached views.
            if (item.getExistPwd()){
                helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.VISIBLE);
            }else {
                helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.GONE);
            }
            // All five seat avatars are hidden first with INVISIBLE, which keeps their space. This
            // way a recycled row never keeps avatars from a longer list.
            helper.setVisible(R.id.imgRoomMike1, false);
            helper.setVisible(R.id.imgRoomMike2, false);
            helper.setVisible(R.id.imgRoomMike3, false);
            helper.setVisible(R.id.imgRoomMike4, false);
            helper.setVisible(R.id.imgRoomMike5, false);
            // Each step shows picture i in seat i+1 and puts the empty-host placeholder in the
            // next seat; the following step overwrites that placeholder if another picture exists.
            // Example with two pictures: seat 1 shows picture 0, seat 2 shows picture 1, seat 3
            // shows the placeholder, and seats 4 and 5 stay hidden. Pictures after the fifth are
            // not shown.
            if (item.getPositionProfilePicture() != null && item.getPositionProfilePicture().size() > 0) {
                if (item.getPositionProfilePicture().size() > 0) {
                    helper.setVisible(R.id.imgRoomMike1, true);
                    helper.setVisible(R.id.imgRoomMike2, true);
                    helper.setImageResource(R.id.imgRoomMike2, R.mipmap.hy_room_empty_host);
                    GlideUtils.getInstance().loadCircleIcon(HuYuRecommendListAdapter.this.context, item.getPositionProfilePicture().get(0), (ImageView) helper.getView(R.id.imgRoomMike1));
                }
                if (item.getPositionProfilePicture().size() > 1) {
                    helper.setVisible(R.id.imgRoomMike2, true);
                    helper.setVisible(R.id.imgRoomMike3, true);
                    helper.setImageResource(R.id.imgRoomMike3, R.mipmap.hy_room_empty_host);
                    GlideUtils.getInstance().loadCircleIcon(HuYuRecommendListAdapter.this.context, item.getPositionProfilePicture().get(1), (ImageView) helper.getView(R.id.imgRoomMike2));
                }
                if (item.getPositionProfilePicture().size() > 2) {
                    helper.setVisible(R.id.imgRoomMike3, true);
                    helper.setVisible(R.id.imgRoomMike4, true);
                    helper.setImageResource(R.id.imgRoomMike4, R.mipmap.hy_room_empty_host);
                    GlideUtils.getInstance().loadCircleIcon(HuYuRecommendListAdapter.this.context, item.getPositionProfilePicture().get(2), (ImageView) helper.getView(R.id.imgRoomMike3));
                }
                if (item.getPositionProfilePicture().size() > 3) {
                    helper.setVisible(R.id.imgRoomMike4, true);
                    helper.setVisible(R.id.imgRoomMike5, true);
                    helper.setImageResource(R.id.imgRoomMike5, R.mipmap.hy_room_empty_host);
                    GlideUtils.getInstance().loadCircleIcon(HuYuRecommendListAdapter.this.context, item.getPositionProfilePicture().get(3), (ImageView) helper.getView(R.id.imgRoomMike4));
                }
                // The fifth seat is the last one, so no placeholder follows it.
                if (item.getPositionProfilePicture().size() > 4) {
                    helper.setVisible(R.id.imgRoomMike5, true);
                    GlideUtils.getInstance().loadCircleIcon(HuYuRecommendListAdapter.this.context, item.getPositionProfilePicture().get(4), (ImageView) helper.getView(R.id.imgRoomMike5));
                }
            } else {
                // With a null or empty seat list, only the first seat shows, holding the
                // empty-host placeholder.
                helper.setVisible(R.id.imgRoomMike1, true);
                helper.setImageResource(R.id.imgRoomMike1, R.mipmap.hy_room_empty_host);
            }
            if (item.getPresenterProfilePicture() != null && item.getPresenterProfilePicture().length() > 0) {
                helper.setVisible(R.id.ltRoom, true);
                GlideUtils.getInstance().LoadImageCircle150(HuYuRecommendListAdapter.this.context, item.getPresenterProfilePicture(), (ImageView) helper.getView(R.id.imgHost));
                // Playback starts only when the animation is not already running, so rebinding a
                // shown row does not restart it.
                if (!((LottieAnimationView)helper.itemView.findViewById(R.id.ltRoom)).isAnimating()){
                    ((LottieAnimationView)helper.itemView.findViewById(R.id.ltRoom)).playAnimation();
                }
                // The gender is compared with a fixed literal; a match selects manheader.json and
                // anything else selects girlheader.json. A null gender throws here, and the catch
                // below ends the binding.
                if (item.getPresenterGender().equals("男")){
                    ((LottieAnimationView)helper.getView(R.id.ltRoom)).setAnimation("manheader.json");
                }else {
                    ((LottieAnimationView)helper.getView(R.id.ltRoom)).setAnimation("girlheader.json");
                }

            } else {
                // Without a host picture, the default avatar is shown and the animation view is
                // removed from layout with GONE.
                helper.setImageResource(R.id.imgHost, R.mipmap.hy_gongliao_default_avatar_image);
                helper.setGone(R.id.ltRoom, false);
            }
        }catch (Exception e){
            // Only a fixed tag and message are logged; the caught exception itself is not passed
            // to the log.
            LogUtils.e("RecommendListAdapter", "首页房间列表出现空房间导致空指针！");
        }
    }
}
