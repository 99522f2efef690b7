/*
 * Binds one user card per HomeExcellentUserInfo with photo, name, gender, level and rank badges,
 * signature, a live animation, status text, an action button and a row of play labels. type, fixed
 * at construction, picks the status line: 0 shows online or offline, and any other value shows
 * distance. relation decides whether the action button is follow, chat or hidden. Play labels are
 * TextViews built at bind time into a container that is cleared first. Head, whole card and action
 * button are registered as child clicks, so the hosting screen tells them apart by view id.
 */
package com.eltalio.huyu.recommend.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.UserLevelUtils;
import com.eltalio.base_library.utils.UserMemberUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.base_library.utils.UserSkillUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.recommend.model.HomeExcellentUserInfo;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 说明：优质用户列表适配器
 */
public class HuYuQualificationAdapter extends BaseQuickAdapter<HomeExcellentUserInfo, BaseViewHolder> {

    private Context context;
    /**
     * 0 shows online-state text; any other value shows the distance string.
     */
    private int type;

    public HuYuQualificationAdapter(Context context, int type, List<HomeExcellentUserInfo> list) {
        super(R.layout.qualification_item_layout, list);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeExcellentUserInfo item) {
        // A null item skips every step, so the row keeps whatever the view holder last showed.
        if (item != null) {
            // The member badge is set for every item whatever its membership level, unlike level
            // and rank below, which are gated on a value above zero.
            UserMemberUtils.getInstance().setMemberGif(context, (ImageView) helper.itemView.findViewById(R.id.room_message_member_icon), item.getMembershipLevel());
            GlideUtils.getInstance().LoadImageCircle150(context, item.getProfilePictureKey(), R.mipmap.hy_ic_default_hp, (ImageView) helper.getView(R.id.qualification_item_head));

            helper.setText(R.id.qualification_item_name, item.getAvatar());
            if (item.getGender() != null) {
                helper.setGone(R.id.qualification_item_sex, true);
                helper.setImageResource(R.id.qualification_item_sex, item.getGender().equals("女") ? R.drawable.hy_qualification_item_sex_woman : R.drawable.hy_qualification_item_sex_man);
            } else {
                helper.setGone(R.id.qualification_item_sex, false);
            }
            if (item.getLevel() > 0) {
                helper.setGone(R.id.qualification_item_level, true);
                UserLevelUtils.getInstance().backAssignment((ImageView) helper.getView(R.id.qualification_item_level), item.getLevel());
            } else {
                helper.setGone(R.id.qualification_item_level, false);
            }
            if (item.getRankLevel() > 0) {
                UserRankUtils.getInstance().assignment(context, (ImageView) helper.getView(R.id.qualification_item_rank), item.getRankLevel());
            } else {
                helper.setGone(R.id.qualification_item_rank, false);
            }
            // A null or empty status falls back to a fixed placeholder signature.
            if (item.getStatus() != null && item.getStatus().length() > 0) {
                helper.setText(R.id.qualification_item_sign, item.getStatus());
            } else {
                helper.setText(R.id.qualification_item_sign, "这个人很懒，什么也没有留下");
            }

            // liveStatus 1 shows the Lottie head animation. "男" picks manheader.json, and any
            // other gender, including null, picks girlheader.json. Play starts only when the view
            // is not already animating.
            if (item.getLiveStatus() == 1) {
                helper.setVisible(R.id.ltLook, true);
                if ("男".equals(item.getGender())) {
                    ((LottieAnimationView) helper.getView(R.id.ltLook)).setAnimation("manheader.json");
                } else {
                    ((LottieAnimationView) helper.getView(R.id.ltLook)).setAnimation("girlheader.json");
                }
                if (!((LottieAnimationView) helper.getView(R.id.ltLook)).isAnimating()) {
                    ((LottieAnimationView) helper.getView(R.id.ltLook)).playAnimation();
                }
            } else {
                // A non-live row pauses a running animation before hiding it, so a recycled view
                // does not keep animating while invisible.
                if (((LottieAnimationView) helper.getView(R.id.ltLook)).isAnimating()) {
                    ((LottieAnimationView) helper.getView(R.id.ltLook)).pauseAnimation();
                }
                helper.setVisible(R.id.ltLook, false);
            }

            if (type == 0) {
                if (item.getOnlineStatus() == 1) {
                    helper.setVisible(R.id.tvOnline, true);
                    helper.setText(R.id.qualification_item_online, "在线");
                } else {
                    helper.setVisible(R.id.tvOnline, false);
                    helper.setText(R.id.qualification_item_online, "离线");
                }
            } else {
                // Online with a distance shows the dot and the distance. Offline (0) with a
                // distance hides the dot but still shows the distance. Any other case, such as a
                // null or empty distance or a status other than 0 or 1, hides the dot and blanks
                // the text.
                if (item.getOnlineStatus() == 1 && item.getDistance() != null && item.getDistance().length() > 0) {
                    helper.setVisible(R.id.tvOnline, true);
                    helper.setText(R.id.qualification_item_online, item.getDistance());
                } else if (item.getOnlineStatus() == 0 && item.getDistance() != null && item.getDistance().length() > 0) {
                    helper.setVisible(R.id.tvOnline, false);
                    helper.setText(R.id.qualification_item_online, item.getDistance());
                } else {
                    helper.setVisible(R.id.tvOnline, false);
                    helper.setText(R.id.qualification_item_online, "");
                }
            }

            // 99 hides the button, 0 or 3 shows the follow image, and 1 or 2 shows the chat image;
            // any other value leaves the button as the recycled view had it.
            if (item.getRelation() == 99) {
                helper.setGone(R.id.qualification_item_follow, false);
            } else if (item.getRelation() == 0 || item.getRelation() == 3) {
                helper.setVisible(R.id.qualification_item_follow, true);
                helper.setImageResource(R.id.qualification_item_follow, R.drawable.hy_follow_btn);
            } else if (item.getRelation() == 1 || item.getRelation() == 2) {
                helper.setVisible(R.id.qualification_item_follow, true);
                helper.setImageResource(R.id.qualification_item_follow, R.drawable.hy_chat_btn);
            }
            if (item.getPlayLabel() != null) {
                helper.setGone(R.id.qualification_item_play_layout, true);
                LinearLayout relativeLayout = (LinearLayout) helper.getView(R.id.qualification_item_play_layout);
                // Clearing first stops labels from an earlier bind of this recycled view from
                // piling up with the new ones.
                relativeLayout.removeAllViews();
                for (int index = 0; index < item.getPlayLabel().size(); index++) {
                    TextView textView = new TextView(context);
                    textView.setPadding(DpUtils.dip2px(context, 10), 0, 0, 0);
                    // Each label is padded with two spaces on each side, gets a 10dp left padding,
                    // and takes its background from the label text through UserSkillUtils.
                    textView.setText("  " + item.getPlayLabel().get(index) + "  ");
                    textView.setTextSize(10);
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    textView.setBackgroundResource(UserSkillUtils.getInstance().skillBack((String) item.getPlayLabel().get(index)));
                    relativeLayout.addView(textView);
                    // Layout params are read only after addView, because a new TextView has none
                    // until the LinearLayout assigns them, so getLayoutParams would return null
                    // before that.
                    LinearLayout.LayoutParams params =
                            (LinearLayout.LayoutParams) textView.getLayoutParams();
                    // An 8dp right margin, converted to pixels with DpUtils, spaces the labels
                    // apart.
                    params.rightMargin = DpUtils.dip2px(context, 8);
                    textView.setLayoutParams(params);
                }
            } else {
                helper.setGone(R.id.qualification_item_play_layout, false);
            }
            helper.addOnClickListener(R.id.qualification_item_head);
            helper.addOnClickListener(R.id.qualification_item_layout);
            helper.addOnClickListener(R.id.qualification_item_follow);
        }
    }
}
