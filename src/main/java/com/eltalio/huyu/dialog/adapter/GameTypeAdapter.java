/*
 * Binds each play type to a row: its picture, its name, its order count and a child click on the
 * row container. A tag is shown only when the status is 0.
 */
package com.eltalio.huyu.dialog.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.room.bean.RoomUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GameTypeAdapter extends BaseQuickAdapter<RoomUserInfo.PlayTypeListDTO, BaseViewHolder> {

    private Context mContext;

    public GameTypeAdapter(Context context) {
        super(R.layout.item_game_type);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUserInfo.PlayTypeListDTO item) {
        GlideUtils.getInstance().loadObjectImage(mContext, item.getPlayPicture(), (ImageView) helper.getView(R.id.imgGameHeader));
        // The count is wrapped in fixed text, so 12 shows "接单 12 次".
        helper.setText(R.id.tvGameTitle, item.getPlayName()).setText(R.id.tvGameInfo, "接单 " + item.getAcceptOrderNum() + " 次");
        // setVisible hides with INVISIBLE, so for any status other than 0 the tag still keeps its
        // space in the row.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.tvGameType, true);
        } else {
            helper.setVisible(R.id.tvGameType, false);
        }
        helper.addOnClickListener(R.id.rlGameType);
    }
}
