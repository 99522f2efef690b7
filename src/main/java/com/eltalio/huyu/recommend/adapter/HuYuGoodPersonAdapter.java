/*
 * Binds recommended users to rows that show a 500-size picture, a name, a gender icon and a marker
 * that appears while the user is live in a room.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltalio.huyu.R;
import com.eltalio.huyu.main.utils.HuYuGenderHelper;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HuYuGoodPersonAdapter extends BaseQuickAdapter<HomeExcellentUserInfo, BaseViewHolder> {

    private Context context;

    public HuYuGoodPersonAdapter(Context context, @Nullable List<HomeExcellentUserInfo> data) {
        super(R.layout.item_good_person, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeExcellentUserInfo info) {
        GlideUtils.getInstance().LoadImage500(context, info.getProfilePictureKey(), (ImageView) helper.getView(R.id.imgGoodPersonPic));
        // The name text comes from getAvatar.
        helper.setText(R.id.rvGoodPersonName, info.getAvatar());

        // With no gender value the icon is left as it is, which may be whatever the recycled row
        // last showed.
        if (info.getGender() == null || info.getGender().equals("")) {

        } else {
            ImageView view = helper.getView(R.id.userSex);
            view.setImageResource(HuYuGenderHelper.getInstance().getSexResource(info.getGender()));
        }

        // The marker shows only when liveStatus is 1 and roomId is non-zero; for example,
        // liveStatus 1 with roomId 0 hides it.
        if(info.getLiveStatus() == 1 && info.getRoomId() != 0) {
            helper.setGone(R.id.imgFollow, true);
        }else {
            helper.setGone(R.id.imgFollow, false);
        }
    }

}
