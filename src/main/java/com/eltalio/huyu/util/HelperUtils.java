/*
 * Holds one shared HelperUtils instance, obtained through getInstance, that carries a
 * recharge-activities bean between callers and also bundles small UI and system helpers. Six of
 * the methods pass an integer type or level code through a switch and apply the matching drawable
 * or mipmap resource to the given view, with a default branch so any unlisted code still gets an
 * image. The other helpers strip whitespace, copy text to the clipboard, format a count of seconds
 * as a clock string, check and prompt for GPS, and turn error codes into message text. Only the
 * bean field carries state between calls.
 */
package com.eltalio.huyu.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltalio.huyu.R;
import com.eltalio.huyu.bean.RechargeActivitiesBean;
import com.eltalio.huyu.recommend.callback.OnHitCenterClickListener;
import com.eltalio.huyu.recommend.dialog.HuYuHitCenterDialog;

import java.util.regex.Pattern;

/**
 * 类描述：保存全局变量
 * 类可见：所有
 */
public class HelperUtils {

    /**
     * Created on the first getInstance call and kept here, so every later caller shares the same
     * object and the bean it holds.
     */
    private static HelperUtils helperUtils;

    /**
     * Stays null until setRechargeActivitiesBean is called; the getter returns whatever was last
     * set, including null.
     */
    private RechargeActivitiesBean rechargeActivitiesBean;

    public RechargeActivitiesBean getRechargeActivitiesBean() {
        return rechargeActivitiesBean;
    }

    public void setRechargeActivitiesBean(RechargeActivitiesBean rechargeActivitiesBean) {
        this.rechargeActivitiesBean = rechargeActivitiesBean;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HelperUtils() {
    }

    /**
     * Builds the instance only while the field is still null; every later call returns that same
     * object.
     */
    public static HelperUtils getInstance() {
        if (helperUtils == null)
            helperUtils = new HelperUtils();
        return helperUtils;
    }



    /**
     * 功能描述：去除空格
     */
    public String removeSpace(String str) {
        // \s matches spaces, tabs, line breaks, form feeds and vertical tabs, so "a b\tc\n"
        // becomes "abc"; str must not be null.
        String replaceAll = Pattern.compile("\\s").matcher(str).replaceAll("");
        return replaceAll;
    }

    /**
     * 功能描述：根据房间类型设置背景
     */
    public void setRoomTypeImg(int roomTypeId, TextView roomTypeImg) {
        // Codes 1 and -1 share one icon, and any unlisted code, for example 2, 7 or 12, falls to
        // the default, which reuses the icon for 6.
        switch (roomTypeId) {
            case 1:
                roomTypeImg.setBackgroundResource(R.drawable.hy_yule_room_icon);
                break;
            case -1:
                roomTypeImg.setBackgroundResource(R.drawable.hy_yule_room_icon);
                break;
            case 3:
                roomTypeImg.setBackgroundResource(R.drawable.hy_nvshen_room_icon);
                break;
            case 4:
                roomTypeImg.setBackgroundResource(R.drawable.hy_nanshen_room_icon);
                break;
            case 5:
                roomTypeImg.setBackgroundResource(R.drawable.hy_radio_room_icon);
                break;
            case 6:
                roomTypeImg.setBackgroundResource(R.drawable.hy_kuolie_room_icon);
                break;
            case 9:
                roomTypeImg.setBackgroundResource(R.drawable.hy_jiaoyou_room_icon);
                break;
            case 10:
                roomTypeImg.setBackgroundResource(R.drawable.hy_dianchang_room_icon);
                break;
            case 11:
                roomTypeImg.setBackgroundResource(R.drawable.hy_paidan_room_icon);
                break;
            default:
                roomTypeImg.setBackgroundResource(R.drawable.hy_kuolie_room_icon);
                break;
        }

    }


    public void setRoomType(int roomTypeId, TextView roomTypeImg) {
        // Same codes as setRoomTypeImg but choosing a background shape: 5 and 10 share one shape,
        // and 1, -1 and every unlisted code share the default.
        switch (roomTypeId) {
            case 1:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_play);
                break;
            case -1:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_play);
                break;
            case 3:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_girl);
                break;
            case 4:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_nan);
                break;
            case 5:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_voice);
                break;
            case 6:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_person);
                break;
            case 9:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_friend);
                break;
            case 10:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_voice);
                break;
            case 11:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_pai);
                break;
            default:
                roomTypeImg.setBackgroundResource(R.drawable.shape_pk_play);
                break;
        }

    }

    public void setShopType(int level, TextView roomTypeImg) {
        // Levels 1 and 2 and any level outside 1 to 7 share the first background, levels 3 to 5
        // share a second, and 6 and 7 each have their own.
        switch (level) {
            case 1:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffd1tobc);
                break;
            case 2:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffd1tobc);
                break;
            case 3:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffc1toffa9);
                break;
            case 4:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffc1toffa9);
                break;
            case 5:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffc1toffa9);
                break;
            case 6:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffa6toff53);
                break;
            case 7:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_7fto3d);
                break;
            default:
                roomTypeImg.setBackgroundResource(R.drawable.bg_c4_ffd1tobc);
                break;
        }
    }

    /**
     * 功能描述：根据礼物的类型设置图标
     */
    public void setGiftType(int skin_system, ImageView giftTypeImg) {
        // Codes 1 and 2 each get their own icon; 3 and every other value share the third.
        switch (skin_system) {
            case 1:
                giftTypeImg.setImageResource(R.mipmap.hy_gift__cyan_icon);
                break;
            case 2:
                giftTypeImg.setImageResource(R.mipmap.hy_gift_blue_icon);
                break;
            case 3:
                giftTypeImg.setImageResource(R.mipmap.hy_gift_mofaqiu_icon);
                break;
            default:
                giftTypeImg.setImageResource(R.mipmap.hy_gift_mofaqiu_icon);
                break;
        }
    }

    /**
     * 功能描述：设置房间类型图标
     */
    public void setRecommendRoomType(int roomTypeId, ImageView recommendRoomType) {
        // Codes 0 to 4 each have an icon, listed out of numeric order; anything else gets the same
        // icon as 0, and setRoomTypeBg uses the same codes for the matching background.
        switch (roomTypeId) {
            case 0:
                recommendRoomType.setImageResource(R.mipmap.hy_chat_img);
                break;
            case 1:
                recommendRoomType.setImageResource(R.mipmap.hy_game_img);
                break;
            case 3:
                recommendRoomType.setImageResource(R.mipmap.hy_xingqin_img);
                break;
            case 2:
                recommendRoomType.setImageResource(R.mipmap.hy_sing_img);
                break;
            case 4:
                recommendRoomType.setImageResource(R.mipmap.hy_pk_img);
                break;
            default:
                recommendRoomType.setImageResource(R.mipmap.hy_chat_img);
                break;
        }
    }


    /**
     * 功能描述：设置房间背景
     */
    public void setRoomTypeBg(int roomTypeId, ImageView recommendBg) {
        // Keeps the same code-to-case layout as setRecommendRoomType, so an icon and background
        // set with one code match; unknown codes get the code-0 background.
        switch (roomTypeId) {
            case 0:
                recommendBg.setImageResource(R.mipmap.hy_recommend_chat_bg);
                break;
            case 1:
                recommendBg.setImageResource(R.mipmap.hy_recommend_game_bg);
                break;
            case 3:
                recommendBg.setImageResource(R.mipmap.hy_recommend_xiangqin_bg);
                break;
            case 2:
                recommendBg.setImageResource(R.mipmap.hy_recommend_sing_bg);
                break;
            case 4:
                recommendBg.setImageResource(R.mipmap.hy_recommend_pk_bg);
                break;
            default:
                recommendBg.setImageResource(R.mipmap.hy_recommend_chat_bg);
                break;
        }
    }

    /**
     * 功能描述：一句话简单复制
     */
    public void copy(Context context, String value) {
        //和ctrl+c,ctrl+v效果一样
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //将文字保存在剪贴板
        cmb.setText(value);
    }

    /**
     * 功能描述：把秒转为时分秒
     */
    public String timeConversion(int second) {
        int h = 0;
        int d = 0;
        int s = 0;
        // Remainder below a whole hour, used only on the hour branch: 3725 gives temp 125, so h =
        // 1, d = 2, s = 5 and the result is 01:02:05.
        int temp = second % 3600;
        // The zero checks below only skip work, since a field left at 0 prints the same as a
        // computed 0; for example, 3600 gives 01:00:00.
        if (second >= 3600) {
            h = second / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            // Below an hour d is at most 59, so 59 gives 00:59 and 600 gives 10:00.
            d = second / 60;
            if (second % 60 != 0) {
                s = second % 60;
            }

        }
        // The hour field is dropped entirely when h is 0, so callers get either mm:ss or hh:mm:ss;
        // each field is padded to two digits, but 100 or more hours print all their digits, as
        // 360000 gives 100:00:00.
        if (h > 0) {
            return (h < 10 ? "0" + h : h) + ":" + (d < 10 ? "0" + d : d) + ":" + (s < 10 ? "0" + s : s);
        } else {
            return (d < 10 ? "0" + d : d) + ":" + (s < 10 ? "0" + s : s);
        }

    }


    /**
     * 功能描述： 判断 GPS 是否开启
     */
    public boolean getGpsStatus(Context mContext) {
        // Only the GPS provider is checked, so this returns false when GPS is off even if another
        // location provider is on.
        LocationManager alm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /**
     * 功能描述：显示打开系统设置中GPS开关的方法
     */
    public void showLocationDialog(Context mContext) {
        // Shows a confirm/cancel dialog with a fixed title asking whether to turn on location; the
        // listener set below decides what each button does.
        HuYuHitCenterDialog huYuDialog = new HuYuHitCenterDialog(mContext);
        huYuDialog.setDialogTitle("是否开启定位服务？");
        huYuDialog.show();
        huYuDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                // Opens the system location settings screen through the given context; nothing
                // here observes the outcome, so call getGpsStatus again to learn the new state.
                Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(callGPSSettingIntent);
            }

            // Cancel needs no action here.
            @Override
            public void onCancelClick() {

            }
        });
    }


    /**
     * Only maps a code to message text and changes no state; seven codes have fixed messages, and
     * any other code, including 0, gets the generic fallback, so the result is never empty.
     */
    public String setPKErrorCode(int errorCode) {
        String toaString="";
        switch (errorCode) {
            case 40001:
                toaString="操作的用户已经不在该房间了";
                break;
            case 40003://没有该房间
                toaString="没有该房间";

                break;
            case 40022:
                toaString="邀请的房间不存在";

                break;
            case 40023:
                toaString="邀请的人不在房间内";

                break;
            case 40024:
                toaString="正在邀请中,请勿重新邀请";

                break;
            case 40025:
                toaString="取消邀请时,但是邀请信息不存在";

                break;
            case 40026:
                toaString="应答邀请时,邀请信息不存在";

                break;
            default:
                toaString="pk异常";

                break;
        }
        return toaString;
    }


}
