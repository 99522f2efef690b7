/*
 * Binds one post in the user's own feed. A single bind fills the author row, then either a goods
 * card or a picture grid, then the topic strip, gender and like icons, and registers the delete,
 * like and row taps as child clicks for the hosting screen. Picture and topic lists get a fresh
 * nested adapter and layout manager on every bind, so a recycled row does not keep the previous
 * post's images. Any exception during binding is caught and logged, and the remaining steps for
 * that row are skipped.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.TimeUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.activity.HuYuBigImageActivity;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HuYuMyDynamicAdapter extends BaseQuickAdapter<HuYuNewDynamicBean, BaseViewHolder> {
    /**
     * Used for the nested lists' layout managers; the base adapter's mContext is used for images
     * and resources.
     */
    private Context context;
    public HuYuMyDynamicAdapter(Context context) {
        super(R.layout.new_dynamic_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuNewDynamicBean item) {
        // Any exception thrown while binding, for example from a null getter result, is caught
        // below, so one post is logged rather than crashing the list.
        try{
            GlideUtils.getInstance().LoadImageCircle150(mContext,item.getProfilePictureKey(),R.mipmap.hy_ic_default_hp,helper.getView(R.id.iv_profile));
            helper.setText(R.id.name,item.getAvatar())
                    .setText(R.id.content,item.getContent()).setText(R.id.tv_comment_number,""+item.getComments()).setText(R.id.time,item.getReleaseTimeStr());
            // tv_delt is made visible first; the branch below then shows either the delete label
            // or the action button tv_next, not both.
            helper.setVisible(R.id.tv_delt,true);
            if(item.getDelete()){
                helper.setText(R.id.tv_delt,"删除");
                helper.setBackgroundRes(R.id.tv_delt,R.color.transparent);
                helper.setTextColor(R.id.tv_delt,mContext.getResources().getColor(R.color.color_FF72AD));
                helper.setGone(R.id.tv_next,false);

            }else{
                helper.setGone(R.id.tv_next,true);
                helper.setGone(R.id.tv_delt,false);
            }

            // Counts above 99 are capped: 100 likes shows "99+", while 99 shows "99".
            if(item.getLikes() >99){
                helper.setText(R.id.tv_like_number,"99+");
            }else{
                helper.setText(R.id.tv_like_number,""+item.getLikes());
            }
            if(item.getComments() >99){
                helper.setText(R.id.tv_comment_number,"99+");
            }else{
                helper.setText(R.id.tv_comment_number,""+item.getComments());
            }
            // shops equal to 1 marks a post carrying goods: the picture list is hidden and the
            // goods card is filled from getWares(); any other value shows pictures instead.
            if(item.getShops() == 1){
                helper.setGone(R.id.recy_image,false);
                if (item.getWares() != null){
                    helper.setGone(R.id.rl_shop_dt, true);
                    // goodsType 7 puts the goods picture value as text in tx_shop_avatar_layout;
                    // every other type loads it as an image into recy_avatar_layout.
                    if (item.getWares().getGoodsType() == 7){
                        helper.setGone(R.id.recy_avatar_layout,false);
                        helper.setGone(R.id.tx_shop_avatar_layout,true);
                        helper.setText(R.id.tx_shop_avatar_layout,item.getWares().getGoodsPicture());
                    }else {
                        helper.setGone(R.id.recy_avatar_layout,true);
                        helper.setGone(R.id.tx_shop_avatar_layout,false);
                        GlideUtils.getInstance().LoadImage120(mContext,item.getWares().getGoodsPicture(),helper.getView(R.id.recy_avatar_layout));
                    }
                    helper.addOnClickListener(R.id.tv_next);
                    // Status 1 shows a buy label on the filled background, 2 a sold label, and any
                    // other status a delisted label, the last two on the outlined background.
                    if (item.getWares().getGoodsStatus() == 1) {
                        helper.setText(R.id.tv_next, "购买");
                        helper.setBackgroundRes(R.id.tv_next, R.drawable.bg_c13_955to8d7);
                        helper.setTextColor(R.id.tv_next, mContext.getResources().getColor(R.color.white));

                    } else if (item.getWares().getGoodsStatus() == 2) {
                        helper.setText(R.id.tv_next, "已售出");
                        helper.setTextColor(R.id.tv_next, mContext.getResources().getColor(R.color.color_FF72AD));
                        helper.setBackgroundRes(R.id.tv_next, R.drawable.bg_s1_ff72_wffb36);
                    } else {
                        helper.setText(R.id.tv_next, "已下架");
                        helper.setBackgroundRes(R.id.tv_next, R.drawable.bg_s1_ff72_wffb36);
                        helper.setTextColor(R.id.tv_next, mContext.getResources().getColor(R.color.color_FF72AD));
                    }
                    // The type tag is styled by HelperUtils from the goods type, then its text is
                    // set to the goods label.
                    HelperUtils.getInstance().setShopType(item.getWares().getGoodsType(),helper.getView(R.id.shape_shop_type));
                    // The listing time is the wares' createTime timestamp formatted by TimeUtils
                    // after the "上架时间：" prefix.
                    helper.setText(R.id.shape_shop_type, item.getWares().getGoodsLabel())
                            .setText(R.id.tv_shop_title, item.getWares().getGoodsName())
                            .setText(R.id.tv_price, "" + item.getWares().getGoodsPrice())
                            .setText(R.id.tv_shop_number, "x" + item.getWares().getGoodsNum())
                            .setText(R.id.tv_time, "上架时间：" + TimeUtils.getInstance().stampToDate(item.getWares().getCreateTime()))
                            .setText(R.id.tv_summary, item.getWares().getGoodsDescribe());
                    helper.addOnClickListener(2131298664);
                    helper.addOnClickListener(R.id.rl_shop_dt);
                }else{
                    helper.setGone(R.id.rl_shop_dt, false);
                }

            }else{

                // Non-goods posts hide the goods card, and the picture count picks the grid.
                helper.setGone(R.id.rl_shop_dt, false);

                if (item.getPictures() !=null) {
                    // Two or four pictures use a 2-column grid, one picture uses the single-image
                    // adapter in a vertical list, and every other count, including 0 and 3, uses a
                    // 3-column grid.
                    if (item.getPictures().size() == 2 || item.getPictures().size() == 4) {
                        helper.setGone(R.id.recy_image, true);
                        HuYuNewDynamicImageAdapter dynamicImageAdapter = new HuYuNewDynamicImageAdapter();
                        dynamicImageAdapter.setNewData(item.getPictures());
                        ((RecyclerView) helper.getView(R.id.recy_image)).setLayoutManager(new GridLayoutManager(context, 2));
                        ((RecyclerView) helper.getView(R.id.recy_image)).setAdapter(dynamicImageAdapter);
                        dynamicImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // The full picture list and the tapped position open the big-image
                            // viewer; the cast needs getPictures() to hold an ArrayList at tap
                            // time.
                            HuYuBigImageActivity.start(mContext, (ArrayList<String>)item.getPictures(), position);
                        });
                    } else if (item.getPictures() != null && item.getPictures().size() == 1) {
                        helper.setGone(R.id.recy_image, true);
                        HuYuNewDynamicImageSingleAdapter dynamicImageSingleAdapter = new HuYuNewDynamicImageSingleAdapter();
                        dynamicImageSingleAdapter.setNewData(item.getPictures());
                        ((RecyclerView) helper.getView(R.id.recy_image)).setLayoutManager(new LinearLayoutManager(context));
                        ((RecyclerView) helper.getView(R.id.recy_image)).setAdapter(dynamicImageSingleAdapter);
                        dynamicImageSingleAdapter.setOnItemClickListener((adapter, view, position) -> {
                            HuYuBigImageActivity.start(mContext, (ArrayList<String>)item.getPictures(), position);


                        });
                    } else {
                        helper.setGone(R.id.recy_image, true);
                        HuYuNewDynamicImageThreeAdapter dynamicImageThreeAdapter = new HuYuNewDynamicImageThreeAdapter();
                        dynamicImageThreeAdapter.setNewData(item.getPictures());
                        ((RecyclerView) helper.getView(R.id.recy_image)).setLayoutManager(new GridLayoutManager(context, 3));
                        ((RecyclerView) helper.getView(R.id.recy_image)).setAdapter(dynamicImageThreeAdapter);
                        dynamicImageThreeAdapter.setOnItemClickListener((adapter, view, position) -> {
                            HuYuBigImageActivity.start(mContext, (ArrayList<String>)item.getPictures(), position);


                        });
                    }
                }else {
                    helper.setGone(R.id.recy_image, false);

                }

            }

           // Topics show as a horizontal strip only when the list is non-null and non-empty.
           if (item.getMomentsTopicList() != null && item.getMomentsTopicList().size() > 0){
               helper.setVisible(R.id.recycle_hot_speak,true);
               HuYuNewSpeakAdapter dynamicImageThreeAdapter = new HuYuNewSpeakAdapter();
               dynamicImageThreeAdapter.setNewData(item.getMomentsTopicList());
               ((RecyclerView) helper.getView(R.id.recycle_hot_speak)).setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL, false));
               ((RecyclerView) helper.getView(R.id.recycle_hot_speak)).setAdapter(dynamicImageThreeAdapter);
           }else{
               helper.setGone(R.id.recycle_hot_speak,false);
           }
           
            // Gender "女" selects the woman icon; any other value selects the man icon.
            helper.setImageResource(R.id.iv_age,item.getGender().equals("女")?R.drawable.hy_qualification_item_sex_woman:R.drawable.hy_qualification_item_sex_man);

            // getLike true shows the filled liked icon, false the outline icon.
            if(item.getLike()){
                helper.setImageResource(R.id.iv_like,R.mipmap.hy_dynamic_likes_icon);
            }else{
                helper.setImageResource(R.id.iv_like,R.mipmap.hy_dynamic_like_icon);
            }
            helper.addOnClickListener(R.id.tv_delt);
            helper.addOnClickListener(R.id.iv_like);
            helper.addOnClickListener(R.id.ll_new_dynamic_item);
        }catch (Exception e ){
            // Logged under the tag "NewDynamicAdapter"; steps after the failing one are skipped
            // for this row.
            LogUtils.e("NewDynamicAdapter",e.toString());
        }


    }
}
