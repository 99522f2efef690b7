/*
 * Binds one feed post per row: author picture, badges and text, a follow or chat button picked by
 * the relation code, capped like and comment counts, and either a goods card (when shops is 1) or
 * a picture grid whose adapter and column count depend on the picture count. Each bind builds
 * fresh nested adapters for pictures and topic tags, and picture taps open HuYuBigImageActivity at
 * the tapped index. Button, icon, header, row and goods taps are only registered as child clicks
 * for the adapter's owner to handle.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.TimeUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.activity.HuYuBigImageActivity;
import com.eltalio.huyu.dynamic.bean.HuYuNewDynamicBean;
import com.eltalio.huyu.util.GlideUtils;
import com.eltalio.huyu.util.HelperUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class HuYuNewDynamicAdapter extends BaseQuickAdapter<HuYuNewDynamicBean, BaseViewHolder> {

    /**
     * Kept from the constructor and used for the rank badge and the picture layout managers, next
     * to the base class's own mContext.
     */
    private Context context;

    public HuYuNewDynamicAdapter(Context context) {
        super(R.layout.new_dynamic_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuNewDynamicBean item) {
        // Any exception thrown partway is only logged by the catch at the end, so the views after
        // the failing step keep whatever the recycled holder last showed.
        try {
            GlideUtils.getInstance().LoadImageCircle150(mContext, item.getProfilePictureKey(),
                    R.mipmap.hy_ic_default_hp, ((ImageView) helper.getView(R.id.img_user_header)));
            helper.setText(R.id.name, item.getAvatar())
                    .setText(R.id.content, item.getContent())
                    .setText(R.id.num, "" + item.getComments())
                    .setText(R.id.time, item.getReleaseTimeStr());


            // With setGone, true makes the view visible and false removes it, so the top marker
            // shows only when topType is exactly 1.
            helper.setGone(R.id.top, item.getTopType() == 1);

            UserMemberUtils.getInstance().setMemberGif(mContext,
                    ((ImageView) helper.getView(R.id.member_grade_img)), item.getMembershipLevel());
            UserLevelUtils.getInstance().backAssignment(((ImageView) helper.getView(R.id.img_user_rank)),
                    item.getRankLevel());
            UserRankUtils.getInstance().assignment(context, ((ImageView) helper.getView(R.id.img_user_major)),
                    item.getVipLevel());

            //根据关注关系切换关注/私聊按钮
            if (item.getRelation() == 99) {
                // Relation 99 hides both the follow button and shop_buy; a code outside 99 and 0
                // to 3 touches neither view, so they keep the state a previous row gave them.
                helper.setGone(R.id.tv_follow_mine, false);
                helper.setGone(R.id.shop_buy, false);
            } else if (item.getRelation() == 0 || item.getRelation() == 3) {
                // Codes 0 and 3 style tv_follow_mine as a follow button, while 1 and 2 below reuse
                // the same view id as a chat button with another background and text.
                helper.setVisible(R.id.tv_follow_mine, true);
                helper.setGone(R.id.shop_buy, true);
                helper.setBackgroundRes(R.id.tv_follow_mine, R.drawable.hy_follow_btn);
                helper.setText(R.id.tv_follow_mine, "关注");
            } else if (item.getRelation() == 1 || item.getRelation() == 2) {
                helper.setVisible(R.id.tv_follow_mine, true);
                helper.setGone(R.id.shop_buy, true);
                helper.setBackgroundRes(R.id.tv_follow_mine, R.drawable.hy_chat_btn);
                helper.setText(R.id.tv_follow_mine, "私聊");
            }


            // Counts above 99 read "99+": 150 shows "99+", while 99 shows "99".
            if (item.getLikes() > 99) {
                helper.setText(R.id.like_num, "99+");
            } else {
                helper.setText(R.id.like_num, "" + item.getLikes());
            }

            // Same cap for comments; this replaces the num text already set in the first chain.
            if (item.getComments() > 99) {
                helper.setText(R.id.num, "99+");
            } else {
                helper.setText(R.id.num, "" + item.getComments());
            }

            //是否商店
            if (item.getShops() == 1) {
                // Goods posts never show the picture grid, whatever wares holds.
                helper.setGone(R.id.rv_image, false);
                if (item.getWares() != null) {
                    // img_type is shown only on this path and hidden on both other paths, so a
                    // recycled row cannot keep an old goods card.
                    helper.setGone(R.id.img_type, true);
                    //动态判断商品图片：类型7显示号码文本，其它显示商品图片
                    if (item.getWares().getGoodsType() == 7) {
                        // Goods type 7 writes getGoodsPicture into a text view instead of loading
                        // it; every other type loads it as an image and hides the text.
                        helper.setGone(R.id.img_shop_info, false);
                        helper.setGone(R.id.tv_liang_shop_num, true);
                        helper.setText(R.id.tv_liang_shop_num, item.getWares().getGoodsPicture());
                    } else {
                        helper.setGone(R.id.img_shop_info, true);
                        helper.setGone(R.id.tv_liang_shop_num, false);
                        GlideUtils.getInstance().LoadImage120(mContext, item.getWares().getGoodsPicture(),
                                ((ImageView) helper.getView(R.id.img_shop_info)));
                    }
                    helper.addOnClickListener(R.id.shop_buy);

                    // Status 1 gives a white "buy" button; 2 shows sold, and any other value, 0
                    // included, gets the delisted label with the same colour and background as
                    // sold.
                    if (item.getWares().getGoodsStatus() == 1) {
                        helper.setText(R.id.shop_buy, "购买");
                        helper.setTextColor(R.id.shop_buy, mContext.getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.shop_buy, R.drawable.bg_c13_955to8d7);
                    } else if (item.getWares().getGoodsStatus() == 2) {
                        helper.setText(R.id.shop_buy, "已售出");
                        helper.setTextColor(R.id.shop_buy, mContext.getResources().getColor(R.color.color_FF72AD));
                        helper.setBackgroundRes(R.id.shop_buy, R.drawable.bg_s1_ff72_wffb36);
                    } else {
                        helper.setText(R.id.shop_buy, "已下架");
                        helper.setTextColor(R.id.shop_buy, mContext.getResources().getColor(R.color.color_FF72AD));
                        helper.setBackgroundRes(R.id.shop_buy, R.drawable.bg_s1_ff72_wffb36);
                    }

                    //设置商品类型
                    HelperUtils.getInstance().setShopType(item.getWares().getGoodsType(),
                            (TextView) helper.getView(R.id.tv_shop_type));
                    // setShopType runs first with the goods type, then the label text goes into
                    // the same view; the count is prefixed with "x", so 3 reads "x3", and
                    // createTime goes through stampToDate.
                    helper.setText(R.id.tv_shop_type, item.getWares().getGoodsLabel())
                            .setText(R.id.tv_shop_name, item.getWares().getGoodsName())
                            .setText(R.id.tv_shop_money, "" + item.getWares().getGoodsPrice())
                            .setText(R.id.num_car, "x" + item.getWares().getGoodsNum())
                            .setText(R.id.tv_shop_time, "上架时间：" + TimeUtils.getInstance()
                                    .stampToDate(item.getWares().getCreateTime()))
                            .setText(R.id.tv_shop_info, item.getWares().getGoodsDescribe());

                    helper.addOnClickListener(2131298664);
                    // A tap on the goods card area reaches the owner as a child click with this
                    // id.
                    helper.addOnClickListener(R.id.img_type);
                } else {
                    helper.setGone(R.id.img_type, false);
                }
            } else {
                helper.setGone(R.id.img_type, false);
                // Without a picture list the grid is hidden.
                if (item.getPictures() != null) {

                    // Two or four pictures use a 2-column grid, giving one row of 2 or two rows of
                    // 2.
                    if (item.getPictures().size() == 2 || item.getPictures().size() == 4) {
                        helper.setGone(R.id.rv_image, true);
                        // A new adapter and layout manager replace whatever the recycled
                        // RecyclerView held on every bind.
                        HuYuNewDynamicImageAdapter imageAdapter = new HuYuNewDynamicImageAdapter();
                        imageAdapter.setNewData(item.getPictures());
                        ((RecyclerView) helper.getView(R.id.rv_image)).setLayoutManager(
                                new GridLayoutManager(context, 2));
                        ((RecyclerView) helper.getView(R.id.rv_image)).setAdapter(imageAdapter);
                        // The tap opens the whole picture list at the tapped position; the list
                        // must really be an ArrayList for this cast.
                        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                            HuYuBigImageActivity.start(mContext, (ArrayList<String>) item.getPictures(), position);
                        });
                    } else if (item.getPictures() != null && item.getPictures().size() == 1) {
                        // Exactly one picture uses the single-item adapter in a vertical list.
                        helper.setGone(R.id.rv_image, true);
                        HuYuNewDynamicImageSingleAdapter singleAdapter = new HuYuNewDynamicImageSingleAdapter();
                        singleAdapter.setNewData(item.getPictures());
                        ((RecyclerView) helper.getView(R.id.rv_image)).setLayoutManager(
                                new LinearLayoutManager(context));
                        ((RecyclerView) helper.getView(R.id.rv_image)).setAdapter(singleAdapter);
                        singleAdapter.setOnItemClickListener((adapter, view, position) -> {
                            HuYuBigImageActivity.start(mContext, (ArrayList<String>) item.getPictures(), position);
                        });
                    } else {
                        // Every other size, 0, 3 and 5 or more included, uses a 3-column grid; an
                        // empty list still shows rv_image with no cells.
                        helper.setGone(R.id.rv_image, true);
                        HuYuNewDynamicImageThreeAdapter threeAdapter = new HuYuNewDynamicImageThreeAdapter();
                        threeAdapter.setNewData(item.getPictures());
                        ((RecyclerView) helper.getView(R.id.rv_image)).setLayoutManager(
                                new GridLayoutManager(context, 3));
                        ((RecyclerView) helper.getView(R.id.rv_image)).setAdapter(threeAdapter);
                        threeAdapter.setOnItemClickListener((adapter, view, position) -> {
                            HuYuBigImageActivity.start(mContext, (ArrayList<String>) item.getPictures(), position);
                        });
                    }
                } else {
                    helper.setGone(R.id.rv_image, false);
                }
            }

            // Only the exact value "女" picks the woman icon, anything else the man icon; a null
            // gender throws into the catch below.
            helper.setImageResource(R.id.img_user_info, item.getGender().equals("女") ?
                    R.drawable.hy_qualification_item_sex_woman : R.drawable.hy_qualification_item_sex_man);

            // The like icon shows whether the viewer has liked the post; the count itself is set
            // above.
            if (item.getLike()) {
                helper.setImageResource(R.id.like_img, R.mipmap.hy_dynamic_likes_icon);
            } else {
                helper.setImageResource(R.id.like_img, R.mipmap.hy_dynamic_like_icon);
            }

            // Topic tags show only for a non-empty list, laid out in one horizontal row.
            if (item.getMomentsTopicList() != null && item.getMomentsTopicList().size() > 0) {
                helper.setVisible(R.id.rvNewDynamicSpeak, true);
                HuYuNewSpeakAdapter speakAdapter = new HuYuNewSpeakAdapter();
                speakAdapter.setNewData(item.getMomentsTopicList());
                ((RecyclerView) helper.getView(R.id.rvNewDynamicSpeak)).setLayoutManager(
                        new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ((RecyclerView) helper.getView(R.id.rvNewDynamicSpeak)).setAdapter(speakAdapter);
            } else {
                // An empty or null topic list removes the row, so it takes no space.
                helper.setGone(R.id.rvNewDynamicSpeak, false);
            }

            // These ids are registered again on every bind, so the owner's item-child click
            // listener gets them for whichever row is tapped.
            helper.addOnClickListener(R.id.tv_follow_mine);
            helper.addOnClickListener(R.id.like_img);
            helper.addOnClickListener(R.id.ll_new_dynamic_item);
            helper.addOnClickListener(R.id.img_user_header);
        } catch (Exception e) {
            // Only the exception text is logged; nothing is rethrown and the row is not retried.
            LogUtils.e("NewDynamicAdapter", e.toString());
        }

    }
}
