/*
 * Binds each managed user to a row showing the name, a round head, gender, and wealth, level and
 * member badges. It also exposes the row's button to the adapter's child click listener. Each
 * badge is drawn by its helper only for a positive level and is hidden otherwise. The row layout
 * is fixed in the constructor.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomSetManageAdapter extends BaseQuickAdapter<ManageUserInfo, BaseViewHolder> {

    private Context context;

    public RoomSetManageAdapter(Context context, List<ManageUserInfo> up) {
        super(R.layout.room_user_set_manage_item_layout, up);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageUserInfo item) {
        helper.setText(R.id.room_user_set_manage_item_name, item.getAvatar());
        // Draws a circle crop, with the default head picture passed in for a missing or failed
        // load.
        GlideUtils.getInstance().LoadImageCircle150(context, item.getProfilePictureKey(), R.mipmap.hy_ic_default_hp, (ImageView) helper.getView(R.id.room_user_set_manage_item_head));
        if (item.getGender() != null){
            // The female label selects the woman icon and any other value the man icon; a null
            // gender hides the icon.
            helper.setImageResource(R.id.room_user_set_manage_item_sex, item.getGender().equals("女") ? R.drawable.hy_qualification_item_sex_woman : R.drawable.hy_qualification_item_sex_man);
            helper.setGone(R.id.room_user_set_manage_item_sex,true);
        }else {
            helper.setGone(R.id.room_user_set_manage_item_sex,false);
        }

        //财富
        if (item.getRank() != null && item.getRank().getLevel() > 0){
            // Positive rank levels are drawn by the rank helper, while zero or less, or no rank
            // object, hides the icon. The level and member badges below follow the same rule.
            UserRankUtils.getInstance().assignment(context,helper.itemView.findViewById(R.id.room_user_set_manage_item_rank_icon),item.getRank().getLevel());
        }else {
            helper.setGone(R.id.room_user_set_manage_item_rank_icon,false);
        }
        //等级
        if (item.getLevelObj() != null && item.getLevelObj().getLevel() > 0){
            UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.room_user_set_manage_item_level_icon),item.getLevelObj().getLevel());
        }else {
            helper.setGone(R.id.room_user_set_manage_item_level_icon,false);
        }
        //会员
        if (item.getMembershipLevel() > 0){
            UserMemberUtils.getInstance().setMemberGif(context,helper.itemView.findViewById(R.id.room_user_set_manage_item_member_icon),item.getMembershipLevel());
        }else {
            helper.setGone(R.id.room_user_set_manage_item_member_icon,false);
        }

        // Registers the button as a child view, so its clicks reach the adapter's item child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.room_user_set_manage_item_but);
    }
}
