package com.eltalio.huyu.room.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import androidx.lifecycle.LifecycleOwner;

import com.eltalio.base_library.http.ApiResponse;
import com.eltalio.base_library.http.HttpCallBack;
import com.eltalio.base_library.utils.LogUtils;
import com.eltalio.base_library.utils.ToastUtils;
import com.eltalio.huyu.R;
import com.eltalio.huyu.http.HttpRequest;
import com.eltalio.huyu.main.activity.MainActivity;
import com.eltalio.huyu.rongIM.manager.CacheManager;
import com.eltalio.huyu.rongIM.manager.RoomManager;
import com.eltalio.huyu.rongIM.message.ChatRoomGameStatusMessage;
import com.eltalio.huyu.rongIM.message.ChatRoomUpgradeHatMsg;
import com.eltalio.huyu.rongIM.message.GiftUnburdenMessage;
import com.eltalio.huyu.rongIM.message.LuckMsg;
import com.eltalio.huyu.rongIM.model.Event;
import com.eltalio.huyu.rongIM.rtc.RTCClient;
import com.eltalio.huyu.rongIM.util.ToastUtil;
import com.eltalio.huyu.room.bean.ApplyMembers;
import com.eltalio.huyu.room.bean.RoomDispatchDelivery;
import com.eltalio.huyu.room.bean.liveOpenPkBean;
import com.eltalio.huyu.room.listener.OnRoomListener;
import com.eltalio.huyu.room.model.RoomDataModel;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import io.rong.imlib.RongIMClient;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class RoomPresenter {

    /**
     * 房间接口listener
     */
    private OnRoomListener listener;
    private Context context;

    private SVGAParser svgaParser;
    private List<Object> animationList;
    private boolean isAnimating = false;
    private String giftUrl = null;
    private GiftUnburdenMessage giftUnburdenMessage;
    private int confessionIndex = 0;

    /**
     * A null or empty pass counts as removing the password, as the second toast shows. On success
     * the room info is reloaded with type 2.
     */
    public void setPass(String pass) {
        HttpRequest.getInstance().setRoomPassword((LifecycleOwner) context, pass, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                getRoomDataMessage(2, listener.getRoomId());//更新房间信息
                if (pass != null && pass.length() > 0 && !pass.isEmpty()) {
                    ToastUtils.showCustomToast(context, "设置成功");
                } else {
                    ToastUtils.showCustomToast(context, "解密成功");
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    public void getMicApplyMembers() {
        HttpRequest.getInstance().getMicApplyMembers((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<List<ApplyMembers>>() {
            @Override
            public void onSuccess(List<ApplyMembers> data) {
                if (listener != null) {
                    listener.onApplyMembers(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }

    public void getChatRoomGameWheatStatus() {
        HttpRequest.getInstance().getChatRoomGameWheatStatus((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<List<ChatRoomGameStatusMessage>>() {
            @Override
            public void onSuccess(List<ChatRoomGameStatusMessage> data) {
                if (listener != null) {
                    listener.onChatRoomGameStatusMessage(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }


    public void liveOpenPk() {
        HttpRequest.getInstance().liveOpenPk((LifecycleOwner) context, new HttpCallBack<liveOpenPkBean>() {
            @Override
            public void onSuccess(liveOpenPkBean data) {
                if (listener != null) {
                    listener.onOpenPk(data.getStatus());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                LogUtils.e("RoomPresenter", "liveOpenPk = " + errMsg);
            }
        });
    }


    /**
     * 拼好友状态
     *
     * @param mHat   头饰View
     * @param type   类型
     * @param gender 0为男   其他为女
     */
    public void makeFriendsHat(ImageView mHat, int type, int gender, int hatType) {
        // hatType 0 or below hides the hat. Type 1 uses combat hats for hatType 1 to 3, and any
        // other type uses confession hats 4 to 6 by gender. Other combinations leave the view
        // visible with its previous image.
        if (hatType > 0) {
            mHat.setVisibility(View.VISIBLE);
            if (type == 1) {
                if (hatType == 1) {
                    mHat.setImageResource(R.drawable.hy_chat_room_combat_hat_level_1);
                } else if (hatType == 2) {
                    mHat.setImageResource(R.drawable.hy_chat_room_combat_hat_level_2);
                } else if (hatType == 3) {
                    mHat.setImageResource(R.drawable.hy_chat_room_combat_hat_level_3);
                }
            } else {
                if (gender == 0) { //男的
                    if (hatType == 4) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_man_level_1);
                    } else if (hatType == 5) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_man_level_2);
                    } else if (hatType == 6) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_man_level_3);
                    }
                } else {
                    if (hatType == 4) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_woman_level_1);
                    } else if (hatType == 5) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_woman_level_2);
                    } else if (hatType == 6) {
                        mHat.setImageResource(R.drawable.hy_chat_room_confession_hat_woman_level_3);
                    }
                }
            }
        } else {
            mHat.setVisibility(View.GONE);
        }
    }

    /**
     * 重新启动守护星座
     */
    public void setBrand() {
        HttpRequest.getInstance().chatRoomSetBrand((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToast("守护星座重新启动");
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * Jumping to another room first quits the mic and the current room. outRoom runs on both
     * success and error, so a failed quit never blocks the jump. The current room only shows a
     * toast.
     */
    public void jumpRoom(Context context, int roomId) {
        if (roomId != listener.getRoomId()) {
            micQuit();
            RoomManager.getInstance().micQuitRoom(String.valueOf(listener.getRoomId()), new RongIMClient.ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    outRoom(roomId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    outRoom(roomId);
                }
            });
        } else {
            ToastUtil.showToast(context, "您已在当前房间!");
        }
    }

    /**
     * The local mic is turned off and any mic apply is cancelled before the event that closes the
     * room frame and jumps.
     */
    private void outRoom(final int roomId) {
        RTCClient.getInstance().setLocalMicEnable(false);
        cancelMicApply();
        EventBus.getDefault().post(new Event.EventCloseRoomFrameAndJump(roomId));
    }


    /**
     * Clears the cached room id to "0" and returns to MainActivity whether the room quit succeeds
     * or fails.
     */
    public void dropOutRoom(int roomId) {
        cancelMicApply();
        DropRoomUtils.getInstance().cancel();
        CacheManager.getInstance().cacheRoomId("0");
        micQuit();

        RoomManager.getInstance().micQuitRoom(String.valueOf(listener.getRoomId()), new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                context.startActivity(new Intent(context, MainActivity.class));
                LogUtils.e("RoomPresenter", "dropOutRoom = onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("RoomPresenter", "dropOutRoom = onError");
                if (null != errorCode) {
                    LogUtils.e("RoomPresenter", "micQuitRoom = onError = " + errorCode.getValue());
                }
                context.startActivity(new Intent(context, MainActivity.class));
            }
        });
    }


    /**
     * The result is ignored on both success and failure.
     */
    public void cancelMicApply() {
        HttpRequest.getInstance().cancelMicApply((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }


    /**
     * 获取房间的派单配置
     */
    public void getRoomDispatch() {
        HttpRequest.getInstance().getRoomDispatch((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomDispatchDelivery>() {
            @Override
            public void onSuccess(RoomDispatchDelivery data) {
                if (listener != null) {
                    listener.onRoomDispatchDelivery(data);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 终止派单
     */
    public void stopCurrentDispatch(String userId) {
        HttpRequest.getInstance().stopCurrentDispatch((LifecycleOwner) context, listener.getRoomId(), userId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.showToast(context, "派单已结束");
                if (listener != null) {
                    listener.onStopDispatch();

                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(context, errMsg);
            }
        });
    }

    /**
     * luckMsgList and giftList are used as queues. Each set call appends to one and starts loading
     * right away.
     */
    private List<LuckMsg> luckMsgList;

    public List<LuckMsg> getLuckMsgList() {
        return luckMsgList;
    }

    public void setLuckMsgList(LuckMsg luckMsg) {
        luckMsgList.add(luckMsg);
        loadLuckMsg();
    }

    private List<Object> giftList;

    public List<Object> getGiftList() {
        return giftList;
    }

    public void setGiftList(Object gift) {
        giftList.add(gift);
        loadGift();
    }

    public List<Object> getAnimationList() {
        return animationList;
    }

    /**
     * Resets the confession index and the busy flag as well as the queue, so the next animation
     * starts from the first pair.
     */
    public void clearAnimationList() {
        confessionIndex = 0;
        setAnimating(false);
        animationList.clear();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getConfessionIndex() {
        return confessionIndex;
    }

    public void setConfessionIndex(int confessionIndex) {
        this.confessionIndex = confessionIndex;
    }

    /**
     * Also drops the parser reference, so the next loadAnimation fetches the shared parser again.
     */
    public void setAnimating(boolean isAnimating) {
        this.isAnimating = isAnimating;
        svgaParser = null;
    }

    /**
     * Clears the view first, so a stopped animation does not keep showing its last frame.
     */
    public void setAnimating(boolean isAnimating, SVGAImageView animationView) {

        if (animationView != null)
            animationView.clear();
        this.isAnimating = isAnimating;
        svgaParser = null;
    }

    public void addAnimation(Object gift, SVGAImageView animationView) {
        animationList.add(gift);
        loadAnimation(animationView);
    }

    /**
     * Inserts url at position, for example 0 to play it ahead of queued items once the current one
     * ends.
     */
    public void addAnimation(int position, String url, SVGAImageView animationView) {
        animationList.add(position, url);
        loadAnimation(animationView);
    }

    /**
     * Plays the head of animationList in animationView. It returns at once if the view or this
     * presenter is already playing, so items can be queued freely. The head is read here but never
     * removed by this method. The list must be non-empty, and its head must be a String or a
     * GiftUnburdenMessage; otherwise giftUrl stays null and the contains check below throws.
     */
    public void loadAnimation(SVGAImageView animationView) {
        if (animationView.isAnimating() || isAnimating)
            return;
        animationView.clear();
        // Set before the asynchronous parse, so a second call made while parsing returns early
        // instead of starting a second animation. It stays true until setAnimating(false) is
        // called.
        isAnimating = true;
        Object object = animationList.get(0);
        // Both are reset because the parse callbacks read these fields rather than locals, and a
        // value from the previous item would otherwise carry over.
        giftUrl = null;
        giftUnburdenMessage = null;
        if (object instanceof String) {
            giftUrl = (String) object;
        }
        if (object instanceof GiftUnburdenMessage) {
            giftUnburdenMessage = (GiftUnburdenMessage) object;
            giftUrl = giftUnburdenMessage.getSvg();
        }

        // setAnimating clears svgaParser, so after any stop the shared parser is fetched again
        // here.
        if (svgaParser == null) {
            svgaParser = SVGAParser.Companion.shareParser();
        }
        final Resources oResource = context.getResources();
        final DisplayMetrics oDisplayMetrics = oResource.getDisplayMetrics();
        final int oWidth = oDisplayMetrics.widthPixels;
        final int oHeight = oDisplayMetrics.heightPixels;
        // The frame size is the full screen in pixels, for example 1080 x 2340 on a screen of that
        // size.
        svgaParser.setFrameSize(oWidth, oHeight);

        // 处理动画
        if (giftUrl.contains("http")) {
            // These URLs play with FIT_CENTER, as do unburden-gift animations. Every other remote
            // animation fills the view with CENTER_CROP.
            if (
                    giftUrl.contains("Fkioigq9kwWslzFpyZ19iJiY1lDI") ||
                            giftUrl.contains("FtOuB0cxcXXhiq6wncmrxD_-EgMc")
                            || giftUrl.contains("Fot6fp0GbsaRcLD7A_Ag8F9jN_yN")
                            || giftUrl.contains("Foq-DkZu19nVzrF_j5cMcsj61hjO")
                            || giftUrl.contains("Fs2926c5OIlNtmnX1nQgs1pd63uR")
                            || giftUrl.contains("Fvr5hamGPWj1TG3eQe4W90HT-Rdv")) {
                animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                if (giftUnburdenMessage != null)
                    animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                else
                    animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }


            svgaParser.parse(giftUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Unburden gifts go to setGiftSvgaData with their message instead of being
                    // started here.
                    if (giftUnburdenMessage != null) {
                        setGiftSvgaData(svgaVideoEntity, animationView, giftUnburdenMessage);
                    } else {
                        animationView.setVideoItem(svgaVideoEntity);
                        animationView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    // On failure only the busy flag is cleared. This method leaves the failed item
                    // at index 0 of animationList.
                    setAnimating(false);
                    LogUtils.e("RoomPresenter", "=======================svga=-=====================" + "onError" + "====================================");
                }
            });

        } else {
            animationView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            svgaParser.parse(giftUrl, new SVGAParser.ParseCompletion() {


                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // drawable stays null for files without dynamic content, and then the entity
                    // plays through setVideoItem.
                    SVGADrawable drawable = null;

                    // Upgrade animation: the old hat goes into layer "hat_1" and the new hat into
                    // "hat_2". hatType 2 shows combat level 1 to 2, and 3 shows level 2 to 3.
                    // Types 5 and 6 do the same for confession hats chosen by gender. Any other
                    // type leaves the dynamic entity empty. With no stored upgrade message,
                    // drawable stays null and the plain entity plays.
                    if (giftUrl.equals("chat_room_hat_upgrade.svga")) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        ChatRoomUpgradeHatMsg chatRoomUpgradeHatMsg = RoomDataModel.getInstance().getChatRoomUpgradeHatMsg();
                        if (chatRoomUpgradeHatMsg != null) {
                            //组队帽子升级
                            if (chatRoomUpgradeHatMsg.getHatType() == 2) {
                                Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_1);
                                dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_2);
                                dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                            }
                            if (chatRoomUpgradeHatMsg.getHatType() == 3) {
                                Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_2);
                                dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_3);
                                dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                            }

                            //表白帽子升级
                            if (chatRoomUpgradeHatMsg.getHatType() == 5) {
                                // Gender here is the string "男", and any other value selects the
                                // woman image. makeFriendsHat instead takes an int where 0 is
                                // male.
                                if (chatRoomUpgradeHatMsg.getGender().equals("男")) {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                } else {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                }
                            }

                            if (chatRoomUpgradeHatMsg.getHatType() == 6) {
                                if (chatRoomUpgradeHatMsg.getGender().equals("男")) {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_3);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                } else {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_2);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_1");

                                    Bitmap oBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_3);
                                    dynamicEntity.setDynamicImage(oBitmap2, "hat_2");
                                }
                            }
                            drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                        }

                    }


                    // The "zero" variant shows the first hat gained, in layer "hat_0": hatType 1
                    // for combat and 4 for confession. Unlike the upgrade case, the dynamic
                    // drawable is built even without a stored upgrade message, so the animation
                    // then plays with its layers unreplaced.
                    if (giftUrl.equals("chat_room_hat_upgrade_zero.svga")) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

                        ChatRoomUpgradeHatMsg chatRoomUpgradeHatMsg = RoomDataModel.getInstance().getChatRoomUpgradeHatMsg();
                        if (chatRoomUpgradeHatMsg != null) {
                            //组队
                            if (chatRoomUpgradeHatMsg.getHatType() == 1) {
                                Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_combat_hat_level_1);
                                dynamicEntity.setDynamicImage(oBitmap, "hat_0");
                            }

                            //表白
                            if (chatRoomUpgradeHatMsg.getHatType() == 4) {
                                if (chatRoomUpgradeHatMsg.getGender().equals("男")) {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_man_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_0");
                                } else {
                                    Bitmap oBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hy_chat_room_confession_hat_woman_level_1);
                                    dynamicEntity.setDynamicImage(oBitmap, "hat_0");
                                }
                            }
                        }
                        drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    }


                    //表白成功
                    if (giftUrl.equals("chat_room_confession_success.svga")) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        LogUtils.e("RoomPresenter", "confessionIndex = " + confessionIndex);
                        // confessionIndex selects which pair to show. At or past the end of the
                        // list, the animation plays without replaced pictures or names.
                        if (confessionIndex < listener.getConfessionSelectInfo().size()) {
                            // The left pair goes into layer "user_profile_man" and the right into
                            // "user_profile_women". The query suffix is appended to each picture
                            // key as is.
                            dynamicEntity.setDynamicImage(listener.getConfessionSelectInfo().get(confessionIndex).getLeftProfilePictureKey() + "?imageView2/0/w/150", "user_profile_man");
                            dynamicEntity.setDynamicImage(listener.getConfessionSelectInfo().get(confessionIndex).getRightProfilePictureKey() + "?imageView2/0/w/150", "user_profile_women");

                            CharSequence womenName;
                            // Text longer than 4 chars is cut to its first 4, for example "abcdef"
                            // becomes "abcd". Shorter text is used whole.
                            if (listener.getConfessionSelectInfo().get(confessionIndex).getRightAvatar().length() > 4) {
                                womenName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getRightAvatar()).subSequence(0, 4).toString();
                            } else {
                                womenName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getRightAvatar()).toString();
                            }
                            TextPaint textPaint = new TextPaint();
                            textPaint.setColor(Color.parseColor("#ffffff"));//设置颜色
                            // TextPaint sizes are in raw pixels, so this is 24 px on every screen
                            // density.
                            textPaint.setTextSize(24f);   //设置大小
                            // Each layout is drawn into the named text layer of the animation. The
                            // men layout below reuses the same paint.
                            StaticLayout womenNameLayout = new StaticLayout(womenName, 0, womenName.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                            dynamicEntity.setDynamicText(womenNameLayout, "user_name_women");


                            CharSequence menName;
                            if (listener.getConfessionSelectInfo().get(confessionIndex).getLeftAvatar().length() > 4) {
                                menName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getLeftAvatar()).subSequence(0, 4).toString();
                            } else {
                                menName = new SpannableString(listener.getConfessionSelectInfo().get(confessionIndex).getLeftAvatar()).toString();
                            }
                            StaticLayout menNameLayout = new StaticLayout(menName, 0, menName.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                            dynamicEntity.setDynamicText(menNameLayout, "user_name_men");

                        }
                        drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                    }


                    // Dynamic drawables are shown and stepped to frame 0 with play set to true,
                    // which starts playback with the replaced content.
                    if (drawable != null) {
                        animationView.setImageDrawable(drawable);
                        animationView.stepToFrame(0, true);
                    } else {
                        animationView.setVideoItem(svgaVideoEntity);
                        animationView.startAnimation();
                    }
                }

                @Override
                public void onError() {
                    setAnimating(false);
                    LogUtils.e("RoomPresenter", "=======================svga=-=====================" + "onError" + "====================================");
                }
            });
        }


    }


}
