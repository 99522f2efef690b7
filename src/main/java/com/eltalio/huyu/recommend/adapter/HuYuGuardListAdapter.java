/*
 * Draws a ranking of guard pairs, one giver and one accepter per row, with a place marker set from
 * the row's adapter position. The giver shows avatar, gender, name, score, level badge and rank
 * title, each only when its data exists. The accepter shows only avatar and gender.
 */
package com.eltalio.huyu.recommend.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.recommend.model.GuardUserList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuGuardListAdapter extends BaseQuickAdapter<GuardUserList, BaseViewHolder> {


    public HuYuGuardListAdapter() {
        super(R.layout.include_guard_list_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GuardUserList item) {
        // Places 0, 1 and 2 get image backgrounds with empty text; every background is set
        // explicitly, so recycled rows don't keep the wrong one.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.hy_list_shouhu1_iocn)
                    .setText(R.id.tvLevelText, "");

        } else if (1 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.hy_list_shouhu2_iocn)
                    .setText(R.id.tvLevelText, "");
        } else if (2 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.hy_list_shouhu3_iocn)
                    .setText(R.id.tvLevelText, "");
        } else {
            // The addition runs before the string join, so position 4 gives 4 + 1 = 5, which shows
            // as "5" with no background.
            helper.setText(R.id.tvLevelText, helper.getAdapterPosition() + 1 + "")
                    .setBackgroundRes(R.id.tvLevelText, 0);
        }

        GuardUserList.GiverBean giverBean = item.getGiver();
        if (giverBean != null) {
            GlideUtils.loadUserPhotoForLogin(mContext, giverBean.getProfilePictureKey(), (ImageView) helper.getView(R.id.civInitiatorHead));
            helper.setImageResource(R.id.ivInitiatorSexImage, HuYuGenderHelper.getInstance().getSexResource(giverBean.getGender()))
                    .setText(R.id.tvInitiatorNickName, giverBean.getAvatar())
                    .setText(R.id.tvInitiatorMLValue, item.getScore() + "");

            UserLevelInfo userLevelInfo = giverBean.getLevelObj();
            if (userLevelInfo != null) {
                // With false, setGone hides the view, so level 0 hides the badge and level 7 shows
                // "V7". A null level object leaves the badge as it was.
                helper.setGone(R.id.tvInitiatorLevel, userLevelInfo.getLevel() == 0 ? false : true)
                        .setText(R.id.tvInitiatorLevel, "V" + userLevelInfo.getLevel());
            }

            UserRankInfo rankObj = giverBean.getRank();
            // The title view shows only when a rank object exists and is hidden otherwise.
            if (rankObj != null) {
                helper.setGone(R.id.tvInitiatorKnighthood, true)
                        .setText(R.id.tvInitiatorKnighthood, rankObj.getRankName());

            } else {
                helper.setGone(R.id.tvInitiatorKnighthood, false);
            }
        }

        // For the accepter, only the picture and gender icon are set; the giver's name and score
        // views are the only text in the row.
        GuardUserList.AccepterBean accepterBean = item.getAccepter();
        if (accepterBean != null) {
            GlideUtils.loadUserPhotoForLogin(mContext, accepterBean.getProfilePictureKey(), (ImageView) helper.getView(R.id.civAccepterHead));
            helper.setImageResource(R.id.ivAccepterSexImage, HuYuGenderHelper.getInstance().getSexResource(accepterBean.getGender()));
        }
    }
}
