/*
 * Lays out the seat list of a live room from `MicBean` entries, where the first adapter position
 * is a fixed host seat and later positions are numbered seats. Row taps go to
 * `OnRoomMemberItemClickListener` with both the list position and the bean's own position. The
 * static helper loads seat portraits with Glide using a shared placeholder and error image.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnRoomMemberItemClickListener;
import com.eltalio.huyu.rongIM.model.MicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuAudienceListAdapter extends BaseQuickAdapter<MicBean, BaseViewHolder> {

    private OnRoomMemberItemClickListener onRoomMemberItemClickListener;

    public void setOnRoomMemberItemClickListener(OnRoomMemberItemClickListener onRoomMemberItemClickListener) {
        this.onRoomMemberItemClickListener = onRoomMemberItemClickListener;
    }

    public HuYuAudienceListAdapter(List<MicBean> data) {
        super(R.layout.include_room_audience_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicBean itemInfo) {

        // Position 0 always shows the host icon and the "老板位" label whatever the bean holds. The
        // heat number is toggled with `false` there.
        if (helper.getAdapterPosition() == 0){
            helper.setImageResource(R.id.civAudienceHeadImage,R.drawable.hy_room_host_icon)
                    .setGone(R.id.tvHeatNumber,false)
                    .setText(R.id.AudienceName,"老板位");
        }else {
            // `getPortrait()` is passed to Glide as a generic model, so any type Glide accepts can
            // be loaded.
            loadLiveRoomMember(mContext, itemInfo.getPortrait(), (ImageView) helper.getView(R.id.civAudienceHeadImage));

            // Seats are labelled by list position, so position 3 reads "3号麦". The heat number's
            // visibility follows whether `getUserId()` is non-empty, and its text is the charm
            // value turned into a string.
            helper.setText(R.id.AudienceName,helper.getAdapterPosition() + "号麦")
                    .setGone(R.id.tvHeatNumber,!TextUtils.isEmpty(itemInfo.getUserId()))
                    .setText(R.id.tvHeatNumber,itemInfo.getCharmValue() + "");
        }

        helper.getView(R.id.llRoomMemberItemLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRoomMemberItemClickListener != null) {
                    // The adapter position is read at tap time and may differ from
                    // `itemInfo.getPosition()`, so both are passed.
                    onRoomMemberItemClickListener.onMemberItemClick(helper.getAdapterPosition(), itemInfo.getPosition(), itemInfo);
                }
            }
        });

    }

    public static void loadLiveRoomMember(Context context, Object model, ImageView imageView) {
        // The same drawable is used both while loading and on failure. Skipping the disk cache
        // makes every bind fetch the image again or use the memory cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hy_room_put_icon)       // 图片加载出来前，显示的图片
                .error(R.drawable.hy_room_put_icon)          // 图片加载失败后，显示的图片
                .diskCacheStrategy(DiskCacheStrategy.NONE); // 不使用磁盘缓存

        // `thumbnail(0.1f)` first shows a copy at one tenth of the size while the full image
        // loads.
        Glide.with(context).load(model).apply(options).thumbnail(0.1f).into(imageView);
    }

}
