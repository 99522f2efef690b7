/*
 * Fills one gift record row with three separately guarded parts. The first is the giver's photo,
 * gender, name, level and rank title. The second is the accepter's photo and gender. The third is
 * the gift image, the count and a time label. Each part is bound only when its bean is non-null.
 */
package com.eltalio.huyu.recommend.adapter;

import com.eltalio.base_library.model.UserLevelInfo;
import com.eltalio.base_library.model.UserRankInfo;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.recommend.model.ZABUserList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuTrueLoveListAdapter extends BaseQuickAdapter<ZABUserList, BaseViewHolder> {

    public HuYuTrueLoveListAdapter() {
        super(R.layout.include_true_love_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZABUserList item) {
        //寻爱者的信息（人头+贵族+等级+性别+名字）
        ZABUserList.GiverBean giverBean = item.getGiver();
        if(giverBean!=null){
            GlideUtils.loadUserPhotoForLogin(mContext,giverBean.getProfilePictureKey(),helper.getView(R.id.civInitiatorHead));

            helper.setImageResource(R.id.ivInitiatorSexImage, HuYuGenderHelper.getInstance().getSexResource(giverBean.getGender()))
                    .setText(R.id.tvUserNickName,giverBean.getAvatar());

            UserLevelInfo userLevelInfo = giverBean.getLevelObj();
            if(userLevelInfo!=null){
                // Unlike the other ranking adapters, this uses setVisible, which switches between
                // VISIBLE and INVISIBLE. A level-0 badge therefore keeps its space in the row
                // instead of collapsing.
                helper.setVisible(R.id.tvUserLevel,userLevelInfo.getLevel()!=0)
                        .setText(R.id.tvUserLevel,"V"+userLevelInfo.getLevel());
            }

            UserRankInfo userRankInfo = giverBean.getRank();
            // A present rank shows its name; a missing rank removes the title view from the
            // layout.
            if(userRankInfo!=null){
                helper.setGone(R.id.tvUserKnighthood,true)
                        .setText(R.id.tvUserKnighthood,userRankInfo.getRankName());
            }else {
                helper.setGone(R.id.tvUserKnighthood,false);
            }

        }
        //被寻爱的人头
        ZABUserList.AccepterBean accepterBean = item.getAccepter();
        if(accepterBean!=null){
            // Only the photo and gender icon are bound for the accepter; no name or level is shown
            // for that side.
            GlideUtils.loadUserPhotoForLogin(mContext,accepterBean.getProfilePictureKey(),helper.getView(R.id.civAccepterHead));
            helper.setImageResource(R.id.ivAccepterSexImage,HuYuGenderHelper.getInstance().getSexResource(accepterBean.getGender()));
        }
        //礼物
        ZABUserList.GiftBean giftBean = item.getGift();
        if(giftBean!=null){
            // The gift picture goes through the GlideUtils instance loader, not the static
            // user-photo loader used for heads.
            GlideUtils.getInstance().loadObjectImage(mContext,giftBean.getGiftPictureKey(),helper.getView(R.id.ivGiftImage));

            // The count comes from the record itself, not the gift bean, and is prefixed with "x",
            // so 5 shows "x5". It is written only when a gift bean exists.
            helper.setText(R.id.tvGiftNumber,"x"+item.getNumber())
                    .setText(R.id.tvCreateTime,"7分钟前");
        }
    }

}
