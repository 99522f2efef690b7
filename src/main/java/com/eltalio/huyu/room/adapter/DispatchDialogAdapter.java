/*
 * Shows a dispatch list that mixes two row kinds, picked by each item's own type: type 1 is a
 * title row and type 2 a user row with avatar and name. While binding, the adapter records the
 * position of the type-2 row flagged current, and callers read it back with getCurrentPosition.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.DispatchListInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DispatchDialogAdapter extends BaseMultiItemQuickAdapter<DispatchListInfo, BaseViewHolder> {

    private Context context;
    /**
     * Starts at 0 and changes only when a current type-2 row is bound, so it reflects rows already
     * drawn, not the whole list.
     */
    private int currentPosition = 0;

    public DispatchDialogAdapter(Context context, List<DispatchListInfo> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.dispatch_dialog_item_one_layout);
        addItemType(2, R.layout.dispatch_dialog_item_two_layout);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchListInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                // The boolean of setGone means visible: true shows the title layout, and false
                // removes it when the title is null or empty.
                if (item.getItemTitle() != null && !item.getItemTitle().isEmpty()){
                    helper.setText(R.id.dispatch_dialog_item_one_content,"  "+item.getItemTitle());
                    helper.setGone(R.id.dispatch_dialog_item_one_layout,true);
                }else {
                    helper.setGone(R.id.dispatch_dialog_item_one_layout,false);
                }
                break;
            case 2:
                GlideUtils.getInstance().LoadImage(context, item.getUserInfoList().getPic(), (ImageView) helper.getView(R.id.dispatch_dialog_item_two_icon));
                helper.setText(R.id.dispatch_dialog_item_two_content, item.getUserInfoList().getPlayName());
                if (item.isCurrent()) {
                    // Updated each time a current item is bound; if two items are flagged current,
                    // the one bound last wins.
                    setCurrentPosition(helper.getPosition());
                    helper.setBackgroundRes(R.id.dispatch_dialog_item_two_layout, R.drawable.hy_chat_room_dispatch_gender_select);
                }else {
                    helper.setBackgroundRes(R.id.dispatch_dialog_item_two_layout, R.drawable.shape_rad10_f5f5f5_back);
                }
                // The user row's layout is the child-click target the host listens to.
                helper.addOnClickListener(R.id.dispatch_dialog_item_two_layout);
                break;
        }
    }

}
