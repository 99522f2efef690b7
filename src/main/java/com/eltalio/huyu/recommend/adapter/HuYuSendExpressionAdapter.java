/*
 * Lays out expression tiles, each with a name and a local icon, sized so four fit across the
 * screen. Member-only tiles get a mask, a lock and grey text. Tapping a tile reports its position
 * to an optional listener that can be set after construction.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltalio.base_library.callback.onItemListener;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.SendExpressionInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuSendExpressionAdapter extends BaseQuickAdapter<SendExpressionInfo, BaseViewHolder> {
    private Context context;
    private onItemListener listener;

    public HuYuSendExpressionAdapter(Context context, List<SendExpressionInfo> list) {
        super(R.layout.send_expression_item, list);
        this.context = context;
    }

    public void setListener(onItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendExpressionInfo item) {
        helper.setText(R.id.send_expression_item_name, item.getName());
        GlideUtils.getInstance().loadLocalIcon(context, item.getAddress(), (ImageView) helper.getView(R.id.send_expression_item_pic));
        // four items per screen width
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The width comes from the current display width in pixels. Example: 1080 px gives 270 px
        // per tile, and integer division drops any remainder.
        helper.getView(R.id.send_expression_item_layout).setLayoutParams(params);
        // isMember returns an int. A value of 1 shows the mask and the lock; any other value hides
        // both.
        helper.setGone(R.id.send_emoji_mask,item.isMember() == 1);
        helper.setGone(R.id.send_expression_item_lock,item.isMember() == 1);
        helper.setTextColor(R.id.send_expression_item_name,item.isMember() == 1 ? context.getResources().getColor(R.color.color_E6E6E6) : context.getResources().getColor(R.color.color_white));
        helper.getView(R.id.send_expression_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The position is read from the holder when the tap happens, not when the row
                    // is bound, so it is correct even if the row moved after binding.
                    listener.onItemClickListener(helper.getPosition());
                }
            }
        });
    }
}
