/*
 * Maps a membership level from 1 to 5 onto badge images, backgrounds, gift-panel icons, animated
 * icons and display names, and parses that level out of an encoded string. One lazily created
 * shared instance carries no state of its own. Several setters hide the view for level 0 and show
 * it otherwise, so a value outside their handled cases leaves the view visible with whatever image
 * it already had. Only setMemberGif reads stored preferences, which decide between a static icon
 * and an animated one.
 */
package com.eltalio.base_library.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eltalio.base_library.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

/**
 * @describe ：用户会员等级工具类
 */
public class UserMemberUtils {

    private static UserMemberUtils inst;
    private static final String TAG = "UserLevelUtils";

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static UserMemberUtils getInstance() {
        if (inst == null)
            inst = new UserMemberUtils();
        return inst;
    }

    /**
     * Any running animation is stopped and the view is cleared before parsing, so a failed load
     * leaves the view empty instead of showing the previous animation. A null or malformed svgaUrl
     * makes new URL throw; the catch prints the error and the view stays cleared.
     */
    public void setMemberBigSvga(SVGAImageView room_wheat_head, String svgaUrl) {
        try {
            if (room_wheat_head.isAnimating()) {
                room_wheat_head.stopAnimation();
            }
            room_wheat_head.clear();
            SVGAParser.Companion.shareParser().parse(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    room_wheat_head.setVideoItem(svgaVideoEntity);
                    // Shows frame 0 and, because the flag is true, starts playback from that
                    // frame.
                    room_wheat_head.stepToFrame(0,true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMember50Img(Context context, ImageView view, int memberLevel) {
        if (memberLevel == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // A nonzero level outside 1 to 5 falls through after the view has already been made
        // visible, so its old image stays; e.g. 6 shows whatever was set last.
        switch (memberLevel) {
            case 1:
                view.setImageResource(R.mipmap.hy_king_identity_image);
                break;
            case 2:
                view.setImageResource(R.mipmap.hy_emperor_identity_image);
                break;
            case 3:
                view.setImageResource(R.mipmap.hy_supreme_identity_image);
                break;
            case 4:
                view.setImageResource(R.mipmap.hy_tianzun_identity_image);
                break;
            case 5:
                view.setImageResource(R.mipmap.hy_legend_identity_image);
                break;
        }
    }

    /**
     * Unlike the other badge setters, this one never changes visibility, and any level other than
     * 1 to 5 leaves the image untouched.
     */
    public void setMemberBigImg(ImageView view, int memberLevel) {
        switch (memberLevel) {
            case 1:
                view.setImageResource(R.drawable.hy_king_identity_big_image);
                break;
            case 2:
                view.setImageResource(R.drawable.hy_emperor_identity_big_image);
                break;
            case 3:
                view.setImageResource(R.drawable.hy_supreme_identity_big_image);
                break;
            case 4:
                view.setImageResource(R.drawable.hy_tianzun_identity_big_image);
                break;
            case 5:
                view.setImageResource(R.drawable.hy_legend_identity_big_image);
                break;
        }
    }

    public int memberDecrypt(String levels) {
        int level;
        try {
            // Strings of two characters or fewer carry no level, so they give 0 before any
            // parsing.
            if (levels == null || levels.isEmpty() || levels.length() <= 2) {
                return 0;
            }
            // Drops the last two characters and parses the rest as a decimal int. For example,
            // "312" becomes "3" and gives level 3, while "x12" throws NumberFormatException and
            // the catch returns 0.
            String rankKey = levels.substring(0, levels.length() - 2);
            level = Integer.parseInt(rankKey);
        } catch (Exception e) {
            return 0;
        }
        return level;
    }

    public void setMemberBig(Context context, ImageView view, int memberLevel) {
        // Only levels 3 to 5 have an image here. Anything below 3, including negatives, hides the
        // view, and levels above 5 show it with the previous image.
        if (memberLevel < 3) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        switch (memberLevel) {
            case 3:
                view.setImageResource(R.mipmap.hy_memberbig3);
                break;
            case 4:
                view.setImageResource(R.mipmap.hy_room_tianzui_frame);
                break;
            case 5:
                view.setImageResource(R.mipmap.hy_room_chuanshuo_frame);
                break;
        }
    }

    /**
     * 礼物选择器
     *
     * @param imageView image
     * @param select    是否选择
     */
    public void giftMemberSelect(ImageView imageView, int level, boolean select) {
        if (level == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        switch (level) {
            case 1:
                // select picks between the selected and the unselected drawable of the same level.
                imageView.setImageResource(select ? R.drawable.hy_user_member_1_selector : R.drawable.hy_user_member_1_unselector);
                break;
            case 2:
                imageView.setImageResource(select ? R.drawable.hy_user_member_2_selector : R.drawable.hy_user_member_2_unselector);
                break;
            case 3:
                imageView.setImageResource(select ? R.drawable.hy_user_member_3_selector : R.drawable.hy_user_member_3_unselector);
                break;
            case 4:
                imageView.setImageResource(select ? R.drawable.hy_user_member_4_selector : R.drawable.hy_user_member_4_unselector);
                break;
            case 5:
                imageView.setImageResource(select ? R.drawable.hy_user_member_5_selector : R.drawable.hy_user_member_5_unselector);
                break;
        }
    }

    /**
     * 是否使用静态图标（性能模式或模拟器）
     */
    private boolean isEmulator() {
        // The performance-mode flag wins: if it is set, the result is true without reading the
        // second flag. Both flags are read from SPUtils with false as the default when unset.
        boolean disable = SPUtils.getBoolean("performanceMode", false);
        if (disable) {
            return true;
        }
        return SPUtils.getBoolean("isEmulator", false);
    }

    /**
     * 等级背景
     *
     * @param rankBg 切换背景
     * @param rank   等级
     */
    public void setBasicsMemberBack(RelativeLayout rankBg, int rank) {
        // Level 0 has its own base background, and values outside 0 to 5 leave the current
        // background in place.
        switch (rank) {
            case 0:
                rankBg.setBackgroundResource(R.drawable.hy_chat_room_basics_operation_back);
                break;
            case 1:
                rankBg.setBackgroundResource(R.drawable.hy_user_member_1_back);
                break;
            case 2:
                rankBg.setBackgroundResource(R.drawable.hy_user_member_2_back);
                break;
            case 3:
                rankBg.setBackgroundResource(R.drawable.hy_user_member_3_back);
                break;
            case 4:
                rankBg.setBackgroundResource(R.drawable.hy_user_member_4_back);
                break;
            case 5:
                rankBg.setBackgroundResource(R.drawable.hy_user_member_5_back);
                break;
        }
    }

    public void setMemberGif(Context context, ImageView view, int memberLevel) {
        if (memberLevel == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        switch (memberLevel) {
            case 1:
                // The preferences are read again on every call, so changing either flag affects
                // the next bind. When a flag is set, a static icon loads through loadLocalIcon;
                // otherwise the animated resource loads through loadLocalGift.
                if (isEmulator()) {
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_king_icon, view);
                } else {
                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member1, view);
                }
                break;
            case 2:
                if (isEmulator()) {
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_emperor_icon, view);
                } else {
                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member2, view);
                }
                break;
            case 3:
                if (isEmulator()) {
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_supreme_icon, view);
                } else {
                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member3, view);
                }
                break;
            case 4:
                if (isEmulator()) {
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_tianzun_icon, view);
                } else {
                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member4, view);
                }
                break;
            case 5:
                if (isEmulator()) {
                    GlideUtils.getInstance().loadLocalIcon(context, R.drawable.hy_legend_icon, view);
                } else {
                    GlideUtils.getInstance().loadLocalGift(context, R.drawable.member5, view);
                }
                break;
        }
    }

    public String getMemberName(int level) {
        switch (level) {
            case 1:
                return "国王";
            case 2:
                return "帝王";
            case 3:
                return "至尊";
            case 4:
                return "天尊";
            case 5:
                return "传说";
        }
        // Levels outside 1 to 5, including 0, give an empty name.
        return "";
    }
}
