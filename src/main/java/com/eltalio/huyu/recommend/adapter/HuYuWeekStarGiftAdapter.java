/*
 * Fills the rows of a weekly gift ranking from GiftARankingBean items. The first three positions
 * get medal drawables with empty text, and later positions show a 1-based number. The user's
 * photo, name, gender, level and rank title and the amount sent follow. The user part is bound
 * only when user info is present.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.recommend.model.WeekStarUserList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuWeekStarGiftAdapter extends BaseQuickAdapter<WeekStarUserList.GiftARankingBean, BaseViewHolder> {

    public HuYuWeekStarGiftAdapter() {
        super(R.layout.include_week_star_gift_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekStarUserList.GiftARankingBean item) {
        // Positions 0, 1 and 2 each get their own medal background, and the text is cleared so
        // only the drawable shows.
        if(helper.getAdapterPosition()==0){
            helper.setBackgroundRes(R.id.tvLevelText,R.drawable.hy_list_shouhu1_iocn)
                    .setText(R.id.tvLevelText,"");
        } else if(1==helper.getAdapterPosition()){
            helper.setBackgroundRes(R.id.tvLevelText,R.drawable.hy_list_shouhu2_iocn)
                    .setText(R.id.tvLevelText,"");
        }else if(2==helper.getAdapterPosition()){
            helper.setBackgroundRes(R.id.tvLevelText,R.drawable.hy_list_shouhu3_iocn)
                    .setText(R.id.tvLevelText,"");
        }else {
            // From position 3 on, the label is position plus one, so position 3 shows "4". The
            // background is reset to 0 so a medal left on a recycled holder does not stay behind
            // the number.
            helper.setText(R.id.tvLevelText,String.valueOf(helper.getAdapterPosition()+1))
                    .setBackgroundRes(R.id.tvLevelText,0);
        }

        WeekStarUserList.GiftARankingBean.UserInfoBean userInfoBean = item.getUserInfo();
        if(userInfoBean!=null){
            GlideUtils.loadUserPhotoForLogin(mContext,userInfoBean.getProfilePictureKey(),helper.getView(R.id.civUserHeadPhoto));
            // The gift field shows "送出 " followed by the item's score, and the follow view is
            // removed for every row.
            helper.setText(R.id.tvUserNickName,userInfoBean.getAvatar())
                    .setImageResource(R.id.ivUserSexImage,HuYuGenderHelper.getInstance().getSexResource(userInfoBean.getGender()))
                    .setGone(R.id.tvFollow,false)
                    .setText(R.id.tvGiftName,"送出 "+item.getScore());

            UserLevelInfo userLevelInfo = userInfoBean.getLevelObj();
            if(userLevelInfo!=null){
                // A level of 0 removes the badge; any other level shows "V" plus the number.
                helper.setGone(R.id.tvUserLevel,userLevelInfo.getLevel()!=0)
                        .setText(R.id.tvUserLevel,"V"+userLevelInfo.getLevel());
            }
            UserRankInfo userRankInfo = userInfoBean.getRank();
            // The rank title appears only with a rank object; without one it is removed, so a
            // recycled row never keeps an old title.
            if(userRankInfo!=null){
                helper.setGone(R.id.tvUserKnighthood,true)
                        .setText(R.id.tvUserKnighthood,userRankInfo.getRankName());
            }else {
                helper.setGone(R.id.tvUserKnighthood,false);
            }
        }
    }

}
