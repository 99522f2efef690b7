/*
 * Binds one comment row of a post's detail view: avatar, name, text, time and gender icon, plus a
 * delete button and a reply counter that show only when they apply. Taps on the row, reply area,
 * delete button and avatar are registered as child clicks, so the hosting screen handles them
 * through the adapter's item-child click listener.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.bean.HuYuDynamicDetailMessageBean;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuDynamicDetailMessageAdapter extends BaseQuickAdapter<HuYuDynamicDetailMessageBean, BaseViewHolder> {
   private Context mContext;
    public HuYuDynamicDetailMessageAdapter(Context context) {
        super(R.layout.dynamic_detail_message_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuDynamicDetailMessageBean item) {
        GlideUtils.getInstance().LoadImage120(mContext,item.getProfilePictureKey(),helper.getView(R.id.dynamic_detail_message_header));
        helper.setText(R.id.dynamic_detail_message_name,item.getAvatar())
                .setText(R.id.dynamic_detail_message_content,item.getContent())
                .setText(R.id.dynamic_detail_message_time,item.getCreateTime());
        // Gender "女" selects the woman icon; any other value selects the man icon.
        helper.setImageResource(R.id.dynamic_detail_message_age,item.getGender().equals("女")?R.drawable.hy_qualification_item_sex_woman:R.drawable.hy_qualification_item_sex_man);

        if(item.getDelete()){
            helper.setVisible(R.id.dynamic_detail_message_delete,true);
        }else{
            // setGone with false hides the view without keeping its space.
            helper.setGone(R.id.dynamic_detail_message_delete,false);
        }
       // The count is boxed, so the null check comes first; with 3 replies the label reads
       // "共3条回复", and zero or null hides the whole reply area.
       if (item.getComments()!=null && item.getComments()>0){
           helper.setText(R.id.dynamic_detail_item_reply_number,"共"+item.getComments()+"条回复");
           helper.setGone(R.id.dynamic_detail_item_reply_layout,true);
       }else{

           helper.setGone(R.id.dynamic_detail_item_reply_layout,false);
       }
        helper.addOnClickListener(R.id.ll_new_dynamic_item);
        helper.addOnClickListener(R.id.dynamic_detail_item_reply_layout);
        helper.addOnClickListener(R.id.dynamic_detail_message_delete);
        helper.addOnClickListener(R.id.dynamic_detail_message_header);

    }
}
