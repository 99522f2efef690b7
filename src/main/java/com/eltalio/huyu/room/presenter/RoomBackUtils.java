/*
 * Loads one of ten bundled room backgrounds into a view, chosen by name, through GlideUtils. One
 * shared instance is created on first getInstance call and holds no state.
 */
package com.eltalio.huyu.room.presenter;

import android.app.Activity;
import android.view.View;

import com.eltalio.huyu.R;
import com.eltalio.huyu.util.GlideUtils;

public class RoomBackUtils {

    private static RoomBackUtils inst;

    public static RoomBackUtils getInstance() {
        if (inst == null) {
            inst = new RoomBackUtils();
        }
        return inst;
    }

    /**
     * Each name home_bg_image_01 to home_bg_image_10 picks the drawable with the same number. Any
     * other name leaves the view unchanged. A null bgName throws NullPointerException, because a
     * switch on a String calls hashCode.
     */
    public void loadLocalToBackground(Activity activity, String bgName, View view) {
        switch (bgName) {
            case "home_bg_image_01":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_01, view);
                break;
            case "home_bg_image_02":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_02, view);
                break;
            case "home_bg_image_03":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_03, view);
                break;
            case "home_bg_image_04":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_04, view);
                break;
            case "home_bg_image_05":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_05, view);
                break;
            case "home_bg_image_06":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_06, view);
                break;
            case "home_bg_image_07":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_07, view);
                break;
            case "home_bg_image_08":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_08, view);
                break;
            case "home_bg_image_09":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_09, view);
                break;
            case "home_bg_image_10":
                GlideUtils.getInstance().LoadImgToBackground(activity, R.drawable.hy_home_bg_image_10, view);
                break;
        }
    }
}
