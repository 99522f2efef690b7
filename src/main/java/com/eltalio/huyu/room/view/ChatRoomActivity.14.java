package com.eltalio.huyu.room.view;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.KeyboardUtils;
import com.eltalio.base_library.utils.UserRankUtils;
import com.eltalio.base_library.view.MarqueeView;
import com.eltalio.huyu.R;
import com.eltalio.huyu.base.BaseActivity;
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
import com.eltalio.huyu.rongIM.message.SendFullBroadcastMsg;
import com.eltalio.huyu.room.listener.onBannerListener;
import com.eltalio.huyu.room.listener.onRoomDataModelListener;
import com.eltalio.huyu.room.listener.onRoomModelListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.eltalio.huyu.util.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Room screen. The banner part receives events through onBannerListener. Each banner type has its
 * own layout fields, and those same view instances are refilled on every call.
 */
public class ChatRoomActivity extends BaseActivity
implements View.OnClickListener,
onRoomDataModelListener, onRoomModelListener,
KeyboardUtils.OnSoftInputChangedListener, onBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    private RelativeLayout banner_star_layout;
    private ImageView banner_start_shine_gift;
    private TextView banner_start_shine_id;
    private TextView banner_start_shine_num;
    private FrameLayout chatRoomBannerFragLayout;
    private RelativeLayout chatRoomBannerSingleLayout;
    private RelativeLayout chatRoomBannerWholeLayout;
    private RelativeLayout chat_room_banner_confession_layout;
    private SVGAImageView chat_room_banner_confession_svga_image;
    private TextView chat_room_banner_lottery_id;
    private RelativeLayout chat_room_banner_lottery_layout;
    private TextView chat_room_banner_lottery_number;
    private RelativeLayout chat_room_banner_member_layout;
    private RelativeLayout chat_room_banner_senior_climbing;
    private ImageView chat_room_banner_single_gift;
    private TextView chat_room_banner_single_id;
    private TextView chat_room_banner_single_number;
    private ImageView chat_room_banner_single_personnel;
    private TextView chat_room_banner_single_personnel_name;
    private TextView chat_room_banner_single_room_name;
    private ImageView chat_room_banner_whole_gift;
    private TextView chat_room_banner_whole_id;
    private TextView chat_room_banner_whole_number;
    private ImageView chat_room_banner_whole_personnel;
    private TextView chat_room_banner_whole_personnel_name;
    private TextView chat_room_banner_whole_room_name;
    private RelativeLayout chat_room_lucky_banner_layout;
    private ImageView chat_room_lucky_boos_icon;
    private TextView chat_room_lucky_boss;
    private ImageView chat_room_lucky_gift_icon;
    private TextView chat_room_lucky_gift_name;
    private TextView chat_room_lucky_room_name;
    private TextView chat_room_lucky_wheat;
    private RoundedImageView chat_room_static_banner_intimacy_left_head;
    private TextView chat_room_static_banner_intimacy_left_name;
    private TextView chat_room_static_banner_intimacy_remark;
    private RoundedImageView chat_room_static_banner_intimacy_right_head;
    private TextView chat_room_static_banner_intimacy_right_name;
    private TextView chat_room_static_banner_intimacy_right_relation;
    private RelativeLayout chat_room_static_banner_intimacy_success;
    private RelativeLayout chat_room_static_banner_lottery_layout;
    private LinearLayout chat_room_static_banner_senior_climbing;
    private ImageView chat_room_static_banner_senior_climbing_head;
    private TextView chat_room_static_banner_senior_climbing_name;
    private TextView chat_room_static_banner_senior_climbing_num;
    private RelativeLayout chat_room_static_banner_single_layout;
    private RelativeLayout chat_room_static_banner_whole_layout;
    private RelativeLayout chat_room_static_lucky_banner_layout;
    private RelativeLayout rlBannerBroadcast;
    private RoomDataModel roomDataModel;
    private TextView room_banner_lottery_gift_name;
    private ImageView room_banner_lottery_gift_pic;
    private ImageView room_banner_lottery_pic;
    private ImageView room_rank_banner_back;
    private TextView room_rank_banner_level;
    private TextView room_rank_banner_name;
    /**
     * Screen width in pixels. Every banner offset subtracts a DpUtils.dip2px result from it, so
     * both values must be in pixels.
     */
    private int screenWidth;
    private SVGAImageView svgaStarShineBg;
    private MarqueeView tvBroadcastInfo;
    private TextView tvBroadcastName;
    private TextView tvStartShineName;
    private RelativeLayout user_rank_banner_layout;
    private ImageView user_rank_banner_layout_pic;
    private SVGAImageView user_rank_banner_svga;

    // Fills the banner layout for the given banner type, places it off screen to the right and animates it in.
    @Override
    public void onBanner(int bannerType, Object objects) {
        // The shared banner frame is shown before any case runs. It is not hidden here, even when
        // bannerType matches no case.
        if(chatRoomBannerFragLayout.getVisibility() == View.GONE){
            chatRoomBannerFragLayout.setVisibility(View.VISIBLE);
        }
        // bannerType decides how objects is cast, so a payload of any other class than the case
        // expects throws ClassCastException. Every case places its layout with one rule: for a
        // banner width W in pixels, rightMargin = -(screenWidth - (screenWidth - W) / 2). For
        // example, screenWidth 1080 and W 1020 (340 dp at density 3) give (1080 - 1020) / 2 = 30
        // and a margin of -1050. Integer division drops the half pixel, so 1081 also gives 30. A
        // banner wider than the screen makes the inner term negative: 720 and 1200 give -240 and a
        // margin of -960. Each case passes that same margin to animationBanner.
        switch (bannerType) {
            case 1: {
                BannerGiftMsg singleMsg = (BannerGiftMsg) objects;
                // On an emulator this type fills static text and image views instead of playing an
                // SVGA animation. It also uses 300 dp where the animated branch uses 340 dp, so
                // the two branches get different offsets.
                if (CacheManager.getInstance().isEmulator()) {
                    // This cast works only while the layout's parent is a LinearLayout. Any other
                    // parent type throws ClassCastException here.
                    LinearLayout.LayoutParams chat_room_static_banner_single_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_single_layout.getLayoutParams();
                    // Despite the name, this value enters the offset rule as the banner width.
                    int chat_room_static_banner_single_height = DpUtils.dip2px(this, 300);
                    int deviationHeight = (screenWidth - chat_room_static_banner_single_height) / 2;
                    chat_room_static_banner_single_layout_params.rightMargin = -(screenWidth - deviationHeight);
                    chat_room_static_banner_single_layout.setLayoutParams(chat_room_static_banner_single_layout_params);
                    GlideUtils.loadCircleIcon(this, singleMsg.getGiftPic(), chat_room_banner_single_gift);
                    GlideUtils.loadCircleIcon(this, singleMsg.getGiverPic(), chat_room_banner_single_personnel);
                    // Count text is built by concatenation with leading spaces. The emulator
                    // branches of types 2, 3 and 6 use their own spacing.
                    chat_room_banner_single_number.setText("  x " + singleMsg.getNum());
                    chat_room_banner_single_personnel_name.setText(singleMsg.getGiverName());
                    chat_room_banner_single_room_name.setText(singleMsg.getAccepterName());
                    chat_room_banner_single_id.setText("   ID:" + singleMsg.getRoomNo());
                    chat_room_static_banner_single_layout.requestLayout();
                    chat_room_static_banner_single_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_single_layout, bannerType, chat_room_static_banner_single_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams chatRoomBannerSingleLayoutParams = (LinearLayout.LayoutParams)
                            chatRoomBannerSingleLayout.getLayoutParams();
                    int refreshBannerSingleWidth = DpUtils.dip2px(this, 340);
                    int deviationWidth = (screenWidth - refreshBannerSingleWidth) / 2;
                    int rightMargin = -(screenWidth - deviationWidth);
                    chatRoomBannerSingleLayoutParams.rightMargin = rightMargin;
                    chatRoomBannerSingleLayout.setLayoutParams(chatRoomBannerSingleLayoutParams);
                    // The SVGA view is looked up by id on each call, and only the animated branch
                    // uses it.
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_single_view);
                    roomDataModel.loadBannerAnimation(mImageAnim, singleMsg);
                    chatRoomBannerSingleLayout.requestLayout();
                    chatRoomBannerSingleLayout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chatRoomBannerSingleLayout, bannerType, rightMargin);
                }
                break;
            }
            case 2: {
                HuYuBannerRoomGiftMsg wholeMsg = (HuYuBannerRoomGiftMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_banner_whole_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_whole_layout.getLayoutParams();
                    int chat_room_static_banner_whole_height = DpUtils.dip2px(this, 340);
                    int deviationHeight = (screenWidth - chat_room_static_banner_whole_height) / 2;
                    chat_room_static_banner_whole_layout_params.rightMargin = -(screenWidth - deviationHeight);
                    chat_room_static_banner_whole_layout.setLayoutParams(chat_room_static_banner_whole_layout_params);

                    GlideUtils.loadCircleIcon(this, wholeMsg.getGiftPic(), chat_room_banner_whole_gift);
                    GlideUtils.loadCircleIcon(this, wholeMsg.getGiverPic(), chat_room_banner_whole_personnel);
                    chat_room_banner_whole_number.setText("x " + wholeMsg.getNum());
                    chat_room_banner_whole_personnel_name.setText(wholeMsg.getGiverName());
                    chat_room_banner_whole_room_name.setText(wholeMsg.getTitle());
                    chat_room_banner_whole_id.setText("   ID:" + wholeMsg.getRoomNo());
                    // The star block sits in a reused view. When no star user is attached (id 0 or
                    // below) it is hidden explicitly, otherwise the previous banner's star would
                    // remain visible.
                    if (wholeMsg.getStarUserId() > 0) {
                        findViewById(R.id.rlAllMikeStar).setVisibility(View.VISIBLE);
                        ImageView imgStarPic = findViewById(R.id.imgStarPic);
                        GlideUtils.loadCircleIcon(this, wholeMsg.getStarUserProfilePictureKey(), imgStarPic);
                    } else {
                        findViewById(R.id.rlAllMikeStar).setVisibility(View.GONE);
                    }
                    chat_room_static_banner_whole_layout.requestLayout();
                    chat_room_static_banner_whole_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_whole_layout, bannerType, chat_room_static_banner_whole_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams chatRoomBannerWholeLayoutParams = (LinearLayout.LayoutParams)
                            chatRoomBannerWholeLayout.getLayoutParams();
                    int refreshBannerWholeWidth = DpUtils.dip2px(this, 340);
                    int deviationWidth = (screenWidth - refreshBannerWholeWidth) / 2;
                    int rightMargin = -(screenWidth - deviationWidth);
                    chatRoomBannerWholeLayoutParams.rightMargin = rightMargin;
                    chatRoomBannerWholeLayout.setLayoutParams(chatRoomBannerWholeLayoutParams);
                    // This block mirrors the emulator star block, but with the phone-layout ids,
                    // so each branch keeps its own star view in step.
                    if (wholeMsg.getStarUserId() > 0) {
                        findViewById(R.id.rlPhoneAllMikeStar).setVisibility(View.VISIBLE);
                        ImageView imgStarPic = findViewById(R.id.imgPhoneStarPic);
                        GlideUtils.loadCircleIcon(this, wholeMsg.getStarUserProfilePictureKey(), imgStarPic);
                    } else {
                        findViewById(R.id.rlPhoneAllMikeStar).setVisibility(View.GONE);
                    }
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_whole_view);
                    roomDataModel.loadBannerAnimation(mImageAnim, wholeMsg);
                    chatRoomBannerWholeLayout.requestLayout();
                    chatRoomBannerWholeLayout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chatRoomBannerWholeLayout, bannerType, rightMargin);
                }
                break;
            }
            case 3: {
                BannerLuckDrawMsg luckDrawMsg = (BannerLuckDrawMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_banner_lottery_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_lottery_layout.getLayoutParams();
                    // Lottery uses 300 dp on the emulator and 400 dp on the animated branch, so
                    // the start offsets differ.
                    int chat_room_static_banner_single_height = DpUtils.dip2px(this, 300);
                    int deviationHeight = (screenWidth - chat_room_static_banner_single_height) / 2;
                    chat_room_static_banner_lottery_layout_params.rightMargin = -(screenWidth - deviationHeight);
                    chat_room_static_banner_lottery_layout.setLayoutParams(chat_room_static_banner_lottery_layout_params);
                    GlideUtils.loadCircleIcon(this, luckDrawMsg.getPic(), room_banner_lottery_pic);
                    GlideUtils.loadCircleIcon(this, luckDrawMsg.getGiftPic(), room_banner_lottery_gift_pic);
                    room_banner_lottery_gift_name.setText(luckDrawMsg.getName());
                    chat_room_banner_lottery_number.setText("x " + luckDrawMsg.getNum());
                    chat_room_banner_lottery_id.setText("   ID:" + luckDrawMsg.getRoomNo());
                    chat_room_static_banner_lottery_layout.requestLayout();
                    chat_room_static_banner_lottery_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_lottery_layout, bannerType, chat_room_static_banner_lottery_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams chat_room_banner_lottery_layout_params = (LinearLayout.LayoutParams)
                            chat_room_banner_lottery_layout.getLayoutParams();
                    int chat_room_banner_lottery_width = DpUtils.dip2px(this, 400);
                    int deviationWidth = (screenWidth - chat_room_banner_lottery_width) / 2;
                    chat_room_banner_lottery_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_banner_lottery_layout.setLayoutParams(chat_room_banner_lottery_layout_params);
                    // LuckType 1 shows the bottle SVGA view. Every other value shows the twist
                    // view. Both load the same message.
                    if (luckDrawMsg.getLuckType() == 1) {
                        // 漂流瓶 LuckType
                        findViewById(R.id.chat_room_banner_lottery_bottle_view).setVisibility(View.VISIBLE);
                        SVGAImageView bannerLotteryBottleView = findViewById(R.id.chat_room_banner_lottery_bottle_view);
                        roomDataModel.loadBannerAnimation(bannerLotteryBottleView, luckDrawMsg);
                    } else {
                        // 幸运扭蛋
                        findViewById(R.id.chat_room_banner_lottery_twist_view).setVisibility(View.VISIBLE);
                        SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_lottery_twist_view);
                        roomDataModel.loadBannerAnimation(mImageAnim, luckDrawMsg);
                    }
                    chat_room_banner_lottery_layout.requestLayout();
                    chat_room_banner_lottery_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_banner_lottery_layout, bannerType, chat_room_banner_lottery_layout_params.rightMargin);

                }
                break;
            }
            case 4: {
                BannerRankUpMsg bannerRankUpMsg = (BannerRankUpMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    // On an emulator the low-level layout is always shown and filled with picture,
                    // name and rank name. The SVGA loads only for level 8.
                    findViewById(R.id.user_rank_banner_low_level_layout).setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams user_rank_banner_layout_params = (LinearLayout.LayoutParams)
                            user_rank_banner_layout.getLayoutParams();
                    int user_rank_banner_width = DpUtils.dip2px(this, 400);
                    int deviationWidth = (screenWidth - user_rank_banner_width) / 2;
                    user_rank_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    user_rank_banner_layout.setLayoutParams(user_rank_banner_layout_params);
                    user_rank_banner_layout.requestLayout();
                    GlideUtils.loadCircleIcon(this, bannerRankUpMsg.getPic(), user_rank_banner_layout_pic);
                    room_rank_banner_name.setText(bannerRankUpMsg.getName());
                    room_rank_banner_level.setText(bannerRankUpMsg.getRankName());

                    // The level is converted with Integer.valueOf at every use. 8 is the only
                    // value that triggers the animation on this branch.
                    if (Integer.valueOf(bannerRankUpMsg.getLevel()) == 8) {
                        roomDataModel.loadBannerAnimation(user_rank_banner_svga, bannerRankUpMsg);
                    }

                    // rankBanner and assignment both receive the same numeric level, so the banner
                    // style and its back image follow one value.
                    UserRankUtils.getInstance().rankBanner(user_rank_banner_layout, user_rank_banner_svga,
                            Integer.valueOf(bannerRankUpMsg.getLevel()));
                    UserRankUtils.getInstance().assignment(ChatRoomActivity.this, room_rank_banner_back, Integer.valueOf(bannerRankUpMsg.getLevel()));
                    user_rank_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(user_rank_banner_layout, bannerType, user_rank_banner_layout_params.rightMargin);
                } else {
                    LinearLayout.LayoutParams user_rank_banner_layout_params = (LinearLayout.LayoutParams)
                            user_rank_banner_layout.getLayoutParams();
                    int user_rank_banner_width = DpUtils.dip2px(this, 400);
                    int deviationWidth = (screenWidth - user_rank_banner_width) / 2;
                    user_rank_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    user_rank_banner_layout.setLayoutParams(user_rank_banner_layout_params);
                    user_rank_banner_layout.requestLayout();

                    // The animated branch inverts the emulator logic. Level 8 shows and fills the
                    // low-level layout, every other level hides it, and the SVGA then loads for
                    // all levels.
                    if (Integer.valueOf(bannerRankUpMsg.getLevel()) == 8) {
                        findViewById(R.id.user_rank_banner_low_level_layout).setVisibility(View.VISIBLE);
                        GlideUtils.loadCircleIcon(this, bannerRankUpMsg.getPic(), user_rank_banner_layout_pic);
                        room_rank_banner_name.setText(bannerRankUpMsg.getName());
                        room_rank_banner_level.setText(bannerRankUpMsg.getRankName());
                        UserRankUtils.getInstance().assignment(ChatRoomActivity.this, room_rank_banner_back, Integer.valueOf(bannerRankUpMsg.getLevel()));
                    } else {
                        findViewById(R.id.user_rank_banner_low_level_layout).setVisibility(View.GONE);
                    }

                    // This load runs for every level on this branch, unlike the level-8-only load
                    // on the emulator.
                    roomDataModel.loadBannerAnimation(user_rank_banner_svga, bannerRankUpMsg);
                    user_rank_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(user_rank_banner_layout, bannerType, user_rank_banner_layout_params.rightMargin);
                }
                break;
            }
            case 5: {
                BannerStarShineMsg bannerStarShineMsg = (BannerStarShineMsg) objects;
                // Type 5 has no emulator variant: the star banner always loads its SVGA. The
                // variable name is reused from the rank case but holds banner_star_layout's
                // params.
                LinearLayout.LayoutParams user_rank_banner_layout_params = (LinearLayout.LayoutParams)
                        banner_star_layout.getLayoutParams();
                int star_banner_width = DpUtils.dip2px(this, 400);
                int deviationWidth = (screenWidth - star_banner_width) / 2;
                user_rank_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                banner_star_layout.setLayoutParams(user_rank_banner_layout_params);
                banner_star_layout.requestLayout();

                GlideUtils.loadCircleIcon(this, bannerStarShineMsg.getGiftPic(), banner_start_shine_gift);
                // Room number and count are set as returned, with no "ID:" or "x" prefix, unlike
                // the other banners.
                banner_start_shine_id.setText(bannerStarShineMsg.getRoomNo());
                banner_start_shine_num.setText(bannerStarShineMsg.getNum());
                tvStartShineName.setText(bannerStarShineMsg.getGiverName());
                roomDataModel.loadBannerAnimation(svgaStarShineBg, bannerStarShineMsg);

                roomDataModel.animationBanner(banner_star_layout, bannerType, user_rank_banner_layout_params.rightMargin);
                break;
            }
            case 6: {
                BannerLuckyBagMsg luckyBagMsg = (BannerLuckyBagMsg) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_lucky_banner_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_lucky_banner_layout.getLayoutParams();
                    // The lucky bag banner is 350 dp wide on the emulator and 330 dp on the
                    // animated branch, so the offsets differ by the 20 dp gap halved.
                    int chat_room_banner_width = DpUtils.dip2px(this, 350);
                    int deviationWidth = (screenWidth - chat_room_banner_width) / 2;
                    chat_room_static_lucky_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_static_lucky_banner_layout.setLayoutParams(chat_room_static_lucky_banner_layout_params);
                    chat_room_static_lucky_banner_layout.requestLayout();

                    GlideUtils.loadCircleIcon(this, luckyBagMsg.getGiverPic(), chat_room_lucky_boos_icon);
                    GlideUtils.loadCircleIcon(this, luckyBagMsg.getGiftPic(), chat_room_lucky_gift_icon);
                    chat_room_lucky_room_name.setText("   ID:" + luckyBagMsg.getRoomNo());
                    chat_room_lucky_boss.setText(luckyBagMsg.getGiverName());
                    // Gift text reads as name followed by the price in parentheses.
                    chat_room_lucky_gift_name.setText(luckyBagMsg.getGiftName() + "(" + luckyBagMsg.getPrice() + ")");
                    chat_room_lucky_wheat.setText(luckyBagMsg.getAccepterName());

                    chat_room_static_lucky_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_lucky_banner_layout, bannerType, chat_room_static_lucky_banner_layout_params.rightMargin);
                } else {
                    // On this branch the animation is requested before the offset is applied.
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_lucky_banner_view);
                    roomDataModel.loadBannerAnimation(mImageAnim, luckyBagMsg);
                    LinearLayout.LayoutParams chat_room_lucky_banner_layout_params = (LinearLayout.LayoutParams)
                            chat_room_lucky_banner_layout.getLayoutParams();
                    int chat_room_lucky_banner_width = DpUtils.dip2px(this, 330);
                    int deviationWidth = (screenWidth - chat_room_lucky_banner_width) / 2;
                    chat_room_lucky_banner_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_lucky_banner_layout.setLayoutParams(chat_room_lucky_banner_layout_params);
                    chat_room_lucky_banner_layout.requestLayout();
                    chat_room_lucky_banner_layout.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_lucky_banner_layout, bannerType, chat_room_lucky_banner_layout_params.rightMargin);
                }
                break;
            }
            case 7: {
                GiftUnburdenMessage giftUnburdenMessage = (GiftUnburdenMessage) objects;
                // Type 7 makes the layout visible before setting its offset. It loads through
                // loadBannerSvga instead of loadBannerAnimation, and runs the same way on emulator
                // and device.
                chat_room_banner_confession_layout.setVisibility(View.VISIBLE);
                roomDataModel.loadBannerSvga(chat_room_banner_confession_svga_image, giftUnburdenMessage);
                LinearLayout.LayoutParams chat_room_banner_confession_layout_params = (LinearLayout.LayoutParams)
                        chat_room_banner_confession_layout.getLayoutParams();
                int chat_room_banner_confession_width = DpUtils.dip2px(this, 360);
                int deviationWidth = (screenWidth - chat_room_banner_confession_width) / 2;
                chat_room_banner_confession_layout_params.rightMargin = -(screenWidth - deviationWidth);
                chat_room_banner_confession_layout.setLayoutParams(chat_room_banner_confession_layout_params);
                chat_room_banner_confession_layout.requestLayout();
                roomDataModel.animationBanner(chat_room_banner_confession_layout, bannerType, chat_room_banner_confession_layout_params.rightMargin);
                break;
            }
            case 8: {
                SendFullBroadcastMsg sendFullBroadcastMsg = (SendFullBroadcastMsg) objects;
                LinearLayout.LayoutParams rlBannerBroadcastLayoutParams = (LinearLayout.LayoutParams)
                        rlBannerBroadcast.getLayoutParams();
                int rlBannerBroadcastWidth = DpUtils.dip2px(this, 340);
                int rlBannerBroadcastDeviationWidth = (screenWidth - rlBannerBroadcastWidth) / 2;
                rlBannerBroadcastLayoutParams.rightMargin = -(screenWidth - rlBannerBroadcastDeviationWidth);
                rlBannerBroadcast.setLayoutParams(rlBannerBroadcastLayoutParams);
                rlBannerBroadcast.requestLayout();
                // The name view is filled from getAvatar, as returned.
                tvBroadcastName.setText(sendFullBroadcastMsg.getAvatar());
                // setContent receives the emulator flag. On an emulator the marquee is then
                // stopped so the remark stays static.
                tvBroadcastInfo.setContent(sendFullBroadcastMsg.getRemark(), CacheManager.getInstance().isEmulator());
                if (CacheManager.getInstance().isEmulator()) {
                    tvBroadcastInfo.stopRoll();
                }
                rlBannerBroadcast.setVisibility(View.VISIBLE);
                roomDataModel.animationBanner(rlBannerBroadcast, bannerType, rlBannerBroadcastLayoutParams.rightMargin);
                break;
            }
            case 9: {
                BannerMemberUpMessage bannerMemberUp = (BannerMemberUpMessage) objects;
                LinearLayout.LayoutParams chat_room_banner_member_layout_params = (LinearLayout.LayoutParams)
                        chat_room_banner_member_layout.getLayoutParams();
                int chat_room_banner_member_width = DpUtils.dip2px(this, 400);
                int deviationMemberWidth = (screenWidth - chat_room_banner_member_width) / 2;
                chat_room_banner_member_layout_params.rightMargin = -(screenWidth - deviationMemberWidth);
                chat_room_banner_member_layout.setLayoutParams(chat_room_banner_member_layout_params);
                chat_room_banner_member_layout.requestLayout();
                SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_member_view);
                roomDataModel.loadBannerAnimation(mImageAnim, bannerMemberUp);
                chat_room_banner_member_layout.setVisibility(View.VISIBLE);
                roomDataModel.animationBanner(chat_room_banner_member_layout, bannerType, chat_room_banner_member_layout_params.rightMargin);
                break;
            }
            case 10: {
                BannerClimbingMessage bannerClimbing = (BannerClimbingMessage) objects;
                if (CacheManager.getInstance().isEmulator()) {
                    LinearLayout.LayoutParams chat_room_static_banner_senior_climbing_layout_params = (LinearLayout.LayoutParams)
                            chat_room_static_banner_senior_climbing.getLayoutParams();
                    // Both climbing branches use 360 dp, so the offset is the same whichever
                    // layout is shown.
                    int chat_room_static_banner_senior_climbing_width = DpUtils.dip2px(this, 360);
                    int deviationWidth = (screenWidth - chat_room_static_banner_senior_climbing_width) / 2;
                    // Type is compared as a string. "1" picks the senior background and any other
                    // value picks the ordinary one. Calling equals on getType() requires a
                    // non-null type.
                    chat_room_static_banner_senior_climbing.setBackgroundResource(bannerClimbing.getType().equals("1") ?
                            R.drawable.chat_room_static_banner_senior_climbing :
                            R.drawable.chat_room_static_banner_ordinary_climbing);
                    GlideUtils.loadCircleIcon(this, bannerClimbing.getGiftProfilePictureKey(), chat_room_static_banner_senior_climbing_head);
                    chat_room_static_banner_senior_climbing_num.setText(" x " + bannerClimbing.getNumber());
                    chat_room_static_banner_senior_climbing_name.setText(bannerClimbing.getAvatar());
                    // On this branch the margin is applied after the content is filled.
                    chat_room_static_banner_senior_climbing_layout_params.rightMargin = -(screenWidth - deviationWidth);
                    chat_room_static_banner_senior_climbing.setLayoutParams(chat_room_static_banner_senior_climbing_layout_params);
                    chat_room_static_banner_senior_climbing.requestLayout();
                    chat_room_static_banner_senior_climbing.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_static_banner_senior_climbing, bannerType, chat_room_static_banner_senior_climbing_layout_params.rightMargin);
                } else {
                    // The animated branch loads the SVGA into its own layout and does not touch
                    // the emulator's static views.
                    SVGAImageView mImageAnim = findViewById(R.id.chat_room_banner_senior_svga_image);
                    roomDataModel.loadBannerAnimation(mImageAnim, bannerClimbing);
                    LinearLayout.LayoutParams chat_room_senior_climbing_layout_params = (LinearLayout.LayoutParams)
                            chat_room_banner_senior_climbing.getLayoutParams();
                    int senior_climbing_width = DpUtils.dip2px(this, 360);
                    int deviationSeniorWidth = (screenWidth - senior_climbing_width) / 2;
                    chat_room_senior_climbing_layout_params.rightMargin = -(screenWidth - deviationSeniorWidth);
                    chat_room_banner_senior_climbing.setLayoutParams(chat_room_senior_climbing_layout_params);
                    chat_room_banner_senior_climbing.requestLayout();
                    chat_room_banner_senior_climbing.setVisibility(View.VISIBLE);
                    roomDataModel.animationBanner(chat_room_banner_senior_climbing, bannerType, chat_room_senior_climbing_layout_params.rightMargin);
                }
                break;
            }
            case 11: {
                BannerIntimacySuccessMessage bannerIntimacySuccessMessage = (BannerIntimacySuccessMessage) objects;
                LinearLayout.LayoutParams chat_room_static_banner_intimacy_success_layout_params = (LinearLayout.LayoutParams)
                        chat_room_static_banner_intimacy_success.getLayoutParams();
                // The intimacy banner is 375 dp wide on both branches, and the offset is computed
                // once before the branch.
                int chat_room_static_banner_intimacy_success_width = DpUtils.dip2px(this, 375);
                int deviationSeniorIntimacyWidth = (screenWidth - chat_room_static_banner_intimacy_success_width) / 2;
                SVGAImageView chatRoomBannerIntimacySuccessSvgaImage = findViewById(R.id.chat_room_banner_intimacy_success_svga_image);
                // On an emulator the SVGA view is hidden and a static background is chosen by
                // type: 1 gives the CP drawable, anything else the other one. Otherwise the SVGA
                // is shown, and background resource 0 removes any static drawable so only the
                // animation is seen.
                if (CacheManager.getInstance().isEmulator()) {
                    chatRoomBannerIntimacySuccessSvgaImage.setVisibility(View.GONE);
                    chat_room_static_banner_intimacy_success.setBackgroundResource(
                            bannerIntimacySuccessMessage.getType() == 1 ?
                                    R.drawable.chat_room_static_banner_intimacy_cp_success :
                                    R.drawable.chat_room_static_banner_intimacy_zy_success);
                } else {
                    chatRoomBannerIntimacySuccessSvgaImage.setVisibility(View.VISIBLE);
                    roomDataModel.loadBannerAnimation(chatRoomBannerIntimacySuccessSvgaImage, bannerIntimacySuccessMessage);
                    chat_room_static_banner_intimacy_success.setBackgroundResource(0);
                }
                chat_room_static_banner_intimacy_left_name.setText(bannerIntimacySuccessMessage.getUserAvatar());
                chat_room_static_banner_intimacy_right_name.setText(bannerIntimacySuccessMessage.getTarUserAvatar());
                // Type 1 shows the CP relation text and any other type shows the close-friend
                // text, matching the background choice above.
                chat_room_static_banner_intimacy_right_relation.setText(bannerIntimacySuccessMessage.getType() == 1 ? "结为CP" : "结为挚友");
                chat_room_static_banner_intimacy_remark.setText(bannerIntimacySuccessMessage.getRemark());
                // Both heads fall back to the default avatar drawable when loading does not
                // produce an image.
                GlideUtils.getInstance().LoadImage150(this, bannerIntimacySuccessMessage.getTarUserProfilePictureKey(), R.drawable.hy_user_default_avatar, chat_room_static_banner_intimacy_left_head);
                GlideUtils.getInstance().LoadImage150(this, bannerIntimacySuccessMessage.getUserProfilePictureKey(), R.drawable.hy_user_default_avatar, chat_room_static_banner_intimacy_right_head);
                chat_room_static_banner_intimacy_success_layout_params.rightMargin = -(screenWidth - deviationSeniorIntimacyWidth);
                chat_room_static_banner_intimacy_success.setLayoutParams(chat_room_static_banner_intimacy_success_layout_params);
                chat_room_static_banner_intimacy_success.requestLayout();
                chat_room_static_banner_intimacy_success.setVisibility(View.VISIBLE);
                roomDataModel.animationBanner(chat_room_static_banner_intimacy_success, bannerType, chat_room_static_banner_intimacy_success_layout_params.rightMargin);
                break;
            }
            // Unknown banner types change nothing beyond showing the shared frame at the top.
            default:
                break;
        }
    }

}
