/*
 * Maps a user rank from 1 to 8 onto nickname colours, avatar badges, banners, guard badges,
 * gift-panel icons and names. It also drives an avatar frame that is shown either as an SVGA
 * animation or as a static image. One lazily created shared instance holds no state. rankDecrypt
 * turns an encoded string into the rank int that the other methods take. setHeadFrame chooses
 * between its two views and, for the animated kind, delegates to assignmentWheat, which clears and
 * reloads the SVGA view. assignment and screenRankIcon only ever hide their view.
 */
package com.eltalio.base_library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URL;

import com.eltalio.base_library.R;
import com.eltalio.base_library.model.UsingTxk;
import com.eltalio.base_library.widget.CustomDynamicAvatar;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * @describe ：用户等级工具类
 */
public class UserRankUtils {
    private static final String TAG = "UserRankUtils";
    private static UserRankUtils inst;

    /**
     * Returns the one shared instance, creating it on first use.
     */
    public static UserRankUtils getInstance() {
        if (inst == null)
            inst = new UserRankUtils();
        return inst;
    }

    /**
     * 等级
     *
     * @param levels string
     * @return 用户等级
     */
    public int rankDecrypt(String levels) {
        int level;
        try {
            // Uses the same decoding as memberDecrypt: a null or empty string, or one of up to two
            // characters, gives 0.
            if (levels == null || levels.isEmpty() || levels.length() <= 2) {
                return 0;
            }
            // The last two characters are dropped and the rest is parsed. For example, "708"
            // yields 7, while a non-numeric prefix such as "a08" is caught and yields 0.
            String rankKey = levels.substring(0, levels.length() - 2);
            level = Integer.parseInt(rankKey);
        } catch (Exception e) {
            return 0;
        }
        return level;
    }

    public void nickColor(Context context, TextView view, int memberLevel) {
        // The default arm covers ranks 0 to 2, negatives and anything above 8, and ranks 7 and 8
        // share one colour. The colour is resolved from the context's resources on each call.
        switch (memberLevel) {
            default:
                view.setTextColor(context.getResources().getColor(R.color.color_cfcfcf));
                break;
            case 3:
                view.setTextColor(context.getResources().getColor(R.color.color_769ffe));
                break;
            case 4:
                view.setTextColor(context.getResources().getColor(R.color.color_64d2f3));
                break;
            case 5:
                view.setTextColor(context.getResources().getColor(R.color.color_B643FB));
                break;
            case 6:
                view.setTextColor(context.getResources().getColor(R.color.color_FF6B28));
                break;
            case 7:
            case 8:
                view.setTextColor(context.getResources().getColor(R.color.color_FCDE23));
                break;
        }
    }

    public void assignmentWheat(Activity activity, SVGAImageView room_wheat_head, String svgaUrl) {
        try {
            // Stopping and clearing first means a failed parse leaves the view empty rather than
            // still playing the previous animation.
            if (room_wheat_head.isAnimating()) {
                room_wheat_head.stopAnimation();
            }
            room_wheat_head.clear();
            SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    room_wheat_head.setVideoItem(svgaVideoEntity);
                    room_wheat_head.stepToFrame(0,true);
                }

                @Override
                public void onError() {

                }
            };
            // A value starting with "http" is downloaded as a URL. Anything else goes to the
            // parser's String overload, which resolves it by name instead of downloading it.
            if (svgaUrl != null && svgaUrl.startsWith("http")) {
                SVGAParser.Companion.shareParser().parse(new URL(svgaUrl), completion);
            } else {
                SVGAParser.Companion.shareParser().parse(svgaUrl, completion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHeadFrame(Activity activity, CustomDynamicAvatar dynamicAvatar, UsingTxk usingTxk) {
        // With no usingTxk, no type or no svga source, both frame views are hidden and the SVGA
        // view is cleared, so no earlier frame lingers.
        if (usingTxk == null || usingTxk.getSvgaType() == null) {
            dynamicAvatar.getUserHead().setVisibility(View.GONE);
            dynamicAvatar.getUserSVGA().clear();
            dynamicAvatar.getUserSVGA().setVisibility(View.GONE);
            return;
        }
        if (usingTxk.getSvga() == null || usingTxk.getSvga().isEmpty()) {
            dynamicAvatar.getUserHead().setVisibility(View.GONE);
            dynamicAvatar.getUserSVGA().clear();
            dynamicAvatar.getUserSVGA().setVisibility(View.GONE);
            return;
        }
        // Type "1" selects the animated frame: the SVGA view is shown and loaded through
        // assignmentWheat. Any other non-null type, e.g. "2", shows the image view and loads the
        // svga value through Glide as an ordinary image.
        String senior = String.valueOf(1);
        if (senior.equals(usingTxk.getSvgaType())) {
            dynamicAvatar.getUserSVGA().setVisibility(View.VISIBLE);
            dynamicAvatar.getUserHead().setVisibility(View.GONE);
            assignmentWheat(activity, dynamicAvatar.getUserSVGA(), usingTxk.getSvga());
        } else {
            dynamicAvatar.getUserSVGA().setVisibility(View.GONE);
            dynamicAvatar.getUserHead().setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadObjectImage(activity, usingTxk.getSvga(), dynamicAvatar.getUserHead());
        }
    }

    public void assignmentHead(ImageView view, int memberLevel) {
        if (memberLevel == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // Ranks 1 to 7 have a badge. Rank 8 and any other nonzero value leave the view visible
        // with its previous image.
        switch (memberLevel) {
            case 1:
                view.setImageResource(R.drawable.hy_user_rank_silver_head);
                break;
            case 2:
                view.setImageResource(R.drawable.hy_user_rank_gold_head);
                break;
            case 3:
                view.setImageResource(R.drawable.hy_user_rank_platinum_head);
                break;
            case 4:
                view.setImageResource(R.drawable.hy_user_rank_diamond_head);
                break;
            case 5:
                view.setImageResource(R.drawable.hy_user_rank_starshine_head);
                break;
            case 6:
                view.setImageResource(R.drawable.hy_user_rank_lord_head);
                break;
            case 7:
                view.setImageResource(R.drawable.hy_user_rank_god_head);
                break;
        }
    }

    public void rankBanner(RelativeLayout relativeLayout, SVGAImageView svgaImageView, int memberLevel) {
        if (relativeLayout == null || svgaImageView == null) {
            return;
        }
        // Both views are reset before the switch, so a banner from an earlier rank never survives
        // a rank change. Ranks below 4, and values above 8, end with no background and a hidden
        // SVGA view.
        relativeLayout.setBackgroundResource(0);
        svgaImageView.setVisibility(View.GONE);
        switch (memberLevel) {
            case 4:
                relativeLayout.setBackgroundResource(R.drawable.hy_user_rank_diamond_banner);
                break;
            case 5:
                relativeLayout.setBackgroundResource(R.drawable.hy_user_rank_starshine_banner);
                break;
            case 6:
                relativeLayout.setBackgroundResource(R.drawable.hy_user_rank_lord_banner);
                break;
            case 7:
                relativeLayout.setBackgroundResource(R.drawable.hy_user_rank_god_banner);
                break;
            case 8:
                // Rank 8 only makes the SVGA view visible; nothing here loads an animation into
                // it.
                svgaImageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Ignores the context and the level and always hides the view.
     */
    public void assignment(Context context, ImageView view, int memberLevel) {
        view.setVisibility(View.GONE);
    }

    /**
     * 设置守护灯牌
     */
    public void setGuardLevel(Context context, ImageView levelBg, int guardType) {
        if (guardType == 0) {
            levelBg.setVisibility(View.GONE);
            return;
        }
        levelBg.setVisibility(View.VISIBLE);
        // Guard types 1 to 3 have icons; any other nonzero type keeps the view visible with its
        // previous image.
        switch (guardType) {
            case 1:
                levelBg.setImageResource(R.drawable.hy_room_guard_icon_bronze);
                break;
            case 2:
                levelBg.setImageResource(R.drawable.hy_room_guard_icon_silver);
                break;
            case 3:
                levelBg.setImageResource(R.drawable.hy_room_guard_icon_gold);
                break;
        }
    }

    /**
     * 房主等级图标
     *
     * @param temImg          上弹
     * @param globalMicMember 等级
     */
    public void screenRankIcon(Context context, ImageView temImg, int globalMicMember) {
        // Always hides the icon, whatever the level.
        temImg.setVisibility(View.GONE);
    }

    /**
     * 礼物选择器
     *
     * @param imageView image
     * @param select    是否选择
     */
    public void giftMemberSelect(ImageView imageView, int memberLevel, boolean select) {
        if (memberLevel == 0) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // Covers ranks 1 to 8, each with a selected and an unselected drawable chosen by select;
        // any other nonzero rank keeps the previous image.
        switch (memberLevel) {
            case 1:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_silver_selector : R.drawable.hy_user_rank_silver_unselector);
                break;
            case 2:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_gold_selector : R.drawable.hy_user_rank_gold_unselector);
                break;
            case 3:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_platinum_selector : R.drawable.hy_user_rank_platinum_unselector);
                break;
            case 4:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_diamond_selector : R.drawable.hy_user_rank_diamond_unselector);
                break;
            case 5:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_starshine_selector : R.drawable.hy_user_rank_starshine_unselector);
                break;
            case 6:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_lord_selector : R.drawable.hy_user_rank_lord_unselector);
                break;
            case 7:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_god_selector : R.drawable.hy_user_rank_god_unselector);
                break;
            case 8:
                imageView.setImageResource(select ? R.drawable.hy_user_rank_super_god_selector : R.drawable.hy_user_rank_super_god_unselector);
                break;
        }
    }

    public String getName(int rank) {
        switch (rank) {
            case 1:
                return "白银";
            case 2:
                return "黄金";
            case 3:
                return "铂金";
            case 4:
                return "钻石";
            case 5:
                return "星耀";
            case 6:
                return "星尊";
            case 7:
                return "星神";
            case 8:
                return "超神";

        }
        // Any value outside 1 to 8, including 0, yields this fixed default name.
        return "普通用户";
    }
}
