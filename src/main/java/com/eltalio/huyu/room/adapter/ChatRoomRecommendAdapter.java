/*
 * Binds recommended users: their picture through GlideUtils' 120 loader, the name text from
 * getAvatar, and a follow image whose visibility depends on live status.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChatRoomRecommendAdapter extends BaseQuickAdapter<HomeExcellentUserInfo, BaseViewHolder> {

    private Context context;

    public ChatRoomRecommendAdapter(Context context) {
        // No list is given here, so data must be set on the adapter later.
        super(R.layout.chat_room_recommend_user_item_layout);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExcellentUserInfo item) {

        GlideUtils.getInstance().LoadImage120(context, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.imgRoomGoodPersonPic));
        helper.setText(R.id.tvGoodPersonName, item.getAvatar());
        // The live branch needs both status 1 and a nonzero room id; status 1 with room id 0 takes
        // the else branch.
        if (item.getLiveStatus() == 1 && item.getRoomId() != 0) {
            //直播中
            helper.setGone(R.id.imgRoomFollow, true);

        } else {
            helper.setGone(R.id.imgRoomFollow, false);
        }
    }
}
