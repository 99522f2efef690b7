/*
 * Custom RelativeLayout that inflates the room_item_icon layout into itself and drives one seat
 * avatar. It sizes the avatar from XML attributes and sets the level icon, number badge and gender
 * art. It also runs the speaking ring effects, the mute and lock overlays, a countdown label and a
 * Lottie star overlay. Each speaking effect is a chain of AnimatorSets built lazily on the inner
 * and image ring views. One set's end listener, or the Handler, starts the next set while
 * isAnimationCancel is true. cancelAnimation and empty both stop the sets, but only empty nulls
 * them, so the next startAnimation call rebuilds them.
 */
package com.eltalio.base_library.widget;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltalio.base_library.R;
import com.eltalio.base_library.model.Event;
import com.eltalio.base_library.model.WheatDownTime;
import com.eltalio.base_library.utils.DpUtils;
import com.eltalio.base_library.utils.GlideUtils;
import com.eltalio.base_library.view.CountDownTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * The public methods are state switches that callers combine. For example, micDelUser resets a
 * seat, startSpeak and startAnimation show speech, and lockMic with unLockMic toggle the lock
 * overlay. Each switch first hides or stops what the previous state showed.
 */
public class CustomDynamicAvatar extends RelativeLayout {

    private String TAG = "CustomDynamicAvatar";
    //麦位等级图标 0房主 1 jab 2 put 3 boss
    private int anInt;

    //是否是游戏房
    private boolean isGame;

    /**
     * Filled from the number attribute in the constructor. getInt returns a primitive that is
     * autoboxed, so the field is never null after construction.
     */
    private Integer number;

    //是否是麦位
    private boolean isCombat;

    //图片 0男  1女
    private int gender;
    //总大小 自定义
    private Integer customWidth;
    //门户大小
    private Integer aperture_width;
    //星级角标
    private Integer item_img_width;
    //锁麦大小
    private Integer lock_wheat_width;
    //文本大小
     private Integer charm_text_size;
    //魅力值大小
    private Integer charm_height;
    //内圈大小
    private Integer item_inside_width;
    //孩子头像
    private Integer user_head_resource;

    /**
     * Root of the inflated layout. setCustomWidth and the custom_width attribute resize it.
     */
    private RelativeLayout itemMain;
    //头像容器
    private RoundedImageView chat_room_user_item_bg_inside;
    //头像背景
    private RoundedImageView chat_room_user_item_bg_image;

    //外 声波
    private RoundedImageView chat_room_user_item_bg_external;
    //头像
    private ImageView chat_room_user_item_img;
    //闭麦标志
    private ImageView chat_room_user_item_lock_wheat;
    /**
     * Central lock circle. lockMic shows it, and micAddUser and unLockMic hide it.
     */
    private CircleImageView chat_room_user_item_lock;
    //没人锁麦默认背景
    private RelativeLayout chat_room_user_item_rel;
    //表情
    private ImageView chat_room_user_item_expression;
    //魅力值
    private TextView chat_room_charm;

    //头像边框
    private ImageView chat_room_user_item_head;

    /**
     * Not driven by this class. getUserSVGA hands it to callers.
     */
    private SVGAImageView chat_room_user_item_gif_image;

    /**
     * Seat number badge. Its text comes from number or setNumber, and its background comes from
     * gender.
     */
    private TextView chat_room_wheat_number_icon;

    /**
     * Gender-specific image whose visibility is set once in initView(Context).
     */
    private ImageView chat_room_wheat_aperture;

    /**
     * Lottie overlay that setMikeStarDownTime plays and then hides when its timer finishes.
     */
    private LottieAnimationView chatRoomMikeStar;

    /**
     * What these five sets animate depends on sonicType: types 0 and 3 use animatorSet and
     * animatorSet1, types 1 and 2 use the same pair with other resources, and type 4 uses
     * animatorSet plus the three rotation sets.
     */
    private AnimatorSet animatorSet;
    private AnimatorSet animatorSet1;
    private AnimatorSet rotationAnimation;
    private AnimatorSet rotationAnimation2;
    private AnimatorSet rotationAnimation3;

    /**
     * View Animation loaded once in initView(Context) and shared by the external and inner rings
     * in startSpeak.
     */
    private Animation externalAnimation;

    /**
     * True while an effect chain is looping. Every end listener and Handler case checks it before
     * starting the next set, so setting it to false ends the loop at the next hand-off.
     */
    private boolean isAnimationCancel;
    //当前语音包路径
    private String sonicPath;

    /**
     * Kept so a new setMikeStarDownTime call can cancel the previous timer before its onFinish
     * hides the star early.
     */
    private CountDownTimer mikeStarDownTimer;


    /**
     * Countdown label that only setDownTime shows and configures.
     */
    private CountDownTextView room_item_countdown;


    /**
     * Runtime variant of the custom_width sizing in initView(Context). A value of 0 leaves every
     * layout unchanged. One params object without a centering rule is shared by the three views,
     * so they all get the same square size, for example 60 gives 60dp by 60dp.
     */
    public void setCustomWidth(int customWidth) {
        this.customWidth = customWidth;
        if (customWidth != 0) {
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, customWidth), DpUtils.dip2px(context, customWidth));
            itemMain.setLayoutParams(layoutParams);
            chat_room_user_item_rel.setLayoutParams(layoutParams);
            chat_room_user_item_bg_external.setLayoutParams(layoutParams);
        }
    }

    /**
     * Chains to the three-argument constructor with no attributes, so every attribute read falls
     * back to 0 or false.
     */
    public CustomDynamicAvatar(Context context) {
        this(context, null);
    }

    /**
     * Used by XML inflation. Passes a default style attribute of 0.
     */
    public CustomDynamicAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Stored for DpUtils conversions, Glide loads and animator inflation in the later methods.
     */
    private Context context;
    public CustomDynamicAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The attribute defaults of 0 below double as "not set". Each size block in
        // initView(Context) skips its view when the value is 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDynamicAvatarMic);
        anInt = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_wheat, 0);
        number = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_number, 0);
        isCombat = typedArray.getBoolean(R.styleable.CustomDynamicAvatarMic_combat, false);
        isGame = typedArray.getBoolean(R.styleable.CustomDynamicAvatarMic_isGame, false);
        gender = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_gender, 0);
        customWidth = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_custom_width, 0);
        aperture_width = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_aperture_width, 0);
        item_img_width = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_item_img_width, 0);
        lock_wheat_width = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_lock_wheat_width, 0);
        charm_text_size = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_charm_text_size, 0);
        charm_height = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_charm_height, 0);
        item_inside_width = typedArray.getInt(R.styleable.CustomDynamicAvatarMic_item_inside_width, 0);
        user_head_resource = typedArray.getResourceId(R.styleable.CustomDynamicAvatarMic_user_head_resource, 0);
        //界面装置
        initView(context);

        // Every attribute is already copied into fields, so the array can be returned to the pool
        // here.
        typedArray.recycle();
    }

    @SuppressLint("SetTextI18n")
    private void initView(Context context) {


        // Inflates into this view with attachToRoot true, which returns this view itself, so the
        // lookups below search the inflated children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.room_item_icon, this, true);


        itemMain = inflate.findViewById(R.id.chat_room_user_item_main);

        chat_room_charm = inflate.findViewById(R.id.chat_room_charm);
        chat_room_user_item_rel = inflate.findViewById(R.id.chat_room_user_item_rel);
        chat_room_user_item_bg_image = inflate.findViewById(R.id.chat_room_user_item_bg_image);

        chat_room_user_item_bg_inside = inflate.findViewById(R.id.chat_room_user_item_bg_inside);


        chat_room_user_item_bg_external = inflate.findViewById(R.id.chat_room_user_item_bg_external);

        //表情
        chat_room_user_item_expression = inflate.findViewById(R.id.chat_room_user_item_expression);


        //头像 实际上功能是控制显示什么鸟
        chat_room_user_item_img = inflate.findViewById(R.id.chat_room_user_item_img);


        //右下角 锁麦 标志
        chat_room_user_item_lock_wheat = inflate.findViewById(R.id.chat_room_user_item_lock_wheat);
        //中间 锁麦背景

        chat_room_user_item_lock = inflate.findViewById(R.id.chat_room_user_item_lock);
        room_item_countdown = inflate.findViewById(R.id.room_item_countdown);

        chat_room_user_item_head = inflate.findViewById(R.id.chat_room_user_item_head);

        chat_room_user_item_gif_image = inflate.findViewById(R.id.chat_room_user_item_gif_image);

        chat_room_wheat_number_icon = inflate.findViewById(R.id.chat_room_wheat_number_icon);


        chat_room_wheat_aperture = inflate.findViewById(R.id.chat_room_wheat_aperture);


        chatRoomMikeStar = inflate.findViewById(R.id.chatRoomMikeStar);


        //修改麦位大小
        if (customWidth != null && customWidth != 0) {
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, customWidth), DpUtils.dip2px(context, customWidth));
            // CENTER_IN_PARENT is a yes/no rule, so the non-zero id given as subject just turns
            // centering on. The single params object is shared by all four views.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.chat_room_user_item_main);
            itemMain.setLayoutParams(layoutParams);
            chat_room_user_item_rel.setLayoutParams(layoutParams);
            chat_room_user_item_head.setLayoutParams(layoutParams);
            chat_room_user_item_bg_external.setLayoutParams(layoutParams);
        }
        //孩子头像
        if (user_head_resource != null && user_head_resource != 0) {
            chat_room_user_item_head.setVisibility(VISIBLE);
            chat_room_user_item_head.setImageResource(user_head_resource);
        } else {
            chat_room_user_item_head.setVisibility(GONE);
        }

        //更改门大小
        if (aperture_width != null && aperture_width != 0) {
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, aperture_width), DpUtils.dip2px(context, aperture_width));
            chat_room_wheat_aperture.setLayoutParams(layoutParams);
        }
        //修改头像大小
        if (item_img_width != null && item_img_width != 0) {
            // The avatar image and the lock circle get the same centered square, so the lock
            // covers the avatar exactly.
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, item_img_width), DpUtils.dip2px(context, item_img_width));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.chat_room_user_item_main);
            chat_room_user_item_img.setLayoutParams(layoutParams);
            chat_room_user_item_lock.setLayoutParams(layoutParams);

        }
        //锁麦区域
        if (lock_wheat_width != null && lock_wheat_width != 0) {
            // Pins the mute badge to the right and bottom edges of the avatar image. This is why
            // lockMic hides the avatar with INVISIBLE, which keeps its space.
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, lock_wheat_width), DpUtils.dip2px(context, lock_wheat_width));
            layoutParams.addRule(ALIGN_RIGHT, R.id.chat_room_user_item_img);
            layoutParams.addRule(ALIGN_BOTTOM, R.id.chat_room_user_item_img);
            chat_room_user_item_lock_wheat.setLayoutParams(layoutParams);
        }
        //魅力值区域
        if (charm_height != null && charm_height != 0) {
            // charm_height sets both width and height of the charm label.
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, charm_height), DpUtils.dip2px(context, charm_height));
            chat_room_charm.setLayoutParams(layoutParams);
        }

        //修改内圈大小
        if (item_inside_width != null && item_inside_width != 0) {
            RelativeLayout.LayoutParams layoutParams = new LayoutParams(DpUtils.dip2px(context, item_inside_width), DpUtils.dip2px(context, item_inside_width));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            chat_room_user_item_bg_inside.setLayoutParams(layoutParams);
            chat_room_user_item_bg_image.setLayoutParams(layoutParams);
        }
        if (charm_text_size != null && charm_text_size != 0) {
            // TextView.setTextSize(float) takes scaled pixels, so charm_text_size is read as sp.
            chat_room_charm.setTextSize(charm_text_size);
        }

        //设置界面
        if (anInt == 0) {
            //房主
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_host_icon);
        } else if (anInt == 1) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_jab_icon);
        } else if (anInt == 2) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_put_icon);
        } else if (anInt == 3) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_boss_icon);
        }


        //设置麦位显示
        chat_room_wheat_number_icon.setVisibility(isCombat ? VISIBLE : GONE);
        //门 是否显示
        chat_room_wheat_aperture.setVisibility(isCombat ? VISIBLE : GONE);

        //门 在游戏房是否显示
        chat_room_wheat_aperture.setVisibility(isGame ? VISIBLE : GONE);
        //显示蓝色或红色麦位背景
        chat_room_wheat_number_icon.setBackgroundResource(gender == 0 ? R.drawable.hy_chat_room_wheat_blue_icon : R.drawable.hy_chat_room_wheat_friends_maiwei_icon_red);
        //显示男墙或女墙
        chat_room_wheat_aperture.setImageResource(gender == 0 ? R.drawable.hy_chat_room_wheat_aperture_man : R.drawable.hy_chat_room_wheat_aperture_woman);
        //麦位数字
        if (number != null) {
            // Writes the seat number as plain digits, for example 3 becomes "3".
            chat_room_wheat_number_icon.setText(String.valueOf(number));
        }
        //用户说话，显示外圈

        externalAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha);


    }


    /**
     * Same mapping as the constructor's anInt block. A level outside 0 to 3 keeps the current
     * image.
     */
    public void setWheatLevel(int level) {
        if (level == 0) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_host_icon);
        } else if (level == 1) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_jab_icon);
        } else if (level == 2) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_put_icon);
        } else if (level == 3) {
            chat_room_user_item_img.setImageResource(R.drawable.hy_room_boss_icon);
        }
    }


    /**
     * 删除麦位
     */
    public void micDelUser() {
        // The order resets the seat fully. stopSpeak clears the loop flag and hides the rings,
        // unLockMic restores the avatar and hides the lock, and empty then nulls the sets safely
        // because the flag is already false.
        stopSpeak();
        unLockMic();
        empty();
        chat_room_user_item_lock_wheat.setVisibility(GONE);
        room_item_countdown.setVisibility(GONE);
    }

    /**
     * 添加麦位
     */
    public void micAddUser() {
        // Hides the empty-seat background and the lock, then cancelAnimation stops any ring effect
        // and hides the ring views.
        chat_room_user_item_rel.setVisibility(GONE);
        chat_room_user_item_lock.setVisibility(GONE);
        cancelAnimation();
    }

    /**
     * 开始说话
     */
    public void startSpeak() {
        // Calls micAddUser first so that leftover ring effects stop before the plain speaking
        // rings appear.
        micAddUser();

        // showSonicLayout resets all corner radii to 0. The radii below must therefore be set
        // after this call, or the rings would stay square.
        showSonicLayout(VISIBLE);
        //圆角度数
        chat_room_user_item_bg_external.setCornerRadius(DpUtils.dip2px(context, 380));
        //圆角 380可根据item实际大小数据相应更改
        chat_room_user_item_bg_inside.setCornerRadius(DpUtils.dip2px(context, 380));

        // Both rings share one Animation object, so they pulse in step and stopSpeak cancels both
        // at once.
        chat_room_user_item_bg_external.startAnimation(externalAnimation);
        chat_room_user_item_bg_inside.startAnimation(externalAnimation);
    }

    /**
     * 取消所有动画  如果有动画正在执行 直接停了
     */
    public void cancelAnimation() {
        // The flag is cleared before end(). end() fires the end listeners, and this way they see
        // false and start no next set.
        isAnimationCancel = false;
        if (animatorSet != null) {
            // end() jumps the set to its final values and fires onAnimationEnd. The following
            // cancel() then finds the set already ended. The sets are kept rather than nulled, so
            // the same type can restart them later.
            animatorSet.end();
            animatorSet.cancel();
        }
        if (animatorSet1 != null) {
            animatorSet1.end();
            animatorSet1.cancel();
        }

        if (rotationAnimation != null) {
            rotationAnimation.end();
            rotationAnimation.cancel();
        }

        if (rotationAnimation3 != null) {
            rotationAnimation3.end();
            rotationAnimation3.cancel();
        }

        if (rotationAnimation2 != null) {
            rotationAnimation2.end();
            rotationAnimation2.cancel();
        }
        chat_room_user_item_rel.invalidate();
        chat_room_user_item_bg_image.invalidate();
        chat_room_user_item_bg_inside.invalidate();
        chat_room_user_item_bg_external.invalidate();
        // After this call all four ring views are GONE. showSonicLayout, or Handler message 1, is
        // needed to show them again.
        chat_room_user_item_rel.setVisibility(GONE);
        chat_room_user_item_bg_image.setVisibility(GONE);
        chat_room_user_item_bg_inside.setVisibility(GONE);
        chat_room_user_item_bg_external.setVisibility(GONE);
    }

    /**
     * Stops every effect set and nulls it, so the lazy "== null" builders inflate fresh sets with
     * new listeners. Visibility and isAnimationCancel are left unchanged. Callers clear the flag
     * first, as startAnimation does and as micDelUser does through stopSpeak, because end() fires
     * the chain listeners.
     */
    public void empty() {

        chat_room_user_item_rel.invalidate();
        chat_room_user_item_bg_image.invalidate();
        chat_room_user_item_bg_inside.invalidate();
        chat_room_user_item_bg_external.invalidate();

        //停动画
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.cancel();
        }
        if (animatorSet1 != null) {
            animatorSet1.end();
            animatorSet1.cancel();
        }

        if (rotationAnimation != null) {
            rotationAnimation.end();
            rotationAnimation.cancel();
        }

        if (rotationAnimation3 != null) {
            rotationAnimation3.end();
            rotationAnimation3.cancel();
        }

        if (rotationAnimation2 != null) {
            rotationAnimation2.end();
            rotationAnimation2.cancel();
        }
        animatorSet = null;
        animatorSet1 = null;
        rotationAnimation = null;
        rotationAnimation2 = null;
        rotationAnimation3 = null;


    }

    /**
     * Effect type used by the current sets. It starts at 0, so a first call with type 0 builds the
     * default effect without a reset.
     */
    private int sonicType = 0;


    /**
     * 0默认特效  1 旋转透明缩放  2 旋转缩放  3 透明放大  4 旋转放大
     */
    public void startAnimation(int type, String imgPath) {
        //类型变化时 重置动画
        if (type != sonicType) {
            // A new type needs different animator resources and listeners. empty() drops the old
            // sets, or the lazy "== null" checks would reuse the previous type's sets. The loop
            // flag is cleared first so the old chain stops and the new effect can start.
            sonicType = type;
            isAnimationCancel = false;
            empty();
            // Drops delayed steps queued by the old effect, so they cannot fire into the sets of
            // the new one.
            handler.removeMessages(0);
            handler.removeMessages(1);
        }

        switch (type) {
            case 0:
                //房间 有动画在播放 当前麦位显示默认语音包
                if (animatorSet != null && animatorSet1 != null) {
                    if (!isAnimationCancel && !animatorSet1.isRunning() && !animatorSet1.isStarted() && !animatorSet.isRunning() && !animatorSet.isStarted()) {
                        GlideUtils.getInstance().LoadImage(context, R.drawable.hy_chat_room_user_item_sonic, chat_room_user_item_bg_image);
                        GlideUtils.getInstance().LoadImage(context, R.drawable.hy_chat_room_user_item_sonic, chat_room_user_item_bg_inside);
                    }
                } else {
                    sonicPath = null;
                    GlideUtils.getInstance().LoadImage(context, R.drawable.hy_chat_room_user_item_sonic, chat_room_user_item_bg_image);
                    GlideUtils.getInstance().LoadImage(context, R.drawable.hy_chat_room_user_item_sonic, chat_room_user_item_bg_inside);
                }
                defaultAlphaEnlargeLayers();
                break;
            case 1:

                // Types 1 and 2 animate only the inner ring, so only that view gets the image. For
                // example, a call with path "a" loads it, a repeat with "a" skips Glide, and "b"
                // loads again.
                if (sonicPath != null) {
                    if (!sonicPath.equals(imgPath)) {
                        sonicPath = imgPath;
                        GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                    }
                } else {
                    sonicPath = imgPath;
                    GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                }
                rotationAlphaScale();
                break;
            case 2:

                if (sonicPath != null) {
                    if (!sonicPath.equals(imgPath)) {
                        sonicPath = imgPath;
                        GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                    }
                } else {
                    sonicPath = imgPath;
                    GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                }
                rotationScale();
                break;
            case 3:
                // Types 3 and 4 animate both the inner and the image ring, so both views receive
                // the same path.
                if (sonicPath != null) {
                    if (!sonicPath.equals(imgPath)) {
                        sonicPath = imgPath;
                        GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_image);
                        GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                    }
                } else {
                    sonicPath = imgPath;
                    GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_image);
                    GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                }
                alphaEnlargeLayers();
                break;
            case 4:
                if (sonicPath != null) {
                    if (!sonicPath.equals(imgPath)) {
                        sonicPath = imgPath;
                        GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                        GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_image);
                    }
                } else {
                    sonicPath = imgPath;
                    GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_inside);
                    GlideUtils.getInstance().LoadImage(context, imgPath, chat_room_user_item_bg_image);
                }
                superGodAnimation();
                break;
        }
    }

    /**
     * Builds the type 4 chain. The animatorSet on the inner ring starts, and its onAnimationStart
     * posts message 0 after 600 ms. The Handler then shows the image ring and starts
     * rotationAnimation. When rotationAnimation ends, rotationAnimation3 starts; when that ends,
     * animatorSet starts again. When animatorSet ends, rotationAnimation2 runs once on the inner
     * ring.
     */
    private void superGodAnimation() {
        if (animatorSet == null) {
            animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_70_enlarge);
            animatorSet.setTarget(chat_room_user_item_bg_inside);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Posted on every start of animatorSet, so each loop round launches the
                    // image-ring track again 600 ms into the inner-ring animation.
                    handler.sendEmptyMessageDelayed(0, 600);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isAnimationCancel && rotationAnimation2 != null) {
                        rotationAnimation2.start();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });

        }

        // Has no listener of its own. It runs once after each animatorSet round and does not
        // continue the loop.
        if (rotationAnimation2 == null) {
            rotationAnimation2 = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_70_enlarge_2);
            rotationAnimation2.setTarget(chat_room_user_item_bg_inside);

        }


        // Reuses the enlarge_2 resource on the image ring. Its end restarts animatorSet, which
        // closes the loop.
        if (rotationAnimation3 == null) {
            rotationAnimation3 = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_70_enlarge_2);
            rotationAnimation3.setTarget(chat_room_user_item_bg_image);
            rotationAnimation3.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (isAnimationCancel && animatorSet != null) {
                        animatorSet.start();
                    }
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
        }

        if (rotationAnimation == null) {
            rotationAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_70_enlarge);
            rotationAnimation.setTarget(chat_room_user_item_bg_image);
            rotationAnimation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (isAnimationCancel && rotationAnimation3 != null) {
                        rotationAnimation3.start();
                    }

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }
            });
        }


        // All four sets must be idle, so a repeated call during a round cannot start a second
        // overlapping chain. showSonicLayout hides the image ring until message 0 reveals it.
        if (animatorSet != null && !isAnimationCancel && !animatorSet.isRunning() && !animatorSet.isStarted()
                && !rotationAnimation.isRunning() && !rotationAnimation.isStarted()
                && !rotationAnimation2.isRunning() && !rotationAnimation2.isStarted()
                && !rotationAnimation3.isRunning() && !rotationAnimation3.isStarted()) {
            showSonicLayout(GONE);
            isAnimationCancel = true;
            animatorSet.start();
        }

    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view. Message 0 serves type 4 and message 1 serves types 0 and 3.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (isAnimationCancel) {
                        if (chat_room_user_item_bg_image != null) {
                            chat_room_user_item_bg_image.setVisibility(View.VISIBLE);
                        }
                        if (rotationAnimation != null) {
                            rotationAnimation.start();
                        }

                    }
                    break;
                case 1:
                    //透明圈 动画播放结束
                    if (chat_room_user_item_bg_image.getVisibility() == GONE) {
                        chat_room_user_item_bg_image.setVisibility(View.VISIBLE);
                    }
                    // Clears any rotation left on the inner ring before the next round starts.
                    chat_room_user_item_bg_inside.setRotation(0);

                    // Starts the image-ring fade and the inner-ring animation together.
                    // animatorSet's end posts message 1 again, which keeps the loop going while
                    // the flag is true.
                    if (animatorSet1 != null && isAnimationCancel) {
                        animatorSet1.start();
                    }
                    if (animatorSet != null && isAnimationCancel) {
                        animatorSet.start();
                    }
                    break;
            }
        }
    };

    /**
     * 透明放大
     */
    @SuppressLint("Recycle")
    public void alphaEnlargeLayers() {

        //透明圈 灰圈
        if (animatorSet == null) {
            animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_alpha_enlarge);
            animatorSet.setTarget(chat_room_user_item_bg_inside);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    //设置显示图片
                    handler.sendEmptyMessageDelayed(1, 100);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        if (animatorSet1 == null) {
            animatorSet1 = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_alpha_enlarge_disappear);
            animatorSet1.setTarget(chat_room_user_item_bg_image);
            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }


        // Sets the flag before start(), so a second call made while the round runs sees true and
        // does nothing.
        if (animatorSet != null && animatorSet1 != null && !isAnimationCancel && !animatorSet1.isRunning() && !animatorSet1.isStarted() && !animatorSet.isRunning() && !animatorSet.isStarted()) {
            isAnimationCancel = true;
            showSonicLayout(GONE);
            // Clears rotation that a previous effect type may have left on either view.
            chat_room_user_item_bg_image.setRotation(0);
            chat_room_user_item_bg_inside.setRotation(0);
            animatorSet.start();
        }

    }

    /**
     * Puts the ring views in the starting state every effect expects. The empty-seat background is
     * shown, the image ring is hidden, the inner ring is shown, and the external ring gets the
     * given visibility. The radius reset to 0 is why startSpeak sets its round corners after
     * calling this.
     */
    private void showSonicLayout(int visible) {


        if (chat_room_user_item_rel.getVisibility() == GONE) {
            chat_room_user_item_rel.setVisibility(VISIBLE);
        }
        chat_room_user_item_bg_image.setVisibility(GONE);
        chat_room_user_item_bg_inside.setVisibility(VISIBLE);
        chat_room_user_item_bg_external.setVisibility(visible);
        //重置圆角
        chat_room_user_item_bg_external.setCornerRadius(0);
        chat_room_user_item_bg_inside.setCornerRadius(0);
        chat_room_user_item_bg_image.setCornerRadius(0);
    }

    /**
     * 旋转透明放大
     */
    public void rotationAlphaScale() {

        // Runs on every call, even when the chain is running, so the image ring and the external
        // ring are hidden again each time.
        showSonicLayout(GONE);

        if (animatorSet == null) {
            animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_alpha_enlarge);
            animatorSet.setTarget(chat_room_user_item_bg_inside);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animatorSet1 != null && isAnimationCancel) {
                        animatorSet1.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        if (animatorSet1 == null) {
            animatorSet1 = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_alpha_narrow);
            animatorSet1.setTarget(chat_room_user_item_bg_inside);
            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (animatorSet != null && isAnimationCancel) {
                        animatorSet.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }


        // Only animatorSet is started; animatorSet1 first runs when animatorSet's end listener
        // starts it.
        if (animatorSet != null && !isAnimationCancel && !animatorSet1.isRunning() && !animatorSet1.isStarted() && !animatorSet.isRunning() && !animatorSet.isStarted()) {
            isAnimationCancel = true;
            animatorSet.start();
        }

    }

    /**
     * 旋转缩放
     */
    public void rotationScale() {

        showSonicLayout(GONE);

        if (animatorSet == null) {
            animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_enlarge);
            animatorSet.setTarget(chat_room_user_item_bg_inside);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animatorSet1 != null && isAnimationCancel) {
                        animatorSet1.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        if (animatorSet1 == null) {
            animatorSet1 = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.animation_rotation_narrow);
            animatorSet1.setTarget(chat_room_user_item_bg_inside);
            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animatorSet != null && isAnimationCancel) {
                        animatorSet.start();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        // The same guard as type 1. An idle pair with the flag false is the only state that begins
        // a new loop.
        if (animatorSet != null && !isAnimationCancel
                && !animatorSet1.isRunning() && !animatorSet1.isStarted()
                && !animatorSet.isRunning() && !animatorSet.isStarted()) {
            isAnimationCancel = true;
            animatorSet.start();
        }
    }

    /**
     * 默认动画
     */

    public void defaultAlphaEnlargeLayers() {

        //集合 灰色
        if (animatorSet == null) {
            animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.default_animation_alpha_enlarge);
            animatorSet.setTarget(chat_room_user_item_bg_inside);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    handler.sendEmptyMessage(1);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        if (animatorSet1 == null) {
            animatorSet1 = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.default_animation_alpha_enlarge_disappear);
            animatorSet1.setTarget(chat_room_user_item_bg_image);
            animatorSet1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }


        if (animatorSet != null && animatorSet1 != null && !isAnimationCancel && !animatorSet1.isRunning() && !animatorSet1.isStarted() && !animatorSet.isRunning() && !animatorSet.isStarted()) {
            isAnimationCancel = true;
            showSonicLayout(GONE);
            chat_room_user_item_bg_image.setRotation(0);
            chat_room_user_item_bg_inside.setRotation(0);
            animatorSet.start();
        }

    }


    /**
     * A downTime of 0 or less does nothing and leaves any running countdown as it is. Each
     * setDownTime call sets up new listeners before startCountDown.
     */
    public void setDownTime(int downTime, int position) {
        if (downTime > 0) {
            room_item_countdown.setVisibility(VISIBLE);
            room_item_countdown
                    .setBeforeIndex(0)
                    .setCountDownClickable(false)
                    .setIsShowComplete(false)
                    .setShowFormatTime(true)
                    .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                        @Override
                        public void onTick(long ms, String formatTime, CountDownTextView finalCountDownTextView) {
                            // Shows the formatted time with an "S" suffix. Size and gravity are
                            // reapplied on every tick.
                            finalCountDownTextView.setText(formatTime + "S");
                            finalCountDownTextView.setTextSize(12);
                            finalCountDownTextView.setGravity(Gravity.CENTER);

                            // Broadcasts each tick with the seat position, so subscribers
                            // elsewhere can mirror this seat's countdown.
                            EventBus.getDefault().post(new Event.EventWheatDownTime(new WheatDownTime(position, formatTime)));
                        }
                    })
                    .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                        @Override
                        public void onFinish() {

                            // Sends "0" for the same position so subscribers see the end, then
                            // hides the label.
                            EventBus.getDefault().post(new Event.EventWheatDownTime(new WheatDownTime(position, "0")));
                            room_item_countdown.setVisibility(GONE);
                        }
                    });
            room_item_countdown.startCountDown(downTime);
        }
    }

    /**
     * downTime is in seconds. For example, 5 gives a 5000 ms timer with 1000 ms ticks. The Lottie
     * asset plays until the timer finishes, then it is paused if still running and hidden.
     */
    public void setMikeStarDownTime(int downTime, int interval) {
        if (downTime > 0) {
            chatRoomMikeStar.setVisibility(VISIBLE);
            chatRoomMikeStar.setAnimation("all_mike_star.json");
            chatRoomMikeStar.playAnimation();

            if (mikeStarDownTimer != null) {
                // Cancels the old timer, so a new call restarts the full duration instead of
                // letting the old onFinish hide the star early.
                mikeStarDownTimer.cancel();
            }
            mikeStarDownTimer = new CountDownTimer(downTime * 1000, 1000L) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (chatRoomMikeStar.isAnimating()) {
                        chatRoomMikeStar.pauseAnimation();
                    }
                    chatRoomMikeStar.setVisibility(GONE);
                }
            }.start();
        }
    }

    /**
     * Only sets the text. Visibility is controlled separately by charmSwitch.
     */
    public void setCharm(String charm) {
        chat_room_charm.setText(charm);
    }

    public void charmSwitch(boolean isShow) {
        if (isShow) {
            chat_room_charm.setVisibility(VISIBLE);
        } else {
            chat_room_charm.setVisibility(GONE);
        }
    }


    /**
     * 停止讲话
     */
    public void stopSpeak() {

        // Cancels the view Animation that startSpeak put on the rings before cancelAnimation stops
        // the AnimatorSets and hides the rings.
        if (externalAnimation != null) {
            externalAnimation.cancel();
        }
        cancelAnimation();
    }


    /**
     * Gives callers the expression view so they can load content into it; this class never sets
     * it.
     */
    public ImageView getExpression() {
        return chat_room_user_item_expression;
    }

    /**
     * 闭麦
     *
     */
    public void bankMic() {
        // Stops speaking effects, then shows the mute badge with selected set to true; unBankMic
        // uses false. The selected flag is the only difference between the two badge states.
        stopSpeak();
        chat_room_user_item_lock_wheat.setVisibility(VISIBLE);
        chat_room_user_item_lock_wheat.setSelected(true);
        cancelAnimation();
    }

    /**
     * 开麦
     *
     */
    public void unBankMic() {
        // Shows the badge in its unselected state rather than hiding it. cancelAnimation still
        // clears any ring effect.
        chat_room_user_item_lock_wheat.setVisibility(VISIBLE);
        chat_room_user_item_lock_wheat.setSelected(false);
        cancelAnimation();
    }

    /**
     * 麦位恢复初始状态
     */
    public void initView() {
        chat_room_user_item_lock_wheat.setVisibility(GONE);
        cancelAnimation();
    }


    /**
     * 锁麦
     */
    public void lockMic() {


        // stopSpeak clears the loop flag and hides the rings before the lock circle takes the
        // center.
        stopSpeak();
        chat_room_user_item_lock.setVisibility(VISIBLE);

        chat_room_user_item_rel.setVisibility(GONE);
        //隐藏 中间头像
        chat_room_user_item_img.setVisibility(View.INVISIBLE);
        cancelAnimation();
    }

    /**
     * Reverses lockMic. It shows the avatar again and hides the lock, the mute badge, the
     * empty-seat background and the ring effects.
     */
    public void unLockMic() {

        //头像显示
        chat_room_user_item_img.setVisibility(View.VISIBLE);
        //锁标志隐藏
        chat_room_user_item_lock.setVisibility(GONE);
        chat_room_user_item_lock_wheat.setVisibility(GONE);

        chat_room_user_item_rel.setVisibility(GONE);

        //取消动画
        cancelAnimation();

    }

    /**
     * Has a side effect: micAddUser hides the empty-seat background and lock and stops animations
     * before the avatar view is returned.
     */
    public ImageView getUserImg() {

        micAddUser();

        return chat_room_user_item_img;
    }

    /**
     * 麦位 数字
     *
     */
    public void setNumber(int position) {
        // Same digit text as the constructor's number block. For example, position 2 shows "2".
        chat_room_wheat_number_icon.setText(String.valueOf(position));
    }


    /**
     * gender 0 男  1 女
     */
    public void setGender(int gender) {

        // Same mapping as initView(Context): 0 gives the blue badge, and any other value gives the
        // red one. The art changes, but the aperture's visibility does not.
        chat_room_wheat_number_icon.setBackgroundResource(gender == 0 ? R.drawable.hy_chat_room_wheat_blue_icon : R.drawable.hy_chat_room_wheat_friends_maiwei_icon_red);

        chat_room_wheat_aperture.setImageResource(gender == 0 ? R.drawable.hy_chat_room_wheat_aperture_man : R.drawable.hy_chat_room_wheat_aperture_woman);
    }


    /**
     * 头像
     *
     */
    public ImageView getUserHead() {
        // Returns the head-frame view, which initView(Context) hides when no user_head_resource
        // was given.
        return chat_room_user_item_head;
    }

    /**
     * SVGA 动画
     *
     */
    public SVGAImageView getUserSVGA() {
        // Returns the SVGA view for callers to play animations on; this class never touches it.
        return chat_room_user_item_gif_image;
    }
}
