/*
 * Binds each room user entry to an online list row. The row shows up to two tag badges, an avatar,
 * the name, level, membership, newcomer, rank and gender markers, and has two tap targets. convert
 * runs once per bound row. Optional views are hidden when their data is missing, because rows are
 * recycled and would otherwise keep the last user's markers. The avatar goes through
 * loadLiveRoomMember, which builds its own Glide request instead of using the shared image helper.
 */
package com.eltalio.huyu.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltalio.base_library.model.UsingTags;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.activity.HuYuHomepageActivity;
import com.eltalio.huyu.rongIM.IMManager;
import com.eltalio.huyu.room.bean.ManageUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnlineAdapter extends BaseQuickAdapter<ManageUserInfo, BaseViewHolder> {

    /**
     * Context passed in by the caller. It is used for the avatar, member and rank loads and for
     * both click targets, while the tag images use the base adapter's mContext.
     */
    private Context context;

    public OnlineAdapter(Context context, List<ManageUserInfo> data) {
        super(R.layout.online_item_layout,data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ManageUserInfo item) {
        // A null entry leaves the recycled row exactly as it was last bound.
        if (item == null) return;
        // The first two tags fill the two icon slots, and a null or empty tag list hides both. For
        // example, three tags show tags 0 and 1, and a single tag shows slot 1 and hides slot 2.
        if (item.getUsingTags() != null && item.getUsingTags().size() != 0){
            if (item.getUsingTags().size() >= 1){
                helper.getView(R.id.room_message_label_icon_1).setVisibility(View.VISIBLE);
                GlideUtils.getInstance().LoadImage120(mContext, ((UsingTags) item.getUsingTags().get(0)).getPicture(), (ImageView) helper.getView(R.id.room_message_label_icon_1));
            }
            if (item.getUsingTags().size() >= 2){
                helper.getView(R.id.room_message_label_icon_2).setVisibility(View.VISIBLE);
                GlideUtils.getInstance().LoadImage120(mContext, ((UsingTags) item.getUsingTags().get(1)).getPicture(), (ImageView) helper.getView(R.id.room_message_label_icon_2));
            } else {
                helper.getView(R.id.room_message_label_icon_2).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.room_message_label_icon_1).setVisibility(View.GONE);
            helper.getView(R.id.room_message_label_icon_2).setVisibility(View.GONE);
        }


        loadLiveRoomMember(context,item.getProfilePictureKey(), (ImageView) helper.getView(R.id.online_item_pic));

        // getAvatar() supplies the text shown as the name, and the same value becomes the
        // conversation title on the chat button below.
        helper.setText(R.id.online_item_name,item.getAvatar());
        // With this holder's setGone, true shows the view and false hides it. A missing level
        // object, or a level of 0 or below, hides the level badge.
        if (item.getLevelObj() != null && item.getLevelObj().getLevel() > 0){
            UserLevelUtils.getInstance().backAssignment(helper.itemView.findViewById(R.id.online_item_level),item.getLevelObj().getLevel());
            helper.setGone(R.id.online_item_level,true);
        }else {
            helper.setGone(R.id.online_item_level,false);
        }
        if (item.getMembershipLevel() > 0){
            UserMemberUtils.getInstance().setMemberGif(context,helper.itemView.findViewById(R.id.online_item_member),item.getMembershipLevel());
            helper.setGone(R.id.online_item_member,true);
        }else {
            helper.setGone(R.id.online_item_member,false);
        }
        // Any non-zero flag shows the newcomer marker, so both 1 and -1 show it.
        helper.setGone(R.id.online_item_newcomer,item.getIsNewUser() != 0);

        // Only a positive rank level fills the rank view; otherwise the view is hidden.
        if (item.getRank() != null && item.getRank().getLevel() > 0){
            UserRankUtils.getInstance().assignment(context,helper.itemView.findViewById(R.id.online_item_rank),item.getRank().getLevel());
        }else {
            helper.setGone(R.id.online_item_rank,false);
        }

        // A gender equal to the female label picks the woman icon, any other non-null value picks
        // the man icon, and null hides the icon.
        if (item.getGender() != null){
            helper.setImageResource(R.id.online_item_sex, item.getGender().equals("女") ? R.drawable.hy_qualification_item_sex_woman : R.drawable.hy_qualification_item_sex_man);
            helper.setGone(R.id.online_item_sex,true);
        }else {
            helper.setGone(R.id.online_item_sex,false);
        }

        // Listeners are set again on every bind so that each one captures the item now shown in
        // this recycled row. The chat button opens a conversation keyed by the user id as a
        // string.
        helper.getView(R.id.online_room_chat).setOnClickListener(v -> {
            IMManager.getInstance().jumpToConversation(context,item.getAvatar(),String.valueOf(item.getUserId()));
        });

        // Tapping the avatar opens that user's homepage with the flag false.
        helper.getView(R.id.online_item_pic).setOnClickListener(v -> {
            HuYuHomepageActivity.start(context,false,item.getUserId());
        });

    }

    /**
     * Loading and failure show the same placeholder, nothing is kept in the disk cache, and a 10%
     * size thumbnail is shown first. A fixed query suffix is appended to the key before loading.
     */
    public void loadLiveRoomMember(Context context, String avatar, ImageView view) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.hy_room_put_icon)
                .error(R.drawable.hy_room_put_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        String str = avatar + "?imageView2/0/w/120";
        Glide.with(context).load(str).apply(requestOptions).thumbnail(0.1f).into(view);
    }

}
