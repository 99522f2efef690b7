/*
 * Renders one row per intimacy-card record as a chat-style bubble. `getFlag()` decides which side
 * the row is drawn on, `getType()` picks the colour scheme and `getTotalStatus()` picks between
 * bind and unbind wording. The two head fields are reassigned on every bind, so between binds they
 * only hold the views of the row bound last. Taps on the look button are registered as child
 * clicks and reach whatever item-child click listener the host has set on the adapter.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.MyIntimacyRecordInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ActivityIntimacyAdapter extends BaseQuickAdapter<MyIntimacyRecordInfo, BaseViewHolder> {

    /**
     * Stored separately from the base class's `mContext`, and used for image loading and the name
     * highlight colour.
     */
    private Context context;
    private RoundedImageView activity_intimacy_left_head;
    private RoundedImageView activity_intimacy_right_head;

    public ActivityIntimacyAdapter(Context context, List<MyIntimacyRecordInfo> data) {
        super(R.layout.activity_intimacy_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntimacyRecordInfo itemInfo) {

        // Flag 1 and any other flag toggle opposite heads: the right head goes with flag 1, while
        // the left head and the content hint go with every other value.
        helper.setGone(R.id.activity_intimacy_left_head,itemInfo.getFlag() != 1);
        helper.setGone(R.id.activity_intimacy_right_head,itemInfo.getFlag() == 1);
        helper.setGone(R.id.activity_intimacy_item_content_hint,itemInfo.getFlag() != 1);
        // Type 1 gets one gradient background for the look button, and every other type value gets
        // the second one.
        helper.setBackgroundRes(R.id.activity_intimacy_item_content_look,(itemInfo.getType() == 1) ? R.drawable.shape_rad12_fd5ecb_e7589b_back : R.drawable.shape_rad12_6b8afd_3b63fe_back);

        activity_intimacy_right_head = helper.getView(R.id.activity_intimacy_right_head);
        // A gender equal to "男" selects `color_7990DF` for the border, and any other value,
        // including an empty one, selects `color_F387A3`. A null gender throws here.
        activity_intimacy_right_head.setBorderColor(itemInfo.getGender().equals("男") ? mContext.getResources().getColor(R.color.color_7990DF) : mContext.getResources().getColor(R.color.color_F387A3));
        activity_intimacy_left_head = helper.getView(R.id.activity_intimacy_left_head);
        activity_intimacy_left_head.setBorderColor(itemInfo.getGender().equals("男") ? mContext.getResources().getColor(R.color.color_7990DF) : mContext.getResources().getColor(R.color.color_F387A3));
        GlideUtils.getInstance().LoadImage200(context,itemInfo.getApplyProfilePictureKey(),R.drawable.hy_user_default_avatar,activity_intimacy_left_head);
        GlideUtils.getInstance().LoadImage200(context,itemInfo.getApplyProfilePictureKey(),R.drawable.hy_user_default_avatar,activity_intimacy_right_head);

        // With flag 1 the text is the prefix "你向 " plus the receiver name, and otherwise it is
        // just the applicant name.
        SpannableStringBuilder style=new SpannableStringBuilder(itemInfo.getFlag() == 1 ? "你向 " + itemInfo.getReceiveAvatar() : itemInfo.getApplyAvatar());
        // The span start and end follow the text built above. For example, with flag 1 and
        // receiver "Ann", the text has 3 + 3 = 6 chars and the colour covers 2..6, from the space
        // through the end of the name. Otherwise the whole applicant name is coloured.
        style.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.color_FFF843)),
                (itemInfo.getFlag() == 1) ? 2 : 0,
                (itemInfo.getFlag() == 1) ? 3 + itemInfo.getReceiveAvatar().length() : itemInfo.getApplyAvatar().length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        helper.setText(R.id.activity_intimacy_item_name,style);
        // Total status 0 gives the two bind titles and any other status gives the unbind titles,
        // each split by type 1 against every other type.
        helper.setText(R.id.activity_intimacy_item_title,itemInfo.getTotalStatus() == 0 ? (itemInfo.getType() == 1 ? "亲密卡 - 绑定CP" : "亲密卡 - 绑定挚友") : (itemInfo.getType() == 1 ? "亲密卡 - 解绑CP" : "亲密卡 - 解绑挚友"));

        // The bubble background is chosen in two steps: the flag picks the right or left variants,
        // then the type picks CP or the other kind.
        if (itemInfo.getFlag() == 1) helper.setBackgroundRes(R.id.activity_intimacy_item_content_layout,(itemInfo.getType() == 1) ? R.drawable.activity_intimacy_right_cp_back : R.drawable.activity_intimacy_right_zy_back);
        else helper.setBackgroundRes(R.id.activity_intimacy_item_content_layout,(itemInfo.getType() == 1) ? R.drawable.activity_intimacy_left_cp_back : R.drawable.activity_intimacy_left_zy_back);

        helper.addOnClickListener(R.id.activity_intimacy_item_content_look);
    }

}
