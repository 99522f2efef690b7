/*
 * Binds one user per row for the follow, fan or visitor lists, and the chosen list kind changes
 * how the follow button looks. Each row's avatar and follow button report the user, and for the
 * button also the row position and relation, to a listener set by the owner. The list kind and
 * listener are plain fields read each time a row is bound.
 */
package com.eltalio.huyu.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.mine.callback.OnAttentionOrFansClickListener;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.util.GlideUtils;

/**
 * Rows of the follow (type 1), fan (type 2) and visitor (type 3) lists. The follow button shows
 * the relation (2 mutual); visitors have none.
 */
public class HuYuAttentionAndFansAdapter extends BaseQuickAdapter<HuYuAttentionUserList, BaseViewHolder> {

    /**
     * Read in every convert call, so it should be set before data is bound. The default 0 is not
     * 3, so rows still show the button.
     */
    private int adapterType;
    private OnAttentionOrFansClickListener onAttentionOrFansClickListener;

    public HuYuAttentionAndFansAdapter() {
        super(R.layout.include_attention_and_fans_item_view);
    }

    public void setAdapterType(int adapterType) {
        this.adapterType = adapterType;
    }

    public void setOnAttentionOrFansClickListener(OnAttentionOrFansClickListener onAttentionOrFansClickListener) {
        this.onAttentionOrFansClickListener = onAttentionOrFansClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuAttentionUserList item) {
        GlideUtils.getInstance().LoadImage(mContext, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));
        helper.setText(R.id.tvUserNickName, item.getAvatar())
                .setText(R.id.tvCreateTime, item.getCreateTime())
                .setImageResource(R.id.imgAttentionSex, HuYuGenderHelper.getInstance().getSexResource(item.getGender()));
        // v2 setGone(id, true) shows the view.
        helper.setGone(R.id.tvMutualAttention, adapterType != 3);
        if (adapterType != 3) {
            // Follow list: relation 2 shows the mutual icon, and anything else shows the
            // cancel-follow icon. Fan list: relation 2 shows the mutual icon, and anything else
            // shows the follow icon.
            boolean followed = adapterType == 1 || item.getRelation() == 2;
            helper.setImageResource(R.id.tvMutualAttention, followed
                    ? (item.getRelation() == 2 ? R.drawable.hy_home_page_mutual_follow_icon : R.drawable.hy_home_page_cancel_follow_icon)
                    : R.drawable.hy_homg_page_follow_icon);
        }
        // Listeners are set on every bind, which replaces those of a recycled row. With no
        // listener set, taps do nothing.
        helper.getView(R.id.civUserHeadPhoto).setOnClickListener(v -> {
            if (onAttentionOrFansClickListener != null)
                onAttentionOrFansClickListener.onItemHeaderPhotoClick(item.getUserId());
        });
        // The position is read when the tap happens, not when the row is bound, so the position
        // passed is current for the clicked row.
        helper.getView(R.id.tvMutualAttention).setOnClickListener(v -> {
            if (onAttentionOrFansClickListener != null)
                onAttentionOrFansClickListener.onItemAttentionOrFanClick(helper.getAdapterPosition(), item.getRelation(), item.getUserId());
        });
    }
}
