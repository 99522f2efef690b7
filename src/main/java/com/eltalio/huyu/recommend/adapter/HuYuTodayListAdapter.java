/*
 * Fills one row of a ranking list from a ToadyUserList entry. It shows the row position, the name
 * text, the charm score, a gender icon, a level badge and a rank title, and it hides the follow
 * view. Nothing is bound when the entry has no user info.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.recommend.model.ToadyUserList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuTodayListAdapter extends BaseQuickAdapter<ToadyUserList, BaseViewHolder> {

    public HuYuTodayListAdapter() {
        super(R.layout.include_today_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToadyUserList item) {
        ToadyUserList.UserInfoBean userInfoBean = item.getUserInfo();
        if(userInfoBean!=null){
            // The rank number is the holder's adapter position turned into text, so the row at
            // position 0 reads "0". The name view is filled from getAvatar.
            helper.setText(R.id.tvLevelNumber,helper.getAdapterPosition()+"")
                    .setText(R.id.tvUserNickName,userInfoBean.getAvatar())
                    .setText(R.id.tvUserCharmValue,"魅力值："+item.getScore())
                    .setImageResource(R.id.ivUserSexImage,HuYuGenderHelper.getInstance().getSexResource(userInfoBean.getGender()))
                    .setGone(R.id.tvFollow,false);

            GlideUtils.loadUserPhotoForLogin(mContext,userInfoBean.getProfilePictureKey(),helper.getView(R.id.civUserHeadPhoto));

            UserLevelInfo userLevelInfo = userInfoBean.getLevelObj();
            if(userLevelInfo!=null){
                // setGone shows the view when its flag is true and removes it from the layout when
                // it is false. Level 0 therefore hides the badge, while level 3 shows "V3".
                helper.setGone(R.id.tvUserLevel,userLevelInfo.getLevel()!=0)
                        .setText(R.id.tvUserLevel,"V"+userLevelInfo.getLevel());
            }
            UserRankInfo userRankInfo = userInfoBean.getRank();
            // The rank title is shown with its name only when a rank object exists; otherwise it
            // is removed from the layout.
            if(userRankInfo!=null){
                helper.setGone(R.id.tvUserKnighthood,true)
                        .setText(R.id.tvUserKnighthood,userRankInfo.getRankName());
            }else {
                helper.setGone(R.id.tvUserKnighthood,false);
            }
        }
    }

}
