/*
 * Binds a ranked user list. The row position decides the rank marker, and each row also shows
 * nickname, status text, gender icon, circular photo, level tag and rank image. The rank comes
 * from the adapter position and not from the item, so the list order is the ranking shown.
 */
package com.eltalio.huyu.recommend.adapter;

import android.widget.ImageView;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.recommend.model.GZBUserList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明：贵宾会员列表适配器
 */
public class HuYuNobleListAdapter extends BaseQuickAdapter<GZBUserList, BaseViewHolder> {
    public HuYuNobleListAdapter() {
        super(R.layout.include_noble_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GZBUserList item) {
        // Positions 0 to 2 get medal backgrounds with empty text. From position 3 the text is the
        // position plus one, so position 3 shows "4", and the background is cleared with 0 so a
        // recycled medal row loses its image.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.hy_list_shouhu1_iocn);
            helper.setText(R.id.tvLevelText, "");
        } else if (1 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.hy_list_shouhu2_iocn);
            helper.setText(R.id.tvLevelText, "");

        } else if (2 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.hy_list_shouhu3_iocn);
            helper.setText(R.id.tvLevelText, "");

        } else {
            helper.setText(R.id.tvLevelText, String.valueOf(helper.getAdapterPosition() + 1));
            helper.setBackgroundRes(R.id.tvLevelText, 0);
        }
        //设置名称、内容、性别
        helper.setText(R.id.tvUserNickName, item.getAvatar())
                .setText(R.id.tvRewardNam, item.getStatus())
                .setImageResource(R.id.ivUserSexImage, HuYuGenderHelper.getInstance().getSexResource(item.getGender()));
        //圆形头像加载
        GlideUtils.loadUserPhotoForLogin(mContext, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));
        //用户等级展示
        UserLevelInfo levelObj = item.getLevelObj();
        // The level tag reads "V" plus the level, so 5 gives "V5"; a level of 0 or a null level
        // object hides it.
        if (levelObj != null) {
            helper.setGone(R.id.tvUserLevel, levelObj.getLevel() != 0);
            helper.setText(R.id.tvUserLevel, "V" + levelObj.getLevel());
        } else {
            helper.setGone(R.id.tvUserLevel, false);
        }
        //用户爵位展示
        UserRankInfo rank = item.getRank();
        // Any non-null rank shows the image loaded from its picture key; the rank's level is not
        // checked here.
        if (rank != null) {
            helper.setGone(R.id.ivUserKnightImage, true);
            GlideUtils.getInstance().loadObjectImage(mContext, rank.getRankPictureKey(), (ImageView) helper.getView(R.id.ivUserKnightImage));
        } else {
            helper.setGone(R.id.ivUserKnightImage, false);
        }
    }
}
