/*
 * Binds member rows with a circular avatar, a name, a member badge and a gender icon, all taken
 * from MemberInfo. The large membership visual is drawn one of two ways depending on whether
 * CacheManager reports an emulator: a static image there and an SVGA animation otherwise, with the
 * other view hidden.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.room.bean.MemberInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public class MemberAdapter extends BaseQuickAdapter<MemberInfo, BaseViewHolder> {

    private Context context;

    public MemberAdapter(Context context, List<MemberInfo> dataList) {
        super(R.layout.member_item_layout, dataList);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberInfo item) {
        if (item != null) {
            GlideUtils.getInstance().LoadImageCircle150(context, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.member_item_head));
            // The name view is filled from getAvatar, while the picture above comes from
            // getProfilePictureKey.
            helper.setText(R.id.member_item_name,item.getAvatar());
            UserMemberUtils.getInstance().setMemberGif(context,(ImageView) helper.getView(R.id.member_item_member),item.getMembershipLevel());

            // Each branch hides the other branch's view, and neither branch sets its own view
            // visible here.
            if (CacheManager.getInstance().isEmulator()) {//模拟器
                helper.setGone(R.id.member_item_member_svga,false);
                UserMemberUtils.getInstance().setMemberBigImg((ImageView) helper.getView(R.id.member_item_big_member),item.getMembershipLevel());
            }else {
                helper.setGone(R.id.member_item_big_member,false);
                UserMemberUtils.getInstance().setMemberBigSvga((SVGAImageView) helper.getView(R.id.member_item_member_svga),
                        item.getMembershipPicture());
            }
            // A null gender leaves the icon as the layout or a recycled row set it; any value
            // other than '女' shows the man icon.
            if (item.getGender()!=null){
                helper.setImageResource(R.id.member_item_sex,item.getGender().equals("女")?R.drawable.hy_qualification_item_sex_woman:R.drawable.hy_qualification_item_sex_man);
            }
        }
    }
}
