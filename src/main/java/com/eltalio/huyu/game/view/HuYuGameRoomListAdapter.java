/*
 * Binds each HuYuRecommendList to a game_list_item_view row: cover image, room number, title, an
 * optional type tag, up to five member avatars, a looping Lottie view and a password mask. Holders
 * are recycled, so every visual choice is set both ways on each bind. setGone(id, true) shows a
 * view and setGone(id, false) hides it. The whole bind sits in one try block, so a bad item is
 * logged and its row is left partly bound instead of crashing the list.
 */
package com.eltalio.huyu.game.view;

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

public class HuYuGameRoomListAdapter extends BaseQuickAdapter<HuYuRecommendList, BaseViewHolder> {
    private Context context;
    private String typeName;

    public HuYuGameRoomListAdapter(Context context, String typeName) {
        // The base adapter inflates this layout for every new holder and then calls convert with
        // each item.
        super(R.layout.game_list_item_view);
        this.context = context;
        this.typeName = typeName;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuRecommendList item) {
        // A null field anywhere below, such as a missing head image list entry or title, lands in
        // the catch at the end, and the row keeps whatever was bound before the failure.
        try {
            //渲染图片
            GlideUtils.getInstance().LoadImage200(mContext, item.getCoverPictureKey(), helper.getView(R.id.ivRoomBackGroundGame));
            helper.setText(R.id.tvRoomTypeGame, "房间ID:" + item.getRoomNo())
                    .setText(R.id.tvRoomDescriptionGame, item.getTitle());

            //房间类型
            if (item.getTypeId() != RoomType.game.getValue()) {
                // Only non-game room types show the tag and its separator line, with text from the
                // item and styling chosen by HelperUtils from the type id. Game rooms hide both.
                helper.setGone(R.id.tvRoomTagTextGame, true);
                helper.setGone(R.id.tvLine, true);
                helper.setText(R.id.tvRoomTagTextGame, item.getTypeName());
                HelperUtils.getInstance().setRoomType(item.getTypeId(), helper.getView(R.id.tvRoomTagTextGame));
            } else {
                helper.setGone(R.id.tvRoomTagTextGame, false);
                helper.setGone(R.id.tvLine, false);
            }

            //加载房间人员头像
            helper.setGone(R.id.imgGameStart, true);
            // A null list hides all avatar slots, so none are left over from whatever item
            // this recycled holder showed before.
            if (item.getHeadImgList() != null) {
                // Slot i is shown and loaded only when the list has more than i entries. For
                // example, three heads show the host, One and Two and hide Three and Four. Entries
                // past the fifth are never shown.
                if (item.getHeadImgList().size() > 0) {
                    helper.setGone(R.id.imgGameHost, true);
                    GlideUtils.getInstance().LoadImageCircle150(mContext, item.getHeadImgList().get(0), (ImageView) helper.getView(R.id.imgGameHost));
                } else {
                    helper.setGone(R.id.imgGameHost, false);
                }
                if (item.getHeadImgList().size() > 1) {
                    helper.setGone(R.id.imgGamePeopleOne, true);
                    GlideUtils.getInstance().LoadImageCircle150(mContext, item.getHeadImgList().get(1), (ImageView) helper.getView(R.id.imgGamePeopleOne));
                } else {
                    helper.setGone(R.id.imgGamePeopleOne, false);
                }

                if (item.getHeadImgList().size() > 2) {
                    helper.setGone(R.id.imgGamePeopleTwo, true);
                    GlideUtils.getInstance().LoadImageCircle150(mContext, item.getHeadImgList().get(2), (ImageView) helper.getView(R.id.imgGamePeopleTwo));
                } else {
                    helper.setGone(R.id.imgGamePeopleTwo, false);
                }

                if (item.getHeadImgList().size() > 3) {
                    helper.setGone(R.id.imgGamePeopleThree, true);
                    GlideUtils.getInstance().LoadImageCircle150(mContext, item.getHeadImgList().get(3), (ImageView) helper.getView(R.id.imgGamePeopleThree));
                } else {
                    helper.setGone(R.id.imgGamePeopleThree, false);
                }
                if (item.getHeadImgList().size() > 4) {
                    helper.setGone(R.id.imgGamePeopleFour, true);
                    GlideUtils.getInstance().LoadImageCircle150(mContext, item.getHeadImgList().get(4), (ImageView) helper.getView(R.id.imgGamePeopleFour));
                } else {
                    helper.setGone(R.id.imgGamePeopleFour, false);
                }
            } else {
                helper.setGone(R.id.imgGameHost, false);
                helper.setGone(R.id.imgGamePeopleOne, false);
                helper.setGone(R.id.imgGamePeopleTwo, false);
                helper.setGone(R.id.imgGamePeopleThree, false);
                helper.setGone(R.id.imgGamePeopleFour, false);
            }
            // Starting the animation only when it is not already running keeps a rebind from
            // restarting it mid-loop.
            if (!((LottieAnimationView) helper.itemView.findViewById(R.id.animation_view_game)).isAnimating()) {
                ((LottieAnimationView) helper.itemView.findViewById(R.id.animation_view_game)).playAnimation();
            }

            //加载密码
            if (item.getExistPwd()) {
                // Rooms with a password get the mask overlay. The GONE branch is needed because a
                // reused holder may still show a previous row's mask.
                helper.itemView.findViewById(R.id.recommend_mask_game).setVisibility(View.VISIBLE);
            } else {
                helper.itemView.findViewById(R.id.recommend_mask_game).setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Only the exception text is logged. Nothing is rethrown, so the list goes on binding
            // other rows.
            LogUtils.e("RecommendListAdapter", "首页房间列表出现空房间导致空指针！" + ex.toString());
        }
    }
}
