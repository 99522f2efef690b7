/*
 * Fills intimacy slot cards from IntimacyInfo items. Type 1 selects one set of icons and
 * backgrounds, and any other type selects the second set. The status value (0 to 3) decides which
 * optional views appear. Every bind first hides all optional views and then shows only those its
 * status needs. Clicks on the delete, head and add views are registered for each row for the
 * adapter's child-click listener.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.view.View;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.IntimacyInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntimacyAdapter extends BaseQuickAdapter<IntimacyInfo, BaseViewHolder> {

    /**
     * The rows use the intimacy item layout and start with the given list.
     */
    public IntimacyAdapter(Context context, List<IntimacyInfo> data) {
        super(R.layout.intimacy_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntimacyInfo item) {
        // Resetting first matters because holders are reused. A row bound earlier as status 2 and
        // now as status 0 would otherwise still show the info block.
        setGone(helper);
        if (item != null) {
            // Type 1 gets the cp relation icon, and every other type gets the zy icon.
            helper.setImageResource(R.id.intimacy_item_relation, item.getType() == 1 ? R.drawable.intimacy_cp_icon : R.drawable.intimacy_zy_icon);

            //未选择
            if (item.getStatus() == 0) {
                // Status 0 uses the unselected background and shows the add button, labelled "去守护"
                // for type 1 and "去添加" otherwise.
                helper.setBackgroundRes(R.id.intimacy_item_layout, item.getType() == 1 ? R.drawable.intimacy_cp_unselector_icon : R.drawable.intimacy_zy_unselector_icon);
                helper.setGone(R.id.intimacy_item_add, true);
                helper.setText(R.id.intimacy_item_add, item.getType() == 1 ? "去守护" : "去添加");
            }
            //已申请
            if (item.getStatus() == 1) {
                // Status 1 keeps the unselected background, but the add button reads "已申请"
                // whatever the type.
                helper.setBackgroundRes(R.id.intimacy_item_layout, item.getType() == 1 ? R.drawable.intimacy_cp_unselector_icon : R.drawable.intimacy_zy_unselector_icon);
                helper.setGone(R.id.intimacy_item_add, true);
                helper.setText(R.id.intimacy_item_add, "已申请");
            }
            //已选择
            if (item.getStatus() == 2) {
                // Status 2 shows the info block with the partner's name, guard days and intimacy
                // value, so shDay 12 gives "守护：12天". The delete icon toggles between VISIBLE and
                // INVISIBLE, keeping its space.
                helper.setBackgroundRes(R.id.intimacy_item_layout, item.getType() == 1 ? R.drawable.intimacy_cp_selector_icon : R.drawable.intimacy_zy_selector_icon);
                helper.setGone(R.id.intimacy_item_info_layout, true);
                helper.setText(R.id.intimacy_item_name, item.getTarUserAvatar());
                helper.setText(R.id.intimacy_item_guard, "守护：" + item.getShDay()+"天");
                helper.setText(R.id.intimacy_item_number, "亲密值：" + item.getValue());
                helper.getView(R.id.intimacy_item_delete).setVisibility(item.isDelete() ? View.VISIBLE : View.INVISIBLE);
            }
            if (item.getStatus() == 3) {
                // Status 3 uses the selected background and shows only the status view.
                helper.setBackgroundRes(R.id.intimacy_item_layout, item.getType() == 1 ? R.drawable.intimacy_cp_selector_icon : R.drawable.intimacy_zy_selector_icon);
                helper.setGone(R.id.intimacy_item_status, true);
            }
            // The partner's head image loads for any non-null item whatever its status, with a
            // placeholder drawable.
            GlideUtils.getInstance().LoadImage200(mContext,item.getTarUserProfilePictureKey(), R.drawable.hy_room_put_icon,helper.getView(R.id.intimacy_item_head));
        }
        helper.addOnClickListener(R.id.intimacy_item_delete);
        helper.addOnClickListener(R.id.intimacy_item_head);
        helper.addOnClickListener(R.id.intimacy_item_add);
    }

    /**
     * Hides the four optional views before a bind. Delete is made INVISIBLE, not GONE, so the
     * layout does not shift.
     */
    private void setGone(BaseViewHolder helper) {
        helper.setGone(R.id.intimacy_item_status, false);
        helper.setGone(R.id.intimacy_item_info_layout, false);
        helper.getView(R.id.intimacy_item_delete).setVisibility(View.INVISIBLE);
        helper.setGone(R.id.intimacy_item_add, false);
    }
}
