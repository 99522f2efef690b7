/*
 * Binds one topic per row of a topic list: the title with a "#" in front, the join count followed
 * by a participants suffix, and the cover picture loaded through loadObjectImage.
 */
package com.eltalio.huyu.dynamic.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.dynamic.bean.HuYuSpeakListBean;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuYuSpeakListAdapter extends BaseQuickAdapter<HuYuSpeakListBean, BaseViewHolder> {

    private Context context;

    public HuYuSpeakListAdapter(Context context) {
        super(R.layout.speak_list_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuSpeakListBean item) {

        helper.setText(R.id.SpeakTitle, "#" + item.getTitle())
                .setText(R.id.SpeakNum, item.getJoinCount() + "人参与");

        //加载话题图片
        GlideUtils.getInstance().loadObjectImage(context, item.getCoverPicture(),
                ((ImageView) helper.getView(R.id.speakImg)));

        // A tap on the row root reaches the owner only through the item-child click listener, not
        // through the plain item click listener.
        helper.addOnClickListener(R.id.rlSpeakList);
    }
}
