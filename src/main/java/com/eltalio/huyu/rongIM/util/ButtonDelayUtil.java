/*
 * Treats a call as a valid click only if at least 1000 ms have passed since the previous call, in
 * any caller, because every call resets the shared timestamp.
 */
package com.eltalio.huyu.rongIM.util;

/**
 * 点击间隔控制类
 */

public class ButtonDelayUtil {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    // false: Invalid, true: Valid
    public static boolean isNormalClick() {
        long currentTime = System.currentTimeMillis();
        boolean isNormalClick = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isNormalClick;
    }

}
