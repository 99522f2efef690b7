package com.eltalio.huyu.room.presenter;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.rongIM.constant.MicState;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.view.ChatRoomActivity;
import com.eltalio.huyu.util.GlideUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.net.MalformedURLException;
import org.json.JSONObject;

/**
 * Chat room actions for ChatRoomActivity: opening the mic, setting backgrounds, playing entry and
 * banner SVGA effects, and sharing. context is cast to both LifecycleOwner and ChatRoomActivity,
 * so it must be such an activity.
 */
public class RoomPresenter {

    private Context context;
    private OnRoomListener listener;

    /**
     * Share defaults, used until shareAction parses a JSON.
     */
    private String shareTitle = "互遇";
    private String shareContent = "本分享来自互遇语音";
    private String shareImage = "https://share.example/huyu_share_logo.png";
    private String shareUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.eltalio.huyu";

    /**
     * The local mic is enabled only after the server accepts the NORMAL state for seat index. On
     * failure the server's message is shown and the local mic is left as it was. context must also
     * be a LifecycleOwner for the request.
     */
    public void openWheat(int index) {
        HttpRequest.getInstance().setMicroStatus((LifecycleOwner) context, index, listener.getRoomId(), MicState.NORMAL.getState(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.getRoomDataModel().sendScreen("麦克风已开启", "message:system:set");
                }

                RTCClient.getInstance().setLocalMicEnable(true);
                listener.onMikeChanged(true);
            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                ToastUtil.showToast(context, errorInfo);
            }
        });
    }

    /**
     * Returns 0 when the platform defines no status_bar_height resource.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public void LoadImgToBackground(Activity activity, Object resourceId, View view) {
        // view must be an ImageView, or the cast throws.
        GlideUtils.getInstance().LoadBackground(activity, resourceId, (ImageView) view);
    }

    /**
     * Unknown keys fall back to image 10. A null color throws NullPointerException from the string
     * switch.
     */
    public void loadLocalToBackground(Activity activity, String color, View view) {
        switch (color) {
            case "home_bg_image_01":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_01, view);
                break;
            case "home_bg_image_02":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_02, view);
                break;
            case "home_bg_image_03":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_03, view);
                break;
            case "home_bg_image_04":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_04, view);
                break;
            case "home_bg_image_05":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_05, view);
                break;
            case "home_bg_image_06":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_06, view);
                break;
            case "home_bg_image_07":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_07, view);
                break;
            case "home_bg_image_08":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_08, view);
                break;
            case "home_bg_image_09":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_09, view);
                break;
            case "home_bg_image_10":
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_10, view);
                break;
            default:
                LoadImgToBackground(activity, R.drawable.hy_home_bg_image_10, view);
        }
    }

    /**
     * 会员进入动画
     * @param svgaImageView
     * @param level
     */
    public void loadMemberWelcome(SVGAImageView svgaImageView, int level) {
        // Failures are dropped: parse errors reach an empty onError and exceptions are swallowed,
        // so the view keeps what it showed before.
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            String url = "https://effects.example/svfa-file/chat_room_entry_effects_member_2.svga";
            // Levels other than 3 to 5 play the level 2 effect, since url starts with it.
            switch (level) {
                case 2:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_2.svga";
                    break;
                case 3:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_3.svga";
                    break;
                case 4:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_4.svga";
                    break;
                case 5:
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_member_5.svga";
                    break;
                default:
                    break;
            }
            parser.parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 荣耀进入动画
     * @param svgaImageView
     * @param level
     */
    public void loadRankWelcome(SVGAImageView svgaImageView, int level, String phone, TextView tv_name) {
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            String url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_diamond.svga";
            // Level 4 and unlisted levels share the diamond effect. Only levels 4 to 7 recolour
            // tv_name; other levels keep its current colour.
            switch (level) {
                case 4:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_FFE384));
                    break;
                case 5:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_84F6FF));
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_starshine.svga";
                    break;
                case 6:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_84F6FF));
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_lord.svga";
                    break;
                case 7:
                    tv_name.setTextColor(context.getResources().getColor(R.color.color_ED4C05));
                    url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_god.svga";
                    break;
                default:
                    break;
            }
            parser.parse(url, new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // The "?imageView2/0/w/150" suffix starts a query string, so phone is expected
                    // to be a bare image URL without a query of its own. "avatar" must match an
                    // image key in the SVGA file for the picture to be replaced.
                    if (phone != null)
                        dynamicEntity.setDynamicImage(phone + "?imageView2/0/w/150", "avatar");
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImageView.setImageDrawable(drawable);
                    // Passing true plays from the first frame instead of only showing it.
                    svgaImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 荣耀进入动画
     * @param svgaImageView
     * @param name
     * @param phone
     */
    public void loadRankWelcome(SVGAImageView svgaImageView, String name, String phone) {
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            String url = "https://effects.example/svfa-file/chat_room_entry_effects_rank_supper_god.svga";
            parser.parse(url, new SVGAParser.ParseCompletion() {

                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (phone != null)
                        dynamicEntity.setDynamicImage(phone + "?imageView2/0/w/150", "1");
                    if (name != null) {
                        // Names longer than 7 characters are cut to 7 plus "...", e.g.
                        // "ABCDEFGHIJ" becomes "ABCDEFG...". The keys "1" and "2" must match the
                        // image and text keys in the SVGA file.
                        String text = "欢迎 " + (name.length() > 7 ? (name.substring(0, 7) + "...") : name) + " 进入直播间";
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(context.getResources().getColor(R.color.color_FCDE23));
                        // The size is in raw pixels, not dp, so it does not scale with density the
                        // way the banners sized through DpUtils.dip2px do.
                        textPaint.setTextSize(30);
                        StaticLayout textLayout = new StaticLayout(text, 0, text.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                        dynamicEntity.setDynamicText(textLayout, "2");
                    }
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {

        }
    }

    public void shareAction(String shareJson) {
        // context must be a ChatRoomActivity; these casts throw ClassCastException otherwise.
        final CustomShareListener mShareListener = new CustomShareListener((ChatRoomActivity) context);
        // The fields keep their values between calls, so a null shareJson reuses whatever the
        // previous call left, not the initial defaults. optString returns "" for a missing key, so
        // parsed JSON without "img" clears the image. Malformed JSON throws in the constructor
        // before any field is assigned.
        if (shareJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(shareJson);
                shareTitle = jsonObject.optString("title");
                shareContent = jsonObject.optString("content");
                shareImage = jsonObject.optString("img");
                shareUrl = jsonObject.optString("url");
            }catch (Exception e) {

            }
        }
        new ShareAction((ChatRoomActivity) context).setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        LogUtils.e("RoomPresenter", "onclick = " + share_media.getName());
                        // Built at click time, so it reads the share fields as they are when the
                        // user picks a platform.
                        UMWeb web = new UMWeb(shareUrl);
                        web.setTitle(shareTitle);//标题
                        web.setDescription(shareContent);//描述
                        UMImage umImage = new UMImage((ChatRoomActivity) context, shareImage);
                        umImage.compressStyle = UMImage.CompressStyle.SCALE;
                        web.setThumb(umImage);  //缩略图
                        new ShareAction((ChatRoomActivity) context)
                                .withMedia(web)
                                .setPlatform(share_media).setCallback(mShareListener).share();
                    }
                }).open();
    }

    /**
     * Each type gets its own if, not else-if, so a message matching more than one check starts
     * more than one load on the same view. Objects matching none do nothing. The try covers only
     * the synchronous part: getters called inside onComplete run later, outside it.
     */
    public void loadBannerAnimation(SVGAImageView svgaImageView, Object bannerMessage) {
        try {
            //福袋
            if (bannerMessage instanceof BannerLuckyBagMsg) {
                loadBannerLuckyAnimation(svgaImageView, (BannerLuckyBagMsg) bannerMessage);
            }
            if (bannerMessage instanceof BannerStarShineMsg) {
                loadBannerStarAnimation(svgaImageView, (BannerStarShineMsg) bannerMessage);
            }
            //送礼广播
            if (bannerMessage instanceof HuYuBannerRoomGiftMsg) {
                loadBannerRoomGiftAnimation(svgaImageView, (HuYuBannerRoomGiftMsg) bannerMessage);
            }
            if (bannerMessage instanceof BannerGiftMsg) {
                loadBannerGiftAnimation(svgaImageView, (BannerGiftMsg) bannerMessage);
            }
            //荣耀升级
            if (bannerMessage instanceof BannerRankUpMsg) {
                loadBannerRankAnimation(svgaImageView, (BannerRankUpMsg) bannerMessage);
            }
            //会员升级
            if (bannerMessage instanceof BannerMemberUpMessage) {
                loadBannerMemberAnimation(svgaImageView, (BannerMemberUpMessage) bannerMessage);
            }
            if (bannerMessage instanceof BannerLuckDrawMsg) {
                BannerLuckDrawMsg luckDrawMsg = (BannerLuckDrawMsg) bannerMessage;
                if (luckDrawMsg.getLuckType() == 1) {
                    loadBannerBottleAnimation(svgaImageView, luckDrawMsg);
                }else {
                    loadTwistAnimation(svgaImageView, luckDrawMsg);
                }
            }
            if (bannerMessage instanceof BannerClimbingMessage) {
                loadClimbingAnimation(svgaImageView, (BannerClimbingMessage) bannerMessage);
            }
            if (bannerMessage instanceof BannerIntimacySuccessMessage) {
                loadIntimacySuccessAnimation(svgaImageView, (BannerIntimacySuccessMessage) bannerMessage);
            }



        } catch (Exception e) {
        }
    }

    /**
     * 亲密度成功
     * @param svgaImageView
     * @param bannerIntimacySuccessMessage
     * @throws MalformedURLException
     */
    private void loadIntimacySuccessAnimation(SVGAImageView svgaImageView, BannerIntimacySuccessMessage bannerIntimacySuccessMessage) throws MalformedURLException {
        String url = "https://effects.example/svfa-file/banner_friend_intimacy.svga";
        // Type 1 selects the lovers effect; every other value the friend effect.
        if (bannerIntimacySuccessMessage.getType() == 1) {
            url = "https://effects.example/svfa-file/banner_lovers_intimacy.svga";
        }
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 登峰造极
     * @param svgaImageView
     * @param bannerClimbingMessage
     * @throws MalformedURLException
     */
    private void loadClimbingAnimation(SVGAImageView svgaImageView, BannerClimbingMessage bannerClimbingMessage) throws MalformedURLException {
        String url = "https://effects.example/svfa-file/banner_ordinary_cresta.svga";
        // A null type throws here; the caller's try catches it and no banner plays. "1" selects
        // the senior effect, any other value the ordinary one.
        if (bannerClimbingMessage.getType().equals("1")) {
            url = "https://effects.example/svfa-file/banner_senior_cresta.svga";
        }
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerClimbingMessage.getGiftProfilePictureKey()+"?imageView2/0/w/150", "gift");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(DpUtils.dip2px(context,9));

                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#F8FE54"));
                textPaint1.setTextSize(DpUtils.dip2px(context,9));
                String avatar = "登峰造极! 恭喜";
                // getAvatar() supplies the text shown after "恭喜", cut to 4 characters plus "..."
                // when longer.
                if (bannerClimbingMessage.getAvatar() != null){
                    if (bannerClimbingMessage.getAvatar().length() > 4){
                        avatar =avatar+ bannerClimbingMessage.getAvatar().substring(0,4)+"...";
                    }else {
                        avatar =avatar+ bannerClimbingMessage.getAvatar();
                    }
                }
                String content = avatar + "成功登顶获取";
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54));

                // The span starts right after "恭喜" and stops where "成功登顶获取" begins, so only the
                // name is recoloured. Example: avatar "ABCDEF" gives "登峰造极! 恭喜ABCD...成功登顶获取" with
                // a span from 8 to 15. A null avatar gives an empty span.
                spannableString.setSpan(colorSpan,content.indexOf("恭喜")+2,content.indexOf("成功登顶获取"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StaticLayout bottleImage = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                // "gift", "xingyuntext" and "text2" must match keys in the SVGA file to take
                // effect. The number line uses the yellow paint and the headline uses the white
                // one, with the span recolouring the name.
                dynamicEntity.setDynamicText(bottleImage,"xingyuntext");
                StaticLayout nickText = new StaticLayout(bannerClimbingMessage.getNumber(), 0, bannerClimbingMessage.getNumber().length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(nickText,"text2");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 扭蛋广播
     * @param svgaImageView
     * @param bannerLuckDrawMsg
     * @throws MalformedURLException
     */
    private void loadTwistAnimation(SVGAImageView svgaImageView, BannerLuckDrawMsg bannerLuckDrawMsg) throws MalformedURLException {
        String url = "https://effects.example/svfa-file/banner_twist.svga";
        // Type 2 also switches the headline to the "欧皇附体" wording below. The caller sends type 1
        // to the bottle banner, so this method sees every other type.
        if (bannerLuckDrawMsg.getLuckType() == 2) {
            url = "https://effects.example/svfa-file/banner_twist2.svga";
        }
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerLuckDrawMsg.getGiftPic()+"?imageView2/0/w/150", "gift");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(DpUtils.dip2px(context,9));

                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#F8FE54"));
                textPaint1.setTextSize(DpUtils.dip2px(context,9));
                String name = "";
                if (bannerLuckDrawMsg.getName() != null){
                    if (bannerLuckDrawMsg.getName().length() > 4){
                        name = bannerLuckDrawMsg.getName().substring(0,4)+"...";
                    }else {
                        name = bannerLuckDrawMsg.getName();
                    }
                }
                String content = "";
                if (bannerLuckDrawMsg.getLuckType() == 2){
                    content = "欧皇附体! 恭喜"+name+"在扭扭乐中获得";
                }else {
                    content = "幸运满值! 恭喜"+name+"在扭扭乐中获得";
                }

                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54));

                // The span ends at the first "在", so a name containing that character cuts the
                // highlight short there. Example: name "ABCDEF" with a type other than 2 gives
                // "幸运满值! 恭喜ABCD...在扭扭乐中获得" with a span from 8 to 15.
                spannableString.setSpan(colorSpan,content.indexOf("恭喜")+2,content.indexOf("在"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StaticLayout bottleImage = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(bottleImage,"text");
                StaticLayout nickText = new StaticLayout(bannerLuckDrawMsg.getNum(), 0, bannerLuckDrawMsg.getNum().length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(nickText,"number");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 幸运瓶子广播
     * @param svgaImageView
     * @param bannerLuckDrawMsg
     * @throws MalformedURLException
     */
    private void loadBannerBottleAnimation(SVGAImageView svgaImageView, BannerLuckDrawMsg bannerLuckDrawMsg) throws MalformedURLException {
        SVGAParser.Companion.shareParser().parse("https://effects.example/svfa-file/banner_bottle.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // "touxiang" and "gift" must match image keys in the bottle SVGA file.
                dynamicEntity.setDynamicImage(bannerLuckDrawMsg.getPic()+"?imageView2/0/w/150", "touxiang");
                dynamicEntity.setDynamicImage(bannerLuckDrawMsg.getGiftPic()+"?imageView2/0/w/150", "gift");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(24);

                String name = "";
                if (bannerLuckDrawMsg.getName() != null){
                    if (bannerLuckDrawMsg.getName().length() > 4){
                        name = bannerLuckDrawMsg.getName().substring(0,4)+"...";
                    }else {
                        name = bannerLuckDrawMsg.getName();
                    }
                }
                String content = name+"人气爆表翻出" + bannerLuckDrawMsg.getGiftName();
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54));
                // Highlights the leading name, from 0 up to "人气爆表". An empty name gives an empty
                // span.
                spannableString.setSpan(colorSpan,0,content.indexOf("人气爆表"),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                StaticLayout bottleImage = new StaticLayout(spannableString, 0, spannableString.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(bottleImage,"text");
                TextPaint textPaint1 = new TextPaint();
                textPaint1.setColor(Color.parseColor("#ffffff"));
                textPaint1.setTextSize(25);
                StaticLayout nickText = new StaticLayout(bannerLuckDrawMsg.getRoomNo(), 0, bannerLuckDrawMsg.getRoomNo().length(), textPaint1, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                dynamicEntity.setDynamicText(nickText,"id");
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }
}
