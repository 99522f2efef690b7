/*
 * Binds one search-result row per UserInfo: name text, gender icon, photo, rank icon, up to two
 * tag pictures, a member animation and a level icon. Each optional icon is shown only when its
 * source is present and positive, and is otherwise hidden with GONE.
 */
package com.eltalio.huyu.recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.eltalio.base_library.model.UserInfo;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuSearchUserResultAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
    public HuYuSearchUserResultAdapter(){
        super(R.layout.include_search_user_result_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // The name view is filled from getAvatar.
        helper.setText(R.id.tvUserNickName,item.getAvatar());
        helper.setImageResource(R.id.imgAttentionSex, HuYuGenderHelper.getInstance().getSexResource(item.getGender()));
        GlideUtils.loadUserPhotoForLogin(mContext,item.getProfilePictureKey(),(ImageView) helper.getView(R.id.civUserHeadPhoto));
        // A missing rank or a level of 0 or below hides the rank icon. Otherwise UserRankUtils
        // fills it, and this code does not set the icon visible itself.
        if (item.getRank() != null && item.getRank().getLevel() > 0){
            UserRankUtils.getInstance().assignment(mContext,
                    (ImageView) helper.itemView.findViewById(R.id.search_user_rank_icon),item.getRank().getLevel());
        }else {
            helper.setGone(R.id.search_user_rank_icon,false);
        }
        // Only the first two tags are shown. With one tag, the second icon is hidden. With no tags
        // or a null list, both icons are hidden. In this branch, the first icon is only ever made
        // visible.
        if (item.getUsingTags() != null && item.getUsingTags().size() != 0){
            if (item.getUsingTags().size() >= 1){
                helper.getView(R.id.room_message_label_icon_1).setVisibility(View.VISIBLE);
                // Each tag is cast to UsingTags because the list's element type is not declared as
                // UsingTags here.
                GlideUtils.getInstance().LoadImage120(mContext,((UsingTags) item.getUsingTags().get(0)).getPicture(),
                        (ImageView) helper.getView(R.id.room_message_label_icon_1));
            }
            if (item.getUsingTags().size() >= 2){
                helper.getView(R.id.room_message_label_icon_2).setVisibility(View.VISIBLE);
                GlideUtils.getInstance().LoadImage120(mContext,((UsingTags) item.getUsingTags().get(1)).getPicture(),
                        (ImageView) helper.getView(R.id.room_message_label_icon_2));
            }else {
                helper.getView(R.id.room_message_label_icon_2).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.room_message_label_icon_1).setVisibility(View.GONE);
            helper.getView(R.id.room_message_label_icon_2).setVisibility(View.GONE);
        }
        // A membership level above 0 shows the member animation for that level; 0 or below hides
        // it.
        if (item.getMembershipLevel() > 0){
            UserMemberUtils.getInstance().setMemberGif(mContext,
                    (ImageView) helper.itemView.findViewById(R.id.search_user_item_member),item.getMembershipLevel());
            helper.setGone(R.id.search_user_item_member,true);
        }else {
            helper.setGone(R.id.search_user_item_member,false);
        }
        // The level icon is made visible before UserLevelUtils fills it, and is hidden when the
        // level object is missing or its level is 0 or below.
        if (item.getLevelObj() != null && item.getLevelObj().getLevel() > 0){
            helper.setGone(R.id.search_user_level_icon,true);
            UserLevelUtils.getInstance().backAssignment(
                    (ImageView) helper.itemView.findViewById(R.id.search_user_level_icon),item.getLevelObj().getLevel());
        }else {
            helper.setGone(R.id.search_user_level_icon,false);
        }
    }
}
