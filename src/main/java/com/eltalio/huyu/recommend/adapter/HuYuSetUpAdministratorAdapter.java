/*
 * Builds the administrator list from AdminInfoList items of two layouts: type 1 is a title row and
 * type 2 is a user row. User rows show photo, name, rank icon and level icon, and report taps by
 * position to an optional listener. The listener can be set at any time because it is read on each
 * click.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.callback.OnAdminItemClickListener;
import com.eltalio.huyu.recommend.model.AdminInfoList;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuSetUpAdministratorAdapter extends BaseMultiItemQuickAdapter<AdminInfoList, BaseViewHolder> {
    private Context context;
    private OnAdminItemClickListener onAdminItemClickListener;

    /**
     * Each item's type comes from the item itself, because this is a multi-item adapter. Type 1
     * inflates the title layout and type 2 inflates the user layout.
     */
    public HuYuSetUpAdministratorAdapter(Context context, List<AdminInfoList> list) {
        super(list);
        this.context = context;
        addItemType(1, R.layout.include_admin_item_one_layout);
        addItemType(2, R.layout.include_admin_item_two_layout);
    }

    public void setOnAdminItemClickListener(OnAdminItemClickListener onAdminItemClickListener) {
        this.onAdminItemClickListener = onAdminItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminInfoList item) {
        // The switch is on the holder's view type. Type 1 sets only the title, and the other
        // listed types bind user fields from getUserInfoList.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvItemTitle, item.getItemTitle());
                break;
            case 2:
            // Types 3 and 4 bind the same fields as type 2, but no layout is registered for them
            // in the constructor.
            case 3:
            case 4:
                GlideUtils.getInstance().loadObjectImage(context, item.getUserInfoList().getProfilePictureKey(), R.drawable.hy_user_default_avatar, (ImageView) helper.getView(R.id.civUserHeadPhoto));
                helper.setText(R.id.tvUserNickName, item.getUserInfoList().getAvatar());
                // A missing rank or a rank of level 0 hides the knight icon. Any other level is
                // passed to UserRankUtils, and this code does not set the icon visible itself.
                if (item.getUserInfoList().getRank() != null) {
                    if (item.getUserInfoList().getRank().getLevel() == 0) {
                        helper.getView(R.id.ivUserKnight).setVisibility(View.GONE);
                    } else {
                        UserRankUtils.getInstance().assignment(mContext, (ImageView) helper.getView(R.id.ivUserKnight), item.getUserInfoList().getRank().getLevel());
                    }
                } else {
                    helper.getView(R.id.ivUserKnight).setVisibility(View.GONE);
                }
                // A missing level object or a level of 0 hides the level icon. Any other level
                // makes the icon visible before UserLevelUtils fills it.
                if (item.getUserInfoList().getLevelObj() != null) {
                    if (item.getUserInfoList().getLevelObj().getLevel() == 0) {
                        helper.getView(R.id.ivUserLevel).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.ivUserLevel).setVisibility(View.VISIBLE);
                        UserLevelUtils.getInstance().backAssignment((ImageView) helper.getView(R.id.ivUserLevel), item.getUserInfoList().getLevelObj().getLevel());
                    }
                } else {
                    helper.getView(R.id.ivUserLevel).setVisibility(View.GONE);
                }
                // The whole row is the tap target. The position is read from the holder when the
                // tap happens, and nothing is reported while no listener is set.
                helper.getView(R.id.clItemRootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAdminItemClickListener != null) {
                            onAdminItemClickListener.onItemSetUpAdmin(helper.getPosition());
                        }
                    }
                });
                break;
            default:
                break;
        }

    }
}
