/*
 * Shows a list of candidate users in an intimacy dialog, each row with an avatar, a name, a weekly
 * gift total and an action button. The button's label and background depend on whether the item's
 * status is 0. Its taps are registered as child clicks, so the host handles them through the
 * adapter's item-child click listener.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.IntimacyDialogInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomepageIntimacyDialogAdapter extends BaseQuickAdapter<IntimacyDialogInfo, BaseViewHolder> {

    /**
     * Reassigned on each bind, so it only refers to the head view of the row bound most recently.
     */
    private RoundedImageView home_page_intimacy_dialog_item_head;
    private Context content;

    public HomepageIntimacyDialogAdapter(Context context, List<IntimacyDialogInfo> data) {
        super(R.layout.home_page_intimacy_dialog_item_layout, data);
        this.content = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntimacyDialogInfo itemInfo) {

        GlideUtils.getInstance().LoadImageCircle150(content,itemInfo.getProfilePictureKey(),R.drawable.hy_user_default_avatar, helper.getView(R.id.home_page_intimacy_dialog_item_head));
        helper.setText(R.id.home_page_intimacy_dialog_item_name,itemInfo.getAvatar());
        // The gift price is appended as-is after the fixed prefix, with no formatting applied.
        helper.setText(R.id.home_page_intimacy_dialog_item_gift,"本周礼物总计：" + itemInfo.getGiftPrice());
        // Status 0 shows "添加" with a selector background, and any other status shows "已发送" with a
        // bordered background.
        helper.setText(R.id.home_page_intimacy_dialog_item_but,itemInfo.getStatus() == 0 ? "添加" : "已发送");
        helper.setBackgroundRes(R.id.home_page_intimacy_dialog_item_but,itemInfo.getStatus() == 0 ? R.drawable.home_page_intimacy_dialog_item_selector_but : R.drawable.shape_rad14_d18225_border);
        home_page_intimacy_dialog_item_head = helper.getView(R.id.home_page_intimacy_dialog_item_head);
        // The border is `color_7990DF` when the gender equals "男", and `color_F387A3` otherwise. A
        // null gender throws.
        home_page_intimacy_dialog_item_head.setBorderColor(itemInfo.getGender().equals("男") ? mContext.getResources().getColor(R.color.color_7990DF) : mContext.getResources().getColor(R.color.color_F387A3));

        helper.addOnClickListener(R.id.home_page_intimacy_dialog_item_but);
    }

}
