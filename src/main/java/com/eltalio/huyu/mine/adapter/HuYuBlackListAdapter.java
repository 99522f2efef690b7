/*
 * Binds one blocked user per row, with picture, name, age and time. The remove button passes the
 * row's current position and the user id to a listener supplied by the owner.
 */
package com.eltalio.huyu.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltalio.huyu.R;
import com.eltalio.huyu.mine.callback.OnBlackListItemClickListener;
import com.eltalio.huyu.mine.model.HuYuAttentionUserList;
import com.eltalio.huyu.util.GlideUtils;

/**
 * Rows of the blacklist; "移除" hands the row's position and user to the listener.
 */
public class HuYuBlackListAdapter extends BaseQuickAdapter<HuYuAttentionUserList, BaseViewHolder> {

    private OnBlackListItemClickListener onBlackListItemClickListener;

    public HuYuBlackListAdapter() {
        super(R.layout.include_black_list_item_view);
    }

    public void setOnBlackListItemClickListener(OnBlackListItemClickListener onBlackListItemClickListener) {
        this.onBlackListItemClickListener = onBlackListItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HuYuAttentionUserList item) {
        GlideUtils.getInstance().LoadImage(mContext, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));
        // Age is turned into text, so 0 shows as "0".
        helper.setText(R.id.tvUserNickName, item.getAvatar())
                .setText(R.id.tvUserAge, String.valueOf(item.getAge()))
                .setText(R.id.tvCreateTime, item.getCreateTime());
        // The position is read when the tap happens, so it still matches the row after earlier
        // rows were removed. Without a listener, taps are ignored.
        helper.getView(R.id.tvRemove).setOnClickListener(v -> {
            if (onBlackListItemClickListener != null)
                onBlackListItemClickListener.onRemoveBlackList(helper.getAdapterPosition(), item.getUserId());
        });
    }
}
