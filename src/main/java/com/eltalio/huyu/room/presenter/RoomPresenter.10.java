package com.eltalio.huyu.room.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import com.eltalio.base_library.utils.BitmapUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.rongIM.message.BannerGiftMsg;
import com.eltalio.huyu.rongIM.message.BannerLuckyBagMsg;
import com.eltalio.huyu.rongIM.message.BannerMemberUpMessage;
import com.eltalio.huyu.rongIM.message.BannerRankUpMsg;
import com.eltalio.huyu.rongIM.message.BannerStarShineMsg;
import com.eltalio.huyu.rongIM.message.HuYuBannerRoomGiftMsg;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;

/**
 * Builds the room banner animations. Each method loads an SVGA file through the shared parser,
 * fills in its avatar, image and text keys from the IM message, then starts it on the given view.
 */
public class RoomPresenter {
    /**
     * Used for colour and drawable resources inside the parse callbacks, so it has to be set
     * before any of those callbacks run.
     */
    private Context context;

    /**
     * Maps membership level 1 to 5 to a banner file, then fills in the avatar, a fixed "恭喜" line,
     * and a line naming the member and the new level.
     */
    private void loadBannerMemberAnimation(SVGAImageView animationView, BannerMemberUpMessage bannerMemberUpMessage) throws MalformedURLException {
        String passUrl = "";
        if (bannerMemberUpMessage.getMembershipLevel() == 1) {
            passUrl = "https://cdn.example/svfa-file/banner_member_king.svga";
        }
        //        帝王  2
        if (bannerMemberUpMessage.getMembershipLevel() == 2) {
            passUrl = "https://cdn.example/svfa-file/banner_member_emperor.svga";
        }

        //        至尊 3  supreme
        if (bannerMemberUpMessage.getMembershipLevel() == 3) {
            passUrl = "https://cdn.example/svfa-file/banner_member_supreme.svga";
        }
        //        天尊 4  sky
        if (bannerMemberUpMessage.getMembershipLevel() == 4) {
            passUrl = "https://cdn.example/svfa-file/banner_member_sky.svga";
        }
        //        传说 5  legend
        if (bannerMemberUpMessage.getMembershipLevel() == 5) {
            passUrl = "https://cdn.example/svfa-file/banner_member_legend.svga";
        }


        // Levels outside 1 to 5 leave the URL empty, and the method returns without loading
        // anything.
        if (passUrl.equals("")) {
            return;
        }
        SVGAParser.Companion.shareParser().parse(passUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // Each key given to the dynamic entity has to match a key inside the loaded file;
                // "touxiang", "text_1" and "text_2" are the ones this file uses.
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The resize query starts with "?", so getPic() has to be a URL with no query of
                // its own.
                dynamicEntity.setDynamicImage(bannerMemberUpMessage.getPic() + "?imageView2/0/w/150", "touxiang");
                bannerMemberUpMessage.getMembershipLevel();
                // Level 1 falls through to this default. Other levels never reach the callback,
                // because the early return above stops them before parsing.
                String name = "国王";
                if (bannerMemberUpMessage.getMembershipLevel() == 2) {
                    name = "帝王";
                }
                if (bannerMemberUpMessage.getMembershipLevel() == 3) {
                    name = "至尊";
                }
                if (bannerMemberUpMessage.getMembershipLevel() == 4) {
                    name = "天尊";
                }
                if (bannerMemberUpMessage.getMembershipLevel() == 5) {
                    name = "传说";
                }
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                // TextPaint sizes are raw pixels and are not scaled by screen density.
                textPaint.setTextSize(28);
                String passName;
                if (bannerMemberUpMessage.getName() != null) {
                    if (bannerMemberUpMessage.getName().length() > 4) {
                        // Names longer than 4 chars keep their first 4 and get "...". A null name
                        // becomes empty, so the line starts with "成功升级".
                        passName = bannerMemberUpMessage.getName().substring(0, 4) + "...";
                    } else {
                        passName = bannerMemberUpMessage.getName();
                    }
                } else {
                    passName = "";
                }
                String text = passName + "成功升级" + name;
                SpannableString one = new SpannableString(text);
                // The first span colours the name before "成功升级" and the second starts 4 chars
                // later, the length of that marker, so only the marker keeps the white paint.
                // Example: "小明成功升级帝王" is yellow at 0–2 and 6–8.
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("成功升级"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("成功升级") + 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dynamicEntity.setDynamicText(new StaticLayout(
                        one,
                        0,
                        one.length(),
                        textPaint,
                        0,
                        Layout.Alignment.ALIGN_CENTER,
                        1.0f,
                        0.0f,
                        false
                ), "text_2");


                // The end index 2 is the length of "恭喜", so changing the text means changing it
                // too.
                dynamicEntity.setDynamicText(new StaticLayout("恭喜", 0, 2, textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false), "text_1");
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.startAnimation();

            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * Maps rank level 4 to 8 to a banner file. Levels 4 to 7 also get a local icon and an upgrade
     * line.
     */
    private void loadBannerRankAnimation(SVGAImageView animationView, BannerRankUpMsg bannerRankUpMsg) {
        try {
            // getLevel() is a string, so a non-numeric value throws NumberFormatException here and
            // the catch below swallows it. Nothing is then loaded.
            String passUrl = "";
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 4) {
                passUrl = "https://cdn.example/svfa-file/user_rank_diamond.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 5) {
                passUrl = "https://cdn.example/svfa-file/user_rank_starshine.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 6) {
                passUrl = "https://cdn.example/svfa-file/user_rank_lord.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 7) {
                passUrl = "https://cdn.example/svfa-file/user_rank_god.svga";
            }
            if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 8) {
                passUrl = "https://cdn.example/svfa-file/user_rank_supper_god.svga";
            }

            SVGAParser.Companion.shareParser().parse(passUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // Level 8 plays the file as it is, with no avatar, icon or text put in. Levels
                    // 4 to 7 get the substitutions below.
                    if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 8) {
                        animationView.setVideoItem(videoItem);
                        animationView.startAnimation();
                    } else {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        Bitmap bitmap = null;
                        // This mapping from level to icon has to follow the level-to-URL choice
                        // above, because each file expects its own icon under "rank_icon".
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 4) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_diamond);
                        }
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 5) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_starshine);
                        }
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 6) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_lord);
                        }
                        if (Integer.parseInt(bannerRankUpMsg.getLevel()) == 7) {
                            bitmap = BitmapUtils.getInstance().getResourcesBitmap(context, R.drawable.hy_user_rank_god);
                        }
                        dynamicEntity.setDynamicImage(bitmap, "rank_icon");


                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.parseColor("#ffffff"));
                        textPaint.setTextSize(28);
                        String passName;
                        if (bannerRankUpMsg.getName() != null) {
                            if (bannerRankUpMsg.getName().length() > 4) {
                                passName = bannerRankUpMsg.getName().substring(0, 4) + "...";
                            } else {
                                passName = bannerRankUpMsg.getName();
                            }
                        } else {
                            passName = "";
                        }
                        // Unlike the player name, the rank name is not shortened.
                        String text = passName + "成功升级" + bannerRankUpMsg.getRankName();
                        SpannableString one = new SpannableString(text);
                        one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("成功升级"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("成功升级") + 4, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        dynamicEntity.setDynamicText(new StaticLayout(
                                one,
                                0,
                                one.length(),
                                textPaint,
                                0,
                                Layout.Alignment.ALIGN_CENTER,
                                1.0f,
                                0.0f,
                                false
                        ), "text");
                        SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                        animationView.setImageDrawable(drawable);
                        animationView.startAnimation();
                    }


                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {

        }

    }
    /**
     * Fills in the gift banner with both avatars, giver and recipient names, room number and gift
     * count.
     */
    private void loadBannerGiftAnimation(SVGAImageView animationView, BannerGiftMsg bannerGiftMsg) {

        String url = "https://cdn.example/svfa-file/user_send_gift.svga";
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(bannerGiftMsg.getGiverPic() + "?imageView2/0/w/150", "touxiang");
                dynamicEntity.setDynamicImage(bannerGiftMsg.getGiftPic() + "?imageView2/0/w/150", "gift");

                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setTextSize(24);

                String passToName;
                if (bannerGiftMsg.getAccepterName() != null) {
                    if (bannerGiftMsg.getAccepterName().length() > 4) {
                        passToName = bannerGiftMsg.getAccepterName().substring(0, 4) + "...";
                    } else {
                        passToName = bannerGiftMsg.getAccepterName();
                    }
                } else {
                    passToName = "";
                }
                String passName;
                if (bannerGiftMsg.getGiverName() != null) {
                    if (bannerGiftMsg.getGiverName().length() > 4) {
                        passName = bannerGiftMsg.getGiverName().substring(0, 4) + "...";
                    } else {
                        passName = bannerGiftMsg.getGiverName();
                    }
                } else {
                    passName = "";
                }

                String text = passName + "赠送" + passToName;
                SpannableString one = new SpannableString(text);
                // The giver comes before "赠送" and the recipient after it, which is 2 chars long.
                // Example: "阿甲赠送阿乙" is yellow at 0–2 and 4–6.
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("赠送"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("赠送") + 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                dynamicEntity.setDynamicText(new StaticLayout(
                        one,
                        0,
                        one.length(),
                        textPaint,
                        0,
                        Layout.Alignment.ALIGN_CENTER,
                        1.0f,
                        0.0f,
                        false
                ), "text");

                TextPaint textPaint2 = new TextPaint();
                textPaint2.setColor(Color.parseColor("#ffffff"));
                textPaint2.setTextSize(25);


                // The room number is used directly as text, and its own length is the layout's end
                // index.
                dynamicEntity.setDynamicText(new StaticLayout(bannerGiftMsg.getRoomNo(), 0, bannerGiftMsg.getRoomNo().length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "id");
                // The count shows with an "x" prefix, e.g. num 5 gives "x5", and the end index is
                // that string's length.
                dynamicEntity.setDynamicText(new StaticLayout("x"+ bannerGiftMsg.getNum(), 0, ("x"+bannerGiftMsg.getNum()).length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "number");

                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * Same layout as the gift banner, except the second name comes from getTitle() and only the
     * giver is coloured.
     */
    private void loadBannerRoomGiftAnimation(SVGAImageView animationView, HuYuBannerRoomGiftMsg bannerRoomGiftMsg) {
        try {

            String url = "https://cdn.example/svfa-file/room_send_gift.svga";
            SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(bannerRoomGiftMsg.getGiverPic() + "?imageView2/0/w/150", "touxiang");
                    dynamicEntity.setDynamicImage(bannerRoomGiftMsg.getGiftPic() + "?imageView2/0/w/150", "gift");

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.parseColor("#ffffff"));
                    textPaint.setTextSize(24);

                    String passToName;
                    if (bannerRoomGiftMsg.getTitle() != null) {
                        if (bannerRoomGiftMsg.getTitle().length() > 4) {
                            passToName = bannerRoomGiftMsg.getTitle().substring(0, 4) + "...";
                        } else {
                            passToName = bannerRoomGiftMsg.getTitle();
                        }
                    } else {
                        passToName = "";
                    }
                    String passName;
                    if (bannerRoomGiftMsg.getGiverName() != null) {
                        if (bannerRoomGiftMsg.getGiverName().length() > 4) {
                            passName = bannerRoomGiftMsg.getGiverName().substring(0, 4) + "...";
                        } else {
                            passName = bannerRoomGiftMsg.getGiverName();
                        }
                    } else {
                        passName = "";
                    }

                    // Example: giver "阿甲" and title "房间一" give "阿甲在房间一送出".
                    String text = passName + "在" + passToName + "送出";
                    SpannableString one = new SpannableString(text);
                    // Only the giver's name is coloured here. "在", the title and "送出" keep the
                    // white paint.
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), 0, text.indexOf("在"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    dynamicEntity.setDynamicText(new StaticLayout(
                            one,
                            0,
                            one.length(),
                            textPaint,
                            0,
                            Layout.Alignment.ALIGN_CENTER,
                            1.0f,
                            0.0f,
                            false
                    ), "text");

                    TextPaint textPaint2 = new TextPaint();
                    textPaint2.setColor(Color.parseColor("#ffffff"));
                    textPaint2.setTextSize(25);


                    dynamicEntity.setDynamicText(new StaticLayout(bannerRoomGiftMsg.getRoomNo(), 0, bannerRoomGiftMsg.getRoomNo().length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "id");
                    dynamicEntity.setDynamicText(new StaticLayout("x" + bannerRoomGiftMsg.getNum(), 0, ("x" + bannerRoomGiftMsg.getNum()).length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "number");

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    animationView.setImageDrawable(drawable);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {

        }
    }
    public void loadBannerStarAnimation(SVGAImageView animationView, BannerStarShineMsg bannerLuckyBagMsg) {
        String url = "https://cdn.example/svfa-file/xinggaunghe.svga";
        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // This banner replaces only the avatar. Its key is "user_touxiang", not
                // "touxiang", to match this file.
                dynamicEntity.setDynamicImage(bannerLuckyBagMsg.getGiverPic() + "?imageView2/0/w/150", "user_touxiang");

                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                animationView.setImageDrawable(drawable);
                animationView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * Fills in the lucky-bag banner. Giver and accepter names are pink and the gift with its price
     * is yellow.
     */
    public void loadBannerLuckyAnimation(SVGAImageView animationView, BannerLuckyBagMsg bannerLuckyBagMsg) {
        try {

            String url = "https://cdn.example/svfa-file/chat_room_lucky_banner_back.svga";
            SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicImage(bannerLuckyBagMsg.getAccepterPic() + "?imageView2/0/w/150", "touxiang");
                    dynamicEntity.setDynamicImage(bannerLuckyBagMsg.getGiftPic() + "?imageView2/0/w/150", "gift");

                    TextPaint textPaint = new TextPaint();
                    textPaint.setColor(Color.parseColor("#ffffff"));
                    textPaint.setTextSize(26);

                    TextPaint textPaint2 = new TextPaint();
                    // Here the room number is drawn in the yellow of the coloured spans and
                    // slightly larger than the main line.
                    textPaint2.setColor(Color.parseColor("#F8FE54"));
                    textPaint2.setTextSize(29);
                    dynamicEntity.setDynamicText(new StaticLayout(bannerLuckyBagMsg.getRoomNo(), 0, bannerLuckyBagMsg.getRoomNo().length(), textPaint2, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "id");

                    String passToName;
                    if (bannerLuckyBagMsg.getGiftName() != null) {
                        if (bannerLuckyBagMsg.getGiftName().length() > 4) {
                            passToName = bannerLuckyBagMsg.getGiftName().substring(0, 4) + "...";
                        } else {
                            passToName = bannerLuckyBagMsg.getGiftName();
                        }
                    } else {
                        passToName = "";
                    }

                    String passWithName;
                    if (bannerLuckyBagMsg.getAccepterName() != null) {
                        if (bannerLuckyBagMsg.getAccepterName().length() > 4) {
                            passWithName = bannerLuckyBagMsg.getAccepterName().substring(0, 4) + "...";
                        } else {
                            passWithName = bannerLuckyBagMsg.getAccepterName();
                        }
                    } else {
                        passWithName = "";
                    }
                    String passName;
                    if (bannerLuckyBagMsg.getGiverName() != null) {
                        if (bannerLuckyBagMsg.getGiverName().length() > 4) {
                            passName = bannerLuckyBagMsg.getGiverName().substring(0, 4) + "...";
                        } else {
                            passName = bannerLuckyBagMsg.getGiverName();
                        }
                    } else {
                        passName = "";
                    }

                    // Example: giver "张三", accepter "李四", gift "锦鲤" and price 100 give "张三 为 李四 开出
                    // 锦鲤(100星钻)", 20 chars. The spans below then cover 0–3 and 4–8 in pink and
                    // 10–20 in yellow, so only "为" and "开出" keep the white paint colour.
                    String text = passName + " 为 " + passWithName + " 开出 " + passToName+"("+bannerLuckyBagMsg.getPrice()+"星钻)";
                    SpannableString one = new SpannableString(text);
                    // The span ends sit just before "为" and "开出" and start just after them.
                    // Because indexOf finds the first match, the layout expects each marker to
                    // appear first in its fixed place.
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FC80FD)), 0, text.indexOf("为"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FC80FD)), text.indexOf("为") + 1, text.indexOf("开出"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    one.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_F8FE54)), text.indexOf("开出") + 2, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    dynamicEntity.setDynamicText(new StaticLayout(
                            one,
                            0,
                            one.length(),
                            textPaint,
                            0,
                            Layout.Alignment.ALIGN_CENTER,
                            1.0f,
                            0.0f,
                            false
                    ), "fudaitext");

                    SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                    animationView.setImageDrawable(drawable);
                    animationView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {

        }
    }
    /**
     * Plays any SVGA URL as is, with nothing substituted. A failed parse does nothing.
     */
    public void svgaPlay(SVGAImageView animationView, String url) {

        SVGAParser.Companion.shareParser().parse(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                animationView.setVideoItem(videoItem);
                animationView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
    /**
     * 判断底部虚拟按键是否需要显示
     */
    public boolean checkDeviceHasNavigationBar2(Activity activity) {
        // 通过判断设备是否有返回键、菜单键(不是虚拟键,是手机硬件)来确定是否有navigation bar
        boolean haveMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey();
        boolean haveBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // Either hardware key alone is taken to mean the device has no on-screen bar. The method
        // returns true only when both are absent.
        if (haveMenuKey || haveBackKey) {
            return false;
        } else {
            return true;
        }
    }

}
