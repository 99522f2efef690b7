/*
 * Lists room users for moderation in one of three modes chosen by classType (kick, mute or mic
 * ban) and one of two views chosen by indexType. Index 0 lists users the action can be applied to,
 * with rank, level and member badges. Any other index lists users already under the action, with
 * who applied it and on which day. setClassType stores both values and rebinds all rows, and
 * convert reads them on every bind, so one adapter instance can switch mode and view. The action
 * button is a registered child click, and its text, color and background all follow indexType.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.RoomKickInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明：踢出房间适配器
 */
public class HuYuKickOutRoomAdapter extends BaseQuickAdapter<RoomKickInfo, BaseViewHolder> {

    private String TAG = "KickOutRoomAdapter";
    private Context context;
    /**
     * 1 selects kick texts, 2 mute texts, and any other value mic-ban texts; it stays 0 until
     * setClassType is called.
     */
    private int classType;
    /**
     * 0 selects the apply view, and any other value the lift view; it is also 0 until setClassType
     * runs.
     */
    private int indexType;

    public HuYuKickOutRoomAdapter(Context context) {
        super(R.layout.include_kick_out_room_item_view);
        this.context = context;
    }

    public void setClassType(int classType, int indexType) {
        this.classType = classType;
        this.indexType = indexType;
        // All rows are rebound because convert reads both fields directly instead of storing them
        // per item.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomKickInfo item) {
        helper.setGone(R.id.llUserInfoLayout, indexType == 0);
        // The next call runs last and decides tvCreateTime's final state: visible when indexType
        // is 1, otherwise INVISIBLE, which keeps its space.
        helper.setGone(R.id.tvCreateTime, classType == 0);
        helper.setVisible(R.id.tvCreateTime, 1 == indexType);
        // The apply view uses the color_FF919A text with its matching background; the lift view
        // uses white text on the other background.
        helper.setTextColor(R.id.tvCancelKick, indexType == 0 ? context.getResources().getColor(R.color.color_FF919A) : context.getResources().getColor(R.color.white));
        helper.setBackgroundRes(R.id.tvCancelKick, indexType == 0 ? R.drawable.shape_rad20_ff919a_back : R.drawable.shape_rad20_646486_back);
        helper.addOnClickListener(R.id.tvCancelKick);
        // With indexType 0 the button names the action (踢出, 禁言 or 禁麦); otherwise it reads 解除 in
        // every mode.
        if (1 == classType) {
            if (indexType == 0) {
                helper.setText(R.id.tvCancelKick, "踢出");
            } else {
                helper.setText(R.id.tvCancelKick, "解除");
            }
        } else if (2 == classType) {
            if (indexType == 0) {
                helper.setText(R.id.tvCancelKick, "禁言");
            } else {
                helper.setText(R.id.tvCancelKick, "解除");
            }
        } else {
            if (indexType == 0) {
                helper.setText(R.id.tvCancelKick, "禁麦");
            } else {
                helper.setText(R.id.tvCancelKick, "解除");
            }
        }

        // Only "女" selects the female icon; any other non-null gender gets the male icon, and null
        // hides the icon with GONE.
        if (item.getGender() != null) {
            helper.setImageResource(R.id.kick_out_room_sex, item.getGender().equals("女") ? R.drawable.hy_qualification_item_sex_woman : R.drawable.hy_qualification_item_sex_man);
            helper.setGone(R.id.kick_out_room_sex, true);
        } else {
            helper.setGone(R.id.kick_out_room_sex, false);
        }
        GlideUtils.loadObjectImage(context, item.getProfilePictureKey(), R.mipmap.hy_ic_default_hp, (ImageView) helper.itemView.findViewById(R.id.kick_out_room_icon));
        helper.setText(R.id.kick_out_room_name, item.getAvatar());
        if (indexType == 0) {
            // Each badge is drawn only for a level above zero; a zero level or a null rank or
            // level object hides that view.
            if (item.getRank() != null && item.getRank().getLevel() > 0) {
                ImageView kickOutRoomItemRankIcon = helper.itemView.findViewById(R.id.kick_out_room_item_rank_icon);
                UserRankUtils.getInstance().assignment(context, kickOutRoomItemRankIcon, item.getRank().getLevel());
            } else {
                helper.setGone(R.id.kick_out_room_item_rank_icon, false);
            }
            if (item.getLevelObj() != null && item.getLevelObj().getLevel() > 0) {
                UserLevelUtils.getInstance().backAssignment((ImageView) helper.itemView.findViewById(R.id.kick_out_room_item_level_icon), item.getLevelObj().getLevel());
            } else {
                helper.setGone(R.id.kick_out_room_item_level_icon, false);
            }
            if (item.getMembershipLevel() > 0) {
                UserMemberUtils.getInstance().setMemberGif(context, (ImageView) helper.itemView.findViewById(R.id.kick_out_room_item_member_icon), item.getMembershipLevel());
            } else {
                helper.setGone(R.id.kick_out_room_item_member_icon, false);
            }
        } else {
            if (1 == classType) {
                // Only the text before the first space of createTime is kept, so a value holding a
                // day and a time shows just the day, followed by the user who applied the action.
                helper.setText(R.id.tvCreateTime, "于" + item.getCreateTime().split(" ")[0] + "被" + item.getCreateUser() + "踢出房间");
            } else if (2 == classType) {
                helper.setText(R.id.tvCreateTime, "于" + item.getCreateTime().split(" ")[0] + "被" + item.getCreateUser() + "禁言");
            } else {
                helper.setText(R.id.tvCreateTime, "于" + item.getCreateTime().split(" ")[0] + "被" + item.getCreateUser() + "禁麦");
            }
        }
    }
}
