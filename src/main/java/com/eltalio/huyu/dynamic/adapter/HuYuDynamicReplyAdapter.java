/*
 * Binds reply rows using the same item layout as comments, but shows the reply target inline. The
 * user id passed in is compared with each reply's target: replies aimed at that user show the bare
 * content, while others are prefixed with a tinted "回复 @name:" marker. The initial reply list is
 * handed to the base adapter at construction.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuDynamicReplyAdapter extends BaseQuickAdapter<HuYuDynamicDetailMessageBean, BaseViewHolder> {
    private Context mContext;
    private int userId;
    public HuYuDynamicReplyAdapter(Context context ,int userId, List<HuYuDynamicDetailMessageBean> date) {
        super(R.layout.dynamic_detail_message_item,date);
        mContext = context;
        this.userId =userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuDynamicDetailMessageBean item) {
        GlideUtils.getInstance().loadObjectImage(mContext,item.getProfilePictureKey(),helper.getView(R.id.dynamic_detail_message_header));
        helper.setText(R.id.dynamic_detail_message_name,item.getAvatar())
                .setText(R.id.dynamic_detail_message_time,item.getCreateTime());
        helper.setImageResource(R.id.dynamic_detail_message_age,item.getGender().equals("女")?R.drawable.hy_qualification_item_sex_woman:R.drawable.hy_qualification_item_sex_man);
        if (item.getDelete()){
            helper.setVisible(R.id.dynamic_detail_message_delete,true);
        }else{
            helper.setGone(R.id.dynamic_detail_message_delete,false);
        }
        // Names are tinted here, unlike in the comment rows.
        helper.setTextColor(R.id.dynamic_detail_message_name,mContext.getResources().getColor(R.color.w33_bce));
        helper.addOnClickListener(R.id.dynamic_detail_message_delete);
        helper.addOnClickListener(R.id.dynamic_detail_message_header);
        helper.addOnClickListener(R.id.ll_new_dynamic_item);
        // Replies addressed to the given user id need no "@name" prefix.
        if (item.getReplyUser() == userId){
            helper.setText(R.id.dynamic_detail_message_content,item.getContent());
        }else{
            SpannableStringBuilder spannableStringBuilder = new  SpannableStringBuilder("回复 @"+item.getReplyUserAvatar()+":"+item.getContent());
            ForegroundColorSpan greenSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF72AD));//设置颜色
            // The prefix "回复 @" is four characters, so index 3 is the "@"; for a name "Tom" the
            // span runs from 3 to 7 and covers "@Tom", leaving the colon and the content
            // uncolored.
            spannableStringBuilder.setSpan(greenSpan, 3, 4+item.getReplyUserAvatar().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.dynamic_detail_message_content, spannableStringBuilder);
        }

    }
}
