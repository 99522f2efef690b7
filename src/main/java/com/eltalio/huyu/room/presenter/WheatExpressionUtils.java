/*
 * Turns an expression code received for a view into a bundled drawable played through GlideUtils,
 * passing itself as the listener so that onAnimationEnd hides the view. Each code picks one
 * drawable and one of two GlideUtils loaders, loadOneGift or loadOneTimeGif; how they differ is
 * decided in GlideUtils. Callers use getInstance().setExpression, and the shared instance hands
 * the work to a fresh instance before any loading starts.
 */
package com.eltalio.huyu.room.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.eltalio.base_library.callback.onExpressionListener;
import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;

/**
 * Plays an expression animation on the given ImageView and hides the view when the animation ends.
 * A request made on the shared instance runs on its own instance, so each animation end hides the
 * view of its own request.
 */
public class WheatExpressionUtils implements onExpressionListener {

    /**
     * On a forwarded instance this is the one view of its request, which onAnimationEnd hides. On
     * the shared instance it is only the last view passed in.
     */
    private ImageView imageView;
    public static WheatExpressionUtils getInstance() {
        if (inst == null) {
            inst = new WheatExpressionUtils();
        }
        return inst;
    }
    private String TAG = "WheatExpressionUtils";
    private static WheatExpressionUtils inst;

    /**
     * A null imageView returns at once. A null contentTv throws NullPointerException at the
     * switch. An unknown code makes the view visible and loads nothing, so no animation end
     * arrives to hide it again.
     */
    public void setExpression(Context context, String contentTv, ImageView imageView) {
        if (imageView == null)
            return;
        // Set before the forwarding check, so the shared instance also records the last view it
        // was handed.
        this.imageView =  imageView;
        // Example: view A and then view B are sent to the shared instance. Each call is redone on
        // its own new instance, and each new instance passes itself to GlideUtils, so A's
        // animation end hides only A even if B is still playing.
        if (this == inst) {
            new WheatExpressionUtils().setExpression(context, contentTv, imageView);
            return;
        }
        // Always non-null here after the check above; the view is shown before the load starts so
        // the drawable appears.
        if (this.imageView != null)
            this.imageView.setVisibility(View.VISIBLE);
        Log.e(TAG, "contentTv = " + contentTv);
        // Matching is exact and case-sensitive. Every case passes this instance, so onAnimationEnd
        // fires for whichever loader the case uses.
        switch (contentTv) {
            case "xindong"://心动
                GlideUtils.getInstance().loadOneGift(context, R.drawable.member_xindong, imageView, this);
                break;
            case "xinniankuaile":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.xinniankuaile, imageView, this);
                break;
            case "lueluelue":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.lueluelue, imageView, this);
                break;
            case "liangliang":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.send_expression_liangliang, imageView, this);
                break;
            case "baibai":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.bey_bey, imageView, this);
                break;
            case "chigua":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.send_expression_chigua, imageView, this);
                break;
            case "dacall":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.send_expression_fight, imageView, this);
                break;
            case "hahaha":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.hahaha, imageView, this);
                break;
            case "jichou":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.jichou, imageView, this);
                break;
            case "xiexielaoban":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.xiexielaoban, imageView, this);
                break;
            case "semimi":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.semimi, imageView, this);
                break;
            // touzi1 to touzi6 each map to one fixed drawable; which code arrives is decided by
            // the sender, not here.
            case "touzi1":

                GlideUtils.getInstance().loadOneGift(context, R.drawable.send_pression_dice1, imageView, this);
                break;
            case "touzi2":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.send_pression_dice2, imageView, this);
                break;
            case "touzi3":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.send_pression_dice3, imageView, this);
                break;
            case "touzi4":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.send_pression_dice4, imageView, this);
                break;
            case "touzi5":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.send_pression_dice5, imageView, this);
                break;
            case "touzi6":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.send_pression_dice6, imageView, this);
                break;
            case "xixiangxiang":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.member_xixiangxiang, imageView, this);
                break;
            case "coin_logo"://金币
                GlideUtils.getInstance().loadOneGift(context, R.drawable.coin_logo, imageView, this);
                break;
            // scissors, paper and stone are three separate codes, each with its own drawable.
            case "scissors":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.scissors, imageView, this);
                break;
            case "gongxifacai":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.gongxifacai, imageView, this);
                break;
            case "baodeng":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.baodeng, imageView, this);
                break;
            // Matched as the string "857", not as a number.
            case "857":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.rack, imageView, this);
                break;
            case "hai":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.gif_hai, imageView, this);
                break;
            case "aini":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.aini, imageView, this);
                break;
            case "wink":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.send_expression_wink, imageView, this);
                break;
            case "dalao":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.member_dalao, imageView, this);
                break;
            case "paper":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.paper, imageView, this);
                break;
            case "stone":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.stone, imageView, this);
                break;
            case "wanan":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.member_wanan, imageView, this);
                break;
            case "weiqu":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.weiqu, imageView, this);
                break;
            case "yihuo":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.yihuo, imageView, this);
                break;
            case "huanying":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.huanying, imageView, this);
                break;
            case "qinyige":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.qinyige, imageView, this);
                break;
            case "qiuliwu":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.qiuliwu, imageView, this);
                break;
            // yaomaixu1 to yaomaixu9 and chouqian1 to chouqian9 map one-to-one to numbered
            // drawables, for example chouqian4 to chouqian_4; a number outside 1 to 9 matches no
            // case.
            case "yaomaixu1":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_1, imageView, this);
                break;
            case "yaomaixu2":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_2, imageView, this);
                break;
            case "yaomaixu3":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_3, imageView, this);
                break;
            case "yaomaixu4":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_4, imageView, this);
                break;
            case "yaomaixu5":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_5, imageView, this);
                break;
            case "yaomaixu6":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_6, imageView, this);
                break;
            case "yaomaixu7":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_7, imageView, this);
                break;
            case "yaomaixu8":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_8, imageView, this);
                break;
            case "yaomaixu9":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.yaomaixu_9, imageView, this);
                break;
            case "chouqian1":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_1, imageView, this);
                break;
            case "chouqian2":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_2, imageView, this);
                break;
            case "chouqian3":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_3, imageView, this);
                break;
            case "chouqian4":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_4, imageView, this);
                break;
            case "chouqian5":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_5, imageView, this);
                break;
            case "chouqian6":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_6, imageView, this);
                break;
            case "chouqian7":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_7, imageView, this);
                break;
            case "chouqian8":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_8, imageView, this);
                break;
            case "chouqian9":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.chouqian_9, imageView, this);
                break;
            case "geigejihui":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.geigejihui, imageView, this);
                break;
            case "dianzan":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.dianzan, imageView, this);
                break;
            case "coin_xingyu":
                GlideUtils.getInstance().loadOneGift(context, R.drawable.coin_xingyu, imageView, this);
                break;
            case "shengqi":
                GlideUtils.getInstance().loadOneTimeGif(context, R.drawable.shengqi, imageView, this);
                break;
        }
    }

    /**
     * Called through onExpressionListener by whichever GlideUtils loader this instance was passed
     * to. GONE also frees the view's layout space until the next request makes it visible again.
     */
    @Override
    public void onAnimationEnd() {
        // Null only on an instance that was never given a view, such as the shared one before its
        // first call.
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
