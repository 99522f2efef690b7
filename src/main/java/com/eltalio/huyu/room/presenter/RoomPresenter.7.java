package com.eltalio.huyu.room.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.message.BannerClimbingMessage;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerIntimacySuccessMessage;
import com.eltalio.huyu.rongIM.message.BannerLuckDrawMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.message.RoomWelcome;
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import java.net.URL;
import java.util.List;

/**
 * Runs three display queues for the room: banners in giftList, welcome entries in welcomeList and
 * lucky messages in luckMsgList. Each queue shows one item at a time, guarded by isLoadGift,
 * isLoadWelcome and isLuckMsg. The item on screen stays at index 0 and is removed only when its
 * animation ends, and then the next item is loaded.
 */
public class RoomPresenter {

    private OnRoomListener listener;//监听
    private List<RoomWelcome> welcomeList; //欢迎
    private List<LuckMsg> luckMsgList;//锦鲤

    private List<Object> giftList;
    private boolean isLoadGift = false;
    private boolean isLoadWelcome = false;
    private boolean isAnimating = false;

    private ObjectAnimator objectAnimatorX;
    private ObjectAnimator luckAnimator;
    private ObjectAnimator welcomeAnimator;
    private boolean isLuckMsg = false;

    //个性banner
    private void setGiftSvgaData(SVGAVideoEntity svgaVideoEntity, SVGAImageView imageView, GiftUnburdenMessage giftUnburdenMessage) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        if (giftUnburdenMessage.getAccepterProfilePictureKey() != null) {
            // The picture key gets a width-150 query appended. The second argument must match a
            // layer name inside the SVGA file. If the key is null, the layer keeps the image built
            // into the file.
            dynamicEntity.setDynamicImage(giftUnburdenMessage.getAccepterProfilePictureKey() + "?imageView2/0/w/150", "touxiang_right");
        }

        if (giftUnburdenMessage.getGiverProfilePictureKey() != null) {
            dynamicEntity.setDynamicImage(giftUnburdenMessage.getGiverProfilePictureKey() + "?imageView2/0/w/150", "touxiang_left");
        }

        // Names longer than four characters are cut to four
        SpannableString LeftName;
        if ((giftUnburdenMessage.getGiverAvatar() != null) && (giftUnburdenMessage.getGiverAvatar().length() > 4)) {
            LeftName = new SpannableString(giftUnburdenMessage.getGiverAvatar().substring(0, 4));

        } else {
            LeftName = new SpannableString(giftUnburdenMessage.getGiverAvatar());
        }
        SpannableString RightName;
        if ((giftUnburdenMessage.getAccepterAvatar() != null) && (giftUnburdenMessage.getAccepterAvatar().length() > 4)) {
            RightName = new SpannableString(giftUnburdenMessage.getAccepterAvatar().substring(0, 4));
        } else {
            RightName = new SpannableString(giftUnburdenMessage.getAccepterAvatar());
        }
        SpannableString MSG = new SpannableString(giftUnburdenMessage.getUnburdenContent());

        TextPaint LeftNameTextPaint = new TextPaint();
        LeftNameTextPaint.setColor(Color.parseColor("#C42845"));
        LeftNameTextPaint.setTextSize(20);

        TextPaint RightNameTextPaint = new TextPaint();
        RightNameTextPaint.setColor(Color.parseColor("#ffffff"));
        RightNameTextPaint.setTextSize(24);

        // Each text key must match a text layer name in the SVGA file. If it doesn't, that text is
        // not drawn.
        dynamicEntity.setDynamicText(new StaticLayout(LeftName, 0, LeftName.length(), LeftNameTextPaint,
                0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "gift_nicheng_tab_left");
        dynamicEntity.setDynamicText(new StaticLayout(RightName, 0, RightName.length(), LeftNameTextPaint,
                0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "gift_nicheng_tab_right");
        dynamicEntity.setDynamicText(new StaticLayout(MSG, 0, MSG.length(), RightNameTextPaint,
                0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "gift_liuyan_tab");

        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);

        imageView.setImageDrawable(drawable);
        // Starts playback from frame 0 once the dynamic layers are attached.
        imageView.stepToFrame(0, true);
    }

    public void loadGift() {
        try {
            // Only the head is dispatched. While isLoadGift is true, calls return without doing
            // anything, so a newly queued banner waits for the current one's animation to end.
            if (giftList.size() > 0) {
                if (!isLoadGift) {
                    // The number passed to onBanner names the banner kind, and animationBanner
                    // receives it back as type to pick which child animation to stop. The two
                    // numberings must stay in step.
                    if (giftList.get(0) instanceof BannerGiftMsg) {
                        BannerGiftMsg bannerGiftMsg = (BannerGiftMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerGiftMsg.getRoomId()));
                        listener.onBanner(1, bannerGiftMsg);
                    }
                    if (giftList.get(0) instanceof HuYuBannerRoomGiftMsg) {
                        HuYuBannerRoomGiftMsg bannerGiftMsg = (HuYuBannerRoomGiftMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerGiftMsg.getRoomId()));
                        listener.onBanner(2, bannerGiftMsg);
                    }
                    if (giftList.get(0) instanceof BannerLuckDrawMsg) {
                        BannerLuckDrawMsg bannerLuckDrawMsg = (BannerLuckDrawMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerLuckDrawMsg.getRoomId()));
                        listener.onBanner(3, bannerLuckDrawMsg);
                    }
                    if (giftList.get(0) instanceof BannerRankUpMsg) {
                        BannerRankUpMsg bannerRankUpMsg = (BannerRankUpMsg) giftList.get(0);
                        isLoadGift = true;
                        // Rank-up banners always store room id 0 instead of reading one from the
                        // message.
                        listener.getRoomDataModel().setBannerRoomId(0);
                        listener.onBanner(4, bannerRankUpMsg);
                    }
                    if (giftList.get(0) instanceof BannerStarShineMsg) {
                        BannerStarShineMsg bannerStarShineMsg = (BannerStarShineMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerStarShineMsg.getRoomId()));
                        listener.onBanner(5, bannerStarShineMsg);
                    }
                    if (giftList.get(0) instanceof BannerLuckyBagMsg) {
                        BannerLuckyBagMsg bannerLuckyBagMsg = (BannerLuckyBagMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerLuckyBagMsg.getRoomId()));
                        listener.onBanner(6, bannerLuckyBagMsg);
                    }
                    if (giftList.get(0) instanceof GiftUnburdenMessage) {
                        GiftUnburdenMessage giftUnburdenMessage = (GiftUnburdenMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(giftUnburdenMessage.getRoomId().intValue());
                        listener.onBanner(7, giftUnburdenMessage);
                    }
                    if (giftList.get(0) instanceof SendFullBroadcastMsg) {
                        SendFullBroadcastMsg sendFullBroadcastMsg = (SendFullBroadcastMsg) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(sendFullBroadcastMsg.getRoomId()));
                        listener.onBanner(8, sendFullBroadcastMsg);
                    }
                    if (giftList.get(0) instanceof BannerMemberUpMessage) {
                        BannerMemberUpMessage bannerMemberUpMessage = (BannerMemberUpMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerMemberUpMessage.getUserId()));
                        listener.onBanner(9, bannerMemberUpMessage);
                    }

                    if (giftList.get(0) instanceof BannerClimbingMessage) {
                        BannerClimbingMessage bannerClimbingMessage = (BannerClimbingMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(Integer.valueOf(bannerClimbingMessage.getUserId()));
                        listener.onBanner(10, bannerClimbingMessage);
                    }

                    if (giftList.get(0) instanceof BannerIntimacySuccessMessage) {
                        BannerIntimacySuccessMessage bannerIntimacySuccessMessage = (BannerIntimacySuccessMessage) giftList.get(0);
                        isLoadGift = true;
                        listener.getRoomDataModel().setBannerRoomId(bannerIntimacySuccessMessage.getRoomId());
                        listener.onBanner(11, bannerIntimacySuccessMessage);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //欢迎
    public List<RoomWelcome> getWelcomeList() {
        return welcomeList;
    }

    /**
     * Appends to the queue and tries to show it. If a welcome is already on screen, the entry only
     * waits in the list.
     */
    public void setWelcomeList(RoomWelcome roomWelcome) {
        welcomeList.add(roomWelcome);
        loadWelcome();
    }

    public void setLoadWelcome(boolean loadWelcome) {
        isLoadWelcome = loadWelcome;
    }

    /**
     * This is a second completion path: it clears the SVGA view, drops the head and loads the next
     * entry. The next entry is shown only if loadWelcome is false.
     */
    public void setLoadWelcome(boolean loadWelcome, SVGAImageView svgaImageView) {
        if (svgaImageView != null) {
            svgaImageView.clear();
        }
        isLoadWelcome = loadWelcome;
        if (welcomeList != null) {
            if (welcomeList.size() > 0) {
                welcomeList.remove(0);
            }
            if (getWelcomeList().size() > 0) {
                loadWelcome();
            }
        }
    }

    public void clearWelcomeList() {
        if (welcomeList != null) {
            welcomeList.clear();
        }
    }

    public void loadWelcome() {
        try {
            if (welcomeList.size() > 0) {
                if (!isLoadWelcome) {
                    isLoadWelcome = true;
                    listener.onWelcome(welcomeList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void animationWelcome(final View view, int startX, int oInX) {
        // The target view and the offsets are fixed when the animator is built. A call made while
        // one exists reuses it and ignores the new arguments.
        if (welcomeAnimator == null) {
            // The five values are evenly spaced keyframes, so each step takes about a quarter of
            // the 5000 ms. The view slides from 0 to oInX, holds there for two steps, then moves
            // to oInX - startX. For example, startX 1000 and oInX 200 end at -800.
            welcomeAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, oInX, oInX, oInX, -(startX + -oInX));
            welcomeAnimator.setDuration(5000);
        }
        welcomeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Order matters here. The flag is reopened and the shown head removed before
                // loadWelcome runs, or the next entry would be blocked or shown twice.
                isLoadWelcome = false;
                if (welcomeList.size() > 0) {
                    welcomeList.remove(0);
                }
                animation.cancel();
                // INVISIBLE keeps the view's layout space. The lucky-message and banner views use
                // GONE instead.
                view.setVisibility(View.INVISIBLE);
                if (welcomeAnimator != null) {
                    // The animator is discarded and set to null so the next call builds a fresh
                    // one for its own view and offsets.
                    welcomeAnimator.removeAllListeners();
                }
                welcomeAnimator = null;
                if (getWelcomeList().size() > 0) {
                    loadWelcome();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (welcomeAnimator != null) {
            welcomeAnimator.start();
        }
    }

    //锦鲤
    public void setLuckMsg(boolean loadWelcome) {
        isLuckMsg = loadWelcome;
    }

    public void clearLuckMsgList() {
        if (luckMsgList != null) {
            luckMsgList.clear();
        }
    }

    /**
     * Same single-slot rule as loadWelcome: only the head is passed on, and only while isLuckMsg
     * is false.
     */
    public void loadLuckMsg() {
        try {
            if (luckMsgList.size() > 0) {
                if (!isLuckMsg) {
                    isLuckMsg = true;
                    listener.onLuckMsg(luckMsgList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void animationLuckMsg(final View view, int v, int oIn) {
        if (luckAnimator == null) {
            // Same path as the welcome slide, over 3500 ms, so each step takes roughly 875 ms. It
            // ends at oIn - v.
            luckAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, oIn, oIn, oIn, -(v + -oIn));
            luckAnimator.setDuration(3500);
        }
        luckAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogUtils.e("RoomPresenter", "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is reset and the head removed before reloading, so the next message can
                // be dispatched.
                isLuckMsg = false;
                if (luckMsgList.size() > 0) {
                    luckMsgList.remove(0);
                }
                animation.cancel();
                view.setVisibility(View.GONE);
                if (luckAnimator != null) {
                    luckAnimator.removeAllListeners();
                }
                luckAnimator = null;
                if (getLuckMsgList().size() > 0) {
                    loadLuckMsg();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (luckAnimator != null) {
            luckAnimator.start();
        }
    }

    //个性banner
    public void loadBannerSvga(final SVGAImageView imageView, final GiftUnburdenMessage giftUnburdenMessage) {
        try {
            if (imageView != null) {
                imageView.clear();
            }
            // Parsing runs asynchronously. The view is cleared first, so if parsing fails or the
            // URL is malformed, the view stays empty and nothing is reported.
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            svgaParser.parse(new URL(giftUnburdenMessage.getSvg()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    setGiftSvgaData(svgaVideoEntity, imageView, giftUnburdenMessage);
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
        }
    }

    public void animationBanner(final View view, final int type, int oIn) {
        if (objectAnimatorX == null) {
            // Six evenly spaced keyframes over 8000 ms give about 1600 ms per step. The banner
            // slides in to oIn, holds for three steps, then moves on to twice oIn. For example,
            // oIn -500 ends at -1000.
            objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", 0, oIn, oIn, oIn, oIn, oIn * 2);
            objectAnimatorX.setDuration(8000);
        }
        objectAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The gate is reopened and the shown banner removed before loadGift runs further
                // down, so the next banner can start.
                isLoadGift = false;
                if (giftList.size() > 0) {
                    giftList.remove(0);
                }
                animation.cancel();
                view.setVisibility(View.GONE);
                if (objectAnimatorX != null) {
                    objectAnimatorX.removeAllListeners();
                }
                objectAnimatorX = null;

                if (type == 1) {
                    // On an emulator the SVGA child is left as is for this type. Types 1 to 4, 6
                    // and 10 check the emulator; types 5, 7, 8 and 9 do not.
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_banner_single_view)).stopAnimation();
                }

                if (type == 2) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_banner_whole_view)).stopAnimation();
                }

                if (type == 3) {
                    if (!CacheManager.getInstance().isEmulator()) {
                        SVGAImageView svgaBottle = ((SVGAImageView) view.findViewById(R.id.chat_room_banner_lottery_bottle_view));
                        SVGAImageView svgaTwist = ((SVGAImageView) view.findViewById(R.id.chat_room_banner_lottery_twist_view));
                        // Both lottery views are stopped only if they are currently playing.
                        if (svgaBottle.isAnimating()) {
                            svgaBottle.stopAnimation();
                        }
                        if (svgaTwist.isAnimating()) {
                            svgaTwist.stopAnimation();
                        }
                    }
                }

                if (type == 4) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.user_rank_banner_svga)).stopAnimation();
                }

                if (type == 5) {
                    SVGAImageView svgaStarShineBg = ((SVGAImageView) view.findViewById(R.id.svgaStarShineBg));
                    if (svgaStarShineBg.isAnimating()) {
                        svgaStarShineBg.stopAnimation();
                    }
                }

                if (type == 6) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_lucky_banner_view)).stopAnimation();
                }

                if (type == 7) {
                    ((SVGAImageView) view.findViewById(R.id.chat_room_banner_confession_svga_image)).stopAnimation();
                }

                // The broadcast banner scrolls text instead of playing SVGA, so its marquee is
                // stopped.
                if (type == 8) {
                    ((MarqueeView) view.findViewById(R.id.tvBroadcastInfo)).stopRoll();
                }

                if (type == 9) {
                    ((SVGAImageView) view.findViewById(R.id.chat_room_banner_member_view)).stopAnimation();
                }

                if (type == 10) {
                    if (!CacheManager.getInstance().isEmulator())
                        ((SVGAImageView) view.findViewById(R.id.chat_room_banner_senior_svga_image)).stopAnimation();
                }


                if (getGiftList().size() > 0) {
                    loadGift();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (objectAnimatorX != null) {
            objectAnimatorX.start();
        }
    }

}
